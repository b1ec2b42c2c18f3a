/*
 * Singleton virtual-page destination without arguments.
 */
package app.navigation.destination

import app.navigation.page.VirtualPage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name, not the Kotlin name, is what serialized data stores.
 */
@Serializable
@SerialName("com.example.feature.navigation.api.destination.MainDestination.Moments")
data object Moments : Destination, VirtualPage {
    override fun toString(): String = "Moments"

}
