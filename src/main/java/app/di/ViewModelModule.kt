package app.di

import com.example.feature.circle.CircleViewModel
import com.example.feature.user.KmpUserViewModel
import org.koin.dsl.module

/**
 * The home's shared view models, one each, that MainViewModel (homeModule) and the friends list
 * (tabViewModelModule) are handed.
 */
val viewModelModule = module {
    single { KmpUserViewModel(get()) }
    single { CircleViewModel(get(), get(), get()) }
}
