package com.example.chatbird.ui.dialog.settings

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.chatbird.R
import com.example.chatbird.ui.GuestScreens
import com.ralsadex.chatbird.payment.PaymentUtils
import com.ralsadex.chatbird.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import startup.AppOnStubServerTest
import startup.Touch

/**
 * The diamond bottom sheet as the chat and story screens open it (a price to cover): it shows the
 * balance and the shortfall and the server's products; a product paid with Alipay reaches the
 * caller's result listener as failed, since the payment stand-in answers unpaid; a WeChat payment
 * the user cancels in WeChat reaches it as failed with WeChat's reason.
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

    @Test
    fun aWeChatPaymentCancelledInWeChatIsReportedWithItsReason() {
        GuestScreens.signIn()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        installWeChat(host)
        val results = mutableListOf<PaymentUtils.PayResult>()
        val sheet = DiamondMallDialogHolder(host, host)
        sheet.setPayResultListener(object : PaymentChooseDialogHolder.PayResultListener {
            override fun onPayResult(result: PaymentUtils.PayResult) {
                results.add(result)
            }
        })
        sheet.show()
        val dialog = ShadowDialog.getLatestDialog()
        val products = dialog.findViewById<RecyclerView>(R.id.recycler_view)!!
        GuestScreens.waitFor("products") { (products.adapter?.itemCount ?: 0) > 0 }
        GuestScreens.layOut(dialog.window!!.decorView)
        Touch.tap(products.findViewHolderForAdapterPosition(0)!!.itemView)
        val payWay = ShadowDialog.getLatestDialog()
        Touch.tap(payWay.findViewById<TextView>(R.id.rb_wechatpay)!!)
        Touch.tap(payWay.findViewById<TextView>(R.id.tv_pay)!!)
        GuestScreens.waitFor("WeChat's pay screen") { shadowOf(host).peekNextStartedActivity() != null }
        val request = PayReq().apply { fromBundle(shadowOf(host).nextStartedActivity.extras!!) }
        // The app starts waiting for WeChat's answer just after it opens WeChat.
        val waiting = PaymentUtils::class.java.getDeclaredField("mWeChatPayListenerMap").apply { isAccessible = true }
        GuestScreens.waitFor("the wait for WeChat's answer") {
            (waiting.get(PaymentUtils.getInstance()) as Map<*, *>).containsKey(request.extData)
        }

        // The user cancels in WeChat; WeChat answers the request through WXPayEntryActivity.
        val resp = PayResp().apply { errCode = -2; extData = request.extData }
        val extras = Bundle().also { resp.toBundle(it) }
        val content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
        val sdkVersion = 0x28000000
        val answer = Intent(host, WXPayEntryActivity::class.java).putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", sdkVersion)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdkVersion, "com.tencent.mm"))
        Robolectric.buildActivity(WXPayEntryActivity::class.java, answer).create()
        GuestScreens.waitFor("the payment's result") { results.isNotEmpty() }

        assertEquals(PaymentUtils.PayResult.FAIL, results.single().status)
        assertEquals("支付取消", results.single().message)
        assertEquals(false, payWay.isShowing)
    }

    /** WeChat as Tencent ships it: its signing certificate (the SDK checks it) and its pay entry screen. */
    private fun installWeChat(context: Context) {
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(WECHAT_CERT))
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                metaData = Bundle().apply {
                    putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI")
                }
            }
        })
    }

    private companion object {
        const val WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499"
    }
}
