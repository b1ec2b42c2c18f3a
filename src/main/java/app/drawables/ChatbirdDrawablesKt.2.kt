package app.drawables

import org.jetbrains.compose.resources.DrawableResource

// Drawable resources of the shared resource set. Each factory builds a DrawableResource from its id
// and resource path, the ...Drawable functions hand on the resource of a factory, and the
// Res.drawable properties read through the shared ComposeResourceAccessors object.
internal fun sleepBottomStars092(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_sleep_bottom_stars_092",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_092.png",
                -1,
                -1,
            ),
        ),
    )

/**
 * Every call builds a new DrawableResource; nothing here caches the result. The single
 * ResourceItem has an empty qualifier set, so it is the only variant and is chosen for every
 * locale, theme and density. The two -1 values are the offset and size arguments, and they are
 * left unset so the whole file at the path is read. The id after "drawable:" repeats the file name
 * without its extension, for example compose_sleep_bottom_stars_144 and
 * compose_sleep_bottom_stars_144.png. Renaming the file means changing both strings.
 */
internal fun sleepBottomStars144(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_sleep_bottom_stars_144",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_144.png",
                -1,
                -1,
            ),
        ),
    )

/**
 * The ...Drawable functions only forward to the factory of the same stem, so calling one gives
 * exactly what the factory gives. Both are internal, so code outside this module can't call
 * either. It has to go through the public Res.drawable properties instead.
 */
internal fun accompanyStudyTime030Drawable(): DrawableResource = accompanyStudyTime030()

internal fun accompanyStudyTime082Drawable(): DrawableResource = accompanyStudyTime082()

internal fun accompanyTalkIconDrawable(): DrawableResource = accompanyTalkIcon()

internal fun companionshipTimeBuyIconDrawable(): DrawableResource = companionshipTimeBuyIcon()

internal fun sleepAudioPlaying038Drawable(): DrawableResource = sleepAudioPlaying038()

internal fun sleepAudioPlaying090Drawable(): DrawableResource = sleepAudioPlaying090()

internal fun sleepBottomStars042Drawable(): DrawableResource = sleepBottomStars042()

internal fun sleepBottomStars094Drawable(): DrawableResource = sleepBottomStars094()

internal fun sleepBottomStars146Drawable(): DrawableResource = sleepBottomStars146()

/**
 * This extension property has only a getter and no backing field. The accessor call runs again on
 * every read, so callers that need the same object across reads should keep it themselves. Unlike
 * the factories it is public, which makes it the way into these resources from other modules.
 */
public val Res.drawable.accompanyModeExpand: DrawableResource
  get() = ComposeResourceAccessors.accompanyModeExpand()

public val Res.drawable.accompanyStudyTime043: DrawableResource
  get() = ComposeResourceAccessors.accompanyStudyTime043()

public val Res.drawable.accompanyStudyTime095: DrawableResource
  get() = ComposeResourceAccessors.accompanyStudyTime095()

public val Res.drawable.accompanyTap2: DrawableResource
  get() = ComposeResourceAccessors.accompanyTap2()

public val Res.drawable.propsBuyBtnBg: DrawableResource
  get() = ComposeResourceAccessors.propsBuyBtnBg()

public val Res.drawable.sleepAudioPlaying051: DrawableResource
  get() = ComposeResourceAccessors.sleepAudioPlaying051()

public val Res.drawable.composeSleepBottomStars003: DrawableResource
  get() = ComposeResourceAccessors.composeSleepBottomStars003()

public val Res.drawable.composeSleepBottomStars055: DrawableResource
  get() = ComposeResourceAccessors.composeSleepBottomStars055()

public val Res.drawable.composeSleepBottomStars107: DrawableResource
  get() = ComposeResourceAccessors.composeSleepBottomStars107()

public val Res.drawable.composeVoiceRecordCancelFocus: DrawableResource
  get() = ComposeResourceAccessors.composeVoiceRecordCancelFocus()

/**
 * The frame number in the name is zero-padded to three digits in the id, the file name and the
 * function name. Frame 30 is _030 and frame 82 is _082. A new frame must keep that padding in all
 * three places, or the id and the path stop matching the packaged file.
 */
internal fun accompanyStudyTime030(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_accompany_study_time_030",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_030.png",
                -1,
                -1,
            ),
        ),
    )

/**
 * Same shape as the other study-time frames. Only the three-digit suffix changes, here 082 in the
 * id, the path and the name.
 */
internal fun accompanyStudyTime082(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_accompany_study_time_082",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_082.png",
                -1,
                -1,
            ),
        ),
    )

