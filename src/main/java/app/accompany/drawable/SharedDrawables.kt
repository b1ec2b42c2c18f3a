package app.accompany.drawable

import org.jetbrains.compose.resources.DrawableResource

// The accompany-mode drawables that AccompanyMode reads from Res.drawable (its decompiled form calls
// them as SharedDrawables.getAccompanySymbol(Res.drawable) and so on). They return the same lazily
// built DrawableResource as the DrawableResources.ResourceAccessor accessors in ChatbirdDrawables2.kt.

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
