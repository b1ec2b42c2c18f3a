package com.example.feature.friends

import android.os.Looper
import com.example.shared.domain.usecase.circle.GetCirclesUseCase
import com.example.shared.platform.PlatformContextProvider
import com.google.gson.JsonParser
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pelmevik.pelmeVik
import startup.StartupInitializer
import statusbar.StatusBarConfig
import stubserver.StubServer

/** The friends tab: a circle's friends load from the server, a friend is pinned, then deleted. */
// A plain Application until AppApplication (the manifest's) is in the build.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FriendsListTest {

    private var server: StubServer? = null

    @After
    fun stop() {
        stopKoin()
        System.clearProperty("chatbird.api.host")
        StatusBarConfig.userId = ""
        StatusBarConfig.userToken = ""
        server?.stop()
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun pinThenDeleteAFriend() {
        val stub = StubServer.start(0).also { server = it }
        System.setProperty("chatbird.api.host", stub.httpBase())
        val request = HttpRequest.newBuilder(URI.create(stub.httpBase() + "/virtual-person-api/user/guestSignIn"))
            .header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString("{\"deviceId\":\"friends-device\"}")).build()
        val login = JsonParser.parseString(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body())
            .asJsonObject.getAsJsonObject("data")
        StatusBarConfig.userId = login.get("userId").asString
        StatusBarConfig.userToken = login.get("userToken").asString
        PlatformContextProvider.setContext(RuntimeEnvironment.getApplication())
        StartupInitializer.initialize()
        loadKoinModules(pelmeVik)
        val koin = GlobalContext.get()
        val circleId = runBlocking { koin.get<GetCirclesUseCase>()() }.getOrThrow()!!.first().id
        val viewModel = koin.get<ListFriendsViewModel>()

        viewModel.refreshCircle(circleId)
        waitFor { viewModel.circleFriendsFlow.value[circleId] is FriendsListState.Success }
        val friend = (viewModel.circleFriendsFlow.value[circleId] as FriendsListState.Success).items.single()
        val pid = friend.pid!!
        assertEquals(0, friend.pinTime ?: 0)

        var pinned: Boolean? = null
        viewModel.updateFriendTimestamp(pid) { pinned = it }
        waitFor { pinned != null }
        assertEquals(true, pinned)
        assertTrue((viewModel.findFriend(pid)?.pinTime ?: 0) > 0)

        var deleted: Boolean? = null
        viewModel.deleteFriend(pid) { deleted = it }
        waitFor { deleted != null }
        assertEquals(true, deleted)
        assertTrue((viewModel.circleFriendsFlow.value[circleId] as FriendsListState.Success).items.isEmpty())
    }
}
