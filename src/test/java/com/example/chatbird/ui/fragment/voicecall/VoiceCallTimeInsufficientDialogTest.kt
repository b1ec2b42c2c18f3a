package com.example.chatbird.ui.fragment.voicecall

import androidx.fragment.app.FragmentActivity
import app.core.AccountManager
import com.example.chatbird.ui.activity.ComposeScreens
import com.example.chatbird.ui.activity.ComposeScreens.api
import com.example.chatbird.ui.activity.ComposeScreens.click
import com.example.chatbird.ui.activity.ComposeScreens.screen
import com.example.chatbird.ui.activity.ComposeScreens.shows
import com.example.chatbird.ui.activity.ComposeScreens.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import startup.AppOnStubServerTest
import statusbar.StatusBarConfig

/**
 * The out-of-time dialog as ChatActivity shows it when under a minute of call time is left:
 * confirming buys call time with diamonds on the server and reports "confirm" under the result
 * key ChatActivity listens to.
 */
class VoiceCallTimeInsufficientDialogTest : AppOnStubServerTest() {

    @Test
    fun outOfTimeBuysCallTimeWithDiamonds() {
        ComposeScreens.signIn()
        // The home (KmpActivity) hands the login to the Compose side before any chat opens.
        StatusBarConfig.setUserId(AccountManager.getUserId2())
        StatusBarConfig.setUserToken(AccountManager.getUserToken())
        val chat = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<String?>()
        chat.supportFragmentManager.setFragmentResultListener("insufficient_time_request", chat) { _, result ->
            results += result.getString("insufficient_time_result")
        }
        val diamonds = api("/userMember/queryDiamond").asInt
        VoiceCallTimeInsufficientDialogFragment().show(chat.supportFragmentManager, "VoiceCallTimeInsufficientDialog")
        waitUntil("the out-of-time dialog with the balance") { shows(screen(), "通话可用时长不足") && shows(screen(), "确认") }

        click(screen(), "确认")
        waitUntil("the dialog's answer") { results.isNotEmpty() }
        assertEquals(listOf("confirm"), results)
        val paid = api("/voiceCall/getVoiceCallDuration").asJsonObject.get("paidDuration").asInt
        assert(paid > 0) { "no paid call time after buying: $paid" }
        assert(api("/userMember/queryDiamond").asInt < diamonds)
    }
}
