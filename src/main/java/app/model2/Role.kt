/*
 * Holds one role's data as an immutable value: every property is nullable except attributes, which
 * must be a list, though its items may be null.
 */
package app.model2

data class Role(
    val id: Long?,
    val roleName: String?,
    val rolePid: String?,
    val rolePrompt: String?,
    val circleId: Long?,
    val rolePriority: Int?,
    val roleAvatar: String?,
    val roleImage: String?,
    val selectIcon: String?,
    val selectBackground: String?,
    val popupImage: String?,
    val intimacyLevel: String?,
    val intimacy: Double?,
    val attributes: List<Any?>,
    val unlocked: Boolean?,
    val createTime: Long?,
    val updateTime: Long?
)
