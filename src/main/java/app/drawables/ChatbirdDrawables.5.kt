@file:OptIn(InternalResourceApi::class)

package app.drawables

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Each read of this getter builds a new DrawableResource; nothing is cached in this file. The id
 * string identifies the resource. The single ResourceItem is the only variant. Its empty qualifier
 * set means it applies under every locale, theme and density. The two -1 values fill the offset
 * and size fields, and with those values the library reads the file as a whole. The three-digit
 * padding (007, 059, 111) keeps text order equal to numeric order for any frame below 1000.
 */
val sleepBottomStars007: DrawableResource
    get() {
        // The part of the id after "drawable:" matches the file name in the path, minus the
        // extension. Both strings must name the same asset. Editing one without the other leaves
        // the id pointing at a different file name than the path.
        return DrawableResource(
            "drawable:compose_sleep_bottom_stars_007",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_007.png",
                    -1, -1,
                ),
            ),
        )
    }

val sleepBottomStars059: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_bottom_stars_059",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_059.png",
                    -1, -1,
                ),
            ),
        )
    }

val sleepBottomStars111: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_bottom_stars_111",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_111.png",
                    -1, -1,
                ),
            ),
        )
    }

/**
 * This path ends in .xml, not .png. The library loads it as a vector image, while the numbered
 * frames in this file are raster bitmaps. Swapping the extension in the path without changing the
 * packaged file breaks loading.
 */
val intimacyLevelAchieveBtnRewrite: DrawableResource
    get() {
        return DrawableResource(
            "drawable:ic_intimacy_level_achieve_btn_rewrite",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/ic_intimacy_level_achieve_btn_rewrite.xml",
                    -1, -1,
                ),
            ),
        )
    }

/**
 * This is an .xml vector asset with no frame number. It is a single image, not part of a numbered
 * sequence.
 */
val accompanySleepTitleIcon: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_sleep_title_icon",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_sleep_title_icon.xml",
                    -1, -1,
                ),
            ),
        )
    }

/**
 * This study_time .png frame is padded to three digits. For example, 049 and 101 compare as text
 * in the same order as 49 and 101.
 */
val accompanyStudyTime049: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_study_time_049",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_049.png",
                    -1, -1,
                ),
            ),
        )
    }

val accompanyStudyTime101: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_study_time_101",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_101.png",
                    -1, -1,
                ),
            ),
        )
    }

/**
 * The tap frames carry unpadded numbers too. Compared as text, compose_accompany_tap_10 would sort
 * before compose_accompany_tap_8. Numeric order needs the suffix read as an integer.
 */
val accompanyTap8: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_tap_8",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_8.png",
                    -1, -1,
                ),
            ),
        )
    }

/**
 * The sleep_audio_playing frames are .png bitmaps padded to three digits. For example, 005 and 057
 * sort as text in the same order as 5 and 57.
 */
val sleepAudioPlaying005: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_audio_playing_005",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_005.png",
                    -1, -1,
                ),
            ),
        )
    }

val sleepAudioPlaying057: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_audio_playing_057",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_057.png",
                    -1, -1,
                ),
            ),
        )
    }

/**
 * This is a three-digit-padded .png frame. It sits directly after 007 in both text and numeric
 * order.
 */
val sleepBottomStars008: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_bottom_stars_008",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_008.png",
                    -1, -1,
                ),
            ),
        )
    }

val sleepBottomStars060: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_bottom_stars_060",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_060.png",
                    -1, -1,
                ),
            ),
        )
    }

val sleepBottomStars112: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_bottom_stars_112",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_112.png",
                    -1, -1,
                ),
            ),
        )
    }

/**
 * This is an .xml vector asset. It shares the ic_intimacy_level_ prefix with the circle and button
 * images, but it has its own id and file.
 */
val intimacyLevelBtnPhoto: DrawableResource
    get() {
        return DrawableResource(
            "drawable:ic_intimacy_level_btn_photo",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/ic_intimacy_level_btn_photo.xml",
                    -1, -1,
                ),
            ),
        )
    }

/**
 * This is an .xml vector asset. Its id and file stem are both compose_accompany_sleep_title_line,
 * and they must stay equal.
 */
val accompanySleepTitleLine: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_sleep_title_line",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_sleep_title_line.xml",
                    -1, -1,
                ),
            ),
        )
    }

/**
 * This study_time frame follows 049, and the padding keeps text order numeric.
 */
val accompanyStudyTime050: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_study_time_050",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_050.png",
                    -1, -1,
                ),
            ),
        )
    }

