/*
 * Shows a fixed, stateless placeholder for a failed memory request: a disconnect icon above a
 * secondary-coloured message. It takes no parameters and holds no retry handler, so the same icon
 * and text appear whatever the failure was.
 */
package com.example.shared.virtual.memory.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import resources.Res
import resources.ic_wifi_disconnect
import com.example.shared.config.AppColors
import org.jetbrains.compose.resources.painterResource

@Composable
fun MemoryRequestFailedView() {
    // Center arrangement inside the fixed 300dp height puts the icon, 16dp spacer and text in the
    // vertical middle. The fixed height keeps that space even though the content itself is
    // smaller.
    Column(
        modifier = Modifier.fillMaxWidth().height(300.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(Res.drawable.ic_wifi_disconnect), modifier = Modifier.size(40.dp), contentDescription = null)
        Spacer(modifier = Modifier.height(16.dp))
        Text(text = "\u5370\u8c61\u83b7\u53d6\u5931\u8d25\uff0c\u8bf7\u5c1d\u8bd5\u4e0b\u62c9\u5237\u65b0", color = AppColors.textSecondary(), fontSize = 16.sp)
    }
}
