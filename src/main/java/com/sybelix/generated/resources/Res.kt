/*
 * Root namespace for this module's resources, with nested objects grouping accessors by kind. Both
 * functions resolve a relative path inside the module's composeResources directory.
 */
@file:OptIn(InternalResourceApi::class)

package com.sybelix.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

public object Res {
  public object drawable

  public object font

  public object array

  public object plurals

  public object string

  /**
   * For example, "drawable/a.png" resolves to
   * "composeResources/com.sybelix.generated.resources/drawable/a.png".
   */
  public fun getUri(path: String): String = getResourceUri("composeResources/com.sybelix.generated.resources/" + path)

  public suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/com.sybelix.generated.resources/" + path)
}
