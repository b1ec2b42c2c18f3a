package com.example.chatbird.ui.activity

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.AccountManager
import com.example.chatbird.R
import com.example.chatbird.adapter.HeadImgRvAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.GregorianCalendar
import startup.AppOnStubServerTest
import startup.Touch

/**
 * The profile page (UserInfoActivity) edits the nickname (ChangeNickNameActivity), the head
 * image (ChangeHeadImgActivity's grid), the gender (menu dialog) and the birthday (date picker's wheels;
 * a date after today is refused);
 * each change is saved on the server and the page shows it after reloading the user's info. A
 * nickname the server refuses (IllegalContent) leaves the editor open and the name unchanged.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class UserInfoEditTest : AppOnStubServerTest() {

    @Test
    fun profileEditsAreSavedAndShown() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        signedInUser()
        val page = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        val screen = page.viewDataBinding
        assertEquals(AccountManager.getUserInfo().nickname, screen.tvMyName.text.toString())

        // Nickname: the row opens the editor with the current name; submitting a new one.
        Touch.tap(screen.llNickname)
        val nickIntent = shadowOf(page).nextStartedActivity
        val nick = Robolectric.buildActivity(ChangeNickNameActivity::class.java, nickIntent).setup().get()
        nick.viewDataBinding.edtNickname.text = "Moonlit Fox"
        Touch.tap(nick.viewDataBinding.btnSubmit)
        waitFor("nickname shown") { screen.tvMyName.text.toString() == "Moonlit Fox" }

        // Head image: the avatar opens the grid; the fourth picture is picked and confirmed.
        Touch.tap(screen.svMyAvatar)
        val head = Robolectric.buildActivity(ChangeHeadImgActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val grid = head.viewDataBinding.rvHeadImg
        val picked = (grid.findViewHolderForAdapterPosition(3) as HeadImgRvAdapter.HeadImgViewHold)
        Touch.tap(picked.smallHead)
        shadowOf(Looper.getMainLooper()).idle()
        Touch.tap(head.viewDataBinding.btnChanageHead)
        val url = (grid.adapter as HeadImgRvAdapter).items[3].url
        waitFor("avatar saved") { AccountManager.getUserInfo().avatar == url }

        // Gender: "女" from the menu.
        Touch.tap(screen.meSexView)
        val menu = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_menu_list)!!
        shadowOf(Looper.getMainLooper()).idle()
        Touch.tap(menu.findViewHolderForAdapterPosition(1)!!.itemView)
        waitFor("gender shown") { screen.tvMySex.text.toString() == "女" }

        // Birthday: the wheels dragged to a date after today (31 December of this year) are refused;
        // dragged to 15 March 2000 and confirmed, the date is saved and shown.
        pickBirthday(screen.meBirthdayView, 31, 12, Calendar.getInstance().get(Calendar.YEAR))
        assertEquals("请选择正确出生日期", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.content)!!.text.toString())
        assertEquals(0L, DetailSession.data("/user/getUserInfo").asJsonObject.get("birthday").asLong)
        pickBirthday(screen.meBirthdayView, 15, 3, 2000)
        waitFor("birthday shown") { screen.tvMyBirthday.text.toString() == "2000年03月15日" }
        assertEquals(GregorianCalendar(2000, 2, 15).timeInMillis / 1000, DetailSession.data("/user/getUserInfo").asJsonObject.get("birthday").asLong)
    }

    /** Opens the date picker from [row], drags each wheel by finger to its number (letting it snap) and confirms. */
    private fun pickBirthday(row: View, day: Int, month: Int, year: Int) {
        Touch.tap(row)
        val picker = ShadowDialog.getLatestDialog()
        for ((id, value) in listOf(R.id.rv_date_year to year, R.id.rv_date_month to month, R.id.rv_date_day to day)) {
            val wheel = picker.findViewById<RecyclerView>(id)!!
            DetailSession.waitFor { wheel.scrollState == RecyclerView.SCROLL_STATE_IDLE && wheel.childCount > 0 }
            val x = wheel.width / 2f
            val middle = wheel.findChildViewUnder(x, wheel.height / 2f) as TextView
            val y = wheel.height / 2f - (value - middle.text.split(" ")[0].toInt()) * middle.height
            val t = SystemClock.uptimeMillis()
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, wheel.height / 2f, 0))
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, x, y, 0))
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y, 0))
            DetailSession.waitFor { wheel.scrollState == RecyclerView.SCROLL_STATE_IDLE }
            assertEquals("$value", (wheel.findChildViewUnder(x, wheel.height / 2f) as TextView).text.split(" ")[0])
        }
        Touch.tap(picker.findViewById<TextView>(R.id.tv_birthday_confirm)!!)
    }

    @Test
    fun refusedNicknameKeepsTheEditorOpen() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        val name = signedInUser().nickname
        val intent = Intent(RuntimeEnvironment.getApplication(), ChangeNickNameActivity::class.java).putExtra("nickName", name)
        val nick = Robolectric.buildActivity(ChangeNickNameActivity::class.java, intent).setup().get()

        nick.viewDataBinding.edtNickname.text = "敏感 name"
        Touch.tap(nick.viewDataBinding.btnSubmit)
        waitFor("failure shown") { ShadowToast.shownToastCount() > 0 }

        assertEquals("昵称修改失败", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.content)!!.text.toString())
        assertFalse(nick.isFinishing)
        assertEquals(name, signedInUser().nickname)
    }
}
