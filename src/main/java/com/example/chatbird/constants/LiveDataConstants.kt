package com.example.chatbird.constants

/**
 * LiveData 常量
 */
object LiveDataConstants {

    /**
     * 任务操作后返回更新 界面
     */
    const val EVENT_CHAT_BACK_REFRESH = "chat_back_refresh"

    /**
     * 删除消息
     */
    const val EVENT_DELETE_MESSAGE = "delete_message"

    /**
     * socket 接收信息
     */
    const val EVENT_SOCKET_RECEIVE_MESSAGE = "socket_receive_message"

    /**
     * socket 用户消息发送状态
     */
    const val EVENT_SOCKET_SEND_STATUS = "socket_send_status"

    /**
     * 主页item 点击
     */
    const val EVENT_CHAT_FRIENDS_ITEM_CLICK = "chat_friends_item_click"

    /**
     * 点击聊天页面帮助
     */
    const val EVENT_CHAT_HELP_CLICK = "chat_help_click"

    /**
     * 聊天列表页跳转自己的主页
     */
    const val EVENT_MESSAGE_LIST_CLICK_IMAGE = "message_list_click_image"

    /**
     * 提醒回复消息
     */
    const val EVENT_CHAT_REMIND_MSG = "remind_msg"

    /**
     * 主页 点击chat
     */
    const val EVENT_MAIN_TAB_SELECT = "main_tab_select"

    /**
     * 开启语音聊天
     */
    const val EVENT_OPEN_VOICE_CHAT = "open_voice_chat"

    /**
     * 开启故事陪看记录
     */
    const val EVENT_OPEN_ACCOMPANY_RECORD = "open_accompany_record"

    /**
     * 开启语音回复记录
     */
    const val EVENT_OPEN_VOICE_RECORD = "open_voice_record"

    /**
     * 开启追故事详情页
     */
    const val EVENT_OPEN_STORY_DETAIL_PAGE = "open_story_detail_page"

    /**
     * 追故事卡片点亮动画
     */
    const val EVENT_STORY_CARD_UNLOCK = "story_card_unlock"

    /**
     * 小任务开锁
     */
    const val EVENT_SMALL_TASK_UNLOCK = "small_task_unlock"

    /**
     * 故事 fragment 点击
     */
    const val EVENT_STORY_FRAGMENT_CLICK = "story_fragment_click"

    /**
     * 简单表情包
     */
    const val EVENT_EMOJI_PACK = "emoji_pack"

    /**
     * 简单表情包 按下
     */
    const val EVENT_EMOJI_PRESS_PACK = "emoji_press_pack"
}
