/*
 * Holds the current user and login info as observable state. loadUser fetches the user through the
 * use case, and the two setters overwrite a value directly; all three write from coroutines on the
 * view model scope, so the write that runs last wins.
 */
package com.example.feature.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model2.LoginInfo
import app.model2.UserInfo
import com.example.shared.domain.usecase.user.UserInfoUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 通用
 */
class KmpUserViewModel(private val userUseCase: UserInfoUseCase):ViewModel() {

    /**
     * Null until loadUser succeeds or setUserInfo runs. A failed fetch leaves the previous value
     * in place.
     */
    private val _userInfoState = MutableStateFlow<UserInfo?>(null)
    val userInfoFlow: StateFlow<UserInfo?> = _userInfoState.asStateFlow()

    /**
     * Null until setLoginInfo is called, because nothing else writes it.
     */
    private val _loginInfoState = MutableStateFlow<LoginInfo?>(null)
    val loginInfoFlow: StateFlow<LoginInfo?> = _loginInfoState.asStateFlow()
    fun loadUser() {
        viewModelScope.launch {
            val result = userUseCase.fetchUserInfo()
            result.onSuccess {
                _userInfoState.value = it
            }
            result.onFailure {
            }
        }
    }

    fun setLoginInfo(loginInfo: LoginInfo) {
        viewModelScope.launch {
            _loginInfoState.value = loginInfo
        }
    }

    fun setUserInfo(userInfo: UserInfo) {
        viewModelScope.launch {
            _userInfoState.value = userInfo
        }
    }
}
