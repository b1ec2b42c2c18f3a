@file:OptIn(InternalResourceApi::class)

package app.drawables

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

// Factories build a new drawable resource on every call; the provide_* functions forward to them,
// and the Res.drawable accessors read the shared resource holder.

fun compose_sleep_audio_playing_018(): DrawableResource =
      DrawableResource("drawable:compose_sleep_audio_playing_018", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_018.png", -1L, -1L)))

/**
 * The id is "drawable:" plus the function name, and the path repeats that name under the drawable
 * directory with its file extension. A rename has to change the function, the id and the path
 * together to keep them matching.
 */
fun compose_sleep_audio_playing_070(): DrawableResource =
      DrawableResource("drawable:compose_sleep_audio_playing_070", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_070.png", -1L, -1L)))

/**
 * The empty qualifier set means this one file is served for every locale, theme and density. A
 * variant for a specific configuration would be another ResourceItem, with its own qualifiers, in
 * this set.
 */
fun compose_sleep_bottom_stars_021(): DrawableResource =
      DrawableResource("drawable:compose_sleep_bottom_stars_021", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_021.png", -1L, -1L)))

/**
 * The two -1L arguments are the offset and size within the file. -1 for both means the whole file
 * is read rather than a slice of a larger archive.
 */
fun compose_sleep_bottom_stars_073(): DrawableResource =
      DrawableResource("drawable:compose_sleep_bottom_stars_073", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_073.png", -1L, -1L)))

/**
 * Each call allocates a new DrawableResource. A caller that keeps the result holds its own
 * instance, and two calls return two distinct objects.
 */
fun compose_sleep_bottom_stars_125(): DrawableResource =
      DrawableResource("drawable:compose_sleep_bottom_stars_125", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_125.png", -1L, -1L)))

/**
 * This path ends in .xml rather than .png, so painterResource builds a vector painter for it
 * instead of decoding a bitmap. Changing the extension changes which kind of painter is produced.
 */
fun ic_intimacy_level_title_level_5(): DrawableResource =
      DrawableResource("drawable:ic_intimacy_level_title_level_5", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/ic_intimacy_level_title_level_5.xml", -1L, -1L)))

/**
 * This only forwards to the factory. Nothing is cached here, so every call runs the factory and
 * returns a fresh resource.
 */
fun provide_compose_accompany_study_time_011(): DrawableResource = compose_accompany_study_time_011()

fun provide_compose_accompany_study_time_063(): DrawableResource = compose_accompany_study_time_063()

fun provide_compose_accompany_study_time_115(): DrawableResource = compose_accompany_study_time_115()

/**
 * The numeric suffix here is not zero-padded, unlike the three-digit study_time and sleep
 * suffixes. The function name, id and file name must agree character for character, so padding
 * cannot be added to one alone.
 */
fun provide_compose_accompany_time_20(): DrawableResource = compose_accompany_time_20()

fun provide_compose_sleep_audio_playing_019(): DrawableResource = compose_sleep_audio_playing_019()

fun provide_compose_sleep_audio_playing_071(): DrawableResource = compose_sleep_audio_playing_071()

fun provide_compose_sleep_bottom_stars_023(): DrawableResource = compose_sleep_bottom_stars_023()

fun provide_compose_sleep_bottom_stars_075(): DrawableResource = compose_sleep_bottom_stars_075()

fun provide_compose_sleep_bottom_stars_127(): DrawableResource = compose_sleep_bottom_stars_127()

/**
 * This is an extension property on Res.drawable with a getter and no backing field. Every read
 * goes straight to ComposeAppCommonMainDrawableResources and returns whatever that holder exposes
 * at that moment. Callers cannot assign it.
 */
val Res.drawable.commonDrawable01: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable01

/**
 * Unlike the factories above, these accessors build nothing themselves. Whether repeated reads see
 * one shared instance depends only on the holder.
 */
val Res.drawable.commonDrawable02: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable02

val Res.drawable.commonDrawable03: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable03

val Res.drawable.commonDrawable04: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable04

val Res.drawable.commonDrawable05: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable05

val Res.drawable.commonDrawable06: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable06

val Res.drawable.commonDrawable07: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable07

val Res.drawable.commonDrawable08: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable08

val Res.drawable.commonDrawable09: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable09

val Res.drawable.commonDrawable10: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable10

/**
 * Every path is relative to the resource root and includes the chatbird.shared.generated.resources
 * directory. Moving that directory means updating each path string in this file, because nothing
 * here derives the path from the id.
 */
fun compose_accompany_study_time_011(): DrawableResource =
      DrawableResource("drawable:compose_accompany_study_time_011", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_011.png", -1L, -1L)))

fun compose_accompany_study_time_063(): DrawableResource =
      DrawableResource("drawable:compose_accompany_study_time_063", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_063.png", -1L, -1L)))

fun compose_accompany_study_time_115(): DrawableResource =
      DrawableResource("drawable:compose_accompany_study_time_115", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_115.png", -1L, -1L)))

/**
 * This is the same unpadded-suffix case as compose_accompany_time_20. The number in the name is
 * part of the file name, not a value the code computes.
 */
fun compose_accompany_time_20(): DrawableResource =
      DrawableResource("drawable:compose_accompany_time_20", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_20.png", -1L, -1L)))

fun compose_sleep_audio_playing_019(): DrawableResource =
      DrawableResource("drawable:compose_sleep_audio_playing_019", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_019.png", -1L, -1L)))

fun compose_sleep_audio_playing_071(): DrawableResource =
      DrawableResource("drawable:compose_sleep_audio_playing_071", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_071.png", -1L, -1L)))

fun compose_sleep_bottom_stars_022(): DrawableResource =
      DrawableResource("drawable:compose_sleep_bottom_stars_022", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_022.png", -1L, -1L)))

fun compose_sleep_bottom_stars_074(): DrawableResource =
      DrawableResource("drawable:compose_sleep_bottom_stars_074", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_074.png", -1L, -1L)))

fun compose_sleep_bottom_stars_126(): DrawableResource =
      DrawableResource("drawable:compose_sleep_bottom_stars_126", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_126.png", -1L, -1L)))

/**
 * This is the second .xml entry. Like ic_intimacy_level_title_level_5 it is loaded as a vector,
 * with empty qualifiers and whole-file -1L bounds.
 */
fun ic_intimacy_level_unlocked(): DrawableResource =
      DrawableResource("drawable:ic_intimacy_level_unlocked", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/ic_intimacy_level_unlocked.xml", -1L, -1L)))

/**
 * Each provide_ name is the factory name with "provide_" in front, one to one. The forwarder adds
 * no behaviour, so callers get exactly what the factory builds.
 */
fun provide_compose_accompany_study_time_012(): DrawableResource = compose_accompany_study_time_012()

fun provide_compose_accompany_study_time_064(): DrawableResource = compose_accompany_study_time_064()

fun provide_compose_accompany_study_time_116(): DrawableResource = compose_accompany_study_time_116()

fun provide_compose_accompany_time_3(): DrawableResource = compose_accompany_time_3()

fun provide_compose_sleep_audio_playing_020(): DrawableResource = compose_sleep_audio_playing_020()

fun provide_compose_sleep_audio_playing_072(): DrawableResource = compose_sleep_audio_playing_072()

fun provide_compose_sleep_bottom_stars_024(): DrawableResource = compose_sleep_bottom_stars_024()

fun provide_compose_sleep_bottom_stars_076(): DrawableResource = compose_sleep_bottom_stars_076()

fun provide_compose_sleep_bottom_stars_128(): DrawableResource = compose_sleep_bottom_stars_128()

/**
 * The number in commonDrawableNN matches the number in holderDrawableNN. A new accessor therefore
 * needs a holder member with the same number, or it will not compile.
 */
val Res.drawable.commonDrawable11: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable11

val Res.drawable.commonDrawable12: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable12

val Res.drawable.commonDrawable13: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable13

val Res.drawable.commonDrawable14: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable14

val Res.drawable.commonDrawable15: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable15

val Res.drawable.commonDrawable16: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable16

val Res.drawable.commonDrawable17: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable17

val Res.drawable.commonDrawable18: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable18

val Res.drawable.commonDrawable19: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable19

val Res.drawable.commonDrawable20: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable20

/**
 * The study_time factories repeat the shared pattern: one ResourceItem, no qualifiers, whole-file
 * bounds and a .png path. Only the name, id and file name change from one to the next.
 */
fun compose_accompany_study_time_012(): DrawableResource =
      DrawableResource("drawable:compose_accompany_study_time_012", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_012.png", -1L, -1L)))

fun compose_accompany_study_time_064(): DrawableResource =
      DrawableResource("drawable:compose_accompany_study_time_064", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_064.png", -1L, -1L)))

fun compose_accompany_study_time_116(): DrawableResource =
      DrawableResource("drawable:compose_accompany_study_time_116", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_116.png", -1L, -1L)))

/**
 * The single-digit suffix here is "3", not "003". It has to match the file name on disk exactly
 * for the path to resolve.
 */
fun compose_accompany_time_3(): DrawableResource =
      DrawableResource("drawable:compose_accompany_time_3", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_3.png", -1L, -1L)))

fun compose_sleep_audio_playing_020(): DrawableResource =
      DrawableResource("drawable:compose_sleep_audio_playing_020", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_020.png", -1L, -1L)))

fun compose_sleep_audio_playing_072(): DrawableResource =
      DrawableResource("drawable:compose_sleep_audio_playing_072", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_072.png", -1L, -1L)))

fun compose_sleep_bottom_stars_023(): DrawableResource =
      DrawableResource("drawable:compose_sleep_bottom_stars_023", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_023.png", -1L, -1L)))

fun compose_sleep_bottom_stars_075(): DrawableResource =
      DrawableResource("drawable:compose_sleep_bottom_stars_075", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_075.png", -1L, -1L)))

fun compose_sleep_bottom_stars_127(): DrawableResource =
      DrawableResource("drawable:compose_sleep_bottom_stars_127", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_127.png", -1L, -1L)))

fun provide_compose_accompany_study_time_013(): DrawableResource = compose_accompany_study_time_013()

fun provide_compose_accompany_study_time_065(): DrawableResource = compose_accompany_study_time_065()

fun provide_compose_accompany_study_time_117(): DrawableResource = compose_accompany_study_time_117()

fun provide_compose_accompany_time_4(): DrawableResource = compose_accompany_time_4()

fun provide_compose_sleep_audio_playing_021(): DrawableResource = compose_sleep_audio_playing_021()

fun provide_compose_sleep_audio_playing_073(): DrawableResource = compose_sleep_audio_playing_073()

fun provide_compose_sleep_bottom_stars_025(): DrawableResource = compose_sleep_bottom_stars_025()

fun provide_compose_sleep_bottom_stars_077(): DrawableResource = compose_sleep_bottom_stars_077()

fun provide_compose_sleep_bottom_stars_129(): DrawableResource = compose_sleep_bottom_stars_129()

/**
 * This is the third group of ten accessors. Each still reads the holder on every access rather
 * than storing a value of its own.
 */
val Res.drawable.commonDrawable21: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable21

val Res.drawable.commonDrawable22: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable22

val Res.drawable.commonDrawable23: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable23

val Res.drawable.commonDrawable24: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable24

val Res.drawable.commonDrawable25: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable25

val Res.drawable.commonDrawable26: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable26

val Res.drawable.commonDrawable27: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable27

val Res.drawable.commonDrawable28: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable28

val Res.drawable.commonDrawable29: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable29

val Res.drawable.commonDrawable30: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable30

fun compose_accompany_study_time_013(): DrawableResource =
      DrawableResource("drawable:compose_accompany_study_time_013", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_013.png", -1L, -1L)))

fun compose_accompany_study_time_065(): DrawableResource =
      DrawableResource("drawable:compose_accompany_study_time_065", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_065.png", -1L, -1L)))

fun compose_accompany_study_time_117(): DrawableResource =
      DrawableResource("drawable:compose_accompany_study_time_117", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_117.png", -1L, -1L)))

fun compose_accompany_time_4(): DrawableResource =
      DrawableResource("drawable:compose_accompany_time_4", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_4.png", -1L, -1L)))

fun compose_sleep_audio_playing_021(): DrawableResource =
      DrawableResource("drawable:compose_sleep_audio_playing_021", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_021.png", -1L, -1L)))

fun compose_sleep_audio_playing_073(): DrawableResource =
      DrawableResource("drawable:compose_sleep_audio_playing_073", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_073.png", -1L, -1L)))

fun compose_sleep_bottom_stars_024(): DrawableResource =
      DrawableResource("drawable:compose_sleep_bottom_stars_024", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_024.png", -1L, -1L)))

fun compose_sleep_bottom_stars_076(): DrawableResource =
      DrawableResource("drawable:compose_sleep_bottom_stars_076", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_076.png", -1L, -1L)))

fun compose_sleep_bottom_stars_128(): DrawableResource =
      DrawableResource("drawable:compose_sleep_bottom_stars_128", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_128.png", -1L, -1L)))

fun provide_compose_accompany_study_time_014(): DrawableResource = compose_accompany_study_time_014()

fun provide_compose_accompany_study_time_066(): DrawableResource = compose_accompany_study_time_066()

fun provide_compose_accompany_study_time_118(): DrawableResource = compose_accompany_study_time_118()

fun provide_compose_accompany_time_5(): DrawableResource = compose_accompany_time_5()

fun provide_compose_sleep_audio_playing_022(): DrawableResource = compose_sleep_audio_playing_022()

fun provide_compose_sleep_audio_playing_074(): DrawableResource = compose_sleep_audio_playing_074()

/**
 * This forwards the same way as the provide_ functions, under a camelCase name. The call still
 * runs its target each time, so no instance is shared between callers.
 */
fun provideBottomStars026(): DrawableResource = bottomStars026()

fun provideBottomStars078(): DrawableResource = bottomStars078()

fun provideBottomStars130(): DrawableResource = bottomStars130()

val Res.drawable.commonDrawable31: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable31

val Res.drawable.commonDrawable32: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable32

val Res.drawable.commonDrawable33: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable33

val Res.drawable.commonDrawable34: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable34

val Res.drawable.commonDrawable35: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable35

val Res.drawable.commonDrawable36: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable36

val Res.drawable.commonDrawable37: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable37

val Res.drawable.commonDrawable38: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable38

val Res.drawable.commonDrawable39: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable39

val Res.drawable.commonDrawable40: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable40

fun compose_accompany_study_time_014(): DrawableResource =
      DrawableResource("drawable:compose_accompany_study_time_014", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_014.png", -1L, -1L)))

fun compose_accompany_study_time_066(): DrawableResource =
      DrawableResource("drawable:compose_accompany_study_time_066", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_066.png", -1L, -1L)))

fun compose_accompany_study_time_118(): DrawableResource =
      DrawableResource("drawable:compose_accompany_study_time_118", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_118.png", -1L, -1L)))

fun compose_accompany_time_5(): DrawableResource =
      DrawableResource("drawable:compose_accompany_time_5", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_5.png", -1L, -1L)))

fun compose_sleep_audio_playing_022(): DrawableResource =
      DrawableResource("drawable:compose_sleep_audio_playing_022", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_022.png", -1L, -1L)))

fun compose_sleep_audio_playing_074(): DrawableResource =
      DrawableResource("drawable:compose_sleep_audio_playing_074", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_074.png", -1L, -1L)))

fun compose_sleep_bottom_stars_025(): DrawableResource =
      DrawableResource("drawable:compose_sleep_bottom_stars_025", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_025.png", -1L, -1L)))

fun compose_sleep_bottom_stars_077(): DrawableResource =
      DrawableResource("drawable:compose_sleep_bottom_stars_077", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_077.png", -1L, -1L)))

fun compose_sleep_bottom_stars_129(): DrawableResource =
      DrawableResource("drawable:compose_sleep_bottom_stars_129", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_129.png", -1L, -1L)))

/**
 * The camelCase provide functions mirror the snake_case ones: a single call, no caching and a
 * DrawableResource result. Swapping one style for the other changes only the name callers use.
 */
fun provideStudyTime015(): DrawableResource = studyTime015()

fun provideStudyTime067(): DrawableResource = studyTime067()

fun provideStudyTime119(): DrawableResource = studyTime119()

fun provideAccompanyTime6(): DrawableResource = accompanyTime6()

fun provideAudioPlaying023(): DrawableResource = audioPlaying023()

fun provideAudioPlaying075(): DrawableResource = audioPlaying075()

fun provideBottomStars027(): DrawableResource = bottomStars027()

fun provideBottomStars079(): DrawableResource = bottomStars079()

fun provideBottomStars131(): DrawableResource = bottomStars131()

/**
 * The last accessors, 41 to 48, keep the one-to-one pairing with the holder's members. Their
 * values come entirely from ComposeAppCommonMainDrawableResources, not from the factories in this
 * file.
 */
val Res.drawable.commonDrawable41: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable41

val Res.drawable.commonDrawable42: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable42

val Res.drawable.commonDrawable43: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable43

val Res.drawable.commonDrawable44: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable44

val Res.drawable.commonDrawable45: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable45

val Res.drawable.commonDrawable46: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable46

val Res.drawable.commonDrawable47: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable47

val Res.drawable.commonDrawable48: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable48
