/*
 * Shows the story introduction for the selected virtual person and leads on to the preset page.
 * onCreate takes the shared VirtualViewModel from ViewModelLocator and a new NPCViewModel, both of
 * which content reads, so they are assigned before setContent. The screen callback finishes the
 * activity on 1, opens the next page on 2 and ignores any other value. openNextPage starts
 * StoryPresetActivity through IntentUtils.startActivityFinish, records the selected pid with
 * source STORY_BG and reports the next-button click.
 */
package com.example.chatbird.ui.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.core.PageManager
import app.core.PageSource
import app.core.ReportManager
import app.core.ViewModelLocator
import app.ui.screens.StoryScreen
import com.example.chatbird.util.IntentUtils
import com.example.chatbird.util.LogUtils
import com.example.chatbird.viewmodel.VirtualViewModel
import com.example.shared.config.EdgeToEdge
import com.example.shared.story.NPCViewModel
import ui.color.JsonUtils

class StoryBgActivity : ComponentActivity() {
    fun openNextPage() {
        IntentUtils.startActivityFinish(this, StoryPresetActivity::class.java)

        // Mark the entered page with its source
        val pid = virtualViewModel.getSelectedVirtualPerson()?.pid
        PageManager.setEnterPage(pid, PageSource.STORY_BG)

        // Report clicking next page
        ReportManager.getInstance().reportCharacterIntroductionClick("next_page_btn");
    }

    @Composable
    private fun content(activity: StoryBgActivity) {
        // collectAsState makes the composable recompose whenever a flow emits, so both log lines
        // run again on every recomposition and serialize the current values to JSON.
        val npcDetailState =
            activity.virtualViewModel.virtualInfoFlow.collectAsState()
        val colorXState =
            activity.virtualViewModel.backgroundFlow.collectAsState()
        LogUtils.d("StoryBgActivity", "npcDetailState: ${JsonUtils.toJson(npcDetailState.value)}")
        LogUtils.d("StoryBgActivity", "colorXState: ${JsonUtils.toJson(colorXState.value)}")

        StoryScreen(
            npcDetailState.value?.pid ?: "",
            activity.npcViewModel,
        ) {
            if (it == 1) {
                activity.finish()
                return@StoryScreen
            }
            if (it == 2) {
                activity.openNextPage()
                return@StoryScreen
            }
        }
    }

    lateinit var virtualViewModel: VirtualViewModel
    lateinit var npcViewModel: NPCViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Enable edge-to-edge
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        EdgeToEdge.enableEdgeToEdge(window)
        // These lateinit fields must be assigned before setContent, because content reads them,
        // and reading one early throws UninitializedPropertyAccessException.
        virtualViewModel = ViewModelLocator.getInstance().virtualViewModel
        npcViewModel = NPCViewModel()

        setContent {
            content(this)
        }
    }
}
