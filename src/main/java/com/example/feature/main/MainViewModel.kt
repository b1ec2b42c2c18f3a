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
    private val _isShowStartState = MutableStateFlow<ViewState>(ViewState.LoadingViewState)
    val isShowStartFlow: StateFlow<ViewState> = _isShowStartState.asStateFlow()

    // 页面加载状态
    internal val _pageState = MutableStateFlow<PageState>(PageState.LoadingState)
    val pageStateFlow: StateFlow<PageState> = _pageState.asStateFlow()

    init {
        viewModelScope.launch {
            userViewModel.loginInfoFlow.collect(LoginInfoCollector(this@MainViewModel))
        }
    }

    fun emitNativeEvent(onNativePageEvent: ((Any) -> Unit)?) {
        onNativePageEvent?.invoke(ClosePage())
    }


    /**
     * 读取是否显示启动页面
     */
    fun refreshShowStart() {
        viewModelScope.launch {
            val startValue = getIsShowStartUseCase.loadStart().getOrNull()
            val isShow = startValue ?: false
            _isShowStartState.value = ViewState.LoadedState(isShow)
        }
    }

    internal suspend fun loadInitialData() {
        val circlesResult = circlesUseCase.execute()
        if (circlesResult.isSuccess) {
            val circles = circlesResult.getOrNull()
            if (circles.isNullOrEmpty()) {
                _pageState.value = PageState.RetryCirclesState
                return
            }
            circleViewModel.updateCircles(circles)
        } else {
            val exception = circlesResult.exceptionOrNull()
            if (exception != null) {
                if (exception is ApiErrorException && exception.errorCode == "AuthFailure") {
                    _pageState.value = PageState.RequireLoginState
                    return
                } else {
                    _pageState.value = PageState.RetryCirclesState
                    return
                }
            }
        }

        // 第二步：加载用户信息（如果需要）
        if (userViewModel.userInfoFlow.value != null) {
            _pageState.value = PageState.MainState
            return
        }
        // 加载用户信息
        val userResult = userUseCase.fetchUserInfo()
        if (userResult.isSuccess) {
            val userInfo = userResult.getOrNull()
            if (userInfo == null) {
                _pageState.value = PageState.RetryUserInfoState
                return
            }
            userViewModel.setUserInfo(userInfo)
        } else {
            val exception = userResult.exceptionOrNull()
            if (exception != null) {
                if (exception is ApiErrorException && exception.errorCode == "AuthFailure") {
                    _pageState.value = PageState.RequireLoginState
                    return
                } else {
                    _pageState.value = PageState.RetryUserInfoState
                    return
                }
            }
        }

        _pageState.value = PageState.MainState
    }


    /**
     * 重新加载圈子
     */
    fun loadCircles() {
        _pageState.value = PageState.LoadingState
        viewModelScope.launch {
            val circlesResult = circlesUseCase.execute()
            if (circlesResult.isSuccess) {

                val circles = circlesResult.getOrNull()

                if (circles.isNullOrEmpty()) {
                    _pageState.value = PageState.RetryCirclesState
                } else {
                    circleViewModel.updateCircles(circles)
                    if (userViewModel.userInfoFlow.value != null) {
                        _pageState.value = PageState.MainState
                    } else {
                        // 加载用户信息（如果需要）
                        loadUserInfo()
                    }
                }
            }

            val exception = circlesResult.exceptionOrNull()
            if (exception != null) {
                if (exception is ApiErrorException && exception.errorCode == "AuthFailure") {
                    _pageState.value = PageState.RequireLoginState
                } else {
                    _pageState.value = PageState.RetryCirclesState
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
            _isShowStartState.value = ViewState.LoadedState(value)
        }
    }

    // 打开Native页面的方法
    fun openNativePage(onNativePageEvent: ((Any) -> Unit)?) {
        _pageState.value = PageState.LoadingState
        onNativePageEvent?.invoke(GuestLoginPage())
    }

    /**
     * 重新加载用户信息
     */
    fun loadUserInfo() {
        _pageState.value = PageState.LoadingState

        viewModelScope.launch {
            val userResult = userUseCase.fetchUserInfo()
            if (userResult.isSuccess) {

                val userInfo = userResult.getOrNull()

                if (userInfo == null) {
                    _pageState.value = PageState.RetryUserInfoState
                } else {
                    userViewModel.setUserInfo(userInfo)
                    // 更新圈子状态
                    if (circleViewModel.circles.value.isNotEmpty()) {
                        _pageState.value = PageState.MainState
                    } else {
                        loadCircles()
                    }

                }
            }

            val exception = userResult.exceptionOrNull()
            if (exception != null) {
                if (exception is ApiErrorException && exception.errorCode == "AuthFailure") {
                    _pageState.value = PageState.RequireLoginState
                } else {
                    _pageState.value = PageState.RetryUserInfoState
                }
            }
        }
    }

    companion object
}
