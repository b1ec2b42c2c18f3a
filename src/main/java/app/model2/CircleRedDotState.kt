/*
 * Holds ids, an integer status and Long timestamps; only userId is nullable.
 */
package app.model2

data class CircleRedDotState(
    val id: Int,
    val userId: String?,
    val circleId: Int,
    val commentRedDotStatus: Int,
    val createTime: Long,
    val updateTime: Long
)
