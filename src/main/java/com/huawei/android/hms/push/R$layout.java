/*
 * Two layout resource IDs; activity_endisable_service has the same value as in the openid package.
 */
package com.huawei.android.hms.push;

public final class R$layout {

    public static int activity_endisable_service = 2131558444;

    public static int hwpush_trans_activity = 2131558591;

    private R$layout() {
    }
}
