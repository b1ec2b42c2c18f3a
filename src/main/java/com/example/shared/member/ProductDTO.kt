/*
 * Serializable holder for a type code, a nullable product list with no default, and an optional
 * purchase flag that defaults to false.
 */
package com.example.shared.member

import kotlinx.serialization.Serializable

@Serializable
data class ProductDTO(
    val hasPurchased: Boolean? = false,
    val productList: List<ProductItemModel>?,
    val type: Int,
)