val accompanyStudyTime102: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_study_time_102",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_102.png",
                    -1, -1,
                ),
            ),
        )
    }

val accompanyTap9: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_tap_9",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_9.png",
                    -1, -1,
                ),
            ),
        )
    }

val sleepAudioPlaying006: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_audio_playing_006",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_006.png",
                    -1, -1,
                ),
            ),
        )
    }

val sleepAudioPlaying058: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_audio_playing_058",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_058.png",
                    -1, -1,
                ),
            ),
        )
    }

val sleepBottomStars009: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_bottom_stars_009",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_009.png",
                    -1, -1,
                ),
            ),
        )
    }

val sleepBottomStars061: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_bottom_stars_061",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_061.png",
                    -1, -1,
                ),
            ),
        )
    }

val sleepBottomStars113: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_bottom_stars_113",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_113.png",
                    -1, -1,
                ),
            ),
        )
    }

/**
 * Padding to three digits keeps 010 after 009 when sorted as text. Without padding, 10 would sort
 * before 9.
 */
val sleepBottomStars010: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_bottom_stars_010",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_010.png",
                    -1, -1,
                ),
            ),
        )
    }

val sleepBottomStars062: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_bottom_stars_062",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_062.png",
                    -1, -1,
                ),
            ),
        )
    }

val sleepBottomStars114: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_bottom_stars_114",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_114.png",
                    -1, -1,
                ),
            ),
        )
    }

/**
 * The Kotlin name ends in 2, but the id and the file name are ic_intimacy_level_circle_current
 * with no suffix. The library finds the resource by the id string and the path, so the suffix only
 * affects Kotlin callers. Renaming this property leaves the id and the file untouched. Renaming
 * the id or the file means changing both strings below together.
 */
val intimacyLevelCircleCurrent2: DrawableResource
    get() {
        return DrawableResource(
            "drawable:ic_intimacy_level_circle_current",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/ic_intimacy_level_circle_current.xml",
                    -1, -1,
                ),
            ),
        )
    }

/**
 * This is an .xml vector asset with no frame number. It is named apart from the numbered
 * compose_accompany_study_time_ frames.
 */
val accompanyStudyIcon: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_study_icon",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_icon.xml",
                    -1, -1,
                ),
            ),
        )
    }

/**
 * This study_time frame follows 050, and the padding keeps text order numeric.
 */
val accompanyStudyTime051: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_study_time_051",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_051.png",
                    -1, -1,
                ),
            ),
        )
    }

val accompanyStudyTime103: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_study_time_103",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_103.png",
                    -1, -1,
                ),
            ),
        )
    }

/**
 * This frame number is not zero-padded, unlike the study_time and bottom_stars frames. Sorted as
 * strings, compose_accompany_time_1, _10 and _11 all come before _2. Anything that orders these by
 * name must parse the trailing number rather than compare text.
 */
val accompanyTime1: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_time_1",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_1.png",
                    -1, -1,
                ),
            ),
        )
    }

/**
 * This .png frame follows 006, and the padded name keeps text order numeric.
 */
val sleepAudioPlaying007: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_audio_playing_007",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_007.png",
                    -1, -1,
                ),
            ),
        )
    }

val sleepAudioPlaying059: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_audio_playing_059",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_059.png",
                    -1, -1,
                ),
            ),
        )
    }

/**
 * This .png frame follows 010. The padding keeps text and numeric order the same.
 */
val sleepBottomStars011: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_bottom_stars_011",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_011.png",
                    -1, -1,
                ),
            ),
        )
    }

val sleepBottomStars063: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_bottom_stars_063",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_063.png",
                    -1, -1,
                ),
            ),
        )
    }

val sleepBottomStars115: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_bottom_stars_115",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_115.png",
                    -1, -1,
                ),
            ),
        )
    }

/**
 * This is an .xml vector asset. Its id and path both use ic_intimacy_level_btn_story and must
 * change together.
 */
val intimacyLevelBtnStory: DrawableResource
    get() {
        return DrawableResource(
            "drawable:ic_intimacy_level_btn_story",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/ic_intimacy_level_btn_story.xml",
                    -1, -1,
                ),
            ),
        )
    }

/**
 * The study_time frames start at 000, so the first frame is index zero. With three-digit padding,
 * 000 through 104 sort the same way as text and as numbers. Frame n is
 * compose_accompany_study_time_ followed by n padded to three digits; for example, 49 becomes 049.
 */
val accompanyStudyTime000: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_study_time_000",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_000.png",
                    -1, -1,
                ),
            ),
        )
    }

/**
 * This study_time frame follows 051, and the padding keeps text order numeric.
 */
