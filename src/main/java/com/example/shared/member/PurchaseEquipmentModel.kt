/*
 * Serializable user, product and count triple; omitted fields decode to empty or zero.
 */
package com.example.shared.member

import kotlinx.serialization.Serializable

@Serializable
data class PurchaseEquipmentModel(
    val userId: String = "", // 会员ID
    val productId: Int = 0, // 付费商品id
    val count: Int = 0, // 数量
)
