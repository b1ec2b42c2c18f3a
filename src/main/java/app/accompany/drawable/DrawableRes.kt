/*
 * Declares drawable handles for the Compose Multiplatform resource library and builds each one on
 * first use, then reuses it. Every image has three pieces that form a chain: a create function
 * builds a DrawableResource from an id and a single ResourceItem path, an internal Lazy holds the
 * result of calling that function, and a public extension property on
 * DrawableResources.DrawableHolder returns the Lazy's value. The Lazy holders are the only state,
 * and no call order is required, since the first read of any property triggers its own
 * construction.
 */
package app.accompany.drawable

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Holds the back drawable built by createCommonBack. The lazy block does not run when the file
 * loads, only when value is first read, so unused images cost nothing at start-up. With the
 * default lazy mode, a lock makes concurrent first reads run the factory once, and all readers see
 * the same instance.
 */
@OptIn(InternalResourceApi::class)
internal val commonBackLazy: Lazy<DrawableResource> = lazy { createCommonBack() }

/**
 * Because this is a top-level val, the cached DrawableResource lives as long as the file's class
 * stays loaded. It cannot be reset, so a change to the path in createCommonSelectedIcon is seen
 * only after the value is built anew in a new process.
 */
@OptIn(InternalResourceApi::class)
internal val commonSelectedIconLazy: Lazy<DrawableResource> = lazy { createCommonSelectedIcon() }

/**
 * If createCompanionshipArrowIcon throws, the lazy holder stays uninitialised and the exception
 * reaches the reader. The next read calls the factory again instead of caching the failure.
 */
@OptIn(InternalResourceApi::class)
internal val companionshipArrowIconLazy: Lazy<DrawableResource> = lazy { createCompanionshipArrowIcon() }

/**
 * Kept internal so that code outside the module reaches this image through the
 * companionshipClockIcon extension rather than the Lazy object. Code inside the module may read
 * value directly and gets the same cached instance either way.
 */
@OptIn(InternalResourceApi::class)
internal val companionshipClockIconLazy: Lazy<DrawableResource> = lazy { createCompanionshipClockIcon() }

/**
 * Pairs with createCompanionshipDiamond, whose file is a PNG. The Lazy is indifferent to format
 * and only caches whatever DrawableResource the factory returns.
 */
@OptIn(InternalResourceApi::class)
internal val companionshipDiamondLazy: Lazy<DrawableResource> = lazy { createCompanionshipDiamond() }

/**
 * The Lazy name is the accessor name, companionshipSwitchIcon, with Lazy appended. The factory
 * name is the same stem with create in front and a capital first letter. Keeping the three names
 * aligned keeps each trio easy to find.
 */
@OptIn(InternalResourceApi::class)
internal val companionshipSwitchIconLazy: Lazy<DrawableResource> = lazy { createCompanionshipSwitchIcon() }

/**
 * The stem companionshipTimeRemainingIcon keeps the capital R already present in the file name
 * compose_companionship_timeRemaining_icon, so the mixed case in the resource name carries
 * straight into the Kotlin name.
 */
@OptIn(InternalResourceApi::class)
internal val companionshipTimeRemainingIconLazy: Lazy<DrawableResource> = lazy { createCompanionshipTimeRemainingIcon() }

/**
 * Caches the time-buy vector built by createCompanionshipTimeBuyIcon. The stem TimeBuy comes from
 * time_buy in the resource name.
 */
@OptIn(InternalResourceApi::class)
internal val companionshipTimeBuyIconLazy: Lazy<DrawableResource> = lazy { createCompanionshipTimeBuyIcon() }

/**
 * Caches the result of createCompanionshipTimeSettingIcon. The resource name separates time and
 * setting with an underscore, which is why this stem reads TimeSetting with two capitals.
 */
@OptIn(InternalResourceApi::class)
internal val companionshipTimeSettingIconLazy: Lazy<DrawableResource> = lazy { createCompanionshipTimeSettingIcon() }

/**
 * Differs from the neighbouring TimeSetting holder: the file name is
 * compose_companionship_timesetting_bg, with no underscore inside timesetting. The stem is
 * therefore TimesettingBg with a lowercase s, and the two must not be swapped when editing.
 */
@OptIn(InternalResourceApi::class)
internal val companionshipTimesettingBgLazy: Lazy<DrawableResource> = lazy { createCompanionshipTimesettingBg() }

/**
 * The diaDet prefix is taken verbatim from the resource name compose_dia_det_answer_call. This
 * holder and diaDetRingOffLazy below point at two separate XML files.
 */
@OptIn(InternalResourceApi::class)
internal val diaDetAnswerCallLazy: Lazy<DrawableResource> = lazy { createDiaDetAnswerCall() }

