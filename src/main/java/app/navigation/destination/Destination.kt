/*
 * Sealed root type for navigation targets; Back, serialized under a fixed name, asks to return to
 * the previous page.
 */
package app.navigation.destination

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed interface Destination {
    
    /**
     * 返回上一个页面
     */
    @Serializable
    @SerialName("com.example.feature.navigation.api.destination.Destination.Back")
    data object Back : Destination

}