/**
 * This resource points at an .xml file while the numbered frames point at .png files. Compose
 * resources load .xml drawables as vector images and other files as bitmaps, so changing the
 * extension changes how it is decoded.
 */
internal fun accompanyTalkIcon(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_accompany_talk_icon",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_talk_icon.xml",
                -1,
                -1,
            ),
        ),
    )

/**
 * Also an .xml drawable, so it is loaded as a vector. The path has to keep the .xml ending for
 * that.
 */
internal fun companionshipTimeBuyIcon(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_companionship_time_buy_icon",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_companionship_time_buy_icon.xml",
                -1,
                -1,
            ),
        ),
    )

/**
 * Frame 38 of the sleep audio animation, padded to 038 in the id, the file name and the function
 * name.
 */
internal fun sleepAudioPlaying038(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_sleep_audio_playing_038",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_038.png",
                -1,
                -1,
            ),
        ),
    )

internal fun sleepAudioPlaying090(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_sleep_audio_playing_090",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_090.png",
                -1,
                -1,
            ),
        ),
    )

/**
 * Frame 41 of the bottom-stars animation. The factory name drops the compose_ prefix that the id
 * and the file name carry, so a search for the asset should use the id string.
 */
internal fun sleepBottomStars041(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_sleep_bottom_stars_041",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_041.png",
                -1,
                -1,
            ),
        ),
    )

internal fun sleepBottomStars093(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_sleep_bottom_stars_093",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_093.png",
                -1,
                -1,
            ),
        ),
    )

internal fun sleepBottomStars145(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_sleep_bottom_stars_145",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_145.png",
                -1,
                -1,
            ),
        ),
    )

/**
 * Forwards to accompanyStudyTime031, which builds the resource for
 * compose_accompany_study_time_031.png.
 */
internal fun accompanyStudyTime031Drawable(): DrawableResource = accompanyStudyTime031()

internal fun accompanyStudyTime083Drawable(): DrawableResource = accompanyStudyTime083()

internal fun accompanyTalkTitleIconDrawable(): DrawableResource = accompanyTalkTitleIcon()

internal fun companionshipTimeSettingIconDrawable(): DrawableResource = companionshipTimeSettingIcon()

internal fun sleepAudioPlaying039Drawable(): DrawableResource = sleepAudioPlaying039()

internal fun sleepAudioPlaying091Drawable(): DrawableResource = sleepAudioPlaying091()

internal fun sleepBottomStars043Drawable(): DrawableResource = sleepBottomStars043()

internal fun sleepBottomStars095Drawable(): DrawableResource = sleepBottomStars095()

internal fun sleepBottomStars147Drawable(): DrawableResource = sleepBottomStars147()

/**
 * Public read-only access to this drawable through Res.drawable. Each read calls the accessor
 * again.
 */
public val Res.drawable.composeAccompanyMusicOpen: DrawableResource
  get() = ComposeResourceAccessors.composeAccompanyMusicOpen()

public val Res.drawable.composeAccompanyStudyTime044: DrawableResource
  get() = ComposeResourceAccessors.composeAccompanyStudyTime044()

public val Res.drawable.composeAccompanyStudyTime096: DrawableResource
  get() = ComposeResourceAccessors.composeAccompanyStudyTime096()

public val Res.drawable.composeAccompanyTap3: DrawableResource
  get() = ComposeResourceAccessors.composeAccompanyTap3()

public val Res.drawable.composeSleepAudioPlaying000: DrawableResource
  get() = ComposeResourceAccessors.composeSleepAudioPlaying000()

public val Res.drawable.composeSleepAudioPlaying052: DrawableResource
  get() = ComposeResourceAccessors.composeSleepAudioPlaying052()

public val Res.drawable.composeSleepBottomStars004: DrawableResource
  get() = ComposeResourceAccessors.composeSleepBottomStars004()

public val Res.drawable.composeSleepBottomStars056: DrawableResource
  get() = ComposeResourceAccessors.composeSleepBottomStars056()

public val Res.drawable.composeSleepBottomStars108: DrawableResource
  get() = ComposeResourceAccessors.composeSleepBottomStars108()

public val Res.drawable.composeAccompanyChatTitle: DrawableResource
  get() = ComposeResourceAccessors.composeAccompanyChatTitle()

/**
 * The pattern is the same as the other numbered frames, and only the 031 suffix differs. The id
 * and the path must change together if the frame is renumbered.
 */
internal fun accompanyStudyTime031(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_accompany_study_time_031",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_031.png",
                -1,
                -1,
            ),
        ),
    )

internal fun accompanyStudyTime083(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_accompany_study_time_083",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_083.png",
                -1,
                -1,
            ),
        ),
    )