@OptIn(InternalResourceApi::class)
internal val diaDetRingOffLazy: Lazy<DrawableResource> = lazy { createDiaDetRingOff() }

/**
 * Holds a DrawableResource for compose_discover_chat.xml. As with every holder here, reading value
 * twice returns the identical object, so the value can be compared by reference.
 */
@OptIn(InternalResourceApi::class)
internal val discoverChatLazy: Lazy<DrawableResource> = lazy { createDiscoverChat() }

@OptIn(InternalResourceApi::class)
internal val discoverTypeHotLazy: Lazy<DrawableResource> = lazy { createDiscoverTypeHot() }

@OptIn(InternalResourceApi::class)
internal val discoverTypeNewLazy: Lazy<DrawableResource> = lazy { createDiscoverTypeNew() }

/**
 * Starts the run of ic-prefixed holders, whose stems mirror file names beginning with compose_ic_.
 * For example, compose_ic_arrow_white becomes icArrowWhite.
 */
@OptIn(InternalResourceApi::class)
internal val icArrowWhiteLazy: Lazy<DrawableResource> = lazy { createIcArrowWhite() }

@OptIn(InternalResourceApi::class)
internal val icBuyPropLazy: Lazy<DrawableResource> = lazy { createIcBuyProp() }

/**
 * compose_ic_delete_red is a separate XML file from compose_ic_delete_white, and each has its own
 * holder and factory.
 */
@OptIn(InternalResourceApi::class)
internal val icDeleteRedLazy: Lazy<DrawableResource> = lazy { createIcDeleteRed() }

@OptIn(InternalResourceApi::class)
internal val icDeleteWhiteLazy: Lazy<DrawableResource> = lazy { createIcDeleteWhite() }

@OptIn(InternalResourceApi::class)
internal val icDialogCloseLazy: Lazy<DrawableResource> = lazy { createIcDialogClose() }

@OptIn(InternalResourceApi::class)
internal val icDiamondSmallLazy: Lazy<DrawableResource> = lazy { createIcDiamondSmall() }

@OptIn(InternalResourceApi::class)
internal val icEditWhiteLazy: Lazy<DrawableResource> = lazy { createIcEditWhite() }

@OptIn(InternalResourceApi::class)
internal val icExclamationLazy: Lazy<DrawableResource> = lazy { createIcExclamation() }

/**
 * compose_ic_heart is a separate file from compose_intimacy_heart_icon further down. Each has its
 * own Lazy and factory, so replacing one image does not affect the other.
 */
@OptIn(InternalResourceApi::class)
internal val icHeartLazy: Lazy<DrawableResource> = lazy { createIcHeart() }

@OptIn(InternalResourceApi::class)
internal val icIntimacyRuleLazy: Lazy<DrawableResource> = lazy { createIcIntimacyRule() }

/**
 * Caches the pin drawable. The factory it calls builds a new DrawableResource every time it runs,
 * so this Lazy is what makes repeated reads cheap and returns the same object each time.
 */
@OptIn(InternalResourceApi::class)
internal val icPinLazy: Lazy<DrawableResource> = lazy { createIcPin() }

@OptIn(InternalResourceApi::class)
internal val icPropDialogDividerLazy: Lazy<DrawableResource> = lazy { createIcPropDialogDivider() }

/**
 * The add and reduce icons are two PNG files with separate holders. The stems PropsAdd and
 * PropsReduce share the word props from their file names.
 */
@OptIn(InternalResourceApi::class)
internal val icPropsAddLazy: Lazy<DrawableResource> = lazy { createIcPropsAdd() }

@OptIn(InternalResourceApi::class)
internal val icPropsReduceLazy: Lazy<DrawableResource> = lazy { createIcPropsReduce() }

@OptIn(InternalResourceApi::class)
internal val icTagNewLazy: Lazy<DrawableResource> = lazy { createIcTagNew() }

@OptIn(InternalResourceApi::class)
internal val icWifiDisconnectLazy: Lazy<DrawableResource> = lazy { createIcWifiDisconnect() }

@OptIn(InternalResourceApi::class)
internal val intimacyHeartIconLazy: Lazy<DrawableResource> = lazy { createIntimacyHeartIcon() }

/**
 * Last holder before the animation frames. The stem IntimacyLevelCircleCurrent comes from four
 * underscore-separated words, each capitalised after the first.
 */
@OptIn(InternalResourceApi::class)
internal val intimacyLevelCircleCurrentLazy: Lazy<DrawableResource> = lazy { createIntimacyLevelCircleCurrent() }

@OptIn(InternalResourceApi::class)
internal val propsBuyBtnBgLazy: Lazy<DrawableResource> = lazy { createPropsBuyBtnBg() }

