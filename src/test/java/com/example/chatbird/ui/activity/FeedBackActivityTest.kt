package com.example.chatbird.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.chatbird.R
import com.google.gson.JsonParser
import com.hjq.bar.TitleBar
import com.hjq.http.EasyConfig
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import startup.Touch

/**
 * Feedback from Settings for a phone user: the categories come from the server stand-in, a photo
 * picked from the gallery is uploaded and shown in the grid, and the sent feedback (category id,
 * text, photo URL) leads to the thank-you page, which says it was sent.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@RunWith(RobolectricTestRunner::class)
class FeedBackActivityTest {

    @get:Rule
    val session = PhoneSignInRule("13800005678")

    @Test
    fun feedbackWithCategoryTextAndPhotoReachesTheThankYouPage() {
        session.signIn()
        val sent = CopyOnWriteArrayList<String>()
        val config = EasyConfig.getInstance()
        val listened = config.client.newBuilder().addNetworkInterceptor { chain ->
            if (chain.request().url.encodedPath.endsWith("/feedback/add")) {
                sent.add(Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8())
            }
            chain.proceed(chain.request())
        }.build()
        EasyConfig.with(listened).setServer(config.server).setHandler(config.handler)
            .setInterceptor(config.interceptor).setRetryCount(config.retryCount).into()
        val app = RuntimeEnvironment.getApplication()

        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        Touch.tap(settings.viewDataBinding.feedbackItem)
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(FeedBackActivity::class.java.name, intent.component!!.className)
        val feedback = Robolectric.buildActivity(FeedBackActivity::class.java, intent).setup().get()
        session.waitFor { feedback.adapter.itemCount == 5 }
        assertEquals(5, feedback.adapter.itemCount)

        Touch.tap(feedback.viewDataBinding.imageList.findViewHolderForAdapterPosition(1)!!.itemView)
        feedback.viewDataBinding.contactInput.setText("The voice reply stops halfway")

        // The add tile offers camera or gallery; the gallery answers with a picture.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        Touch.tap(feedback.viewDataBinding.logList.findViewHolderForAdapterPosition(0)!!.itemView)
        shadowOf(Looper.getMainLooper()).idle()
        val menu = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_menu_list)
        Touch.tap(menu!!.findViewHolderForAdapterPosition(1)!!.itemView)
        val pick = shadowOf(feedback).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(feedback).clearNextStartedActivities()
        val photo = File(app.cacheDir, "shot.png")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(feedback).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        session.waitFor { feedback.myPic.size == 2 }
        val photoUrl = feedback.myPic[0]
        assertTrue(photoUrl, photoUrl.startsWith(session.server.httpBase() + "/files/"))
        assertEquals(2, feedback.viewDataBinding.logList.adapter!!.itemCount)

        Touch.tap(feedback.viewDataBinding.submitButton)
        session.waitFor { feedback.isFinishing }
        val result = shadowOf(feedback).nextStartedActivity
        assertEquals(FeedResultActivity::class.java.name, result.component!!.className)
        val body = JsonParser.parseString(sent.single()).asJsonObject
        assertEquals(2, body.get("type").asInt)
        assertEquals("The voice reply stops halfway", body.get("feedback").asString)
        assertEquals(photoUrl, body.getAsJsonArray("images").single().asString)

        // The thank-you page: the feedback title over the line that it was sent; its back closes it.
        val thanks = Robolectric.buildActivity(FeedResultActivity::class.java, result).setup().get()
        val bar = thanks.findViewById<View>(R.id.title_bar) as TitleBar
        assertTrue(found(bar, app.getString(R.string.feedback)))
        assertTrue(found(thanks.window.decorView, app.getString(R.string.feedback_sent)))
        Touch.tap(bar.getLeftView())
        assertTrue(thanks.isFinishing)
    }

    private fun found(root: View, text: String) = ArrayList<View>().also {
        root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT)
    }.any { (it as TextView).text.toString() == text }
}
