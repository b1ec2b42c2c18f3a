package reportdao

import com.example.chatbird.http.api.GetUserCirclesApi.Bean.Circle

/**
 * circleInfo: the circles stored per user, and whether each one still shows its first-run video.
 */
interface CircleDao {

    fun insertCircle(circle: Circle): Long

    /**
     * Returns null when no row matches both id and userId.
     */
    fun findCircle(userId: String, id: Long): Circle?

    fun setFirstRun(id: Long, userId: String, isFirstRun: Boolean)
}
