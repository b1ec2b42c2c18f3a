/*
 * Describes one product entry decoded with kotlinx.serialization. Every property is non-null and
 * has no default, so decoding fails when any key is missing or null, unlike ProductDTO's optional
 * fields.
 */
package com.example.shared.member

import kotlinx.serialization.Serializable

@Serializable
data class ProductItemModel(
        val circleId: Int,
        val createTime: Int,
        val currency: Int,
        val description: String,
        val duration: Int,
        val enabled: Int,
        val firstIcon: String,
        val givenQuantity: Int,
        val id: Int,
        val price: Int,
        val priority: Int,
        val productCode: String,
        val productIcon: String,
        val productName: String,
        val quantity: Int,
        val type: Int,
        val updateTime: Int
)
