package event

import app.navigation.destination.Destination
import app.navigation.page.VirtualPage as TopLevelDestination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.feature.navigation.api.event.MainEvent.OnTabClick")
internal data class OnTabClick(val topLevel: TopLevelDestination) : NavEvent {
    /**
     * Throws ClassCastException if the given TopLevelDestination does not also implement
     * Destination.
     */
    override fun toRoute(): Destination {
        // TopLevelDestination is not declared as a Destination, so it is cast at runtime
        return topLevel as Destination
    }
}
