package com.example.shared.accompany.companionship.viewModel

/** 哄睡模式的退出确认框：隐藏，或为退出陪伴 / 切到谈心 / 切到学习而显示 */
enum class AccompanyExitAction {
    HIDE,
    SHOW_FOR_EXIT_ACCOMPANY,
    SHOW_FOR_SWITCH_TO_TALK,
    SHOW_FOR_SWITCH_TO_STUDY,
}
