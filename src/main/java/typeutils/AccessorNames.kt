/*
 * Holds two top-level values, each made by passing one fixed string to B7.f.f.
 */
package typeutils

val firstName = B7.f.f("getFirst")
val lastName = B7.f.f("getLast")
