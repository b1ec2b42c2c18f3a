/*
 * Maps view names to integer identifiers, one public static int per name, with a private
 * constructor so the class is read rather than created from outside. Values rise in the order of
 * the names but are not consecutive: banner_image_only is 2131361945 and banner_root is
 * 2131361947. No identifier can therefore be worked out from another by adding an offset. The
 * fields are not final, so they are not constant expressions and cannot serve as switch case
 * labels.
 */
package com.ralsadex.chatbird.push;

public final class R$id {
    public static int actionbarLayoutId = 2131361877;
    public static int banner_body = 2131361941;
    public static int banner_content_root = 2131361942;
    public static int banner_image = 2131361944;
    public static int banner_image_only = 2131361945;
    public static int banner_root = 2131361947;
    public static int banner_text_container = 2131361948;
    public static int banner_title = 2131361949;
    /**
     * download_success_size is separate from jad_download_success and jad_download_size; each name
     * has its own value.
     */
    public static int download_success_size = 2131362164;
    public static int fullWebView = 2131362323;
    public static int imgRichpushBtnBack = 2131362364;
    public static int imgView = 2131362365;
    /**
     * The nine jad_ identifiers run from 2131362648 to 2131362656 with no gaps, one value per
     * name.
     */
    public static int jad_action = 2131362648;
    public static int jad_desc = 2131362649;
    public static int jad_download_size = 2131362650;
    public static int jad_download_status = 2131362651;
    public static int jad_download_success = 2131362652;
    public static int jad_download_success_status = 2131362653;
    public static int jad_download_text = 2131362654;
    public static int jad_icon = 2131362655;
    public static int jad_root_view = 2131362656;
    public static int layout_version_2 = 2131362663;
    public static int popLayoutId = 2131362921;
    public static int pushPrograssBar = 2131362990;
    /**
     * The eleven push_big_ identifiers run from 2131362991 to 2131363001 without gaps, and the
     * push_notification_ names continue straight on from 2131363002.
     */
    public static int push_big_bigtext_defaultView = 2131362991;
    public static int push_big_bigview_defaultView = 2131362992;
    public static int push_big_defaultView = 2131362993;
    public static int push_big_notification = 2131362994;
    public static int push_big_notification_content = 2131362995;
    public static int push_big_notification_date = 2131362996;
    public static int push_big_notification_icon = 2131362997;
    public static int push_big_notification_icon2 = 2131362998;
    public static int push_big_notification_title = 2131362999;
    public static int push_big_pic_default_Content = 2131363000;
    public static int push_big_text_notification_area = 2131363001;
    public static int push_notification_banner_icon = 2131363002;
    public static int push_notification_banner_img = 2131363003;
    public static int push_notification_banner_layout = 2131363004;
    public static int push_notification_big_icon = 2131363005;
    public static int push_notification_content = 2131363006;
    public static int push_notification_content_one_line = 2131363007;
    public static int push_notification_date = 2131363008;
    public static int push_notification_dot = 2131363009;
    public static int push_notification_fb_content = 2131363010;
    public static int push_notification_fb_content_no_like1 = 2131363011;
    public static int push_notification_fb_content_no_like2 = 2131363012;
    public static int push_notification_fb_content_no_like3 = 2131363013;
    public static int push_notification_fb_content_no_like4 = 2131363014;
    public static int push_notification_for_bottom_margin = 2131363015;
    public static int push_notification_header_expand = 2131363016;
    public static int push_notification_header_neg_fb = 2131363017;
    public static int push_notification_layout_lefttop = 2131363018;
    public static int push_notification_layout_time = 2131363019;
    public static int push_notification_main_layout = 2131363020;
    public static int push_notification_null = 2131363021;
    public static int push_notification_small_icon = 2131363022;
    /**
     * push_notification_style_1 and its six style_1_ names hold 2131363023 to 2131363029, separate
     * from unprefixed names such as push_notification_title.
     */
    public static int push_notification_style_1 = 2131363023;
    public static int push_notification_style_1_banner_icon = 2131363024;
    public static int push_notification_style_1_big_icon = 2131363025;
    public static int push_notification_style_1_content = 2131363026;
    public static int push_notification_style_1_date = 2131363027;
    public static int push_notification_style_1_main_layout = 2131363028;
    public static int push_notification_style_1_title = 2131363029;
    public static int push_notification_style_default = 2131363030;
    public static int push_notification_sub_title = 2131363031;
    public static int push_notification_title = 2131363032;
    public static int push_pure_bigview_banner = 2131363033;
    public static int push_pure_bigview_expanded = 2131363034;
    /**
     * R$drawable has a push_pure_close too, holding 2131232181, so the class named before the
     * field decides which identifier is used.
     */
    public static int push_pure_close = 2131363035;
    public static int push_root_view = 2131363036;
    public static int rlRichpushTitleBar = 2131363127;
    public static int tvRichpushTitle = 2131363456;
    public static int v21 = 2131363723;
    public static int wvPopwin = 2131363827;

    private R$id() {
    }
}
