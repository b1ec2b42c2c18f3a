@file:OptIn(InternalResourceApi::class)

package appresources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

/**
 * Compose resource accessors of the "appresources" resource package (as the compose resources generator
 * writes them); the files are under composeResources/appresources/ on the class path.
 */
public object Res {
  public object drawable

  public object string

  public object font

  public fun getUri(path: String): String = getResourceUri("composeResources/appresources/" + path)

  public suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/appresources/" + path)
}