val accompanyStudyTime052: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_study_time_052",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_052.png",
                    -1, -1,
                ),
            ),
        )
    }

val accompanyStudyTime104: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_study_time_104",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_104.png",
                    -1, -1,
                ),
            ),
        )
    }

/**
 * This is the unpadded counterpart of accompanyTime1. As a string, time_10 sorts between time_1
 * and time_2, not after time_9.
 */
val accompanyTime10: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_time_10",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_10.png",
                    -1, -1,
                ),
            ),
        )
    }

/**
 * This .png frame follows 007, and the padded name keeps text order numeric.
 */
val sleepAudioPlaying008: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_audio_playing_008",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_008.png",
                    -1, -1,
                ),
            ),
        )
    }

val sleepAudioPlaying060: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_audio_playing_060",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_060.png",
                    -1, -1,
                ),
            ),
        )
    }

/**
 * The Kotlin name ends in 2, but the id and the file name are ic_intimacy_level_circle_locked. As
 * with intimacyLevelCircleCurrent2, only the two strings tie this to the asset. The property name
 * can change freely. The id and the path must change together.
 */
val intimacyLevelCircleLocked2: DrawableResource
    get() {
        return DrawableResource(
            "drawable:ic_intimacy_level_circle_locked",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/ic_intimacy_level_circle_locked.xml",
                    -1, -1,
                ),
            ),
        )
    }

/**
 * This returns the top-level property, so every call runs its getter and gets a freshly built
 * DrawableResource. That object has the same id and path as a direct read of
 * accompanySleepTitleIcon.
 */
fun createAccompanySleepTitleIcon(): DrawableResource = accompanySleepTitleIcon

fun createAccompanyStudyTime049(): DrawableResource = accompanyStudyTime049

fun createAccompanyStudyTime101(): DrawableResource = accompanyStudyTime101

/**
 * This returns the unpadded tap frame 8 through its getter.
 */
fun createAccompanyTap8(): DrawableResource = accompanyTap8

fun createSleepAudioPlaying005(): DrawableResource = sleepAudioPlaying005

fun createSleepAudioPlaying057(): DrawableResource = sleepAudioPlaying057

fun createSleepBottomStars009(): DrawableResource = sleepBottomStars009

fun createSleepBottomStars061(): DrawableResource = sleepBottomStars061

fun createSleepBottomStars113(): DrawableResource = sleepBottomStars113

fun createIntimacyLevelBtnStory(): DrawableResource = intimacyLevelBtnStory

/**
 * This reads DrawableHolder.accompanySleepTitleIcon, not the top-level property of the same name
 * in this file. The Resource suffix keeps this extension's name distinct from that property.
 */
val Res.drawable.accompanySleepTitleIconResource: DrawableResource
    get() = DrawableHolder.accompanySleepTitleIcon

val Res.drawable.accompanyStudyTime049Resource: DrawableResource
    get() = DrawableHolder.accompanyStudyTime049

val Res.drawable.accompanyStudyTime101Resource: DrawableResource
    get() = DrawableHolder.accompanyStudyTime101

/**
 * This reads DrawableHolder.accompanyTap8, not the top-level accompanyTap8 above.
 */
val Res.drawable.accompanyTap8Resource: DrawableResource
    get() = DrawableHolder.accompanyTap8

val Res.drawable.sleepAudioPlaying005Resource: DrawableResource
    get() = DrawableHolder.sleepAudioPlaying005

val Res.drawable.sleepAudioPlaying057Resource: DrawableResource
    get() = DrawableHolder.sleepAudioPlaying057

val Res.drawable.sleepBottomStars009Resource: DrawableResource
    get() = DrawableHolder.sleepBottomStars009

val Res.drawable.sleepBottomStars061Resource: DrawableResource
    get() = DrawableHolder.sleepBottomStars061

val Res.drawable.sleepBottomStars113Resource: DrawableResource
    get() = DrawableHolder.sleepBottomStars113

/**
 * This has the same shape as the functions above. It returns accompanySleepTitleLine through its
 * getter, so each call builds a new object.
 */
fun createAccompanySleepTitleLine(): DrawableResource = accompanySleepTitleLine

fun createAccompanyStudyTime050(): DrawableResource = accompanyStudyTime050

fun createAccompanyStudyTime102(): DrawableResource = accompanyStudyTime102

/**
 * This returns the unpadded tap frame 9 through its getter.
 */
fun createAccompanyTap9(): DrawableResource = accompanyTap9

fun createSleepAudioPlaying006(): DrawableResource = sleepAudioPlaying006

