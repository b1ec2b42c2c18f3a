/*
 * Defines intimacy level numbers and the award text shown for each level, grouped by award kind:
 * album photo, memories, attribute unlock and chat background.
 */
package com.example.chatbird.constants;

public class IntimacyConstants {
    // 亲密度等级
    public static final int LEVE0 = 0;
    public static final int LEVE1 = 1;
    public static final int LEVE2 = 2;
    public static final int LEVE3 = 3;
    public static final int LEVE4 = 4;
    public static final int LEVE5 = 5;

    /**
     * The top level is Integer.MAX_VALUE rather than 6, so it compares above every numbered level.
     */
    public static final int LEVE_MAX = Integer.MAX_VALUE;

    // 时间道具亲密度
    public static final int MAX_INTIMACY = 100;

    //相册权限
    public static final String LEVEL_1_AWARD_1 = "解锁相册照片1张";
    public static final String LEVEL_2_AWARD_1 = "解锁相册照片1张";
    public static final String LEVEL_3_AWARD_1 = "解锁相册照片1张";
    public static final String LEVEL_4_AWARD_1 = "解锁相册照片1张";
    public static final String LEVEL_MAX_AWARD_1 = "解锁相册照片1张";

    //回忆
    public static final String LEVEL_1_AWARD_2 = "将解锁专属回忆1张";
    public static final String LEVEL_2_AWARD_2 = "将解锁专属回忆5张";
    public static final String LEVEL_3_AWARD_2 = "将解锁专属回忆5张";
    public static final String LEVEL_4_AWARD_2 = "将解锁专属回忆5张";
    public static final String LEVEL_MAX_AWARD_2 = "将解锁专属回忆1张";

    //属性
    public static final String LEVEL_1_AWARD_3 = "解锁虚拟人魅惑力属性";
    /**
     * Attribute unlocks from level 1 to the top level follow the same order as the attribute
     * priorities 0 to 4.
     */
    public static final String LEVEL_2_AWARD_3 = "解锁虚拟人共情力属性";
    public static final String LEVEL_3_AWARD_3 = "解锁虚拟人逻辑力属性";
    public static final String LEVEL_4_AWARD_3 = "解锁虚拟人攻击力属性";
    public static final String LEVEL_MAX_AWARD_3 = "解锁虚拟人防御力属性";

    //升级背景
    public static final String LEVEL_2_AWARD_4 = "自动升级聊天背景";
    /**
     * Background upgrades exist only for levels 2 to 4.
     */
    public static final String LEVEL_3_AWARD_4 = "自动升级聊天背景";
    public static final String LEVEL_4_AWARD_4 = "自动升级聊天背景";

}
