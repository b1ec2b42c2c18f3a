/*
 * Turns each login-info value into a page state on the view model. A null value asks for login. A
 * non-null value initializes the red-dot manager, shows loading and runs the initial data load.
 */
package com.example.feature.main

import app.imageutils.Logger
import app.model2.LoginInfo
import com.example.shared.platform.PlatformContextProvider
import com.example.shared.platform.SharedPrefsStore
import kotlinx.coroutines.flow.FlowCollector
import statusbar.StatusBarConfig

class LoginInfoCollector(private val viewModel: MainViewModel) : FlowCollector<LoginInfo?> {
    override suspend fun emit(value: LoginInfo?) {
        onLoginInfoChanged(value)
    }

    private suspend fun onLoginInfoChanged(loginInfo: LoginInfo?) {
        Logger.debug("MainViewModel", "loginInfo:$loginInfo")
        if (loginInfo == null) {
            viewModel._pageState.value = PageState.RequireLogin.INSTANCE
            return
        }
        viewModel.redDotManager.init(
            SharedPrefsStore(PlatformContextProvider.getContext()),
            StatusBarConfig.instance.getStyle()
        )
        // Loading is set before the suspending load, so it stays visible until loadInitialData
        // chooses the final state.
        viewModel._pageState.value = PageState.Loading.INSTANCE
        // 开始加载数据
        viewModel.loadInitialData()


    }
}
