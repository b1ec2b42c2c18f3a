/*
 * Holds one view resource ID as a static, non-final int; the private constructor blocks instances.
 */
package com.huawei.android.hms.openid;

public final class R$id {

    public static int enable_service_text = 2131362190;

    private R$id() {
    }
}
