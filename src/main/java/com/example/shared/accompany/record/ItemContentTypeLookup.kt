/*
 * Turns an (index, item) content-type function into an index-only one by reading items[index]
 * before calling it.
 */
package com.example.shared.accompany.record

class ItemContentTypeLookup(private val contentType: Function2<Int, Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    /**
     * @exception IndexOutOfBoundsException
     */
    override fun invoke(index: Int): Any? {
        return contentType(index, items.get(index))
    }
}
