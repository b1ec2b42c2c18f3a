/*
 * Drives the main screen through two states: a page state that moves from loading to login, retry
 * or main, and a start-page flag. On creation it collects the user view model's login info through
 * LoginInfoCollector, which calls loadInitialData to fetch circles and then user info. loadCircles
 * and loadUserInfo are retry entry points, and each calls the other when that data is still
 * missing. A failure whose ApiErrorException code is "AuthFailure" sends the page to RequireLogin.
 * Any other failure picks the retry state for the step that failed.
 */
package com.example.feature.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.destination.ClosePage
import app.navigation.destination.GuestLoginPage
import com.example.feature.circle.CircleViewModel
import com.example.feature.user.KmpUserViewModel
import com.example.shared.config.http.ApiErrorException
import com.example.shared.domain.usecase.circle.GetCirclesUseCase
import com.example.shared.domain.usecase.start.LoadStartUseCase
import com.example.shared.domain.usecase.start.StartConfigUseCase
import com.example.shared.domain.usecase.start.StartFlagUseCase
import com.example.shared.domain.usecase.user.UserInfoUseCase
import com.example.shared.virtual.friend.FriendService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MainViewModel(
    private val getIsShowStartUseCase: LoadStartUseCase,
    private val setIsShowStartUseCase: StartFlagUseCase,
    private val clearIsShowStartUseCase: StartConfigUseCase,
    private val userUseCase: UserInfoUseCase,
    private val circlesUseCase: GetCirclesUseCase,
    private val userViewModel: KmpUserViewModel,
    private val circleViewModel: CircleViewModel,
    internal val redDotManager: FriendService = FriendService
) : ViewModel() {
    // 启动页显示状态
    private val _isShowStartState = MutableStateFlow<ViewState>(ViewState.Loading.INSTANCE)
    /**
     * This is a read-only view that stays Loading until refreshShowStart or setIsShowStart stores
     * a Loaded value.
     */
    val isShowStartFlow: StateFlow<ViewState> = _isShowStartState.asStateFlow()

    // 页面加载状态
    internal val _pageState = MutableStateFlow<PageState>(PageState.Loading.INSTANCE)
    /**
     * This is exposed read-only, while _pageState is internal so that LoginInfoCollector can write
     * it.
     */
    val pageStateFlow: StateFlow<PageState> = _pageState.asStateFlow()

    init {
        viewModelScope.launch {
            // The collection lasts as long as viewModelScope, and each emission, including null,
            // reruns the page-state decision in LoginInfoCollector.
            userViewModel.loginInfoFlow.collect(LoginInfoCollector(this@MainViewModel))
        }
    }

    fun emitNativeEvent(onNativePageEvent: ((Any) -> Unit)?) {
        // The caller's handler is asked to close the page, and nothing happens when no handler is
        // given.
        onNativePageEvent?.invoke(ClosePage())
    }


    /**
     * 读取是否显示启动页面
     */
    fun refreshShowStart() {
        viewModelScope.launch {
            val startValue = getIsShowStartUseCase.loadStart().getOrNull()
            // getOrNull turns a failed load into null, so a failure and a missing value both count
            // as false.
            val isShow = startValue ?: false
            _isShowStartState.value = ViewState.Loaded(isShow)
        }
    }

    /**
     * It suspends in the collector's coroutine until its requests finish, and each early return
     * leaves _pageState at the state for the step that failed. Circles come first, and a null or
     * empty list is treated as a retryable failure rather than an empty main page.
     */
    internal suspend fun loadInitialData() {
        val circlesResult = circlesUseCase()
        if (circlesResult.isSuccess) {
            val circles = circlesResult.getOrNull()
            if (circles.isNullOrEmpty()) {
                _pageState.value = PageState.RetryCircles.INSTANCE
                return
            }
            circleViewModel.updateCircles(circles)
        } else {
            val exception = circlesResult.exceptionOrNull()
            // A failed Result always carries an exception, so this branch always sets a state.
            if (exception != null) {
                if (exception is ApiErrorException && exception.errorCode == "AuthFailure") {
                    _pageState.value = PageState.RequireLogin.INSTANCE
                    return
                } else {
                    _pageState.value = PageState.RetryCircles.INSTANCE
                    return
                }
            }
        }

        // 第二步：加载用户信息（如果需要）
        if (userViewModel.userInfoFlow.value != null) {
            // User info that is already known skips the fetch, so the page goes straight to Main.
            _pageState.value = PageState.Main.INSTANCE
            return
        }
        // 加载用户信息
        val userResult = userUseCase.fetchUserInfo()
        if (userResult.isSuccess) {
            val userInfo = userResult.getOrNull()
            if (userInfo == null) {
                _pageState.value = PageState.RetryUserInfo.INSTANCE
                return
            }
            userViewModel.setUserInfo(userInfo)
        } else {
            val exception = userResult.exceptionOrNull()
            if (exception != null) {
                if (exception is ApiErrorException && exception.errorCode == "AuthFailure") {
                    _pageState.value = PageState.RequireLogin.INSTANCE
                    return
                } else {
                    _pageState.value = PageState.RetryUserInfo.INSTANCE
                    return
                }
            }
        }

        // The code reaches this point only after the circles were stored and setUserInfo received
        // the fetched user info.
        _pageState.value = PageState.Main.INSTANCE
    }


    /**
     * 重新加载圈子
     */
    fun loadCircles() {
        // Loading is shown at once, before the coroutine starts, replacing the retry screen while
        // the request runs.
        _pageState.value = PageState.Loading.INSTANCE
        viewModelScope.launch {
            val circlesResult = circlesUseCase()
            if (circlesResult.isSuccess) {

                val circles = circlesResult.getOrNull()

                if (circles.isNullOrEmpty()) {
                    _pageState.value = PageState.RetryCircles.INSTANCE
                } else {
                    circleViewModel.updateCircles(circles)
                    // Once circles are stored, missing user info is handed to loadUserInfo, which
                    // sets Loading again and launches its own coroutine.
                    if (userViewModel.userInfoFlow.value != null) {
                        _pageState.value = PageState.Main.INSTANCE
                    } else {
                        // 加载用户信息（如果需要）
                        loadUserInfo()
                    }
                }
            }

            // This is not an else branch: on success exceptionOrNull is null, so this block only
            // acts on failures.
            val exception = circlesResult.exceptionOrNull()
            if (exception != null) {
                if (exception is ApiErrorException && exception.errorCode == "AuthFailure") {
                    _pageState.value = PageState.RequireLogin.INSTANCE
                } else {
                    _pageState.value = PageState.RetryCircles.INSTANCE
                }
            }
        }
    }

    /**
     * 更新启动页面标志
     */
    fun setIsShowStart(value: Boolean) {
        viewModelScope.launch {
            setIsShowStartUseCase.updateStartFlag(value)
            // The state updates only after updateStartFlag returns, so observers see the new flag
            // once the write call has finished.
            _isShowStartState.value = ViewState.Loaded(value)
        }
    }

    // 打开Native页面的方法
    fun openNativePage(onNativePageEvent: ((Any) -> Unit)?) {
        // Loading is set before GuestLoginPage is handed over, and it is set even when the handler
        // is null.
        _pageState.value = PageState.Loading.INSTANCE
        onNativePageEvent?.invoke(GuestLoginPage())
    }

    /**
     * 重新加载用户信息
     */
    fun loadUserInfo() {
        _pageState.value = PageState.Loading.INSTANCE

        viewModelScope.launch {
            val userResult = userUseCase.fetchUserInfo()
            if (userResult.isSuccess) {

                val userInfo = userResult.getOrNull()

                if (userInfo == null) {
                    _pageState.value = PageState.RetryUserInfo.INSTANCE
                } else {
                    userViewModel.setUserInfo(userInfo)
                    // 更新圈子状态
                    if (circleViewModel.circles.value.isNotEmpty()) {
                        _pageState.value = PageState.Main.INSTANCE
                    } else {
                        loadCircles()
                    }

                }
            }

            // As in loadCircles, this check runs after the success branch but only acts when the
            // fetch failed.
            val exception = userResult.exceptionOrNull()
            if (exception != null) {
                if (exception is ApiErrorException && exception.errorCode == "AuthFailure") {
                    _pageState.value = PageState.RequireLogin.INSTANCE
                } else {
                    _pageState.value = PageState.RetryUserInfo.INSTANCE
                }
            }
        }
    }

    companion object
}
