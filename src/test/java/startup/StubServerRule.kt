package startup

import org.junit.After
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * The server stand-in for one test, with the app's hosts pointed at it (chatbird.api.host,
 * chatbird.socket.url); afterwards the hosts are cleared and the server stops.
 */
class StubServerRule : ExternalResource() {

    override fun before() {
        val server = StubServer.start(0)
        running = server
        System.setProperty("chatbird.api.host", server.httpBase())
        System.setProperty("chatbird.socket.url", server.wsUrl())
    }

    override fun after() {
        System.clearProperty("chatbird.api.host")
        System.clearProperty("chatbird.socket.url")
        running?.stop()
        running = null
    }

    /** The running stand-in (its SMS outbox: sentCode). */
    var running: StubServer? = null
        private set
}

/**
 * What the test classes share that run the real AppApplication on the server stand-in: the stand-in,
 * and Koin stopped after each test (AppApplication starts it; the next test class starts its own).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppOnStubServerTest {

    @get:Rule
    val server = StubServerRule()

    @After
    fun stopAppKoin() {
        stopKoin()
    }
}
