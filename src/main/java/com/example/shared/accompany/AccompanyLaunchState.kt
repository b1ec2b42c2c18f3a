/*
 * Pairs a launch title with the AccompanyMode it opens, here TalkMode.
 */
package com.example.shared.accompany

sealed class AccompanyLaunchState(val title: String, val mode: AccompanyMode){
    data object Accompany : AccompanyLaunchState("正在开启陪伴模式...", AccompanyMode.TalkMode)
}
