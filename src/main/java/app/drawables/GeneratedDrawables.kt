/*
 * Hands out Compose drawable resources in three layers: builder functions that each construct a
 * DrawableResource from a fixed id and one packaged file path, Alias functions that return
 * whatever another function gives back, and internal Res.DrawableGroup extension properties that
 * read a member of ComposeResourceAccessors. No state is shared and nothing is cached, so any
 * function may be called at any time and in any order, and each builder call allocates a new
 * object. The file-level opt-in is required because the DrawableResource and ResourceItem
 * constructors the builders call are marked InternalResourceApi; without it the compiler rejects
 * those calls.
 */
@file:OptIn(InternalResourceApi::class)

package app.drawables

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

// Builds the study-time, accompany-time, sleep-audio, sleep-star and
// intimacy-level drawable resources, and exposes lookups on Res.DrawableGroup.
// Used here, declared elsewhere:
//   fun drawableSleepBottomStars017(): DrawableResource
//   fun drawableSleepBottomStars069(): DrawableResource
//   fun drawableSleepBottomStars121(): DrawableResource
//   fun drawableIntimacyLevelTitleLevel1(): DrawableResource

fun getAccompanyStudyTime001(): DrawableResource {
    // The result is built from two parts. The id is "drawable:" plus the file's base name. The
    // items set holds a single ResourceItem. Its empty qualifier set gives the item no locale,
    // theme or density conditions, so it is the only candidate in every environment. The two -1
    // arguments are the offset and size; when both are -1 the library reads the whole file at the
    // path rather than a byte range.
    return DrawableResource(
        id = "drawable:compose_accompany_study_time_001",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_001.png", -1, -1))
    )
}

/**
 * Same pattern as the 001 builder. The number must appear identically in the id suffix and in the
 * file name (053 here), because nothing in the code ties the two together; a typo in one would
 * yield an id naming a different file than the one loaded.
 */
fun getAccompanyStudyTime053(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_accompany_study_time_053",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_053.png", -1, -1))
    )
}

/**
 * Each call constructs and returns a new DrawableResource, so two calls give two separate
 * instances carrying equal id and path values.
 */
fun getAccompanyStudyTime105(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_accompany_study_time_105",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_105.png", -1, -1))
    )
}

/**
 * This group uses two-digit suffixes (11), while the study-time group uses three (001). The number
 * in a function name therefore has to be copied exactly as written into both the id and the path.
 */
fun getAccompanyTime11(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_accompany_time_11",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_11.png", -1, -1))
    )
}

/**
 * The path is built from the composeResources root, the generated package folder, the drawable
 * folder and then the file name. Only the file name and the id differ from one builder to the
 * next.
 */
fun getSleepAudioPlaying009(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_sleep_audio_playing_009",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_009.png", -1, -1))
    )
}

fun getSleepAudioPlaying061(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_sleep_audio_playing_061",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_061.png", -1, -1))
    )
}

/**
 * No Alias function in this file forwards to frame 012 or to frame 013 below. The sleep-star
 * aliases here begin at 014.
 */
fun getSleepBottomStars012(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_sleep_bottom_stars_012",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_012.png", -1, -1))
    )
}

fun getSleepBottomStars064(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_sleep_bottom_stars_064",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_064.png", -1, -1))
    )
}

fun getSleepBottomStars116(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_sleep_bottom_stars_116",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_116.png", -1, -1))
    )
}

/**
 * This builder points at an .xml file rather than a PNG. The library decides how to decode a
 * drawable from the path's extension, so this resource is treated as a vector image while the
 * builders above are treated as bitmaps.
 */
fun getIntimacyLevelCircleUnlocked(): DrawableResource {
    return DrawableResource(
        id = "drawable:ic_intimacy_level_circle_unlocked",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/ic_intimacy_level_circle_unlocked.xml", -1, -1))
    )
}

/**
 * Alias functions hold no logic of their own. This one returns what getAccompanyStudyTime002
 * builds, so its id is "drawable:compose_accompany_study_time_002". Kotlin resolves top-level
 * functions across the whole file, which is why the target can be declared further down.
 */
