/*
 * Handles each distinct pager page: it selects that circle in CircleViewModel, loads its friends
 * when none are held yet, and reports the change as a click or scroll according to the shared
 * PagerSwitchState. It then marks the source as SCROLL. It reads the State holders at each
 * emission, so list and index updates made after construction are seen.
 */
package com.example.feature.friends

import app.model2.Circle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.example.feature.circle.CircleChangeSource
import com.example.feature.circle.CircleViewModel
import com.example.feature.circle.PagerSwitchState
import kotlinx.coroutines.flow.FlowCollector

internal class PageChangeCollector(
    private val circleViewModel: CircleViewModel,
    private val viewModel: ListFriendsViewModel,
    private val circleList: State<List<Circle>>,
    private val circleListFriends: State<Map<Int, FriendsListState>>,
    private val pagerSwitchState: MutableState<PagerSwitchState>,
    private val currentIndex: State<Int>
) : FlowCollector<Int> {
    override suspend fun emit(page: Int) {
        // Pages outside the current list, such as page 0 while no circles are loaded, are ignored.
        if (page in circleList.value.indices) {
            circleViewModel.selectIndex(page)
            circleViewModel.selectCircle(circleList.value[page])
            val circleId = circleList.value[page].id
            // Any existing entry, including Initial, skips this unforced refresh.
            if (circleListFriends.value[circleId] == null) {
                viewModel.refreshCircle(circleId)
            }
            if (pagerSwitchState.value.operateType == CircleChangeSource.NONE) {
                // A swipe that lands away from the selected circle only syncs the state
                if (page != currentIndex.value) {
                    pagerSwitchState.value = pagerSwitchState.value.copy(
                        operateType = CircleChangeSource.SYNC
                    )
                    return
                }
            } else if (pagerSwitchState.value.operateType == CircleChangeSource.CLICK) {
                circleViewModel.reportClick("chat_tab")
            } else if (pagerSwitchState.value.operateType == CircleChangeSource.SCROLL) {
                circleViewModel.reportScroll("chat_tab")
            }
            // From here on, changes with no click before them are reported as scrolls.
            pagerSwitchState.value = pagerSwitchState.value.copy(
                operateType = CircleChangeSource.SCROLL
            )
        }
    }
}