/**
 * First of the sleep-audio animation holders, numbered 000 through 065, which gives 66 frames. The
 * three-digit zero padding keeps the names in numeric order when sorted as text, so 009 sorts
 * before 010.
 */
@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying000Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying000() }

/**
 * Each frame has its own Lazy, so showing frame 001 builds only that frame's DrawableResource.
 * Frames that are never read are never constructed.
 */
@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying001Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying001() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying002Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying002() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying003Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying003() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying004Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying004() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying005Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying005() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying006Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying006() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying007Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying007() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying008Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying008() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying009Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying009() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying010Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying010() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying011Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying011() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying012Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying012() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying013Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying013() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying014Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying014() }

/**
 * Frame 015. The number in the holder name matches the suffix of the file,
 * compose_sleep_audio_playing_015.png, digit for digit, including the leading zero.
 */
@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying015Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying015() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying016Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying016() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying017Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying017() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying018Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying018() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying019Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying019() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying020Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying020() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying021Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying021() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying022Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying022() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying023Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying023() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying024Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying024() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying025Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying025() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying026Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying026() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying027Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying027() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying028Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying028() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying029Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying029() }

/**
 * Frame 030, near the middle of the 66-frame run. Nothing in the holders ties frames together, so
 * any ordering or timing between them comes from the code that reads the accessors.
 */
@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying030Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying030() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying031Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying031() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying032Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying032() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying033Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying033() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying034Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying034() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying035Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying035() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying036Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying036() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying037Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying037() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying038Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying038() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying039Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying039() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying040Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying040() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying041Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying041() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying042Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying042() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying043Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying043() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying044Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying044() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying045Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying045() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying046Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying046() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying047Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying047() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying048Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying048() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying049Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying049() }

/**
 * Frame 050. The Lazy name, the factory name, the id and the file path all carry the number, so
 * renumbering a frame means keeping all four in step.
 */
@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying050Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying050() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying051Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying051() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying052Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying052() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying053Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying053() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying054Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying054() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying055Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying055() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying056Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying056() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying057Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying057() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying058Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying058() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying059Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying059() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying060Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying060() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying061Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying061() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying062Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying062() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying063Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying063() }

@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying064Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying064() }

/**
 * Last frame holder, 065. The run has no gaps, so stepping upward from 000 finds 66 consecutive
 * names.
 */
@OptIn(InternalResourceApi::class)
internal val sleepAudioPlaying065Lazy: Lazy<DrawableResource> = lazy { createSleepAudioPlaying065() }

/**
 * Builds the back icon handle from two parts: the id, which is drawable: followed by the resource
 * name, and one ResourceItem pointing at compose_common_back.xml inside the drawable folder of the
 * shared resources directory. The empty qualifier set makes this item the only variant, chosen
 * whatever the locale, theme or screen density.
 */
@OptIn(InternalResourceApi::class)
internal fun createCommonBack(): DrawableResource = DrawableResource(
  id = "drawable:compose_common_back",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_back.xml", -1L, -1L),
  ),
)

/**
 * The path ends in .png, so the library decodes it as a bitmap, while the .xml paths elsewhere are
 * loaded as vector drawables. The id carries no extension, so switching this image between PNG and
 * XML means editing the path but not the id.
 */
@OptIn(InternalResourceApi::class)
internal fun createCommonSelectedIcon(): DrawableResource = DrawableResource(
  id = "drawable:compose_common_selected_icon",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_selected_icon.png", -1L, -1L),
  ),
)

/**
 * The two -1L arguments are the offset and size fields of ResourceItem. Using -1 for both asks the
 * reader for the whole file rather than a byte range inside a larger bundle.
 */
@OptIn(InternalResourceApi::class)
internal fun createCompanionshipArrowIcon(): DrawableResource = DrawableResource(
  id = "drawable:compose_companionship_arrow_icon",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_companionship_arrow_icon.xml", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createCompanionshipClockIcon(): DrawableResource = DrawableResource(
  id = "drawable:compose_companionship_clock_icon",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_companionship_clock_icon.xml", -1L, -1L),
  ),
)

/**
 * items is a set holding one ResourceItem. With a single entry, environment matching has nothing
 * to choose between, so the same PNG is returned for every configuration.
 */
@OptIn(InternalResourceApi::class)
internal fun createCompanionshipDiamond(): DrawableResource = DrawableResource(
  id = "drawable:compose_companionship_diamond",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_companionship_diamond.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createCompanionshipSwitchIcon(): DrawableResource = DrawableResource(
  id = "drawable:compose_companionship_switch_icon",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_companionship_switch_icon.xml", -1L, -1L),
  ),
)

