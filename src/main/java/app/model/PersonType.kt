/*
 * Serializable record with a type code, an order value and a name, all nullable.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class PersonType(
	val type: Int? = null,
	val order: Int? = null,
	val name: String? = null
)
