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
    suspend fun fetchRedDotStateInfo(): Result<List<CircleRedDotState>?>

    suspend fun postComment(eventId: Int, circleId: Int, content: String?, userId: String?, replyToId: String?, replyToRole: Int): Result<MomentReplyItem>

    suspend fun cancelRedDotState(circleId: Int): Result<Boolean?>

    suspend fun checkSensitive(content: String?): Result<MomentCommentSensitive?>

    suspend fun fetchCommentList(circleId: Int, timestamp: Long): Result<List<MomentReplyItem>?>

    suspend fun fetchMomentList(circleId: Int, type: Int, pageNum: Int, pageSize: Int): Result<List<MomentItem>?>

    suspend fun getMomentAward(userId: String?): Result<Any?>

    suspend fun markReadComment(commentId: Int, circleId: Int): Result<Any?>
}
