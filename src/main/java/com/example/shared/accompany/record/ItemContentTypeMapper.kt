/*
 * Index-only content-type adapter: fetches items[index] and passes index and item to contentType;
 * out-of-range indices throw.
 */
package com.example.shared.accompany.record

class ItemContentTypeMapper(private val contentType: Function2<Int, Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(index, items.get(index))
    }
}
