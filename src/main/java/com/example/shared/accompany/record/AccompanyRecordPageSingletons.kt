package com.example.shared.accompany.record

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.jetbrains.compose.resources.painterResource
import resources.Res
import resources.ic_close

/**
 * 陪伴录制页面相关的单例 Compose lambda
 */
object AccompanyRecordPageSingletons {

    /**
     * 关闭按钮图标（白色）
     */
    val CloseIcon: @Composable () -> Unit = {
        Icon(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(Res.drawable.ic_close),
            contentDescription = "关闭",
            tint = Color.White
        )
    }
}
