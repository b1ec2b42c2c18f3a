package com.example.chatbird.ui.activity.settings

import android.widget.TextView
import com.example.chatbird.R
import com.example.chatbird.adapter.OrderListAdapter
import com.example.chatbird.ui.GuestScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import startup.AppOnStubServerTest
import startup.Touch

/**
 * The shop's order records: an order placed for WeChat Pay (WeChat is not installed here, so it is
 * never paid) is listed on the orders page opened from the shop, as not succeeded.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class OrderListTest : AppOnStubServerTest() {

    @Test
    fun anUnpaidWeChatOrderIsListed() {
        GuestScreens.signIn()
        val shop = Robolectric.buildActivity(ShopMallActivity::class.java).setup().get()
        val products = shop.viewDataBinding.recyclerView
        GuestScreens.waitFor("products") { (products.adapter?.itemCount ?: 0) > 0 }
        Touch.tap(products.findViewHolderForAdapterPosition(0)!!.itemView)
        val payWay = ShadowDialog.getLatestDialog()
        Touch.tap(payWay.findViewById<TextView>(R.id.rb_wechatpay)!!)
        Touch.tap(payWay.findViewById<TextView>(R.id.tv_pay)!!)
        GuestScreens.waitFor("the order") { GuestScreens.toastText() != null }
        assertEquals(shop.getString(R.string.wechat_not_installed), GuestScreens.toastText())

        Touch.tap(shop.viewDataBinding.orderRecordsText)
        val started = shadowOf(shop).nextStartedActivity
        assertEquals(OrderListActivity::class.java.name, started.component!!.className)
        val orders = Robolectric.buildActivity(OrderListActivity::class.java, started).setup().get()
        val list = orders.viewDataBinding.recyclerView
        GuestScreens.waitFor("the order list") { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0) as OrderListAdapter.ViewHolder
        assertEquals(orders.getString(R.string.order_failed), row.statusView.text.toString())
        assertEquals(true, row.paymentAmountView.text.startsWith("微信支付"))
    }
}
