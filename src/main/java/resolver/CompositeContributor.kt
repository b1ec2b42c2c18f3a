/*
 * Combines a list of f implementations into one f by forwarding each call to every element of
 * inner, in list order. The four methods that take a result collection let every element add to
 * the same collection, e chains the elements, and c, g and h concatenate their lists. With an
 * empty inner list, collections stay untouched, e returns its input and the list methods return
 * empty lists.
 */
package resolver

import J7.f

class CompositeContributor(
    private val inner: List<f>
) : f {

    override fun a(
        thisDescriptor: X6.e,
        result: MutableList<B7.f>,
        c: o7.k_2
    ) {
        inner.forEach { it.a(thisDescriptor, result, c) }
    }

    override fun b(
        thisDescriptor: X6.e,
        name: B7.f,
        result: MutableCollection<Any>,
        c: o7.k_2
    ) {
        inner.forEach { it.b(thisDescriptor, name, result, c) }
    }

    override fun d(
        thisDescriptor: X6.e,
        name: B7.f,
        result: MutableCollection<a7.K_2>,
        c: o7.k_2
    ) {
        inner.forEach { it.d(thisDescriptor, name, result, c) }
    }

    override fun e(
        thisDescriptor: X6.e,
        propertyDescriptor: a7.K_2,
        c: o7.k_2
    ): a7.K_2 {
        var refined = propertyDescriptor
        // Each element refines the previous element's output, so later elements see and may
        // override earlier changes.
        inner.forEach { refined = it.e(thisDescriptor, refined, c) }
        return refined
    }

    override fun f(
        thisDescriptor: X6.e,
        name: B7.f,
        result: MutableList<Any>,
        c: o7.k_2
    ) {
        inner.forEach { it.f(thisDescriptor, name, result, c) }
    }

    override fun c(
        thisDescriptor: X6.e,
        c: o7.k_2
    ): List<Any> {
        return inner.flatMap { it.c(thisDescriptor, c) }
    }

    override fun g(
        thisDescriptor: X6.e,
        c: o7.k_2
    ): List<X6.e> {
        return inner.flatMap { it.g(thisDescriptor, c) }
    }

    override fun h(
        thisDescriptor: X6.e,
        c: o7.k_2
    ): List<B7.f> {
        return inner.flatMap { it.h(thisDescriptor, c) }
    }
}
