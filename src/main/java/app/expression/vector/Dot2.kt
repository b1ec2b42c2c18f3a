/*
 * Builds a vector function that evaluates both inputs with the same property, context and state.
 * It returns the dot product of their first two components as a Float.
 */
package app.expression.vector

fun dot2(a: VectorFunction, b: VectorFunction): VectorFunction {
    return VectorFunction { p, ctx, s -> evaluateDot(a, b, p, ctx, s) }
}

fun evaluateDot(
    f1: VectorFunction,
    f2: VectorFunction,
    property: app.expression.ExpressionProperty,
    context: app.expression.EvalContext,
    state: EvalState
): Any {
    val raw1 = f1.evaluate(property, context, state)
    val raw2 = f2.evaluate(property, context, state)

    if (raw1 !is List<*> || raw2 !is List<*>) {
        throw IllegalStateException("Cant calculate the dot() of $raw1 and $raw2")
    }
    val v1 = raw1 as List<Number>
    val v2 = raw2 as List<Number>

    // Only indices 0 and 1 are read, so [1,2] and [3,4] give 1*3 + 2*4 = 11.0. A list shorter than
    // two elements throws IndexOutOfBoundsException.
    return v1[0].toFloat() * v2[0].toFloat() + v1[1].toFloat() * v2[1].toFloat()
}
