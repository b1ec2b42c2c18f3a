package com.example.chatbird.ui

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import app.core.ViewModelLocator
import com.example.chatbird.repository.UserRepository
import com.example.chatbird.rxjava.RxThreadCompose
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * For tests of the View screens under the real AppApplication: the guest sign-in as the splash
 * makes it (login, circles, user info), and waiting while the app's calls run on their threads.
 */
object GuestScreens {
    private var crash: Throwable? = null

    /** Signs in as a guest on the server stand-in; an uncaught error fails the test (not the crash reporter). */
    fun signIn() {
        crash = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e; e.printStackTrace() }
        val app = RuntimeEnvironment.getApplication()
        // The circle view model (held by the home in the app) takes the circles the sign-in posts.
        val circles = ViewModelLocator.getInstance().userCircleViewModel
        var done = false
        var error: Throwable? = null
        UserRepository().guestLoginAndGetUserInfo(ProcessLifecycleOwner.get(), app)
            .compose(RxThreadCompose.observableToMain())
            .subscribe({ done = true }, { error = it })
        waitFor("guest sign-in") { done || error != null }
        error?.let { throw it }
        waitFor("the selected circle") { circles.selectedCircleLive.value?.hasData() == true }
    }

    /** The text of the latest toast (ToastUtils shows it in its own view), or null. */
    fun toastText(): String? {
        var view: android.view.View? = ShadowToast.getLatestToast()?.view
        while (view is android.view.ViewGroup && view.childCount > 0) view = view.getChildAt(0)
        return (view as? android.widget.TextView)?.text?.toString()
    }

    /** Lays [root] out on the screen (a dialog's window gets no size from Robolectric's window manager). */
    fun layOut(root: android.view.View) {
        val metrics = root.resources.displayMetrics
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, android.view.View.MeasureSpec.EXACTLY))
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
    }

    /** Runs the main looper until [done] holds (60 s at most). */
    fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done()) {
            crash?.let { throw AssertionError("uncaught error while waiting for $what", it) }
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
            // The clock moves on, so animations (a pager's smooth scroll) come to their end.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}
