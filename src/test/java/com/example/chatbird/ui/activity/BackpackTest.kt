package com.example.chatbird.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.model.BackpackPropData
import app.core.ViewModelLocator
import com.example.chatbird.R
import com.example.chatbird.adapter.achievement.BackpackAdapter
import com.example.chatbird.constants.PropConstants
import com.example.chatbird.http.api.GetUserCirclesApi
import com.example.chatbird.repository.AchievementRepository
import com.example.chatbird.ui.GuestScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import startup.AppOnStubServerTest
import startup.Touch

/**
 * The backpack: props by type under their section labels, with the circle's popularity prop to buy;
 * a bought popularity prop shows in its cell, and tapping it opens the use dialog, where it is given
 * to a friend of the circle: the result shows and the cell leaves the list; or used on oneself: the
 * result shows, the cell drops by one and the user's popularity in the circle rises.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class BackpackTest : AppOnStubServerTest() {

    private fun tap(list: RecyclerView, position: Int, root: View) {
        list.scrollToPosition(position)
        GuestScreens.layOut(root)
        Touch.tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** A signed-in guest's backpack, its list loaded. */
    private fun openBackpack(): BackPackActivity {
        GuestScreens.signIn()
        val backpack = Robolectric.buildActivity(BackPackActivity::class.java).setup().get()
        GuestScreens.waitFor("the backpack") { backpack.viewDataBinding.rvBackpack.adapter!!.itemCount > 0 }
        return backpack
    }

    /** The position of the bought popularity prop's cell, or -1. */
    private fun popularityCell(cells: BackpackAdapter) =
        cells.items.indexOfFirst { it?.data?.type == PropConstants.GOODS_TYPE_POPULARITY }

    @Test
    fun aBoughtPopularityPropIsGivenToAFriend() {
        val backpack = openBackpack()
        val list = backpack.viewDataBinding.rvBackpack
        val cells = list.adapter as BackpackAdapter
        val items: List<BackpackPropData?> = cells.items
        assertEquals(listOf("亲密度道具", "特殊道具"), items.filter { it!!.viewType == 2 }.map { it!!.title })

        tap(list, items.indexOfFirst { it!!.viewType == 3 }, backpack.window.decorView)
        val buy = ShadowDialog.getLatestDialog()
        Touch.tap(buy.findViewById<View>(R.id.btn_buy)!!)
        val bought = { popularityCell(cells) }
        GuestScreens.waitFor("the bought prop") { bought() >= 0 }
        assertEquals(1, cells.items[bought()]!!.data!!.value)

        tap(list, bought(), backpack.window.decorView)
        val use = ShadowDialog.getLatestDialog()
        assertNotSame(buy, use)
        val friends = use.findViewById<RecyclerView>(R.id.recycler_view)!!
        GuestScreens.waitFor("the circle's friends") { (friends.adapter?.itemCount ?: 0) > 0 }
        tap(friends, 0, use.window!!.decorView)
        Touch.tap(use.findViewById<View>(R.id.giving_button)!!)
        GuestScreens.waitFor("the prop used") { ShadowDialog.getLatestDialog() !== use }

        val result = ShadowDialog.getLatestDialog()
        val title = result.findViewById<TextView>(R.id.use_prop_result_message)!!.text.toString()
        assertEquals(backpack.getString(R.string.giving_prop_title), title)
        assertEquals(-1, bought())
    }

    @Test
    fun aBoughtPopularityPropIsUsedOnOneself() {
        val backpack = openBackpack()
        val list = backpack.viewDataBinding.rvBackpack
        val cells = list.adapter as BackpackAdapter
        tap(list, cells.items.indexOfFirst { it!!.viewType == 3 }, backpack.window.decorView)
        val buy = ShadowDialog.getLatestDialog()
        Touch.tap(buy.findViewById<View>(R.id.btn_plus)!!)
        Touch.tap(buy.findViewById<View>(R.id.btn_buy)!!)
        val bought = { popularityCell(cells) }
        GuestScreens.waitFor("the bought props") { bought() >= 0 }
        assertEquals(2, cells.items[bought()]!!.data!!.value)
        val circle = ViewModelLocator.getInstance().userCircleViewModel.selectedCircleLive.value!!.data as GetUserCirclesApi.Bean.Circle
        val popularity = {
            var value: Int? = null
            AchievementRepository().fetchPopularityInfo(backpack, circle.id.toInt()).subscribe { value = it.data!!.popularity }
            GuestScreens.waitFor("the popularity") { value != null }
            value!!
        }
        val before = popularity()

        tap(list, bought(), backpack.window.decorView)
        val use = ShadowDialog.getLatestDialog()
        Touch.tap(use.findViewById<View>(R.id.yourself_button)!!)
        GuestScreens.waitFor("the prop used") { ShadowDialog.getLatestDialog() !== use }

        val result = ShadowDialog.getLatestDialog()
        assertEquals(backpack.getString(R.string.you_used_prop), result.findViewById<TextView>(R.id.use_prop_result_message)!!.text.toString())
        assertEquals("popularity +10", result.findViewById<TextView>(R.id.effect1_name)!!.text.toString())
        assertEquals(1, cells.items[bought()]!!.data!!.value)
        assertEquals(before + 10, popularity())
    }
}