/**
 * An .xml asset, loaded as a vector like the other icon and line drawables in this set.
 */
internal fun accompanyTalkTitleIcon(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_accompany_talk_title_icon",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_talk_title_icon.xml",
                -1,
                -1,
            ),
        ),
    )

/**
 * The id and the path both end in compose_companionship_time_setting_icon. The function name
 * leaves out the compose_ prefix, so the name alone doesn't give the file name.
 */
internal fun companionshipTimeSettingIcon(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_companionship_time_setting_icon",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_companionship_time_setting_icon.xml",
                -1,
                -1,
            ),
        ),
    )

internal fun sleepAudioPlaying039(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_sleep_audio_playing_039",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_039.png",
                -1,
                -1,
            ),
        ),
    )

internal fun sleepAudioPlaying091(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_sleep_audio_playing_091",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_091.png",
                -1,
                -1,
            ),
        ),
    )

internal fun sleepBottomStars042(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_sleep_bottom_stars_042",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_042.png",
                -1,
                -1,
            ),
        ),
    )

internal fun sleepBottomStars094(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_sleep_bottom_stars_094",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_094.png",
                -1,
                -1,
            ),
        ),
    )

internal fun sleepBottomStars146(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_sleep_bottom_stars_146",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_146.png",
                -1,
                -1,
            ),
        ),
    )

internal fun virtualDetailIntimacyLevelBgDrawable(): DrawableResource = virtualDetailIntimacyLevelBg()

internal fun accompanyStudyTime032Drawable(): DrawableResource = accompanyStudyTime032()

internal fun accompanyStudyTime084Drawable(): DrawableResource = accompanyStudyTime084()

internal fun accompanyTalkTitleLineDrawable(): DrawableResource = accompanyTalkTitleLine()

internal fun companionshipTimesettingBgDrawable(): DrawableResource = companionshipTimesettingBg()

internal fun sleepAudioPlaying040Drawable(): DrawableResource = sleepAudioPlaying040()

internal fun sleepAudioPlaying092Drawable(): DrawableResource = sleepAudioPlaying092()

internal fun sleepBottomStars044Drawable(): DrawableResource = sleepBottomStars044()

internal fun sleepBottomStars096Drawable(): DrawableResource = sleepBottomStars096()

internal fun sleepBottomStars148Drawable(): DrawableResource = sleepBottomStars148()

public val Res.drawable.composeAccompanyOptionIcon: DrawableResource
  get() = ComposeResourceAccessors.composeAccompanyOptionIcon()

public val Res.drawable.composeAccompanyStudyTime045: DrawableResource
  get() = ComposeResourceAccessors.composeAccompanyStudyTime045()

public val Res.drawable.composeAccompanyStudyTime097: DrawableResource
  get() = ComposeResourceAccessors.composeAccompanyStudyTime097()

public val Res.drawable.composeAccompanyTap4: DrawableResource
  get() = ComposeResourceAccessors.composeAccompanyTap4()

public val Res.drawable.composeSleepAudioPlaying001: DrawableResource
  get() = ComposeResourceAccessors.composeSleepAudioPlaying001()

public val Res.drawable.composeSleepAudioPlaying053: DrawableResource
  get() = ComposeResourceAccessors.composeSleepAudioPlaying053()

public val Res.drawable.composeSleepBottomStars005: DrawableResource
  get() = ComposeResourceAccessors.composeSleepBottomStars005()

public val Res.drawable.composeSleepBottomStars057: DrawableResource
  get() = ComposeResourceAccessors.composeSleepBottomStars057()

public val Res.drawable.composeSleepBottomStars109: DrawableResource
  get() = ComposeResourceAccessors.composeSleepBottomStars109()

/**
 * This id does not follow the compose_ naming used by the rest of the set. It is
 * bg_virtual_detail_intimacy_level, with bg first, while the function name puts Bg last. The file
 * name and the id still match each other, and they are what the resource lookup uses, not the
 * function name.
 */
internal fun virtualDetailIntimacyLevelBg(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:bg_virtual_detail_intimacy_level",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/bg_virtual_detail_intimacy_level.png",
                -1,
                -1,
            ),
        ),
    )

internal fun accompanyStudyTime032(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_accompany_study_time_032",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_032.png",
                -1,
                -1,
            ),
        ),
    )

internal fun accompanyStudyTime084(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_accompany_study_time_084",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_084.png",
                -1,
                -1,
            ),
        ),
    )

internal fun accompanyTalkTitleLine(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_accompany_talk_title_line",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_talk_title_line.xml",
                -1,
                -1,
            ),
        ),
    )

