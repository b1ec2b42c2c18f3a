/*
 * Every property of this data class, including id, is nullable, so construction needs no value and
 * readers must null-check each field.
 */
package app.model2

data class BannerPlan(
    val id: Int?,
    val planName: String?,
    val priority: Int?,
    val startTime: Long?,
    val endTime: Long?,
    val platform: String?,
    val circleId: Int?,
    val position: Int?,
    val audienceType: Int?,
    val audience: String?,
    val jumpType: Int?,
    val jumpTarget: String?,
    val jumpPid: String?,
    val jumpCircle: Int?,
    val bannerImage: String?,
    val enabled: Int?,
    val createTime: Long?,
    val updateTime: Long?
)
