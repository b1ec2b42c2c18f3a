/*
 * Shows a comment or reply input bar pinned to the bottom of a dimmed full-screen overlay. On
 * first composition it prefills the text from the target item's localData and requests focus so
 * the keyboard opens. It watches the keyboard inset and calls dismiss once the keyboard goes from
 * shown to hidden. The text lives in one saveable MutableState shared with the text field, and
 * each edit is cut to 100 characters. Send clears focus and then calls submitReply when replyInfo
 * is set, otherwise submitComment; the bar's size and window position go to updateSize after each
 * layout.
 */
package com.example.feature.moments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sybelix.generated.resources.Res
import com.sybelix.generated.resources.moment_comment
import com.sybelix.generated.resources.moment_comment_reply

import app.model2.MomentItem
import app.model2.MomentReplyItem

import org.jetbrains.compose.resources.stringResource

@Composable
fun CommentInputPage(
    density: Density,
    dismiss: () -> Unit,
    updateSize: (IntSize, pos: Offset) -> Unit,
    submitComment: (TextFieldValue, MomentItem?) -> Unit,
    submitReply: (TextFieldValue, MomentReplyItem) -> Unit,
    momentInfo: MomentItem? = null,
    replyInfo: MomentReplyItem? = null
) {
    val focusRequester = remember { FocusRequester() }
    // rememberSaveable with TextFieldValue.Saver keeps both the text and the selection across
    // recreation of the state holder.
    val textValue = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        createTextState()
    }
    val focusManager = LocalFocusManager.current

    // Bottom keyboard inset in pixels for the given density; it is 0 while the keyboard is hidden,
    // and reading it here recomposes the page when it changes.
    val imeHeight = WindowInsets.ime.getBottom(density)
    // Keyed on Unit, so this runs once each time the page enters composition. If both items carry
    // localData, the reply text wins because it is written second. The prefill bypasses
    // onTextChanged, so it is not cut to 100 characters.
    LaunchedEffect(Unit) {
        momentInfo?.localData?.let {
            // The cursor goes after the last character, for example "abc" gives TextRange(3).
            textValue.updateTextValue(TextFieldValue(it, selection = TextRange(it.length)))
        }

        replyInfo?.localData?.let {
            textValue.updateTextValue(TextFieldValue(it, selection = TextRange(it.length)))
        }
        //自动弹出键盘
        focusRequester.requestFocus()
    }

    // Plain remember, not saveable: this flag only stops the initial 0 inset, before the keyboard
    // has appeared, from dismissing the page.
    val keyboardWasVisible = remember { mutableStateOf(false) }

    // Trace: 0 then 0 does nothing because the flag is false; 0 then 840 sets the flag; any later
    // nonzero value keeps it; 840 then 0 clears the flag and calls dismiss once.
    LaunchedEffect(imeHeight) { // 监听键盘高度变化
        if (imeHeight > 0) {
            keyboardWasVisible.updateKeyboardWasVisible(true)
        } else if (keyboardWasVisible.isKeyboardWasVisible() && imeHeight == 0) {
            keyboardWasVisible.updateKeyboardWasVisible(false) // 重置状态
            dismiss() // 键盘关闭后执行回调
        }
    }

    // Uses the same density as the inset read above, so dp values and imePadding inside agree with
    // imeHeight.
    CompositionLocalProvider(LocalDensity provides density) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.2f))
                .pointerInput(Unit, FocusClearPointerHandler(focusManager)),
            contentAlignment = Alignment.TopStart,
        ) {
            // imePadding lifts the bar above the keyboard, so the bar moves with each inset change
            // and its new bounds are reported again.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomStart)
                    .imePadding()
                    .onGloballyPositioned { coordinates ->
                        val size = coordinates.size // 获取输入框尺寸
                        // Top-left corner of the bar in window pixels.
                        val position = coordinates.localToWindow(Offset.Zero) // 获取绝对坐标
                        updateSize(size, position)
                    },
                color = Color.White,
                contentColor = Color.Yellow,
            ) {
                commentTextField(
                    focusManager,
                    replyInfo,
                    submitReply,
                    textValue,
                    submitComment,
                    momentInfo,
                    focusRequester
                )
            }
        }
    }


}

/**
 * Starts empty with the cursor at 0.
 */
private fun createTextState() = mutableStateOf(TextFieldValue("", TextRange.Zero))

@Composable
private fun commentTextField(
    focusManager: FocusManager,
    replyInfo: MomentReplyItem?,
    submitReply: (TextFieldValue, MomentReplyItem) -> Unit,
    textValue: MutableState<TextFieldValue>,
    submitComment: (TextFieldValue, MomentItem?) -> Unit,
    momentInfo: MomentItem?,
    focusRequester: FocusRequester
) {
    // The field is fully driven by the shared state, and every edit goes through onTextChanged
    // before it is shown.
    TextField(
        value = textValue.textValue(),
        onValueChange = { textValue.onTextChanged(it) },
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(Color.Black.copy(alpha = 0.08f))
            .focusRequester(focusRequester), // 绑定焦点请求器
        placeholder = {
            commentLabel(replyInfo)
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
        keyboardActions = KeyboardActions(
            onSend = {
                //收起键盘
                focusManager.clearFocus()
                if (replyInfo != null) {
                    // Reads the state at send time and passes the whole TextFieldValue, including
                    // the selection. Empty text is passed on as it is.
                    submitReply(textValue.textValue(), replyInfo)
                } else {
                    submitComment(textValue.textValue(), momentInfo)
                }

            }
        ), // 显示“发送”按钮
        singleLine = true, // 强制单行输入
        colors = TextFieldDefaults.colors(
            focusedIndicatorColor = Color.Transparent, // 聚焦时指示线透明
            unfocusedIndicatorColor = Color.Transparent // 未聚焦时指示线透明
        )
    )
}

/**
 * Keeps the first 100 characters, so pasting 130 characters keeps 100. The incoming selection is
 * copied unchanged.
 */
private fun MutableState<TextFieldValue>.onTextChanged(textValue: TextFieldValue) {
    updateTextValue(
        textValue.copy(
            text = textValue.text.take(100)
        )
    )
}

@Composable
private fun commentLabel(replyInfo: MomentReplyItem?) {
    // With a reply target, moment_comment is used with the author's nickname, or an empty string
    // if it is null. Without one, moment_comment_reply is used with no argument.
    Text(
        text = replyInfo?.let {
            stringResource(Res.string.moment_comment, it.authorNickname ?: "")
        } ?: stringResource(Res.string.moment_comment_reply),
        color = Color.Black.copy(alpha = 0.2f),
        fontSize = 16.sp
    )
}

private fun MutableState<TextFieldValue>.textValue() = value

private fun MutableState<TextFieldValue>.updateTextValue(value: TextFieldValue) {
    this.value = value
}


/**
 * These two accessors are used only by the keyboard-inset watcher.
 */
private fun MutableState<Boolean>.isKeyboardWasVisible() = value

private fun MutableState<Boolean>.updateKeyboardWasVisible(value: Boolean) {
    this.value = value
}
