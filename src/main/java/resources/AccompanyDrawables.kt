@file:OptIn(InternalResourceApi::class)

package resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

// The intimacy-level drawables and the regular font that IntimacyLevelItemView reads from this
// package's Res, and those of BuyPropDialog. The files are under composeResources/resources/.

private const val AD: String = "composeResources/resources/"

internal val Res.drawable.intimacyStoryBtnIcon: DrawableResource by lazy {
  DrawableResource("drawable:intimacyStoryBtnIcon", setOf(ResourceItem(setOf(), "${AD}drawable/intimacyStoryBtnIcon.png", -1, -1)))
}

internal val Res.drawable.intimacyPhotoBtnIcon: DrawableResource by lazy {
  DrawableResource("drawable:intimacyPhotoBtnIcon", setOf(ResourceItem(setOf(), "${AD}drawable/intimacyPhotoBtnIcon.png", -1, -1)))
}

internal val Res.drawable.icIntimacyLevelAchieveBtnRewrite: DrawableResource by lazy {
  DrawableResource("drawable:icIntimacyLevelAchieveBtnRewrite", setOf(ResourceItem(setOf(), "${AD}drawable/icIntimacyLevelAchieveBtnRewrite.png", -1, -1)))
}

internal val Res.drawable.intimacyTextUnlockedIcon: DrawableResource by lazy {
  DrawableResource("drawable:intimacyTextUnlockedIcon", setOf(ResourceItem(setOf(), "${AD}drawable/intimacyTextUnlockedIcon.png", -1, -1)))
}

internal val Res.drawable.intimacyTextLockedIcon: DrawableResource by lazy {
  DrawableResource("drawable:intimacyTextLockedIcon", setOf(ResourceItem(setOf(), "${AD}drawable/intimacyTextLockedIcon.png", -1, -1)))
}

internal val Res.drawable.intimacyProgressIcon: DrawableResource by lazy {
  DrawableResource("drawable:intimacyProgressIcon", setOf(ResourceItem(setOf(), "${AD}drawable/intimacyProgressIcon.png", -1, -1)))
}

internal val Res.drawable.intimacyLevelBg: DrawableResource by lazy {
  DrawableResource("drawable:intimacyLevelBg", setOf(ResourceItem(setOf(), "${AD}drawable/intimacyLevelBg.png", -1, -1)))
}

internal val Res.drawable.intimacyCircleUnlocked: DrawableResource by lazy {
  DrawableResource("drawable:intimacyCircleUnlocked", setOf(ResourceItem(setOf(), "${AD}drawable/intimacyCircleUnlocked.png", -1, -1)))
}

internal val Res.drawable.intimacyCircleLocked: DrawableResource by lazy {
  DrawableResource("drawable:intimacyCircleLocked", setOf(ResourceItem(setOf(), "${AD}drawable/intimacyCircleLocked.png", -1, -1)))
}

internal val Res.drawable.intimacyLevelCircleCurrent: DrawableResource by lazy {
  DrawableResource("drawable:intimacyLevelCircleCurrent", setOf(ResourceItem(setOf(), "${AD}drawable/intimacyLevelCircleCurrent.png", -1, -1)))
}

internal val Res.drawable.intimacyLevelIcon1: DrawableResource by lazy {
  DrawableResource("drawable:intimacyLevelIcon1", setOf(ResourceItem(setOf(), "${AD}drawable/intimacyLevelIcon1.png", -1, -1)))
}

internal val Res.drawable.intimacyLevelIcon2: DrawableResource by lazy {
  DrawableResource("drawable:intimacyLevelIcon2", setOf(ResourceItem(setOf(), "${AD}drawable/intimacyLevelIcon2.png", -1, -1)))
}

internal val Res.drawable.intimacyLevelIcon3: DrawableResource by lazy {
  DrawableResource("drawable:intimacyLevelIcon3", setOf(ResourceItem(setOf(), "${AD}drawable/intimacyLevelIcon3.png", -1, -1)))
}

internal val Res.drawable.intimacyLevelIcon4: DrawableResource by lazy {
  DrawableResource("drawable:intimacyLevelIcon4", setOf(ResourceItem(setOf(), "${AD}drawable/intimacyLevelIcon4.png", -1, -1)))
}

internal val Res.drawable.intimacyLevelIcon5: DrawableResource by lazy {
  DrawableResource("drawable:intimacyLevelIcon5", setOf(ResourceItem(setOf(), "${AD}drawable/intimacyLevelIcon5.png", -1, -1)))
}

internal val Res.drawable.intimacyLevelIconDefault: DrawableResource by lazy {
  DrawableResource("drawable:intimacyLevelIconDefault", setOf(ResourceItem(setOf(), "${AD}drawable/intimacyLevelIconDefault.png", -1, -1)))
}

internal val Res.font.regularFont: FontResource by lazy {
  FontResource("font:regularFont", setOf(ResourceItem(setOf(), "${AD}font/dejavu_serif_condensed.ttf", -1, -1)))
}

internal val Res.drawable.buyButtonBackground: DrawableResource by lazy {
  DrawableResource("drawable:buyButtonBackground", setOf(ResourceItem(setOf(), "${AD}drawable/buyButtonBackground.png", -1, -1)))
}

internal val Res.drawable.closeIcon: DrawableResource by lazy {
  DrawableResource("drawable:closeIcon", setOf(ResourceItem(setOf(), "${AD}drawable/closeIcon.png", -1, -1)))
}

internal val Res.drawable.decreaseIcon: DrawableResource by lazy {
  DrawableResource("drawable:decreaseIcon", setOf(ResourceItem(setOf(), "${AD}drawable/decreaseIcon.png", -1, -1)))
}

internal val Res.drawable.increaseIcon: DrawableResource by lazy {
  DrawableResource("drawable:increaseIcon", setOf(ResourceItem(setOf(), "${AD}drawable/increaseIcon.png", -1, -1)))
}

internal val Res.drawable.diamondIcon: DrawableResource by lazy {
  DrawableResource("drawable:diamondIcon", setOf(ResourceItem(setOf(), "${AD}drawable/diamondIcon.png", -1, -1)))
}

internal val Res.drawable.dialogBackground: DrawableResource by lazy {
  DrawableResource("drawable:dialogBackground", setOf(ResourceItem(setOf(), "${AD}drawable/dialogBackground.png", -1, -1)))
}

internal val Res.drawable.dialogDivider: DrawableResource by lazy {
  DrawableResource("drawable:dialogDivider", setOf(ResourceItem(setOf(), "${AD}drawable/dialogDivider.png", -1, -1)))
}

internal val Res.drawable.dialogHeader: DrawableResource by lazy {
  DrawableResource("drawable:dialogHeader", setOf(ResourceItem(setOf(), "${AD}drawable/dialogHeader.png", -1, -1)))
}
