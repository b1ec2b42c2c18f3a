/*
 * One view resource ID, with the same value as the openid package's enable_service_text.
 */
package com.huawei.android.hms.push;

public final class R$id {

    public static int enable_service_text = 2131362190;

    private R$id() {
    }
}
