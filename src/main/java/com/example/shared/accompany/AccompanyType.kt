/*
 * Closed set of accompany variants, each pairing a title with an AccompanyMode.
 */
package com.example.shared.accompany

sealed class AccompanyType(
    val title: String,
    val mode: AccompanyMode,
) {
    data object Accompany:AccompanyType("正在开启陪伴模式...", AccompanyMode.TalkMode)
}
