package graph

import androidx.navigation.NavGraphBuilder
import navigation.NavEventController

/** One part of the home's navigation graph; PromptData.buildGraph joins them. */
interface NavGraphProvider {
    val navGraph: NavGraphBuilder.(NavEventController) -> Unit
}
