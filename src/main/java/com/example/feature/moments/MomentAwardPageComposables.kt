/*
 * Renders one near-black, medium-weight 16sp label from the award string resource. It is a
 * RowScope extension wrapped in a stored lambda, so the lambda can go directly into a RowScope
 * content slot.
 */
package com.example.feature.moments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.sybelix.generated.resources.Res
import com.sybelix.generated.resources.moment_award_get
import org.jetbrains.compose.resources.stringResource

object MomentAwardPageComposables {
    @Composable
    fun RowScope.AwardLabelContent() {
        Text(
            text = stringResource(Res.string.moment_award_get),
            color = Color.Black.copy(alpha = 0.9f),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }

    /**
     * The lambda is created once with the object, so callers pass the same instance each time.
     */
    val awardLabelLambda: @Composable RowScope.() -> Unit = {
        AwardLabelContent()
    }
}
