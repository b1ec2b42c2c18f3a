package data

import app.model2.CircleRedDotState
import app.model2.MomentCommentSensitive
import app.model2.MomentItem
import app.model2.MomentReplyItem

/**
 * The moments of the Compose home (MomentViewModel's use cases): the list, comments, the
 * sensitive-word check, the red dots and the award; MomentRepository fills it.
 */
interface CoreRepository {
    suspend fun fetchAll(): Result<List<CircleRedDotState>?>

    suspend fun fetchDetails(id: Int, s: Int, n: String?, sp: String?, sys: String?, l: Int): Result<MomentReplyItem>

    suspend fun fetchItem(id: Int): Result<Boolean?>

    suspend fun fetchByKey(key: String?): Result<MomentCommentSensitive?>

    suspend fun fetchTimed(id: Int, timestamp: Long): Result<List<MomentReplyItem>?>

    suspend fun fetchBounds(minX: Int, minY: Int, maxX: Int, maxY: Int): Result<List<MomentItem>?>

    suspend fun fetchByName(name: String?): Result<Any?>

    suspend fun fetchPair(f: Int, s: Int): Result<Any?>
}
