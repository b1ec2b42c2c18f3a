package com.example.feature.circle

/**
 * Viewpager 切换状态
 *
 * version separates switches with the same source, so a new version makes an otherwise identical
 * state unequal.
 */
data class PagerSwitchState(val operateType: CircleChangeSource, val version: Int)
