/*
 * Defines the JSON field names of a chat message and the codes that describe it: numeric content
 * types, string type names, send status, sender role and voice call status. The numeric content
 * types and the string type names are separate sets. Some names, such as the upgrade and reward
 * ones, have no numeric type, and the missed-call and call-record types have no name.
 */
package com.example.chatbird.constants;

/**
 * 与消息相关的常量
 */
public class MessageConstants {

    //消息json内部参数名
    public static final String MESSAGE_FIELD_ID = "messageId";
    /**
     * The value is useId, not userId; JSON keys must match it exactly.
     */
    public static final String MESSAGE_FIELD_USE_ID = "useId";
    public static final String MESSAGE_FIELD_VIRTUAL_PERSON_ID = "virtualPersonId";
    public static final String MESSAGE_FIELD_TYPE = "messageType";
    public static final String MESSAGE_FIELD_CONTENT = "content";
    public static final String MESSAGE_FIELD_ASSIST_HINT = "assistHint";
    public static final String MESSAGE_FIELD_ASSIST_REPLY = "assistReply";

    //消息内容类型
    public static final int MESSAGE_TYPE_TEXT = 0;
    public static final int MESSAGE_TYPE_AUDIO = 1;
    public static final int MESSAGE_TYPE_IMAGE = 2;
    public static final int MESSAGE_TYPE_CARD = 3;
    public static final int MESSAGE_TYPE_EMOJI = 4;
    public static final int MESSAGE_TYPE_STORY_CARD_UNLOCK = 5;
    public static final int MESSAGE_TYPE_STORY_FRAGMENT = 6;
    public static final int MESSAGE_TYPE_CHARACTER_CHANGE = 7;
    public static final int MESSAGE_TYPE_ACCOMPANY = 8;
    public static final int MESSAGE_TYPE_MISS_CALL = 9;
    public static final int MESSAGE_TYPE_VOICE_CALL_RECORD = 10;
    /**
     * Content types run 0 to 10 consecutively, and -1 stands outside that range for anything
     * unrecognized.
     */
    public static final int MESSAGE_TYPE_UNKNOWN = -1;

    /**
     * 消息类型名
     */
    public static final String TYPE_TEXT = "TEXT";
    public static final String TYPE_AUDIO = "AUDIO";
    public static final String TYPE_IMAGE = "IMAGE";
    public static final String TYPE_CARD = "CARD";
    public static final String TYPE_EMOJI = "EMOJI";
    /**
     * The story card unlock name is STORY_CARD, shorter than its constant.
     */
    public static final String TYPE_STORY_CARD_UNLOCK = "STORY_CARD";
    public static final String TYPE_STORY_FRAGMENT = "STORY_FRAGMENT";

    public static final String TYPE_ACCOMPANY = "ACCOMPANY";

    public static final String TYPE_UPGRADE = "UPGRADE";
    public static final String TYPE_OFFLINE = "OFFLINE";
    public static final String TYPE_TIME_EVENT = "TIME_EVENT";
    public static final String TYPE_SMALL_TASK = "SMALL_TASK";

    /**
     * 语音通话
     */
    public static final String TYPE_VOICE_CALL = "VOICE_CALL";

    public static final String TYPE_INTIMACY = "INTIMACY";
    public static final String TYPE_INTIMACY_UPDATE = "INTIMACY_UPDATE";
    public static final String TYPE_CHARACTER_CHANGE = "CHARACTER_CHANGE";
    public static final String TYPE_DIAMOND_REWARD = "DIAMOND_REWARD";

    /**
     * 发送消息状态
     */
    public static final int SEND_STATUS_FAILED = 0;
    /**
     * Send states run from failed at 0, through sending, to success at 2.
     */
    public static final int SEND_STATUS_SENDING = 1;
    public static final int SEND_STATUS_SUCCESS = 2;

    /**
     * 消息发送者
     */
    public static final int MESSAGE_ROLE_USER = 0;
    /**
     * Role codes overlap the send status values, so a 2 means system or success depending on which
     * field is read.
     */
    public static final int MESSAGE_ROLE_VIRTUAL = 1;
    public static final int MESSAGE_ROLE_SYSTEM = 2;

    /**
     * 语音通话记录
     */
    public static final int VOICE_CALL_STATUS_WAITING = 1;
    /**
     * Call statuses start at 1, not 0, so 0 matches none of them.
     */
    public static final int VOICE_CALL_STATUS_ANSWERED = 2;
    public static final int VOICE_CALL_STATUS_RECALLED = 3;
    public static final int VOICE_CALL_STATUS_ENDED = 4;
}
