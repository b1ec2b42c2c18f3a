/*
 * String resource IDs as static, non-final ints. It repeats every name from the openid package's
 * R$string with equal values, and adds hms_push_channel.
 */
package com.huawei.android.hms.push;

public final class R$string {

    public static int push_cat_body = 2131886829;

    public static int push_cat_head = 2131886830;

    public static int hms_apk_not_installed_hints = 2131886494;

    public static int hms_bindfaildlg_message = 2131886495;

    public static int hms_bindfaildlg_title = 2131886496;

    public static int hms_confirm = 2131886497;

    public static int hms_is_spoof = 2131886498;

    public static int hms_push_channel = 2131886499;

    public static int hms_spoof_hints = 2131886500;

    private R$string() {
    }
}
