/*
 * Numeric codes for prop results, prop and goods types and rose actions, plus string identifiers
 * for purchasable products.
 */
package com.example.chatbird.constants;

public class PropConstants {


    //使用失败
    public static int USE_FAILED = -1;

    //道具类型：中转道具
    public static int PIC_PROP = 4;
    //金币Id
    public static int GOODS_TYPE_DIAMOND = 2;
    //鲜花 id
    public static int ROSE = 3;
    //赠送角色鲜花
    public static int USE_ROSE = 10;
    /**
     * Use and buy actions for roses are 10 and 11, outside the goods type range.
     */
    public static int BUY_ROSE = 11;

    /**
     * 商品的枚举类型
     */
    //他的 type == 1
    public static int GOODS_TYPE_PHYSICAL_CARD = 1;
    /**
     * Goods types run 1 to 7 and then 9. The value 2 here equals the diamond code above, so
     * compare codes only within the same kind.
     */
    public static int GOODS_TYPE_VIRTUAL_CARD = 2;
    // type == 3
    public static int GOODS_TYPE_CHAT = 3;
    // type == 4
    public static int GOODS_TYPE_BATTLE = 4;
    // type == 5
    public static int GOODS_TYPE_COMBAT = 5;
    // type == 6
    public static int GOODS_TYPE_CHALLENGE = 6;
    //声望道具
    public static int GOODS_TYPE_POPULARITY = 7;
    //时间道具
    public static int GOODS_TYPE_TIME = 9;

    /**
     * 商品标识
     */
    // 聊天挑战体力
    public static final String PRODUCT_CHAT_CHALLENGE_STAMINA = "ChatStamina";
    // 聊天，语音通话时间
    public static final String PRODUCT_VOICE_CALL_TIME = "VoiceCallTime";
    // 聊天，助理回复使用次数
    public static final String PRODUCT_CHAT_ASSIST_REPLY_STAMINA = "AssistReplyStamina";
    // Rose
    public static final String PRODUCT_CHAT_ROSE = "10011";
}
