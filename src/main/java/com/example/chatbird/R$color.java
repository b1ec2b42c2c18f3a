/*
 * Holds one int id per colour name in public static fields of a class that cannot be instantiated,
 * and code refers to a colour by reading the field and passing the int on. Because the fields are
 * not final, they are read at run time rather than fixed at each use. Any code can also assign to
 * them, which changes the id every later reader sees. Names are listed in character order and the
 * ids rise with them, with gaps between some neighbours.
 */
package com.example.chatbird;

public final class R$color {
    /**
     * The private constructor leaves the class with no instances, so every member is static and
     * read through the class name.
     */
    private R$color() {}

    /**
     * The attr_ entries run from 2131099677 to 2131099681 and the attr_bg_ entries from 2131099682
     * to 2131099686, one apart, yet they remain separate fields. Code that picks one by index must
     * map the index to a field itself rather than add it to a base id.
     */
    public static int attr_1 = 2131099677;

    public static int attr_2 = 2131099678;

    public static int attr_3 = 2131099679;

    public static int attr_4 = 2131099680;

    public static int attr_5 = 2131099681;

    public static int attr_bg_1 = 2131099682;

    public static int attr_bg_2 = 2131099683;

    public static int attr_bg_3 = 2131099684;

    public static int attr_bg_4 = 2131099685;

    public static int attr_bg_5 = 2131099686;

    /**
     * The jump from attr_bg_5 (2131099686) to black (2131099691) shows the ids are not dense even
     * between neighbouring names.
     */
    public static int black = 2131099691;

    public static int black04 = 2131099692;

    public static int black05 = 2131099693;

    public static int black06 = 2131099694;

    public static int black08 = 2131099695;

    public static int black10 = 2131099696;

    public static int black12 = 2131099697;

    public static int black15 = 2131099698;

    public static int black16 = 2131099699;

    public static int black20 = 2131099700;

    public static int black24 = 2131099701;

    public static int black25 = 2131099702;

    public static int black30 = 2131099703;

    public static int black35 = 2131099704;

    public static int black40 = 2131099705;

    public static int black45 = 2131099706;

    /**
     * black5 sits between black45 and black50 because names compare character by character, not as
     * numbers, giving 2131099706, 2131099707 and 2131099708.
     */
    public static int black5 = 2131099707;

    public static int black50 = 2131099708;

    public static int black55 = 2131099709;

    public static int black60 = 2131099710;

    public static int black65 = 2131099711;

    public static int black70 = 2131099712;

    public static int black75 = 2131099713;

    public static int black80 = 2131099714;

    public static int black85 = 2131099715;

    public static int black90 = 2131099716;

    public static int black95 = 2131099717;

    public static int black_dialog_bg = 2131099718;

    public static int blue = 2131099719;

    public static int blur = 2131099720;

    /**
     * blur is 2131099720 and chat_action_bar_bg is 2131099735, another gap of 15 in the sequence.
     */
    public static int chat_action_bar_bg = 2131099735;

    public static int chat_fragment_bg = 2131099736;

    public static int chat_message_container_bg_color = 2131099737;

    public static int circle_guide_bg = 2131099738;

    public static int circle_title_color_1 = 2131099739;

    public static int circle_title_color_2 = 2131099740;

    public static int circle_title_color_3 = 2131099741;

    public static int circle_title_color_4 = 2131099742;

    public static int circle_title_color_5 = 2131099743;

    public static int circle_title_color_6 = 2131099744;

    /**
     * This field holds an id, 2131099745, one past circle_title_color_6 at 2131099744, just as the
     * other fields do.
     */
    public static int color_99331919 = 2131099745;

    public static int color_ai_tip = 2131099746;

    public static int color_chat_avatar_level_text = 2131099747;

    public static int color_chat_text_bg = 2131099748;

    public static int color_info_head = 2131099749;

    public static int color_story_head = 2131099750;

    public static int color_story_npc_name = 2131099751;

    public static int color_story_summary = 2131099752;

    public static int common_accent_color = 2131099753;

    public static int common_button_disable_color = 2131099754;

    public static int common_button_pressed_color = 2131099755;

    public static int common_cancel_text_color = 2131099756;

    public static int common_confirm_text_color = 2131099757;

    public static int common_icon_color = 2131099758;

    public static int common_line_color = 2131099759;

    public static int common_line_color2 = 2131099760;

    public static int common_primary_color = 2131099761;

    public static int common_primary_dark_color = 2131099762;

