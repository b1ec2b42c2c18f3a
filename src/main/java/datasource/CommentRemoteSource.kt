package datasource

import app.model.CircleRedDotStateInfoModel
import app.model.MomentItemModel
import app.model.MomentReplyItemModel
import com.example.shared.accompany.CheckSensitiveModel

/**
 * The moments' endpoints under MomentRepository's names (red dots, daily award, comments, the
 * sensitive-word check, the list); MomentRemoteDataSource serves them.
 */
interface CommentRemoteSource {
    suspend fun fetchRedDotStateInfo(): Result<List<CircleRedDotStateInfoModel>?>

    suspend fun getMomentAward(userId: String?): Result<Int?>

    suspend fun cancelRedDotState(circleId: Int): Result<Boolean?>

    suspend fun markReadComment(commentId: Int, circleId: Int): Result<Any?>

    suspend fun fetchCommentList(circleId: Int, timestamp: Long): Result<List<MomentReplyItemModel>?>

    suspend fun checkSensitive(content: String?): Result<CheckSensitiveModel?>

    suspend fun fetchMomentList(circleId: Int, type: Int, pageNum: Int, pageSize: Int): Result<List<MomentItemModel>?>

    suspend fun postComment(
        eventId: Int,
        circleId: Int,
        content: String?,
        userId: String?,
        replyToId: String?,
        replyToRole: Int
    ): Result<MomentReplyItemModel?>
}
