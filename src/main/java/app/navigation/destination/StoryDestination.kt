/*
 * Serializable story destination, encoded under a fixed serial name rather than its class name.
 */
package app.navigation.destination

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.feature.navigation.api.destination.StoryDestination.Story")
data object Story : Destination