fun getAccompanyStudyTime002Alias(): DrawableResource {
    return getAccompanyStudyTime002()
}

/**
 * Returns getAccompanyStudyTime054's result unchanged; any edit to that builder's id or path shows
 * up here as well.
 */
fun getAccompanyStudyTime054Alias(): DrawableResource {
    return getAccompanyStudyTime054()
}

fun getAccompanyStudyTime106Alias(): DrawableResource {
    return getAccompanyStudyTime106()
}

/**
 * Forwards to the two-digit accompany-time builder for 12, giving the id
 * "drawable:compose_accompany_time_12".
 */
fun getAccompanyTime12Alias(): DrawableResource {
    return getAccompanyTime12()
}

/**
 * Each Alias call runs its target builder again, so it also yields a new instance every time.
 */
fun getSleepAudioPlaying010Alias(): DrawableResource {
    return getSleepAudioPlaying010()
}

fun getSleepAudioPlaying062Alias(): DrawableResource {
    return getSleepAudioPlaying062()
}

/**
 * The alias number matches its target (014), not the builder placed just above it (012).
 */
fun getSleepBottomStars014Alias(): DrawableResource {
    return getSleepBottomStars014()
}

fun getSleepBottomStars066Alias(): DrawableResource {
    return getSleepBottomStars066()
}

fun getSleepBottomStars118Alias(): DrawableResource {
    return getSleepBottomStars118()
}

/**
 * Forwards to the .xml builder getIntimacyLevelObtained, so this alias yields a vector resource
 * with the id "drawable:ic_intimacy_level_obtained".
 */
fun getIntimacyLevelObtainedAlias(): DrawableResource {
    return getIntimacyLevelObtained()
}

/**
 * This is an internal extension property, visible only inside this module. An extension property
 * cannot have a backing field, so the getter runs on every read and returns
 * ComposeResourceAccessors.studyTime015 at that moment; nothing is stored here.
 */
internal val Res.DrawableGroup.`Drawable01`: DrawableResource
    get() =
        ComposeResourceAccessors.`studyTime015`

/**
 * The DrawableNN numbers are independent of the accessor names. Drawable02 reads studyTime067, for
 * example, so the mapping can only be learned by reading each getter.
 */
internal val Res.DrawableGroup.`Drawable02`: DrawableResource
    get() =
        ComposeResourceAccessors.`studyTime067`

internal val Res.DrawableGroup.`Drawable03`: DrawableResource
    get() =
        ComposeResourceAccessors.`studyTime119`

/**
 * Drawable04 is the first property in this run that reads an accompanyTime member rather than a
 * studyTime one.
 */
internal val Res.DrawableGroup.`Drawable04`: DrawableResource
    get() =
        ComposeResourceAccessors.`accompanyTime6`

/**
 * The audioPlaying members read here (023, 075) do not share numbers with the sleep-audio builders
 * in this file (009, 061).
 */
internal val Res.DrawableGroup.`Drawable05`: DrawableResource
    get() =
        ComposeResourceAccessors.`audioPlaying023`

internal val Res.DrawableGroup.`Drawable06`: DrawableResource
    get() =
        ComposeResourceAccessors.`audioPlaying075`

/**
 * Drawable07, 08 and 09 complete the first run of nine properties. Each later run of nine follows
 * the same order: three studyTime members, one accompanyTime, two audioPlaying and three
 * bottomStars.
 */
internal val Res.DrawableGroup.`Drawable07`: DrawableResource
    get() =
        ComposeResourceAccessors.`bottomStars027`

internal val Res.DrawableGroup.`Drawable08`: DrawableResource
    get() =
        ComposeResourceAccessors.`bottomStars079`

internal val Res.DrawableGroup.`Drawable09`: DrawableResource
    get() =
        ComposeResourceAccessors.`bottomStars131`

/**
 * Target of getAccompanyStudyTime002Alias. Changing this id changes what that alias returns,
 * because the alias adds nothing of its own.
 */
fun getAccompanyStudyTime002(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_accompany_study_time_002",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_002.png", -1, -1))
    )
}

fun getAccompanyStudyTime054(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_accompany_study_time_054",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_054.png", -1, -1))
    )
}

