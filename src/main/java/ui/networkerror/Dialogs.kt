/*
 * Provides two modal prompt composables and the color defaults that one of them reads.
 * CommonDialog draws its own full-screen mask with a centered rounded card holding a message above
 * a cancel and confirm button row. ShowCustomFullDialog builds optional title, description,
 * footnote and two action slots, each null when its text is null. It hands them, with its
 * visibility flag, to textMessageFullDialog. Its slots read text colors from localDialogColors, so
 * providing that local restyles them, and both action clicks reach one onAction callback carrying
 * DialogAction.ACTION_0 or ACTION_1.
 */
package ui.networkerror

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.shared.common.ui.TextMessageDialog.Companion.textMessageFullDialog
import com.example.shared.config.AppColors
import com.sybelix.generated.resources.Res
import com.sybelix.generated.resources.cancel
import com.sybelix.generated.resources.confirm
import org.jetbrains.compose.resources.stringResource

/**
 * 通用提示弹窗
 * 用法示例：
 * CommonDialog(
 * visible = isNetworkTipVisible,
 * message = "系统检测到您现在可能无网络，是否手动进行网络设置？",
 * confirmText = "前往设置",
 * onConfirm = { openNetworkSettings() }
 * )
 */
@Composable
fun CommonDialog(
    visible: Boolean,
    message: String,
    confirmText: String = stringResource(Res.string.confirm),
    cancelText: String = stringResource(Res.string.cancel),
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {},
) {
    // Returning early emits no composables at all, so hiding removes the mask and card from
    // composition entirely. The confirm and cancel default texts are still resolved as arguments
    // before this check runs.
    if (!visible) return

    // 1. 全屏背景遮罩
    Box(
        modifier = Modifier.fillMaxSize().background(AppColors.maskColor()),
        contentAlignment = Alignment.TopStart
    ) {
        // 2. 弹窗主体（圆角卡片）
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 28.dp)
                .background(AppColors.dialogBackgroundColor(), RoundedCornerShape(12.dp))
        ) {

            // 3. 提示文本
            Text(
                text = message,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 33.dp),
                color = AppColors.dialogTextColor(),
                fontSize = 16.sp
            )
            // A 1.dp line separates the message from the button row below it.
            HorizontalDivider(
                thickness = 1.dp,
                color = AppColors.dividerColor()
            )
            // 4. 行
            Row(
                modifier = Modifier
                    .height(56.dp), // 适当给一个高度
                verticalAlignment = Alignment.CenterVertically
            ) {

                // 左边 Text
                TextButton(
                    modifier = Modifier.weight(1f),
                    onClick = onCancel,
                ) {
                    // Both buttons carry weight 1f, so the Row splits its width equally between
                    // them around the divider. Neither callback changes visible, so the dialog
                    // stays on screen until the caller sets visible to false, for example inside
                    // onCancel or onConfirm.
                    Text(
                        text = cancelText,
                        color = AppColors.cancelTextColor(),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
                // 分割线
                VerticalDivider(
                    thickness = 1.dp,
                    color = AppColors.dividerColor(),
                )
                // 右边 Text
                TextButton(
                    modifier = Modifier.weight(1f),
                    onClick = onConfirm,
                ) {
                    // Confirm sits on the right with its own color. With the default empty
                    // callbacks, tapping either button does nothing.
                    Text(
                        text = confirmText,
                        color = AppColors.confirmTextColor(),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}


/**
 * Builds optional content slots and delegates display to textMessageFullDialog. show and
 * onDismissRequest are passed through unchanged, so showing and dismissal are decided there, not
 * here.
 */
@Composable
fun ShowCustomFullDialog(
    modifier: Modifier = Modifier,
    show: Boolean,
    onDismissRequest: () -> Unit,
    title: AnnotatedString? = null,
    titleInlineContent: Map<String, InlineTextContent> = emptyMap(),
    titleAlign: TextAlign = TextAlign.Center, // 居中
    description: AnnotatedString? = null,
    descriptionInlineContent: Map<String, InlineTextContent> = emptyMap(),
    footnote: AnnotatedString? = null,
    footnoteAlign: TextAlign = TextAlign.Center, // 居中
    footnoteInlineContent: Map<String, InlineTextContent> = emptyMap(),
    firstActionText: String? = null,
    secondActionText: String? = null,
    backgroundColor: Color = AppColors.maskColor(),
    content: @Composable (ColumnScope.() -> Unit)? = null,
    onAction: (DialogAction) -> Unit,
) {

    // The slot exists only when title is non-null. Its bottom padding depends on what follows:
    // with no description and no footnote it is 33.dp, matching its 33.dp top, and otherwise it is
    // 12.dp so the next text sits close below.
    val titleSlot: (@Composable () -> Unit)? =
        title?.let { titleAnnotated ->
            {
                Text(
                    text = titleAnnotated,
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .padding(
                            top = 33.dp,
                            bottom = if (description == null && footnote == null) 33.dp else 12.dp
                        ),
                    color = localDialogColors.current.titleColor,
                    fontSize = 16.sp,
                    lineHeight = 22.sp,
                    textAlign = titleAlign,
                    inlineContent = titleInlineContent
                )
            }
        }

    // Top padding is 33.dp only when no title is shown, which gives the first visible text the
    // same top gap the title would have had. Under a title it is 0.dp, because the title's 12.dp
    // bottom padding already spaces them.
    val descriptionSlot: (@Composable () -> Unit)? =
        description?.let { descriptionAnnotated ->
            {
                Text(
                    text = descriptionAnnotated,
                    modifier = Modifier
                        .padding(horizontal = 23.dp)
                        .padding(
                            top = if (title == null) 33.dp else 0.dp,
                            bottom = 5.dp,
                        ),
                    color = localDialogColors.current.descriptionColor,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    textAlign = TextAlign.Center,
                    inlineContent = descriptionInlineContent
                )
            }
        }

    // Unlike the description, which is always centered, the footnote's alignment comes from
    // footnoteAlign. Its 24.dp bottom padding is the gap below the last text.
    val footnoteSlot: (@Composable () -> Unit)? =
        footnote?.let {
            {
                Text(
                    text = it,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 24.dp),
                    color = localDialogColors.current.footnoteColor,
                    fontSize = 12.sp,
                    lineHeight = 17.sp,
                    textAlign = footnoteAlign,
                    inlineContent = footnoteInlineContent
                )
            }
        }

    // 处理第一个操作按钮
    val firstActionSlot: (@Composable ColumnScope.() -> Unit)? =
        firstActionText?.let { firstActionText ->
            {
                // Padding is applied after clickable, so the 16.dp vertical padding lies inside
                // the tappable area. weight(1f) comes from the ColumnScope receiver that the slot
                // type declares, so the lambda can only be invoked inside a Column.
                Text(
                    text = firstActionText,
                    modifier = Modifier
                        .clickable {
                            // The first action always reports ACTION_0, whatever its text. Nothing
                            // here dismisses the dialog, so onAction decides what happens next.
                            onAction(DialogAction.ACTION_0)
                        }
                        .padding(vertical = 16.dp)
                        .weight(1f),
                    color = localDialogColors.current.firstActionColor,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Center
                )
            }
        }

    // 处理第二个操作按钮
    val secondActionSlot: (@Composable ColumnScope.() -> Unit)? =
        secondActionText?.let { secondActionText ->
            {
                Text(
                    text = secondActionText,
                    modifier = Modifier
                        .clickable {
                            // The second action reports ACTION_1. Because both actions share the
                            // one onAction callback, the caller tells them apart only by this
                            // value.
                            onAction(DialogAction.ACTION_1)
                        }
                        .padding(vertical = 16.dp)
                        .weight(1f),
                    color = localDialogColors.current.secondActionColor,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Center
                )
            }
        }

    // 调用textMessageFullDialog函数
    textMessageFullDialog(
        visible = show,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        containerColor = backgroundColor,
        header = titleSlot,
        body = descriptionSlot,
        footer = footnoteSlot,
        leftAction = firstActionSlot,
        rightAction = secondActionSlot,
        topBar = content
    )

}

/**
 * Five colors are passed positionally in the order of DialogColors' constructor. Four are white at
 * alpha 0.9, 0.9, 0.4 and 0.6, and the last is a fixed opaque color. These are what
 * localDialogColors yields when nothing provides that local.
 */
fun defaultDialogColors() = DialogColors(
    Color.White.copy(alpha = 0.9f),
    Color.White.copy(alpha = 0.9f),
    Color.White.copy(alpha = 0.4f),
    Color.White.copy(alpha = 0.6f),
    Color(0xFF6E77FE),
)

/**
 * 自定义通用配置对象
 */
val localDialogColors = staticCompositionLocalOf { defaultDialogColors() }
