package com.example.chatbird.ui.activity

import androidx.recyclerview.widget.RecyclerView
import app.core.AccountManager
import app.model2.PictureAlbumGroup
import chat.navigation.ChatNavigator
import com.example.chatbird.R
import com.example.chatbird.ui.fragment.AllPicFragment
import data.ProfileRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import startup.StubServerRule
import statusbar.StatusBarConfig
import startup.Touch
import org.robolectric.annotation.Config

/**
 * My pictures: the Mine page's album of a circle (GoodsPage -> ChatNavigator.openMyPictures) opens
 * MyPictureActivity, whose "all" page shows the circle's pictures the server lists; a tap previews one.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@RunWith(RobolectricTestRunner::class)
class MyPictureActivityTest {

    @get:Rule
    val server = StubServerRule()

    @After
    fun stop() {
        stopKoin()
        StatusBarConfig.userId = ""
        StatusBarConfig.userToken = ""
    }

    @Test
    fun circleAlbumShowsItsPicturesAndPreviewsOne() {
        DetailSession.signIn()
        // The login the Compose home's calls carry, as KmpActivity hands it on.
        StatusBarConfig.userId = AccountManager.getLoginInfo().userId!!
        StatusBarConfig.userToken = AccountManager.getLoginInfo().userToken!!
        val groups: List<PictureAlbumGroup> = runBlocking { GlobalContext.get().get<ProfileRepository>().getPictureAlbumGroup() }.getOrThrow()!!
        val group = groups.first { it.circleId?.toString() == AccountManager.getUserInfo().circleId }
        assertTrue(group.pictureCount > 0)

        val intent = DetailSession.started { ChatNavigator.openMyPictures(it, group) }
        val page = Robolectric.buildActivity(MyPictureActivity::class.java, intent).setup().get()
        val all = page.supportFragmentManager.fragments.filterIsInstance<AllPicFragment>().single()
        val grid: RecyclerView = all.viewDataBinding.picList
        assertTrue("the pictures show", DetailSession.waitFor { (grid.adapter?.itemCount ?: 0) > 0 && grid.childCount > 0 })
        assertEquals(group.pictureCount, grid.adapter!!.itemCount)

        // The picture arrives from the server after the grid shows; the user taps it once it shows.
        val picture = grid.getChildAt(0).findViewById<android.widget.ImageView>(R.id.iv_pic_view)!!
        assertTrue("the picture shows", DetailSession.waitFor { picture.drawable != null })
        Touch.tap(picture)
        val preview = DetailSession.next(page, PicPreviewActivity::class.java)
        assertTrue(group.pictureList.any { it.url == preview.intent.getStringExtra(PicPreviewActivity.KEY_URL) })
    }
}
