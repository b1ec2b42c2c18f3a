package startup

import android.os.Looper
import com.example.shared.platform.PlatformContextProvider
import com.google.gson.JsonParser
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import statusbar.StatusBarConfig
import stubserver.StubServer

/** Tests' shared session: a guest signed in on the server stand-in, then Koin started as the app does. */
class GuestKoinSession(deviceId: String) {
    val server: StubServer = StubServer.start(0)
    val koin: Koin

    init {
        System.setProperty("chatbird.api.host", server.httpBase())
        val request = HttpRequest.newBuilder(URI.create(server.httpBase() + "/virtual-person-api/user/guestSignIn"))
            .header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString("{\"deviceId\":\"$deviceId\"}")).build()
        val login = JsonParser.parseString(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body())
            .asJsonObject.getAsJsonObject("data")
        StatusBarConfig.userId = login.get("userId").asString
        StatusBarConfig.userToken = login.get("userToken").asString
        PlatformContextProvider.setContext(RuntimeEnvironment.getApplication())
        StartupInitializer.initialize()
        koin = GlobalContext.get()
    }

    /** The data of a signed-in GET on the server stand-in, e.g. the user's virtualPersonId from user/getUserInfo. */
    fun getData(path: String): com.google.gson.JsonObject {
        val request = HttpRequest.newBuilder(URI.create(server.httpBase() + path))
            .header("user-id", StatusBarConfig.userId).header("user-token", StatusBarConfig.userToken).GET().build()
        return JsonParser.parseString(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body())
            .asJsonObject.getAsJsonObject("data")
    }

    /** Runs the main looper until [done] holds, for at most sixty seconds. */
    fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun end() {
        stopKoin()
        System.clearProperty("chatbird.api.host")
        StatusBarConfig.userId = ""
        StatusBarConfig.userToken = ""
        server.stop()
    }
}
