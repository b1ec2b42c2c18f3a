/*
 * Draws one intimacy level as a header and a list of achievement rows, with the per-row button and
 * click handling. IntimacyLevelItemView works out once whether the level is unlocked (intimacy at
 * or above intimacyMin) and passes that flag to LevelCircle and to each IntimacyAchievementView.
 * The circle's image and progress ring instead follow the state returned by StateResolver. A
 * button tap goes from AchievementButton through a remembered lambda into handleAchievementClick.
 * That function either shows a toast or passes a numeric command to onAchievementClick and then
 * records a tracking event.
 */
package com.example.shared.virtual.intimacy

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.painterResource
import com.example.shared.config.AppColors
import com.example.shared.virtual.LevelState as IntimacyState
import com.example.shared.virtual.StateResolver
import com.example.shared.virtual.repository.AchievementItem
import com.example.shared.virtual.repository.IntimacyAchievementBean
import com.example.shared.virtual.repository.StoryItemType
import resources.Res
import resources.font_family_bold
import resources.icIntimacyLevelAchieveBtnRewrite
import resources.intimacyCircleLocked
import resources.intimacyCircleUnlocked
import resources.intimacyLevelBg
import resources.intimacyLevelCircleCurrent
import resources.intimacyLevelIcon1
import resources.intimacyLevelIcon2
import resources.intimacyLevelIcon3
import resources.intimacyLevelIcon4
import resources.intimacyLevelIcon5
import resources.intimacyLevelIconDefault
import resources.intimacyPhotoBtnIcon
import resources.intimacyProgressIcon
import resources.intimacyStoryBtnIcon
import resources.intimacyTextLockedIcon
import resources.intimacyTextUnlockedIcon
import resources.numberFont
import resources.regularFont
import tracking.IntimacyTracker
import app.imageutils.Logger
import app.imageutils.ToastUtils

/**
 * Renders a fixed 80x28 dp pill whose colours, icon, alpha, tint and label depend on the type. The
 * `enabled` flag changes only how it looks: the clickable modifier is always attached, so taps on
 * a disabled button still reach onClick. Callers must therefore check the conditions again inside
 * the click handler.
 */
@Composable
fun AchievementButton(
    type: AchievementType,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The remembered source is shared with clickable below, so isPressed follows real touches.
    // Because indication is null, the background colour swap is the only visual press feedback.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val bgColor =
        when (type) {
            AchievementType.STORY, AchievementType.PHOTO ->
                if (enabled) {
                    if (isPressed) AppColors.colorHighlightPressed() else AppColors.colorHighlight()
                } else {
                    AppColors.colorDisabled()
                }

            // ENDING uses literal colours instead of AppColors, with a different colour for each
            // of pressed, idle and disabled.
            AchievementType.ENDING ->
                if (enabled) {
                    if (isPressed) Color(0xFFFFEBB0) else Color(0xE6FFEBB0)
                } else {
                    Color(0x0AFFEBB0)
                }
        }

    val icon =
        when (type) {
            AchievementType.STORY -> Res.drawable.intimacyStoryBtnIcon
            AchievementType.PHOTO -> Res.drawable.intimacyPhotoBtnIcon
            AchievementType.ENDING -> Res.drawable.icIntimacyLevelAchieveBtnRewrite
        }

    // STORY and PHOTO icons are drawn semi-transparent even when enabled, while an enabled ENDING
    // icon is fully opaque.
    val iconAlpha =
        when (type) {
            AchievementType.STORY, AchievementType.PHOTO -> if (enabled) 0.7f else 0.3f
            AchievementType.ENDING -> if (enabled) 1.0f else 0.4f
        }

    // Only ENDING gets its own label. STORY and PHOTO share the default text.
    val text =
        when (type) {
            AchievementType.ENDING -> "逆天改命"
            else -> "去看看"
        }

    val textColor =
        when (type) {
            AchievementType.STORY, AchievementType.PHOTO ->
                if (enabled) AppColors.colorTextStrong() else AppColors.colorTextWeak()

            AchievementType.ENDING -> if (enabled) AppColors.colorAccent() else Color(0x66FFEBB0)
        }

    // Only an enabled ENDING icon is recoloured to the accent colour. In every other case the
    // drawable's own colours are used, faded by iconAlpha.
    val colorFilter =
        if (type == AchievementType.ENDING && enabled) {
            ColorFilter.tint(AppColors.colorAccent(), BlendMode.SrcIn)
        } else {
            null
        }

    Row(
        modifier =
            Modifier
                .background(bgColor, RoundedCornerShape(20.dp))
                .then(
                    Modifier
                        .width(80.dp)
                        .height(28.dp)
                ).clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick
                ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            alpha = iconAlpha,
            colorFilter = colorFilter
        )
        Text(
            text = text,
            fontSize = 12.sp,
            color = textColor,
            modifier = Modifier.padding(start = 4.dp)
        )
    }
}

