package app.navigation.destination

import app.navigation.page.NativePage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 浏览图片页
 */
@Serializable
@SerialName("com.example.feature.navigation.api.destination.MomentDestination.BrowseImage")
class BrowseImageDestination(
    val image: String?,
    val pid: String?,
    val imageDirection: Int,
) : Destination, NativePage
