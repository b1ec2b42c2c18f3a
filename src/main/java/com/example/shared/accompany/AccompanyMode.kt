package com.example.shared.accompany

import app.accompany.drawable.AccompanyDrawables
import app.accompany.drawable.Res
import app.accompany.drawable.SharedDrawables
import org.jetbrains.compose.resources.DrawableResource

/**
 * Drawable getters run once, when each object is created, and the results are stored.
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
     * All three modes pass the same title-line drawable as selectedIcon. Only unselectedIcon
     * differs per mode.
     */
    data object TalkMode : AccompanyMode(1, "陪我谈心",
        SharedDrawables.getAccompanySymbol(Res.drawable),
        "谈心",
        "时刻", SharedDrawables.getAccompanyTitleLine(Res.drawable), SharedDrawables.getAccompanyTalkIcon(Res.drawable))
    data object StudyMode : AccompanyMode(2, "陪我学习",
        AccompanyDrawables.getAccompanyStudyIcon(Res.drawable),
        "全神", "贯注", SharedDrawables.getAccompanyTitleLine(Res.drawable),
        SharedDrawables.getAccompanyStudyTitleIcon(Res.drawable))
    data object SleepMode : AccompanyMode(3, "哄我睡觉",
        AccompanyDrawables.getAccompanySleepIcon(Res.drawable),
        "夜话", "入睡", SharedDrawables.getAccompanyTitleLine(Res.drawable),
        AccompanyDrawables.getAccompanySleepTitleIcon(Res.drawable))
}
