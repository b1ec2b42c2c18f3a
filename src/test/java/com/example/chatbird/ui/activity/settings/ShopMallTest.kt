package com.example.chatbird.ui.activity.settings

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.example.chatbird.R
import com.example.chatbird.ui.GuestScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import startup.AppOnStubServerTest
import startup.Touch

/**
 * The diamond shop: the products and the balance come from the server; a product tapped and paid
 * with Alipay gets an order, and the payment stand-in answers unpaid, so the balance stays.
 * Native graphics, so that the first-buy tag a new user sees is really decoded and sized.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

        // A guest has bought nothing: the first-buy tag shows, and the product's name and price stay in the list.
        val first = products.findViewHolderForAdapterPosition(0)!!.itemView
        val tag = first.findViewById<ImageView>(R.id.shop_mall_product_first_buy_tag)!!
        assertEquals(View.VISIBLE, tag.visibility)
        GuestScreens.waitFor("the first-buy tag's image") { tag.drawable != null && !tag.isLayoutRequested }
        val list = Rect().also { products.getGlobalVisibleRect(it) }
        for (id in listOf(R.id.shop_mall_product_name, R.id.shop_mall_product_price)) {
            val shown = Rect()
            val text = first.findViewById<TextView>(id)!!
            assertTrue("${text.text} inside the list", text.getGlobalVisibleRect(shown) && list.contains(shown))
        }

        Touch.tap(first)
        val payWay = ShadowDialog.getLatestDialog()
        Touch.tap(payWay.findViewById<TextView>(R.id.rb_iap)!!)
        Touch.tap(payWay.findViewById<TextView>(R.id.tv_pay)!!)
        GuestScreens.waitFor("the payment's answer") { GuestScreens.toastText() != null }

        // Alipay's own answer (no Alipay here) is shown; no success, no diamonds.
        assertNotEquals(shop.getString(R.string.pay_succeed), GuestScreens.toastText())
        assertEquals("100", balance(shop))
    }
}
