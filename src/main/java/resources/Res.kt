@file:OptIn(InternalResourceApi::class)

package resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

/**
 * Compose resource accessors of the "resources" resource package (as the compose resources generator
 * writes them); the files are under composeResources/resources/ on the class path.
 */
public object Res {
  public object drawable

  public object string

  public object font

  public fun getUri(path: String): String = getResourceUri("composeResources/resources/" + path)

  public suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/resources/" + path)
}
