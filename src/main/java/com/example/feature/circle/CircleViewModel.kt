/*
 * Keeps the circle list, the selection and values derived from them as private MutableStateFlows,
 * exposed read-only. updateCircles loads a list and rebuilds the name map, the selected index and
 * the selected circle from it. selectCircle changes the selection and then runs the join use case
 * in viewModelScope. Two collectors started in init react to these flows: each selected circle
 * becomes a colour, an NPC mapping and SessionConfig values before circleCallback is told, and
 * each new list is passed to circleCallback. selectIndex moves only the index, not selectedCircle.
 */
package com.example.feature.circle

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.analytics.CircleActionTracker
import app.model2.Circle
import app.model2.Role

import com.example.feature.user.KmpUserViewModel
import com.example.shared.config.AppColors
import com.example.shared.config.SessionConfig
import com.example.shared.domain.usecase.circle.GetCirclesUseCase
import com.example.shared.domain.usecase.circle.JoinCircleUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import npc.NpcMapper

import ui.color.toComposeColor

/**
 * 圈子ViewModel
 * 管理圈子列表选择状态和相关UI逻辑，使用 StateFlow 提供响应式状态管理。
 *
 * @param kmpUserViewModel 用户ViewModel
 * @param circlesUseCase 圈子列表用例
 * @param selectUserCircleUseCase 选择用户圈子的用例
 */
