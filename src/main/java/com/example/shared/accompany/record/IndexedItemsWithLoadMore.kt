/*
 * Renders one lazy-list row and, once that row sits among the last five entries of inlinedItems
 * while neither isLoading nor isFinishing is set, launches an effect that calls onLoad.
 */
package com.example.shared.accompany.record

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

class IndexedItemsWithLoadMore(
    private val items: List<Any?>,
    private val itemContent: @Composable LazyItemScope.(Int, Any?) -> Unit,
    private val isLoading: Boolean,
    private val isFinishing: Boolean,
    private val inlinedItems: List<Any?>,
    private val onLoad: Function0<Unit>
) {
    
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        
        itemContent(
            scope,
            index,
            item
        )
        
        // Requests more data once the list is within five items of its end.
        if (!isLoading && !isFinishing && inlinedItems.size - index < 5) {
            // With 20 inlined items, indices 16 to 19 give differences of 4 down to 1 and trigger,
            // while index 15 gives 5 and does not; the count comes from inlinedItems, not items.
            val itemsCount = inlinedItems.size
            // Keying on the count means onLoad runs once per list size rather than on every
            // recomposition; a new size after loading restarts the effect.
            LaunchedEffect(itemsCount) {
                loadMoreEffect(onLoad)
            }
        }
    }
}
