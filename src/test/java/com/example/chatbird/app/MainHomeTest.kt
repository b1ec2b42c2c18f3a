package com.example.chatbird.app

import androidx.recyclerview.widget.RecyclerView
import com.example.chatbird.ui.fragment.chat.ChatContentFragment
import com.example.chatbird.R
import com.example.chatbird.ui.GuestScreens
import com.example.chatbird.ui.fragment.MainContentFragment
import com.example.chatbird.ui.fragment.achieve.AchieveContentFragment
import com.example.chatbird.ui.fragment.find.FindContentFragment
import com.example.chatbird.ui.activity.LoginCodeActivity
import com.unity3d.player.UnityFragment
import com.unity3d.player.UnityPlayer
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
 * The older home (MainActivity): its content page opens on the find tab with the circle's
 * characters; the chat tab lists the friends, the challenge tab shows the Unity stand-in, the
 * achievement tab the circle's time events, and the "my" tab sends a guest to sign in.
 */
@RunWith(RobolectricTestRunner::class)
class MainHomeTest {

    @get:Rule
    val server = StubServerRule()

    // The app's view models outlive a test: the home is closed after each so its observers leave them.
    @After
    fun closeHome() {
        home?.pause()?.stop()?.destroy()
        stopKoin()
    }

    private var home: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    private lateinit var main: MainActivity
    private lateinit var content: MainContentFragment

    private fun openHome() {
        GuestScreens.signIn()
        home = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = home!!.get()
        content = main.supportFragmentManager.fragments.filterIsInstance<MainContentFragment>().single()
    }

    /** Taps the bottom tab at [position] and waits until its page is the resumed one. */
    private fun <T : androidx.fragment.app.Fragment> tab(position: Int, page: Class<T>): T {
        val navigation = content.requireView().findViewById<RecyclerView>(R.id.navigation_view)!!
        GuestScreens.layOut(main.window.decorView)
        navigation.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val fragment = content.childFragmentManager.fragments.filterIsInstance(page).single()
        GuestScreens.waitFor("tab $position") { fragment.isResumed }
        return fragment
    }

    private fun list(page: androidx.fragment.app.Fragment, id: Int) = page.requireView().findViewById<RecyclerView>(id)!!

    @Test
    fun findTabListsTheCirclesCharacters() {
        openHome()
        val find = content.childFragmentManager.fragments.filterIsInstance<FindContentFragment>().single()
        GuestScreens.waitFor("the find tab") { find.isResumed && (list(find, R.id.find_list).adapter?.itemCount ?: 0) > 1 }
    }

    @Test
    fun challengeTabShowsTheUnityStandIn() {
        openHome()
        val game = tab(MainContentFragment.TAB_UNITY, UnityFragment::class.java)
        val frame = game.requireView().findViewById<android.view.ViewGroup>(R.id.content_frame)!!
        assertTrue(frame.getChildAt(0) is UnityPlayer)
    }

    @Test
    fun achievementTabListsTheTimeEvents() {
        openHome()
        val achieve = tab(MainContentFragment.TAB_ACHIEVE, AchieveContentFragment::class.java)
        GuestScreens.waitFor("the time events") { (list(achieve, R.id.recycler_view).adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun myTabSendsAGuestToSignIn() {
        openHome()
        val navigation = content.requireView().findViewById<RecyclerView>(R.id.navigation_view)!!
        GuestScreens.layOut(main.window.decorView)
        navigation.findViewHolderForAdapterPosition(MainContentFragment.TAB_MY)!!.itemView.performClick()
        var started: android.content.Intent? = null
        GuestScreens.waitFor("the sign-in") { started = org.robolectric.Shadows.shadowOf(main).nextStartedActivity; started != null }

        assertEquals(LoginCodeActivity::class.java.name, started!!.component!!.className)
        assertEquals(MainContentFragment.TAB_FIND, content.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)!!.currentItem)
    }

    @Test
    fun chatTabListsTheFriends() {
        openHome()
        val chat = tab(MainContentFragment.TAB_CHAT, ChatContentFragment::class.java)
        GuestScreens.waitFor("the friends") { (list(chat, R.id.rv_chat_list).adapter?.itemCount ?: 0) > 0 }
    }
}
