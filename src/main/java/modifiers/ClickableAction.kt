package modifiers

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** A plain click handler on this element. */
fun Modifier.clickableAction(onClick: () -> Unit): Modifier = this.clickable(onClick = onClick)
