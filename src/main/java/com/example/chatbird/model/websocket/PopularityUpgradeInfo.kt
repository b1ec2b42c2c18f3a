/*
 * Holds one popularity upgrade for a circle: the level, the old and new score and title, and any
 * awards.
 */
package com.example.chatbird.model.websocket

import com.example.chatbird.http.api.achievement.PopularityProgressApi

data class PopularityUpgradeInfo(
    val circleId: Int,
    val level: Int,
    val newScore: Int,
    val oldScore: Int,
    val newTitle: String,
    val oldTitle: String,
    val awards: List<PopularityProgressApi.Bean.Award>?
)
