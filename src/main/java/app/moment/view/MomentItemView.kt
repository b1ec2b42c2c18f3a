/*
 * Renders one moment feed entry in Compose: an avatar beside a column with the author name,
 * optional speech and text, an optional image, a footer row and an optional list of replies.
 * MomentItemView reads everything from a MomentItem and passes taps to its callbacks.
 * MomentBottomWidget serves both the entry and each reply, and reports taps as an integer action
 * code that the caller maps to a handler. CommentList draws replies through CommentItem and,
 * during layout, writes the window position of the selected reply back into that reply object so
 * the caller can read it afterwards.
 */
package app.moment.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import statusbar.StatusBarConfig
import app.imageutils.AppTheme
import app.model2.MomentItem
import app.model2.MomentReplyItem

import com.example.feature.moments.TimeFormatter
import com.sybelix.generated.resources.Res
import com.sybelix.generated.resources.compose_common_placeholder_icon
import com.sybelix.generated.resources.compose_moment_award
import com.sybelix.generated.resources.compose_moment_comment_icon
import com.sybelix.generated.resources.compose_moment_secret_icon
import com.sybelix.generated.resources.moment_comment_max_count
import com.sybelix.generated.resources.moment_comment_reply

import coil3.compose.AsyncImage

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import ui.color.noRippleClickable
import ui.color.scaleBrightness

/**
 * Stateless entry view: baseColor is a packed ARGB Long turned into a Color for the speech line,
 * and selectedComment is only handed on to CommentList for highlighting and position capture.
 */
@Composable
fun MomentItemView(
    modifier: Modifier,
    baseColor: Long,
    model: MomentItem,
    selectedComment: MomentReplyItem?,
    browse: () -> Unit,
    onComment: () -> Unit = {},
    onLike: () -> Unit = {},
    onReply: (reply: MomentReplyItem) -> Unit = {},
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier
    ) {
        Row (horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.Top) {
            // Type 1 shows a fixed local icon instead of the author's avatar; any other type loads
            // personAvatar and shows the placeholder while loading or on failure.
            if (model.type == 1) {
                Image(
                    painter = painterResource(Res.drawable.compose_moment_secret_icon),
                    contentDescription = "",
                    modifier = Modifier.size(36.dp, 36.dp)
                        .clip(RoundedCornerShape(18.dp))
                )
            } else {
                AsyncImage(
                    model = model.personAvatar,
                    contentDescription = "",
                    modifier = Modifier.size(36.dp, 36.dp)
                        .clip(RoundedCornerShape(18.dp)),
                    placeholder = painterResource(Res.drawable.compose_common_placeholder_icon),
                    error = painterResource(Res.drawable.compose_common_placeholder_icon),
                )
            }
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = model.personName ?: "",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                )
                // Speech and content are each drawn only when non-null and non-empty, so a missing
                // field leaves no blank gap in the column.
                if (model.speech.isNullOrEmpty().not()) {
                    Text(
                        text = model.speech ?: "",
                        color = Color(baseColor).scaleBrightness(1.8f) ,
                        fontSize = 12.sp,
                        modifier = Modifier.padding(top = 2.dp)
                    )
                }
                if (model.content.isNullOrEmpty().not()) {
                    Text(
                        text = model.content ?: "",
                        color = Color.White.copy(alpha = 0.9f) ,
                        fontSize = 14.sp,
                        modifier = Modifier.padding(top = 12.dp)
                    )
                }
                // An imageDirection of 1 gives a fixed 120 by 180 dp portrait box. Any other value
                // fills the column width at 3:2, so a 300 dp wide column gives a 200 dp tall
                // image. This modifier is built even when no image is shown.
                val imageModifier = if (model.imageDirection == 1) {
                    Modifier.size(120.dp, 180.dp)
                } else {
                    Modifier.fillMaxWidth().aspectRatio(3f / 2f)
                }
                if (model.image.isNullOrEmpty().not()) {
                    // Crop plus the clip applied after sizing keeps the picture inside the rounded
                    // box, and tapping the image calls browse.
                    AsyncImage(
                        model = model.image,
                        contentDescription = "",
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.padding(top = 12.dp, bottom = 8.dp)
                            .then(other = imageModifier)
                            .clip(RoundedCornerShape(8.dp))
                            .noRippleClickable {
                                browse()
                            }
                    )
                }
                MomentBottomWidget(
                    modifier = Modifier.padding(top = 8.dp),
                    timestamp = model.createTime,
                    commentCount = model.commentCount,
                    showAward = model.showAward,
                ) {
                    // Footer action codes: 0 comes from the award icon and 1 from the comment
                    // button. Any other code is ignored.
                    when(it) {
                        0 -> onLike()
                        1 -> onComment()
                    }
                }

                // Only MomentReplyItem entries are passed on. Entries of other types are dropped
                // silently, and a null list yields an empty one.
                if (model.comments.isNullOrEmpty().not()) {
                    CommentList(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(Color.Black.copy(alpha = 0.12f)),
                        comments = model.comments?.filterIsInstance<MomentReplyItem>() ?: emptyList(),
                        selectedComment = selectedComment,
                        onReply = { replyItem ->
                            onReply(replyItem)
                        }
                    )
                }
            }
        }
    }
}

