/*
 * Moment record, immutable except localData and showAward, which callers may update in place.
 */
package app.model2

/**
 * comments is List<*>, so its elements come back as Any?.
 */
data class MomentItem(
    val id: Int,
    val type: Int,
    val userId: String?,
    val content: String?,
    val speech: String?,
    val image: String?,
    val imageDirection: Int,
    val publishTime: Long,
    val circleId: Int,
    val pid: String?,
    val personAvatar: String?,
    val personName: String?,
    val enabled: Int,
    val createTime: Long,
    val updateTime: Long,
    val commentCount: Int,
    val comments: List<*>?,
    var localData: String?,
    var showAward: Boolean
)
