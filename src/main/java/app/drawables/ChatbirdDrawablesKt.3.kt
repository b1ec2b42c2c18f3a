package app.drawables

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ResourceItem

/**
 * Each extension property has only a getter and no backing field, so every read calls the accessor
 * again and nothing is cached here. The getter never uses the Res.drawable receiver, which only
 * scopes the name for callers.
 */
public val Res.drawable.compose_accompanySleepIcon: DrawableResource
  get() = ComposeResourceAccessors.composeAccompanySleepIcon()

/**
 * Callers see the property name, not the accessor name, so renaming the property breaks them at
 * compile time even if the accessor stays the same.
 */
public val Res.drawable.compose_accompanyStudyTime048: DrawableResource
  get() = ComposeResourceAccessors.composeAccompanyStudyTime048()

public val Res.drawable.compose_accompanyStudyTime100: DrawableResource
  get() = ComposeResourceAccessors.composeAccompanyStudyTime100()

public val Res.drawable.compose_accompanyTap7: DrawableResource
  get() = ComposeResourceAccessors.composeAccompanyTap7()

public val Res.drawable.compose_sleepAudioPlaying004: DrawableResource
  get() = ComposeResourceAccessors.composeSleepAudioPlaying004()

public val Res.drawable.compose_sleepAudioPlaying056: DrawableResource
  get() = ComposeResourceAccessors.composeSleepAudioPlaying056()

/**
 * These three getters call accessors with a get prefix instead of the compose prefix used above.
 * Only the accessor names differ; the properties delegate in the same way.
 */
public val Res.drawable.compose_sleepBottomStars008: DrawableResource
  get() = ComposeResourceAccessors.getSleepBottomStars008()

public val Res.drawable.compose_sleepBottomStars060: DrawableResource
  get() = ComposeResourceAccessors.getSleepBottomStars060()

public val Res.drawable.compose_sleepBottomStars112: DrawableResource
  get() = ComposeResourceAccessors.getSleepBottomStars112()

/**
 * drawableResource10 through drawableResource44 form a run with one property per number, and each
 * delegates to the accessor of the same name.
 */
public val Res.drawable.drawableResource10: DrawableResource
  get() = ComposeResourceAccessors.drawableResource10()

public val Res.drawable.drawableResource11: DrawableResource
  get() = ComposeResourceAccessors.drawableResource11()

public val Res.drawable.drawableResource12: DrawableResource
  get() = ComposeResourceAccessors.drawableResource12()

public val Res.drawable.drawableResource13: DrawableResource
  get() = ComposeResourceAccessors.drawableResource13()

public val Res.drawable.drawableResource14: DrawableResource
  get() = ComposeResourceAccessors.drawableResource14()

public val Res.drawable.drawableResource15: DrawableResource
  get() = ComposeResourceAccessors.drawableResource15()

public val Res.drawable.drawableResource16: DrawableResource
  get() = ComposeResourceAccessors.drawableResource16()

public val Res.drawable.drawableResource17: DrawableResource
  get() = ComposeResourceAccessors.drawableResource17()

public val Res.drawable.drawableResource18: DrawableResource
  get() = ComposeResourceAccessors.drawableResource18()

public val Res.drawable.drawableResource19: DrawableResource
  get() = ComposeResourceAccessors.drawableResource19()

public val Res.drawable.drawableResource20: DrawableResource
  get() = ComposeResourceAccessors.drawableResource20()

public val Res.drawable.drawableResource21: DrawableResource
  get() = ComposeResourceAccessors.drawableResource21()

public val Res.drawable.drawableResource22: DrawableResource
  get() = ComposeResourceAccessors.drawableResource22()

public val Res.drawable.drawableResource23: DrawableResource
  get() = ComposeResourceAccessors.drawableResource23()

public val Res.drawable.drawableResource24: DrawableResource
  get() = ComposeResourceAccessors.drawableResource24()

public val Res.drawable.drawableResource25: DrawableResource
  get() = ComposeResourceAccessors.drawableResource25()

public val Res.drawable.drawableResource26: DrawableResource
  get() = ComposeResourceAccessors.drawableResource26()

public val Res.drawable.drawableResource27: DrawableResource
  get() = ComposeResourceAccessors.drawableResource27()

public val Res.drawable.drawableResource28: DrawableResource
  get() = ComposeResourceAccessors.drawableResource28()

public val Res.drawable.drawableResource29: DrawableResource
  get() = ComposeResourceAccessors.drawableResource29()