fun createSleepAudioPlaying058(): DrawableResource = sleepAudioPlaying058

fun createSleepBottomStars010(): DrawableResource = sleepBottomStars010

fun createSleepBottomStars062(): DrawableResource = sleepBottomStars062

fun createSleepBottomStars114(): DrawableResource = sleepBottomStars114

/**
 * The function name keeps the 2 suffix of the property. The resource it yields still has the
 * unsuffixed id ic_intimacy_level_circle_current.
 */
fun createIntimacyLevelCircleCurrent2(): DrawableResource = intimacyLevelCircleCurrent2

/**
 * This reads DrawableHolder.accompanySleepTitleLine, not the top-level property above. The two are
 * separate declarations.
 */
val Res.drawable.accompanySleepTitleLineResource: DrawableResource
    get() = DrawableHolder.accompanySleepTitleLine

val Res.drawable.accompanyStudyTime050Resource: DrawableResource
    get() = DrawableHolder.accompanyStudyTime050

val Res.drawable.accompanyStudyTime102Resource: DrawableResource
    get() = DrawableHolder.accompanyStudyTime102

/**
 * This reads DrawableHolder.accompanyTap9, not the top-level accompanyTap9 above.
 */
val Res.drawable.accompanyTap9Resource: DrawableResource
    get() = DrawableHolder.accompanyTap9

val Res.drawable.sleepAudioPlaying006Resource: DrawableResource
    get() = DrawableHolder.sleepAudioPlaying006

val Res.drawable.sleepAudioPlaying058Resource: DrawableResource
    get() = DrawableHolder.sleepAudioPlaying058

val Res.drawable.sleepBottomStars010Resource: DrawableResource
    get() = DrawableHolder.sleepBottomStars010

val Res.drawable.sleepBottomStars062Resource: DrawableResource
    get() = DrawableHolder.sleepBottomStars062

val Res.drawable.sleepBottomStars114Resource: DrawableResource
    get() = DrawableHolder.sleepBottomStars114

/**
 * This returns accompanyStudyIcon through its getter, so each call builds a new DrawableResource
 * with the compose_accompany_study_icon id.
 */
fun createAccompanyStudyIcon(): DrawableResource = accompanyStudyIcon

fun createAccompanyStudyTime051(): DrawableResource = accompanyStudyTime051

fun createAccompanyStudyTime103(): DrawableResource = accompanyStudyTime103

/**
 * This returns the unpadded accompanyTime1 frame. Its file name sorts before
 * compose_accompany_time_10 and _11, but also before _2 only because "1" precedes "2" as text.
 */
fun createAccompanyTime1(): DrawableResource = accompanyTime1

fun createSleepAudioPlaying007(): DrawableResource = sleepAudioPlaying007

fun createSleepAudioPlaying059(): DrawableResource = sleepAudioPlaying059

fun createSleepBottomStars011(): DrawableResource = sleepBottomStars011

fun createSleepBottomStars063(): DrawableResource = sleepBottomStars063

fun createSleepBottomStars115(): DrawableResource = sleepBottomStars115

/**
 * The function name keeps the 2 suffix of the property. The resource it yields still has the
 * unsuffixed id ic_intimacy_level_circle_locked.
 */
fun createIntimacyLevelCircleLocked2(): DrawableResource = intimacyLevelCircleLocked2

/**
 * This reads DrawableHolder.accompanyStudyIcon rather than the top-level property with the same
 * base name.
 */
val Res.drawable.accompanyStudyIconResource: DrawableResource
    get() = DrawableHolder.accompanyStudyIcon

val Res.drawable.accompanyStudyTime051Resource: DrawableResource
    get() = DrawableHolder.accompanyStudyTime051

val Res.drawable.accompanyStudyTime103Resource: DrawableResource
    get() = DrawableHolder.accompanyStudyTime103

/**
 * This reads DrawableHolder.accompanyTime1, not the top-level accompanyTime1 above.
 */
val Res.drawable.accompanyTime1Resource: DrawableResource
    get() = DrawableHolder.accompanyTime1

val Res.drawable.sleepAudioPlaying007Resource: DrawableResource
    get() = DrawableHolder.sleepAudioPlaying007

val Res.drawable.sleepAudioPlaying059Resource: DrawableResource
    get() = DrawableHolder.sleepAudioPlaying059

val Res.drawable.sleepBottomStars011Resource: DrawableResource
    get() = DrawableHolder.sleepBottomStars011

val Res.drawable.sleepBottomStars063Resource: DrawableResource
    get() = DrawableHolder.sleepBottomStars063

