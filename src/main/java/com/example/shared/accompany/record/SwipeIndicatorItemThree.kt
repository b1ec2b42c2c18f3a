/*
 * Renders MoreIndicator with the constructor's showMore flag; the passed LazyItemScope goes
 * unused.
 */
package com.example.shared.accompany.record

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class SwipeIndicatorItemThree(private val showMore: Boolean) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        MoreIndicator(showMore)
    }
}
