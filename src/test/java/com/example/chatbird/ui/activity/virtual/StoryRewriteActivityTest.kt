package com.example.chatbird.ui.activity.virtual

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.chatbird.R
import com.example.chatbird.ui.activity.DetailSession
import com.example.chatbird.ui.activity.VirtualDetailActivity
import com.example.chatbird.ui.fragment.virtual.StoryRewriteFragment
import com.example.chatbird.ui.fragment.virtual.VirtualStoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import startup.AppOnStubServerTest
import startup.Touch
import org.robolectric.annotation.Config

/**
 * Rewriting a chapter from the story line: each round's first choice is taken until the rewrite
 * completes, the result page shows, and the server keeps the chapter as rewritten once.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StoryRewriteActivityTest : AppOnStubServerTest() {

    @Test
    fun choicesEachRoundLeadToTheRewrittenChapter() {
        DetailSession.signIn()
        val pid = DetailSession.friendPid()
        val intent = DetailSession.started { VirtualDetailActivity.startToStoryFragment(it, "chat", pid) }
        val detail = Robolectric.buildActivity(VirtualDetailActivity::class.java, intent).setup().get()
        val list: RecyclerView = detail.supportFragmentManager.fragments.filterIsInstance<VirtualStoryFragment>().single().viewDataBinding.g
        assertTrue("the story line loads", DetailSession.waitFor { list.childCount > 0 })
        Touch.tap(list.getChildAt(0).findViewById<View>(R.id.item_story_rewrite_button_container)!!)
        val rewrite = DetailSession.next(detail, StoryRewriteActivity::class.java)

        var chosen: View? = null
        val completed = DetailSession.waitFor {
            val options = rewrite.supportFragmentManager.fragments.filterIsInstance<StoryRewriteFragment>().firstOrNull()
                ?.takeIf { it.isVisible }?.viewDataBinding?.optionContainer
            val first = options?.getChildAt(0)
            if (first != null && first !== chosen) {
                chosen = first
                Touch.tap(first)
            }
            rewrite.supportFragmentManager.findFragmentByTag(StoryRewriteActivity.FRAGMENT_REWRITE_RESULT)?.isVisible == true
        }

        assertTrue("the rewrite's result shows", completed)
        val chapter = DetailSession.data("/story/getStoryLineByPid?pid=$pid").asJsonObject.getAsJsonArray("stories")[0].asJsonObject
        assertEquals(1, chapter.get("rewriteTimes").asInt)
        assertEquals(3, chapter.get("status").asInt)
    }
}
