/*
 * Maps layout names to integer identifiers, one non-final static int per name, read through the
 * class since the private constructor blocks instantiation from outside.
 */
package com.ralsadex.chatbird.push;

public final class R$layout {
    public static int jpush_inapp_banner = 2131558641;
    public static int jpush_popwin_layout = 2131558642;
    public static int jpush_webview_layout = 2131558643;
    public static int push_download_notification_layout = 2131558729;
    public static int push_expandable_big_image_notification = 2131558730;
    public static int push_expandable_big_text_notification = 2131558731;
    public static int push_notification = 2131558732;
    public static int push_notification_large = 2131558733;
    public static int push_notification_middle = 2131558734;
    public static int push_pure_pic_notification_f6 = 2131558735;
    public static int push_pure_pic_notification_f7 = 2131558736;
    public static int push_pure_pic_notification_f8 = 2131558737;
    /**
     * push_pure_pic_notification_f9 and its f9_275 variant are separate names with adjacent
     * values, 2131558738 and 2131558739.
     */
    public static int push_pure_pic_notification_f9 = 2131558738;
    public static int push_pure_pic_notification_f9_275 = 2131558739;

    private R$layout() {
    }
}
