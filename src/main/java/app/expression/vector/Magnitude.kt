/*
 * Passes a vector function and its single-argument normalize() wrapper to FunctionFactory.create.
 */
package app.expression.vector

fun magnitude(a: VectorFunction): VectorFunction {
    return FunctionFactory.create(a, normalize(a))
}
