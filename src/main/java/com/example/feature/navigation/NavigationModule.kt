package com.example.feature.navigation

import com.example.feature.main.DiscoveryNavGraph
import com.example.feature.main.FriendsNavGraph
import com.example.feature.main.MomentsNavGraph
import com.example.feature.main.StartNavGraph
import com.example.feature.navigation.controller.NavEventControllerImpl
import navigation.NavEventController
import org.koin.dsl.module
import prompt.PromptData
import scope.AppCoroutineScope
import com.example.feature.main.MineNavGraph

/** The home's navigation: its event controller and the graph builder with every part of the graph. */
val navigationModule = module {
    single { AppCoroutineScope() }
    single<NavEventController> { NavEventControllerImpl(get()) }
    single {
        PromptData(
            get(),
            listOf(
                StartNavGraph(),
                FriendsNavGraph(),
                DiscoveryNavGraph(),
                MomentsNavGraph(),
                MineNavGraph(),
            ),
        )
    }
}
