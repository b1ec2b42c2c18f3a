package com.example.shared.virtual.memory

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The pull indicator of the memory list: a ring that fills as the list is pulled down. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BoxScope.PullRefreshIndicator(state: PullToRefreshState) {
    CircularProgressIndicator(
        progress = { state.distanceFraction.coerceIn(0f, 1f) },
        modifier = Modifier.align(Alignment.Center).size(24.dp),
        color = Color.White,
        strokeWidth = 2.dp,
    )
}