@Composable
fun MomentBottomWidget(
    modifier: Modifier,
    timestamp: Long,
    commentCount: Int,
    showAward: Boolean = false,
    isSeconds: Boolean = true,
    onAction: (type: Int) -> Unit = {},
) {
    // The formatted time sits at the start, and the weighted spacer pushes the optional award icon
    // and the comment button to the end of the row.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // isSeconds decides how the timestamp is read. Entries keep the default and pass seconds,
        // while replies pass false, so their value is formatted as milliseconds.
        StylizedNumberText(
            text = if (isSeconds) {
                TimeFormatter.formatTimestampSecondsAgo(timestamp)
            } else {
                TimeFormatter.formatTimestampMillisAgo(timestamp)
            },
        )
        Spacer(Modifier.weight(1f))
        if (showAward) {
            Image(
                painter = painterResource(Res.drawable.compose_moment_award),
                contentDescription = null,
                modifier = Modifier.width(14.dp).height(14.dp).testTag("moment_award")
                    .noRippleClickable {
                        onAction(0)
                    }
            )
        }
        Spacer(Modifier.width(20.dp))
        // The comment icon and its count form a single tap target that fires action 1. The test
        // tags let UI tests find the two controls.
        Row (
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.testTag("moment_comment")
                .noRippleClickable {
                    onAction(1)
                }
        ){
            Image(
                painter = painterResource(Res.drawable.compose_moment_comment_icon),
                contentDescription = null,
                modifier = Modifier.width(14.dp).height(14.dp)
            )
            // -1 hides the comment count entirely
            if (commentCount != -1) {
                // Counts above 99 collapse to the max-count string resource. Zero shows an empty
                // string but keeps the 12 dp minimum width. Any other value prints as is, so 7
                // shows "7".
                Text(
                    text = when {
                        commentCount > 99 -> stringResource(Res.string.moment_comment_max_count)
                        commentCount == 0 -> ""
                        else -> commentCount.toString()
                    },
                    color = Color.White.copy(alpha = 0.4f),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Right,
                    modifier = Modifier.defaultMinSize(minWidth = 12.dp)
                )
            }
        }
    }
}

/**
 * Splits the text into digit runs and everything else. Digit runs get a span with AppTheme's font
 * family and the given size, and the rest uses Text's defaults. For "12 min ago", the match "12"
 * spans 0..1: the empty prefix is appended, "12" is styled, and lastIndex becomes 2. The tail
 * check then appends " min ago".
 */
@Composable
fun StylizedNumberText(
    text: String,
    color: Color = Color.White.copy(alpha = 0.4f),
    fontSize: TextUnit = 12.sp,
) {
    val fontFamily = AppTheme.fontFamily()
    // Digit runs are rendered with the app font family
    val annotatedText = buildAnnotatedString {
        var lastIndex = 0
        Regex("\\d+").findAll(text).forEach { matchResult ->
            append(text.substring(lastIndex, matchResult.range.first))
            withStyle(SpanStyle(fontSize = fontSize, fontFamily = fontFamily)) {
                append(matchResult.value)
            }
            // range.last is inclusive, so adding 1 moves past the match, and the next prefix
            // starts there.
            lastIndex = matchResult.range.last + 1
        }
        // With no digits the loop never runs, and this appends the whole text unstyled. An empty
        // string appends nothing.
        if (lastIndex < text.length) {
            append(text.substring(lastIndex, text.length))
        }
    }
    Text(
        text = annotatedText,
        color = color,
        fontSize = fontSize,
    )
}

