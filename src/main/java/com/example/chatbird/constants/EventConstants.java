/*
 * Holds the string keys that name app events, such as page entry, toasts, data refresh and
 * purchase notices, plus two small int code sets for event type and lifecycle callback timing.
 * Keys are matched by their string values, which do not always match the constant names.
 */
package com.example.chatbird.constants;

/**
 * 事件名常量
 */

public class EventConstants {

    //引导
    public static final String START_GUIDE = "START_GUIDE";
    public static final String CLOSE_GAME = "CLOSE_GAME";

    // 通用动作
    public static final String KEY_USER_INFO_EVENT = "user_info_event";

    /**
     * Page-entry keys share an enter_ prefix; the game key's value is enter_content_game_page, not
     * enter_game_page.
     */
    public static final String KEY_ENTER_CIRCLE_PAGE = "enter_circle_page";
    public static final String KEY_ENTER_FIND_CONTENT_PAGE = "enter_find_content_page";
    public static final String KEY_ENTER_CONTENT_PAGE = "enter_content_page";
    public static final String KEY_ENTER_CHAT_CONTENT_PAGE = "enter_chat_content_page";
    public static final String KEY_ENTER_MY_CONTENT_PAGE = "enter_my_content_page";
    public static final String KEY_ENTER_ACHIEVE_CONTENT_PAGE = "enter_achieve_content_page";
    public static final String KEY_ENTER_GAME_PAGE = "enter_content_game_page";

    // 事件类型
    public static final int EVENT_TYPE_MULTI = 0;
    public static final int EVENT_TYPE_SINGLE = 1;

    /**
     * Key casing is mixed: some values are lower snake case and others upper case, and each value
     * must be reproduced exactly wherever the event is raised or observed.
     */
    public static final String KEY_ENTER_NATIVE = "enter_native"; // 进入Native提醒

    // 全局Toast
    public static final String KEY_GLOBAL_TOAST_LONG = "global_toast_long"; // 全局Toast_长
    public static final String KEY_GLOBAL_TOAST_SHORT = "global_toast_short"; // 全局Toast_短

    // 禁言
    public static final String KEY_NO_PERMISSION = "NO_PERMISSION"; // 没有权限：用于禁言/封号

    // 主界面
    public static final String KEY_POPULARITY_UPDATE = "POPULARITY_UPDATE"; // 声望值更新
    public static final String KEY_POPULARITY_UPGRADE = "POPULARITY_UPGRADE"; // 声望等级提升
    public static final String KEY_OFFLINE = "OFFLINE"; // 离线结算
    public static final String KEY_TIME_EVENT = "TIME_EVENT"; // 限时成就

    // Fragment通知
    public static final String KEY_SKIP_CHAT = "SKIP_CHAT"; // 跳转到聊天页签
    public static final String KEY_REFRESH_FRIEND_LIST = "REFRESH_FRIEND_LIST"; // 刷新好友列表
    public static final String KEY_UPDATE_DATA = "UPDATE_DATA"; // 更新目标界面的数据
    public static final String KEY_UPDATE_PERSON_DATA = "UPDATE_PERSON_DATA"; // 更新角色数据
    public static final String KEY_UPDATE_CIRCLE_DATA = "UPDATE_CIRCLE_DATA"; // 更新圈子碎片数据
    public static final String KEY_UPDATE_BACKGROUND = "UPDATE_BACKGROUND"; // 角色背景更新事件
    public static final String KEY_ADD_FRIEND = "ADD_FRIEND"; // 添加好友
    public static final String KEY_SHOW_TOURIST_DIALOG = "SHOW_TOURIST_DIALOG"; // 显示是否登录弹窗

    //设置页面
    public static final String APP_LATEST_NOTICE = "app_latest_notice"; //通知

    //解锁页面
    public static final String KEY_UPDATE_INTIMACY = "UPDATE_INTIMACY";

    //活动页面可见
    public static final String KEY_MAIN_TAB_VISIBLE = "TAB_VISIBLE";

    /**
     * Its value, FRAGMENT_VISIBLE, sits beside KEY_MAIN_TAB_VISIBLE, whose value is TAB_VISIBLE
     * without the MAIN part, so matching by string must use the values.
     */
    public static final String KEY_FRAGMENT_VISIBLE = "FRAGMENT_VISIBLE";

    //金条奖励 全局监听 事件
    public static final String KEY_DIAMOND_REWARD = "diamond_reward";

    //鲜花购买成功
    public static final String KEY_BUY_PROPS_SUCCEED = "BUY_PROPS_SUCCEED";
    /**
     * This is a separate key from the purchase-success one, with its own string value, so the two
     * events stay distinct.
     */
    public static final String KEY_BACKPACK_UPDATE = "BACKPACK_UPDATE";

    //增加 挑战状态 为检查红点提供结果
    public static final String UPDATE_VISIT_COUNT_RESULT = "update_visit_count_result";

    //是否消费时间道具完成
    public static final String KEY_CONSUMER_PROPS_COMPLETE = "CONSUMER_PROPS_COMPLETE";
    //时间道具 增加亲密度
    public static final String KEY_CONSUMER_PROPS_ADD_INTIMACY = "CONSUMER_PROPS_ADD_INTIMACY";

    public static final String KEY_CHECKED_HEAD_IMG = "CHECKED_HEAD_IMG";

    //应用升级事件
    public static final String KEY_EVENT_UPGRADE = "EVENT_UPGRADE";

    // 生命周期回调时机
    public static final int ON_ACTIVITY_RESUME = 0;
    /**
     * Lifecycle timing codes run 0 to 3 in order: activity resume, first fragment resume, later
     * fragment resumes and view destruction, so a first resume is told apart from repeats.
     */
    public static final int ON_FRAGMENT_RESUME_FIRST = 1;
    public static final int ON_FRAGMENT_RESUME_AFTER = 2;
    public static final int ON_DESTROY_VIEW = 3;

}
