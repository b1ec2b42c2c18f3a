/*
 * Shows an empty-state list that can be pulled to refresh, with a progress spinner sliding in from
 * above as the pull grows. The spinner and the list both read the same pull state's
 * distanceFraction inside graphicsLayer, so they move together. The spinner starts 30dp above the
 * top, and the list drops by up to 30dp. The list content is a shared lambda added as a single
 * item.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.example.feature.moments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

@Composable
fun MomentEmptyView(
    isRefreshing: Boolean,
    onRefresh: () -> Unit
) {
    val pullState = rememberPullToRefreshState()
    // Clipping keeps the spinner hidden while its translation is negative.
    Box(
        Modifier
            .clipToBounds()
            .pullToRefresh(
                state = pullState,
                isRefreshing = isRefreshing,
                threshold = 30.dp,
                onRefresh = onRefresh
            ),
        contentAlignment = Alignment.TopCenter
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(30.dp, 30.dp)
                .align(Alignment.TopCenter)
                .graphicsLayer { offsetPullIndicatorUp(state = pullState,scope = this) },
            color = MaterialTheme.colorScheme.secondary,
            trackColor = MaterialTheme.colorScheme.surfaceVariant
        )
        // The list is drawn after the spinner, so it sits on top of it where they overlap.
        LazyColumn(
            Modifier
                .fillMaxSize()
                .graphicsLayer { offsetPullIndicatorDown(state = pullState,scope = this) },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            addEmptyContent(this)
        }
    }
}

fun offsetPullIndicatorUp(state: PullToRefreshState, scope: GraphicsLayerScope) {
    // At fraction 0 the spinner sits at -30dp, fully hidden. At 0.5 it is at -15dp, and at 1 it
    // rests at the top edge. Past 1 it keeps moving down.
    scope.translationY = (state.distanceFraction - 1) * scope.run { 30.dp.roundToPx() }
}

fun offsetPullIndicatorDown(state: PullToRefreshState, scope: GraphicsLayerScope) {
    // At fraction 0.5 the list moves down 15dp. It uses the same 30dp as the spinner, so the gap
    // between them stays fixed.
    scope.translationY = state.distanceFraction * scope.run { 30.dp.roundToPx() }
}

private fun addEmptyContent(
    scope: LazyListScope
) {
    scope.item(content = EmptyViewComposables.emptyViewLambda)
}
