package com.example.shared.accompany

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import com.example.shared.accompany.companionship.viewModel.AccompanyExitAction
import com.example.shared.accompany.companionship.viewModel.SleepDurationSettingViewModel
import com.example.shared.member.MemberViewModel
import com.example.shared.platform.PlatformContextProvider
import com.google.gson.JsonParser
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import statusbar.StatusBarConfig
import stubserver.StubServer

/**
 * The companion page's handlers (AccompanyKt) on a session opened against the server stand-in:
 * confirming the switch dialog switches the mode through the server, and a back press in the first
 * seconds asks before leaving, then leaves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccompanyPageActionsTest {

    private lateinit var server: StubServer

    @Before
    fun signIn() {
        server = StubServer.start(0)
        System.setProperty("chatbird.api.host", server.httpBase())
        PlatformContextProvider.setContext(RuntimeEnvironment.getApplication())
        val login = call("/virtual-person-api/user/guestSignIn", "{\"deviceId\":\"accompany-device\"}")
        StatusBarConfig.userId = login.get("userId").asString
        StatusBarConfig.userToken = login.get("userToken").asString
    }

    @After
    fun stopServer() {
        System.clearProperty("chatbird.api.host")
        StatusBarConfig.userId = ""
        StatusBarConfig.userToken = ""
        server.stop()
    }

    private fun call(path: String, body: String?): com.google.gson.JsonObject {
        val request = HttpRequest.newBuilder(URI.create(server.httpBase() + path))
            .header("Content-Type", "application/json")
            .header("user-id", StatusBarConfig.userId).header("user-token", StatusBarConfig.userToken)
        if (body != null) request.POST(HttpRequest.BodyPublishers.ofString(body)) else request.GET()
        val text = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body()
        return JsonParser.parseString(text).asJsonObject.getAsJsonObject("data")
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun switchDialogConfirmSwitchesModeAndEarlyBackAsksBeforeLeaving() {
        val accompany = AccompanyViewModel(AccompanyApi())
        accompany.pid = call("/virtual-person-api/user/getUserInfo", null).get("virtualPersonId").asString
        accompany.openAccompanyMode()
        waitFor { accompany.modelFlow.value != null }
        assertEquals(AccompanyMode.TalkMode, accompany.modeFlow.value)

        // The menu asked to confirm leaving sleep for study; the dialog's confirm runs the page's handler.
        val sleep = SleepDurationSettingViewModel()
        sleep.showSwitchToStudyDialog()
        var exited = false
        onSleepDurationDialogConfirm(sleep, accompany, { exited = true }, mutableStateOf(sleep.dialogType.value))
        waitFor { accompany.modeFlow.value == AccompanyMode.StudyMode }
        assertEquals(AccompanyMode.StudyMode, accompany.modeFlow.value)
        assertEquals(AccompanyExitAction.HIDE, sleep.dialogType.value)
        assertFalse(exited)

        // Back (action 1) right after opening shows the exit dialog instead of leaving; "leave" then exits.
        val passedOn = mutableListOf<Int>()
        handleAccompanyAction(accompany, { exited = true }, { passedOn += it }, 1)
        assertTrue(accompany.exitDialogVisibleFlow.value)
        assertFalse(exited)
        leaveAccompany(accompany) { exited = true }
        assertFalse(accompany.exitDialogVisibleFlow.value)
        assertTrue(exited)
        // Other actions go straight to the activity's handler.
        handleAccompanyAction(accompany, {}, { passedOn += it }, 2)
        assertEquals(listOf(2), passedOn)
    }

    @Test
    fun buyingSleepTimeSpendsDiamondsAndAddsPaidTime() {
        val sleep = SleepDurationSettingViewModel()
        val member = MemberViewModel()
        sleep.fetchAccompanyEquipment()
        member.fetchDiamondCount()
        sleep.fetchTimeRemaining()
        waitFor { sleep.equipmentFlow.value != null && member.count.value > 0 && sleep.timeRemaining.value != null }
        val diamonds = member.count.value
        val price = sleep.equipmentFlow.value!!.price
        sleep.setBuyTimeVisible(true)

        // The buy dialog's confirm with two units, as AccompanyPage wires it.
        selectMemberLevel(sleep, diamonds, member, 2)
        waitFor { !sleep.buyTimeVisibleFlow.value && member.count.value == diamonds - 2 * price }
        assertFalse(sleep.buyTimeVisibleFlow.value)
        assertEquals(diamonds - 2 * price, member.count.value)
        waitFor { (sleep.timeRemaining.value?.paidRemainingTime ?: 0) > 0 }
        assertEquals(2 * 1800, sleep.timeRemaining.value!!.paidRemainingTime)
    }
}
