/*
 * Holds one layout resource ID as a static, non-final int; the private constructor blocks
 * instances.
 */
package com.huawei.android.hms.openid;

public final class R$layout {

    public static int activity_endisable_service = 2131558444;

    private R$layout() {
    }
}
