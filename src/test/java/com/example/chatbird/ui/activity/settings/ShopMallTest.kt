package com.example.chatbird.ui.activity.settings

import android.view.ViewGroup
import android.widget.TextView
import com.example.chatbird.R
import com.example.chatbird.ui.GuestScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import startup.AppOnStubServerTest
import startup.Touch

/**
 * The diamond shop: the products and the balance come from the server; a product tapped and paid
 * with Alipay gets an order, and the payment stand-in answers unpaid, so the balance stays.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ShopMallTest : AppOnStubServerTest() {

    private fun balance(shop: ShopMallActivity): String? {
        val badge = shop.viewDataBinding.titleBar.getChildAt(shop.viewDataBinding.titleBar.childCount - 1) as ViewGroup
        return (badge.getChildAt(0) as TextView).text?.toString()
    }

    @Test
    fun aPaidProductGetsAnUnpaidOrderAndTheBalanceStays() {
        GuestScreens.signIn()
        val shop = Robolectric.buildActivity(ShopMallActivity::class.java).setup().get()
        val products = shop.viewDataBinding.recyclerView
        GuestScreens.waitFor("products and balance") { (products.adapter?.itemCount ?: 0) > 0 && balance(shop) != "-" }
        assertEquals("100", balance(shop))

        Touch.tap(products.findViewHolderForAdapterPosition(0)!!.itemView)
        val payWay = ShadowDialog.getLatestDialog()
        Touch.tap(payWay.findViewById<TextView>(R.id.rb_iap)!!)
        Touch.tap(payWay.findViewById<TextView>(R.id.tv_pay)!!)
        GuestScreens.waitFor("the payment's answer") { GuestScreens.toastText() != null }

        // Alipay's own answer (no Alipay here) is shown; no success, no diamonds.
        assertNotEquals(shop.getString(R.string.pay_succeed), GuestScreens.toastText())
        assertEquals("100", balance(shop))
    }
}
