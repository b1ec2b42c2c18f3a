package startup

import com.example.shared.platform.PlatformContextProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import app.di.useCaseModule
import app.di.repositoryModule
import app.di.homeModule
import app.di.viewModelModule
import app.di.settingsModule
import com.example.feature.navigation.navigationModule
import app.di.tabViewModelModule

/**
 * Starts Koin, called by AppApplication.initSdks once PlatformContextProvider holds the
 * application, with the modules the app defines (app.di's homeModule holds the Compose home's
 * MainViewModel).
 */
object StartupInitializer {

    fun initialize() {
        startKoin {
            androidContext(PlatformContextProvider.getContext())
            modules(settingsModule, repositoryModule, useCaseModule, homeModule, viewModelModule, tabViewModelModule, navigationModule)
        }
    }
}
