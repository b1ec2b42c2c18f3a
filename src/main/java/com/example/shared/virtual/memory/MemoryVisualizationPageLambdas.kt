/*
 * Keeps two composable lambdas as fixed values. One draws the pull-refresh indicator for a given
 * state; the other shows the request-failed view as a lazy-list item.
 */
package com.example.shared.virtual.memory

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import com.example.shared.virtual.memory.views.MemoryRequestFailedView

/**
 * The opt-in is needed because PullToRefreshState is marked experimental in Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal object MemoryVisualizationPageLambdas {

    val pullToRefreshLambda: @Composable BoxScope.(PullToRefreshState) -> Unit = { state ->
        PullRefreshIndicator(state)
    }

    val itemLambda: @Composable LazyItemScope.() -> Unit = {
        MemoryRequestFailedView()
    }
}
