/*
 * Builds a dialog from optional parts: each non-null title, message, note or button label becomes
 * a Text in the matching slot of TextMessageDialogContainer, and each null argument passes a null
 * slot. Colors are read from localDialogColors.current. Each inline content map supplies
 * placeholders for its annotated string. Taps on the labels are reported through action: ACTION_0
 * for the first label and ACTION_1 for the second.
 */
package com.example.shared.common.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.networkerror.localDialogColors
import ui.networkerror.DialogAction

@Composable
fun AnnotatedTextDialogContainer(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    title: AnnotatedString? = null,
    titleInlineContent: Map<String, InlineTextContent> = emptyMap(),
    message: AnnotatedString? = null,
    messageInlineContent: Map<String, InlineTextContent> = emptyMap(),
    note: AnnotatedString? = null,
    noteInlineContent: Map<String, InlineTextContent> = emptyMap(),
    firstButtonText: String? = null,
    secondButtonText: String? = null,
    action: (DialogAction) -> Unit,
) {
    // Each slot uses x?.let { { ... } }, so it receives either a composable lambda or null. Inside
    // the lambda the parameter is read as non-null, which the compiler allows because parameters
    // cannot be reassigned.
    TextMessageDialogContainer(
        modifier = modifier,
        titleContent = title?.let {
            {
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .padding(top = 33.dp, bottom = 12.dp),
                    color = localDialogColors.current.titleColor,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp,
                    inlineContent = titleInlineContent,
                )
            }
        },
        messageContent = message?.let {
            {
                // With no title, the message takes the 33dp top gap itself, so the dialog's top
                // spacing stays the same. With a title, the top padding is 0dp because the title
                // already adds 12dp below itself.
                Text(
                    text = message,
                    modifier = Modifier
                        .padding(horizontal = 23.dp)
                        .padding(
                            top = if (title == null) 33.dp else 0.dp,
                            bottom = 5.dp,
                        ),
                    color = localDialogColors.current.descriptionColor,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                    inlineContent = messageInlineContent,
                )
            }
        },
        footerContent = note?.let {
            {
                // The note sets no top padding and relies on the 5dp below the message.
                Text(
                    text = note,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 24.dp),
                    color = localDialogColors.current.footnoteColor,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 17.sp,
                    inlineContent = noteInlineContent,
                )
            }
        },
        leftContent = firstButtonText?.let {
            {
                // clickable comes before padding, so the 16dp vertical padding is part of the
                // tappable area. weight(1f) comes from the slot's layout scope and gives this
                // label an equal share with the other label.
                Text(
                    text = firstButtonText,
                    modifier = Modifier
                        .clickable {
                            // Callers tell the buttons apart only by this value, not by the label
                            // text.
                            action(DialogAction.ACTION_0)
                        }
                        .padding(vertical = 16.dp)
                        .weight(1f),
                    color = localDialogColors.current.firstActionColor,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            }
        },
        rightContent = secondButtonText?.let {
            {
                // This label is laid out like the first, but it reports ACTION_1 and uses
                // secondActionColor.
                Text(
                    text = secondButtonText,
                    modifier = Modifier
                        .clickable { action(DialogAction.ACTION_1) }
                        .padding(vertical = 16.dp)
                        .weight(1f),
                    color = localDialogColors.current.secondActionColor,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            }
        },
    )
}
