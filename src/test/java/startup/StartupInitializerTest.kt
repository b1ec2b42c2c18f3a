package startup

import org.robolectric.RuntimeEnvironment
import com.example.feature.user.KmpUserViewModel
import com.example.shared.domain.usecase.circle.GetCirclesUseCase
import com.example.shared.platform.PlatformContextProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import statusbar.StatusBarConfig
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

    private var session: GuestKoinSession? = null

    @After
    fun stop() {
        val signedIn = session
        if (signedIn != null) signedIn.end() else stopKoin()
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
        val session = GuestKoinSession("koin-device").also { this.session = it }
        val koin = session.koin
        val user = koin.get<KmpUserViewModel>()
        user.loadUser()
        session.waitFor { user.userInfoFlow.value != null }
        assertEquals(StatusBarConfig.userId, user.userInfoFlow.value?.userId)

        val circles = runBlocking { koin.get<GetCirclesUseCase>()() }.getOrThrow()!!
        assertTrue(circles.isNotEmpty())
        assertTrue(circles.all { it.roleList.isNotEmpty() && it.circleName != null })
    }
}
