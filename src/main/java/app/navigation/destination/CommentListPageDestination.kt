package app.navigation.destination

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

//评论列表页
@Serializable
@SerialName("com.example.feature.navigation.api.destination.MomentDestination.CommentListPage")
class CommentListPageDestination(
    val circleId: Int,
) : Destination
