package com.example.chatbird.ui.fragment

import android.view.View
import com.example.chatbird.R
import com.example.chatbird.ui.activity.DetailSession
import com.example.chatbird.ui.activity.PicPreviewActivity
import com.example.chatbird.ui.activity.VirtualDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import startup.StubServerRule

/**
 * The character page's album (C12): the friend's pictures of the first intimacy level come from the
 * server; tapping the obtained one opens it in the picture preview, which offers to save it.
 */
@RunWith(RobolectricTestRunner::class)
class AlbumFragmentTest {

    @get:Rule
    val server = StubServerRule()

    @After
    fun stopAppKoin() {
        stopKoin()
    }

    @Test
    fun obtainedPictureOpensInPreview() {
        DetailSession.signIn()
        val pid = DetailSession.friendPid()
        val levels = DetailSession.data("/picture/getAlbumPictures?pid=$pid").asJsonArray
        val first = levels[0].asJsonObject.getAsJsonArray("pictureList")[0].asJsonObject
        val intent = DetailSession.started { VirtualDetailActivity.startToAlbumFragment(it, "chat", pid) }
        val detail = Robolectric.buildActivity(VirtualDetailActivity::class.java, intent).setup().get()
        val album = detail.supportFragmentManager.fragments.filterIsInstance<AlbumFragment>().single()
        val strip = album.viewDataBinding.rvPictures
        assertTrue("the album loads", DetailSession.waitFor { (strip.adapter?.itemCount ?: 0) > 0 })
        assertEquals(levels[0].asJsonObject.getAsJsonArray("pictureList").size(), strip.adapter!!.itemCount)

        album.viewDataBinding.ivPicture.performClick()
        val preview = DetailSession.next(detail, PicPreviewActivity::class.java)

        assertEquals(first.get("url").asString, preview.intent.getStringExtra(PicPreviewActivity.KEY_URL))
        assertEquals(View.VISIBLE, preview.viewDataBinding.bottomButton2.visibility)
        assertEquals(preview.getString(R.string.download_to_local), preview.viewDataBinding.bottomButton2.text.toString())
    }
}
