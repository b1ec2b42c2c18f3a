/*
 * Maps drawable names to integer identifiers in public static int fields; the private constructor
 * stops instantiation from outside.
 */
package com.ralsadex.chatbird.push;

public final class R$drawable {
    public static int jpush_btn_bg_green_playable = 2131231866;
    public static int jpush_ic_action_cancle = 2131231867;
    public static int jpush_ic_action_close = 2131231868;
    public static int jpush_ic_action_close2 = 2131231869;
    public static int jpush_ic_richpush_actionbar_back = 2131231870;
    public static int jpush_ic_richpush_actionbar_divider = 2131231871;
    public static int jpush_richpush_btn_selector = 2131231872;
    public static int jpush_richpush_progressbar = 2131231873;
    /**
     * R$id also has push_pure_close with another value, 2131363035, so the class qualifier picks
     * the identifier.
     */
    public static int push_pure_close = 2131232181;
    public static int stat_sys_third_app_notify = 2131232260;

    private R$drawable() {
    }
}
