package com.example.chatbird.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.recyclerview.widget.RecyclerView
import com.example.chatbird.R
import com.example.chatbird.ui.activity.ComposeScreens.api
import com.example.chatbird.ui.activity.ComposeScreens.click
import com.example.chatbird.ui.activity.ComposeScreens.screen
import com.example.chatbird.ui.activity.ComposeScreens.shows
import com.example.chatbird.ui.activity.ComposeScreens.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import startup.AppOnStubServerTest

/**
 * Buying more companion time with no diamonds left: the sleep duration dialog's remaining time
 * opens the buy dialog, its confirm opens the diamond shop (AccompanyActivity's pay dialog), a
 * product and WeChat Pay place an order, and the payment stays unpaid (no WeChat here): the shop
 * closes with the unpaid result and no time or diamonds are added.
 */
class AccompanyBuyTimeTest : AppOnStubServerTest() {

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    @Test
    fun unpaidShopOrderAddsNoTime() {
        val pid = ComposeScreens.signIn().virtualPersonId!!
        // The guest's diamonds go on roses first.
        val rose = api("/userMember/getProductByCode", """{"productCode":"10011"}""").asJsonObject
        val price = rose.get("price").asInt
        api("/equipment/purchaseEquipment", """{"productId":${rose.get("id").asInt},"count":${api("/userMember/queryDiamond").asInt / price}}""")
        assertEquals(0, api("/userMember/queryDiamond").asInt)

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AccompanyActivity.start(host, pid)
        Robolectric.buildActivity(AccompanyActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        waitUntil("talk mode") { shows(screen(), "谈心") && shows(screen(), "哄我睡觉") }
        click(screen(), "哄我睡觉")
        waitUntil("the sleep duration dialog") { shows(screen(), "可用时长") }
        // The remaining time at the dialog's top end (00:30:00) is the buy entry.
        click(screen(), ":")
        waitUntil("the buy dialog") { shows(screen(), "Companion 30 min") }
        // The purchase button shows the total price of one unit.
        ComposeScreens.tap(ComposeScreens.nodes(screen()).single { n ->
            n.config.getOrElseNullable(SemanticsActions.OnClick) { null } != null && ComposeScreens.texts(n) == listOf("30")
        })

        val shop = ShadowDialog.getLatestDialog()
        val products = find(shop.window!!.decorView, RecyclerView::class.java)!!
        waitUntil("the shop's products") {
            products.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY))
            products.layout(0, 0, 320, 470)
            products.childCount > 0
        }
        products.getChildAt(0).performClick()
        ComposeScreens.settle()
        val payment = ShadowDialog.getLatestDialog()
        ChatScreens.tap { payment.findViewById<View>(R.id.rb_wechatpay) }
        ChatScreens.tap { payment.findViewById<View>(R.id.tv_pay) }

        // No WeChat here: the payment ends unpaid and the page's pay handler closes the shop.
        waitUntil("the payment's answer") { !shop.isShowing }
        val order = api("/userMember/getOrderList").asJsonArray.single().asJsonObject
        assertEquals("UNPAID", order.get("status").asString)
        assertEquals(0, api("/userMember/queryDiamond").asInt)
        assertEquals(0, api("/accompany/getSleepRemainingTime").asJsonObject.get("paidRemainingTime").asInt)
    }
}
