/*
 * Wraps an (index, item) key function so callers can ask for a key by index alone, reading
 * items[index] first.
 */
package com.example.shared.accompany.record

class ItemKeyLookup(
    private val key: Function2<Int, Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    /**
     * @exception IndexOutOfBoundsException
     */
    override fun invoke(index: Int): Any? {
        return key.invoke(index, items.get(index))
    }
}
