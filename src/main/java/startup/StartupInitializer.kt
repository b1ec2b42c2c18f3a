package startup

import com.example.shared.platform.PlatformContextProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import app.di2.repositoryModule
import app.di4.appModule as settingsModule

/**
 * Starts Koin, called by AppApplication.initSdks once PlatformContextProvider holds the
 * application, with the modules the app defines. app.di2's appModule (use cases), app.di3 (the
 * Compose home's MainViewModel and viewModelModule), circleTabModule, pelmeVik and navigationModule
 * join the list as they build.
 */
object StartupInitializer {

    fun initialize() {
        startKoin {
            androidContext(PlatformContextProvider.getContext())
            modules(settingsModule, repositoryModule)
        }
    }
}
