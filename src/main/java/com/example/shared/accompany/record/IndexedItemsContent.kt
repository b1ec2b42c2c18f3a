/*
 * Adapts a list and an (index, item) composable into a per-index call for lazy lists: invoke reads
 * items[index] and passes scope, index and item to itemContent.
 */
package com.example.shared.accompany.record

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class IndexedItemsContent(
    private val items: List<Any?>,
    private val itemContent: @Composable LazyItemScope.(Int, Any?) -> Unit
) {
    /**
     * @exception IndexOutOfBoundsException
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        itemContent(scope, index, item)
    }
}
