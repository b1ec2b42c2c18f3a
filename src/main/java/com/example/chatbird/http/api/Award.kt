/*
 * Holds one award's label, name, type, ownership, image and mutable numeric totals.
 */
package com.example.chatbird.http.api

data class Award(
    var labelId: Int,
    var name: String?,
    var type: Int,
    var owned: Boolean,
    var image: String?,

    var delta: Int,
    var total: Double,
)