/**
 * Draws replies top to bottom with no extra spacing. Only the reply whose id equals
 * selectedComment's id gets the faint white background, because ids are compared rather than
 * object identity.
 */
@Composable
fun CommentList(
    modifier: Modifier,
    comments: List<MomentReplyItem>,
    selectedComment: MomentReplyItem?,
    onReply: (reply: MomentReplyItem) -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        comments.forEach { item ->
            CommentItem(
                commentModel = item,
                onReply = onReply,
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .background(if (selectedComment != null && selectedComment.id == item.id) Color.White.copy(alpha = 0.04f) else Color.Transparent)
                    .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 12.dp)
                    .onGloballyPositioned { coordinates ->
                        val size = coordinates.size
                        // This runs whenever the item's position in the window may have changed.
                        // Because it comes after the padding in the chain, the point measured is
                        // the content's top-left inside the 12 dp inset.
                        val localPosInWindow = coordinates.localToWindow(Offset.Zero)
                        val localPosInRoot = coordinates.localToRoot(Offset.Zero)
                        // Store the selected comment's window position
                        if (selectedComment != null && selectedComment.id == item.id) {
                            // The write goes to the selectedComment instance the caller passed in,
                            // matched by id, so the caller can read localPosX and localPosY from
                            // its own object once layout has run.
                            selectedComment.localPosX = localPosInWindow.x
                            selectedComment.localPosY = localPosInWindow.y
                        }
                    }
            )
        }
    }
}

/**
 * One reply row: avatar, author nickname, body text, and a footer that shows only the time.
 */
@Composable
fun CommentItem(
    modifier: Modifier = Modifier,
    commentModel: MomentReplyItem,
    onReply: (choice: MomentReplyItem) -> Unit = {},
) {
    // Reply body: the moment_comment_reply string, then the target nickname and a colon dimmed to
    // 40% white, then the content. It is built on every composition but shown only when replyToId
    // is set.
    val buildText = buildAnnotatedString {
        append(stringResource(Res.string.moment_comment_reply))
        withStyle(SpanStyle(color = Color.White.copy(alpha = 0.4f))) {
            append(commentModel.replyToNickname + ":")
        }
        append(commentModel.content)
    }
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top, modifier = modifier) {
        // A non-null authorAvatar is loaded with the secret icon as placeholder, and no error
        // painter is given. A null avatar shows the secret icon directly.
        if (commentModel.authorAvatar != null) {
            AsyncImage(
                model = commentModel.authorAvatar,
                contentDescription = "",
                placeholder = painterResource(Res.drawable.compose_moment_secret_icon),
                modifier = Modifier.size(28.dp, 28.dp)
                    .clip(RoundedCornerShape(14.dp)),
            )
        } else {
            Image(
                painter = painterResource(Res.drawable.compose_moment_secret_icon),
                contentDescription = null,
                modifier = Modifier.size(28.dp, 28.dp)
                    .clip(RoundedCornerShape(14.dp)),
            )
        }
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = commentModel.authorNickname ?: "",
                color = Color.White.copy(alpha = 0.4f),
                fontSize = 14.sp,
            )
            if (commentModel.replyToId.isNullOrEmpty().not()) {
                Text(
                    text = buildText,
                    color = Color.White,
                    fontSize = 14.sp,
                    modifier = Modifier.padding(top = 2.dp)
                )
            } else {
                Text(
                    text = commentModel.content ?: "",
                    color = Color.White,
                    fontSize = 14.sp,
                    modifier = Modifier.padding(top = 2.dp)
                )
            }
            // A commentCount of -1 hides the count, and showAward stays false. That leaves the
            // comment button as the only tap target, so the action code is not checked here.
            // createTime is read as milliseconds.
            MomentBottomWidget(
                commentCount = -1,
                timestamp = commentModel.createTime,
                isSeconds = false,
                modifier = Modifier.padding(top = 4.dp)
            ) {
                // Users can't reply to their own comments
                if (commentModel.authorId != StatusBarConfig.currentUserId()) {
                    // The current user id is fetched at tap time, so a reply whose authorId
                    // matches it does nothing when tapped.
                    onReply(commentModel)
                }
            }
        }
    }
}
