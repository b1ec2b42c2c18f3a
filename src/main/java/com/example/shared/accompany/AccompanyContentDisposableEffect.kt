/*
 * When the effect leaves composition, removes the sleep listener from the sleep-duration view
 * model, so its callbacks stop updating this screen's state.
 */
package com.example.shared.accompany

import androidx.compose.runtime.DisposableEffectResult
import com.example.shared.accompany.companionship.viewModel.CompanionshipViewListener
import com.example.shared.accompany.companionship.viewModel.SleepDurationSettingViewModel

class AccompanyContentDisposableEffect(
    private val sleepViewModel: SleepDurationSettingViewModel,
    private val sleepListener: CompanionshipViewListener
) : DisposableEffectResult {
    override fun dispose() {
        sleepViewModel.removeListener(sleepListener)
    }
}
