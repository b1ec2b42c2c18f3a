package com.example.chatbird.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.ViewModelLocator
import com.example.chatbird.R
import com.example.chatbird.app.MainActivity
import com.example.chatbird.http.api.GetUserCirclesApi
import com.example.chatbird.ui.GuestScreens
import com.example.chatbird.ui.fragment.circle.CircleFragment
import com.example.chatbird.ui.fragment.test.CircleItemView
import com.example.chatbird.util.IntentUtils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import startup.AppOnStubServerTest
import startup.Touch

/** The circle page, opened as the guide's end opens it: its circle fragment lists the user's circles, and a tap on one chooses it. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CircleActivityTest : AppOnStubServerTest() {

    private lateinit var page: CircleActivity

    /** The circle page's list, once it shows the circles. */
    private fun openCirclePage(): RecyclerView {
        GuestScreens.signIn()
        val intent = DetailSession.started { IntentUtils.startActivity(it, CircleActivity::class.java) }
        page = Robolectric.buildActivity(CircleActivity::class.java, intent).setup().get()
        val fragment = page.supportFragmentManager.fragments.filterIsInstance<CircleFragment>().single()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_view)!!
        GuestScreens.waitFor("the circles") { list.visibility == View.VISIBLE && list.childCount > 0 }
        return list
    }

    private fun shown(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it).findViewById<CircleItemView>(R.id.circle_item_view)!! }

    @Test
    fun circlePageListsTheCircles() {
        val list = openCirclePage()
        val circles = (ViewModelLocator.getInstance().userCircleViewModel.circlesLive.value!!.data as GetUserCirclesApi.Bean).data
        val names = shown(list).map { it.viewBinding.u.text.toString() }
        assertTrue(names.toString(), circles.map { it.circleName }.containsAll(names))
    }

    @Test
    fun choosingACircleOpensTheHomeInIt() {
        val list = openCirclePage()
        // A swipe by one circle brings the next, Harbor Town, into view.
        list.scrollBy(0, list.getChildAt(0).height)
        Touch.tap(shown(list).first { it.viewBinding.u.text.toString() == "Harbor Town" })

        // The home starts while the finishing circle page, not yet destroyed, still holds its circle fragment.
        DetailSession.next(page, MainActivity::class.java)
        assertTrue(page.isFinishing)
        assertFalse(page.isDestroyed)
        GuestScreens.waitFor("circle 2 on the stand-in") { DetailSession.data("/user/getUserInfo").asJsonObject.get("circleId").asInt == 2 }
    }
}
