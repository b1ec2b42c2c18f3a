package app.model

import kotlinx.serialization.Serializable

/**
 * Fields missing from the JSON take these defaults: type and circleId become -1, other numbers 0,
 * strings and comments null.
 */
@Serializable
data class MomentItemModel(
    val id: Int = 0,
    val type: Int = -1,
    val userId: String? = null,
    val content: String? = null,
    val speech: String? = null, //语音地址
    val image: String? = null,
    val imageDirection: Int = 0,
    val publishTime: Long = 0,
    val circleId: Int = -1,
    val pid: String? = null,
    val personAvatar: String? = null,
    val personName: String? = null,
    val enabled: Int = 0,
    val createTime: Long = 0,
    val updateTime: Long = 0,
    val commentCount: Int = 0,
    val comments: List<MomentReplyItemModel>? = null,
    var localData: String? = null,
    var showAward: Boolean = false
)