// 单个亲密度成就项
@Composable
fun IntimacyAchievementView(
    data: AchievementItem,
    isMaxLevel: Boolean,
    levelUnlocked: Boolean = false,
    onAchievementClick: (cmd: Int) -> Unit
) {
    // Runs on every recomposition of the row, not only on first display.
    logDebug("is last?$isMaxLevel, unlocked?$levelUnlocked")
    // A count is shown only when total is positive and achieved is non-null. For example, 0 of 3
    // still counts here and renders "0/3", while a null or zero total leaves a spacer instead.
    val isAchieved = (data.total ?: 0) > 0 && data.achieved != null

    // TEXT items switch only on levelUnlocked. STORY and PHOTO items on an unlocked level pick
    // their icon from their progress through getAchievementIcon. Any other type, or any locked
    // level, gets the locked text icon.
    val baseIconRes =
        when {
            data.type == StoryItemType.TEXT.type -> {
                // 对话类型的奖励有特殊的图标
                if (levelUnlocked) {
                    Res.drawable.intimacyTextUnlockedIcon
                } else {
                    Res.drawable.intimacyTextLockedIcon
                }
            }
            data.type == StoryItemType.STORY.type || data.type == StoryItemType.PHOTO.type -> {
                if (levelUnlocked) {
                    getAchievementIcon(
                        data.achieved,
                        data.total
                    )
                } else {
                    Res.drawable.intimacyTextLockedIcon
                }
            }
            else -> Res.drawable.intimacyTextLockedIcon
        }

    // 点击事件处理
    val onClick = remember(levelUnlocked, data, isMaxLevel, onAchievementClick) {
        {
            // The lambda is rebuilt only when one of the remember keys changes, so the button gets
            // a stable onClick between recompositions.
            handleAchievementClick(
                levelUnlocked = levelUnlocked,
                data = data,
                isMaxLevel = isMaxLevel,
                onAchievementClick = onAchievementClick
            )
        }
    }

    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = 71.dp, end = 16.dp)
                .defaultMinSize(minHeight = 28.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icon alpha depends only on whether the level is unlocked, not on the item's own
        // progress.
        Image(
            painter = painterResource(baseIconRes),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            alpha =
                when {
                    !levelUnlocked -> 0.3f
                    else -> 0.7f
                }
        )

        Text(
            text = data.name,
            fontSize = 14.sp,
            color =
                if (levelUnlocked) {
                    AppColors.colorTextStrong()
                } else {
                    AppColors.colorHighlight()
                },
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(start = 8.dp, end = 8.dp)
        )

        // Both branches give the middle slot weight(1f), so the button is pushed to the row's end
        // whether or not the count is shown.
        if (isAchieved) {
            // 显示进度数字（已获得数量/总数）
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    // 已获得数量（已解锁则高亮）
                    text = data.achieved.toString(),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(Res.font.regularFont)),
                    color =
                        if (levelUnlocked) {
                            AppColors.colorTextStrong()
                        } else {
                            AppColors.colorHighlight()
                        },
                    textAlign = TextAlign.Center
                )
                Text(
                    // "/3"部分
                    text = "/${data.total}",
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(Res.font.regularFont)),
                    modifier = Modifier.padding(start = 1.dp),
                    color =
                        if (levelUnlocked) {
                            AppColors.colorHighlight()
                        } else {
                            AppColors.colorTextWeak()
                        },
                    textAlign = TextAlign.Center
                )
            }
        } else {
            // Fills the same weighted space the count would have used, keeping button positions
            // aligned across rows.
            Spacer(modifier = Modifier.weight(1f))
        }

        // 按钮是否可用（需要条件）
        val showBtn =
            levelUnlocked && (data.total ?: 0) > 0 && (data.achieved ?: 0) > 0
        // showBtn requires an unlocked level and a positive total and achieved count (achieved 0
        // of 3 gives a disabled look). STORY switches to the ENDING look on the max level, PHOTO
        // always uses the PHOTO look, and TEXT or any other type gets no button.
        if (data.type == StoryItemType.STORY.type) {
            AchievementButton(
                type = if (!isMaxLevel) AchievementType.STORY else AchievementType.ENDING,
                enabled = showBtn,
                onClick = onClick
            )
        } else if (data.type == StoryItemType.PHOTO.type) {
            AchievementButton(
                type = AchievementType.PHOTO,
                enabled = showBtn,
                onClick = onClick
            )
        }
    }
}

/**
 * Runs on every button tap, including taps on buttons drawn as disabled, so it repeats the unlock
 * and count checks before calling back.
 */
