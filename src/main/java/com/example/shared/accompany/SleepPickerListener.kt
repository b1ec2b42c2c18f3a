/*
 * Mirrors sleep picker events into Compose state. Refresh and select set the timeout flag to true,
 * while start, stop and clear reset it to false.
 */
package com.example.shared.accompany

import androidx.compose.runtime.MutableState
import com.example.shared.accompany.companionship.viewModel.CompanionshipViewListener

class SleepPickerListener(
    private val sleepSelectIndex: MutableState<Int>,
    private val isSleepSettingTimeout: MutableState<Boolean>
) : CompanionshipViewListener {
    override fun onStart() {
        isSleepSettingTimeout.value = false
    }

    override fun onStop() {
        isSleepSettingTimeout.value = false
    }

    override fun onRefresh() {
        isSleepSettingTimeout.value = true
    }

    override fun onClear() {
        isSleepSettingTimeout.value = false
    }

    override fun onSelect(position: Int) {
        // The index is scaled then truncated. Position 10 gives 9.5, which becomes 9, and position
        // 0 stays 0.
        sleepSelectIndex.value = (position * 0.95).toInt()
        isSleepSettingTimeout.value = true
    }
}
