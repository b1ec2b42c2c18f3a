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
    suspend fun fetchMoments(): Result<List<CircleRedDotStateInfoModel>?>

    suspend fun fetchMomentDetail(userId: String?): Result<Int?>

    suspend fun fetchMomentsByPage(circleId: Int): Result<Boolean?>

    suspend fun fetchMomentsRange(commentId: Int, circleId: Int): Result<Any?>

    suspend fun fetchMomentsSince(circleId: Int, timestamp: Long): Result<List<MomentReplyItemModel>?>

    suspend fun fetchMomentAlbum(content: String?): Result<CheckSensitiveModel?>

    suspend fun fetchMomentsPaged(circleId: Int, type: Int, pageNum: Int, pageSize: Int): Result<List<MomentItemModel>?>

    suspend fun fetchMomentComments(
        eventId: Int,
        circleId: Int,
        content: String?,
        userId: String?,
        replyToId: String?,
        replyToRole: Int
    ): Result<MomentReplyItemModel?>
}
