/*
 * Computes a Euclidean length: either the length of one two-component vector, or the distance
 * between two vectors when a second function is given.
 */
package app.expression.vector

import kotlin.math.hypot

fun normalize(a: VectorFunction, b: VectorFunction? = null): VectorFunction {
    return VectorFunction { p, ctx, s -> evaluateNormalize(a, b, p, ctx, s) }
}

fun evaluateNormalize(
    f1: VectorFunction,
    f2: VectorFunction?,
    property: app.expression.ExpressionProperty,
    context: app.expression.EvalContext,
    state: EvalState
): Any {
    val raw1 = f1.evaluate(property, context, state)
    // A second function whose result is null falls into the single-vector case below.
    val raw2: Any? = f2?.evaluate(property, context, state)

    when {
        raw1 is List<*> && raw2 == null -> {
            val v1 = raw1 as List<Number>
            // For example, [3,4] gives hypot(3, 4) = 5.0.
            return hypot(v1[0].toFloat(), v1[1].toFloat())
        }
        raw1 is List<*> && raw2 is List<*> -> {
            val v1 = raw1 as List<Number>
            val v2 = raw2 as List<Number>
            // Subtracts the first vector from the second, so [1,1] and [4,5] give hypot(3, 4) =
            // 5.0.
            return hypot(v2[0].toFloat() - v1[0].toFloat(), v2[1].toFloat() - v1[1].toFloat())
        }
        else -> throw IllegalStateException("Cant calculate the normalize() of $raw1 and $raw2")
    }
}
