/*
 * Shows a modal text-entry dialog for a nickname and saves the trimmed input through the view
 * model. The caller owns the text: edits are reported through onTextChange, and the new text comes
 * back as the text parameter. A remembered TextFieldValue holds the cursor and selection, and an
 * effect resyncs it when the text changes from outside. The Send key and the confirm button both
 * run submitInput, which calls setNickname. When setNickname's first callback runs, the keyboard
 * is hidden and then onConfirm is called.
 */
package com.example.shared.virtual.memory.views

import analytics.Analytics
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.shared.accompany.addSpacer
import com.example.shared.config.AppColors
import com.example.shared.virtual.memory.MemoryVisualViewModel

@Composable
fun MemoryInputDialog(
    memoryViewModel: MemoryVisualViewModel,
    visible: Boolean,
    label: String = "对我的称呼",
    hint: String = "请输入昵称",
    text: String,
    maxLength: Int = 20,
    onTextChange: (String) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    val keyboard = LocalSoftwareKeyboardController.current
    // This state is created once from the first text and the cursor is placed after its last
    // character. A later text that differs from its contents replaces them. Because it sits outside the visible check,
    // it keeps its contents while the dialog is hidden.
    val value = remember { mutableStateOf(TextFieldValue(text = text, selection = TextRange(text.length))) }
    // Runs on the first composition and again on each new text. Without the equality check, a
    // user's own keystroke would come back through onTextChange and reset the cursor to the end.
    // For example, inserting a character in the middle of "abc" would jump the caret past "c".
    LaunchedEffect(text) {
        if (readValue(value).text != text) {
            writeValue(value, TextFieldValue(text = text, selection = TextRange(text.length)))
        }
    }
    // Remembered with no keys, so one lambda is built when the dialog function enters composition
    // and is reused after that. It reads the current field contents from the shared state each
    // time it is called.
    val handleConfirm = remember { { submitInput(memoryViewModel, value, keyboard, onConfirm) } }
    // The field, focus requester and click sources below leave composition when hidden. Showing
    // the dialog again creates them anew and asks for focus again.
    if (visible) {
        // imePadding shrinks this box's constraints while the soft keyboard is open. That lowers
        // maxHeight, so the card's 44% offset moves it up above the keyboard.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.scrimColor())
                .imePadding()
        ) {
            // The dialog card starts at 44% of the available height
            val offsetY = maxHeight * 0.44f
            // With 800dp available the card's top sits at 352dp, and the card is a fixed 206dp
            // tall.
            Box(
                modifier = Modifier
                    .offset(y = offsetY)
                    .fillMaxWidth()
                    .height(206.dp)
                    .padding(horizontal = 28.dp)
                    .background(AppColors.dialogBackground(), RoundedCornerShape(12.dp))
            ) {
                Column(
                    modifier = Modifier.padding(top = 32.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = label,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = AppColors.primaryTextColor(),
                        fontSize = 16.sp
                    )
                    addSpacer(12f, Modifier)
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(44.dp)
                            .padding(horizontal = 24.dp)
                            .background(
                                AppColors.fieldBackground(),
                                RoundedCornerShape(8.dp)
                            ),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, end = 12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            val focusRequester = remember { FocusRequester() }
                            // Keyed on Unit, so this runs once each time this row enters
                            // composition. That is each time the dialog becomes visible, and it
                            // puts the caret in the field and lets the keyboard open.
                            LaunchedEffect(Unit) {
                                focusRequester.requestFocus()
                            }
                            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                                // Reading the state here subscribes this field to recomposition
                                // whenever writeValue stores a new value.
                                BasicTextField(
                                    value = readValue(value),
                                    onValueChange = {
                                        if (it.text.length <= maxLength) {
                                            // An edit longer than maxLength is dropped whole,
                                            // including a paste, and the field keeps its previous
                                            // value. With maxLength 20 and 20 characters already
                                            // entered, typing a 21st changes nothing.
                                            writeValue(value, it)
                                            onTextChange(it.text)
                                        }
                                    },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(end = 48.dp)
                                        .focusRequester(focusRequester),
                                    textStyle = TextStyle(
                                        color = AppColors.primaryTextColor(),
                                        fontSize = 14.sp
                                    ),
                                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                                    keyboardActions = KeyboardActions(onSend = { handleConfirm() }),
                                    singleLine = true,
                                    cursorBrush = SolidColor(AppColors.cursorColor()),
                                    decorationBox = { inner ->
                                        Box(
                                            modifier = Modifier.fillMaxWidth(),
                                            contentAlignment = Alignment.CenterStart
                                        ) {
                                            // The hint depends on the caller's text parameter, not
                                            // on the local state. It is drawn before inner(), so
                                            // the cursor and typed text appear over it.
                                            if (text.isEmpty()) {
                                                Text(
                                                    text = hint,
                                                    color = AppColors.hintColor(),
                                                    fontSize = 14.sp
                                                )
                                            }
                                            inner()
                                        }
                                    }
                                )
                            }
                            // Counts the caller's text, so a 5-character nickname shows as "5/20"
                            // with the default limit.
                            Text(
                                text = "${text.length}/$maxLength",
                                modifier = Modifier.padding(start = 8.dp),
                                color = AppColors.hintColor(),
                                fontSize = 14.sp
                            )
                        }
                    }
                    addSpacer(40f, Modifier)
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .drawBehind {
                                // A 0.5dp line along the top edge separates the button row from
                                // the input area.
                                drawLine(
                                    color = AppColors.dividerColor(),
                                    start = androidx.compose.ui.geometry.Offset(0f, 0f),
                                    end = androidx.compose.ui.geometry.Offset(size.width, 0f),
                                    strokeWidth = 0.5.dp.toPx()
                                )
                            },
                        verticalAlignment = Alignment.Top
                    ) {
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .height(56.dp)
                                .clip(RoundedCornerShape(bottomStart = 16.dp))
                                .drawBehind {
                                    // A vertical line on this box's right edge divides the two
                                    // buttons.
                                    drawLine(
                                        color = AppColors.dividerColor(),
                                        start = androidx.compose.ui.geometry.Offset(size.width, 0f),
                                        end = androidx.compose.ui.geometry.Offset(size.width, size.height),
                                        strokeWidth = 0.5.dp.toPx()
                                    )
                                }
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = onDismiss
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = "取消",
                                color = AppColors.cancelTextColor(),
                                fontSize = 17.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .height(56.dp)
                                .clip(RoundedCornerShape(bottomEnd = 16.dp))
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = { handleConfirm() }
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = "确认",
                                color = AppColors.confirmTextColor(),
                                fontSize = 17.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Reading through this helper inside composition still registers the state read for recomposition.
 */
private fun readValue(state: MutableState<TextFieldValue>): TextFieldValue = state.value

private fun writeValue(state: MutableState<TextFieldValue>, value: TextFieldValue) {
    state.value = value
}

private fun submitInput(
    model: MemoryVisualViewModel,
    value: MutableState<TextFieldValue>,
    keyboard: SoftwareKeyboardController?,
    onConfirm: () -> Unit
) {
    // Surrounding whitespace is removed before tracking and saving, so "  Tom " becomes "Tom". A
    // field of only spaces yields an empty string.
    val input = readValue(value).text.trim()
    // The trimmed input is passed to Analytics.track before setNickname is called.
    Analytics.track(input)
    // setNickname gets two callbacks, and the second one is empty.
    model.setNickname(
        input,
        {
            // The keyboard is hidden before onConfirm runs. The safe call skips this when no
            // keyboard controller was available.
            keyboard?.hide()
            onConfirm()
        },
        { }
    )
}
