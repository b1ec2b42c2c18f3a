package startup

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.example.feature.user.KmpUserViewModel
import com.example.shared.domain.usecase.circle.GetCirclesUseCase
import com.example.shared.platform.PlatformContextProvider
import com.google.gson.JsonParser
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import statusbar.StatusBarConfig
import stubserver.StubServer
import data.ApiService
import data.AppSettings
import data.ServiceRegistry
import org.junit.After
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's start hook starts Koin with the app's modules: one AppSettings for the app, a new
 * ApiService (ServiceRegistry) per injection.
 */
// A plain Application until AppApplication (the manifest's) is in the build.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StartupInitializerTest {

    private var server: StubServer? = null

    @After
    fun stop() {
        stopKoin()
        server?.let {
            System.clearProperty("chatbird.api.host")
            StatusBarConfig.userId = ""
            StatusBarConfig.userToken = ""
            it.stop()
        }
    }

    @Test
    fun koinHoldsTheAppModules() {
        PlatformContextProvider.setContext(RuntimeEnvironment.getApplication())
        StartupInitializer.initialize()
        val koin = GlobalContext.get()
        assertSame(koin.get<AppSettings>(), koin.get<AppSettings>())
        val service = koin.get<ApiService>()
        assertTrue(service is ServiceRegistry)
        assertNotSame(service, koin.get<ApiService>())
    }

    /** The Compose home's user and circles come through Koin's view model and use case from the server. */
    @Test
    fun homeReadsTheSignedInUserAndTheCirclesFromTheServer() {
        val stub = StubServer.start(0).also { server = it }
        System.setProperty("chatbird.api.host", stub.httpBase())
        val request = HttpRequest.newBuilder(URI.create(stub.httpBase() + "/virtual-person-api/user/guestSignIn"))
            .header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString("{\"deviceId\":\"koin-device\"}")).build()
        val login = JsonParser.parseString(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body())
            .asJsonObject.getAsJsonObject("data")
        StatusBarConfig.userId = login.get("userId").asString
        StatusBarConfig.userToken = login.get("userToken").asString

        PlatformContextProvider.setContext(RuntimeEnvironment.getApplication())
        StartupInitializer.initialize()
        val koin = GlobalContext.get()
        val user = koin.get<KmpUserViewModel>()
        user.loadUser()
        val deadline = System.currentTimeMillis() + 10_000
        while (user.userInfoFlow.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(StatusBarConfig.userId, user.userInfoFlow.value?.userId)

        val circles = runBlocking { koin.get<GetCirclesUseCase>()() }.getOrThrow()!!
        assertTrue(circles.isNotEmpty())
        assertTrue(circles.all { it.roleList.isNotEmpty() && it.circleName != null })
    }
}
