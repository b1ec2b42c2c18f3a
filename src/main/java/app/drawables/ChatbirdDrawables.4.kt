@file:OptIn(InternalResourceApi::class)

package app.drawables

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

// Plain accessors that forward to the resource factories in this file.
internal fun getComposeSleepBottomStars108(): DrawableResource = composeSleepBottomStars108()

/**
 * Each get* accessor calls the factory with the matching suffix defined later in this file. Kotlin
 * resolves top-level functions regardless of their order in the file, so moving declarations
 * around does not matter.
 */
internal fun getComposeAccompanyChatTitle(): DrawableResource = composeAccompanyChatTitle()

// Res.drawable entries backed by the shared drawable registry.
internal val Res.drawable.sharedDrawable01: DrawableResource
    get() = DrawableRegistry.sharedDrawable01()

/**
 * The getter has no backing field. Every read of Res.drawable.sharedDrawableNN calls
 * DrawableRegistry again.
 */
internal val Res.drawable.sharedDrawable02: DrawableResource
    get() = DrawableRegistry.sharedDrawable02()

internal val Res.drawable.sharedDrawable03: DrawableResource
    get() = DrawableRegistry.sharedDrawable03()

internal val Res.drawable.sharedDrawable04: DrawableResource
    get() = DrawableRegistry.sharedDrawable04()

internal val Res.drawable.sharedDrawable05: DrawableResource
    get() = DrawableRegistry.sharedDrawable05()

internal val Res.drawable.sharedDrawable06: DrawableResource
    get() = DrawableRegistry.sharedDrawable06()

internal val Res.drawable.sharedDrawable07: DrawableResource
    get() = DrawableRegistry.sharedDrawable07()

internal val Res.drawable.sharedDrawable08: DrawableResource
    get() = DrawableRegistry.sharedDrawable08()

internal val Res.drawable.sharedDrawable09: DrawableResource
    get() = DrawableRegistry.sharedDrawable09()

/**
 * Each call to a factory builds a new DrawableResource, and nothing in this file caches it. The
 * single ResourceItem has an empty qualifier set, so this one file serves every locale, theme and
 * density. Passing -1L for both offset and size means the whole file is read, not a slice of a
 * larger file.
 */
internal fun composeAccompanyMusicOpen(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_music_open",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_music_open.xml",-1L,-1L),
        ),
    )

/**
 * The id is "drawable:" plus the file name without its extension. The path repeats that name under
 * the generated-resources folder, so the id and the path must be renamed together. For example,
 * compose_accompany_study_time_044.png gives the id "drawable:compose_accompany_study_time_044".
 */
internal fun composeAccompanyStudyTime044(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_study_time_044",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_044.png",-1L,-1L),
        ),
    )

internal fun composeAccompanyStudyTime096(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_study_time_096",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_096.png",-1L,-1L),
        ),
    )

/**
 * The tap names use an unpadded suffix ("tap_3", not "tap_003"), unlike the three-digit
 * study_time, audio_playing and bottom_stars names. A padded suffix here would point at a file
 * name that differs from this one.
 */
internal fun composeAccompanyTap3(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_tap_3",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_3.png",-1L,-1L),
        ),
    )

/**
 * Frame 000 begins the audio_playing series. The numbers that follow are consecutive, and each
 * maps to a file of exactly that name.
 */
internal fun composeSleepAudioPlaying000(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_audio_playing_000",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_000.png",-1L,-1L),
        ),
    )

internal fun composeSleepAudioPlaying052(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_audio_playing_052",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_052.png",-1L,-1L),
        ),
    )

internal fun composeSleepBottomStars003(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_bottom_stars_003",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_003.png",-1L,-1L),
        ),
    )

internal fun composeSleepBottomStars055(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_bottom_stars_055",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_055.png",-1L,-1L),
        ),
    )

internal fun composeSleepBottomStars107(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_bottom_stars_107",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_107.png",-1L,-1L),
        ),
    )

