package ui.networkerror

import androidx.compose.ui.graphics.Color

/** The action a dialog button reports: ACTION_0 for the first (left) button, ACTION_1 for the second. */
enum class DialogAction { ACTION_0, ACTION_1 }

/** The text colours of ShowCustomFullDialog's parts, in the order defaultDialogColors passes them. */
data class DialogColors(
    val titleColor: Color,
    val descriptionColor: Color,
    val footnoteColor: Color,
    val firstActionColor: Color,
    val secondActionColor: Color,
)
