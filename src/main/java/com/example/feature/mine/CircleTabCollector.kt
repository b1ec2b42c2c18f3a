/*
 * Receives pager page indices and passes each valid one to the circle view model, selecting both
 * the index and the circle at it. A shared pager-switch state records what caused the change.
 * After a click or scroll is reported, the state is set to SCROLL, so later emits count as scrolls
 * unless something else sets it first. Only a NONE source with a new index is turned into SYNC,
 * and handling stops there.
 */
package com.example.feature.mine

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.example.feature.circle.CircleChangeSource
import com.example.feature.circle.CircleViewModel
import com.example.feature.circle.PagerSwitchState
import kotlinx.coroutines.flow.FlowCollector
import app.model2.Circle

class CircleTabCollector(
    private val circleViewModel: CircleViewModel,
    private val circlesState: State<List<Circle?>?>,
    private val pagerSwitchState: MutableState<PagerSwitchState>,
    private val currentIndexState: State<Int?>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Bounds are checked against the list with nulls removed, so with [a, null] only index 0
        // passes; a null list rejects every index.
        if (value < 0 || value >= readCircleList(circlesState).size) return

        // 将页面索引传递给 CircleViewModel
        circleViewModel.selectIndex(value)
        circleViewModel.selectCircle(readCircleList(circlesState)[value])

        if (getPagerSwitchValue(pagerSwitchState).operateType == CircleChangeSource.NONE) {
            // Index 2 while the current index is 1 sets the source to SYNC with no report or
            // reset; a matching index falls through to the SCROLL reset.
            if (value != getCurrentIndexValue(currentIndexState)) {
                setPagerSwitchValue(pagerSwitchState, getPagerSwitchValue(pagerSwitchState).copy(operateType = CircleChangeSource.SYNC))
                return
            }
        } else if (getPagerSwitchValue(pagerSwitchState).operateType == CircleChangeSource.CLICK) {
            // page click
            circleViewModel.reportClick("my_tab")
        } else if (getPagerSwitchValue(pagerSwitchState).operateType == CircleChangeSource.SCROLL) {
            // page scroll
            circleViewModel.reportScroll("my_tab")
        }
        setPagerSwitchValue(pagerSwitchState, getPagerSwitchValue(pagerSwitchState).copy(operateType = CircleChangeSource.SCROLL))
    }
}

/**
 * A null list becomes empty and null items are dropped.
 */
private fun readCircleList(state: State<List<Circle?>?>): List<Circle> = state.value.orEmpty().filterNotNull()

private fun getPagerSwitchValue(state: MutableState<PagerSwitchState>): PagerSwitchState = state.value

private fun setPagerSwitchValue(state: MutableState<PagerSwitchState>, value: PagerSwitchState) {
    state.value = value
}

private fun getCurrentIndexValue(state: State<Int?>): Int? = state.value
