package com.example.chatbird.ui.dialog.settings

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.chatbird.R
import com.example.chatbird.ui.GuestScreens
import com.ralsadex.chatbird.payment.PaymentUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import startup.AppOnStubServerTest
import startup.Touch

/**
 * The diamond bottom sheet as the chat and story screens open it (a price to cover): it shows the
 * balance and the shortfall and the server's products; a product paid with Alipay reaches the
 * caller's result listener as failed, since the payment stand-in answers unpaid.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DiamondMallDialogTest : AppOnStubServerTest() {

    @Test
    fun aProductPaidFromTheSheetIsReportedUnpaid() {
        GuestScreens.signIn()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<PaymentUtils.PayResult>()
        val sheet = DiamondMallDialogHolder(host, host)
        sheet.setPayResultListener(object : PaymentChooseDialogHolder.PayResultListener {
            override fun onPayResult(result: PaymentUtils.PayResult) {
                results.add(result)
            }
        })
        sheet.setUserProductPrice(150)
        sheet.show()
        val dialog = ShadowDialog.getLatestDialog()
        val products = dialog.findViewById<RecyclerView>(R.id.recycler_view)!!
        GuestScreens.waitFor("products") { (products.adapter?.itemCount ?: 0) > 0 }
        assertEquals("100", dialog.findViewById<TextView>(R.id.count_value_text)!!.text.toString())
        val shortfall = dialog.findViewById<TextView>(R.id.min_recharge_text)!!
        assertEquals(View.VISIBLE, shortfall.visibility)
        assertEquals(host.getString(R.string.diamond_for_pay).replace("{value}", "50"), shortfall.text.toString())

        GuestScreens.layOut(dialog.window!!.decorView)
        Touch.tap(products.findViewHolderForAdapterPosition(0)!!.itemView)
        val payWay = ShadowDialog.getLatestDialog()
        Touch.tap(payWay.findViewById<TextView>(R.id.rb_iap)!!)
        Touch.tap(payWay.findViewById<TextView>(R.id.tv_pay)!!)
        GuestScreens.waitFor("the payment's result") { results.isNotEmpty() }

        assertEquals(PaymentUtils.PayResult.FAIL, results.single().status)
    }
}
