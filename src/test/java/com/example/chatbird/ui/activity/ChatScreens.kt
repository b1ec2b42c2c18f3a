package com.example.chatbird.ui.activity

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import app.core.PageManager
import app.core.PageSource
import chat.ChatMessage
import chat.navigation.ChatNavigator
import com.example.chatbird.http.api.GetUserInfoApi
import com.hjq.http.EasyHttp
import com.hjq.http.model.ResponseClass
import java.time.Duration
import java.util.concurrent.Executors
import org.robolectric.shadows.ShadowChoreographer
import org.jetbrains.compose.resources.AndroidContextProvider
import java.util.concurrent.TimeUnit
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import startup.Touch

/** Shared steps of the chat tests: a guest signed in on the server stand-in, a chat opened as the app opens it. */
object ChatScreens {

    /** An uncaught error on any thread (the crash reporter the app installs would end the JVM). */
    @Volatile
    var crash: Throwable? = null

    /** Runs the main looper until [done] holds, for at most [ms]. */
    fun waitUntil(ms: Long = 60_000, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < deadline) {
            crash?.let { throw AssertionError("uncaught", it) }
            // Frames come only as the clock moves (the screen's endless animations would keep an
            // unpaused choreographer drawing forever).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        return done()
    }

    /** The user's info; the first call signs a guest in (InternalInterceptor) and opens the socket. */
    fun signIn(): GetUserInfoApi.Bean.DataDTO {
        // Android creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.ralsadex.chatbird.resources.AndroidContextProvider")
        ShadowChoreographer.setPaused(true)
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e; e.printStackTrace() }
        val executor = Executors.newSingleThreadExecutor()
        try {
            val result = executor.submit<GetUserInfoApi.Bean> {
                EasyHttp.get(ProcessLifecycleOwner.get()).api(GetUserInfoApi())
                    .execute(object : ResponseClass<GetUserInfoApi.Bean>() {})
            }
            waitUntil { result.isDone }
            return result.get(1, TimeUnit.SECONDS).data
        } finally {
            executor.shutdownNow()
        }
    }

    /** ChatNavigator opens [pid] from [host] as the home does; returns the next started activity's intent. */
    fun open(host: Activity, pid: String) = shadowOf(host).let { shadow ->
        ChatNavigator.openVirtualDetail(host, pid, "chat_tab")
        waitUntil { shadow.peekNextStartedActivity() != null }
        shadow.nextStartedActivity
    }

    /** The chat with [pid] on screen, as a returning user (story intro pages already seen) gets it. */
    fun chat(pid: String): ActivityController<ChatActivity> {
        PageManager.setEnterPage(pid, PageSource.STORY_BG)
        PageManager.setEnterPage(pid, PageSource.STORY_PRESET)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        return Robolectric.buildActivity(ChatActivity::class.java, open(host, pid)).setup()
    }

    /** Taps row [position] of the list that [list] finds by touch, once it shows and stands still. */
    fun tapRow(position: Int, list: () -> RecyclerView?) = tap { list()?.findViewHolderForAdapterPosition(position)?.itemView }

    /**
     * Taps what [view] finds by touch (Touch.tap) once its centre shows in the window and stands still: the
     * chat's panels slide in from below, its pager scrolls, its send button shows after a layout. Robolectric
     * draws no frames, so the scrolls that move as they are drawn (the pager's, after a tab is tapped) are
     * stepped here as a frame's draw would (computeScroll).
     */
    fun tap(view: () -> View?) = Touch.tap(settled(view))

    /** Long-presses what [view] finds by touch (Touch.longPress) once it shows and stands still, as [tap]. */
    fun longPress(view: () -> View?) = Touch.longPress(settled(view))

    private fun settled(view: () -> View?): View {
        var at: List<Int>? = null
        waitUntil {
            view()?.let { v -> generateSequence(v.parent as? View) { it.parent as? View }.forEach { it.computeScroll() } }
            val now = view()?.takeIf { it.isShown && it.width > 0 }?.let { v ->
                val xy = IntArray(2).also { v.getLocationInWindow(it) }
                val shown = Rect()
                if (v.getGlobalVisibleRect(shown) && shown.contains(xy[0] + v.width / 2, xy[1] + v.height / 2)) xy.toList() else null
            }
            (now != null && now == at).also { at = now }
        }
        return view()!!
    }

    /** Waits until the character's reply to [content] shows in [chat]. */
    fun replied(chat: ChatActivity, content: (String) -> Boolean) =
        waitUntil { messages(chat).any { it.role == 1 && it.content != null && content(it.content) } }

    fun messages(chat: ChatActivity): List<ChatMessage> = chat.msgAdapter.messages.filterIsInstance<ChatMessage>()
}
