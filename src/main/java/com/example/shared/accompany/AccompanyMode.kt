/*
 * Defines the three accompany modes as singleton objects. Each carries a numeric id, a title, a
 * two-part label split into subtitle and action, and drawables for its icon and its selected and
 * unselected states.
 */
package com.example.shared.accompany

import app.accompany.drawable.Res
import app.accompany.drawable.accompanySleepIcon
import app.accompany.drawable.accompanySleepTitleIcon
import app.accompany.drawable.accompanyStudyIcon
import app.accompany.drawable.accompanyStudyTitleIcon
import app.accompany.drawable.accompanySymbol
import app.accompany.drawable.accompanyTalkIcon
import app.accompany.drawable.accompanyTitleLine
import org.jetbrains.compose.resources.DrawableResource

/**
 * Ids run from 1 to 3 in declaration order. selectedIcon is accompanyTitleLine in all three modes,
 * while unselectedIcon differs per mode.
 */
sealed class AccompanyMode(
    val id: Int,
    val title: String,
    val icon: DrawableResource,
    val subtitle: String,
    val action: String,
    val selectedIcon: DrawableResource,
    val unselectedIcon: DrawableResource) {
    /**
     * TalkMode uses accompanySymbol as its main icon and accompanyTalkIcon as its unselected icon.
     */
    data object TalkMode : AccompanyMode(1, "陪我谈心",
        Res.drawable.accompanySymbol,
        "谈心",
        "时刻", Res.drawable.accompanyTitleLine, Res.drawable.accompanyTalkIcon)
    data object StudyMode : AccompanyMode(2, "陪我学习",
        Res.drawable.accompanyStudyIcon,
        "全神", "贯注", Res.drawable.accompanyTitleLine,
        Res.drawable.accompanyStudyTitleIcon)
    data object SleepMode : AccompanyMode(3, "哄我睡觉",
        Res.drawable.accompanySleepIcon,
        "夜话", "入睡", Res.drawable.accompanyTitleLine,
        Res.drawable.accompanySleepTitleIcon)
}
