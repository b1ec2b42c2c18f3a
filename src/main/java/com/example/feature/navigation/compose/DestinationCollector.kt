/*
 * Turns each Destination collected from a flow into an action on a NavHostController: Back pops
 * the stack, a Page navigates with pop-up options, a NativePage goes to the optional callback, and
 * any other destination navigates as single-top. For a Page, configureNavOptions pops back to the
 * graph's start destination and saves and restores state only when the current route differs from
 * the target page.
 */
package com.example.feature.navigation.compose

import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

import com.example.feature.navigation.api.extension.currentRouteFlow

import app.navigation.destination.Destination

import app.navigation.page.NativePage
import app.navigation.page.VirtualPage as Page

import app.imageutils.Logger

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * Holds no state of its own, so each emitted destination is handled on its own against the
 * controller's back stack at that moment.
 */
class DestinationCollector(
    val navHostController: NavHostController,
    val onNativePageEvent: ((NativePage) -> Unit)?,
) : FlowCollector<Destination> {

    override suspend fun emit(value: Destination) {
        handleDestination(value)
    }

    private suspend fun handleDestination(destination: Destination) {
        Logger.debug("Navigation", "destination:$destination")
        when(destination) {
            is Destination.Back -> {
                // The Boolean result of popBackStack, false when nothing could be popped, is
                // ignored here.
                navHostController.popBackStack()
            }

            is Page -> {
                // hasRoute matches on the page's class, so a target of the same class as the
                // current entry is skipped even when its arguments differ.
                val currentRoute = navHostController.currentBackStackEntry?.destination
                // 比较页面destination是否相同
                if (currentRoute != null && currentRoute.hasRoute(destination::class)) {
                    // 如果是相同的destination, 则不跳转
                    return
                }
                // Suspends until the route flow yields its first value, which is then compared by
                // equality with the target page.
                val currentPage = navHostController.currentRouteFlow().first()
                val shouldRestoreState = currentPage != destination
                // Navigation to a different page class always pops up to the start destination, so
                // the new page lands directly above the start entry.
                navHostController.navigate(destination) {
                    configureNavOptions(navHostController, shouldRestoreState)
                }
            }

            is NativePage -> {
                // 处理原生页面跳转
                onNativePageEvent?.invoke(destination)
            }

            else -> {
                // Other destinations only avoid a duplicate copy at the top of the stack; nothing
                // is popped first.
                navHostController.navigate(destination) {
                    launchSingleTop = true
                }
            }
        }
    }

}


private fun PopUpToBuilder.configurePopUpTo(isSaveState: Boolean) {
    saveState = isSaveState
}

private fun NavOptionsBuilder.configureNavOptions(
    navHostController: NavHostController,
    shouldRestoreState: Boolean,
) {
    val startDestRoute = navHostController.graph.findStartDestination().route ?: ""
    // popUpTo is not inclusive here, so the start destination itself stays on the back stack.
    popUpTo(startDestRoute) {
        configurePopUpTo(shouldRestoreState)
    }
    launchSingleTop = true
    // restoreState and saveState follow the same flag, so state is saved and restored only
    // together.
    restoreState = shouldRestoreState
}