internal fun composeVoiceRecordCancelFocus(): DrawableResource =
    DrawableResource(
        "drawable:compose_voice_record_cancel_focus",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_voice_record_cancel_focus.png",-1L,-1L),
        ),
    )

/**
 * The factories these accessors call take no arguments and only construct a DrawableResource.
 * Calling an accessor repeatedly therefore returns a new object with the same id and path each
 * time.
 */
internal fun getComposeAccompanyMusicPause(): DrawableResource = composeAccompanyMusicPause()

internal fun getComposeAccompanyStudyTime045(): DrawableResource = composeAccompanyStudyTime045()

internal fun getComposeAccompanyStudyTime097(): DrawableResource = composeAccompanyStudyTime097()

internal fun getComposeAccompanyTap4(): DrawableResource = composeAccompanyTap4()

internal fun getComposeSleepAudioPlaying001(): DrawableResource = composeSleepAudioPlaying001()

internal fun getComposeSleepAudioPlaying053(): DrawableResource = composeSleepAudioPlaying053()

internal fun getComposeSleepBottomStars005(): DrawableResource = composeSleepBottomStars005()

internal fun getComposeSleepBottomStars057(): DrawableResource = composeSleepBottomStars057()

internal fun getComposeSleepBottomStars109(): DrawableResource = composeSleepBottomStars109()

internal fun getIcAccompanyStudyPause(): DrawableResource = icAccompanyStudyPause()

/**
 * These extension properties sit on Res.drawable, so call sites read them as
 * Res.drawable.sharedDrawable10. They obtain their value from DrawableRegistry instead of building
 * a DrawableResource inline like the factories here.
 */
internal val Res.drawable.sharedDrawable10: DrawableResource
    get() = DrawableRegistry.sharedDrawable10()

internal val Res.drawable.sharedDrawable11: DrawableResource
    get() = DrawableRegistry.sharedDrawable11()

internal val Res.drawable.sharedDrawable12: DrawableResource
    get() = DrawableRegistry.sharedDrawable12()

internal val Res.drawable.sharedDrawable13: DrawableResource
    get() = DrawableRegistry.sharedDrawable13()

internal val Res.drawable.sharedDrawable14: DrawableResource
    get() = DrawableRegistry.sharedDrawable14()

internal val Res.drawable.sharedDrawable15: DrawableResource
    get() = DrawableRegistry.sharedDrawable15()

internal val Res.drawable.sharedDrawable16: DrawableResource
    get() = DrawableRegistry.sharedDrawable16()

internal val Res.drawable.sharedDrawable17: DrawableResource
    get() = DrawableRegistry.sharedDrawable17()

internal val Res.drawable.sharedDrawable18: DrawableResource
    get() = DrawableRegistry.sharedDrawable18()

/**
 * This is another .xml entry, so the vector loading described for compose_accompany_music_open
 * applies here as well.
 */
internal fun composeAccompanyMusicPause(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_music_pause",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_music_pause.xml",-1L,-1L),
        ),
    )

internal fun composeAccompanyStudyTime045(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_study_time_045",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_045.png",-1L,-1L),
        ),
    )

internal fun composeAccompanyStudyTime097(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_study_time_097",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_097.png",-1L,-1L),
        ),
    )

internal fun composeAccompanyTap4(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_tap_4",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_4.png",-1L,-1L),
        ),
    )

internal fun composeSleepAudioPlaying001(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_audio_playing_001",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_001.png",-1L,-1L),
        ),
    )

internal fun composeSleepAudioPlaying053(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_audio_playing_053",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_053.png",-1L,-1L),
        ),
    )

/**
 * No accessor here forwards to composeSleepBottomStars004. It is reached only by calling this
 * factory directly.
 */
internal fun composeSleepBottomStars004(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_bottom_stars_004",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_004.png",-1L,-1L),
        ),
    )