private fun handleAchievementClick(
    levelUnlocked: Boolean,
    data: AchievementItem,
    isMaxLevel: Boolean,
    onAchievementClick: (cmd: Int) -> Unit
) {
    logDebug("achievement button click, levelUnlocked: $levelUnlocked")
    logDebug("achievement button click, type: ${data.type}")
    logDebug("achievement button click, is max level: $isMaxLevel")

    // A locked level always ends in a toast and never reaches the callback or the tracker.
    if (levelUnlocked) {
        // Only an exact 0 triggers this toast. Any other achieved value, including null, continues
        // to the type checks.
        if (data.achieved == 0) {
            ToastUtils.showToast("暂未获得该奖励")
        } else if (data.type == StoryItemType.STORY.type) {
            // STORY sends 10 on the max level and 11 otherwise. The callback runs before the
            // matching tracker call.
            if (isMaxLevel) {
                onAchievementClick(10)
                IntimacyTracker.trackStoryMax()
            } else {
                onAchievementClick(11)
                IntimacyTracker.trackStory()
            }
        } else if (data.type == StoryItemType.PHOTO.type) {
            // PHOTO always sends 12, whatever isMaxLevel is. Types other than STORY and PHOTO do
            // nothing once the level is unlocked.
            onAchievementClick(12)
            IntimacyTracker.trackPhoto()
        }
    } else {
        ToastUtils.showToast("亲密度尚未达到")
    }
}

