/*
 * Lazy-list item content that ignores its item scope and shows MoreIndicator with the showMore
 * flag fixed at construction.
 */
package com.example.shared.accompany.record

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class SwipeIndicatorItemOne(private val showMore: Boolean) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        MoreIndicator(showMore)
    }
}
