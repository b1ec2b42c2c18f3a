package math

object IntBounds {

    /** The smaller of value and max. */
    @JvmStatic
    fun coerceAtMost(value: Int, max: Int): Int = if (value > max) max else value

    /** value kept between min and max; min wins when max is below it. */
    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = maxOf(min, minOf(value, max))
}
