/*
 * Serializable native-page destination that carries only a pid.
 */
package app.navigation.destination

import app.navigation.page.NativePage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.feature.navigation.api.destination.FriendDestination.Delete")
data class FriendDelete(val pid: String) : Destination, NativePage {
    /**
     * Prints Delete, not FriendDelete, ahead of the pid.
     */
    override fun toString(): String = "Delete(pid=$pid)"

}
