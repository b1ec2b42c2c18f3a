/*
 * Renders the diary header row, with a two-line caption on the left and, only while the view
 * model's auto-select flow is true, a pill button on the right. The memory-toggle flow decides
 * which pill is shown. Both flows are collected as Compose state, so any emission recomposes the
 * header and swaps the pill or spacer. Both pills call toggleMemoryToggle on the view model, and
 * the edit pill first logs an analytics event through onEditClicked.
 */
package com.example.shared.virtual.memory.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import resources.Res
import resources.ic_edit_white
import com.example.shared.config.AppColors
import com.example.shared.virtual.memory.MemoryVisualViewModel
import org.jetbrains.compose.resources.painterResource
import com.example.shared.virtual.memory.Analytics

@Composable
fun DiaryHeaderView(memoryVisualViewModel: MemoryVisualViewModel) {
    // collectAsState with no initial value reads the StateFlow's current value on first
    // composition, so the right branch is drawn at once without waiting for an emission.
    val memoryToggle by memoryVisualViewModel.memoryToggleFlow.collectAsState()
    val autoSelect by memoryVisualViewModel.autoSelectFlow.collectAsState()
    // Tracks the edit click before switching into editing mode
    val onEditClicked = remember {
        {
            Analytics.trackEditClick()
            memoryVisualViewModel.toggleMemoryToggle()
        }
    }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With SpaceBetween, this column stays at the start and the pill, when present, is pushed
        // to the far end.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "\u6211\u4eec\u7684\u5c0f\u65e5\u8bb0",
                color = AppColors.primary(),
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The caption puts pageSize between two fixed strings and reads it during composition.
            // For example, a pageSize of 10 shows "10" between them.
            Text(
                text = "\u8bb0\u5fc6\u6bcf" + memoryVisualViewModel.pageSize +
                    "\u8f6e\u5bf9\u8bdd\u81ea\u52a8\u603b\u7ed3\u4e00\u6b21",
                color = AppColors.textSecondary(),
                fontSize = 12.sp
            )
            // When auto-select is off, no pill is drawn and the column gets this extra 16dp spacer
            // at its bottom instead.
            if (!autoSelect) {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }

        if (autoSelect) {
            // This pill calls toggleMemoryToggle directly, so only the edit pill goes through
            // analytics. Leaving editing is not tracked.
            if (memoryToggle) {
                // This is the done pill: 64x28dp on the primary colour with 16dp rounded corners.
                // Its click passes the function reference straight to the view model, so no
                // analytics event is sent.
                Row(modifier = Modifier
                    .size(width = 64.dp, height = 28.dp)
                    .background(AppColors.primary(), RoundedCornerShape(16.dp))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = memoryVisualViewModel::toggleMemoryToggle
                    ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = "\u5b8c\u6210",
                        color = AppColors.onPrimary(),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            } else {
                // This is the edit pill: the same size and shape as the done pill, but on the
                // accent-soft background. Its click runs onEditClicked, which logs analytics
                // before the toggle.
                Row(modifier = Modifier
                    .size(width = 64.dp, height = 28.dp, )
                    .background(AppColors.accentSoft(), RoundedCornerShape(16.dp))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onEditClicked
                    ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically) {
                    // The icon is drawn at 14dp with alpha 0.7. Its null contentDescription gives
                    // it no label of its own, so only the text beside it describes the pill.
                    Image(painter = painterResource(Res.drawable.ic_edit_white), modifier = Modifier.size(14.dp).alpha(0.7f), contentDescription = null)
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(text = "\u7f16\u8f91", color = AppColors.primary(), fontSize = 12.sp)

                }
            }
        }
    }
}
