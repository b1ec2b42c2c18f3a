package com.example.feature.main

import com.sybelix.generated.resources.Res
import com.sybelix.generated.resources.discovery_to_chat
import com.sybelix.generated.resources.mine_edit_profile
import com.sybelix.generated.resources.moment_filter_all
import com.sybelix.generated.resources.start_enter_app
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/** The Compose home in KmpActivity: the start page, then the bottom bar's tabs each open their page. */
class HomeTabsTest : ComposeHomeTest() {

    @Test
    fun startPageThenEachTab() {
        home.openTabs()
        assertTrue("the start page is left", home.nodes().none { it.text() == home.string(Res.string.start_enter_app) })
        assertEquals(ViewState.Loaded(false), GlobalContext.get().get<MainViewModel>().isShowStartFlow.value)
        val pages = linkedMapOf<String, (androidx.compose.ui.semantics.SemanticsNode) -> Boolean>(
            "tab_discovery" to { it.text() == home.string(Res.string.discovery_to_chat) },
            "tab_moments" to { it.text() == home.string(Res.string.moment_filter_all) },
            "tab_mine" to { it.text() == home.string(Res.string.mine_edit_profile) },
            "tab_friends" to { it.tag() == "friends_list" },
        )
        for ((tab, page) in pages) {
            home.click(home.waitForNode(tab) { it.tag() == tab })
            home.waitForNode("the page of $tab", page)
        }
    }
}
