/*
 * Navigation event holding an optional image, an optional pid and an image direction, passed
 * unchanged to a browse-image destination whenever it is routed.
 */
package event

import app.navigation.destination.BrowseImageDestination
import app.navigation.destination.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.feature.navigation.api.event.MomentEvent.OnBrowseImage")
internal class OnBrowseImage(
    val image:String?,
    val pid:String?,
    val imageDirection:Int,
) :NavEvent{
    override fun toRoute(): Destination =
        BrowseImageDestination(image, pid,imageDirection)
}
