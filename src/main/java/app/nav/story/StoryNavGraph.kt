/*
 * Adds the Story destination to a navigation graph through the navGraph lambda, which captures the
 * given NavEventController so the screen's callback can send events; callback values other than 1
 * are ignored.
 */
package app.nav.story

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.example.feature.story.StoryScreen
import navigation.NavEventController
import app.navigation.destination.Story
import event.NavEvent
import graph.NavGraphProvider

class StoryNavGraph : NavGraphProvider {
    override val navGraph: NavGraphBuilder.(NavEventController) -> Unit = { navEventController ->
        composable<Story> {
            StoryScreen("") { value ->
                // A result of 1 from the story screen sends the navigation event
                if (value == 1) {
                    navEventController.sendEvent(NavEvent.Next)
                }
            }
        }
    }
}