internal fun composeSleepBottomStars056(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_bottom_stars_056",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_056.png",-1L,-1L),
        ),
    )

/**
 * This factory also has an accessor, getComposeSleepBottomStars108, at the top of the file.
 * Renaming one means renaming the other.
 */
internal fun composeSleepBottomStars108(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_bottom_stars_108",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_108.png",-1L,-1L),
        ),
    )

/**
 * The id and the path both spell "conpose_accompany_chat_title", while the function name spells
 * "compose". The file is found through the path string, so the path must match the bundled file
 * name exactly. Renaming the function has no effect at runtime.
 */
internal fun composeAccompanyChatTitle(): DrawableResource =
    DrawableResource(
        "drawable:conpose_accompany_chat_title",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/conpose_accompany_chat_title.xml",-1L,-1L),
        ),
    )

internal fun getComposeAccompanyOpenInputIcon(): DrawableResource = composeAccompanyOpenInputIcon()

internal fun getComposeAccompanyStudyTime046(): DrawableResource = composeAccompanyStudyTime046()

internal fun getComposeAccompanyStudyTime098(): DrawableResource = composeAccompanyStudyTime098()

internal fun getComposeAccompanyTap5(): DrawableResource = composeAccompanyTap5()

internal fun getComposeSleepAudioPlaying002(): DrawableResource = composeSleepAudioPlaying002()

internal fun getComposeSleepAudioPlaying054(): DrawableResource = composeSleepAudioPlaying054()

internal fun getComposeSleepBottomStars006(): DrawableResource = composeSleepBottomStars006()

internal fun getComposeSleepBottomStars058(): DrawableResource = composeSleepBottomStars058()

internal fun getComposeSleepBottomStars110(): DrawableResource = composeSleepBottomStars110()

internal fun getIcDone(): DrawableResource = icDone()

internal val Res.drawable.sharedDrawable19: DrawableResource
    get() = DrawableRegistry.sharedDrawable19()

internal val Res.drawable.sharedDrawable20: DrawableResource
    get() = DrawableRegistry.sharedDrawable20()

internal val Res.drawable.sharedDrawable21: DrawableResource
    get() = DrawableRegistry.sharedDrawable21()

internal val Res.drawable.sharedDrawable22: DrawableResource
    get() = DrawableRegistry.sharedDrawable22()

internal val Res.drawable.sharedDrawable23: DrawableResource
    get() = DrawableRegistry.sharedDrawable23()

internal val Res.drawable.sharedDrawable24: DrawableResource
    get() = DrawableRegistry.sharedDrawable24()

internal val Res.drawable.sharedDrawable25: DrawableResource
    get() = DrawableRegistry.sharedDrawable25()

internal val Res.drawable.sharedDrawable26: DrawableResource
    get() = DrawableRegistry.sharedDrawable26()

internal val Res.drawable.sharedDrawable27: DrawableResource
    get() = DrawableRegistry.sharedDrawable27()

/**
 * This is an .xml vector entry. Swapping in a bitmap means changing the extension in the path too.
 */
internal fun composeAccompanyOpenInputIcon(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_open_input_icon",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_open_input_icon.xml",-1L,-1L),
        ),
    )

internal fun composeAccompanyStudyTime046(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_study_time_046",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_046.png",-1L,-1L),
        ),
    )

internal fun composeAccompanyStudyTime098(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_study_time_098",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_098.png",-1L,-1L),
        ),
    )

internal fun composeAccompanyTap5(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_tap_5",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_5.png",-1L,-1L),
        ),
    )

internal fun composeSleepAudioPlaying002(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_audio_playing_002",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_002.png",-1L,-1L),
        ),
    )

internal fun composeSleepAudioPlaying054(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_audio_playing_054",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_054.png",-1L,-1L),
        ),
    )

internal fun composeSleepBottomStars005(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_bottom_stars_005",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_005.png",-1L,-1L),
        ),
    )

