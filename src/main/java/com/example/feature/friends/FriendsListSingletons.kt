/*
 * Holds one shared composable item lambda for a lazy list. The lambda renders a centered hint
 * text, loaded from string resources, in the app's hint colour.
 */
package com.example.feature.friends

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.shared.config.AppColors
import com.sybelix.generated.resources.Res
import com.sybelix.generated.resources.click_top_switch_circle

import org.jetbrains.compose.resources.stringResource

internal object FriendsListSingletons {
    /**
     * Kept as a single val on the object, so each use hands the list the same lambda instance.
     */
    val itemLambda: @Composable LazyItemScope.() -> Unit = {
        TopSwitchHint(this)
    }

    // Centered hint shown as a list item below the friends.
    @Composable
    fun TopSwitchHint(scope: LazyItemScope) {
        // Full width plus centered alignment is what centers the text; the 28dp top and 46dp
        // bottom padding separate it from the neighbouring items.
        Text(
            text = stringResource(Res.string.click_top_switch_circle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 46.dp, top = 28.dp),
            textAlign = TextAlign.Center,
            fontSize = 14.sp,
            color = AppColors.hintTextColor()
        )
    }
}
