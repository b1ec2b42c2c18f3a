/*
 * Pairs an attribute id and name with its old and new values.
 */
package com.example.chatbird.adapter.virtual

data class FiveAttrModel(
    val id: Int,
    val name: String,
    val oldValue: Int,
    val newValue: Int
)