val Res.drawable.sleepBottomStars115Resource: DrawableResource
    get() = DrawableHolder.sleepBottomStars115

/**
 * This returns the zero-based first study_time frame through its getter.
 */
fun createAccompanyStudyTime000(): DrawableResource = accompanyStudyTime000

fun createAccompanyStudyTime052(): DrawableResource = accompanyStudyTime052

fun createAccompanyStudyTime104(): DrawableResource = accompanyStudyTime104

/**
 * This returns the unpadded accompanyTime10 frame. As text, its name sorts ahead of
 * compose_accompany_time_2.
 */
fun createAccompanyTime10(): DrawableResource = accompanyTime10

fun createSleepAudioPlaying008(): DrawableResource = sleepAudioPlaying008

fun createSleepAudioPlaying060(): DrawableResource = sleepAudioPlaying060

fun createSleepBottomStars012(): DrawableResource = sleepBottomStars012

fun createSleepBottomStars064(): DrawableResource = sleepBottomStars064

fun createSleepBottomStars116(): DrawableResource = sleepBottomStars116

fun createIntimacyLevelIconAfterCircleLocked(): DrawableResource = intimacyLevelIconAfterCircleLocked

/**
 * This reads DrawableHolder.accompanyStudyTime000, not the top-level accompanyStudyTime000
 * declared in this file.
 */
val Res.drawable.accompanyStudyTime000Resource: DrawableResource
    get() = DrawableHolder.accompanyStudyTime000

val Res.drawable.accompanyStudyTime052Resource: DrawableResource
    get() = DrawableHolder.accompanyStudyTime052

val Res.drawable.accompanyStudyTime104Resource: DrawableResource
    get() = DrawableHolder.accompanyStudyTime104

/**
 * This reads DrawableHolder.accompanyTime10, not the top-level accompanyTime10 above.
 */
val Res.drawable.accompanyTime10Resource: DrawableResource
    get() = DrawableHolder.accompanyTime10

val Res.drawable.sleepAudioPlaying008Resource: DrawableResource
    get() = DrawableHolder.sleepAudioPlaying008

val Res.drawable.sleepAudioPlaying060Resource: DrawableResource
    get() = DrawableHolder.sleepAudioPlaying060

val Res.drawable.sleepBottomStars012Resource: DrawableResource
    get() = DrawableHolder.sleepBottomStars012

val Res.drawable.sleepBottomStars064Resource: DrawableResource
    get() = DrawableHolder.sleepBottomStars064

val Res.drawable.sleepBottomStars116Resource: DrawableResource
    get() = DrawableHolder.sleepBottomStars116

fun createAccompanyStudyTime001(): DrawableResource = accompanyStudyTime001

fun createAccompanyStudyTime053(): DrawableResource = accompanyStudyTime053

fun createAccompanyStudyTime105(): DrawableResource = accompanyStudyTime105

fun createAccompanyTime11(): DrawableResource = accompanyTime11

fun createSleepAudioPlaying009(): DrawableResource = sleepAudioPlaying009

fun createSleepAudioPlaying061(): DrawableResource = sleepAudioPlaying061

fun createSleepBottomStars013(): DrawableResource = sleepBottomStars013

fun createSleepBottomStars065(): DrawableResource = sleepBottomStars065

fun createSleepBottomStars117(): DrawableResource = sleepBottomStars117

fun createIntimacyLevelIconSecondAfterCircleLocked(): DrawableResource = intimacyLevelIconSecondAfterCircleLocked

val Res.drawable.accompanyStudyTime001Resource: DrawableResource
    get() = DrawableHolder.accompanyStudyTime001

val Res.drawable.accompanyStudyTime053Resource: DrawableResource
    get() = DrawableHolder.accompanyStudyTime053

val Res.drawable.accompanyStudyTime105Resource: DrawableResource
    get() = DrawableHolder.accompanyStudyTime105

val Res.drawable.accompanyTime11Resource: DrawableResource
    get() = DrawableHolder.accompanyTime11

val Res.drawable.sleepAudioPlaying009Resource: DrawableResource
    get() = DrawableHolder.sleepAudioPlaying009

val Res.drawable.sleepAudioPlaying061Resource: DrawableResource
    get() = DrawableHolder.sleepAudioPlaying061

val Res.drawable.sleepBottomStars013Resource: DrawableResource
    get() = DrawableHolder.sleepBottomStars013

val Res.drawable.sleepBottomStars065Resource: DrawableResource
    get() = DrawableHolder.sleepBottomStars065

val Res.drawable.sleepBottomStars117Resource: DrawableResource
    get() = DrawableHolder.sleepBottomStars117
