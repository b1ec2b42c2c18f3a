package com.example.chatbird.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.ViewModelLocator
import com.example.chatbird.R
import com.example.chatbird.http.api.GetUserCirclesApi
import com.example.chatbird.ui.GuestScreens
import com.example.chatbird.ui.fragment.circle.CircleFragment
import com.example.chatbird.ui.fragment.test.CircleItemView
import com.example.chatbird.util.IntentUtils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import startup.AppOnStubServerTest

/** The circle page, opened as the guide's end opens it: its circle fragment lists the user's circles. */
class CircleActivityTest : AppOnStubServerTest() {

    @Test
    fun circlePageListsTheCircles() {
        GuestScreens.signIn()
        val intent = DetailSession.started { IntentUtils.startActivity(it, CircleActivity::class.java) }
        val page = Robolectric.buildActivity(CircleActivity::class.java, intent).setup().get()
        val fragment = page.supportFragmentManager.fragments.filterIsInstance<CircleFragment>().single()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_view)!!
        GuestScreens.waitFor("the circles") { list.visibility == View.VISIBLE && list.childCount > 0 }

        val circles = (ViewModelLocator.getInstance().userCircleViewModel.circlesLive.value!!.data as GetUserCirclesApi.Bean).data
        val shown = (0 until list.childCount).map {
            list.getChildAt(it).findViewById<CircleItemView>(R.id.circle_item_view)!!.viewBinding.u.text.toString()
        }
        assertTrue(shown.toString(), circles.map { it.circleName }.containsAll(shown))
    }
}