fun getAccompanyStudyTime106(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_accompany_study_time_106",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_106.png", -1, -1))
    )
}

/**
 * Id and path both end in 12, matching the number used by getAccompanyTime12Alias.
 */
fun getAccompanyTime12(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_accompany_time_12",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_12.png", -1, -1))
    )
}

fun getSleepAudioPlaying010(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_sleep_audio_playing_010",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_010.png", -1, -1))
    )
}

fun getSleepAudioPlaying062(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_sleep_audio_playing_062",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_062.png", -1, -1))
    )
}

/**
 * Builds stars frame 013. No Alias function in this file returns it.
 */
fun getSleepBottomStars013(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_sleep_bottom_stars_013",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_013.png", -1, -1))
    )
}

fun getSleepBottomStars065(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_sleep_bottom_stars_065",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_065.png", -1, -1))
    )
}

/**
 * The id suffix 117 and the file name end in the same number, as every builder here requires.
 */
fun getSleepBottomStars117(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_sleep_bottom_stars_117",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_117.png", -1, -1))
    )
}

/**
 * Vector builder for the .xml locked-state file. Like the circle-unlocked builder, it has no Alias
 * function in this file.
 */
fun getIntimacyLevelLocked(): DrawableResource {
    return DrawableResource(
        id = "drawable:ic_intimacy_level_locked",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/ic_intimacy_level_locked.xml", -1, -1))
    )
}

/**
 * Returns getAccompanyStudyTime003's resource, whose id is
 * "drawable:compose_accompany_study_time_003".
 */
fun getAccompanyStudyTime003Alias(): DrawableResource {
    return getAccompanyStudyTime003()
}

fun getAccompanyStudyTime055Alias(): DrawableResource {
    return getAccompanyStudyTime055()
}

fun getAccompanyStudyTime107Alias(): DrawableResource {
    return getAccompanyStudyTime107()
}

/**
 * Forwards to the accompany-time builder for 13. The result carries the id
 * "drawable:compose_accompany_time_13".
 */
fun getAccompanyTime13Alias(): DrawableResource {
    return getAccompanyTime13()
}

fun getSleepAudioPlaying011Alias(): DrawableResource {
    return getSleepAudioPlaying011()
}

fun getSleepAudioPlaying063Alias(): DrawableResource {
    return getSleepAudioPlaying063()
}

/**
 * Forwards to the stars builder for 015, so the result loads compose_sleep_bottom_stars_015.png as
 * a whole file.
 */
fun getSleepBottomStars015Alias(): DrawableResource {
    return getSleepBottomStars015()
}

fun getSleepBottomStars067Alias(): DrawableResource {
    return getSleepBottomStars067()
}

fun getSleepBottomStars119Alias(): DrawableResource {
    return getSleepBottomStars119()
}

/**
 * Forwards to getIntimacyLevelTitleImg, an .xml builder, so the result is decoded as a vector.
 */
fun getIntimacyLevelTitleImgAlias(): DrawableResource {
    return getIntimacyLevelTitleImg()
}

/**
 * Each read of Drawable10 evaluates ComposeResourceAccessors.studyTime016 afresh and returns it
 * unchanged.
 */
internal val Res.DrawableGroup.`Drawable10`: DrawableResource
    get() =
        ComposeResourceAccessors.`studyTime016`

internal val Res.DrawableGroup.`Drawable11`: DrawableResource
    get() =
        ComposeResourceAccessors.`studyTime068`

internal val Res.DrawableGroup.`Drawable12`: DrawableResource
    get() =
        ComposeResourceAccessors.`studyTime120`

/**
 * Drawable13 reads accompanyTime7, continuing the accompanyTime sequence: Drawable04 reads 6,
 * Drawable13 reads 7, Drawable22 reads 8 and Drawable31 reads 9.
 */
internal val Res.DrawableGroup.`Drawable13`: DrawableResource
    get() =
        ComposeResourceAccessors.`accompanyTime7`

internal val Res.DrawableGroup.`Drawable14`: DrawableResource
    get() =
        ComposeResourceAccessors.`audioPlaying024`

internal val Res.DrawableGroup.`Drawable15`: DrawableResource
    get() =
        ComposeResourceAccessors.`audioPlaying076`