/**
 * Worked example of the path rule. The resource name compose_companionship_timeRemaining_icon
 * gives the id drawable:compose_companionship_timeRemaining_icon and a path ending in
 * drawable/compose_companionship_timeRemaining_icon.png. The name therefore appears twice, and
 * both copies must match the real file name, case included.
 */
@OptIn(InternalResourceApi::class)
internal fun createCompanionshipTimeRemainingIcon(): DrawableResource = DrawableResource(
  id = "drawable:compose_companionship_timeRemaining_icon",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_companionship_timeRemaining_icon.png", -1L, -1L),
  ),
)

/**
 * Vector icon. Apart from its name and XML path, this factory matches its neighbours. It takes no
 * parameters, so every call yields the same description but a new object.
 */
@OptIn(InternalResourceApi::class)
internal fun createCompanionshipTimeBuyIcon(): DrawableResource = DrawableResource(
  id = "drawable:compose_companionship_time_buy_icon",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_companionship_time_buy_icon.xml", -1L, -1L),
  ),
)

/**
 * The resource name here is time_setting_icon, with an underscore, unlike
 * compose_companionship_timesetting_bg in the next factory.
 */
@OptIn(InternalResourceApi::class)
internal fun createCompanionshipTimeSettingIcon(): DrawableResource = DrawableResource(
  id = "drawable:compose_companionship_time_setting_icon",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_companionship_time_setting_icon.xml", -1L, -1L),
  ),
)

/**
 * Builds the timesetting background, a PNG. The id string and the file name share the exact
 * spelling timesetting, so renaming the file means updating both string literals here.
 */
@OptIn(InternalResourceApi::class)
internal fun createCompanionshipTimesettingBg(): DrawableResource = DrawableResource(
  id = "drawable:compose_companionship_timesetting_bg",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_companionship_timesetting_bg.png", -1L, -1L),
  ),
)

/**
 * The id and the path are built from the same name, compose_dia_det_answer_call. The function name
 * drops compose_ and camel-cases the rest, giving DiaDetAnswerCall.
 */
@OptIn(InternalResourceApi::class)
internal fun createDiaDetAnswerCall(): DrawableResource = DrawableResource(
  id = "drawable:compose_dia_det_answer_call",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_dia_det_answer_call.xml", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createDiaDetRingOff(): DrawableResource = DrawableResource(
  id = "drawable:compose_dia_det_ring_off",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_dia_det_ring_off.xml", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createDiscoverChat(): DrawableResource = DrawableResource(
  id = "drawable:compose_discover_chat",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_discover_chat.xml", -1L, -1L),
  ),
)

/**
 * compose_discover_type_hot is a PNG, while compose_discover_chat above is XML. The two are
 * otherwise built the same way, with the format chosen only by the path's extension.
 */
