package com.example.chatbird.constants

/**
 * Codes are unique only within their own group: TASK_TYPE_SMALL, TASK_STATUS_UNLOCKED_UN_CLICKED,
 * TASK_AWARD_TYPE_INTIMACY, CLICK_TYPE_TASK and CLICK_TYPE_OPTION are all 1, so always compare a
 * field against its own group. TASK_ATTR_TYPE_1 to 5 pair in order with the names charm, defense,
 * logic, attack and empathy. Option status is signed: 0 undecided, 1 success, -1 failure.
 */
object TaskConstants {

    /**
     * 大任务
     */
    const val TASK_TYPE_BIG = 2

    /**
     * 大任务
     */
    const val TASK_TYPE_BIG_NAME = "大决策"

    /**
     * 小任务
     */
    const val TASK_TYPE_SMALL = 1

    /**
     * 小任务
     */
    const val TASK_TYPE_SMALL_NAME = "小任务"

    /**
     * 隐藏任务
     */
    const val TASK_TYPE_HIDDEN = 3

    /**
     * 小任务 锁定
     */
    const val TASK_STATUS_LOCKED = 0

    /**
     * 小任务 解锁 未点击 以及隐藏任务选择中
     */
    const val TASK_STATUS_UNLOCKED_UN_CLICKED = 1

    /**
     * 小任务 解锁 点击过
     */
    const val TASK_STATUS_UNLOCKED_CLICKED = 2

    /**
     * 完成
     */
    const val TASK_STATUS_COMPLETED = 3

    /**
     * 奖励
     */
    const val TASK_AWARD_TYPE_ATTR = 0

    /**
     * 亲密度
     */
    const val TASK_AWARD_TYPE_INTIMACY = 1

    /**
     * 钻石
     */
    const val TASK_AWARD_TYPE_DIAMOND = 2

    /**
     * 玫瑰
     */
    const val TASK_AWARD_TYPE_ROSE = 3

    /**
     * 梦幻小熊 人气礼物
     */
    const val TASK_AWARD_TYPE_POPULARITY_GIFT = 7

    /**
     * 隐藏
     */
    const val TASK_AWARD_TYPE_IMAGE = -1

    /**
     * 亲密度
     */
    const val TASK_PROP_INTIMACY = "亲密度"

    /**
     * 小任务解锁方式选择
     */
    const val CLICK_TYPE_TASK = 1

    /**
     * 右侧选项
     */
    const val CLICK_TYPE_OPTION = 1

    /**
     * 任务解锁未选择
     */
    const val TASK_OPTION_STATUS_ONGOING = 0

    /**
     * 任务解锁并成功
     */
    const val TASK_OPTION_STATUS_SUCCESS = 1

    /**
     * 任务解锁并失败
     */
    const val TASK_OPTION_STATUS_FAILED = -1

    /**
     * 最后一个小任务属性数为100
     */
    const val TASK_FINAL_PROPERTY = 100

    /**
     * 任务的最大分数
     */
    const val TASK_MAX_SCORE = 10

    /**
     * 魅惑力
     */
    const val TASK_ATTR_TYPE_CHARM = "魅惑力"

    /**
     * 防御力
     */
    const val TASK_ATTR_TYPE_DEFENSE = "防御力"

    /**
     * 逻辑力
     */
    const val TASK_ATTR_TYPE_LOGIC = "逻辑力"

    /**
     * 攻击力
     */
    const val TASK_ATTR_TYPE_ATTACK = "攻击力"

    /**
     * 共情力
     */
    const val TASK_ATTR_TYPE_EMPATHY = "共情力"

    /**
     * 任务属性类型 1 魅惑力 2 防御力 3 逻辑力 4 攻击力 5共情力
     */
    const val TASK_ATTR_TYPE_1 = 1

    /**
     * 任务属性类型 1 魅惑力 2 防御力 3 逻辑力 4 攻击力 5共情力
     */
    const val TASK_ATTR_TYPE_2 = 2

    /**
     * 任务属性类型 1 魅惑力 2 防御力 3 逻辑力 4 攻击力 5共情力
     */
    const val TASK_ATTR_TYPE_3 = 3

    /**
     * 任务属性类型 1 魅惑力 2 防御力 3 逻辑力 4 攻击力 5共情力
     */
    const val TASK_ATTR_TYPE_4 = 4

    /**
     * 任务属性类型 1 魅惑力 2 防御力 3 逻辑力 4 攻击力 5共情力
     */
    const val TASK_ATTR_TYPE_5 = 5
}
