/*
 * Serializable friend event that forwards its pid to a FriendDelete destination; as a data class,
 * events with equal pids compare equal.
 */
package event

import app.navigation.destination.Destination
import app.navigation.destination.FriendDelete
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.feature.navigation.api.event.FriendEvent.OnDelete")
internal data class OnDelete(val pid: String) : NavEvent {
    override fun toRoute(): Destination {
        return FriendDelete(pid)
    }
}
