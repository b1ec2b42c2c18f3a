package com.example.chatbird;

public final class R {
    private R() {}

    public static final class layout {
        private layout() {}

        public static int account_dialog = 0x7f0d001c;
        public static int achieve_header_layout = 0x7f0d001d;
        public static int achieve_navigation = 0x7f0d001e;
        public static int achievement_banner = 0x7f0d001f;
        public static int achievement_header_view = 0x7f0d0020;
        public static int activity_about = 0x7f0d0021;
        public static int activity_account = 0x7f0d0022;
        public static int activity_app_guide = 0x7f0d0023;
        public static int activity_back_door = 0x7f0d0024;
        public static int activity_backpack = 0x7f0d0025;
        public static int activity_chanage_head_img = 0x7f0d0026;
        public static int activity_circle = 0x7f0d0027;
        public static int activity_circle_game = 0x7f0d0028;
        public static int activity_cross_circle = 0x7f0d0029;
        public static int activity_deactivate = 0x7f0d002a;
        public static int activity_ending_detail = 0x7f0d002b;
        public static int activity_feed_back = 0x7f0d002d;
        public static int activity_feed_result = 0x7f0d002e;
        public static int activity_gif = 0x7f0d002f;
        public static int activity_login_code = 0x7f0d0030;
        public static int activity_login_code_detail = 0x7f0d0031;
        public static int activity_main = 0x7f0d0032;
        public static int activity_my_picture = 0x7f0d0033;
        public static int activity_order_list = 0x7f0d0034;
        public static int activity_pdf = 0x7f0d0035;
        public static int activity_pic_preview = 0x7f0d0036;
        public static int activity_play_back = 0x7f0d0037;
        public static int activity_preset_layout = 0x7f0d0038;
        public static int activity_rank = 0x7f0d0039;
        public static int activity_retrieve_teenage_mode_password = 0x7f0d003a;
        public static int activity_setting = 0x7f0d003b;
        public static int activity_shop_mall = 0x7f0d003c;
        public static int activity_splash = 0x7f0d003d;
        public static int activity_story_bg = 0x7f0d003e;
        public static int activity_story_rewrite = 0x7f0d003f;
        public static int activity_teenage_mode = 0x7f0d0040;
        public static int activity_teenage_mode_password = 0x7f0d0041;
        public static int activity_test_chat = 0x7f0d0042;
        public static int activity_ui_test = 0x7f0d0043;
        public static int activity_user_info = 0x7f0d0044;
        public static int activity_video = 0x7f0d0045;
        public static int activity_virtual_detail = 0x7f0d0046;
        public static int activity_virtual_motion = 0x7f0d0047;
        public static int activity_virtual_story_detail = 0x7f0d0048;
        public static int activity_webview = 0x7f0d0049;
        public static int add_friends_guide = 0x7f0d004a;
        public static int album_item_layout = 0x7f0d004b;
        public static int attr_item_layout = 0x7f0d004d;
        public static int button_app_switch = 0x7f0d004e;
        public static int change_circle_guide = 0x7f0d004f;
        public static int change_nickname_activity = 0x7f0d0050;
        public static int chat_virtual_avatar_view = 0x7f0d0051;
        public static int circle_guide_step1 = 0x7f0d0052;
        public static int circle_guide_step2 = 0x7f0d0053;
        public static int circle_guide_step3 = 0x7f0d0054;
        public static int custom_dialog = 0x7f0d0055;
        public static int custom_notification_progress = 0x7f0d0056;
        public static int date_dialog = 0x7f0d0057;
        public static int deactivate_dialog = 0x7f0d0058;
        public static int dialog_app_store_comment_success = 0x7f0d0068;
        public static int dialog_buyprops_confirm = 0x7f0d0069;
        public static int dialog_diamond_mall = 0x7f0d006a;
        public static int dialog_enable_teenage_mode = 0x7f0d006b;
        public static int dialog_ending_choose = 0x7f0d006c;
        public static int dialog_game = 0x7f0d006d;
        public static int dialog_image_preview = 0x7f0d006e;
        public static int dialog_intimacy_level = 0x7f0d006f;
        public static int dialog_message = 0x7f0d0070;
        public static int dialog_network_error = 0x7f0d0071;
        public static int dialog_open_app_store = 0x7f0d0072;
        public static int dialog_payment_choose = 0x7f0d0073;
        public static int dialog_permission_intro = 0x7f0d0074;
        public static int dialog_popularity_progress = 0x7f0d0075;
        public static int dialog_popularity_reward = 0x7f0d0076;
        public static int dialog_privacy = 0x7f0d0077;
        public static int dialog_props_effect_play = 0x7f0d0078;
        public static int dialog_rank = 0x7f0d0079;
        public static int dialog_shards_layout = 0x7f0d007a;
        public static int dialog_share = 0x7f0d007b;
        public static int dialog_task = 0x7f0d007c;
        public static int dialog_teenage_mode_time_limit = 0x7f0d007d;
        public static int dialog_tourist = 0x7f0d007e;
        public static int dialog_use_backpack_prop = 0x7f0d007f;
        public static int dialog_use_prop_result = 0x7f0d0080;
        public static int dialog_version_updated = 0x7f0d0081;
        public static int dialog_virtual_story_loading = 0x7f0d0082;
        public static int dialoge_tab_item = 0x7f0d0083;
        public static int dialogue_select_item_layout = 0x7f0d0084;
        public static int emoji_item_layout = 0x7f0d0085;
        public static int express_emoji_item = 0x7f0d0094;
        public static int feedback_item = 0x7f0d0095;
        public static int find_header_item = 0x7f0d0096;
        public static int float_button_layout = 0x7f0d0097;
        public static int footer_item = 0x7f0d0098;
        public static int footer_popularity_progress_list = 0x7f0d0099;
        public static int footer_rank_bottom = 0x7f0d009a;
        public static int fragment_achieve_content = 0x7f0d009b;
        public static int fragment_achieve_highlight = 0x7f0d009c;
        public static int fragment_achieve_rank = 0x7f0d009d;
        public static int fragment_album = 0x7f0d009e;
        public static int fragment_all_pic = 0x7f0d009f;
        public static int fragment_base_mvvm = 0x7f0d00a0;
        public static int fragment_challenge_content = 0x7f0d00a1;
        public static int fragment_chat = 0x7f0d00a2;
        public static int fragment_chat_help_layout = 0x7f0d00a3;
        public static int fragment_chat_shards = 0x7f0d00a4;
        public static int fragment_chat_story = 0x7f0d00a5;
        public static int fragment_circle = 0x7f0d00a6;
        public static int fragment_circle_content = 0x7f0d00a7;
        public static int fragment_content_chat = 0x7f0d00a8;
        public static int fragment_emoji_pack = 0x7f0d00a9;
        public static int fragment_express_emoji = 0x7f0d00aa;
        public static int fragment_find = 0x7f0d00ab;
        public static int fragment_find_content = 0x7f0d00ac;
        public static int fragment_five_attris = 0x7f0d00ad;
        public static int fragment_free_pic = 0x7f0d00ae;
        public static int fragment_game = 0x7f0d00af;
        public static int fragment_info = 0x7f0d00b0;
        public static int fragment_main_content = 0x7f0d00b1;
        public static int fragment_pay_pic = 0x7f0d00b2;
        public static int fragment_remind = 0x7f0d00b3;
        public static int fragment_remind2 = 0x7f0d00b4;
        public static int fragment_rewrite_result = 0x7f0d00b5;
        public static int fragment_rewrite_story = 0x7f0d00b6;
        public static int fragment_task = 0x7f0d00b7;
        public static int fragment_unity = 0x7f0d00b8;
        public static int fragment_virtual_story = 0x7f0d00b9;
        public static int header_item = 0x7f0d00ba;
        public static int help_dialog = 0x7f0d00bb;
        public static int help_item = 0x7f0d00bc;
        public static int highlight_list_footer_item = 0x7f0d00bd;
        public static int home_navigation_center_item = 0x7f0d00be;
        public static int home_navigation_item = 0x7f0d00bf;
        public static int home_program_item = 0x7f0d00c0;
        public static int image_preview_activity = 0x7f0d00c2;
        public static int image_preview_item = 0x7f0d00c3;
        public static int info_item_layout = 0x7f0d00c6;
        public static int item_achievement_time_event = 0x7f0d00c7;
        public static int item_backpack_list_title = 0x7f0d00c8;
        public static int item_backpack_prop_view = 0x7f0d00c9;
        public static int item_card_layout = 0x7f0d00ca;
        public static int item_chat_help_layout = 0x7f0d00cb;
        public static int item_chat_intimacy_reward = 0x7f0d00cc;
        public static int item_chat_message_accompany = 0x7f0d00cd;
        public static int item_chat_message_miss_call = 0x7f0d00ce;
        public static int item_chat_message_npc = 0x7f0d00cf;
        public static int item_chat_message_story_change = 0x7f0d00d0;
        public static int item_chat_message_story_fragment = 0x7f0d00d1;
        public static int item_chat_message_story_unlock = 0x7f0d00d2;
        public static int item_chat_message_user = 0x7f0d00d3;
        public static int item_chat_message_voice_call = 0x7f0d00d4;
        public static int item_chat_story_layout = 0x7f0d00d5;
        public static int item_choose_ending = 0x7f0d00d6;
        public static int item_circle_layout = 0x7f0d00d7;
        public static int item_diamond_mall = 0x7f0d00d8;
        public static int item_my_circle_album_item = 0x7f0d00d9;
        public static int item_my_horizontal_circle_album = 0x7f0d00da;
        public static int item_normal_virtual_story = 0x7f0d00db;
        public static int item_playback_left = 0x7f0d00dc;
        public static int item_playback_right = 0x7f0d00dd;
        public static int item_popularity_progress = 0x7f0d00de;
        public static int item_popularity_progress_with_gift = 0x7f0d00df;
        public static int item_rank_layout = 0x7f0d00e0;
        public static int item_rewrite_result_five_attr = 0x7f0d00e1;
        public static int item_rv_achieve_highlight = 0x7f0d00e2;
        public static int item_rv_head_img = 0x7f0d00e3;
        public static int item_shop_mall_product = 0x7f0d00e4;
        public static int item_story_ending_album = 0x7f0d00e5;
        public static int item_story_line_ending = 0x7f0d00e6;
        public static int item_task_attr = 0x7f0d00e7;
        public static int item_task_layout = 0x7f0d00e8;
        public static int item_task_option_layout = 0x7f0d00e9;
        public static int item_task_prop = 0x7f0d00ea;
        public static int item_unlocked_virtual_story = 0x7f0d00eb;
        public static int item_use_prop_virtual_person = 0x7f0d00ec;
        public static int item_virtual_album_picture = 0x7f0d00ed;
        public static int item_virtual_intimacy_level = 0x7f0d00ee;
        public static int item_virtual_story_line_ending_list = 0x7f0d00ef;
        public static int itme_guide_view = 0x7f0d00f0;
        public static int layout_dialog_toast_error = 0x7f0d00f4;
        public static int level_navigation = 0x7f0d00f5;
        public static int login_dialog = 0x7f0d00f6;
        public static int me_content_view = 0x7f0d010a;
        public static int me_navigation = 0x7f0d010b;
        public static int memory_data_layout = 0x7f0d010c;
        public static int menu_dialog = 0x7f0d010d;
        public static int menu_item = 0x7f0d010e;
        public static int my_content_header = 0x7f0d012f;
        public static int my_item_layout = 0x7f0d0130;
        public static int my_pic_item_layout = 0x7f0d0131;
        public static int net_status_view = 0x7f0d0132;
        public static int order_item = 0x7f0d0142;
        public static int pic_item_layout = 0x7f0d0143;
        public static int picker_item = 0x7f0d0144;
        public static int popup_edit = 0x7f0d0147;
        public static int popup_time_events_filter_view = 0x7f0d0148;
        public static int rc_audio_chat_layout = 0x7f0d0154;
        public static int rc_chat_text_layout = 0x7f0d0155;
        public static int rc_chat_topic_layout = 0x7f0d0156;
        public static int rc_content_chat_layout = 0x7f0d0157;
        public static int rc_find_chat_layout = 0x7f0d0158;
        public static int rc_image_chat_layout = 0x7f0d0159;
        public static int remind_item2_layout = 0x7f0d015a;
        public static int remind_item_layout = 0x7f0d015b;
        public static int rewrite_option_view = 0x7f0d015c;
        public static int rewrite_result_header = 0x7f0d015d;
        public static int role_item_layout = 0x7f0d015e;
        public static int shard_layout = 0x7f0d0162;
        public static int story_bottom_bar = 0x7f0d0163;
        public static int swipe_item_menu = 0x7f0d0165;
        public static int tab_item_design = 0x7f0d0166;
        public static int tab_item_design2 = 0x7f0d0167;
        public static int tab_item_sliding = 0x7f0d0168;
        public static int tab_layout = 0x7f0d0169;
        public static int tips_dialog = 0x7f0d016a;
        public static int toast_error_view = 0x7f0d016b;
        public static int toast_main_view = 0x7f0d016c;
        public static int topic_challenge_guide = 0x7f0d016d;
        public static int ui_dialog = 0x7f0d016e;
        public static int view_bottom_login = 0x7f0d016f;
        public static int view_bottom_rank = 0x7f0d0170;
        public static int view_chat_operate = 0x7f0d0171;
        public static int view_chat_reward = 0x7f0d0172;
        public static int view_circle_item = 0x7f0d0173;
        public static int view_edit_text = 0x7f0d0174;
        public static int view_expend_text_layout = 0x7f0d0175;
        public static int view_info_item = 0x7f0d0176;
        public static int view_intimacy_item = 0x7f0d0177;
        public static int view_intimacy_level = 0x7f0d0178;
        public static int view_network_error = 0x7f0d0179;
        public static int view_operate_layout = 0x7f0d017a;
        public static int view_quick_login = 0x7f0d017b;
        public static int view_result_toast = 0x7f0d017c;
        public static int view_reward_notification = 0x7f0d017d;
        public static int view_task_attr = 0x7f0d017e;
        public static int view_task_detail = 0x7f0d017f;
        public static int view_task_detail_head = 0x7f0d0180;
        public static int view_task_empty = 0x7f0d0181;
        public static int view_task_result_award_finish = 0x7f0d0182;
        public static int view_task_result_award_success = 0x7f0d0183;
        public static int view_task_result_big_final = 0x7f0d0184;
        public static int view_task_result_big_finish = 0x7f0d0185;
        public static int view_task_result_big_success = 0x7f0d0186;
        public static int view_task_result_normal_fail = 0x7f0d0187;
        public static int view_task_result_normal_finish = 0x7f0d0188;
        public static int view_task_result_normal_success = 0x7f0d0189;
        public static int view_task_start_big = 0x7f0d018a;
        public static int view_task_start_normal = 0x7f0d018b;
        public static int view_virtual_box = 0x7f0d018c;
        public static int virtual_detail_five_attrs = 0x7f0d018d;
        public static int virtual_detail_intimacy_view = 0x7f0d018e;
        public static int virtual_item_design_view = 0x7f0d018f;
        public static int voice_chat_layout = 0x7f0d0190;
        public static int wait_dialog = 0x7f0d0191;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int chatbird = 0x7f0f0000;
        public static int ic_launcher = 0x7f0f0001;
        public static int ic_launcher_round = 0x7f0f0002;
    }

