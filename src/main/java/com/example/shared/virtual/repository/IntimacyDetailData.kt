/*
 * Serializable intimacy details: level, current and level-maximum values, achievements and name;
 * with no defaults, decoding needs every field.
 */
package com.example.shared.virtual.repository

import kotlinx.serialization.Serializable

@Serializable
data class IntimacyDetailData(
    val achievements: List<IntimacyAchievementBean>,
    val intimacyLevel: Int,
    val intimacyValue: Double,
    val levelMaxValue: Double,
    val personName: String
)
