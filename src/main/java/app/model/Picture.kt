/*
 * Serializable picture record with ids, a URL, integer fields and two timestamps.
 */
package app.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization treats each key as optional when
 * decoding.
 */
@Serializable
data class Picture(
	val id: Int? = null,
	val pid: String? = null,

	val url: String? = null,
	val type: Int? = null,
	val curated: Int? = null,
	val permission: Int? = null,
	val isPaid: Int? = null,
	val price: Int? = null,

	val createTime: Int? = null,
	val updateTime: Int? = null
)
