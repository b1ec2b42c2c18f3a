/*
 * Serializable navigation event for a comment click, whose integer id is passed as is to the
 * comment-list destination built by toRoute.
 */
package event

import app.navigation.destination.CommentListPageDestination
import app.navigation.destination.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.feature.navigation.api.event.MomentEvent.OnCommentClick")
internal class OnCommentClick(val id: Int) : NavEvent {
    override fun toRoute(): Destination {
        return CommentListPageDestination(id)
    }
}
