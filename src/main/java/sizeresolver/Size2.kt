/*
 * Holds a width and a height as Dimension values, compared by value.
 */
package sizeresolver

class Size2(
    val width: Dimension,
    val height: Dimension,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size2) return false
        if (width != other.width) return false
        if (height != other.height) return false
        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints as Size(...), not under the class name Size2.
        return "Size(width=$width, height=$height)"
    }

    companion object {

        /**
         * ZERO has both sides Unspecified rather than any pixel count; isZero compares against it.
         */
        val ZERO = Size2(Dimension.Unspecified, Dimension.Unspecified)
    }
}
