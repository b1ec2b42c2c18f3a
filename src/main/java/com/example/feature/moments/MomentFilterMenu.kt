/*
 * Draws a narrow vertical text menu, at most 88dp wide. The item whose position equals
 * selectedIndex is highlighted, and taps are reported by position through onItemClick. Thin
 * dividers separate neighbouring items.
 */
package com.example.feature.moments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import modifiers.clickableAction

/**
 * MomentFilterMenu
 *
 *
 */
@Composable
fun MomentFilterMenu(
    modifier: Modifier = Modifier,
    menuItems: List<String>,
    selectedIndex: Int = 0,
    onItemClick: (Int) -> Unit = { index -> },
) {
    Column(
        modifier = modifier.widthIn(max = 88.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The callback gets the item's index in menuItems, not its text. If selectedIndex matches
        // no index, no item is highlighted.
        menuItems.forEachIndexed { index, item ->
            Text(
                text = item,
                modifier = Modifier
                    .clickableAction { onItemClick.invoke(index) }
                    .padding(horizontal = 19.dp, vertical = 10.dp),
                color = if (selectedIndex == index) Color(0xFF6E77FE) else Color.White.copy(alpha = 0.9f),
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
            // No divider follows the last item, so three items get two dividers.
            if (menuItems.isNotEmpty() && index != menuItems.size -1 ) {
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    thickness = 0.5.dp,
                    color = Color.White.copy(alpha = 0.08f)
                )
            }
        }
    }
}
