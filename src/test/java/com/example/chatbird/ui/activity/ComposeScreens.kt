package com.example.chatbird.ui.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ProcessLifecycleOwner
import app.core.AccountManager
import com.example.chatbird.http.api.GetUserInfoApi
import com.hjq.http.EasyHttp
import com.hjq.http.model.ResponseClass
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.net.http.WebSocket
import java.time.Duration
import java.util.concurrent.CompletionStage
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.jetbrains.compose.resources.AndroidContextProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The companion and voice-call tests' way into the app's Compose screens under the real
 * AppApplication: the guest signed in through EasyHttp (as the app signs in), frames drawn only as
 * the clock moves, and taps given to the semantics node that shows a text.
 */
object ComposeScreens {

    private var crash: Throwable? = null

    /** The guest's user info; AccountManager holds the login afterwards. */
    fun signIn(): GetUserInfoApi.Bean.DataDTO {
        // Android creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.ralsadex.chatbird.resources.AndroidContextProvider")
        ShadowChoreographer.setPaused(true)
        // Robolectric's media player plays any source as a one-second sound.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // The crash reporter would end the JVM on an uncaught error: fail the test instead.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e; e.printStackTrace() }
        val executor = Executors.newSingleThreadExecutor()
        try {
            val result = executor.submit<GetUserInfoApi.Bean> {
                EasyHttp.get(ProcessLifecycleOwner.get()).api(GetUserInfoApi())
                    .execute(object : ResponseClass<GetUserInfoApi.Bean>() {})
            }
            waitUntil("the guest's sign-in") { result.isDone }
            return result.get(1, TimeUnit.SECONDS).data
        } finally {
            executor.shutdownNow()
        }
    }

    /** A signed-in call on the server stand-in as the signed-in guest (what another page or the chat would send); its data. */
    fun api(path: String, body: String? = null): JsonElement {
        val request = HttpRequest.newBuilder(URI.create(System.getProperty("chatbird.api.host") + "/virtual-person-api" + path))
            .header("Content-Type", "application/json")
            .header("user-id", AccountManager.getUserId2()).header("user-token", AccountManager.getUserToken())
        if (body != null) request.POST(HttpRequest.BodyPublishers.ofString(body)) else request.GET()
        val text = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body()
        return JsonParser.parseString(text).asJsonObject.let { it.get("data") ?: it }
    }

    /** The guest says [text] to [pid] over the chat socket (as the chat screen sends it); the character's reply frame. */
    fun say(pid: String, text: String): String {
        val reply = CompletableFuture<String>()
        val socket = HttpClient.newHttpClient().newWebSocketBuilder()
            .header("user-token", AccountManager.getUserToken()).header("user-id", AccountManager.getUserId2())
            .buildAsync(URI.create(System.getProperty("chatbird.socket.url")), object : WebSocket.Listener {
                override fun onText(webSocket: WebSocket, data: CharSequence, last: Boolean): CompletionStage<*>? {
                    if (data.contains("\"role\":1") && data.contains(text)) reply.complete(data.toString())
                    webSocket.request(1)
                    return null
                }
            }).get(10, TimeUnit.SECONDS)
        socket.sendText("""{"messageType":"TEXT","messageId":"m${System.nanoTime()}","virtualPersonId":"$pid","content":"$text"}""", true)
            .get(10, TimeUnit.SECONDS)
        try {
            return reply.get(10, TimeUnit.SECONDS)
        } finally {
            socket.abort()
        }
    }

    /** Moves the clock in small steps (frames and main-thread work) while background calls answer. */
    fun waitUntil(what: String, seconds: Int = 60, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            crash?.let { throw it }
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what; on screen: ${texts(screen())}")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        crash?.let { throw it }
    }

    fun settle(steps: Int = 10) = repeat(steps) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }

    fun composeRoots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The semantics nodes, after a layout pass as Compose's own test rule does (lazy lists place their items then). */
    fun nodes(root: View): List<SemanticsNode> = composeRoots(root).flatMap {
        it.measureAndLayoutForTest()
        it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    /** Every window's root (the activity's, its dialogs' and popups'). */
    fun screen(): View = object : ViewGroup(org.robolectric.RuntimeEnvironment.getApplication()) {
        val roots = WindowManagerGlobal.getInstance().viewRootNames.map { WindowManagerGlobal.getInstance().getRootView(it) }
        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) = Unit
        override fun getChildCount() = roots.size
        override fun getChildAt(index: Int): View = roots[index]
    }

    fun texts(root: View): List<String> = nodes(root).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /** Clickable nodes that show no text (icons), in the screen's order. */
    fun iconButtons(root: View): List<SemanticsNode> = nodes(root).filter { n ->
        n.config.getOrNull(SemanticsActions.OnClick) != null && texts(n).isEmpty()
    }

    fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    fun tap(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    fun shows(root: View, text: String) = texts(root).any { it.contains(text) }

    /** Taps the clickable node that shows [text] (or holds a node that does). */
    fun click(root: View, text: String) {
        val nodes = nodes(root)
        val shown = nodes.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(text) } }
            ?: throw AssertionError("no \"$text\" on screen: ${texts(root)}")
        var node: SemanticsNode? = shown
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        val action = node?.config?.getOrNull(SemanticsActions.OnClick)?.action ?: throw AssertionError("\"$text\" is not clickable")
        action.invoke()
        settle()
    }
}
