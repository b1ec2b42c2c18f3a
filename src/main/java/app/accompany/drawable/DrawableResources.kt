@file:OptIn(InternalResourceApi::class)

package app.accompany.drawable

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes

// Receivers of this package's drawable accessors (the compose resources generator writes them
// beside the accessors). The files are under composeResources/chatbird.shared.generated.resources/.

public object DrawableResources {
  public object DrawableHolder

  public object ResourceAccessor
}

public object Res {
  public object drawable

  public object string

  public object font

  public object ResourceAccessor

  public suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/chatbird.shared.generated.resources/" + path)
}
