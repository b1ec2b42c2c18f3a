/*
 * Wraps the shared intimacy level page in ScreenAdapt, forwarding every argument unchanged.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import com.example.shared.config.ScreenAdapt
import com.example.shared.virtual.KMPVirtualViewModel
import com.example.shared.virtual.intimacy.IntimacyLevelPage

@Composable
fun IntimacyLevelScreen(pid: String, onAchievementClick: (Int) -> Unit, virtualViewModel: KMPVirtualViewModel, onBack: (() -> Unit)? = null) {
    // onBack may be null when the caller supplies no back handler.
    ScreenAdapt { IntimacyLevelPage(pid, onAchievementClick, virtualViewModel, onBack) }
}
