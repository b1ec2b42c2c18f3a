/*
 * Middle layer of the push payload; params is null when absent.
 */
package jump

import java.io.Serializable

data class NExtras(
    val params: Params?
): Serializable