/**
 * The bottomStars members in this run (028, 080, 132) are each one above those in the first run
 * (027, 079, 131).
 */
internal val Res.DrawableGroup.`Drawable16`: DrawableResource
    get() =
        ComposeResourceAccessors.`bottomStars028`

internal val Res.DrawableGroup.`Drawable17`: DrawableResource
    get() =
        ComposeResourceAccessors.`bottomStars080`

internal val Res.DrawableGroup.`Drawable18`: DrawableResource
    get() =
        ComposeResourceAccessors.`bottomStars132`

/**
 * Target of getAccompanyStudyTime003Alias. Like every builder here, it takes no arguments and
 * gives the same id and path on each call.
 */
fun getAccompanyStudyTime003(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_accompany_study_time_003",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_003.png", -1, -1))
    )
}

fun getAccompanyStudyTime055(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_accompany_study_time_055",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_055.png", -1, -1))
    )
}

fun getAccompanyStudyTime107(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_accompany_study_time_107",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_107.png", -1, -1))
    )
}

/**
 * Target of getAccompanyTime13Alias. It keeps the two-digit suffix style.
 */
fun getAccompanyTime13(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_accompany_time_13",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_13.png", -1, -1))
    )
}

fun getSleepAudioPlaying011(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_sleep_audio_playing_011",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_011.png", -1, -1))
    )
}

fun getSleepAudioPlaying063(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_sleep_audio_playing_063",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_063.png", -1, -1))
    )
}

/**
 * Target of getSleepBottomStars014Alias. Renaming this function would break that alias at compile
 * time, since the call is resolved by name.
 */
fun getSleepBottomStars014(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_sleep_bottom_stars_014",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_014.png", -1, -1))
    )
}

fun getSleepBottomStars066(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_sleep_bottom_stars_066",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_066.png", -1, -1))
    )
}

fun getSleepBottomStars118(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_sleep_bottom_stars_118",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_118.png", -1, -1))
    )
}

/**
 * Vector builder that getIntimacyLevelObtainedAlias forwards to. Its path ends in .xml, which puts
 * it on the vector decoding path.
 */
fun getIntimacyLevelObtained(): DrawableResource {
    return DrawableResource(
        id = "drawable:ic_intimacy_level_obtained",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/ic_intimacy_level_obtained.xml", -1, -1))
    )
}

/**
 * Returns getAccompanyStudyTime004's resource, whose path ends in
 * compose_accompany_study_time_004.png.
 */
fun getAccompanyStudyTime004Alias(): DrawableResource {
    return getAccompanyStudyTime004()
}

fun getAccompanyStudyTime056Alias(): DrawableResource {
    return getAccompanyStudyTime056()
}

fun getAccompanyStudyTime108Alias(): DrawableResource {
    return getAccompanyStudyTime108()
}

fun getAccompanyTime14Alias(): DrawableResource {
    return getAccompanyTime14()
}

/**
 * Forwards to the sleep-audio builder for 012 and keeps its three-digit suffix.
 */
fun getSleepAudioPlaying012Alias(): DrawableResource {
    return getSleepAudioPlaying012()
}

fun getSleepAudioPlaying064Alias(): DrawableResource {
    return getSleepAudioPlaying064()
}

fun getSleepBottomStars016Alias(): DrawableResource {
    return getSleepBottomStars016()
}

fun getSleepBottomStars068Alias(): DrawableResource {
    return getSleepBottomStars068()
}

fun getSleepBottomStars120Alias(): DrawableResource {
    return getSleepBottomStars120()
}

/**
 * Forwards to getIntimacyLevelTitleLevel0, the .xml builder at the end of this file.
 */
fun getIntimacyLevelTitleLevel0Alias(): DrawableResource {
    return getIntimacyLevelTitleLevel0()
}

/**
 * Drawable19 starts the third run of nine properties and reads studyTime017.
 */
internal val Res.DrawableGroup.`Drawable19`: DrawableResource
    get() =
        ComposeResourceAccessors.`studyTime017`

internal val Res.DrawableGroup.`Drawable20`: DrawableResource
    get() =
        ComposeResourceAccessors.`studyTime069`

