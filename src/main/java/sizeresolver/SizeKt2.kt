package sizeresolver

/**
 * Create a [Size2] that has its width and height specified in pixels.
 */
fun sizeOf(width: Int, height: Int) = Size2(
    width = Dimension(width),
    height = Dimension(height),
)

/**
 * True only when both width and height equal those of ZERO.
 */
val Size2.isZero get() = this == Size2.ZERO
