/*
 * Runs storyPage inside ScreenAdapt and passes pid, model and onClick straight through; model
 * defaults to a Koin-injected instance.
 */
package com.example.feature.story

import androidx.compose.runtime.Composable
import com.example.shared.config.ScreenAdapt

@Composable
fun StoryScreen(pid: String, model: NPCViewModel = org.koin.compose.koinInject(), onClick: (Boolean) -> Unit) {
    ScreenAdapt {
        storyPage(pid, model, onClick)
    }
}
