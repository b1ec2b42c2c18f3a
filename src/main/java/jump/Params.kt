/*
 * Jump fields carried inside the payload's n_extras, named exactly as the JSON keys Gson maps them
 * from.
 */
package jump

import java.io.Serializable

data class Params(
    val badge_add_num: String,
    val jump_circle: Int,
    val jump_pid: String,
    val jump_target: String,
    val jump_type: Int,
    val large_icon: String,
    val small_icon_uri: String,
    val push_id: Int,
    val push_type: Int
): Serializable
