package com.example.chatbird.ui.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.example.chatbird.viewmodel.MemoryVisualViewModelFactory
import com.example.shared.domain.usecase.circle.GetCirclesUseCase
import com.example.shared.virtual.memory.MemoryVisualViewModel
import com.example.shared.virtual.memory.VirtualMemoryApiImpl
import java.net.URI
import java.net.http.HttpClient
import java.net.http.WebSocket
import java.util.concurrent.CompletionStage
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.GuestKoinSession
import statusbar.StatusBarConfig

/**
 * The chat's memory page: what the user told a character comes back as a memory in the page's view
 * model (made as ChatActivity makes it for MemoryFragment), and a deleted memory leaves the page and
 * the server.
 */
// A plain Application until AppApplication (the manifest's) is in the build.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatMemoryTest {

    private var session: GuestKoinSession? = null

    @After
    fun stop() {
        session?.end()
    }

    @Test
    fun whatTheUserSaidIsRememberedThenDeleted() {
        val session = GuestKoinSession("memory-device").also { this.session = it }
        val pid = runBlocking { session.koin.get<GetCirclesUseCase>()() }.getOrThrow()!!.first().roleList.first().rolePid!!
        // The chat message itself goes over the server's websocket as the chat screen sends it.
        val replied = CountDownLatch(1)
        val socket = HttpClient.newHttpClient().newWebSocketBuilder()
            .header("user-token", StatusBarConfig.userToken).header("user-id", StatusBarConfig.userId)
            .buildAsync(URI.create(session.server.wsUrl()), object : WebSocket.Listener {
                override fun onText(webSocket: WebSocket, data: CharSequence, last: Boolean): CompletionStage<*>? {
                    replied.countDown()
                    return null
                }
            }).get(10, TimeUnit.SECONDS)
        socket.sendText("""{"messageType":"TEXT","messageId":"m1","virtualPersonId":"$pid","content":"I like tea"}""", true)
            .get(10, TimeUnit.SECONDS)
        assertTrue("no reply", replied.await(10, TimeUnit.SECONDS))

        // ChatActivity makes the memory page's view model so, and the page starts it with the pid.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity, MemoryVisualViewModelFactory(VirtualMemoryApiImpl()))
            .get(MemoryVisualViewModel::class.java)
        viewModel.setPidValue(pid)
        viewModel.initSwitchStatus()
        session.waitFor { viewModel.memoryListFlow.value.isNotEmpty() }
        val memory = viewModel.memoryListFlow.value.single()
        assertEquals("You told me: I like tea", memory.memoryContent)

        viewModel.deleteMemory(memory.id)
        session.waitFor { viewModel.memoryListFlow.value.isEmpty() }
        assertTrue(viewModel.memoryListFlow.value.isEmpty())
        assertTrue(runBlocking { VirtualMemoryApiImpl().getMemoryList(pid, 0) }.getOrThrow().isNullOrEmpty())
        socket.abort()
    }
}
