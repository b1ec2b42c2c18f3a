package com.example.chatbird.ui.fragment

import android.view.View
import com.example.chatbird.R
import com.example.chatbird.ui.activity.DetailSession
import com.example.chatbird.ui.activity.PicPreviewActivity
import com.example.chatbird.ui.activity.VirtualDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import startup.AppOnStubServerTest
import startup.Touch
import org.robolectric.annotation.Config

/**
 * The character page's album: the friend's pictures of the first intimacy level come from the
 * server; tapping the obtained one opens it in the picture preview, which offers to save it; a paid one is
 * bought and set as the chat's background, and the album's list (also when reopened) labels it.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AlbumFragmentTest : AppOnStubServerTest() {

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

        Touch.tap(album.viewDataBinding.ivPicture)
        val preview = DetailSession.next(detail, PicPreviewActivity::class.java)

        assertEquals(first.get("url").asString, preview.intent.getStringExtra(PicPreviewActivity.KEY_URL))
        assertEquals(View.VISIBLE, preview.viewDataBinding.bottomButton2.visibility)
        assertEquals(preview.getString(R.string.download_to_local), preview.viewDataBinding.bottomButton2.text.toString())
    }

    /** A paid picture of an unlocked level is bought with diamonds and then set as the chat's background, which the list labels. */
    @Test
    fun paidPictureIsBoughtThenSetAsChatBackground() {
        DetailSession.signIn()
        val pid = DetailSession.friendPid()
        // The user's earlier play, kept by the server: ten roses given open the second intimacy level.
        val rose = DetailSession.data("/userMember/getProductByCode?productCode=10011").asJsonObject.get("id").asInt
        DetailSession.data("/equipment/purchaseEquipment", """{"productId":$rose,"count":10}""")
        DetailSession.data("/equipment/applyEquipment", """{"equipmentId":$rose,"count":10,"pid":"$pid"}""")
        val paid = DetailSession.data("/picture/getAlbumPictures?pid=$pid").asJsonArray[1].asJsonObject.getAsJsonArray("pictureList")[0].asJsonObject
        assertEquals(1, paid.get("status").asInt)
        val diamonds = DetailSession.data("/userMember/queryDiamond").asInt

        val intent = DetailSession.started { VirtualDetailActivity.startToAlbumFragment(it, "chat", pid) }
        val detail = Robolectric.buildActivity(VirtualDetailActivity::class.java, intent).setup().get()
        val album = detail.supportFragmentManager.fragments.filterIsInstance<AlbumFragment>().single()
        val levels = album.viewDataBinding.rvIntimacyLevel
        assertTrue("the levels load", DetailSession.waitFor { levels.findViewHolderForAdapterPosition(1) != null })
        Touch.tap(levels.findViewHolderForAdapterPosition(1)!!.itemView)
        assertTrue("the paid picture offers to be bought", DetailSession.waitFor { album.viewDataBinding.btnBuy.visibility == View.VISIBLE })

        Touch.tap(album.viewDataBinding.btnBuy)
        assertTrue("bought", DetailSession.waitFor { album.viewDataBinding.btnAction.text.toString() == album.getString(R.string.set_as_chat_background) })
        assertEquals(diamonds - paid.get("price").asInt, DetailSession.data("/userMember/queryDiamond").asInt)

        Touch.tap(album.viewDataBinding.btnAction)
        assertTrue("set as background", DetailSession.waitFor {
            DetailSession.data("/chatPerson/getBackgroundImage?pid=$pid").asString == paid.get("url").asString
        })
        assertTrue("the list labels it", DetailSession.waitFor { labelShown(album) })

        // Reopened, the album's list labels it again.
        val again = Robolectric.buildActivity(VirtualDetailActivity::class.java, intent).setup().get()
        val reopened = again.supportFragmentManager.fragments.filterIsInstance<AlbumFragment>().single()
        val levelsAgain = reopened.viewDataBinding.rvIntimacyLevel
        assertTrue("the levels load again", DetailSession.waitFor { levelsAgain.findViewHolderForAdapterPosition(1) != null })
        Touch.tap(levelsAgain.findViewHolderForAdapterPosition(1)!!.itemView)
        assertTrue("the reopened list labels it", DetailSession.waitFor { labelShown(reopened) })
    }

    /** Whether the album's first picture shows the current-background label. */
    private fun labelShown(album: AlbumFragment) =
        album.viewDataBinding.rvPictures.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.content_layout)?.visibility == View.VISIBLE
}
