/*
 * Push payload fields that Gson fills from the JMessageExtra JSON; Serializable.
 */
package jump

import java.io.Serializable

data class JPushExtras(
    val _j_data_: String,
    val msg_id: Long,
    val n_content: String,
    val n_extras: NExtras?,
    val n_title: String,
    val rom_type: Int
): Serializable
