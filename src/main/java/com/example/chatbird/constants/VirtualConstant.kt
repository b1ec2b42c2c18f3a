package com.example.chatbird.constants

object VirtualConstant {

    /**
     * 虚拟图片来源类型
     */
    enum class VirtualPictureSourceType(val value: Int) {
        /**
         * Codes are set explicitly, so reordering entries leaves them unchanged; 300, 301 and 302
         * form one group.
         */
        CHAT(100), // 聊天
        BACKGROUND_BANNER(200), // 聊天背景横幅
        INTIMACY_UPGRADE(300), // 亲密度升级奖励
        STRANGER_VISIBLE(301), // 陌生人可见
        FRIEND_VISIBLE(302), // 好友可见
        STORY_ENDING(400), // 故事最终结局
        INTIMACY_UPGRADE_BACKGROUND(500) // 亲密度未达到置灰
    }

    /**
     *   虚拟图片是否购买
     */
    enum class VirtualPicturePayType {
        FREE,
        NOT_PURCHASED,
        PURCHASED
    }

    /**
     * 虚拟图是否公开
     */
    enum class VirtualPictureVisible {
        NOT_YET_OBTAINED,
        OBTAINED
    }

    /**
     * 亲密度等级解锁状态
     */
    enum class IntimacyLevelStatus {
        LOCKED,
        UNLOCKED
    }

    /**
     * 故事最后结局状态
     */
    enum class StoryEndingUIStatus {
        LOCKED, // 故事未完结 置灰态
        MULTIPLE_ENDINGS, // 完结多个结局
        SETTLED_ENDING // 稳进结局
    }

    /**
     * 公开故事的重写状态
     */
    enum class RewriteStatus(val value: Int) {
        /**
         * The value rises as the rewrite advances, from -1 unpaid to 0 processing to 1 completed.
         */
        UNPAID(-1), // 未解锁
        PROCESSING(0), // 解锁等待重写中
        COMPLETED(1) // 重写完成
    }

    /**
     * 是否成功获得的虚拟图片 免费
     */
    enum class VirtualPictureObtainStatus {
        OBTAINED_FREE, // 免费获得
        OBTAINED_PAID, // 付费购买
        OBTAINED_TO_BE_PAID, // 需要付费
        NOT_OBTAINED_FREE, // 通过条件暂未获得
        NOT_OBTAINED_TO_BE_PAID // 未通过解锁条件暂未获得
    }

    const val REWRITE_STORY_INVALID_ROUND = "INVALID_ROUND"
}