internal fun composeSleepBottomStars057(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_bottom_stars_057",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_057.png",-1L,-1L),
        ),
    )

internal fun composeSleepBottomStars109(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_bottom_stars_109",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_109.png",-1L,-1L),
        ),
    )

/**
 * ic_accompany_study_pause is bundled as a .png, while ic_done below is .xml. Keep each extension
 * in step with the file actually packaged, because the loader chooses vector or bitmap handling
 * from it.
 */
internal fun icAccompanyStudyPause(): DrawableResource =
    DrawableResource(
        "drawable:ic_accompany_study_pause",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/ic_accompany_study_pause.png",-1L,-1L),
        ),
    )

internal fun getComposeAccompanySlashIcon(): DrawableResource = composeAccompanySlashIcon()

internal fun getComposeAccompanyStudyTime047(): DrawableResource = composeAccompanyStudyTime047()

internal fun getComposeAccompanyStudyTime099(): DrawableResource = composeAccompanyStudyTime099()

internal fun getComposeAccompanyTap6(): DrawableResource = composeAccompanyTap6()

internal fun getComposeSleepAudioPlaying003(): DrawableResource = composeSleepAudioPlaying003()

internal fun getComposeSleepAudioPlaying055(): DrawableResource = composeSleepAudioPlaying055()

/**
 * Unlike the accessors around them, these three forward to getSleepBottomStars007, 059 and 111
 * rather than to a compose* factory. Editing a compose* factory in this file does not change what
 * they return.
 */
internal fun getComposeSleepBottomStars007(): DrawableResource = getSleepBottomStars007()

internal fun getComposeSleepBottomStars059(): DrawableResource = getSleepBottomStars059()

internal fun getComposeSleepBottomStars111(): DrawableResource = getSleepBottomStars111()

/**
 * This forwards one get* function under another name. Renaming either one means updating this
 * line.
 */
internal fun accessIntimacyLevelAchieveBtnRewrite(): DrawableResource = getIntimacyLevelAchieveBtnRewrite()

internal val Res.drawable.sharedDrawable28: DrawableResource
    get() = DrawableRegistry.sharedDrawable28()

internal val Res.drawable.sharedDrawable29: DrawableResource
    get() = DrawableRegistry.sharedDrawable29()

internal val Res.drawable.sharedDrawable30: DrawableResource
    get() = DrawableRegistry.sharedDrawable30()

internal val Res.drawable.sharedDrawable31: DrawableResource
    get() = DrawableRegistry.sharedDrawable31()

internal val Res.drawable.sharedDrawable32: DrawableResource
    get() = DrawableRegistry.sharedDrawable32()

internal val Res.drawable.sharedDrawable33: DrawableResource
    get() = DrawableRegistry.sharedDrawable33()

internal val Res.drawable.sharedDrawable34: DrawableResource
    get() = DrawableRegistry.sharedDrawable34()

internal val Res.drawable.sharedDrawable35: DrawableResource
    get() = DrawableRegistry.sharedDrawable35()

internal val Res.drawable.sharedDrawable36: DrawableResource
    get() = DrawableRegistry.sharedDrawable36()

internal fun composeAccompanySlashIcon(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_slash_icon",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_slash_icon.xml",-1L,-1L),
        ),
    )

internal fun composeAccompanyStudyTime047(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_study_time_047",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_047.png",-1L,-1L),
        ),
    )

internal fun composeAccompanyStudyTime099(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_study_time_099",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_099.png",-1L,-1L),
        ),
    )

internal fun composeAccompanyTap6(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_tap_6",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_6.png",-1L,-1L),
        ),
    )

internal fun composeSleepAudioPlaying003(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_audio_playing_003",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_003.png",-1L,-1L),
        ),
    )

internal fun composeSleepAudioPlaying055(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_audio_playing_055",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_055.png",-1L,-1L),
        ),
    )

