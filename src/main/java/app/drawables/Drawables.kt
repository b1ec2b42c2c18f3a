/*
 * Maps drawable image files packaged under composeResources to DrawableResource values that
 * Compose Multiplatform can load and paint. Two shapes appear. Extension properties on
 * Res.drawable have getters that return a member of ComposeResourceAccessors. Top-level functions
 * build a DrawableResource on every call from an id string and a single ResourceItem path. None of
 * the code shown holds state, and no call order is required. The file-level opt-in lets the file
 * call the resource constructors marked with InternalResourceApi; without it, the compiler flags
 * those calls.
 */
@file:OptIn(InternalResourceApi::class)

package app.drawables

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

// Drawable accessors on Res.drawable and the definitions of the drawables they load.
public val Res.drawable.sleepBottomStars092: DrawableResource
    get() = ComposeResourceAccessors.sleepBottomStars092

public val Res.drawable.sleepBottomStars144: DrawableResource
    get() = ComposeResourceAccessors.sleepBottomStars144

/**
 * Builds a new DrawableResource on each call. The first argument is the id: "drawable:" followed
 * by the file's base name. Here that gives compose_accompany_study_time_015, matching
 * compose_accompany_study_time_015.png in the path. The set holds one ResourceItem with an empty
 * qualifier set, so this file matches any locale, theme or density. Offset and size are both -1L,
 * so no byte range is given and the whole file is read.
 */
public fun accompanyStudyTime015Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_015",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_015.png", -1L, -1L))
)

/**
 * Same shape as the builder above, with 067 in the function name, the id and the file name. The
 * id's text after "drawable:" stays equal to the file name without .png.
 */
public fun accompanyStudyTime067Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_067",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_067.png", -1L, -1L))
)

/**
 * The set is built with setOf and holds one item, so there is no second variant to fall back on.
 * If this path is absent from the packaged resources, there is nothing else for the library to
 * pick.
 */
public fun accompanyStudyTime119Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_119",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_119.png", -1L, -1L))
)

/**
 * Unlike the study-time builders, this number is not zero-padded. The suffix 6, the id
 * compose_accompany_time_6 and the file compose_accompany_time_6.png all use a single digit, so an
 * id written with 06 would not match.
 */
public fun accompanyTime6Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_time_6",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_6.png", -1L, -1L))
)

/**
 * Each call allocates a new DrawableResource and a new item set. Calling it inside a composable
 * that recomposes often repeats that work, while the Res.drawable properties leave creation to
 * ComposeResourceAccessors.
 */
public fun sleepAudioPlaying023Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_audio_playing_023",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_023.png", -1L, -1L))
)

/**
 * The id and path both end in 075. The .png extension in the path is what leads the library to
 * treat this file as a bitmap image.
 */
public fun sleepAudioPlaying075Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_audio_playing_075",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_075.png", -1L, -1L))
)

/**
 * The sleep_bottom_stars builders use the same three-digit numbering as the study-time ones. For
 * example, 026 gives compose_sleep_bottom_stars_026 in the id and
 * compose_sleep_bottom_stars_026.png in the path.
 */
public fun sleepBottomStars026Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_026",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_026.png", -1L, -1L))
)

public fun sleepBottomStars078Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_078",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_078.png", -1L, -1L))
)

public fun sleepBottomStars130Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_130",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_130.png", -1L, -1L))
)

/**
 * Reads the ComposeResourceAccessors member of the same name. Most properties in this file follow
 * that one-to-one naming.
 */
public val Res.drawable.leadingDrawable029: DrawableResource
    get() = ComposeResourceAccessors.leadingDrawable029

/**
 * This getter and the five properties after it read members named create…Drawable rather than the
 * property's own name. This getter is the only link shown between the two names, so renaming
 * either side requires updating this reference.
 */
public val Res.drawable.accompanyStudyTime029: DrawableResource
    get() = ComposeResourceAccessors.createAccompanyStudyTime029Drawable

public val Res.drawable.accompanyStudyTime081: DrawableResource
    get() = ComposeResourceAccessors.createAccompanyStudyTime081Drawable

public val Res.drawable.accompanySymbol: DrawableResource
    get() = ComposeResourceAccessors.createAccompanySymbolDrawable

public val Res.drawable.companionshipTimeRemainingIcon: DrawableResource
    get() = ComposeResourceAccessors.createCompanionshipTimeRemainingIconDrawable

public val Res.drawable.sleepAudioPlaying037: DrawableResource
    get() = ComposeResourceAccessors.createSleepAudioPlaying037Drawable

public val Res.drawable.sleepAudioPlaying089: DrawableResource
    get() = ComposeResourceAccessors.createSleepAudioPlaying089Drawable

/**
 * The properties return to same-name members here. sleepBottomStars041 reads
 * ComposeResourceAccessors.sleepBottomStars041.
 */
public val Res.drawable.sleepBottomStars041: DrawableResource
    get() = ComposeResourceAccessors.sleepBottomStars041

public val Res.drawable.sleepBottomStars093: DrawableResource
    get() = ComposeResourceAccessors.sleepBottomStars093

