/*
 * Derives two flows from a navigation controller: the current route, and whether the top
 * back-stack entry is a bottom-bar destination.
 */
package com.example.feature.main.appstate

import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import com.example.feature.navigation.api.extension.currentRouteFlow
import destination.BottomBarDestinations
import kotlinx.coroutines.flow.mapLatest

data class AppStateImpl(
    val navHostController: NavHostController,
) {
    val eventFlow = navHostController.currentRouteFlow()
    val stateFlow =
        navHostController.currentBackStackEntryFlow.mapLatest {
            // True when any bottom-bar item's class matches the entry's route; an empty item list
            // yields false.
            BottomBarDestinations.items().any { destination ->
                it.destination.hasRoute(destination::class)
            }
        }
}
