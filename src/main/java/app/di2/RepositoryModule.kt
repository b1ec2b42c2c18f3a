package app.di2

import com.example.shared.data.repository.DataRepositoryImpl
import com.example.shared.platform.SharedPrefsStore
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import repository.DataRepository

/**
 * Koin bindings for the repositories the domain use cases (appModule) ask for.
 */
val repositoryModule = module {
    single<DataRepository> { DataRepositoryImpl(SharedPrefsStore(androidContext())) }
}
