package startup

import android.content.Context
import app.core.AccountManager
import app.database.LoginDao
import app.database.UserInfoDao
import com.example.chatbird.database.AppDataBase
import com.example.shared.platform.PlatformContextProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import app.di2.appModule as useCaseModule
import app.di3.appModule as mainViewModelModule
import app.di4.appModule as settingsModule
import com.example.shared.common.ui.circleTabModule
import pelmevik.pelmeVik

/**
 * The start of the data layer, called by AppApplication.initSdks once PlatformContextProvider holds
 * the application: Koin with the modules the app defines (use cases, the Compose home's view
 * models, settings and services), and the database that AccountManager reads the login from.
 */
object StartupInitializer {

    fun initialize() {
        val context = PlatformContextProvider.getContext()
        startKoin {
            androidContext(context)
            modules(useCaseModule, mainViewModelModule, settingsModule, circleTabModule, pelmeVik)
        }
        AccountManager.setDaoProvider(object : AccountManager.DaoProvider {
            override fun loginDao(context: Context): LoginDao = AppDataBase.getInstance(context).loginConfirmCodeDao()

            override fun userInfoDao(context: Context): UserInfoDao = AppDataBase.getInstance(context).userInfoDao()
        })
    }
}
