/*
 * Describes a circle whose id, circlePriority and four list properties are non-null, while every
 * other field may be null.
 */
package app.model2

data class Circle(
    val id: Int,
    val circleName: String?,
    val videoUrl: String?,
    val isFirstRun: Boolean?,
    val userId: String?,
    val circlePriority: Int,
    val circleImage: String?,
    val circleTags: List<Any?>,
    val circleDesc: String?,
    val createTime: String?,
    val updateTime: String?,
    val bannerUrl: String?,
    val loginVideoUrl: String?,
    val jumpImage: String?,
    val circleProgress: Double?,
    val roleList: List<Role>,
    val unlocked: Boolean?,
    val currentSelected: Boolean?,
    val unlockedRoles: List<Any?>,
    val singleImage: String?,
    val doubleImage: String?,
    val bottomIcons: List<Any?>,
    val backgroundColor: String?,
    val fontActiveColor: String?
)