internal val Res.DrawableGroup.`Drawable21`: DrawableResource
    get() =
        ComposeResourceAccessors.`studyTime121`

/**
 * Reads accompanyTime8, the next number after the accompanyTime7 read by Drawable13.
 */
internal val Res.DrawableGroup.`Drawable22`: DrawableResource
    get() =
        ComposeResourceAccessors.`accompanyTime8`

internal val Res.DrawableGroup.`Drawable23`: DrawableResource
    get() =
        ComposeResourceAccessors.`audioPlaying025`

internal val Res.DrawableGroup.`Drawable24`: DrawableResource
    get() =
        ComposeResourceAccessors.`audioPlaying077`

internal val Res.DrawableGroup.`Drawable25`: DrawableResource
    get() =
        ComposeResourceAccessors.`bottomStars029`

internal val Res.DrawableGroup.`Drawable26`: DrawableResource
    get() =
        ComposeResourceAccessors.`bottomStars081`

/**
 * Reads bottomStars133. That is one above Drawable18's 132, and the same step applies across the
 * other members in this run.
 */
internal val Res.DrawableGroup.`Drawable27`: DrawableResource
    get() =
        ComposeResourceAccessors.`bottomStars133`

/**
 * Target of getAccompanyStudyTime004Alias. Its id is "drawable:compose_accompany_study_time_004".
 */
fun getAccompanyStudyTime004(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_accompany_study_time_004",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_004.png", -1, -1))
    )
}

fun getAccompanyStudyTime056(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_accompany_study_time_056",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_056.png", -1, -1))
    )
}

fun getAccompanyStudyTime108(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_accompany_study_time_108",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_108.png", -1, -1))
    )
}

/**
 * Target of getAccompanyTime14Alias. The id and the file name both end in 14.
 */
fun getAccompanyTime14(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_accompany_time_14",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_14.png", -1, -1))
    )
}

fun getSleepAudioPlaying012(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_sleep_audio_playing_012",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_012.png", -1, -1))
    )
}

fun getSleepAudioPlaying064(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_sleep_audio_playing_064",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_064.png", -1, -1))
    )
}

/**
 * Target of getSleepBottomStars015Alias. It yields a single-item resource read in full from the
 * PNG path.
 */
fun getSleepBottomStars015(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_sleep_bottom_stars_015",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_015.png", -1, -1))
    )
}

fun getSleepBottomStars067(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_sleep_bottom_stars_067",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_067.png", -1, -1))
    )
}

fun getSleepBottomStars119(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_sleep_bottom_stars_119",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_119.png", -1, -1))
    )
}

/**
 * Vector builder for the title image, returned by getIntimacyLevelTitleImgAlias. The empty
 * qualifier set means one file serves every configuration.
 */
fun getIntimacyLevelTitleImg(): DrawableResource {
    return DrawableResource(
        id = "drawable:ic_intimacy_level_title_img",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/ic_intimacy_level_title_img.xml", -1, -1))
    )
}

/**
 * Returns getAccompanyStudyTime005's resource unchanged.
 */
fun getAccompanyStudyTime005Alias(): DrawableResource {
    return getAccompanyStudyTime005()
}

fun getAccompanyStudyTime057Alias(): DrawableResource {
    return getAccompanyStudyTime057()
}

fun getAccompanyStudyTime109Alias(): DrawableResource {
    return getAccompanyStudyTime109()
}

fun getAccompanyTime15Alias(): DrawableResource {
    return getAccompanyTime15()
}

fun getSleepAudioPlaying013Alias(): DrawableResource {
    return getSleepAudioPlaying013()
}

fun getSleepAudioPlaying065Alias(): DrawableResource {
    return getSleepAudioPlaying065()
}

/**
 * Unlike the numbered Alias functions, this one uses a generic name and forwards to
 * drawableSleepBottomStars017, which uses a drawable prefix instead of get. The result is whatever
 * that function returns, passed through unchanged.
 */
fun getDrawableAlias5(): DrawableResource {
    return drawableSleepBottomStars017()
}

fun getDrawableAlias6(): DrawableResource {
    return drawableSleepBottomStars069()
}

