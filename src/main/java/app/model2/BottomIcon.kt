/*
 * Groups an index with icon images and a color string, all nullable.
 */
package app.model2

data class BottomIcon(
    val index: Int?,
    val iconName: String?,
    val iconImage: String?,
    val activeImage: String?,
    val fontActiveColor: String?
)
