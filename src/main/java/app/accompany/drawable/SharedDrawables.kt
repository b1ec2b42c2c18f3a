package app.accompany.drawable

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

// The accompany-mode drawables that AccompanyMode reads from Res.drawable (its decompiled form calls
// them as SharedDrawables.getAccompanySymbol(Res.drawable) and so on). They return the same lazily
// built DrawableResource as the DrawableResources.ResourceAccessor accessors in AccompanyFrameDrawables.kt.

internal val Res.drawable.accompanySymbol: DrawableResource
    get() = accompanySymbolLazy.value

internal val Res.drawable.accompanyTitleLine: DrawableResource
    get() = accompanyTitleLineLazy.value

internal val Res.drawable.accompanyTalkIcon: DrawableResource
    get() = accompanyTalkIconLazy.value

internal val Res.drawable.accompanyStudyTitleIcon: DrawableResource
    get() = accompanyStudyTitleIconLazy.value

// IntimacyLevelPage reads the rule icon under this name.
internal val Res.drawable.ic_intimacyRule: DrawableResource
    get() = icIntimacyRuleLazy.value

// Drawables that TalkPage, InsufficientCallTimeDialog and MemoryInputView read from Res.drawable.

@OptIn(InternalResourceApi::class)
internal val Res.drawable.icon_assist: DrawableResource by lazy {
    DrawableResource("drawable:compose_icon_assist", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_icon_assist.png", -1, -1)))
}

@OptIn(InternalResourceApi::class)
internal val Res.drawable.icon_close: DrawableResource by lazy {
    DrawableResource("drawable:compose_icon_close", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_icon_close.png", -1, -1)))
}

@OptIn(InternalResourceApi::class)
internal val Res.drawable.icon_keyboard: DrawableResource by lazy {
    DrawableResource("drawable:compose_icon_keyboard", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_icon_keyboard.png", -1, -1)))
}

@OptIn(InternalResourceApi::class)
internal val Res.drawable.icon_voice: DrawableResource by lazy {
    DrawableResource("drawable:compose_icon_voice", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_icon_voice.png", -1, -1)))
}

@OptIn(InternalResourceApi::class)
internal val Res.drawable.ic_time: DrawableResource by lazy {
    DrawableResource("drawable:compose_ic_time", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_time.png", -1, -1)))
}

@OptIn(InternalResourceApi::class)
internal val Res.drawable.pay_dia: DrawableResource by lazy {
    DrawableResource("drawable:compose_pay_dia", setOf(ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_pay_dia.png", -1, -1)))
}

internal val Res.drawable.companionship_diamond: DrawableResource
    get() = companionshipDiamondLazy.value

internal val Res.drawable.ic_arrow_white: DrawableResource
    get() = icArrowWhiteLazy.value

internal val Res.drawable.ic_exclamation: DrawableResource
    get() = icExclamationLazy.value