    public static final class raw {
        private raw() {}

        public static int audio_playing = 0x7f110000;
        public static int cross_circle_bg = 0x7f110001;
        public static int date_find_icon = 0x7f110002;
        public static int loading = 0x7f110003;
        public static int progress = 0x7f110004;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 0x7f13000c;
        public static int BaseDialogTheme = 0x7f130122;
        public static int Base_Theme_ChatBird = 0x7f13005b;
        public static int BottomAnimStyle = 0x7f130124;
        public static int CSBaseUnityTheme = 0x7f130125;
        public static int CSUnityThemeSelector = 0x7f130126;
        public static int CSUnityThemeSelector_Translucent = 0x7f130127;
        public static int FullScreenTheme = 0x7f130150;
        public static int IOSAnimStyle = 0x7f130151;
        public static int KmpActivityTheme = 0x7f130153;
        public static int LeftAnimStyle = 0x7f130154;
        public static int NoAnimation = 0x7f13016a;
        public static int RightAnimStyle = 0x7f130179;
        public static int ScaleAnimStyle = 0x7f13018b;
        public static int SplashActivityTheme = 0x7f1301cd;
        public static int Theme_ChatBird = 0x7f130261;
        public static int TopAnimStyle = 0x7f130328;
        public static int TransparentActivityTheme = 0x7f13032a;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] CircularProgressBar = {
            0x7f04040b, 0x7f04040c, 0x7f04040d, 0x7f04040e,
            0x7f040411
        };
        public static int CircularProgressBar_progressBarColor = 0;
        public static int CircularProgressBar_progressBarImage = 1;
        public static int CircularProgressBar_progressBarNormalColor = 2;
        public static int CircularProgressBar_progressBarNormalImage = 3;
        public static int CircularProgressBar_progressBarThickness = 4;
        public static int[] EditTextView = {
            0x7f0404b3, 0x7f0404b4, 0x7f0404b8
        };
        public static int EditTextView_showEndImage = 0;
        public static int EditTextView_showEndText = 1;
        public static int EditTextView_showStartText = 2;
        public static int[] GoldGradientTextView = {
            0x7f0401ca, 0x7f04051f
        };
        public static int GoldGradientTextView_endColor = 0;
        public static int GoldGradientTextView_startColor = 1;
        public static int[] InfoItemView = {
            0x7f040241, 0x7f040279, 0x7f04027b, 0x7f040282,
            0x7f040297, 0x7f040299
        };
        public static int InfoItemView_hasRightSwitch = 0;
        public static int InfoItemView_itemContent = 1;
        public static int InfoItemView_itemEndIcon = 2;
        public static int InfoItemView_itemInfo = 3;
        public static int InfoItemView_itemShowRedPoint = 4;
        public static int InfoItemView_itemStartIcon = 5;
        public static int[] IntimacyItemView = {
            0x7f040283, 0x7f040284, 0x7f040285, 0x7f040286,
            0x7f040287
        };
        public static int IntimacyItemView_itemIntimacyContent = 0;
        public static int IntimacyItemView_itemIntimacyEndContent = 1;
        public static int IntimacyItemView_itemIntimacyEndIcon = 2;
        public static int IntimacyItemView_itemIntimacyStartContent = 3;
        public static int IntimacyItemView_itemIntimacyStartIcon = 4;
        public static int[] MaterialHeader = {
            0x7f040380, 0x7f040381, 0x7f040382, 0x7f040383,
            0x7f040384, 0x7f04050b, 0x7f04050d, 0x7f04050e,
            0x7f04050f, 0x7f040510
        };
        public static int MaterialHeader_mhPrimaryColor = 0;
        public static int MaterialHeader_mhScrollableWhenRefreshing = 1;
        public static int MaterialHeader_mhShadowColor = 2;
        public static int MaterialHeader_mhShadowRadius = 3;
        public static int MaterialHeader_mhShowBezierWave = 4;
        public static int MaterialHeader_srlPrimaryColor = 5;
        public static int MaterialHeader_srlScrollableWhenRefreshing = 6;
        public static int MaterialHeader_srlShadowColor = 7;
        public static int MaterialHeader_srlShadowRadius = 8;
        public static int MaterialHeader_srlShowBezierWave = 9;
        public static int[] RadiusCardView = {
            0x7f04041d, 0x7f04041e, 0x7f04041f, 0x7f040420
        };
        public static int RadiusCardView_rcv_bottomLeftRadiu = 0;
        public static int RadiusCardView_rcv_bottomRightRadiu = 1;
        public static int RadiusCardView_rcv_topLeftRadiu = 2;
        public static int RadiusCardView_rcv_topRightRadiu = 3;
        public static int[] SlidingItemMenuRecyclerView = {
            0x7f04027a, 0x7f04028e, 0x7f04028f
        };
        public static int SlidingItemMenuRecyclerView_itemDraggable = 0;
        public static int SlidingItemMenuRecyclerView_itemScrollDuration = 1;
        public static int SlidingItemMenuRecyclerView_itemScrollingEnabled = 2;
        public static int[] TagFlowLayout = {
            0x7f04037a, 0x7f040569
        };
        public static int TagFlowLayout_max_select = 0;
        public static int TagFlowLayout_tag_gravity = 1;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 0x7f150000;
        public static int data_extraction_rules = 0x7f150001;
        public static int file_paths = 0x7f150002;
        public static int motion_scene_story_detail = 0x7f150004;
        public static int motion_scene_story_detail_empty = 0x7f150005;
        public static int motion_scene_virtual_detail = 0x7f150006;
    }
}
