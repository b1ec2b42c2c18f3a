package com.example.feature.main

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.example.chatbird.app.KmpActivity
import com.example.shared.domain.usecase.start.StartFlagUseCase
import com.sybelix.generated.resources.Res
import com.sybelix.generated.resources.start_enter_app
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Rule
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import startup.StubServerRule
import java.time.Duration

/** What the Compose home's test classes share: LEGACY graphics, a phone's screen, the server stand-in and one home. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
abstract class ComposeHomeTest {

    @get:Rule
    val server = StubServerRule()

    protected val home = ComposeHome()

    @After
    fun stop() = home.close()
}

/**
 * Tests' driver of the Compose home: KmpActivity under the real AppApplication (no one signed in,
 * so the home signs a guest in itself) on its start page. Nodes are found in the semantics trees of
 * every window (the activity's, popups', dialogs'); clicks run a node's click action, taps and
 * long presses are touches on its Compose view. One home per test class (own JVM): a second home
 * opened in the same JVM was seen to compose nothing.
 */
class ComposeHome {
    private var crash: Throwable? = null
    lateinit var controller: ActivityController<KmpActivity>
    val activity: KmpActivity get() = controller.get()

    /** Opens the home on its start page. */
    fun open(): ComposeHome {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.ralsadex.chatbird.resources.AndroidContextProvider")
        ShadowChoreographer.setPaused(true)
        // The crash reporter the app installs would end the JVM on an uncaught error: fail instead.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e; e.printStackTrace() }
        runBlocking { GlobalContext.get().get<StartFlagUseCase>().updateStartFlag(true) }
        controller = Robolectric.buildActivity(KmpActivity::class.java).setup()
        return this
    }

    /** Opens the home and enters it from the start page, so the tabs show. */
    fun openTabs(): ComposeHome {
        open()
        click(waitForNode("the start page's enter button") { it.text() == string(Res.string.start_enter_app) })
        waitForNode("the tab bar") { it.tag() == "tab_mine" }
        return this
    }

    fun close() {
        controller.pause().stop().destroy()
        stopKoin()
    }

    fun string(resource: StringResource) = runBlocking { getString(resource) }.trim()

    fun step() {
        crash?.let { throw it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }

    fun waitFor(what: String, done: () -> Boolean) {
        repeat(300) {
            step()
            if (done()) return
        }
        throw AssertionError("not reached: $what; on screen: " + nodes().mapNotNull { it.tag() ?: it.text() })
    }

    fun waitForNode(what: String, match: (SemanticsNode) -> Boolean): SemanticsNode {
        var found: SemanticsNode? = null
        waitFor(what) { found = nodes().firstOrNull(match); found != null }
        return found!!
    }

    /** The next activity the home started, waiting for it. */
    fun nextStarted(what: String): Intent {
        var started: Intent? = null
        waitFor(what) { started = shadowOf(activity).nextStartedActivity; started != null }
        return started!!
    }

    fun click(node: SemanticsNode) {
        val action = generateSequence(node) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }
        action()
        repeat(3) { step() }
    }

    fun tap(node: SemanticsNode) = touch(node, 50)

    fun longPress(node: SemanticsNode) = touch(node, 1000)

    /** A touch at the node's centre, held for [holdMs] on the looper's clock. */
    private fun touch(node: SemanticsNode, holdMs: Long) {
        val view = (node.root!! as ViewRootForTest).view
        val centre = node.boundsInRoot.center
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, centre.x, centre.y, 0))
        // Gesture timeouts run on the real clock, the looper's clock moves with each step.
        val end = System.currentTimeMillis() + holdMs
        while (System.currentTimeMillis() < end) step()
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, centre.x, centre.y, 0))
        repeat(3) { step() }
    }

    /** Every Compose root on screen: the activity's and those of popups and dialogs. */
    private fun roots(): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
        return views.filterIsInstance<View>().mapNotNull(::findRoot)
    }

    private fun findRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    fun nodes(): List<SemanticsNode> = roots().flatMap { root ->
        root.measureAndLayoutForTest()
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        all
    }
}

fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString()?.trim()
fun SemanticsNode.tag() = config.getOrNull(SemanticsProperties.TestTag)
fun SemanticsNode.clickable() = config.getOrNull(SemanticsActions.OnClick) != null
