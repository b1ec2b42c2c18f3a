/*
 * Renders the placeholder shown when there are no memories: a faint icon centred above a one-line
 * hint, inside a full-width column of fixed height. It takes no parameters and reads only the
 * shared colour helper, so callers decide when to show it.
 */
package com.example.shared.virtual.memory.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.shared.config.AppColors
import org.jetbrains.compose.resources.painterResource
import resources.Res
import resources.ic_memory_empty

@Composable
internal fun EmptyMemoryContent() {
    Column(
        modifier = Modifier.fillMaxWidth().height(300.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is decorative, so it has no content description, and alpha 0.12 leaves it
        // barely visible behind the hint text.
        Image(
            painter = painterResource(Res.drawable.ic_memory_empty),
            contentDescription = null,
            modifier = Modifier.size(40.dp).alpha(0.12f),
        )
        // The hint points the user to the top-right control to start recording memories.
        Text(
            text = "点击右上角开启属于你们的美妙回忆",
            modifier = Modifier.padding(top = 16.dp),
            color = AppColors.secondaryText(),
            fontSize = 16.sp,
        )
    }
}
