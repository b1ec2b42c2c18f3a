/*
 * Lists the key strings under which app state is stored locally, from upgrade data and guide
 * progress to first-start, consent, teen mode and login times. Changing a value, even a misspelled
 * one such as guidePostion, would stop reading entries already saved under the old key.
 */
package com.example.chatbird.constants;

public class MMKVConstants {

    /**
     * 应用版本更新缓存的数据
     */
    public static final String KEY_APP_IS_UPGRADE = "app_is_upgrade";
    public static final String KEY_APP_UPGRADE_DATA = "application_upgrade_data";

    /**
     * 页面状态
     */
    public static final String KEY_PAGE_STATUS = "page_status";

    /**
     * 引导
     */
    //引导页选择位置
    public static final String KEY_GUIDE_POSITION = "guidePostion";
    //引导完成标记
    public static final String KEY_COMPLETE_GUID = "completeGuid";


    /**
     * APP_START 首次启动时保存时间
     */
    public static final String KEY_FIRST_START = "first_start";
    /**
     * This is a different key from KEY_APP_START_TIME below, so the two times are stored as
     * separate entries.
     */
    public static final String APPLICATION_START_TIME = "application_start_time";

    /**
     * 隐私协议首次启动提示
     */
    public static final String KEY_FIRST_AGREE_START = "first_agree_start";

    /**
     * 隐私权限首次弹窗提示
     */
    public static final String KEY_PRIVACY_PERMISSION = "privacy_permission";

    /**
     * Stored values for a yes-or-no choice: 0 means rejected and 1 means agreed.
     */
    public static final int VALUE_REJECT = 0;
    public static final int VALUE_AGREE = 1;

    /**
     * 渠道统计
     */
    public static final String KEY_REPORT_CHANEL = "report_chanel";

    /**
     * APP 启动的时间
     */
    public static final String KEY_APP_START_TIME = "app_start_time";

    /**
     * 青少年模式数据
     */
    public static final String KEY_TEEN_MODE = "teen_mode_data";
    public static final String KEY_TEEN_MODE_DIALOG_DATE = "teen_mode_dialog_date";

    /**
     * 成就页面限时事件红点
     */
    public static final String KEY_ACHIEVE_TIME_EVENT_RED_POINT = "achievement_time_event_red_point";

    /**
     * 登录 app 时间
     */
    public static final String KEY_LOGIN_START_TIME = "login_start_time";

    /**
     * OAID 首次上报
     */
    public static final String OAID_FIRST_PUSH_KEY = "OAID_FIRST_PUSH_KEY";
    public static final String OAID_TIME_KEY = "OAID_KEY_TIME";

    public static final String KEY_APP_ENTER_ABOUT = "app_enter_about";

    /**
     * The trailing underscore marks a prefix to be joined with a suffix, giving one stored entry
     * per suffix.
     */
    public static final String KEY_RANK_DIALOG = "RANK_DIALOG_";
}
