/*
 * Builds the memory header row, with a title on the left and a status label plus a switch on the
 * right. The enabled state and the loading state are both collected from the view model's flows,
 * so the row recomposes whenever either one emits. Toggles go to the caller through
 * onCheckedChange, and this composable never writes the state itself. The switch therefore only
 * moves once the view model updates memoryEnabledFlow.
 */
package com.example.shared.virtual.memory.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.shared.common.ui.KMPSwitch
import com.example.shared.config.AppColors
import com.example.shared.virtual.memory.MemoryVisualViewModel

@Composable
internal fun ImpressionHeaderContent(
    memoryViewModel: MemoryVisualViewModel,
    onCheckedChange: (Boolean) -> Unit,
) {
    val activeColorRef = remember { Color(0xFF6E77FE) }
    val memoryEnabled: State<Boolean> = memoryViewModel.memoryEnabledFlow.collectAsState()
    val switchLoading: State<Boolean> = memoryViewModel.switchLoadingFlow.collectAsState()
    // While loading, the label names the change away from the current state: enabled and loading
    // reads as closing, and disabled and loading reads as opening. Disabled and idle reads as
    // closed, while enabled and idle gives an empty label.
    val statusText =
        if (memoryEnabled.value && switchLoading.value) {
            "记忆关闭中"
        } else if (!memoryEnabled.value && switchLoading.value) {
            "记忆开启中"
        } else if (!memoryEnabled.value) {
            "记忆已关闭"
        } else {
            ""
        }

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Weight 1 takes all the leftover width, which pushes the status label and switch to the
        // far right even when the title is hidden.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            if (memoryEnabled.value) {
                Text(
                    text = "TA 眼中的我",
                    color = AppColors.primaryText(),
                    fontSize = 14.sp,
                )
            }
        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = statusText,
                modifier = Modifier.padding(end = 4.dp),
                color = AppColors.secondaryText(),
                fontSize = 12.sp,
            )

            val switchModifier = Modifier.size(width = 34.dp, height = 20.dp)
            // Copies the Material defaults and overrides only the thumb and track colours, with
            // the checked track using the remembered accent colour.
            val colors = SwitchDefaults.colors().copy(
                checkedThumbColor = AppColors.switchThumb(),
                checkedTrackColor = activeColorRef,
                uncheckedThumbColor = AppColors.switchThumb(),
                uncheckedTrackColor = AppColors.switchTrackUnchecked(),
            )
            KMPSwitch(
                thumbWidth = 16.dp,
                checkedFlag = switchLoading.value,
                modifier = switchModifier,
                colors = colors,
                checked = memoryEnabled.value,
                onCheckedChange = onCheckedChange,
            )
        }
    }
}
