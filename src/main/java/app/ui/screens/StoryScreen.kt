/*
 * Wraps the shared story page in ScreenAdapt, forwarding pid, the NPC view model and the
 * Int-taking click callback.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import com.example.shared.config.ScreenAdapt
import com.example.shared.story.NPCViewModel
import com.example.shared.story.StoryPage

@Composable
fun StoryScreen(pid: String, npcViewModel: NPCViewModel, onClick: (Int) -> Unit) {
    ScreenAdapt { StoryPage(pid, npcViewModel, onClick) }
}