public val Res.drawable.sleepBottomStars145: DrawableResource
    get() = ComposeResourceAccessors.sleepBottomStars145

/**
 * Same construction as the builder for 015; only the number differs, here 016 in the id and the
 * path. The qualifier set is empty and offset and size are -1L.
 */
public fun accompanyStudyTime016Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_016",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_016.png", -1L, -1L))
)

public fun accompanyStudyTime068Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_068",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_068.png", -1L, -1L))
)

public fun accompanyStudyTime120Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_120",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_120.png", -1L, -1L))
)

/**
 * Single-digit numbering again. The 7 appears unpadded in the function name, the id and the file
 * name.
 */
public fun accompanyTime7Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_time_7",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_7.png", -1L, -1L))
)

public fun sleepAudioPlaying024Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_audio_playing_024",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_024.png", -1L, -1L))
)

public fun sleepAudioPlaying076Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_audio_playing_076",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_076.png", -1L, -1L))
)

public fun sleepBottomStars027Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_027",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_027.png", -1L, -1L))
)

public fun sleepBottomStars079Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_079",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_079.png", -1L, -1L))
)

public fun sleepBottomStars131Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_131",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_131.png", -1L, -1L))
)

/**
 * Like the other properties, this gives the value as Res.drawable.leadingDrawable030, so callers
 * need the Res.drawable receiver in scope to use it.
 */
public val Res.drawable.leadingDrawable030: DrawableResource
    get() = ComposeResourceAccessors.leadingDrawable030

public val Res.drawable.accompanyStudyTime030: DrawableResource
    get() = ComposeResourceAccessors.accompanyStudyTime030

public val Res.drawable.accompanyStudyTime082: DrawableResource
    get() = ComposeResourceAccessors.accompanyStudyTime082

/**
 * Getter for the talk icon, delegating to the ComposeResourceAccessors member of the same name
 * with no transformation.
 */
public val Res.drawable.accompanyTalkIcon: DrawableResource
    get() = ComposeResourceAccessors.accompanyTalkIcon

public val Res.drawable.companionshipTimeBuyIcon: DrawableResource
    get() = ComposeResourceAccessors.companionshipTimeBuyIcon

public val Res.drawable.sleepAudioPlaying038: DrawableResource
    get() = ComposeResourceAccessors.sleepAudioPlaying038

public val Res.drawable.sleepAudioPlaying090: DrawableResource
    get() = ComposeResourceAccessors.sleepAudioPlaying090

public val Res.drawable.sleepBottomStars042: DrawableResource
    get() = ComposeResourceAccessors.sleepBottomStars042

public val Res.drawable.sleepBottomStars094: DrawableResource
    get() = ComposeResourceAccessors.sleepBottomStars094

public val Res.drawable.sleepBottomStars146: DrawableResource
    get() = ComposeResourceAccessors.sleepBottomStars146

/**
 * Third builder in the study-time run shown here; 017 is carried unchanged into both the id and
 * the PNG file name.
 */
public fun accompanyStudyTime017Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_017",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_017.png", -1L, -1L))
)

public fun accompanyStudyTime069Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_069",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_069.png", -1L, -1L))
)

public fun accompanyStudyTime121Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_121",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_121.png", -1L, -1L))
)

/**
 * Follows accompanyTime7Drawable with the digit 8, unpadded in both the id and the path.
 */
public fun accompanyTime8Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_time_8",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_8.png", -1L, -1L))
)

public fun sleepAudioPlaying025Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_audio_playing_025",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_025.png", -1L, -1L))
)

public fun sleepAudioPlaying077Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_audio_playing_077",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_077.png", -1L, -1L))
)

public fun sleepBottomStars028Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_028",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_028.png", -1L, -1L))
)

public fun sleepBottomStars080Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_080",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_080.png", -1L, -1L))
)

public fun sleepBottomStars132Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_132",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_132.png", -1L, -1L))
)

/**
 * Returns ComposeResourceAccessors.leadingDrawable031; the getter stores no local state and does
 * no work beyond that read.
 */
public val Res.drawable.leadingDrawable031: DrawableResource
    get() = ComposeResourceAccessors.leadingDrawable031

public val Res.drawable.accompanyStudyTime031: DrawableResource
    get() = ComposeResourceAccessors.accompanyStudyTime031

public val Res.drawable.accompanyStudyTime083: DrawableResource
    get() = ComposeResourceAccessors.accompanyStudyTime083

public val Res.drawable.accompanyTalkTitleIcon: DrawableResource
    get() = ComposeResourceAccessors.accompanyTalkTitleIcon

/**
 * The getter delegates to a member spelled exactly as the property, with a capital S in Setting.
 */
public val Res.drawable.companionshipTimeSettingIcon: DrawableResource
    get() = ComposeResourceAccessors.companionshipTimeSettingIcon

public val Res.drawable.sleepAudioPlaying039: DrawableResource
    get() = ComposeResourceAccessors.sleepAudioPlaying039

public val Res.drawable.sleepAudioPlaying091: DrawableResource
    get() = ComposeResourceAccessors.sleepAudioPlaying091