    public static int common_text_color = 2131099763;

    public static int common_text_hint_color = 2131099764;

    public static int common_virtual_text_color = 2131099765;

    public static int common_virtual_text_color_60 = 2131099766;

    public static int common_window_background_color = 2131099767;

    /**
     * Between common_window_background_color (2131099767) and forgot_password_text_color
     * (2131099825) the ids skip 58 values.
     */
    public static int forgot_password_text_color = 2131099825;

    public static int gold = 2131099826;

    public static int gold_gradient_end_color = 2131099827;

    public static int gold_gradient_end_color2 = 2131099828;

    public static int gold_gradient_start_color = 2131099829;

    public static int gray = 2131099830;

    public static int green = 2131099831;

    public static int ic_circle_star = 2131099834;

    public static int intimacy_level_focus_color = 2131099835;

    public static int intimacy_level_normal_color = 2131099836;

    public static int item_diamond_mall_bg = 2131099837;

    /**
     * main_bottom_color jumps to 2131100273, 436 past item_diamond_mall_bg at 2131099837, and
     * orange then follows at 2131100496.
     */
    public static int main_bottom_color = 2131100273;

    public static int orange = 2131100496;

    public static int panda = 2131100497;

    public static int pink = 2131100498;

    public static int popularity_intro_bg = 2131100499;

    public static int popularity_progress_value_text = 2131100500;

    public static int pricy_line_color = 2131100501;

    public static int privacy_text = 2131100510;

    public static int props_des_blue = 2131100511;

    public static int props_des_white = 2131100512;

    public static int props_number_color = 2131100513;

    public static int purple = 2131100514;

    public static int red = 2131100515;

    public static int settings_background_color = 2131100522;

    public static int story_line_hidden_ending_card_bg = 2131100523;

    public static int story_line_hidden_ending_card_bg1 = 2131100524;

    public static int story_line_hidden_ending_card_bg2 = 2131100525;

    public static int switch_active_track_background = 2131100526;

    /**
     * switch_active_track_background ends at 2131100526 and task_attr_best_color starts at
     * 2131100533, and the task_ entries then run one apart up to 2131100538.
     */
    public static int task_attr_best_color = 2131100533;

    public static int task_attr_normal_color = 2131100534;

    public static int task_big_loading_color = 2131100535;

    public static int task_fragment_bg = 2131100536;

    public static int task_list_info_color = 2131100537;

    public static int task_list_name_color = 2131100538;

    public static int teenage_mode_dialog_text_btn_color = 2131100539;

    public static int theme_color = 2131100540;

    public static int tip_color = 2131100541;

    public static int tip_color2 = 2131100542;

    /**
     * toast_background is 2131100544, which skips 2131100543 after tip_color2, so neighbouring
     * names need not have consecutive ids.
     */
    public static int toast_background = 2131100544;

    public static int toast_error_text = 2131100545;

    public static int transparent = 2131100548;

    public static int updated_dialog_color = 2131100549;

    public static int userinfo_bg_black = 2131100550;

    public static int white = 2131100553;

    public static int white01 = 2131100554;

    public static int white02 = 2131100555;

    public static int white03 = 2131100556;

    public static int white04 = 2131100557;

    public static int white05 = 2131100558;

    public static int white06 = 2131100559;

    public static int white08 = 2131100560;

    public static int white10 = 2131100561;

    public static int white12 = 2131100562;

    public static int white15 = 2131100563;

    public static int white16 = 2131100564;

    /**
     * white2 falls between white16 and white20 for the same character-order reason as black5, and
     * white5 likewise sits between white45 and white50.
     */
    public static int white2 = 2131100565;

    public static int white20 = 2131100566;

    public static int white25 = 2131100567;

    public static int white30 = 2131100568;

    public static int white35 = 2131100569;

    public static int white40 = 2131100570;

    public static int white45 = 2131100571;

    public static int white5 = 2131100572;

    public static int white50 = 2131100573;

    public static int white55 = 2131100574;

    public static int white60 = 2131100575;

    public static int white65 = 2131100576;

    public static int white70 = 2131100577;

    public static int white75 = 2131100578;

    public static int white80 = 2131100579;

    public static int white85 = 2131100580;

    public static int white90 = 2131100581;

    public static int white95 = 2131100582;

    /**
     * yellow is 2131100587, five past white95 at 2131100582, and it closes the list with the
     * highest id in the class.
     */
    public static int yellow = 2131100587;
}
