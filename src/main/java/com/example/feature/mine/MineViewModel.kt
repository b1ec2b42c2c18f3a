/*
 * Loads member lists for circles and keeps them per circle id. Each non-null circle selected in
 * the circle view model triggers a fetch. A success sets the current list and adds an entry to the
 * id-keyed map, which is the only public flow.
 */
package com.example.feature.mine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model2.BannerPlan
import com.example.feature.circle.CircleViewModel
import com.example.shared.domain.usecase.mine.MineUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MineViewModel(
    private val circleViewModel: CircleViewModel,
    private val bannersUseCase: MineUseCase,
) : ViewModel() {
    // 核心状态：当前圈子成员列表
    private val _members = MutableStateFlow<List<BannerPlan>>(emptyList())
    private val currentMembers: StateFlow<List<BannerPlan>> = _members.asStateFlow()
    
    // 核心：按圈子ID存储成员列表（支持多圈子缓存）
    private val memberMap = MutableStateFlow<Map<Int, List<BannerPlan>>>(emptyMap())
    val members: StateFlow<Map<Int, List<BannerPlan>>> = memberMap.asStateFlow()


    init {
        viewModelScope.launch {
                // Collection lasts as long as the view model scope; null selections are ignored.
                circleViewModel.selectedCircle.collect { circle ->
                    if (circle != null) {
                        loadCircleMembers(circle.id)
                    }
                }
        }
    }
    
    /**
     * 加载指定圈子的成员
     */
    fun loadCircleMembers(circleId: Int) {
        viewModelScope.launch {
            bannersUseCase.fetchMineCount(circleId)
                .onSuccess { result ->
                    _members.value = result ?: emptyList()
                    // Copies the map so the state flow sees a new value; a repeated id replaces
                    // its entry, and a null result stores an empty list.
                    memberMap.value = memberMap.value.toMutableMap().apply {
                        put(circleId, result ?: emptyList())
                    }
                }
                .onFailure {
                    // 加载失败时清空成员列表
                    _members.value = emptyList()
                }
        }
    }
}
