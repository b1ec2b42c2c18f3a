/*
 * Pairs a required integer labelId with a nullable name and value.
 */
package app.model2

data class Attribute(
    val labelId: Int,
    val name: String?,
    val value: Int?
)
