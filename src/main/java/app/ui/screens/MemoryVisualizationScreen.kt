/*
 * Wraps the shared memory visualization page in ScreenAdapt, passing pid and the view model
 * through unchanged.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import com.example.shared.config.ScreenAdapt
import com.example.shared.virtual.memory.MemoryVisualViewModel
import com.example.shared.virtual.memory.MemoryVisualizationPage

@Composable
fun MemoryVisualizationScreen(pid: String, memoryViewModel: MemoryVisualViewModel) {
    ScreenAdapt { MemoryVisualizationPage(pid, memoryViewModel) }
}
