@file:OptIn(InternalResourceApi::class)

package appresources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

private const val MD: String = "composeResources/appresources/"

internal val Res.drawable.user_message_divider: DrawableResource by lazy {
  DrawableResource("drawable:user_message_divider", setOf(ResourceItem(setOf(), "${MD}drawable/user_message_divider.png", -1, -1)))
}
