/*
 * Index-only key adapter: looks up items[index] and returns key(index, item); out-of-range indices
 * throw.
 */
package com.example.shared.accompany.record

class ItemKeyMapper(
    private val key: Function2<Int, Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key.invoke(index, items[index])
    }
}