fun getDrawableAlias7(): DrawableResource {
    return drawableSleepBottomStars121()
}

/**
 * getDrawableAlias8 forwards to the title-level-1 function, while getIntimacyLevelTitleLevel0Alias
 * covers level 0. The two levels are reached through differently named functions.
 */
fun getDrawableAlias8(): DrawableResource {
    return drawableIntimacyLevelTitleLevel1()
}

/**
 * Drawable28 begins the last run of nine and reads studyTime018, one above Drawable19's
 * studyTime017.
 */
internal val Res.DrawableGroup.`Drawable28`: DrawableResource
    get() =
        ComposeResourceAccessors.`studyTime018`

internal val Res.DrawableGroup.`Drawable29`: DrawableResource
    get() =
        ComposeResourceAccessors.`studyTime070`

internal val Res.DrawableGroup.`Drawable30`: DrawableResource
    get() =
        ComposeResourceAccessors.`studyTime122`

/**
 * Reads accompanyTime9, which ends the accompanyTime sequence begun at accompanyTime6 in
 * Drawable04.
 */
internal val Res.DrawableGroup.`Drawable31`: DrawableResource
    get() =
        ComposeResourceAccessors.`accompanyTime9`

internal val Res.DrawableGroup.`Drawable32`: DrawableResource
    get() =
        ComposeResourceAccessors.`audioPlaying026`

internal val Res.DrawableGroup.`Drawable33`: DrawableResource
    get() =
        ComposeResourceAccessors.`audioPlaying078`

internal val Res.DrawableGroup.`Drawable34`: DrawableResource
    get() =
        ComposeResourceAccessors.`bottomStars030`

internal val Res.DrawableGroup.`Drawable35`: DrawableResource
    get() =
        ComposeResourceAccessors.`bottomStars082`

/**
 * Drawable36 is the last extension property. It reads bottomStars134, continuing the step from 131
 * through 134 seen in the earlier runs.
 */
internal val Res.DrawableGroup.`Drawable36`: DrawableResource
    get() =
        ComposeResourceAccessors.`bottomStars134`

/**
 * Target of getAccompanyStudyTime005Alias. It uses the same single-item, whole-file construction
 * as the other study-time builders.
 */
fun getAccompanyStudyTime005(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_accompany_study_time_005",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_005.png", -1, -1))
    )
}

fun getAccompanyStudyTime057(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_accompany_study_time_057",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_057.png", -1, -1))
    )
}

fun getAccompanyStudyTime109(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_accompany_study_time_109",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_109.png", -1, -1))
    )
}

/**
 * Target of getAccompanyTime15Alias. The id and path end in 15 with no leading zero.
 */
fun getAccompanyTime15(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_accompany_time_15",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_15.png", -1, -1))
    )
}

fun getSleepAudioPlaying013(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_sleep_audio_playing_013",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_013.png", -1, -1))
    )
}

fun getSleepAudioPlaying065(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_sleep_audio_playing_065",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_065.png", -1, -1))
    )
}

/**
 * Target of getSleepBottomStars016Alias. The sleep-star aliases here run 014 to 016 through their
 * numbered names, and 017 goes through getDrawableAlias5.
 */
fun getSleepBottomStars016(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_sleep_bottom_stars_016",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_016.png", -1, -1))
    )
}

fun getSleepBottomStars068(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_sleep_bottom_stars_068",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_068.png", -1, -1))
    )
}

/**
 * Target of getSleepBottomStars120Alias. It builds the id
 * "drawable:compose_sleep_bottom_stars_120".
 */
fun getSleepBottomStars120(): DrawableResource {
    return DrawableResource(
        id = "drawable:compose_sleep_bottom_stars_120",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_120.png", -1, -1))
    )
}

/**
 * Builds the level-0 title resource from an .xml file, so it is decoded as a vector.
 * getIntimacyLevelTitleLevel0Alias forwards here.
 */
fun getIntimacyLevelTitleLevel0(): DrawableResource {
    return DrawableResource(
        id = "drawable:ic_intimacy_level_title_level_0",
        items = setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/ic_intimacy_level_title_level_0.xml", -1, -1))
    )
}