/**
 * The id and the path spell timesetting as one word, while companionshipTimeSettingIcon above
 * spells it as two words. Renaming the function does not touch the file. Only the id and the path
 * strings decide which asset is read.
 */
internal fun companionshipTimesettingBg(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_companionship_timesetting_bg",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_companionship_timesetting_bg.png",
                -1,
                -1,
            ),
        ),
    )

internal fun sleepAudioPlaying040(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_sleep_audio_playing_040",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_040.png",
                -1,
                -1,
            ),
        ),
    )

internal fun sleepAudioPlaying092(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_sleep_audio_playing_092",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_092.png",
                -1,
                -1,
            ),
        ),
    )

internal fun sleepBottomStars043(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_sleep_bottom_stars_043",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_043.png",
                -1,
                -1,
            ),
        ),
    )

internal fun sleepBottomStars095(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_sleep_bottom_stars_095",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_095.png",
                -1,
                -1,
            ),
        ),
    )

internal fun sleepBottomStars147(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_sleep_bottom_stars_147",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_147.png",
                -1,
                -1,
            ),
        ),
    )

/**
 * Forwards to accompanyAudioMute, whose asset is an .xml vector and not a .png frame.
 */
internal fun accompanyAudioMuteDrawable(): DrawableResource = accompanyAudioMute()

internal fun accompanyStudyTime033Drawable(): DrawableResource = accompanyStudyTime033()

internal fun accompanyStudyTime085Drawable(): DrawableResource = accompanyStudyTime085()

internal fun accompanyTap1Drawable(): DrawableResource = accompanyTap1()

internal fun buyPropIconDrawable(): DrawableResource = buyPropIcon()

internal fun sleepAudioPlaying041Drawable(): DrawableResource = sleepAudioPlaying041()

internal fun sleepAudioPlaying093Drawable(): DrawableResource = sleepAudioPlaying093()

internal fun sleepBottomStars045Drawable(): DrawableResource = sleepBottomStars045()

internal fun sleepBottomStars097Drawable(): DrawableResource = sleepBottomStars097()

internal fun sleepBottomStars149Drawable(): DrawableResource = sleepBottomStars149()

/**
 * Public accessor. It reads through ComposeResourceAccessors on every access, and no value is
 * stored here.
 */
public val Res.drawable.composeAccompanyOpenInputIcon: DrawableResource
  get() = ComposeResourceAccessors.composeAccompanyOpenInputIcon()

public val Res.drawable.composeAccompanyStudyTime046: DrawableResource
  get() = ComposeResourceAccessors.composeAccompanyStudyTime046()

public val Res.drawable.composeAccompanyStudyTime098: DrawableResource
  get() = ComposeResourceAccessors.composeAccompanyStudyTime098()

public val Res.drawable.composeAccompanyTap5: DrawableResource
  get() = ComposeResourceAccessors.composeAccompanyTap5()

public val Res.drawable.composeSleepAudioPlaying002: DrawableResource
  get() = ComposeResourceAccessors.composeSleepAudioPlaying002()

public val Res.drawable.composeSleepAudioPlaying054: DrawableResource
  get() = ComposeResourceAccessors.composeSleepAudioPlaying054()

public val Res.drawable.composeSleepBottomStars006: DrawableResource
  get() = ComposeResourceAccessors.composeSleepBottomStars006()

public val Res.drawable.composeSleepBottomStars058: DrawableResource
  get() = ComposeResourceAccessors.composeSleepBottomStars058()

public val Res.drawable.composeSleepBottomStars110: DrawableResource
  get() = ComposeResourceAccessors.composeSleepBottomStars110()

/**
 * An .xml drawable, so it is loaded as a vector. Its id and its path share the stem
 * compose_accompany_audio_mute.
 */
internal fun accompanyAudioMute(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_accompany_audio_mute",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_audio_mute.xml",
                -1,
                -1,
            ),
        ),
    )

internal fun accompanyStudyTime033(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_accompany_study_time_033",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_033.png",
                -1,
                -1,
            ),
        ),
    )

internal fun accompanyStudyTime085(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_accompany_study_time_085",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_085.png",
                -1,
                -1,
            ),
        ),
    )

/**
 * The tap frames are not zero-padded. This is compose_accompany_tap_1, and the wrapper names run
 * Tap1 and Tap10, so their order by name is not their numeric order.
 */
internal fun accompanyTap1(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_accompany_tap_1",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_1.png",
                -1,
                -1,
            ),
        ),
    )

/**
 * The function name does not follow the file name. buyPropIcon reads compose_ic_buy_prop.png, so
 * the asset should be searched for by the id string and not by the function name.
 */
