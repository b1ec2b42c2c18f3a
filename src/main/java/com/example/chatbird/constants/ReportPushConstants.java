/*
 * Holds, for each ad or app-store channel, a suffix beginning with an underscore, the channel
 * name, and the codes reported for activation, retention and registration. Code types differ by
 * channel: the first group uses digit strings, the next three use ints, and the rest use
 * event-name strings.
 */
package com.example.chatbird.constants;

public class ReportPushConstants {

    //华为渠道
    public static final String HUAWEI = "_huawei";
    /**
     * The channel name differs from the suffix in case and lacks the underscore, so the two are
     * not interchangeable.
     */
    public static final String CHANEL_HUAWEI = "HUAWEI";
    //上报参数
    public static final String HUAWEI_APP_ACTIVE = "1";
    /**
     * These are digits kept as strings, so they must be compared as text, not as numbers.
     */
    public static final String HUAWEI_APP_RETAIN = "3";
    public static final String HUAWEI_APP_REGISTER = "7";

    //荣耀渠道
    public static final String HONOR = "_honor";
    public static final String CHANEL_HONOR = "HONOR";
    //上报参数
    public static final int HONOR_APP_ACTIVE = 10001;
    /**
     * Register is 10002, between active 10001 and retention 10003, so the declaration order is not
     * the numeric order.
     */
    public static final int HONOR_APP_RETAIN = 10003;
    public static final int HONOR_APP_REGISTER = 10002;

    //快手渠道
    public static final String KUAISHOU = "_kuaishou";
    /**
     * Here the channel name KS is an abbreviation, not the suffix word in upper case.
     */
    public static final String CHANEL_KUAISHOU = "KS";
    //上报参数
    public static final int KUAISHOU_APP_ACTIVE = 1;
    public static final int KUAISHOU_APP_RETAIN = 7;
    public static final int KUAISHOU_APP_REGISTER = 2;


    //oppo渠道
    public static final String OPPO = "_oppo";
    public static final String CHANEL_OPPO = "OPPO";
    //上报参数
    public static final int OPPO_APP_ACTIVE = 1;
    public static final int OPPO_APP_RETAIN = 4;
    //应用注册
    public static final int OPPO_APP_REGISTER = 2;

    //bilibili
    public static final String BILI = "_bili";
    public static final String CHANEL_BLBL = "BLBL";
    //应用注册
    public static final String BILI_APP_REGISTER = "USER_REGISTER";
    //应用首次激活
    public static final String BILI_APP_ACTIVE = "APP_FIRST_ACTIVE";
    //应用留存
    public static final String BILI_APP_RETAIN = "RETENTION";
    //oppo 渠道编号
    public static final int OPPO_CHANEL = 1;

    //bytedance
    public static final String BYTEDANCE = "_bytedance";
    public static final String CHANEL_BYTE_DANCE = "BYTE_DANCE";
    public static final String BYTEDANCE_APP_REGISTER = "active_register";
    public static final String BYTEDANCE_APP_ACTIVE = "active";
    public static final String BYTEDANCE_APP_RETAIN = "next_day_open";

    //vivo
    public static final String VIVO = "_vivo";
    public static final String CHANEL_VIVO = "VIVO";
    //应用注册
    public static final String VIVO_APP_REGISTER = "REGISTER";
    //应用首次激活
    public static final String VIVO_APP_ACTIVE = "ACTIVATION";
    //应用留存
    public static final String VIVO_APP_RETAIN = "RETENTION_1";

    //XIAOMI
    public static final String XIAOMI = "_xiaomi";
    /**
     * The channel name EMI does not match the suffix word either.
     */
    public static final String CHANEL_EMI = "EMI";
    //应用注册
    public static final String XIAOMI_APP_REGISTER = "APP_REGISTER";
    //应用首次激活
    public static final String XIAOMI_APP_ACTIVE = "APP_ACTIVE";
    //应用留存
    public static final String XIAOMI_APP_RETAIN = "APP_RETENTION";

}
