/*
 * Sets up the navigation host: an injected NavEventController's event flow is collected into a
 * DestinationCollector, the graph comes from an injected PromptData, and a back handler is
 * installed. The back handler asks for two presses within two seconds before it sends a
 * BackPressEvent, showing an exit toast on the first press. When no current route is found, a back
 * press just pops the back stack.
 */
package com.example.feature.navigation.compose

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import com.example.feature.navigation.api.extension.findCurrentRoute
import com.sybelix.generated.resources.Res
import com.sybelix.generated.resources.exit_app

import app.navigation.destination.Destination

import event.BackPressEvent

import navigation.NavEventController

import app.navigation.page.NativePage

import prompt.PromptData

import app.imageutils.Logger
import app.kmp.util.TimeUtils
import app.kmp.util.KmpToastUtils as ToastUtils

import org.jetbrains.compose.resources.stringResource

import org.koin.compose.koinInject

/**
 * Delegates to NavigationLoader, whose NavEventController and PromptData default to Koin
 * injection.
 */
@Composable
fun Navigation(
    startDestination: Destination,
    navHostController: NavHostController,
    modifier: Modifier = Modifier,
    onNativePageEvent: ((NativePage) -> Unit)? = null,
) {
    NavigationLoader(startDestination, navHostController, modifier, onNativePageEvent = onNativePageEvent)
}

@Composable
private fun NavigationLoader(
    startDestination: Destination,
    navHostController: NavHostController,
    modifier: Modifier = Modifier,
    navEventController: NavEventController = koinInject(),
    promptData: PromptData = koinInject(),
    onNativePageEvent: ((NativePage) -> Unit)? = null,
) {
    // Keyed on Unit, so collection starts once when NavigationLoader enters composition and is
    // cancelled when it leaves; the collector keeps the controller and callback from that first
    // composition.
    LaunchedEffect(Unit) {
        navEventController.eventFlow.collect(DestinationCollector(navHostController, onNativePageEvent))
    }
    NavHost(
        navController = navHostController,
        startDestination = startDestination,
        modifier = modifier,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        builder = { promptData.buildGraph().invoke(this) },
    )
    BackHandlerWithExit(navHostController, navEventController)
}

/**
 * 退出提示
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun BackHandlerWithExit(
    navHostController: NavHostController,
    navEventController: NavEventController,
) {

    // 0 means no first press is pending, 1 means one has been recorded; remembered across
    // recompositions but lost if this composable leaves composition.
    var checkTimes by remember { mutableStateOf(0) }
    // Time of the pending first press, as read from TimeUtils.getServerMillis.
    var lastCheckTimes by remember { mutableStateOf(0L) }
    val exitMsg = stringResource(Res.string.exit_app)
    val handleBackPress = {
        val currentDestination = navHostController.findCurrentRoute()
        Logger.debug("Navigation", "currentDestination:$currentDestination")
        if (currentDestination == null) {
            // 当前没有路由，则返回上一个路由
            navHostController.popBackStack()
        } else {
            val currentTime = TimeUtils.getServerMillis()
            // Example: a first press at 10000 shows the toast; a second at 11500 (gap 1500) sends
            // the event, while one at 12500 (gap 2500) counts as a new first press and shows the
            // toast again.
            if (checkTimes == 0 || (currentTime - lastCheckTimes) > 2000L) {
                // 第一次返回或两次间隔过大
                checkTimes = 1
                lastCheckTimes = currentTime
                ToastUtils.showToast(exitMsg)
            } else {
                // 执行返回事件
                checkTimes = 0
                // Resetting to 0 first means the next back press starts the two-press sequence
                // over.
                navEventController.sendEvent(BackPressEvent())
            }
        }
    }

    // Always enabled, so every system back press in this host goes through handleBackPress.
    BackHandler(enabled = true) {
        handleBackPress()
    }

}
