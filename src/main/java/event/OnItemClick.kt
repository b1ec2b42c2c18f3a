/*
 * Serializable friend event whose pid becomes a FriendDetail destination on each toRoute call;
 * data-class equality compares events by pid.
 */
package event

import app.navigation.destination.Destination
import app.navigation.destination.FriendDetail
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.feature.navigation.api.event.FriendEvent.OnItemClick")
internal data class OnItemClick(val pid: String) : NavEvent {
    override fun toRoute(): Destination {
        return FriendDetail(pid)
    }
}
