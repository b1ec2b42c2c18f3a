/*
 * Serializable intimacy-level record pairing a named level and its Double min/max bounds with a
 * list of AchievementItem entries.
 */
package com.example.shared.virtual.repository

import kotlinx.serialization.Serializable

@Serializable
data class IntimacyAchievementBean(val achievementItems: List<AchievementItem>, val intimacyLevel: Int, val intimacyMax: Double, val intimacyMin: Double, val intimacyName: String)