internal fun composeSleepBottomStars006(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_bottom_stars_006",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_006.png",-1L,-1L),
        ),
    )

internal fun composeSleepBottomStars058(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_bottom_stars_058",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_058.png",-1L,-1L),
        ),
    )

internal fun composeSleepBottomStars110(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_bottom_stars_110",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_110.png",-1L,-1L),
        ),
    )

/**
 * The id "drawable:ic_done" has no compose_ prefix, but the id and path still follow the same
 * naming rule as the other entries.
 */
internal fun icDone(): DrawableResource =
    DrawableResource(
        "drawable:ic_done",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/ic_done.xml",-1L,-1L),
        ),
    )

internal fun getComposeAccompanySleepIcon(): DrawableResource = composeAccompanySleepIcon()

internal fun getComposeAccompanyStudyTime048(): DrawableResource = composeAccompanyStudyTime048()

internal fun getComposeAccompanyStudyTime100(): DrawableResource = composeAccompanyStudyTime100()

internal fun getComposeAccompanyTap7(): DrawableResource = composeAccompanyTap7()

internal fun getComposeSleepAudioPlaying004(): DrawableResource = composeSleepAudioPlaying004()

internal fun getComposeSleepAudioPlaying056(): DrawableResource = composeSleepAudioPlaying056()

/**
 * The same forwarding to getSleepBottomStars* applies to 008, 060 and 112.
 */
internal fun getComposeSleepBottomStars008(): DrawableResource = getSleepBottomStars008()

internal fun getComposeSleepBottomStars060(): DrawableResource = getSleepBottomStars060()

internal fun getComposeSleepBottomStars112(): DrawableResource = getSleepBottomStars112()

/**
 * This forwards to getIntimacyLevelBtnPhoto in the same way.
 */
internal fun accessIntimacyLevelBtnPhoto(): DrawableResource = getIntimacyLevelBtnPhoto()

internal val Res.drawable.sharedDrawable37: DrawableResource
    get() = DrawableRegistry.sharedDrawable37()

internal val Res.drawable.sharedDrawable38: DrawableResource
    get() = DrawableRegistry.sharedDrawable38()

internal val Res.drawable.sharedDrawable39: DrawableResource
    get() = DrawableRegistry.sharedDrawable39()

internal val Res.drawable.sharedDrawable40: DrawableResource
    get() = DrawableRegistry.sharedDrawable40()

internal val Res.drawable.sharedDrawable41: DrawableResource
    get() = DrawableRegistry.sharedDrawable41()

internal val Res.drawable.sharedDrawable42: DrawableResource
    get() = DrawableRegistry.sharedDrawable42()

internal val Res.drawable.sharedDrawable43: DrawableResource
    get() = DrawableRegistry.sharedDrawable43()

internal val Res.drawable.sharedDrawable44: DrawableResource
    get() = DrawableRegistry.sharedDrawable44()

internal val Res.drawable.sharedDrawable45: DrawableResource
    get() = DrawableRegistry.sharedDrawable45()

internal fun composeAccompanySleepIcon(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_sleep_icon",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_sleep_icon.xml",-1L,-1L),
        ),
    )

internal fun composeAccompanyStudyTime048(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_study_time_048",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_048.png",-1L,-1L),
        ),
    )

/**
 * Here the suffix 100 is already three digits. The zero padding in 044 to 099 keeps every name in
 * this series the same width, and the padded suffix appears verbatim in both the id and the path.
 */
internal fun composeAccompanyStudyTime100(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_study_time_100",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_100.png",-1L,-1L),
        ),
    )

internal fun composeAccompanyTap7(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_tap_7",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_7.png",-1L,-1L),
        ),
    )

internal fun composeSleepAudioPlaying004(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_audio_playing_004",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_004.png",-1L,-1L),
        ),
    )

internal fun composeSleepAudioPlaying056(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_audio_playing_056",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_056.png",-1L,-1L),
        ),
    )