public val Res.drawable.drawableResource30: DrawableResource
  get() = ComposeResourceAccessors.drawableResource30()

public val Res.drawable.drawableResource31: DrawableResource
  get() = ComposeResourceAccessors.drawableResource31()

public val Res.drawable.drawableResource32: DrawableResource
  get() = ComposeResourceAccessors.drawableResource32()

public val Res.drawable.drawableResource33: DrawableResource
  get() = ComposeResourceAccessors.drawableResource33()

public val Res.drawable.drawableResource34: DrawableResource
  get() = ComposeResourceAccessors.drawableResource34()

public val Res.drawable.drawableResource35: DrawableResource
  get() = ComposeResourceAccessors.drawableResource35()

public val Res.drawable.drawableResource36: DrawableResource
  get() = ComposeResourceAccessors.drawableResource36()

public val Res.drawable.drawableResource37: DrawableResource
  get() = ComposeResourceAccessors.drawableResource37()

public val Res.drawable.drawableResource38: DrawableResource
  get() = ComposeResourceAccessors.drawableResource38()

public val Res.drawable.drawableResource39: DrawableResource
  get() = ComposeResourceAccessors.drawableResource39()

public val Res.drawable.drawableResource40: DrawableResource
  get() = ComposeResourceAccessors.drawableResource40()

public val Res.drawable.drawableResource41: DrawableResource
  get() = ComposeResourceAccessors.drawableResource41()

public val Res.drawable.drawableResource42: DrawableResource
  get() = ComposeResourceAccessors.drawableResource42()

public val Res.drawable.drawableResource43: DrawableResource
  get() = ComposeResourceAccessors.drawableResource43()

public val Res.drawable.drawableResource44: DrawableResource
  get() = ComposeResourceAccessors.drawableResource44()

/**
 * A new DrawableResource is built on every call. The id is "drawable:" plus the file name without
 * its extension. The path must name a file packed under
 * composeResources/chatbird.shared.generated.resources/drawable/, and a wrong id or path still
 * compiles but fails only when the image is loaded. The empty qualifier set makes this item the
 * only variant for every locale, theme and density. The two -1 values are the offset and size,
 * which tell the loader to read the whole file rather than a slice of it.
 */
public fun accompanyChatShadow(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_accompany_chat_shadow",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_chat_shadow.png", -1, -1)
  )
)

/**
 * The id and path keep the mixed-case closeIcon exactly as the file name spells it. Lookup matches
 * the string as written, so changing the case in only one place makes the id and path disagree.
 */
public fun accompanyCloseIcon(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_accompany_closeIcon",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_closeIcon.png", -1, -1)
  )
)

/**
 * This item is an .xml file, so painterResource loads it as a vector instead of decoding it as a
 * bitmap. Changing the extension in the path changes which loader is chosen.
 */
public fun accompanyCloseInputIcon(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_accompany_close_input_icon",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_close_input_icon.xml", -1, -1)
  )
)

public fun accompanyCompanionLog(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_accompany_companion_log",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_companion_log.xml", -1, -1)
  )
)

/**
 * Numbered resources come in runs, such as 035 to 038 and 087 to 090. The zero-padded three-digit
 * number appears in both the id and the path, and the two must match.
 */
public fun accompanyStudyTime035(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_accompany_study_time_035",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_035.png", -1, -1)
  )
)

public fun accompanyStudyTime036(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_accompany_study_time_036",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_036.png", -1, -1)
  )
)

public fun accompanyStudyTime037(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_accompany_study_time_037",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_037.png", -1, -1)
  )
)

public fun accompanyStudyTime038(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_accompany_study_time_038",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_038.png", -1, -1)
  )
)

public fun accompanyStudyTime087(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_accompany_study_time_087",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_087.png", -1, -1)
  )
)

public fun accompanyStudyTime088(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_accompany_study_time_088",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_088.png", -1, -1)
  )
)

public fun accompanyStudyTime089(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_accompany_study_time_089",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_089.png", -1, -1)
  )
)

public fun accompanyStudyTime090(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_accompany_study_time_090",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_090.png", -1, -1)
  )
)

public fun icDiamondSmall(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_ic_diamond_small",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_diamond_small.png", -1, -1)
  )
)

public fun icHeart(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_ic_heart",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_heart.png", -1, -1)
  )
)

public fun icIntimacyRule(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_ic_intimacy_rule",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_intimacy_rule.xml", -1, -1)
  )
)