public val Res.drawable.sleepBottomStars043: DrawableResource
    get() = ComposeResourceAccessors.sleepBottomStars043

public val Res.drawable.sleepBottomStars095: DrawableResource
    get() = ComposeResourceAccessors.sleepBottomStars095

public val Res.drawable.sleepBottomStars147: DrawableResource
    get() = ComposeResourceAccessors.sleepBottomStars147

/**
 * Builds the 018 study-time resource; each call returns a fresh object whose single item points at
 * compose_accompany_study_time_018.png.
 */
public fun accompanyStudyTime018Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_018",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_018.png", -1L, -1L))
)

public fun accompanyStudyTime070Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_070",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_070.png", -1L, -1L))
)

public fun accompanyStudyTime122Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_122",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_122.png", -1L, -1L))
)

/**
 * Last single-digit accompany_time builder in this run; 9 maps to compose_accompany_time_9.png.
 */
public fun accompanyTime9Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_time_9",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_9.png", -1L, -1L))
)

public fun sleepAudioPlaying026Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_audio_playing_026",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_026.png", -1L, -1L))
)

public fun sleepAudioPlaying078Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_audio_playing_078",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_078.png", -1L, -1L))
)

public fun sleepBottomStars029Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_029",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_029.png", -1L, -1L))
)

public fun sleepBottomStars081Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_081",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_081.png", -1L, -1L))
)

public fun sleepBottomStars133Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_133",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_133.png", -1L, -1L))
)

/**
 * Background image for the intimacy level, exposed through the same delegation pattern as the
 * numbered properties.
 */
public val Res.drawable.virtualDetailIntimacyLevelBg: DrawableResource
    get() = ComposeResourceAccessors.virtualDetailIntimacyLevelBg

public val Res.drawable.accompanyStudyTime032: DrawableResource
    get() = ComposeResourceAccessors.accompanyStudyTime032

public val Res.drawable.accompanyStudyTime084: DrawableResource
    get() = ComposeResourceAccessors.accompanyStudyTime084

public val Res.drawable.accompanyTalkTitleLine: DrawableResource
    get() = ComposeResourceAccessors.accompanyTalkTitleLine

/**
 * The name uses a lowercase s in Timesetting, unlike companionshipTimeSettingIcon above. Code
 * referring to it must use this exact spelling, and so must the ComposeResourceAccessors member it
 * reads.
 */
public val Res.drawable.companionshipTimesettingBg: DrawableResource
    get() = ComposeResourceAccessors.companionshipTimesettingBg

public val Res.drawable.sleepAudioPlaying040: DrawableResource
    get() = ComposeResourceAccessors.sleepAudioPlaying040

public val Res.drawable.sleepAudioPlaying092: DrawableResource
    get() = ComposeResourceAccessors.sleepAudioPlaying092

public val Res.drawable.sleepBottomStars044: DrawableResource
    get() = ComposeResourceAccessors.sleepBottomStars044

public val Res.drawable.sleepBottomStars096: DrawableResource
    get() = ComposeResourceAccessors.sleepBottomStars096

public val Res.drawable.sleepBottomStars148: DrawableResource
    get() = ComposeResourceAccessors.sleepBottomStars148

public fun accompanyStudyTime019Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_019",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_019.png", -1L, -1L))
)

public fun accompanyStudyTime071Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_071",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_071.png", -1L, -1L))
)

public fun accompanyStudyTime123Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_study_time_123",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_123.png", -1L, -1L))
)

/**
 * This builder's path ends in .xml instead of .png. The library therefore loads it as a vector
 * drawable rather than decoding a bitmap. Swapping in a PNG means changing the extension here as
 * well as the file.
 */
public fun accompanyTimeIconDrawable(): DrawableResource = DrawableResource(
    "drawable:compose_accompany_time_icon",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_icon.xml", -1L, -1L))
)

public fun sleepAudioPlaying027Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_audio_playing_027",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_027.png", -1L, -1L))
)

public fun sleepAudioPlaying079Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_audio_playing_079",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_079.png", -1L, -1L))
)

/**
 * A three-digit number again: 030 gives compose_sleep_bottom_stars_030 in the id and
 * compose_sleep_bottom_stars_030.png in the path.
 */
public fun sleepBottomStars030Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_030",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_030.png", -1L, -1L))
)

public fun sleepBottomStars082Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_082",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_082.png", -1L, -1L))
)

public fun sleepBottomStars134Drawable(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_134",
    setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_134.png", -1L, -1L))
)

/**
 * Mute image for accompany audio, read from the ComposeResourceAccessors member of the same name.
 */
public val Res.drawable.accompanyAudioMute: DrawableResource
    get() = ComposeResourceAccessors.accompanyAudioMute

public val Res.drawable.accompanyStudyTime033: DrawableResource
    get() = ComposeResourceAccessors.accompanyStudyTime033

/**
 * Last property here; like the others, it computes nothing and returns the accessor member on each
 * read.
 */
public val Res.drawable.accompanyStudyTime085: DrawableResource
    get() = ComposeResourceAccessors.accompanyStudyTime085
