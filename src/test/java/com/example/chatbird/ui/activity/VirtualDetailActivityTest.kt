package com.example.chatbird.ui.activity

import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.chatbird.R
import com.example.chatbird.ui.fragment.InfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import startup.AppOnStubServerTest
import startup.Touch
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A character's detail page: a stranger is added as a friend with the page's button, which opens
 * the chat; the cancel button then removes the friend after its two confirmations. Its info tab shows the
 * character's labels as tags.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VirtualDetailActivityTest : AppOnStubServerTest() {

    private fun isFriend(pid: String) = DetailSession.data("/chatPerson/getPersonDetail?pid=$pid").asJsonObject.get("isFriend").asBoolean

    @Test
    fun addFriendOpensChatThenCancelRemovesTheFriend() {
        DetailSession.signIn()
        val stranger = DetailSession.data("/chatPerson/list").asJsonArray.map { it.asJsonObject }.first { !it.get("isFriend").asBoolean }
        val pid = stranger.get("pid").asString
        val intent = DetailSession.started { VirtualDetailActivity.start(it, pid) }
        val detail = Robolectric.buildActivity(VirtualDetailActivity::class.java, intent).setup().get()
        val binding = detail.viewDataBinding
        assertTrue(DetailSession.waitFor { binding.infoNameView.text.toString() == stranger.get("name").asString })
        assertEquals(View.GONE, binding.stInfoCancel.visibility)
        // The info tab shows the character's labels as tags.
        val labels = DetailSession.data("/chatPerson/getPersonDetail?pid=$pid").asJsonObject.getAsJsonArray("labels").map { it.asString }
        val tags = detail.supportFragmentManager.fragments.filterIsInstance<InfoFragment>().single().requireView()
            .findViewById<ViewGroup>(R.id.tag_flow_layout)!!
        assertTrue(DetailSession.waitFor { (0 until tags.childCount).map { tags.getChildAt(it).findViewById<TextView>(R.id.st_info_item_view)!!.text.toString() } == labels })

        Touch.tap(binding.slInfoFriend)
        assertTrue("the chat opens", DetailSession.waitFor { shadowOf(detail).peekNextStartedActivity() != null })
        val chat = shadowOf(detail).nextStartedActivity.component!!.className
        assertTrue(chat, chat == ChatActivity::class.java.name || chat == StoryBgActivity::class.java.name)
        assertTrue(isFriend(pid))
        assertEquals(View.VISIBLE, binding.stInfoCancel.visibility)

        Touch.tap(binding.stInfoCancel)
        Touch.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_menu_ok)!!)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val second = ShadowDialog.getLatestDialog()
        assertNotNull(second)
        Touch.tap(second.findViewById<View>(R.id.tv_menu_ok)!!)
        assertTrue(DetailSession.waitFor { binding.stInfoCancel.visibility == View.GONE })
        assertFalse(isFriend(pid))
    }

    /**
     * On a friend's page share and unfriend differ in colour; the share button's dialog asks the server for
     * the link; copying it puts the link with the character on the clipboard.
     */
    @Test
    fun shareCopiesTheCharacterLink() {
        DetailSession.signIn()
        val pid = DetailSession.friendPid()
        val intent = DetailSession.started { VirtualDetailActivity.start(it, pid) }
        val detail = Robolectric.buildActivity(VirtualDetailActivity::class.java, intent).setup().get()
        // A friend's page: share and unfriend sit side by side, each in its own colour.
        val binding = detail.viewDataBinding
        assertNotEquals(Touch.middlePixel(binding.stInfoShare), Touch.middlePixel(binding.stInfoCancel))
        Touch.tap(binding.stInfoShare)
        val share = ShadowDialog.getLatestDialog()
        assertTrue(share.isShowing)
        val link = DetailSession.data("/user/shareUrl", "{}").asString + "&pid=" + pid
        val clipboard = detail.getSystemService(ClipboardManager::class.java)!!
        assertTrue(DetailSession.waitFor {
            if (share.isShowing) Touch.tap(share.findViewById<View>(R.id.btn_copy_link)!!)
            clipboard.primaryClip?.getItemAt(0)?.text?.toString() == link
        })
        assertFalse(share.isShowing)
    }

    /**
     * From a friend's chat a tap on the character's avatar opens its page. On the window as drawn, once the page
     * has settled, its top shows: each pixel that the back arrow, share, unfriend and the avatar draw of their own
     * is seen there, and share and unfriend differ in colour.
     */
    @Test
    fun theChatsAvatarOpensThePageWithItsTopShown() {
        ChatScreens.signIn()
        val chat = ChatScreens.chat(DetailSession.friendPid()).get()
        ChatScreens.tap { chat.viewDataBinding.chatAvatarView.binding.a }
        val binding = DetailSession.next(chat, VirtualDetailActivity::class.java).viewDataBinding
        assertTrue(DetailSession.waitFor { binding.stInfoCancel.isShown && binding.infoAvatarView.width > 0 && Color.alpha(Touch.middlePixel(binding.infoAvatarView)) == 255 })
        // A fixed second on the clock settles the app bar's elevation; the picture's entrance may still be running.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val window = binding.root.rootView
        val drawn = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        val top = mapOf("back" to binding.titleBar.leftView, "share" to binding.stInfoShare, "unfriend" to binding.stInfoCancel, "avatar" to binding.infoAvatarView)
        for ((name, view) in top) {
            val alone = Touch.drawing(view)
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val own = (0 until view.width).flatMap { x -> (0 until view.height).map { y -> x to y } }
                .filter { (x, y) -> Color.alpha(alone.getPixel(x, y)) == 255 }
            assertTrue("$name draws", own.isNotEmpty())
            assertTrue("$name shows", DetailSession.waitFor {
                drawn.eraseColor(Color.TRANSPARENT)
                window.draw(Canvas(drawn))
                own.all { (x, y) -> drawn.getPixel(at[0] + x, at[1] + y) == alone.getPixel(x, y) }
            })
        }
        assertNotEquals(Touch.middlePixel(binding.stInfoShare), Touch.middlePixel(binding.stInfoCancel))
    }
}