@OptIn(InternalResourceApi::class)
internal fun createDiscoverTypeHot(): DrawableResource = DrawableResource(
  id = "drawable:compose_discover_type_hot",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_discover_type_hot.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createDiscoverTypeNew(): DrawableResource = DrawableResource(
  id = "drawable:compose_discover_type_new",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_discover_type_new.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createIcArrowWhite(): DrawableResource = DrawableResource(
  id = "drawable:compose_ic_arrow_white",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_arrow_white.xml", -1L, -1L),
  ),
)

/**
 * compose_ic_buy_prop is a PNG. The id uses buy_prop, so the Kotlin stem is IcBuyProp, with prop
 * in the singular.
 */
@OptIn(InternalResourceApi::class)
internal fun createIcBuyProp(): DrawableResource = DrawableResource(
  id = "drawable:compose_ic_buy_prop",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_buy_prop.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createIcDeleteRed(): DrawableResource = DrawableResource(
  id = "drawable:compose_ic_delete_red",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_delete_red.xml", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createIcDeleteWhite(): DrawableResource = DrawableResource(
  id = "drawable:compose_ic_delete_white",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_delete_white.xml", -1L, -1L),
  ),
)

/**
 * The dialog close icon is a PNG, while other ic_ icons such as ic_delete_white are XML. The
 * format is set per file, not per prefix.
 */
@OptIn(InternalResourceApi::class)
internal fun createIcDialogClose(): DrawableResource = DrawableResource(
  id = "drawable:compose_ic_dialog_close",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_dialog_close.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createIcDiamondSmall(): DrawableResource = DrawableResource(
  id = "drawable:compose_ic_diamond_small",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_diamond_small.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createIcEditWhite(): DrawableResource = DrawableResource(
  id = "drawable:compose_ic_edit_white",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_edit_white.xml", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createIcExclamation(): DrawableResource = DrawableResource(
  id = "drawable:compose_ic_exclamation",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_exclamation.xml", -1L, -1L),
  ),
)

/**
 * Heart icon PNG. The id drawable:compose_ic_heart differs from
 * drawable:compose_intimacy_heart_icon, so the two never collide in a lookup keyed by id.
 */
@OptIn(InternalResourceApi::class)
internal fun createIcHeart(): DrawableResource = DrawableResource(
  id = "drawable:compose_ic_heart",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_heart.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createIcIntimacyRule(): DrawableResource = DrawableResource(
  id = "drawable:compose_ic_intimacy_rule",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_intimacy_rule.xml", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createIcPin(): DrawableResource = DrawableResource(
  id = "drawable:compose_ic_pin",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_pin.xml", -1L, -1L),
  ),
)

/**
 * PNG named compose_ic_prop_dialog_divider. Prop is singular here, while the add and reduce icons
 * that follow use props.
 */
@OptIn(InternalResourceApi::class)
internal fun createIcPropDialogDivider(): DrawableResource = DrawableResource(
  id = "drawable:compose_ic_prop_dialog_divider",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_prop_dialog_divider.png", -1L, -1L),
  ),
)

/**
 * Add icon PNG. It is paired by name with compose_ic_props_reduce in the next factory, but the two
 * are independent resources with separate paths.
 */
@OptIn(InternalResourceApi::class)
internal fun createIcPropsAdd(): DrawableResource = DrawableResource(
  id = "drawable:compose_ic_props_add",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_props_add.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createIcPropsReduce(): DrawableResource = DrawableResource(
  id = "drawable:compose_ic_props_reduce",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_props_reduce.png", -1L, -1L),
  ),
)

/**
 * Tag icon as a PNG. With no qualifiers there is no density-specific alternative, so this one
 * bitmap serves every screen.
 */
@OptIn(InternalResourceApi::class)
internal fun createIcTagNew(): DrawableResource = DrawableResource(
  id = "drawable:compose_ic_tag_new",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_tag_new.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createIcWifiDisconnect(): DrawableResource = DrawableResource(
  id = "drawable:compose_ic_wifi_disconnect",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_wifi_disconnect.xml", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createIntimacyHeartIcon(): DrawableResource = DrawableResource(
  id = "drawable:compose_intimacy_heart_icon",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_intimacy_heart_icon.png", -1L, -1L),
  ),
)

/**
 * Builds the current-level circle. The directory part of the path, between composeResources/ and
 * /drawable/, is the same in every factory in this file, so moving the resource directory means
 * editing all of them.
 */
@OptIn(InternalResourceApi::class)
internal fun createIntimacyLevelCircleCurrent(): DrawableResource = DrawableResource(
  id = "drawable:compose_intimacy_level_circle_current",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_intimacy_level_circle_current.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createPropsBuyBtnBg(): DrawableResource = DrawableResource(
  id = "drawable:compose_props_buy_btn_bg",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_props_buy_btn_bg.png", -1L, -1L),
  ),
)

/**
 * First animation frame factory. Every one of the 66 frame factories follows this shape, with only
 * the three-digit number changed in the id, the path and the function name.
 */
@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying000(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_000",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_000.png", -1L, -1L),
  ),
)

/**
 * Frame 001. The id drawable:compose_sleep_audio_playing_001 and the file
 * compose_sleep_audio_playing_001.png differ only by the drawable: prefix and the .png extension.
 */