public fun icPropDialogDivider(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_ic_prop_dialog_divider",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_prop_dialog_divider.png", -1, -1)
  )
)

/**
 * The sleep_audio_playing runs are 042 to 046 and 094 to 097, but 042 and 094 are defined further
 * down. The functions are not in numeric order, so a search for one number must cover the whole
 * file.
 */
public fun sleepAudioPlaying043(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_sleep_audio_playing_043",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_043.png", -1, -1)
  )
)

public fun sleepAudioPlaying044(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_sleep_audio_playing_044",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_044.png", -1, -1)
  )
)

public fun sleepAudioPlaying045(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_sleep_audio_playing_045",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_045.png", -1, -1)
  )
)

public fun sleepAudioPlaying046(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_sleep_audio_playing_046",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_046.png", -1, -1)
  )
)

public fun sleepAudioPlaying095(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_sleep_audio_playing_095",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_095.png", -1, -1)
  )
)

public fun sleepAudioPlaying096(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_sleep_audio_playing_096",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_096.png", -1, -1)
  )
)

public fun sleepAudioPlaying097(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_sleep_audio_playing_097",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_097.png", -1, -1)
  )
)

/**
 * The sleep_bottom_stars runs are 045 to 049 and 097 to 101, plus a lone 149. 045 and 097 are
 * defined further down, so these functions are not in numeric order either.
 */
public fun sleepBottomStars046(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_sleep_bottom_stars_046",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_046.png", -1, -1)
  )
)

public fun sleepBottomStars047(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_sleep_bottom_stars_047",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_047.png", -1, -1)
  )
)

public fun sleepBottomStars048(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_sleep_bottom_stars_048",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_048.png", -1, -1)
  )
)

public fun sleepBottomStars049(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_sleep_bottom_stars_049",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_049.png", -1, -1)
  )
)

public fun sleepBottomStars098(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_sleep_bottom_stars_098",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_098.png", -1, -1)
  )
)

public fun sleepBottomStars099(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_sleep_bottom_stars_099",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_099.png", -1, -1)
  )
)

public fun sleepBottomStars100(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_sleep_bottom_stars_100",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_100.png", -1, -1)
  )
)

public fun sleepBottomStars101(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_sleep_bottom_stars_101",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_101.png", -1, -1)
  )
)

public fun sleepBottomStars149(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_sleep_bottom_stars_149",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_149.png", -1, -1)
  )
)

/**
 * This is another .xml vector with a single unqualified item, loaded the same way as the other
 * .xml entries.
 */
public fun sleepTimeSettingTitle(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_sleep_time_setting_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_time_setting_title.xml", -1, -1)
  )
)

public fun storyBgLine(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_story_bg_line",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_story_bg_line.xml", -1, -1)
  )
)

public fun storyBgText(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_story_bg_text",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_story_bg_text.png", -1, -1)
  )
)

/**
 * The tap numbers 10 to 14 are not zero-padded, unlike the three-digit study and sleep numbers.
 * Code that builds these names from a counter must not pad them, or the id will not match any
 * function here.
 */
public fun accompanyTap10(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_accompany_tap_10",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_10.png", -1, -1)
  )
)

public fun accompanyTap11(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_accompany_tap_11",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_11.png", -1, -1)
  )
)

public fun accompanyTap12(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_accompany_tap_12",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_12.png", -1, -1)
  )
)

public fun accompanyTap13(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_accompany_tap_13",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_13.png", -1, -1)
  )
)

public fun accompanyTap14(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_accompany_tap_14",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_14.png", -1, -1)
  )
)

public fun icDialogClose(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_ic_dialog_close",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_dialog_close.png", -1, -1)
  )
)

public fun sleepAudioPlaying042(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_sleep_audio_playing_042",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_042.png", -1, -1)
  )
)

public fun sleepAudioPlaying094(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_sleep_audio_playing_094",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_094.png", -1, -1)
  )
)

public fun sleepBottomStars045(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_sleep_bottom_stars_045",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_045.png", -1, -1)
  )
)

public fun sleepBottomStars097(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_sleep_bottom_stars_097",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_097.png", -1, -1)
  )
)

/**
 * Like sleepTimeSettingTitle, this points to an .xml vector. The id and path share the same name
 * stem, with .xml kept only in the path.
 */
public fun sleepTimeSettingDivider(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_sleep_time_setting_divider",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_time_setting_divider.xml", -1, -1)
  )
)
