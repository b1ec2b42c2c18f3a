/*
 * Serializable native-page destination that carries only a pid.
 */
package app.navigation.destination

import app.navigation.page.NativePage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.feature.navigation.api.destination.FriendDestination.Detail")
data class FriendDetail(val pid: String) : Destination, NativePage {
    /**
     * Prints Detail, not FriendDetail, ahead of the pid.
     */
    override fun toString(): String = "Detail(pid=$pid)"

}
