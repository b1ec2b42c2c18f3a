package com.example.shared.accompany.record

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Ignores the item scope and forwards the constructor's showMore to MoreIndicator.
 */
class SwipeIndicatorItemTwo(private val showMore: Boolean) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        MoreIndicator(showMore)
    }
}
