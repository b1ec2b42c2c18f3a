package com.example.chatbird.app

import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.annotation.Config
import startup.StubServerRule
import startup.Touch

/**
 * The older home (MainActivity): its content page opens on the find tab with the circle's
 * characters; the challenge tab shows the Unity stand-in, the achievement tab the circle's time
 * events, and the "my" tab sends a guest to sign in (the chat tab: ChatTabTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MainHomeTest : HomeScreenTest() {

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
        Touch.tap(navigation.findViewHolderForAdapterPosition(MainContentFragment.TAB_MY)!!.itemView)
        var started: android.content.Intent? = null
        GuestScreens.waitFor("the sign-in") { started = org.robolectric.Shadows.shadowOf(main).nextStartedActivity; started != null }

        assertEquals(LoginCodeActivity::class.java.name, started!!.component!!.className)
        assertEquals(MainContentFragment.TAB_FIND, content.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)!!.currentItem)
    }
}

/**
 * MainActivity as the app opens it for a signed-in guest, with its tabs. The app's view models
 * (ViewModelLocator) live as long as the process, and surefire gives each test class its own.
 */
abstract class HomeScreenTest {

    @get:Rule
    val server = StubServerRule()

    // The app's view models outlive a test: the home is closed after each so its observers leave them.
    @After
    fun closeHome() {
        home?.pause()?.stop()?.destroy()
        stopKoin()
    }

    private var home: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    protected lateinit var main: MainActivity
    protected lateinit var content: MainContentFragment

    protected fun openHome() {
        GuestScreens.signIn()
        home = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = home!!.get()
        content = main.supportFragmentManager.fragments.filterIsInstance<MainContentFragment>().single()
    }

    /** Taps the bottom tab at [position] and waits until its page is the resumed one. */
    protected fun <T : androidx.fragment.app.Fragment> tab(position: Int, page: Class<T>): T {
        val navigation = content.requireView().findViewById<RecyclerView>(R.id.navigation_view)!!
        GuestScreens.layOut(main.window.decorView)
        Touch.tap(navigation.findViewHolderForAdapterPosition(position)!!.itemView)
        val fragment = content.childFragmentManager.fragments.filterIsInstance(page).single()
        GuestScreens.waitFor("tab $position") { fragment.isResumed }
        return fragment
    }

    protected fun list(page: androidx.fragment.app.Fragment, id: Int) = page.requireView().findViewById<RecyclerView>(id)!!
}
