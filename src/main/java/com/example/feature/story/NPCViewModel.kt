/*
 * Holds the story screen's UI state as read-only StateFlows backed by private mutable ones. The UI
 * sets flags as each of its images finishes loading and as the top background animation ends. A
 * separate loading flag is also set by the UI, and the story detail is fetched through the use
 * case. Writes happen only through the setters and loadStoryDetail.
 */
package com.example.feature.story

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.shared.domain.usecase.LabelFetchUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NPCViewModel(
    private val getStoryDetailUseCase: LabelFetchUseCase
) : ViewModel() {
    // 定义状态变量来跟踪图像加载情况
    private val _storyTopNpcBgLoadedState = MutableStateFlow(false)
    val storyTopNpcBgLoaded: StateFlow<Boolean> = _storyTopNpcBgLoadedState.asStateFlow()

    private val _storyMiddleBgLoadedState = MutableStateFlow(false)
    val storyMiddleBgLoaded: StateFlow<Boolean> = _storyMiddleBgLoadedState.asStateFlow()

    private val _storyNpcLoadedState = MutableStateFlow(false)
    val storyNpcLoaded: StateFlow<Boolean> = _storyNpcLoadedState.asStateFlow()

    // 定义一个状态变量来跟踪动画的结束
    private val _storyTopNpcBgAnimationEndState = MutableStateFlow(false)
    val storyTopNpcBgAnimationEnd: StateFlow<Boolean> = _storyTopNpcBgAnimationEndState.asStateFlow()

    fun loadStoryDetail(pid: String) {
        viewModelScope.launch {
            // Copies the current state, so any earlier detail stays in place while the new request
            // runs.
            _storyDetailState.value = _storyDetailState.value.copy(isLoading = true) // 加載中

            val result = getStoryDetailUseCase.getStoryDetail(pid)
            // Success and failure are exclusive, so exactly one of the two blocks below runs; a
            // successful null value clears both the detail and its colors.
            if (result.isSuccess) {
                val storyHiddenLabel = result.getOrNull()
                _storyDetailState.value = _storyDetailState.value.copy(
                    isLoading = false,
                    storyDetail = storyHiddenLabel,
                    storyColors = storyHiddenLabel?.storyColors,
                )
            }

            if (result.exceptionOrNull() != null) {
                // On failure the whole state is replaced, which drops any detail and colors from
                // an earlier successful load.
                _storyDetailState.value = VirtualPersonUiState(isLoading = false)
            }
        }
    }

    // 更新 loading 状态的函数
    fun setLoading(isLoading: Boolean) {
        // This flag is separate from isLoading inside storyDetail; loadStoryDetail never changes
        // it.
        _loadingState.value = isLoading
    }

    // 更新 storyTopNpcBgLoaded 状态的函数
    fun setStoryTopNpcBgLoaded(isLoaded: Boolean) {
        _storyTopNpcBgLoadedState.value = isLoaded
    }

    // 更新 storyMiddleBgLoaded 状态的函数
    fun setStoryMiddleBgLoaded(isLoaded: Boolean) {
        _storyMiddleBgLoadedState.value = isLoaded
    }

    // 更新 storyNpcLoaded 状态的函数
    fun setStoryNpcLoaded(isLoaded: Boolean) {
        _storyNpcLoadedState.value = isLoaded
    }

    // 更新动画结束状态的函数
    fun setStoryTopNpcBgAnimationEnd(isEnd: Boolean) {
        _storyTopNpcBgAnimationEndState.value = isEnd
    }


    // 定义 loading 状态
    private val _loadingState = MutableStateFlow(false)
    /**
     * Declared after the methods that use it, which works because those methods only run after
     * construction has finished.
     */
    val loading: StateFlow<Boolean> = _loadingState.asStateFlow()

    // 創建一個用於存放個人資訊的狀態
    private val _storyDetailState = MutableStateFlow(VirtualPersonUiState())

    // 使用 StateFlow 作為外部只讀視圖
    val storyDetail: StateFlow<VirtualPersonUiState> = _storyDetailState.asStateFlow()
}