// * 单个亲密度 Level 模块视图（如：Level 1）
// * @param data 该 Level 的完整数据对象，含包含的成就列表等信息
// * @param index 当前 Level 的序号，从 0 开始
@Composable
fun IntimacyLevelItemView(
    data: IntimacyAchievementBean,
    intimacy: Double,
    index: Int,
    isMaxLevel: Boolean,
    onAchievementClick: (cmd: Int) -> Unit
) {
    // Logs on every recomposition of the level block.
    logDebug("render intimacy level item view: $index")
    val achievements = data.achievementItems
    // This resolved state picks the circle image and whether the progress ring shows. Text colours
    // below follow levelUnlocked, which is computed separately from intimacyMin.
    val state =
        StateResolver.INSTANCE.resolve(intimacy, data.intimacyMin, data.intimacyMax)

    // 计算进度
    val rawProgress = (intimacy / data.intimacyMax).toFloat()
    // Progress is measured against intimacyMax alone, not the span above intimacyMin. For example,
    // intimacy 175 with max 350 gives 0.5 whatever the minimum is.
    val progress = rawProgress
    // The comparison is inclusive, so reaching exactly intimacyMin already unlocks the level.
    val levelUnlocked = intimacy >= data.intimacyMin
    // 亲密度区间：当最小值==最大值时，只显示一个值（如：9）
    val intimacyRangeText =
        if (data.intimacyMax == data.intimacyMin) {
            // Both bounds are truncated with toInt, so min 1.0 and max 350.9 display as "1~350".
            // Equal bounds such as 9.0 and 9.0 show just "9".
            data.intimacyMin.toInt().toString()
        } else {
            "${data.intimacyMin.toInt()}~${data.intimacyMax.toInt()}"
        }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The first level gets no top gap, so spacing appears only between consecutive levels.
        Spacer(modifier = Modifier.height(if (index == 0) 0.dp else 40.dp))
        // Background, level icon and circle are stacked in one 60 dp box. The text column is moved
        // right by 71 dp, the same start padding the achievement rows use, so names line up.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .then(
                        Modifier.height(60.dp)
                    ),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(Res.drawable.intimacyLevelBg),
                contentDescription = null,
                modifier =
                    Modifier
                        .wrapContentWidth()
                        .height(60.dp)
            )

            // Aligned to the end of the box, so the level icon sits on the right edge over the
            // background.
            Image(
                painter =
                    painterResource(
                        getLevelIcon(data.intimacyLevel)
                    ),
                contentDescription = null,
                modifier =
                    Modifier
                        .wrapContentWidth()
                        .align(Alignment.CenterEnd)
                        .height(60.dp)
            )

            // Receives both levelUnlocked (for the number colour) and the resolved state (for
            // image and ring).
            LevelCircle(
                level = data.intimacyLevel,
                levelUnlocked = levelUnlocked,
                intimacyState = state,
                progress = progress
            )

            Column(
                modifier = Modifier.offset(x = 71.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(10.dp))
                // 名称
                Text(
                    text = data.intimacyName,
                    fontSize = 16.sp,
                    color =
                        if (levelUnlocked) {
                            AppColors.colorTextStrong()
                        } else {
                            AppColors.colorHighlight()
                        },
                    textAlign = TextAlign.Center,
                    lineHeight = 23.sp,
                    fontFamily = FontFamily(Font(Res.font.font_family_bold))
                )

                Spacer(modifier = Modifier.height(4.dp))
                Row(
                    modifier =
                        Modifier
                            .height(18.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        // 固定文本“亲密度”
                        text = "亲密度",
                        fontSize = 12.sp,
                        color =
                            if (levelUnlocked) {
                                AppColors.colorHighlight()
                            } else {
                                AppColors.colorTextWeak()
                            }
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        // 亲密度区间（如：1~350）
                        text = intimacyRangeText,
                        fontSize = 12.sp,
                        color =
                            if (levelUnlocked) {
                                AppColors.colorHighlight()
                            } else {
                                AppColors.colorTextWeak()
                            },
                        fontFamily = FontFamily(Font(Res.font.regularFont))
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(6.dp))
        // This index shadows the function's index parameter and counts achievements only. The 16
        // dp gap goes between items, not after the last one, and an empty list leaves just the 6
        // dp spacer.
        achievements.forEachIndexed { index, item ->
            IntimacyAchievementView(item, isMaxLevel, levelUnlocked, onAchievementClick)
            if (index != achievements.size - 1) {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Picks one of three circle images from the state and draws the level number near the top. The
 * progress ring appears only in STATE_CURRENT, inside the 60 dp image at 48 dp with a transparent
 * track, so only the filled arc shows.
 */
@Composable
fun LevelCircle(
    level: Int,
    levelUnlocked: Boolean,
    intimacyState: IntimacyState,
    progress: Float
) {
    // The whole circle is shifted 5 dp right after being sized, which moves it without changing
    // its 60 dp footprint.
    Box(
        modifier = Modifier.size(60.dp).offset(x = 5.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter =
                when (intimacyState) {
                    IntimacyState.STATE_UNLOCKED -> {
                        painterResource(
                            Res.drawable.intimacyCircleUnlocked
                        )
                    }
                    IntimacyState.STATE_LOCKED -> {
                        painterResource(
                            Res.drawable.intimacyCircleLocked
                        )
                    }
                    IntimacyState.STATE_CURRENT -> {
                        painterResource(Res.drawable.intimacyLevelCircleCurrent)
                    }
                },
            contentDescription = null,
            modifier = Modifier.size(60.dp)
        )

        if (intimacyState == IntimacyState.STATE_CURRENT) {
            CircularProgressIndicator(
                progress = { progress },
                modifier = Modifier.size(48.dp),
                color = AppColors.colorTextWeak(),
                trackColor = Color.Transparent,
                strokeWidth = 2.dp,
                strokeCap = StrokeCap.Square,
                gapSize = 0.dp
            )
        }

        // Pinned to the top centre and pushed 8 dp down instead of centred, with line height
        // matching the 29 dp box.
        Text(
            text = level.toString(),
            fontSize = 20.sp,
            color =
                if (levelUnlocked) {
                    AppColors.colorTextStrong()
                } else {
                    AppColors.colorHighlight()
                },
            modifier =
                Modifier
                    .height(29.dp)
                    .offset(y = 8.dp)
                    .align(Alignment.TopCenter),
            fontFamily = FontFamily(Font(Res.font.numberFont)),
            lineHeight = 29.sp
        )
    }
}

/**
 * Levels 1 to 5 have their own drawables. Any other value, such as 0 or 6, falls back to the
 * default icon.
 */
fun getLevelIcon(level: Int) =
    when (level) {
        1 -> Res.drawable.intimacyLevelIcon1
        2 -> Res.drawable.intimacyLevelIcon2
        3 -> Res.drawable.intimacyLevelIcon3
        4 -> Res.drawable.intimacyLevelIcon4
        5 -> Res.drawable.intimacyLevelIcon5
        else -> Res.drawable.intimacyLevelIconDefault
    }

/**
 * The checks run in order: null in either value gives the locked icon, then a full count such as 3
 * of 3 gives the unlocked icon, and 0 of 3 gives locked. Any partial count such as 1 of 3 gives
 * the progress icon. Because equality is tested before zero, 0 of 0 counts as unlocked.
 */
fun getAchievementIcon(
    achieved: Int?,
    total: Int?
) = when {
    achieved == null || total == null -> Res.drawable.intimacyTextLockedIcon
    achieved == total -> {
        Res.drawable.intimacyTextUnlockedIcon
    }
    achieved == 0 -> {
        Res.drawable.intimacyTextLockedIcon
    }
    else -> {
        Res.drawable.intimacyProgressIcon
    }
}

/**
 * All logging in this file goes through this one tag.
 */
private fun logDebug(message: String) {
    Logger.debug("IntimacyLevel", message)
}
