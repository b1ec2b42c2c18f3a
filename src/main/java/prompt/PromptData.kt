package prompt

import androidx.navigation.NavGraphBuilder
import graph.NavGraphProvider
import navigation.NavEventController

/**
 * Builds the home's navigation graph from its parts (Start, Friends, Discovery, Moments, Mine);
 * Navigation hands the result to NavHost.
 */
class PromptData(
    private val navEventController: NavEventController,
    private val providers: List<NavGraphProvider>,
) {
    fun buildGraph(): NavGraphBuilder.() -> Unit = {
        val builder = this
        providers.forEach { provider -> provider.navGraph(builder, navEventController) }
    }
}
