/*
 * Builds a full-screen dialog by turning each optional text argument into a styled composable
 * slot, or into null when that argument is null, and passing every slot to TextMessageFullDialog,
 * which lays them out. Text colors are read from LocalDialogColors when each slot composes, so a
 * provider higher in the tree can restyle the dialog without changing this function. Both buttons
 * report taps through the single action callback, distinguished by DialogAction value.
 * onDismissRequest and scrimColor are passed on unchanged.
 */
package app.ui.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.shared.common.ui.TextMessageFullDialog
import com.example.shared.config.ThemeColors

/**
 * A static composition local: when no provider exists, defaultDialogColors() supplies the value.
 * Changing a provided value recomposes the whole subtree under the provider rather than only the
 * readers.
 */
val LocalDialogColors =
  staticCompositionLocalOf<DialogColors> { defaultDialogColors() }

/** Full dialog with optional title, message, note and up to two action buttons. */
@Composable
fun ShowCustomFullDialog(
        modifier: Modifier = Modifier,
        visible: Boolean,
        onDismissRequest: () -> Unit,
        title: AnnotatedString? = null,
        titleInlineContent: Map<String, InlineTextContent> = emptyMap(),
        titleAlign: TextAlign = TextAlign.Center,
        message: AnnotatedString? = null,
        messageInlineContent: Map<String, InlineTextContent> = emptyMap(),
        note: AnnotatedString? = null,
        noteAlign: TextAlign = TextAlign.Center,
        noteInlineContent: Map<String, InlineTextContent> = emptyMap(),
        primaryButtonText: String? = null,
        secondaryButtonText: String? = null,
        scrimColor: Long = ThemeColors.getBlackAlpha70(),
        extraContent: (@Composable ColumnScope.() -> Unit)? = null,
        action: (DialogAction) -> Unit
) {
  // Each slot is a lambda built only for non-null text. A null argument yields a null slot, so the
  // dialog receives nothing for that section.
  val titleContent: (@Composable () -> Unit)? =
    title?.let {
      {
        // The two padding calls add up: 20dp on each side, then 33dp above and 12dp below.
        Text(
          text = it,
          modifier = Modifier
            .padding(horizontal = 20.dp)
            .padding(top = 33.dp, bottom = 12.dp),
          color = LocalDialogColors.current.title,
          fontSize = 16.sp,
          textAlign = titleAlign,
          lineHeight = 22.sp,
          inlineContent = titleInlineContent,
        )
      }
    }

  val messageContent: (@Composable () -> Unit)? =
    message?.let {
      {
        // Top padding depends on whether a title exists. With a title, the message starts at 0dp
        // because the title already leaves 12dp below it. Without one, the message takes the
        // title's 33dp top gap, so the first text line sits at the same height either way.
        Text(
          text = it,
          modifier = Modifier
            .padding(horizontal = 23.dp)
            .padding(top = if (title != null) 0.dp else 33.dp, bottom = 5.dp),
          color =  LocalDialogColors.current.message,
          fontSize = 14.sp,
          textAlign = TextAlign.Center,
          lineHeight = 20.sp,
          inlineContent = messageInlineContent,
        )
      }
    }

  // The note has bottom padding only, so it sits directly under whatever precedes it.
  val noteContent: (@Composable () -> Unit)? =
          note?.let {
            {
              Text(
                      text = it,
                      modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 24.dp),
                      color = LocalDialogColors.current.note,
                      fontSize = 12.sp,
                      textAlign = noteAlign,
                      lineHeight = 17.sp,
                      inlineContent = noteInlineContent,
              )
            }
          }

  // The ColumnScope receiver is what makes Modifier.weight available here. When both buttons are
  // present, their equal weights of 1f split the space evenly.
  val primaryButtonContent: (@Composable ColumnScope.() -> Unit)? =
    primaryButtonText?.let {
      {
        Text(
          text = it,
          modifier =
            Modifier
              .clickable {
                // clickable comes before padding, so the 16dp vertical padding is part of the tap
                // area. A tap on the primary button reports ACTION_0.
                action(
                  DialogAction.ACTION_0
                )
              }
              .padding(vertical = 16.dp)
              .weight(1f),
          color =  LocalDialogColors.current.primaryButton,
          fontSize = 17.sp,
          fontWeight = FontWeight.W500,
          textAlign = TextAlign.Center,
        )
      }
    }

  val secondaryButtonContent: (@Composable ColumnScope.() -> Unit)? =
    secondaryButtonText?.let {
      {
        Text(
          text = it,
          modifier = Modifier
            .clickable {
              // A tap on the secondary button reports ACTION_1.
              action(
                DialogAction.ACTION_1
              )
            }
            .padding(vertical = 16.dp)
            .weight(1f),
          color = LocalDialogColors.current.secondaryButton,
          fontSize = 17.sp,
          fontWeight =FontWeight.W500,
          textAlign = TextAlign.Center,
        )
      }
    }

  // Arguments are positional. Title, message and note slots share one type, so passing them in the
  // wrong order would still compile but show sections in the wrong places.
  TextMessageFullDialog(
          visible,
          onDismissRequest,
          modifier,
          scrimColor,
          titleContent,
          messageContent,
          noteContent,
          primaryButtonContent,
          secondaryButtonContent,
          extraContent,
  )
}

/**
 * Title and message use white at 0.9 alpha, the secondary button 0.6, and the note 0.4. The
 * primary button uses a fixed ARGB color instead.
 */
fun defaultDialogColors(): DialogColors {
  return DialogColors(
      title = Color.White.copy(alpha = 0.9f),
      message = Color.White.copy(alpha = 0.9f),
      note = Color.White.copy(alpha = 0.4f),
      secondaryButton = Color.White.copy(alpha = 0.6f),
      primaryButton = Color(0xFF6E77FE),
  )
}
