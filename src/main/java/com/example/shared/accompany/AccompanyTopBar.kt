package com.example.shared.accompany

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.example.shared.config.AppColors

/**
 * The top bar of the companion pages: the back icon (reports 1), the title when [showTitle], and a
 * "more" button (reports 2) when [showMore].
 */
@Composable
fun AccompanyTopBar(
    onClick: (Int) -> Unit,
    showTitle: Boolean = true,
    showMore: Boolean = true,
    title: String = "",
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        BackIcon(onClick = onClick)
        if (showTitle) {
            Text(text = title, modifier = Modifier.align(Alignment.Center), color = AppColors.textColor(), fontSize = 17.sp)
        }
        if (showMore) {
            Text(
                text = "···",
                modifier = Modifier.align(Alignment.CenterEnd).clickable { onClick(2) },
                color = AppColors.textColor(),
                fontSize = 17.sp,
            )
        }
    }
}
