/*
 * Serializable curated-picture record; none of its ten fields has a default, so decoding input
 * that lacks any of them fails.
 */
package com.example.shared.virtual.repository

import kotlinx.serialization.Serializable

@Serializable
data class CuratedPicture(val createTime: Int, val curated: Int, val id: Int, val isPaid: Int, val permission: Int, val pid: String, val price: Int, val type: Int, val updateTime: Int, val url: String)