class CircleViewModel(
    private val kmpUserViewModel: KmpUserViewModel,
    private val circlesUseCase: GetCirclesUseCase,
    private val selectUserCircleUseCase: JoinCircleUseCase,
) : ViewModel() {

    companion object

    /** 圈子事件回调接口 */
    var circleCallback: CircleListener? = null

    // ======================== 内部 MutableStateFlow ========================

    /** 圈子列表 StateFlow — 内部可变 */
    private val _circlesState = MutableStateFlow<List<Circle>>(emptyList())

    /** 当前选中索引 StateFlow — 内部可变 */
    private val _selectedIndexState = MutableStateFlow(-1)

    /** 当前选中圈子 StateFlow — 内部可变 */
    private val _selectedCircleState = MutableStateFlow<Circle?>(null)

    /** 圈子ID→名称映射 StateFlow — 内部可变 */
    private val _circleNameMapState = MutableStateFlow<Map<Int?, String>>(emptyMap())

    /** 加载状态 StateFlow — 内部可变 */
    private val _loadingState = MutableStateFlow(false)

    /** 圈子颜色 StateFlow — 内部可变 */
    private val _circleColorState = MutableStateFlow(AppColors.defaultColor())

    /** NPC映射 StateFlow — 内部可变 */
    private val _npcsState = MutableStateFlow(NpcMapper.empty())

    // ======================== 公开只读 StateFlow ========================

    /** 当前选中索引 — 只读 */
    val selectedIndex: StateFlow<Int> = _selectedIndexState.asStateFlow()

    /** 圈子ID→名称映射 — 只读 */
    val circleNameMap: StateFlow<Map<Int?, String>> = _circleNameMapState.asStateFlow()

    /** 圈子列表 — 只读 */
    val circles: StateFlow<List<Circle>> = _circlesState.asStateFlow()

    /** 当前选中圈子 — 只读 */
    val selectedCircle: StateFlow<Circle?> = _selectedCircleState.asStateFlow()

    /** 加载状态 — 只读 */
    val loading: StateFlow<Boolean> = _loadingState.asStateFlow()

    /** 圈子颜色 — 只读 */
    val circleColor: StateFlow<Color> = _circleColorState.asStateFlow()

    /** NPC映射 — 只读 */
    val npcs = _npcsState.asStateFlow()

    /**
     * 初始化块 — 收集 selectedCircle StateFlow 和 circles StateFlow
     */
    init {
        viewModelScope.launch {
            // StateFlow hands its current value to a new collector and drops values equal to the
            // last one, so this runs once with null at start and then once per distinct selection.
            selectedCircle.collect { circle ->
                _circleColorState.value =
                    circle?.backgroundColor?.toComposeColor(AppColors.defaultColor())
                        ?: AppColors.defaultColor()
                // A null circle or null bottomIcons falls back to the empty mapping.
                _npcsState.value = circle?.bottomIcons
                    ?.let { NpcMapper.map(it) }
                    ?: NpcMapper.empty()
                SessionConfig.currentCircleName = circle?.circleName
                SessionConfig.currentCircleId = circle?.id
                // Only a first roleList entry that is a Role is used; any other type leaves the
                // NPC name and id null.
                SessionConfig.currentNpcName = (circle?.roleList?.firstOrNull() as? Role)?.roleName
                SessionConfig.currentNpcId = (circle?.roleList?.firstOrNull() as? Role)?.rolePid

                // Called for every selection, including null.
                circleCallback?.onError(circle)
            }
        }
        viewModelScope.launch {
            circles.collect { circleList ->
                circleCallback?.onCirclesLoaded(circleList)
            }
        }
    }

    /**
     * 根据圈子ID获取对应的圈子名称。
     *
     * @param circleId 圈子ID
     * @return 对应的圈子名称，不存在则返回 null
     */
    fun getCircleName(circleId: Int): String? {
        // Keys are Int?, so a plain Int looks up directly; an id that had no name in updateCircles
        // returns null.
        return circleNameMap.value[circleId]
    }

    /**
     * 上报圈子点击事件埋点。
     *
     * @param screenName 点击发生的屏幕名称
     */
    fun reportClick(screenName: String){
        // A null id becomes the string "null" through Kotlin's toString on a nullable receiver.
        CircleActionTracker.INSTANCE.trackCircleAction(screenName, selectedCircle.value?.circleName, selectedCircle.value?.id.toString(), "click")
    }

    /**
     * 上报圈子滑动事件埋点。
     *
     * @param screenName 滑动发生的屏幕名称
     */
    fun reportScroll(screenName: String){
        CircleActionTracker.INSTANCE.trackCircleAction(screenName, selectedCircle.value?.circleName, selectedCircle.value?.id.toString(), "scroll")
    }

    /**
     * 选择指定圈子并调用选择圈子用例，若已经选中则直接返回。
     *
     * @param circle 要选中的圈子对象
     */
    fun selectCircle(circle: Circle) {
        // Compared with Circle's equals, so an equal copy counts as already selected.
        if (_selectedCircleState.value == circle) {
            return
        }
        // Set before the use case runs, so the collectors see the new circle whatever the result
        // is.
        _selectedCircleState.value = circle
        viewModelScope.launch {
            val result = selectUserCircleUseCase(circle)
            if(result.isSuccess) {
                val selectCircle = result.getOrNull()

                } else {
                val e = result.exceptionOrNull()
            }

        }
    }

    /**
     * 更新圈子列表并选中标记为当前选中的圈子，同时构建名称映射。
     *
     * @param res 新的圈子列表，为null则清空
     */
    fun updateCircles(res: List<Circle>?) {
        _circlesState.value = res ?: emptyList()
        // Circles without a name are left out; if two share an id, associate keeps the later one,
        // e.g. id 3 "A" then id 3 "B" maps 3 to "B".
        _circleNameMapState.value = circles.value
            .filter { it.circleName != null }
            .associate { (it.id) to (it.circleName ?: "") }
        // This is -1 when no circle is flagged, and also when res is null, while the list is
        // empty.
        _selectedIndexState.value = res?.indexOfFirst { it.currentSelected == true } ?: -1
        // find and indexOfFirst both take the first flagged circle, so index and circle agree when
        // several are flagged.
        _selectedCircleState.value = res?.find { it.currentSelected == true }
    }

    /**
     * 根据索引选择圈子，索引越界时忽略。
     *
     * @param index 圈子列表中的索引
     */
    fun selectIndex(index: Int) {
        // An empty list accepts no index; for a list of 3, only 0 to 2 change the state.
        if (index in 0 until circles.value.size) {
            _selectedIndexState.value = index
        }
    }

}
