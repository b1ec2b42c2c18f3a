package app.dialog

import android.content.Intent
import android.os.Looper
import app.core.AccountManager
import android.view.View
import com.example.chatbird.R
import com.example.chatbird.ui.GuestScreens
import com.example.chatbird.ui.activity.AboutActivity
import com.example.chatbird.ui.activity.PhoneSignInRule
import com.example.chatbird.ui.activity.VirtualDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import startup.Touch
import java.time.Duration

/**
 * For an account a few days old, the check the application schedules at start shows the
 * rate-us prompt over the character page five minutes later; "good" opens the app store, and the
 * prompt is not due again for this range of days; back from the store, the page shows the thank-you toast.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStoreDialogHelperTest {

    @get:Rule
    val session = PhoneSignInRule("13800009012")

    @Test
    fun promptShowsOverTheCharacterPageAndOpensTheStore() {
        session.signIn()
        // The account was made three days ago.
        val user = AccountManager.getUserInfo()!!
        user.createTime = System.currentTimeMillis() / 1000 - 3 * 86_400
        val opener = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        VirtualDetailActivity.start(opener, user.virtualPersonId)
        val page = Robolectric.buildActivity(VirtualDetailActivity::class.java, shadowOf(opener).nextStartedActivity).setup()
        val detail = page.get()
        session.waitFor { detail.viewDataBinding.infoNameView.text.isNotEmpty() }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(prompt.isShowing)
        assertFalse(AppStoreDialogHelper.shouldShowAppStoreDialog())

        shadowOf(detail).clearNextStartedActivities()
        Touch.tap(prompt.findViewById<View>(R.id.button)!!)
        val store = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market", store.data!!.scheme)
        assertFalse(prompt.isShowing)

        page.pause().stop().restart().start().resume()
        assertEquals(detail.getString(R.string.app_store_comment_success_tips), GuestScreens.toastText())
    }
}