internal fun buyPropIcon(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_ic_buy_prop",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_buy_prop.png",
                -1,
                -1,
            ),
        ),
    )

internal fun sleepAudioPlaying041(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_sleep_audio_playing_041",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_041.png",
                -1,
                -1,
            ),
        ),
    )

internal fun sleepAudioPlaying093(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_sleep_audio_playing_093",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_093.png",
                -1,
                -1,
            ),
        ),
    )

internal fun sleepBottomStars044(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_sleep_bottom_stars_044",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_044.png",
                -1,
                -1,
            ),
        ),
    )

internal fun sleepBottomStars096(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_sleep_bottom_stars_096",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_096.png",
                -1,
                -1,
            ),
        ),
    )

/**
 * Frame 148, padded to three digits as _148. Its wrapper is sleepBottomStars148Drawable.
 */
internal fun sleepBottomStars148(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_sleep_bottom_stars_148",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_148.png",
                -1,
                -1,
            ),
        ),
    )

/**
 * Forwards to accompanyAudioOpen. Like the mute drawable it is an .xml vector, not a numbered .png
 * frame.
 */
internal fun accompanyAudioOpenDrawable(): DrawableResource = accompanyAudioOpen()

internal fun accompanyStudyTime034Drawable(): DrawableResource = accompanyStudyTime034()

internal fun accompanyStudyTime086Drawable(): DrawableResource = accompanyStudyTime086()

/**
 * Tap10 forwards to accompanyTap10. Because the tap numbers are unpadded, the name ends in a
 * two-digit 10 while Tap1 ends in a single digit.
 */
internal fun accompanyTap10Drawable(): DrawableResource = accompanyTap10()

internal fun icDialogCloseDrawable(): DrawableResource = icDialogClose()

internal fun sleepAudioPlaying042Drawable(): DrawableResource = sleepAudioPlaying042()

internal fun sleepAudioPlaying094Drawable(): DrawableResource = sleepAudioPlaying094()

internal fun sleepBottomStars046Drawable(): DrawableResource = sleepBottomStars046()

internal fun sleepBottomStars098Drawable(): DrawableResource = sleepBottomStars098()

internal fun sleepTimeSettingDividerDrawable(): DrawableResource = sleepTimeSettingDivider()

public val Res.drawable.composeAccompanySlashIcon: DrawableResource
  get() = ComposeResourceAccessors.composeAccompanySlashIcon()

public val Res.drawable.composeAccompanyStudyTime047: DrawableResource
  get() = ComposeResourceAccessors.composeAccompanyStudyTime047()

public val Res.drawable.composeAccompanyStudyTime099: DrawableResource
  get() = ComposeResourceAccessors.composeAccompanyStudyTime099()

public val Res.drawable.composeAccompanyTap6: DrawableResource
  get() = ComposeResourceAccessors.composeAccompanyTap6()

public val Res.drawable.composeSleepAudioPlaying003: DrawableResource
  get() = ComposeResourceAccessors.composeSleepAudioPlaying003()

public val Res.drawable.composeSleepAudioPlaying055: DrawableResource
  get() = ComposeResourceAccessors.composeSleepAudioPlaying055()

/**
 * These properties drop the compose prefix that the neighbouring composeSleepBottomStars...
 * properties carry. Each one calls the ComposeResourceAccessors function of exactly the same name,
 * so the property name and the accessor name must be kept identical.
 */
public val Res.drawable.sleepBottomStars007: DrawableResource
  get() = ComposeResourceAccessors.sleepBottomStars007()

public val Res.drawable.sleepBottomStars059: DrawableResource
  get() = ComposeResourceAccessors.sleepBottomStars059()

public val Res.drawable.sleepBottomStars111: DrawableResource
  get() = ComposeResourceAccessors.sleepBottomStars111()

/**
 * An .xml drawable with the stem compose_accompany_audio_open. The empty qualifier set makes it
 * the only variant for every configuration.
 */
internal fun accompanyAudioOpen(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_accompany_audio_open",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_audio_open.xml",
                -1,
                -1,
            ),
        ),
    )

/**
 * Frame 34 of the study-time sequence. The padded suffix 034 appears in the id, the path and the
 * name.
 */
internal fun accompanyStudyTime034(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_accompany_study_time_034",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_034.png",
                -1,
                -1,
            ),
        ),
    )

/**
 * Frame 86. The -1 offset and size leave the read unbounded, so the whole .png at this path is
 * loaded.
 */
internal fun accompanyStudyTime086(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
        "drawable:compose_accompany_study_time_086",
        setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_086.png",
                -1,
                -1,
            ),
        ),
    )
