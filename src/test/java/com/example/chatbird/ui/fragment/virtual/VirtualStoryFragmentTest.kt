package com.example.chatbird.ui.fragment.virtual

import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import app.core.ViewModelLocator
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.example.chatbird.R
import com.example.chatbird.ui.activity.DetailSession
import com.example.chatbird.ui.activity.VirtualDetailActivity
import com.example.chatbird.ui.activity.virtual.EndingDetailActivity
import com.example.chatbird.ui.activity.virtual.VirtualStoryDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import startup.AppOnStubServerTest
import startup.Touch
import org.junit.Assert.assertFalse
import org.robolectric.annotation.Config

/**
 * A friend's story line on the character page and one chapter read in detail, against the
 * server's story line: the first chapter is open, the others locked; reading the open one reports it read;
 * an ending chosen opens in its detail page.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class VirtualStoryFragmentTest : AppOnStubServerTest() {

    private fun storyLine(pid: String) = DetailSession.data("/story/getStoryLineByPid?pid=$pid").asJsonObject

    private fun openStoryLine(pid: String): Pair<VirtualDetailActivity, RecyclerView> {
        val intent = DetailSession.started { VirtualDetailActivity.startToStoryFragment(it, "chat", pid) }
        val detail = Robolectric.buildActivity(VirtualDetailActivity::class.java, intent).setup().get()
        val story = detail.supportFragmentManager.fragments.filterIsInstance<VirtualStoryFragment>().single()
        val list = story.viewDataBinding.g
        assertTrue("the story line loads", DetailSession.waitFor { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 })
        return detail to list
    }

    @Test
    fun storyLineShowsTheChaptersAndEndings() {
        DetailSession.signIn()
        val pid = DetailSession.friendPid()
        val (detail, list) = openStoryLine(pid)
        val line = storyLine(pid)
        // The loading image shown while the line loads is an animated GIF (Glide's asGif()).
        val story = detail.supportFragmentManager.fragments.filterIsInstance<VirtualStoryFragment>().single().viewDataBinding
        val loading = story.c
        assertTrue("the loading image is a GIF", DetailSession.waitFor { loading.drawable is GifDrawable })
        // Once the line has loaded, its loading image and text are gone with the loading layout.
        assertFalse("the loading image is hidden", loading.isShown)
        assertFalse("the loading text is hidden", story.e.isShown)

        // One card per chapter, then the ending card and the list of all endings.
        assertEquals(line.getAsJsonArray("stories").size() + 2, list.adapter!!.itemCount)
        val first = list.getChildAt(0)
        assertEquals(line.getAsJsonArray("stories")[0].asJsonObject.get("title").asString,
            first.findViewById<android.widget.TextView>(R.id.story_title)!!.text.toString())
    }

    @Test
    fun openChapterIsReadInDetail() {
        DetailSession.signIn()
        val pid = DetailSession.friendPid()
        val (detail, list) = openStoryLine(pid)
        val chapter = storyLine(pid).getAsJsonArray("stories")[0].asJsonObject
        assertEquals(1, chapter.get("status").asInt)

        Touch.tap(list.getChildAt(0).findViewById<View>(R.id.story_content)!!)
        val page = DetailSession.next(detail, VirtualStoryDetailActivity::class.java)

        assertEquals(chapter.get("title").asString, page.viewDataBinding.storyDetailTitleValue.text.toString())
        assertEquals(chapter.get("content").asString, page.viewDataBinding.storyDetailContentValue.text.toString())
        assertTrue("read is reported", DetailSession.waitFor { storyLine(pid).getAsJsonArray("stories")[0].asJsonObject.get("status").asInt == 2 })
    }

    /** Once every chapter is read and an ending chosen, the story line's ending card opens that ending. */
    @Test
    fun chosenEndingOpensItsDetail() {
        DetailSession.signIn()
        val pid = DetailSession.friendPid()
        // The user's play so far, kept by the server: five roses given (every chapter open), each chapter read, an ending chosen.
        val rose = DetailSession.data("/userMember/getProductByCode?productCode=10011").asJsonObject.get("id").asInt
        DetailSession.data("/equipment/purchaseEquipment", """{"productId":$rose,"count":5}""")
        DetailSession.data("/equipment/applyEquipment", """{"equipmentId":$rose,"count":5,"pid":"$pid"}""")
        val stories = storyLine(pid).getAsJsonArray("stories").map { it.asJsonObject.get("id").asInt }
        stories.forEach { DetailSession.data("/story/reportStoryStatus", """{"pid":"$pid","storyId":$it,"status":2}""") }
        val ending = DetailSession.data("/story/getEndingOptions?pid=$pid").asJsonArray[0].asJsonObject
        DetailSession.data("/story/selectEnding", """{"pid":"$pid","endingId":${ending.get("id").asInt},"lastStoryId":${stories.last()}}""")

        val (detail, list) = openStoryLine(pid)
        // Scrolled again on each try: the ending card may come into the list after the chapters.
        assertTrue(DetailSession.waitFor {
            list.scrollToPosition(stories.size)
            list.findViewHolderForAdapterPosition(stories.size) != null
        })
        Touch.tap(list.findViewHolderForAdapterPosition(stories.size)!!.itemView)
        val page = DetailSession.next(detail, EndingDetailActivity::class.java)

        assertEquals(ending.get("title").asString, page.viewDataBinding.title.text.toString())
        assertEquals(ending.get("content").asString, page.viewDataBinding.contentText.text.toString())
    }

    /** The story line's reset: confirmed and paid for with diamonds, the story line starts over on the server. */
    @Test
    fun resetStartsTheStoryLineOver() {
        DetailSession.signIn()
        val pid = DetailSession.friendPid()
        val first = storyLine(pid).getAsJsonArray("stories")[0].asJsonObject.get("id").asInt
        DetailSession.data("/story/reportStoryStatus", """{"pid":"$pid","storyId":$first,"status":2}""")
        val (detail, _) = openStoryLine(pid)
        val story = detail.supportFragmentManager.fragments.filterIsInstance<VirtualStoryFragment>().single()
        assertTrue("the balance loads", DetailSession.waitFor { ViewModelLocator.getInstance().userViewModel.diamond.value != null })

        Touch.tap(story.viewDataBinding.a)
        Touch.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_privacy_agree)!!)

        assertTrue("reset", DetailSession.waitFor { storyLine(pid).getAsJsonArray("stories")[0].asJsonObject.get("status").asInt == 1 })
    }

    /** A second rewrite: a chapter already rewritten once asks before the next rewrite, at its price in diamonds. */
    @Test
    fun secondRewriteAsksToConfirmThePrice() {
        DetailSession.signIn()
        val pid = DetailSession.friendPid()
        val chapter = storyLine(pid).getAsJsonArray("stories")[0].asJsonObject
        // The first rewrite, round after round until the server completes it.
        var round = 1
        do {
            val reply = DetailSession.data("/story/rewriteStory", """{"pid":"$pid","storyId":${chapter.get("id").asInt},"round":$round,"option":"Stay"}""").asJsonObject
            round = reply.get("round").asInt
        } while (reply.get("storyStatus").asInt == 0)
        val (_, list) = openStoryLine(pid)

        Touch.tap(list.getChildAt(0).findViewById<View>(R.id.item_story_rewrite_button_container)!!)

        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_privacy_content)!!.text as Spanned
        assertTrue(message.toString(), message.contains(chapter.get("costDiamonds").asInt.toString()))
        assertEquals(1, message.getSpans(0, message.length, ImageSpan::class.java).size)
    }
}
