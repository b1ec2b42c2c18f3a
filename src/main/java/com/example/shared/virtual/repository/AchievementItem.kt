/*
 * Serializable achievement entry; total and achieved default to null, so input may omit them.
 */
package com.example.shared.virtual.repository

import kotlinx.serialization.Serializable

@Serializable
data class AchievementItem(
    val type: Int,
    val name: String,
    val total: Int? = null,
    val achieved: Int? = null,
)
