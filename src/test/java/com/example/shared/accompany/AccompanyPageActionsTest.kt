package com.example.shared.accompany

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import com.example.shared.accompany.companionship.viewModel.AccompanyExitAction
import com.example.shared.accompany.companionship.viewModel.SleepDurationSettingViewModel
import com.example.shared.member.MemberViewModel
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.GuestKoinSession

/**
 * The companion page's handlers (AccompanyKt) on a session opened against the server stand-in:
 * confirming the switch dialog switches the mode through the server, and a back press in the first
 * seconds asks before leaving, then leaves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccompanyPageActionsTest {

    private lateinit var session: GuestKoinSession

    @Before
    fun signIn() {
        session = GuestKoinSession("accompany-device")
    }

    @After
    fun end() {
        session.end()
    }

    private fun pid(): String = session.getData("/virtual-person-api/user/getUserInfo").get("virtualPersonId").asString

    private fun waitFor(done: () -> Boolean) = session.waitFor(done)

    @Test
    fun switchDialogConfirmSwitchesModeAndEarlyBackAsksBeforeLeaving() {
        val accompany = AccompanyViewModel(AccompanyApi())
        accompany.pid = pid()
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
