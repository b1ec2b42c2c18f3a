/*
 * Describes one diamond reward by title, icon, rule text, count and description.
 */
package com.example.chatbird.model

data class DiamondReward(
    val title: String,
    val icon: String,
    val rule: String,
    val count: Int,
    val description: String
)