@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying001(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_001",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_001.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying002(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_002",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_002.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying003(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_003",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_003.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying004(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_004",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_004.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying005(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_005",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_005.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying006(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_006",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_006.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying007(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_007",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_007.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying008(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_008",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_008.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying009(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_009",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_009.png", -1L, -1L),
  ),
)

/**
 * Frame 010. The suffix is text, not a number, so 010 stays a three-character string with its
 * leading zero in both the id and the path.
 */
@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying010(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_010",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_010.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying011(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_011",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_011.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying012(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_012",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_012.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying013(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_013",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_013.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying014(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_014",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_014.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying015(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_015",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_015.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying016(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_016",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_016.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying017(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_017",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_017.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying018(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_018",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_018.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying019(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_019",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_019.png", -1L, -1L),
  ),
)

/**
 * Frame 020. Each frame points at its own PNG path, so every frame is a separate bitmap file
 * rather than a region of one shared image.
 */
@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying020(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_020",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_020.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying021(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_021",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_021.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying022(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_022",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_022.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying023(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_023",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_023.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying024(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_024",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_024.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying025(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_025",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_025.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying026(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_026",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_026.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying027(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_027",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_027.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying028(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_028",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_028.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying029(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_029",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_029.png", -1L, -1L),
  ),
)

/**
 * Frame 030. It builds a new DrawableResource on each call, which is why the file routes it
 * through sleepAudioPlaying030Lazy.
 */
@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying030(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_030",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_030.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying031(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_031",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_031.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying032(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_032",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_032.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying033(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_033",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_033.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying034(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_034",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_034.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying035(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_035",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_035.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying036(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_036",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_036.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying037(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_037",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_037.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying038(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_038",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_038.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying039(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_039",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_039.png", -1L, -1L),
  ),
)

/**
 * Frame 040. The factory does no file I/O itself and only records the path, so a wrong path shows
 * up later, when the resource is loaded, not here.
 */
@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying040(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_040",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_040.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying041(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_041",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_041.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying042(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_042",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_042.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying043(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_043",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_043.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying044(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_044",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_044.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying045(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_045",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_045.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying046(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_046",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_046.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying047(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_047",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_047.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying048(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_048",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_048.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying049(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_049",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_049.png", -1L, -1L),
  ),
)

/**
 * Frame 050. The file is chosen only by the string literals, so the function name
 * createSleepAudioPlaying050 has no effect on which image is loaded.
 */
@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying050(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_050",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_050.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying051(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_051",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_051.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying052(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_052",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_052.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying053(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_053",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_053.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying054(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_054",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_054.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying055(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_055",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_055.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying056(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_056",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_056.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying057(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_057",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_057.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying058(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_058",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_058.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying059(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_059",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_059.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying060(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_060",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_060.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying061(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_061",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_061.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying062(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_062",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_062.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying063(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_063",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_063.png", -1L, -1L),
  ),
)

@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying064(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_064",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_064.png", -1L, -1L),
  ),
)

/**
 * Last frame factory, 065. Adding a frame 066 needs a new factory, a new Lazy and a new accessor,
 * since nothing enumerates the frames automatically.
 */
@OptIn(InternalResourceApi::class)
internal fun createSleepAudioPlaying065(): DrawableResource = DrawableResource(
  id = "drawable:compose_sleep_audio_playing_065",
  items = setOf(
    ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_065.png", -1L, -1L),
  ),
)

/**
 * Public entry point for the back icon. The getter does not use the
 * DrawableResources.DrawableHolder receiver, which only scopes the name, so every receiver gets
 * the same cached object from commonBackLazy.
 */
public val DrawableResources.DrawableHolder.commonBack: DrawableResource
  get() = commonBackLazy.value

/**
 * The first read of this property forces commonSelectedIconLazy, which calls
 * createCommonSelectedIcon once. Later reads return the stored value without building anything.
 */
public val DrawableResources.DrawableHolder.commonSelectedIcon: DrawableResource
  get() = commonSelectedIconLazy.value

public val DrawableResources.DrawableHolder.companionshipArrowIcon: DrawableResource
  get() = companionshipArrowIconLazy.value

public val DrawableResources.DrawableHolder.companionshipClockIcon: DrawableResource
  get() = companionshipClockIconLazy.value

public val DrawableResources.DrawableHolder.companionshipDiamond: DrawableResource
  get() = companionshipDiamondLazy.value

public val DrawableResources.DrawableHolder.companionshipSwitchIcon: DrawableResource
  get() = companionshipSwitchIconLazy.value

/**
 * Exposes the timeRemaining icon. The getter has no backing field of its own; all caching lives in
 * the Lazy, so the property can be read any number of times at no extra cost.
 */
public val DrawableResources.DrawableHolder.companionshipTimeRemainingIcon: DrawableResource
  get() = companionshipTimeRemainingIconLazy.value

public val DrawableResources.DrawableHolder.companionshipTimeBuyIcon: DrawableResource
  get() = companionshipTimeBuyIconLazy.value

/**
 * Accessor for the timesetting background. Keep the lowercase s in TimesettingBg when referring to
 * it, because it differs from the time setting icon's spelling.
 */
public val DrawableResources.DrawableHolder.companionshipTimesettingBg: DrawableResource
  get() = companionshipTimesettingBgLazy.value

/**
 * Accessor for the answer-call vector. It and diaDetRingOff below are separate properties backed
 * by separate Lazy holders.
 */
public val DrawableResources.DrawableHolder.diaDetAnswerCall: DrawableResource
  get() = diaDetAnswerCallLazy.value

public val DrawableResources.DrawableHolder.diaDetRingOff: DrawableResource
  get() = diaDetRingOffLazy.value

/**
 * Begins the ic accessors. Each one only returns its Lazy's value, so renaming an accessor changes
 * the public API but not which file is loaded.
 */
public val DrawableResources.DrawableHolder.icArrowWhite: DrawableResource
  get() = icArrowWhiteLazy.value

/**
 * Accessor for the buy-prop PNG. Its name, icBuyProp, is the stem of its Lazy and factory with a
 * lowercase first letter.
 */
public val DrawableResources.DrawableHolder.icBuyProp: DrawableResource
  get() = icBuyPropLazy.value

public val DrawableResources.DrawableHolder.icDeleteWhite: DrawableResource
  get() = icDeleteWhiteLazy.value

public val DrawableResources.DrawableHolder.icDialogClose: DrawableResource
  get() = icDialogCloseLazy.value

public val DrawableResources.DrawableHolder.icDiamondSmall: DrawableResource
  get() = icDiamondSmallLazy.value

public val DrawableResources.DrawableHolder.icEditWhite: DrawableResource
  get() = icEditWhiteLazy.value

public val DrawableResources.DrawableHolder.icExclamation: DrawableResource
  get() = icExclamationLazy.value

/**
 * Returns the intimacy rule vector. As an extension val with a custom getter it cannot be
 * assigned, so the drawable it returns cannot be replaced at run time.
 */
public val DrawableResources.DrawableHolder.icIntimacyRule: DrawableResource
  get() = icIntimacyRuleLazy.value

public val DrawableResources.DrawableHolder.icPropDialogDivider: DrawableResource
  get() = icPropDialogDividerLazy.value

/**
 * Returns the props-add PNG. The first read also runs createIcPropsAdd, so it does slightly more
 * work than later reads.
 */
public val DrawableResources.DrawableHolder.icPropsAdd: DrawableResource
  get() = icPropsAddLazy.value

public val DrawableResources.DrawableHolder.icPropsReduce: DrawableResource
  get() = icPropsReduceLazy.value

/**
 * Returns the new-tag PNG. Because the getter reads a shared Lazy, the same instance is handed to
 * every caller and thread that reads it.
 */
public val DrawableResources.DrawableHolder.icTagNew: DrawableResource
  get() = icTagNewLazy.value

public val DrawableResources.DrawableHolder.icWifiDisconnect: DrawableResource
  get() = icWifiDisconnectLazy.value

public val DrawableResources.DrawableHolder.intimacyHeartIcon: DrawableResource
  get() = intimacyHeartIconLazy.value

public val DrawableResources.DrawableHolder.intimacyLevelCircleCurrent: DrawableResource
  get() = intimacyLevelCircleCurrentLazy.value

/**
 * Returns the buy-button background PNG from propsBuyBtnBgLazy. The first read on any thread
 * builds it, and readers racing on that first read wait on the Lazy's lock.
 */
public val DrawableResources.DrawableHolder.propsBuyBtnBg: DrawableResource
  get() = propsBuyBtnBgLazy.value

/**
 * First animation frame accessor. The frames are separate properties, so code that steps through
 * the animation must pick the property for each frame itself, for example by listing them in
 * order.
 */
public val DrawableResources.DrawableHolder.sleepAudioPlaying000: DrawableResource
  get() = sleepAudioPlaying000Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying001: DrawableResource
  get() = sleepAudioPlaying001Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying002: DrawableResource
  get() = sleepAudioPlaying002Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying003: DrawableResource
  get() = sleepAudioPlaying003Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying004: DrawableResource
  get() = sleepAudioPlaying004Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying005: DrawableResource
  get() = sleepAudioPlaying005Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying006: DrawableResource
  get() = sleepAudioPlaying006Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying007: DrawableResource
  get() = sleepAudioPlaying007Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying008: DrawableResource
  get() = sleepAudioPlaying008Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying009: DrawableResource
  get() = sleepAudioPlaying009Lazy.value

/**
 * Frame 010 accessor. The property name keeps the zero-padded suffix, so frame ten is
 * sleepAudioPlaying010, not sleepAudioPlaying10.
 */
public val DrawableResources.DrawableHolder.sleepAudioPlaying010: DrawableResource
  get() = sleepAudioPlaying010Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying011: DrawableResource
  get() = sleepAudioPlaying011Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying012: DrawableResource
  get() = sleepAudioPlaying012Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying013: DrawableResource
  get() = sleepAudioPlaying013Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying014: DrawableResource
  get() = sleepAudioPlaying014Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying015: DrawableResource
  get() = sleepAudioPlaying015Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying016: DrawableResource
  get() = sleepAudioPlaying016Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying017: DrawableResource
  get() = sleepAudioPlaying017Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying018: DrawableResource
  get() = sleepAudioPlaying018Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying019: DrawableResource
  get() = sleepAudioPlaying019Lazy.value

/**
 * Frame 020 accessor, backed by sleepAudioPlaying020Lazy and, through it, by
 * createSleepAudioPlaying020. Following this chain leads to compose_sleep_audio_playing_020.png.
 */
public val DrawableResources.DrawableHolder.sleepAudioPlaying020: DrawableResource
  get() = sleepAudioPlaying020Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying021: DrawableResource
  get() = sleepAudioPlaying021Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying022: DrawableResource
  get() = sleepAudioPlaying022Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying023: DrawableResource
  get() = sleepAudioPlaying023Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying024: DrawableResource
  get() = sleepAudioPlaying024Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying025: DrawableResource
  get() = sleepAudioPlaying025Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying026: DrawableResource
  get() = sleepAudioPlaying026Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying027: DrawableResource
  get() = sleepAudioPlaying027Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying028: DrawableResource
  get() = sleepAudioPlaying028Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying029: DrawableResource
  get() = sleepAudioPlaying029Lazy.value

/**
 * Frame 030 accessor. A wrong number, such as reading 030 when 003 was meant, still compiles,
 * because every number from 000 to 065 exists as a property.
 */
public val DrawableResources.DrawableHolder.sleepAudioPlaying030: DrawableResource
  get() = sleepAudioPlaying030Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying031: DrawableResource
  get() = sleepAudioPlaying031Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying032: DrawableResource
  get() = sleepAudioPlaying032Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying033: DrawableResource
  get() = sleepAudioPlaying033Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying034: DrawableResource
  get() = sleepAudioPlaying034Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying035: DrawableResource
  get() = sleepAudioPlaying035Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying036: DrawableResource
  get() = sleepAudioPlaying036Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying037: DrawableResource
  get() = sleepAudioPlaying037Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying038: DrawableResource
  get() = sleepAudioPlaying038Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying039: DrawableResource
  get() = sleepAudioPlaying039Lazy.value

/**
 * Frame 040 accessor. Frame 040 is the 41st frame, because numbering starts at 000.
 */
public val DrawableResources.DrawableHolder.sleepAudioPlaying040: DrawableResource
  get() = sleepAudioPlaying040Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying041: DrawableResource
  get() = sleepAudioPlaying041Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying042: DrawableResource
  get() = sleepAudioPlaying042Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying043: DrawableResource
  get() = sleepAudioPlaying043Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying044: DrawableResource
  get() = sleepAudioPlaying044Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying045: DrawableResource
  get() = sleepAudioPlaying045Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying046: DrawableResource
  get() = sleepAudioPlaying046Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying047: DrawableResource
  get() = sleepAudioPlaying047Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying048: DrawableResource
  get() = sleepAudioPlaying048Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying049: DrawableResource
  get() = sleepAudioPlaying049Lazy.value

/**
 * Frame 050 accessor. Like the other frame accessors, it holds no animation logic, only the
 * lookup.
 */
public val DrawableResources.DrawableHolder.sleepAudioPlaying050: DrawableResource
  get() = sleepAudioPlaying050Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying051: DrawableResource
  get() = sleepAudioPlaying051Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying052: DrawableResource
  get() = sleepAudioPlaying052Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying053: DrawableResource
  get() = sleepAudioPlaying053Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying054: DrawableResource
  get() = sleepAudioPlaying054Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying055: DrawableResource
  get() = sleepAudioPlaying055Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying056: DrawableResource
  get() = sleepAudioPlaying056Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying057: DrawableResource
  get() = sleepAudioPlaying057Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying058: DrawableResource
  get() = sleepAudioPlaying058Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying059: DrawableResource
  get() = sleepAudioPlaying059Lazy.value

/**
 * Frame 060 accessor. Five more frames follow it, ending at 065.
 */
public val DrawableResources.DrawableHolder.sleepAudioPlaying060: DrawableResource
  get() = sleepAudioPlaying060Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying061: DrawableResource
  get() = sleepAudioPlaying061Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying062: DrawableResource
  get() = sleepAudioPlaying062Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying063: DrawableResource
  get() = sleepAudioPlaying063Lazy.value

public val DrawableResources.DrawableHolder.sleepAudioPlaying064: DrawableResource
  get() = sleepAudioPlaying064Lazy.value

/**
 * Last frame accessor, 065. With numbering from 000 this makes 66 frame properties, and 65 is the
 * highest index a caller can use.
 */
public val DrawableResources.DrawableHolder.sleepAudioPlaying065: DrawableResource
  get() = sleepAudioPlaying065Lazy.value
