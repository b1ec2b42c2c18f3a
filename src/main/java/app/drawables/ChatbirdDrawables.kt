/*
 * Describes packaged image files to the Compose Multiplatform resource library. The file-level
 * opt-in is needed because the DrawableResource and ResourceItem constructors used here are
 * internal resource API. Each builder pairs an id of the form drawable:<name> with one
 * ResourceItem: no qualifiers, a path under
 * composeResources/chatbird.shared.generated.resources/drawable, and -1 for offset and size.
 * Top-level getters and the provide_, load_, get, create and access functions forward to builders
 * or to other accessors. The Res.drawable and Res.DrawableGroup extensions read members of
 * ComposeResourceAccessors.instance, ComposeAppCommonMainDrawableResources, DrawableRegistry and
 * DrawableHolder. The builders keep no state and return a new descriptor per call, so no call
 * order matters.
 */
@file:OptIn(InternalResourceApi::class)

package app.drawables

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

// Top-level drawable accessors for the accompany, sleep and intimacy-level images.
// It holds getters that build a drawable through its factory, Res.drawable extensions
// that forward to the shared resource holder, and the factories that give each drawable
// its id and resource path.
public val accompany_study_time_006: DrawableResource
  get() = drawableAccompanyStudyTime006()

/**
 * This getter has no backing field. Each read of accompany_study_time_058 calls
 * drawableAccompanyStudyTime058 again and returns a newly built DrawableResource, never a stored
 * one. Code that compares these values by reference therefore sees a different object on every
 * read.
 */
public val accompany_study_time_058: DrawableResource
  get() = drawableAccompanyStudyTime058()

/**
 * Within a block the three study-time entries step by 52 (006, 058, 110). From one block to the
 * next each number rises by one: 110 here, 111 in the next block's accompany_study_time_111. That
 * pattern locates the neighbours of any entry when one is added or removed.
 */
public val accompany_study_time_110: DrawableResource
  get() = drawableAccompanyStudyTime110()

/**
 * accompany_time suffixes carry no zero padding. This getter's builder produces the id
 * drawable:compose_accompany_time_16 and a path ending in compose_accompany_time_16.png, so a
 * padded name such as 016 would not match that packaged file.
 */
public val accompany_time_16: DrawableResource
  get() = drawableAccompanyTime16()

/**
 * These plain getters are public, so code in other modules can read them. The Res.drawable
 * extensions right after them are internal and visible only inside this module, so a caller
 * outside the module cannot use those extension names.
 */
public val sleep_audio_playing_014: DrawableResource
  get() = drawableSleepAudioPlaying014()

/**
 * sleep_audio_playing entries in a block sit 52 apart (014 and 066), the same stride as the
 * study-time entries. The next block continues with 015 and 067.
 */
public val sleep_audio_playing_066: DrawableResource
  get() = drawableSleepAudioPlaying066()

/**
 * Resolves through drawableSleepBottomStars018, whose body sits in the second group of builders
 * rather than next to this getter. Kotlin top-level functions can be called from anywhere in the
 * package regardless of their place in the file, so the placement does not affect behaviour.
 */
public val sleep_bottom_stars_018: DrawableResource
  get() = drawableSleepBottomStars018()

public val sleep_bottom_stars_070: DrawableResource
  get() = drawableSleepBottomStars070()

/**
 * This is the largest bottom-stars number in the block; 018, 070 and 122 again step by 52. Each of
 * their builders lives in the block that follows, as with 018.
 */
public val sleep_bottom_stars_122: DrawableResource
  get() = drawableSleepBottomStars122()

/**
 * The builder for this title level points at ic_intimacy_level_title_level_2.xml, not a .png.
 * Compose painterResource picks a vector painter for paths ending in .xml and a bitmap painter for
 * the .png files used by the other getters, so both kinds load through the same call.
 */
public val ic_intimacy_level_title_level_2: DrawableResource
  get() = drawableIntimacyLevelTitleLevel2()

/**
 * Internal extension on Res.drawable. The receiver is never read and only scopes the name, so
 * callers write Res.drawable.accompany_study_time_001. The value comes from studyTime002 on
 * ComposeResourceAccessors.instance. The called member's number is one above the property's, so
 * trace the image shown by the called member, not by this name.
 */
internal val Res.drawable.accompany_study_time_001: DrawableResource
  get() = ComposeResourceAccessors.instance.studyTime002()

/**
 * Keeps the same one-step offset: property 053 reads studyTime054. The stride of 52 holds on both
 * sides, 001 to 053 for the properties and 002 to 054 for the called members.
 */
internal val Res.drawable.accompany_study_time_053: DrawableResource
  get() = ComposeResourceAccessors.instance.studyTime054()

/**
 * This is the third study-time entry of the block: 105 reads studyTime106. The next block
 * continues at accompany_study_time_002, which reads studyTime003, so the offset of one also holds
 * across blocks.
 */
internal val Res.drawable.accompany_study_time_105: DrawableResource
  get() = ComposeResourceAccessors.instance.studyTime106()

/**
 * This name has no number. Later blocks add accompany_time_icon_2 through accompany_time_icon_5,
 * each calling the accessor member with the same digit (accompanyTimeIcon2 to accompanyTimeIcon5).
 * Unlike the numbered entries around it, the names on both sides agree.
 */
internal val Res.drawable.accompany_time_icon: DrawableResource
  get() = ComposeResourceAccessors.instance.accompanyTimeIcon()

/**
 * Named in the accompany_time family, yet it reads audioPlaying011, a member from the
 * audio-playing family, with a number one higher. accompany_time_62 below pairs with
 * audioPlaying063 the same way, so renaming an accessor member means editing a getter from a
 * different family.
 */
internal val Res.drawable.accompany_time_10: DrawableResource
  get() = ComposeResourceAccessors.instance.audioPlaying011()

/**
 * The two numbers here differ by 52 from the getter above on both sides: 10 to 62 for the
 * property, 011 to 063 for the accessor member.
 */
internal val Res.drawable.accompany_time_62: DrawableResource
  get() = ComposeResourceAccessors.instance.audioPlaying063()

/**
 * For bottom stars the gap is three rather than one: 026 reads sleepBottomStars029Drawable, and
 * the 078 and 130 getters below read 081 and 133. The called members also carry a Drawable suffix
 * that the study-time members lack.
 */
internal val Res.drawable.sleep_bottom_stars_026: DrawableResource
  get() = ComposeResourceAccessors.instance.sleepBottomStars029Drawable()

/**
 * 078 reads sleepBottomStars081Drawable, keeping both the three-step offset and the stride of 52
 * from the getter above.
 */
internal val Res.drawable.sleep_bottom_stars_078: DrawableResource
  get() = ComposeResourceAccessors.instance.sleepBottomStars081Drawable()

/**
 * This closes the group of Res.drawable getters. All nine in the group read members of
 * ComposeResourceAccessors.instance, and none of them builds a descriptor itself.
 */
internal val Res.drawable.sleep_bottom_stars_130: DrawableResource
  get() = ComposeResourceAccessors.instance.sleepBottomStars133Drawable()

/**
 * Builds the descriptor for compose_accompany_study_time_006.png. The base name appears twice:
 * after the drawable: prefix in the id, and as the file name in the path. Both copies must be
 * edited together when a file is renamed. A path that names no packaged file is accepted here and
 * fails only when the image is loaded.
 */
internal fun drawableAccompanyStudyTime006(): DrawableResource {
      // The set holds a single ResourceItem. Its empty qualifier set makes it the variant chosen
      // for any locale, theme or screen density. A value of -1 for both offset and size tells the
      // library to read the whole file at this path, rather than a byte range inside a larger
      // file. Density or locale variants would be further items with qualifiers in this set.
      return DrawableResource(
        "drawable:compose_accompany_study_time_006",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_006.png", -1L, -1L))
      )
    }

/**
 * Pairs with the accompany_study_time_058 getter in the first block. The builder is internal, so
 * that public getter is the route other modules use to obtain this descriptor.
 */
internal fun drawableAccompanyStudyTime058(): DrawableResource {
      return DrawableResource(
        "drawable:compose_accompany_study_time_058",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_058.png", -1L, -1L))
      )
    }

internal fun drawableAccompanyStudyTime110(): DrawableResource {
      return DrawableResource(
        "drawable:compose_accompany_study_time_110",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_110.png", -1L, -1L))
      )
    }

/**
 * Returned by the accompany_time_16 getter. The id string, not the Kotlin function name,
 * identifies the resource, so renaming this function leaves the id unchanged.
 */
internal fun drawableAccompanyTime16(): DrawableResource {
      return DrawableResource(
        "drawable:compose_accompany_time_16",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_16.png", -1L, -1L))
      )
    }

/**
 * Same shape as the study-time builders, but for the sleep_audio_playing family. The getter
 * sleep_audio_playing_014 calls it directly.
 */
internal fun drawableSleepAudioPlaying014(): DrawableResource {
      return DrawableResource(
        "drawable:compose_sleep_audio_playing_014",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_014.png", -1L, -1L))
      )
    }

internal fun drawableSleepAudioPlaying066(): DrawableResource {
      return DrawableResource(
        "drawable:compose_sleep_audio_playing_066",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_066.png", -1L, -1L))
      )
    }

/**
 * Builds the 017 bottom-stars frame. The numeral appears three times here: in the function name,
 * the id and the path. Only the last two reach the resource library, so a copy that updates the
 * name but not the strings would return the wrong image.
 */
internal fun drawableSleepBottomStars017(): DrawableResource {
      return DrawableResource(
        "drawable:compose_sleep_bottom_stars_017",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_017.png", -1L, -1L))
      )
    }

internal fun drawableSleepBottomStars069(): DrawableResource {
      return DrawableResource(
        "drawable:compose_sleep_bottom_stars_069",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_069.png", -1L, -1L))
      )
    }

internal fun drawableSleepBottomStars121(): DrawableResource {
      return DrawableResource(
        "drawable:compose_sleep_bottom_stars_121",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_121.png", -1L, -1L))
      )
    }

/**
 * Builds the level_1 title as a vector: id ic_intimacy_level_title_level_1, path ending in .xml.
 * Unlike the compose_ names, the intimacy ids have no compose_ prefix, and the id must match the
 * packaged file's base name exactly.
 */
internal fun drawableIntimacyLevelTitleLevel1(): DrawableResource {
      return DrawableResource(
        "drawable:ic_intimacy_level_title_level_1",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/ic_intimacy_level_title_level_1.xml", -1L, -1L))
      )
    }

/**
 * This is the second group of public getters, the same shape as the first with each numbered
 * suffix one higher. It covers 007, 059 and 111 for study time, 17 for accompany time, 015 and 067
 * for audio, 019, 071 and 123 for bottom stars, and title level 3.
 */
public val accompany_study_time_007: DrawableResource
  get() = drawableAccompanyStudyTime007()

public val accompany_study_time_059: DrawableResource
  get() = drawableAccompanyStudyTime059()

public val accompany_study_time_111: DrawableResource
  get() = drawableAccompanyStudyTime111()

/**
 * After 16 comes 17. Across the groups the accompany_time getters run 16, 17, 18, 19, then 2, and
 * the later forwarders continue with 20, 3, 4, 5 and 6: the order of the names compared as text.
 * Placement in the file has no effect on what any of them returns.
 */
public val accompany_time_17: DrawableResource
  get() = drawableAccompanyTime17()

public val sleep_audio_playing_015: DrawableResource
  get() = drawableSleepAudioPlaying015()

public val sleep_audio_playing_067: DrawableResource
  get() = drawableSleepAudioPlaying067()

/**
 * Its builder, drawableSleepBottomStars019, sits one group later in the third set of builders, the
 * same one-group lag the 018 getter has.
 */
public val sleep_bottom_stars_019: DrawableResource
  get() = drawableSleepBottomStars019()

public val sleep_bottom_stars_071: DrawableResource
  get() = drawableSleepBottomStars071()

public val sleep_bottom_stars_123: DrawableResource
  get() = drawableSleepBottomStars123()

/**
 * Title level 3 reads drawableIntimacyLevelTitleLevel3 from the third group of builders. For
 * levels 2 to 4, the title getter and its builder sit one group apart: the level_2 getter is in
 * the first group with its builder in the second, and level_4 is in the third with its builder in
 * the fourth.
 */
public val ic_intimacy_level_title_level_3: DrawableResource
  get() = drawableIntimacyLevelTitleLevel3()

/**
 * Second-group Res.drawable getter: 002 reads studyTime003, the same one-step offset as 001 and
 * studyTime002 in the first group.
 */
internal val Res.drawable.accompany_study_time_002: DrawableResource
  get() = ComposeResourceAccessors.instance.studyTime003()

internal val Res.drawable.accompany_study_time_054: DrawableResource
  get() = ComposeResourceAccessors.instance.studyTime055()

internal val Res.drawable.accompany_study_time_106: DrawableResource
  get() = ComposeResourceAccessors.instance.studyTime107()

/**
 * accompany_time_icon_2 reads accompanyTimeIcon2. The icon names match digit for digit, unlike the
 * numbered getters around them.
 */
internal val Res.drawable.accompany_time_icon_2: DrawableResource
  get() = ComposeResourceAccessors.instance.accompanyTimeIcon2()

/**
 * accompany_time_11 reads audioPlaying012, continuing the pattern of 10 and 011 in the first
 * group: the same family crossing, with a number one higher.
 */
internal val Res.drawable.accompany_time_11: DrawableResource
  get() = ComposeResourceAccessors.instance.audioPlaying012()

internal val Res.drawable.accompany_time_63: DrawableResource
  get() = ComposeResourceAccessors.instance.audioPlaying064()

/**
 * 027 reads sleepBottomStars030Drawable, keeping the offset of three. 079 and 131 below read 082
 * and 134.
 */
internal val Res.drawable.sleep_bottom_stars_027: DrawableResource
  get() = ComposeResourceAccessors.instance.sleepBottomStars030Drawable()

internal val Res.drawable.sleep_bottom_stars_079: DrawableResource
  get() = ComposeResourceAccessors.instance.sleepBottomStars082Drawable()

internal val Res.drawable.sleep_bottom_stars_131: DrawableResource
  get() = ComposeResourceAccessors.instance.sleepBottomStars134Drawable()

/**
 * This is the second group of builders, one number higher than the first (007, 059, 111). Each
 * returns a new object per call, so the getters that use them never share an instance between
 * reads.
 */
internal fun drawableAccompanyStudyTime007(): DrawableResource {
      return DrawableResource(
        "drawable:compose_accompany_study_time_007",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_007.png", -1L, -1L))
      )
    }

internal fun drawableAccompanyStudyTime059(): DrawableResource {
      return DrawableResource(
        "drawable:compose_accompany_study_time_059",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_059.png", -1L, -1L))
      )
    }

internal fun drawableAccompanyStudyTime111(): DrawableResource {
      return DrawableResource(
        "drawable:compose_accompany_study_time_111",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_111.png", -1L, -1L))
      )
    }

/**
 * Builds compose_accompany_time_17, which the accompany_time_17 getter in the same group reads.
 */
internal fun drawableAccompanyTime17(): DrawableResource {
      return DrawableResource(
        "drawable:compose_accompany_time_17",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_17.png", -1L, -1L))
      )
    }

internal fun drawableSleepAudioPlaying015(): DrawableResource {
      return DrawableResource(
        "drawable:compose_sleep_audio_playing_015",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_015.png", -1L, -1L))
      )
    }

internal fun drawableSleepAudioPlaying067(): DrawableResource {
      return DrawableResource(
        "drawable:compose_sleep_audio_playing_067",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_067.png", -1L, -1L))
      )
    }

/**
 * This is the builder that the first-group getter sleep_bottom_stars_018 returns. Removing it
 * would break that getter at compile time, even though the two sit far apart in the file.
 */
internal fun drawableSleepBottomStars018(): DrawableResource {
      return DrawableResource(
        "drawable:compose_sleep_bottom_stars_018",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_018.png", -1L, -1L))
      )
    }

internal fun drawableSleepBottomStars070(): DrawableResource {
      return DrawableResource(
        "drawable:compose_sleep_bottom_stars_070",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_070.png", -1L, -1L))
      )
    }

internal fun drawableSleepBottomStars122(): DrawableResource {
      return DrawableResource(
        "drawable:compose_sleep_bottom_stars_122",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_122.png", -1L, -1L))
      )
    }

/**
 * Builds the level 2 title from a vector file; the level_2 getter in the first group is its
 * caller. Across the four groups the title builders run levels 1, 2, 3, 4, one level behind the
 * getters that share each group.
 */
internal fun drawableIntimacyLevelTitleLevel2(): DrawableResource {
      return DrawableResource(
        "drawable:ic_intimacy_level_title_level_2",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/ic_intimacy_level_title_level_2.xml", -1L, -1L))
      )
    }

/**
 * Third group of public getters: 008, 060 and 112 for study time, 18 for accompany time, 016 and
 * 068 for audio, 020, 072 and 124 for bottom stars, and title level 4.
 */
public val accompany_study_time_008: DrawableResource
  get() = drawableAccompanyStudyTime008()

public val accompany_study_time_060: DrawableResource
  get() = drawableAccompanyStudyTime060()

public val accompany_study_time_112: DrawableResource
  get() = drawableAccompanyStudyTime112()

public val accompany_time_18: DrawableResource
  get() = drawableAccompanyTime18()

public val sleep_audio_playing_016: DrawableResource
  get() = drawableSleepAudioPlaying016()

public val sleep_audio_playing_068: DrawableResource
  get() = drawableSleepAudioPlaying068()

public val sleep_bottom_stars_020: DrawableResource
  get() = drawableSleepBottomStars020()

public val sleep_bottom_stars_072: DrawableResource
  get() = drawableSleepBottomStars072()

public val sleep_bottom_stars_124: DrawableResource
  get() = drawableSleepBottomStars124()

/**
 * Level 4 reads drawableIntimacyLevelTitleLevel4, which the fourth group of builders creates from
 * a vector .xml file.
 */
public val ic_intimacy_level_title_level_4: DrawableResource
  get() = drawableIntimacyLevelTitleLevel4()

/**
 * 003 reads studyTime004; the one-step offset still holds in the third group.
 */
internal val Res.drawable.accompany_study_time_003: DrawableResource
  get() = ComposeResourceAccessors.instance.studyTime004()

internal val Res.drawable.accompany_study_time_055: DrawableResource
  get() = ComposeResourceAccessors.instance.studyTime056()

internal val Res.drawable.accompany_study_time_107: DrawableResource
  get() = ComposeResourceAccessors.instance.studyTime108()

/**
 * accompany_time_icon_3 reads accompanyTimeIcon3, the digits matching as for icon_2.
 */
internal val Res.drawable.accompany_time_icon_3: DrawableResource
  get() = ComposeResourceAccessors.instance.accompanyTimeIcon3()

/**
 * accompany_time_12 reads audioPlaying013, and accompany_time_64 below reads audioPlaying065.
 */
internal val Res.drawable.accompany_time_12: DrawableResource
  get() = ComposeResourceAccessors.instance.audioPlaying013()

internal val Res.drawable.accompany_time_64: DrawableResource
  get() = ComposeResourceAccessors.instance.audioPlaying065()

/**
 * 028 reads sleepBottomStars031Drawable, keeping the three-step offset of this family.
 */
internal val Res.drawable.sleep_bottom_stars_028: DrawableResource
  get() = ComposeResourceAccessors.instance.sleepBottomStars031Drawable()

internal val Res.drawable.sleep_bottom_stars_080: DrawableResource
  get() = ComposeResourceAccessors.instance.sleepBottomStars083Drawable()

internal val Res.drawable.sleep_bottom_stars_132: DrawableResource
  get() = ComposeResourceAccessors.instance.sleepBottomStars135Drawable()

/**
 * Third group of builders: 008, 060 and 112 for study time, 18 for accompany time, 016 and 068 for
 * audio, 019, 071 and 123 for bottom stars, and title level 3.
 */
internal fun drawableAccompanyStudyTime008(): DrawableResource {
      return DrawableResource(
        "drawable:compose_accompany_study_time_008",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_008.png", -1L, -1L))
      )
    }

internal fun drawableAccompanyStudyTime060(): DrawableResource {
      return DrawableResource(
        "drawable:compose_accompany_study_time_060",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_060.png", -1L, -1L))
      )
    }

internal fun drawableAccompanyStudyTime112(): DrawableResource {
      return DrawableResource(
        "drawable:compose_accompany_study_time_112",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_112.png", -1L, -1L))
      )
    }

/**
 * Builds accompany_time_18, which the matching getter in this third group returns.
 */
internal fun drawableAccompanyTime18(): DrawableResource {
      return DrawableResource(
        "drawable:compose_accompany_time_18",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_18.png", -1L, -1L))
      )
    }

internal fun drawableSleepAudioPlaying016(): DrawableResource {
      return DrawableResource(
        "drawable:compose_sleep_audio_playing_016",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_016.png", -1L, -1L))
      )
    }

internal fun drawableSleepAudioPlaying068(): DrawableResource {
      return DrawableResource(
        "drawable:compose_sleep_audio_playing_068",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_068.png", -1L, -1L))
      )
    }

/**
 * Builds bottom stars 019, which the second-group getter sleep_bottom_stars_019 returns.
 */
internal fun drawableSleepBottomStars019(): DrawableResource {
      return DrawableResource(
        "drawable:compose_sleep_bottom_stars_019",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_019.png", -1L, -1L))
      )
    }

internal fun drawableSleepBottomStars071(): DrawableResource {
      return DrawableResource(
        "drawable:compose_sleep_bottom_stars_071",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_071.png", -1L, -1L))
      )
    }

internal fun drawableSleepBottomStars123(): DrawableResource {
      return DrawableResource(
        "drawable:compose_sleep_bottom_stars_123",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_123.png", -1L, -1L))
      )
    }

/**
 * Builds the level 3 title as a vector. The second-group getter ic_intimacy_level_title_level_3
 * calls it.
 */
internal fun drawableIntimacyLevelTitleLevel3(): DrawableResource {
      return DrawableResource(
        "drawable:ic_intimacy_level_title_level_3",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/ic_intimacy_level_title_level_3.xml", -1L, -1L))
      )
    }

/**
 * Fourth group of public getters. The study-time, accompany-time and audio getters still call
 * drawable-prefixed builders, but the bottom-stars and title-level getters below switch to
 * differently named functions.
 */
public val accompany_study_time_009: DrawableResource
  get() = drawableAccompanyStudyTime009()

public val accompany_study_time_061: DrawableResource
  get() = drawableAccompanyStudyTime061()

public val accompany_study_time_113: DrawableResource
  get() = drawableAccompanyStudyTime113()

/**
 * accompany_time_19 reads drawableAccompanyTime19, which is built in this same group.
 */
public val accompany_time_19: DrawableResource
  get() = drawableAccompanyTime19()

public val sleep_audio_playing_017: DrawableResource
  get() = drawableSleepAudioPlaying017()

public val sleep_audio_playing_069: DrawableResource
  get() = drawableSleepAudioPlaying069()

/**
 * Calls sleepBottomStars021. That name differs from the drawableSleepBottomStars pattern of
 * earlier groups and from the compose_sleep_bottom_stars_021 builder further down. The names are
 * distinct, so follow this call itself to find the descriptor returned.
 */
public val sleep_bottom_stars_021: DrawableResource
  get() = sleepBottomStars021()

public val sleep_bottom_stars_073: DrawableResource
  get() = sleepBottomStars073()

public val sleep_bottom_stars_125: DrawableResource
  get() = sleepBottomStars125()

/**
 * Reads intimacyLevelTitle5. A top-level function named ic_intimacy_level_title_level_5 is
 * declared further down. Kotlin keeps properties and functions in separate name spaces, so the
 * bare name resolves to this property and the name with parentheses resolves to that function.
 */
public val ic_intimacy_level_title_level_5: DrawableResource
  get() = intimacyLevelTitle5()

/**
 * 004 reads studyTime005; the offset of one runs through all four groups so far.
 */
internal val Res.drawable.accompany_study_time_004: DrawableResource
  get() = ComposeResourceAccessors.instance.studyTime005()

internal val Res.drawable.accompany_study_time_056: DrawableResource
  get() = ComposeResourceAccessors.instance.studyTime057()

internal val Res.drawable.accompany_study_time_108: DrawableResource
  get() = ComposeResourceAccessors.instance.studyTime109()

/**
 * accompany_time_icon_4 reads accompanyTimeIcon4.
 */
internal val Res.drawable.accompany_time_icon_4: DrawableResource
  get() = ComposeResourceAccessors.instance.accompanyTimeIcon4()

/**
 * accompany_time_13 reads audioPlaying014, with the same offset and family crossing as in the
 * earlier groups.
 */
internal val Res.drawable.accompany_time_13: DrawableResource
  get() = ComposeResourceAccessors.instance.audioPlaying014()

internal val Res.drawable.accompany_time_65: DrawableResource
  get() = ComposeResourceAccessors.instance.audioPlaying066()

/**
 * 029 reads sleepBottomStars032Drawable, still three above.
 */
internal val Res.drawable.sleep_bottom_stars_029: DrawableResource
  get() = ComposeResourceAccessors.instance.sleepBottomStars032Drawable()

internal val Res.drawable.sleep_bottom_stars_081: DrawableResource
  get() = ComposeResourceAccessors.instance.sleepBottomStars084Drawable()

internal val Res.drawable.sleep_bottom_stars_133: DrawableResource
  get() = ComposeResourceAccessors.instance.sleepBottomStars136Drawable()

/**
 * Fourth group of builders: study time 009, 061 and 113; accompany time 19; audio 017 and 069;
 * bottom stars 020, 072 and 124; title level 4.
 */
internal fun drawableAccompanyStudyTime009(): DrawableResource {
      return DrawableResource(
        "drawable:compose_accompany_study_time_009",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_009.png", -1L, -1L))
      )
    }

internal fun drawableAccompanyStudyTime061(): DrawableResource {
      return DrawableResource(
        "drawable:compose_accompany_study_time_061",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_061.png", -1L, -1L))
      )
    }

internal fun drawableAccompanyStudyTime113(): DrawableResource {
      return DrawableResource(
        "drawable:compose_accompany_study_time_113",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_113.png", -1L, -1L))
      )
    }

/**
 * Builds compose_accompany_time_19.png for the accompany_time_19 getter in this group.
 */
internal fun drawableAccompanyTime19(): DrawableResource {
      return DrawableResource(
        "drawable:compose_accompany_time_19",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_19.png", -1L, -1L))
      )
    }

internal fun drawableSleepAudioPlaying017(): DrawableResource {
      return DrawableResource(
        "drawable:compose_sleep_audio_playing_017",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_017.png", -1L, -1L))
      )
    }

internal fun drawableSleepAudioPlaying069(): DrawableResource {
      return DrawableResource(
        "drawable:compose_sleep_audio_playing_069",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_069.png", -1L, -1L))
      )
    }

/**
 * Builds bottom stars 020, which the third-group getter sleep_bottom_stars_020 returns.
 */
internal fun drawableSleepBottomStars020(): DrawableResource {
      return DrawableResource(
        "drawable:compose_sleep_bottom_stars_020",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_020.png", -1L, -1L))
      )
    }

internal fun drawableSleepBottomStars072(): DrawableResource {
      return DrawableResource(
        "drawable:compose_sleep_bottom_stars_072",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_072.png", -1L, -1L))
      )
    }

internal fun drawableSleepBottomStars124(): DrawableResource {
      return DrawableResource(
        "drawable:compose_sleep_bottom_stars_124",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_124.png", -1L, -1L))
      )
    }

/**
 * Builds the level 4 title as a vector. The third-group getter ic_intimacy_level_title_level_4
 * calls it.
 */
internal fun drawableIntimacyLevelTitleLevel4(): DrawableResource {
      return DrawableResource(
        "drawable:ic_intimacy_level_title_level_4",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/ic_intimacy_level_title_level_4.xml", -1L, -1L))
      )
    }

/**
 * Fifth group of public getters. Study time 010, 062 and 114 and accompany time 2 still use
 * drawable-prefixed builders, while the audio, bottom-stars and unlocked getters call other names.
 */
public val accompany_study_time_010: DrawableResource
  get() = drawableAccompanyStudyTime010()

public val accompany_study_time_062: DrawableResource
  get() = drawableAccompanyStudyTime062()

public val accompany_study_time_114: DrawableResource
  get() = drawableAccompanyStudyTime114()

/**
 * accompany_time_2 reads drawableAccompanyTime2, whose id is drawable:compose_accompany_time_2
 * with no padding.
 */
public val accompany_time_2: DrawableResource
  get() = drawableAccompanyTime2()

/**
 * Calls sleepAudioPlaying018. A public builder, compose_sleep_audio_playing_018, for the same file
 * name appears right after this group. It is a separate function, and this getter does not call
 * it.
 */
public val sleep_audio_playing_018: DrawableResource
  get() = sleepAudioPlaying018()

public val sleep_audio_playing_070: DrawableResource
  get() = sleepAudioPlaying070()

/**
 * sleep_bottom_stars_022 calls sleepBottomStars022, a different function from the
 * compose_sleep_bottom_stars_022 builder declared further down.
 */
public val sleep_bottom_stars_022: DrawableResource
  get() = sleepBottomStars022()

public val sleep_bottom_stars_074: DrawableResource
  get() = sleepBottomStars074()

public val sleep_bottom_stars_126: DrawableResource
  get() = sleepBottomStars126()

/**
 * Reads intimacyLevelUnlocked. The bare name ic_intimacy_level_unlocked resolves to this property.
 * ic_intimacy_level_unlocked() with parentheses is the builder declared later, which creates the
 * vector descriptor for ic_intimacy_level_unlocked.xml.
 */
public val ic_intimacy_level_unlocked: DrawableResource
  get() = intimacyLevelUnlocked()

/**
 * 005 reads studyTime006, one above.
 */
internal val Res.drawable.accompany_study_time_005: DrawableResource
  get() = ComposeResourceAccessors.instance.studyTime006()

internal val Res.drawable.accompany_study_time_057: DrawableResource
  get() = ComposeResourceAccessors.instance.studyTime058()

internal val Res.drawable.accompany_study_time_109: DrawableResource
  get() = ComposeResourceAccessors.instance.studyTime110()

/**
 * accompany_time_icon_5 reads accompanyTimeIcon5, the last numbered icon variant in this run.
 */
internal val Res.drawable.accompany_time_icon_5: DrawableResource
  get() = ComposeResourceAccessors.instance.accompanyTimeIcon5()

/**
 * accompany_time_14 reads audioPlaying015.
 */
internal val Res.drawable.accompany_time_14: DrawableResource
  get() = ComposeResourceAccessors.instance.audioPlaying015()

internal val Res.drawable.accompany_time_66: DrawableResource
  get() = ComposeResourceAccessors.instance.audioPlaying067()

/**
 * 030 reads sleepBottomStars033Drawable; the 082 and 134 getters below read 085 and 137.
 */
internal val Res.drawable.sleep_bottom_stars_030: DrawableResource
  get() = ComposeResourceAccessors.instance.sleepBottomStars033Drawable()

internal val Res.drawable.sleep_bottom_stars_082: DrawableResource
  get() = ComposeResourceAccessors.instance.sleepBottomStars085Drawable()

internal val Res.drawable.sleep_bottom_stars_134: DrawableResource
  get() = ComposeResourceAccessors.instance.sleepBottomStars137Drawable()

/**
 * Fifth group of drawable-prefixed builders: study time 010, 062 and 114, and accompany time 2.
 */
internal fun drawableAccompanyStudyTime010(): DrawableResource {
      return DrawableResource(
        "drawable:compose_accompany_study_time_010",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_010.png", -1L, -1L))
      )
    }

internal fun drawableAccompanyStudyTime062(): DrawableResource {
      return DrawableResource(
        "drawable:compose_accompany_study_time_062",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_062.png", -1L, -1L))
      )
    }

internal fun drawableAccompanyStudyTime114(): DrawableResource {
      return DrawableResource(
        "drawable:compose_accompany_study_time_114",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_114.png", -1L, -1L))
      )
    }

/**
 * Builds compose_accompany_time_2 for the accompany_time_2 getter. This is the last
 * drawable-prefixed builder in the file.
 */
internal fun drawableAccompanyTime2(): DrawableResource {
      return DrawableResource(
        "drawable:compose_accompany_time_2",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_2.png", -1L, -1L))
      )
    }

// Factories build a new drawable resource on every call; the provide_* functions forward to them,
// and the Res.drawable accessors read the shared resource holder.

fun compose_sleep_audio_playing_018(): DrawableResource =
      DrawableResource("drawable:compose_sleep_audio_playing_018", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_018.png", -1L, -1L)))

/**
 * A builder in expression-body form. With no visibility modifier it is public, unlike the internal
 * drawable-prefixed builders above, so other modules can build this descriptor directly.
 */
fun compose_sleep_audio_playing_070(): DrawableResource =
      DrawableResource("drawable:compose_sleep_audio_playing_070", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_070.png", -1L, -1L)))

fun compose_sleep_bottom_stars_021(): DrawableResource =
      DrawableResource("drawable:compose_sleep_bottom_stars_021", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_021.png", -1L, -1L)))

fun compose_sleep_bottom_stars_073(): DrawableResource =
      DrawableResource("drawable:compose_sleep_bottom_stars_073", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_073.png", -1L, -1L)))

fun compose_sleep_bottom_stars_125(): DrawableResource =
      DrawableResource("drawable:compose_sleep_bottom_stars_125", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_125.png", -1L, -1L)))

/**
 * This function shares its name with the ic_intimacy_level_title_level_5 property above. Calls
 * with parentheses reach it, and it returns a new vector descriptor for
 * ic_intimacy_level_title_level_5.xml on each call.
 */
fun ic_intimacy_level_title_level_5(): DrawableResource =
      DrawableResource("drawable:ic_intimacy_level_title_level_5", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/ic_intimacy_level_title_level_5.xml", -1L, -1L)))

/**
 * Forwards to compose_accompany_study_time_011, declared further down, and adds nothing of its
 * own, so it too returns a new descriptor on each call. The provide_ name only gives callers a
 * second way to reach the same builder.
 */
fun provide_compose_accompany_study_time_011(): DrawableResource = compose_accompany_study_time_011()

fun provide_compose_accompany_study_time_063(): DrawableResource = compose_accompany_study_time_063()

fun provide_compose_accompany_study_time_115(): DrawableResource = compose_accompany_study_time_115()

/**
 * provide_compose_accompany_time_20 forwards to compose_accompany_time_20. The suffix is again
 * unpadded, so the file it names is compose_accompany_time_20.png.
 */
fun provide_compose_accompany_time_20(): DrawableResource = compose_accompany_time_20()

fun provide_compose_sleep_audio_playing_019(): DrawableResource = compose_sleep_audio_playing_019()

fun provide_compose_sleep_audio_playing_071(): DrawableResource = compose_sleep_audio_playing_071()

fun provide_compose_sleep_bottom_stars_023(): DrawableResource = compose_sleep_bottom_stars_023()

fun provide_compose_sleep_bottom_stars_075(): DrawableResource = compose_sleep_bottom_stars_075()

fun provide_compose_sleep_bottom_stars_127(): DrawableResource = compose_sleep_bottom_stars_127()

/**
 * A public extension on Res.drawable that reads a property rather than calling a builder. It
 * returns ComposeAppCommonMainDrawableResources.holderDrawable01 as is, so that property, not this
 * getter, decides whether two reads yield the same object.
 */
val Res.drawable.commonDrawable01: DrawableResource
    get() = ComposeAppCommonMainDrawableResources.holderDrawable01

/**
 * The numbers on both sides match: commonDrawable02 reads holderDrawable02, and the pattern runs
 * unbroken through commonDrawable48 and holderDrawable48.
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
 * Builder reached through provide_compose_accompany_study_time_011. Calling it directly gives the
 * same kind of descriptor, a new instance each time.
 */
fun compose_accompany_study_time_011(): DrawableResource =
      DrawableResource("drawable:compose_accompany_study_time_011", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_011.png", -1L, -1L)))

fun compose_accompany_study_time_063(): DrawableResource =
      DrawableResource("drawable:compose_accompany_study_time_063", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_063.png", -1L, -1L)))

fun compose_accompany_study_time_115(): DrawableResource =
      DrawableResource("drawable:compose_accompany_study_time_115", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_115.png", -1L, -1L)))

/**
 * Builds compose_accompany_time_20.png, forwarded by provide_compose_accompany_time_20.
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
 * A vector builder sharing its name with the ic_intimacy_level_unlocked property. It is reached
 * with parentheses and builds from ic_intimacy_level_unlocked.xml.
 */
fun ic_intimacy_level_unlocked(): DrawableResource =
      DrawableResource("drawable:ic_intimacy_level_unlocked", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/ic_intimacy_level_unlocked.xml", -1L, -1L)))

/**
 * Second set of provide_ forwarders, one number higher than the first: study time 012, 064 and
 * 116, accompany time 3, audio 020 and 072, bottom stars 024, 076 and 128. Their builders appear
 * later in the file.
 */
fun provide_compose_accompany_study_time_012(): DrawableResource = compose_accompany_study_time_012()

fun provide_compose_accompany_study_time_064(): DrawableResource = compose_accompany_study_time_064()

fun provide_compose_accompany_study_time_116(): DrawableResource = compose_accompany_study_time_116()

/**
 * accompany_time_3 comes after 20 in this file, following the text order of the names rather than
 * numeric order.
 */
fun provide_compose_accompany_time_3(): DrawableResource = compose_accompany_time_3()

fun provide_compose_sleep_audio_playing_020(): DrawableResource = compose_sleep_audio_playing_020()

fun provide_compose_sleep_audio_playing_072(): DrawableResource = compose_sleep_audio_playing_072()

fun provide_compose_sleep_bottom_stars_024(): DrawableResource = compose_sleep_bottom_stars_024()

fun provide_compose_sleep_bottom_stars_076(): DrawableResource = compose_sleep_bottom_stars_076()

fun provide_compose_sleep_bottom_stars_128(): DrawableResource = compose_sleep_bottom_stars_128()

/**
 * commonDrawable11 reads holderDrawable11; this second run of ten keeps the same numbering on both
 * sides.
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
 * Builders for the forwarders of the previous set: compose_accompany_study_time_012 answers
 * provide_compose_accompany_study_time_012.
 */
fun compose_accompany_study_time_012(): DrawableResource =
      DrawableResource("drawable:compose_accompany_study_time_012", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_012.png", -1L, -1L)))

fun compose_accompany_study_time_064(): DrawableResource =
      DrawableResource("drawable:compose_accompany_study_time_064", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_064.png", -1L, -1L)))

fun compose_accompany_study_time_116(): DrawableResource =
      DrawableResource("drawable:compose_accompany_study_time_116", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_116.png", -1L, -1L)))

/**
 * Builds the accompany_time_3 descriptor with an unpadded id and path.
 */
fun compose_accompany_time_3(): DrawableResource =
      DrawableResource("drawable:compose_accompany_time_3", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_3.png", -1L, -1L)))

fun compose_sleep_audio_playing_020(): DrawableResource =
      DrawableResource("drawable:compose_sleep_audio_playing_020", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_020.png", -1L, -1L)))

fun compose_sleep_audio_playing_072(): DrawableResource =
      DrawableResource("drawable:compose_sleep_audio_playing_072", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_072.png", -1L, -1L)))

/**
 * compose_sleep_bottom_stars_023 is the target of provide_compose_sleep_bottom_stars_023 in the
 * first provide_ set, one set earlier, not the set just above.
 */
fun compose_sleep_bottom_stars_023(): DrawableResource =
      DrawableResource("drawable:compose_sleep_bottom_stars_023", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_023.png", -1L, -1L)))

fun compose_sleep_bottom_stars_075(): DrawableResource =
      DrawableResource("drawable:compose_sleep_bottom_stars_075", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_075.png", -1L, -1L)))

fun compose_sleep_bottom_stars_127(): DrawableResource =
      DrawableResource("drawable:compose_sleep_bottom_stars_127", setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_127.png", -1L, -1L)))

/**
 * Third set of provide_ forwarders: study time 013, 065 and 117, accompany time 4, audio 021 and
 * 073, bottom stars 025, 077 and 129.
 */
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
 * Third run of ten common drawables, commonDrawable21 to 30, each reading the holderDrawable
 * member with the same number.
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

/**
 * Third set of builders for the provide_ forwarders. The study-time, accompany-time and audio
 * builders here answer the set just above, while the bottom-stars builders 024, 076 and 128 answer
 * the set before it.
 */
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

/**
 * Fourth set of forwarders. The study-time, accompany-time and audio entries keep the
 * provide_compose_ naming.
 */
fun provide_compose_accompany_study_time_014(): DrawableResource = compose_accompany_study_time_014()

fun provide_compose_accompany_study_time_066(): DrawableResource = compose_accompany_study_time_066()

fun provide_compose_accompany_study_time_118(): DrawableResource = compose_accompany_study_time_118()

fun provide_compose_accompany_time_5(): DrawableResource = compose_accompany_time_5()

fun provide_compose_sleep_audio_playing_022(): DrawableResource = compose_sleep_audio_playing_022()

fun provide_compose_sleep_audio_playing_074(): DrawableResource = compose_sleep_audio_playing_074()

/**
 * The naming changes here: provideBottomStars026 calls bottomStars026, not a
 * compose_sleep_bottom_stars_ builder. Search for bottomStars026 itself when tracing this
 * descriptor.
 */
fun provideBottomStars026(): DrawableResource = bottomStars026()

fun provideBottomStars078(): DrawableResource = bottomStars078()

fun provideBottomStars130(): DrawableResource = bottomStars130()

/**
 * commonDrawable31 to 40 form the fourth run, each reading the holderDrawable member with the same
 * number.
 */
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

/**
 * Fourth set of builders. Study time 014, 066 and 118, accompany time 5, and audio 022 and 074
 * answer the forwarders just above; bottom stars 025, 077 and 129 answer the third set.
 */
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
 * From here the forwarders drop the provide_compose_ form: provideStudyTime015 calls studyTime015.
 * The others in this set call studyTime, accompanyTime, audioPlaying and bottomStars functions
 * with matching numbers.
 */
fun provideStudyTime015(): DrawableResource = studyTime015()

fun provideStudyTime067(): DrawableResource = studyTime067()

fun provideStudyTime119(): DrawableResource = studyTime119()

/**
 * provideAccompanyTime6 calls accompanyTime6, continuing the text-ordered accompany_time sequence
 * after 5.
 */
fun provideAccompanyTime6(): DrawableResource = accompanyTime6()

fun provideAudioPlaying023(): DrawableResource = audioPlaying023()

fun provideAudioPlaying075(): DrawableResource = audioPlaying075()

fun provideBottomStars027(): DrawableResource = bottomStars027()

fun provideBottomStars079(): DrawableResource = bottomStars079()

fun provideBottomStars131(): DrawableResource = bottomStars131()

/**
 * Last run of common drawables, commonDrawable41 to 48. With the earlier runs that makes 48
 * getters, each reading the holderDrawable member with the same number.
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

// This file holds one slice of the drawable accessors: extension getters that read
// DrawableRegistry entries, plain functions that build drawable resources by name and path,
// and loaders that forward to those builders.

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry01: DrawableResource
    get() = DrawableRegistry.drawableEntry01

/**
 * The Suppress annotation only silences the inspection that flags the unused receiver; it changes
 * no behaviour. These getters extend Res.DrawableGroup, a different receiver from Res.drawable
 * above, and each returns the DrawableRegistry member of the same name.
 */
@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry02: DrawableResource
    get() = DrawableRegistry.drawableEntry02

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry03: DrawableResource
    get() = DrawableRegistry.drawableEntry03

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry04: DrawableResource
    get() = DrawableRegistry.drawableEntry04

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry05: DrawableResource
    get() = DrawableRegistry.drawableEntry05

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry06: DrawableResource
    get() = DrawableRegistry.drawableEntry06

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry07: DrawableResource
    get() = DrawableRegistry.drawableEntry07

/**
 * A public builder in block style with trailing commas, which Kotlin accepts in argument lists.
 * The id and path name compose_accompany_study_time_020.png.
 */
public fun compose_accompany_study_time_020(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_study_time_020",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_020.png", -1L, -1L),
        ),
    )

public fun compose_accompany_study_time_072(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_study_time_072",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_072.png", -1L, -1L),
        ),
    )

public fun compose_accompany_study_time_124(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_study_time_124",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_124.png", -1L, -1L),
        ),
    )

/**
 * A vector builder: the path ends in .xml, so painterResource draws it as a vector while its .png
 * neighbours load as bitmaps.
 */
public fun compose_accompany_title_line(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_title_line",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_title_line.xml", -1L, -1L),
        ),
    )

public fun compose_sleep_audio_playing_028(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_audio_playing_028",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_028.png", -1L, -1L),
        ),
    )

public fun compose_sleep_audio_playing_080(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_audio_playing_080",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_080.png", -1L, -1L),
        ),
    )

/**
 * Bottom stars 031, 083 and 135 in this set step by 52, like the other families.
 */
public fun compose_sleep_bottom_stars_031(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_bottom_stars_031",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_031.png", -1L, -1L),
        ),
    )

public fun compose_sleep_bottom_stars_083(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_bottom_stars_083",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_083.png", -1L, -1L),
        ),
    )

public fun compose_sleep_bottom_stars_135(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_bottom_stars_135",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_135.png", -1L, -1L),
        ),
    )

/**
 * Target of load_compose_accompany_study_time_021. Like its neighbours, this builder returns a new
 * descriptor per call.
 */
public fun compose_accompany_study_time_021(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_study_time_021",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_021.png", -1L, -1L),
        ),
    )

public fun compose_accompany_study_time_073(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_study_time_073",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_073.png", -1L, -1L),
        ),
    )

public fun compose_accompany_study_time_125(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_study_time_125",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_125.png", -1L, -1L),
        ),
    )

/**
 * compose_audio_close_icon is a .png, read whole because offset and size are -1.
 * load_compose_audio_close_icon forwards here.
 */
public fun compose_audio_close_icon(): DrawableResource =
    DrawableResource(
        "drawable:compose_audio_close_icon",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_audio_close_icon.png", -1L, -1L),
        ),
    )

public fun compose_sleep_audio_playing_029(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_audio_playing_029",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_029.png", -1L, -1L),
        ),
    )

public fun compose_sleep_audio_playing_081(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_audio_playing_081",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_081.png", -1L, -1L),
        ),
    )

public fun compose_sleep_bottom_stars_032(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_bottom_stars_032",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_032.png", -1L, -1L),
        ),
    )

public fun compose_sleep_bottom_stars_084(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_bottom_stars_084",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_084.png", -1L, -1L),
        ),
    )

public fun compose_sleep_bottom_stars_136(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_bottom_stars_136",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_136.png", -1L, -1L),
        ),
    )

public fun compose_accompany_study_time_022(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_study_time_022",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_022.png", -1L, -1L),
        ),
    )

public fun compose_accompany_study_time_074(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_study_time_074",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_074.png", -1L, -1L),
        ),
    )

public fun compose_accompany_study_time_126(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_study_time_126",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_126.png", -1L, -1L),
        ),
    )

/**
 * A vector background builder: the .xml path gives a vector painter when drawn through
 * painterResource.
 */
public fun compose_bg_voice_record_recording(): DrawableResource =
    DrawableResource(
        "drawable:compose_bg_voice_record_recording",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_bg_voice_record_recording.xml", -1L, -1L),
        ),
    )

public fun compose_sleep_audio_playing_030(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_audio_playing_030",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_030.png", -1L, -1L),
        ),
    )

public fun compose_sleep_audio_playing_082(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_audio_playing_082",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_082.png", -1L, -1L),
        ),
    )

public fun compose_sleep_bottom_stars_033(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_bottom_stars_033",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_033.png", -1L, -1L),
        ),
    )

public fun compose_sleep_bottom_stars_085(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_bottom_stars_085",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_085.png", -1L, -1L),
        ),
    )

public fun compose_sleep_bottom_stars_137(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_bottom_stars_137",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_137.png", -1L, -1L),
        ),
    )

public fun compose_accompany_study_time_023(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_study_time_023",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_023.png", -1L, -1L),
        ),
    )

public fun compose_accompany_study_time_075(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_study_time_075",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_075.png", -1L, -1L),
        ),
    )

public fun compose_accompany_study_time_127(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_study_time_127",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_127.png", -1L, -1L),
        ),
    )

/**
 * Bitmap builder for compose_buy_prop_bg.png, reached through load_compose_buy_prop_bg.
 */
public fun compose_buy_prop_bg(): DrawableResource =
    DrawableResource(
        "drawable:compose_buy_prop_bg",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_buy_prop_bg.png", -1L, -1L),
        ),
    )

public fun compose_sleep_audio_playing_031(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_audio_playing_031",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_031.png", -1L, -1L),
        ),
    )

public fun compose_sleep_audio_playing_083(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_audio_playing_083",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_083.png", -1L, -1L),
        ),
    )

public fun compose_sleep_bottom_stars_034(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_bottom_stars_034",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_034.png", -1L, -1L),
        ),
    )

public fun compose_sleep_bottom_stars_086(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_bottom_stars_086",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_086.png", -1L, -1L),
        ),
    )

public fun compose_sleep_bottom_stars_138(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_bottom_stars_138",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_138.png", -1L, -1L),
        ),
    )

public fun compose_accompany_study_time_024(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_study_time_024",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_024.png", -1L, -1L),
        ),
    )

public fun compose_accompany_study_time_076(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_study_time_076",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_076.png", -1L, -1L),
        ),
    )

public fun compose_accompany_study_time_128(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_study_time_128",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_128.png", -1L, -1L),
        ),
    )

/**
 * Bitmap builder for compose_common_selected_icon.png; load_compose_common_selected_icon forwards
 * here.
 */
public fun compose_common_selected_icon(): DrawableResource =
    DrawableResource(
        "drawable:compose_common_selected_icon",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_common_selected_icon.png", -1L, -1L),
        ),
    )

public fun compose_sleep_audio_playing_032(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_audio_playing_032",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_032.png", -1L, -1L),
        ),
    )

public fun compose_sleep_audio_playing_084(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_audio_playing_084",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_084.png", -1L, -1L),
        ),
    )

public fun compose_sleep_bottom_stars_035(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_bottom_stars_035",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_035.png", -1L, -1L),
        ),
    )

public fun compose_sleep_bottom_stars_087(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_bottom_stars_087",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_087.png", -1L, -1L),
        ),
    )

/**
 * Last builder of this set, bottom stars 139, which load_compose_sleep_bottom_stars_139 returns.
 */
public fun compose_sleep_bottom_stars_139(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_bottom_stars_139",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_139.png", -1L, -1L),
        ),
    )

// Loaders that forward to the builders above and in the other slices.
public fun load_compose_accompany_study_time_021(): DrawableResource = compose_accompany_study_time_021()

/**
 * Like the other load_ functions, it forwards to the builder of the same base name and adds
 * nothing. Here 073 calls compose_accompany_study_time_073, so the result is a new descriptor per
 * call.
 */
public fun load_compose_accompany_study_time_073(): DrawableResource = compose_accompany_study_time_073()

public fun load_compose_accompany_study_time_125(): DrawableResource = compose_accompany_study_time_125()

/**
 * load_compose_audio_close_icon pairs with the compose_audio_close_icon builder. The load_ prefix
 * does not mean any bytes are read; only a descriptor is built.
 */
public fun load_compose_audio_close_icon(): DrawableResource = compose_audio_close_icon()

public fun load_compose_sleep_audio_playing_029(): DrawableResource = compose_sleep_audio_playing_029()

public fun load_compose_sleep_audio_playing_081(): DrawableResource = compose_sleep_audio_playing_081()

public fun load_compose_sleep_bottom_stars_033(): DrawableResource = compose_sleep_bottom_stars_033()

public fun load_compose_sleep_bottom_stars_085(): DrawableResource = compose_sleep_bottom_stars_085()

public fun load_compose_sleep_bottom_stars_137(): DrawableResource = compose_sleep_bottom_stars_137()

public fun load_compose_accompany_study_time_022(): DrawableResource = compose_accompany_study_time_022()

public fun load_compose_accompany_study_time_074(): DrawableResource = compose_accompany_study_time_074()

public fun load_compose_accompany_study_time_126(): DrawableResource = compose_accompany_study_time_126()

/**
 * Forwards to the vector builder compose_bg_voice_record_recording.
 */
public fun load_compose_bg_voice_record_recording(): DrawableResource = compose_bg_voice_record_recording()

public fun load_compose_sleep_audio_playing_030(): DrawableResource = compose_sleep_audio_playing_030()

public fun load_compose_sleep_audio_playing_082(): DrawableResource = compose_sleep_audio_playing_082()

public fun load_compose_sleep_bottom_stars_034(): DrawableResource = compose_sleep_bottom_stars_034()

public fun load_compose_sleep_bottom_stars_086(): DrawableResource = compose_sleep_bottom_stars_086()

public fun load_compose_sleep_bottom_stars_138(): DrawableResource = compose_sleep_bottom_stars_138()

public fun load_compose_accompany_study_time_023(): DrawableResource = compose_accompany_study_time_023()

public fun load_compose_accompany_study_time_075(): DrawableResource = compose_accompany_study_time_075()

public fun load_compose_accompany_study_time_127(): DrawableResource = compose_accompany_study_time_127()

public fun load_compose_buy_prop_bg(): DrawableResource = compose_buy_prop_bg()

public fun load_compose_sleep_audio_playing_031(): DrawableResource = compose_sleep_audio_playing_031()

public fun load_compose_sleep_audio_playing_083(): DrawableResource = compose_sleep_audio_playing_083()

public fun load_compose_sleep_bottom_stars_035(): DrawableResource = compose_sleep_bottom_stars_035()

public fun load_compose_sleep_bottom_stars_087(): DrawableResource = compose_sleep_bottom_stars_087()

public fun load_compose_sleep_bottom_stars_139(): DrawableResource = compose_sleep_bottom_stars_139()

public fun load_compose_accompany_study_time_024(): DrawableResource = compose_accompany_study_time_024()

public fun load_compose_accompany_study_time_076(): DrawableResource = compose_accompany_study_time_076()

public fun load_compose_accompany_study_time_128(): DrawableResource = compose_accompany_study_time_128()

public fun load_compose_common_selected_icon(): DrawableResource = compose_common_selected_icon()

public fun load_compose_sleep_audio_playing_032(): DrawableResource = compose_sleep_audio_playing_032()

public fun load_compose_sleep_audio_playing_084(): DrawableResource = compose_sleep_audio_playing_084()

/**
 * load_compose_sleep_bottom_stars_036 calls compose_sleep_bottom_stars_036, keeping the 52 stride
 * shared with 088 and 140 below.
 */
public fun load_compose_sleep_bottom_stars_036(): DrawableResource = compose_sleep_bottom_stars_036()

public fun load_compose_sleep_bottom_stars_088(): DrawableResource = compose_sleep_bottom_stars_088()

public fun load_compose_sleep_bottom_stars_140(): DrawableResource = compose_sleep_bottom_stars_140()

public fun load_compose_accompany_study_time_025(): DrawableResource = compose_accompany_study_time_025()

public fun load_compose_accompany_study_time_077(): DrawableResource = compose_accompany_study_time_077()

public fun load_compose_accompany_study_time_129(): DrawableResource = compose_accompany_study_time_129()

/**
 * load_compose_audio_play_full_icon calls compose_audio_play_full_icon. Like the other load_
 * functions, it returns whatever that builder produces.
 */
public fun load_compose_audio_play_full_icon(): DrawableResource = compose_audio_play_full_icon()

/**
 * From drawableEntry08 on, the Res.DrawableGroup getters continue up to drawableEntry47, each
 * returning the DrawableRegistry member of the same name.
 */
@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry08: DrawableResource
    get() = DrawableRegistry.drawableEntry08

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry09: DrawableResource
    get() = DrawableRegistry.drawableEntry09

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry10: DrawableResource
    get() = DrawableRegistry.drawableEntry10

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry11: DrawableResource
    get() = DrawableRegistry.drawableEntry11

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry12: DrawableResource
    get() = DrawableRegistry.drawableEntry12

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry13: DrawableResource
    get() = DrawableRegistry.drawableEntry13

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry14: DrawableResource
    get() = DrawableRegistry.drawableEntry14

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry15: DrawableResource
    get() = DrawableRegistry.drawableEntry15

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry16: DrawableResource
    get() = DrawableRegistry.drawableEntry16

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry17: DrawableResource
    get() = DrawableRegistry.drawableEntry17

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry18: DrawableResource
    get() = DrawableRegistry.drawableEntry18

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry19: DrawableResource
    get() = DrawableRegistry.drawableEntry19

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry20: DrawableResource
    get() = DrawableRegistry.drawableEntry20

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry21: DrawableResource
    get() = DrawableRegistry.drawableEntry21

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry22: DrawableResource
    get() = DrawableRegistry.drawableEntry22

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry23: DrawableResource
    get() = DrawableRegistry.drawableEntry23

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry24: DrawableResource
    get() = DrawableRegistry.drawableEntry24

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry25: DrawableResource
    get() = DrawableRegistry.drawableEntry25

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry26: DrawableResource
    get() = DrawableRegistry.drawableEntry26

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry27: DrawableResource
    get() = DrawableRegistry.drawableEntry27

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry28: DrawableResource
    get() = DrawableRegistry.drawableEntry28

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry29: DrawableResource
    get() = DrawableRegistry.drawableEntry29

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry30: DrawableResource
    get() = DrawableRegistry.drawableEntry30

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry31: DrawableResource
    get() = DrawableRegistry.drawableEntry31

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry32: DrawableResource
    get() = DrawableRegistry.drawableEntry32

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry33: DrawableResource
    get() = DrawableRegistry.drawableEntry33

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry34: DrawableResource
    get() = DrawableRegistry.drawableEntry34

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry35: DrawableResource
    get() = DrawableRegistry.drawableEntry35

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry36: DrawableResource
    get() = DrawableRegistry.drawableEntry36

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry37: DrawableResource
    get() = DrawableRegistry.drawableEntry37

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry38: DrawableResource
    get() = DrawableRegistry.drawableEntry38

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry39: DrawableResource
    get() = DrawableRegistry.drawableEntry39

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry40: DrawableResource
    get() = DrawableRegistry.drawableEntry40

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry41: DrawableResource
    get() = DrawableRegistry.drawableEntry41

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry42: DrawableResource
    get() = DrawableRegistry.drawableEntry42

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry43: DrawableResource
    get() = DrawableRegistry.drawableEntry43

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry44: DrawableResource
    get() = DrawableRegistry.drawableEntry44

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry45: DrawableResource
    get() = DrawableRegistry.drawableEntry45

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry46: DrawableResource
    get() = DrawableRegistry.drawableEntry46

/**
 * Last of the Res.DrawableGroup getters, drawableEntry47.
 */
@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry47: DrawableResource
    get() = DrawableRegistry.drawableEntry47

// Plain accessors that forward to the resource factories in this file.
internal fun getComposeSleepBottomStars108(): DrawableResource = composeSleepBottomStars108()

/**
 * Forwards to composeAccompanyChatTitle, whose id and path use the base name
 * conpose_accompany_chat_title. The packaged file must carry that exact spelling for loading to
 * succeed.
 */
internal fun getComposeAccompanyChatTitle(): DrawableResource = composeAccompanyChatTitle()

// Res.drawable entries backed by the shared drawable registry.
internal val Res.drawable.sharedDrawable01: DrawableResource
    get() = DrawableRegistry.sharedDrawable01()

/**
 * Unlike the drawableEntry getters, the sharedDrawable getters call
 * DrawableRegistry.sharedDrawable02() on every read, so that call decides what each read returns.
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
 * Internal vector builder for compose_accompany_music_open.xml. The internal builders in this
 * section are reached through the get-prefixed wrappers nearby.
 */
internal fun composeAccompanyMusicOpen(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_music_open",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_music_open.xml",-1L,-1L),
        ),
    )

/**
 * Study time 044 and 096 here follow the 52 stride again; the get wrappers in the next set ask for
 * 045 and 097.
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
 * compose_accompany_tap_3 is unpadded, like accompany_time. The tap builders here run 3 to 7, and
 * the later properties cover 8 and 9.
 */
internal fun composeAccompanyTap3(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_tap_3",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_3.png",-1L,-1L),
        ),
    )

/**
 * compose_sleep_audio_playing_000 is the lowest audio number in the file, paired in this set with
 * 052.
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

/**
 * Bitmap builder for compose_voice_record_cancel_focus.png.
 */
internal fun composeVoiceRecordCancelFocus(): DrawableResource =
    DrawableResource(
        "drawable:compose_voice_record_cancel_focus",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_voice_record_cancel_focus.png",-1L,-1L),
        ),
    )

/**
 * Forwards to composeAccompanyMusicPause, declared in the next set of builders.
 */
internal fun getComposeAccompanyMusicPause(): DrawableResource = composeAccompanyMusicPause()

internal fun getComposeAccompanyStudyTime045(): DrawableResource = composeAccompanyStudyTime045()

internal fun getComposeAccompanyStudyTime097(): DrawableResource = composeAccompanyStudyTime097()

internal fun getComposeAccompanyTap4(): DrawableResource = composeAccompanyTap4()

internal fun getComposeSleepAudioPlaying001(): DrawableResource = composeSleepAudioPlaying001()

internal fun getComposeSleepAudioPlaying053(): DrawableResource = composeSleepAudioPlaying053()

/**
 * getComposeSleepBottomStars005 forwards to composeSleepBottomStars005, which is two sets of
 * builders later, not the 004 builder in the very next set.
 */
internal fun getComposeSleepBottomStars005(): DrawableResource = composeSleepBottomStars005()

internal fun getComposeSleepBottomStars057(): DrawableResource = composeSleepBottomStars057()

internal fun getComposeSleepBottomStars109(): DrawableResource = composeSleepBottomStars109()

/**
 * getIcAccompanyStudyPause forwards to icAccompanyStudyPause, which builds a .png. The other ic_
 * builders shown, such as ic_done and the intimacy files, use .xml.
 */
internal fun getIcAccompanyStudyPause(): DrawableResource = icAccompanyStudyPause()

/**
 * sharedDrawable10 to 18 form the second run of nine DrawableRegistry calls.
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
 * Vector builder for compose_accompany_music_pause.xml, returned by getComposeAccompanyMusicPause.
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
 * Bottom stars 108, returned by getComposeSleepBottomStars108 near the top of this section.
 */
internal fun composeSleepBottomStars108(): DrawableResource =
    DrawableResource(
        "drawable:compose_sleep_bottom_stars_108",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_108.png",-1L,-1L),
        ),
    )

/**
 * Builds the chat title vector with the id drawable:conpose_accompany_chat_title. The Kotlin
 * function name is spelled compose, but only the id and path strings reach the library, so those
 * strings must match the file as named.
 */
internal fun composeAccompanyChatTitle(): DrawableResource =
    DrawableResource(
        "drawable:conpose_accompany_chat_title",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/conpose_accompany_chat_title.xml",-1L,-1L),
        ),
    )

/**
 * Forwarders for the next sets: open-input icon, study time 046 and 098, tap 5, audio 002 and 054,
 * bottom stars 006, 058 and 110, and ic_done.
 */
internal fun getComposeAccompanyOpenInputIcon(): DrawableResource = composeAccompanyOpenInputIcon()

internal fun getComposeAccompanyStudyTime046(): DrawableResource = composeAccompanyStudyTime046()

internal fun getComposeAccompanyStudyTime098(): DrawableResource = composeAccompanyStudyTime098()

internal fun getComposeAccompanyTap5(): DrawableResource = composeAccompanyTap5()

internal fun getComposeSleepAudioPlaying002(): DrawableResource = composeSleepAudioPlaying002()

internal fun getComposeSleepAudioPlaying054(): DrawableResource = composeSleepAudioPlaying054()

internal fun getComposeSleepBottomStars006(): DrawableResource = composeSleepBottomStars006()

internal fun getComposeSleepBottomStars058(): DrawableResource = composeSleepBottomStars058()

internal fun getComposeSleepBottomStars110(): DrawableResource = composeSleepBottomStars110()

/**
 * getIcDone forwards to icDone, a vector builder for ic_done.xml two sets later.
 */
internal fun getIcDone(): DrawableResource = icDone()

/**
 * Third run of registry calls, sharedDrawable19 to 27.
 */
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
 * Builds ic_accompany_study_pause.png, reached through getIcAccompanyStudyPause.
 */
internal fun icAccompanyStudyPause(): DrawableResource =
    DrawableResource(
        "drawable:ic_accompany_study_pause",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/ic_accompany_study_pause.png",-1L,-1L),
        ),
    )

/**
 * Forwarders for the slash icon, study time 047 and 099, tap 6, and audio 003 and 055, each
 * calling a builder in the next set.
 */
internal fun getComposeAccompanySlashIcon(): DrawableResource = composeAccompanySlashIcon()

internal fun getComposeAccompanyStudyTime047(): DrawableResource = composeAccompanyStudyTime047()

internal fun getComposeAccompanyStudyTime099(): DrawableResource = composeAccompanyStudyTime099()

internal fun getComposeAccompanyTap6(): DrawableResource = composeAccompanyTap6()

internal fun getComposeSleepAudioPlaying003(): DrawableResource = composeSleepAudioPlaying003()

internal fun getComposeSleepAudioPlaying055(): DrawableResource = composeSleepAudioPlaying055()

/**
 * Calls a function named getSleepBottomStars007. The sleepBottomStars007 property declared later
 * cannot be called this way from Kotlin source, because a Kotlin property's getter is reached by
 * the property name. This call therefore names a separate function.
 */
internal fun getComposeSleepBottomStars007(): DrawableResource = getSleepBottomStars007()

internal fun getComposeSleepBottomStars059(): DrawableResource = getSleepBottomStars059()

internal fun getComposeSleepBottomStars111(): DrawableResource = getSleepBottomStars111()

/**
 * accessIntimacyLevelAchieveBtnRewrite calls getIntimacyLevelAchieveBtnRewrite. For the same
 * reason, that is a function, not the intimacyLevelAchieveBtnRewrite property declared later.
 */
internal fun accessIntimacyLevelAchieveBtnRewrite(): DrawableResource = getIntimacyLevelAchieveBtnRewrite()

/**
 * Fourth run of registry calls, sharedDrawable28 to 36.
 */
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
 * Vector builder for ic_done.xml, returned through getIcDone.
 */
internal fun icDone(): DrawableResource =
    DrawableResource(
        "drawable:ic_done",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/ic_done.xml",-1L,-1L),
        ),
    )

/**
 * Forwarders for the sleep icon, study time 048 and 100, tap 7, and audio 004 and 056, each
 * calling the builder of the same name in the set below.
 */
internal fun getComposeAccompanySleepIcon(): DrawableResource = composeAccompanySleepIcon()

internal fun getComposeAccompanyStudyTime048(): DrawableResource = composeAccompanyStudyTime048()

internal fun getComposeAccompanyStudyTime100(): DrawableResource = composeAccompanyStudyTime100()

internal fun getComposeAccompanyTap7(): DrawableResource = composeAccompanyTap7()

internal fun getComposeSleepAudioPlaying004(): DrawableResource = composeSleepAudioPlaying004()

internal fun getComposeSleepAudioPlaying056(): DrawableResource = composeSleepAudioPlaying056()

/**
 * Same form as getComposeSleepBottomStars007: it calls getSleepBottomStars008, a function, not the
 * sleepBottomStars008 property declared further down.
 */
internal fun getComposeSleepBottomStars008(): DrawableResource = getSleepBottomStars008()

internal fun getComposeSleepBottomStars060(): DrawableResource = getSleepBottomStars060()

internal fun getComposeSleepBottomStars112(): DrawableResource = getSleepBottomStars112()

/**
 * accessIntimacyLevelBtnPhoto calls getIntimacyLevelBtnPhoto, a function distinct from the
 * intimacyLevelBtnPhoto property below.
 */
internal fun accessIntimacyLevelBtnPhoto(): DrawableResource = getIntimacyLevelBtnPhoto()

/**
 * Fifth and last run of registry calls, sharedDrawable37 to 45. With the earlier runs that makes
 * 45 getters, numbered without gaps.
 */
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

/**
 * Vector builder for the sleep icon, returned by getComposeAccompanySleepIcon.
 */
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

/**
 * A public computed property: its block body runs on every read and returns a new descriptor,
 * since there is no backing field to store one. The -1 arguments are plain integer literals, which
 * Kotlin types as Long because ResourceItem expects a Long offset and size, so they mean the same
 * as -1L above.
 */
val sleepBottomStars007: DrawableResource
    get() {
        // Returns a descriptor for compose_sleep_bottom_stars_007.png with one unqualified item
        // covering the whole file.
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
 * Vector descriptor for ic_intimacy_level_achieve_btn_rewrite.xml, rebuilt on each read.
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
 * createAccompanySleepTitleIcon further down reads this property. The DrawableHolder member
 * reached by Res.drawable.accompanySleepTitleIconResource is a separate declaration with the same
 * simple name.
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
 * compose_accompany_tap_8 is unpadded. With tap_9 below it follows the tap 3 to 7 builders earlier
 * in the file.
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
 * Vector descriptor for ic_intimacy_level_btn_photo.xml, rebuilt on each read.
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
 * The 2 appears only in the Kotlin name: the id and path built here are
 * ic_intimacy_level_circle_current, so the number on this property is in no string the library
 * sees.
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
 * Vector descriptor for the study icon, read by createAccompanyStudyIcon.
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
 * compose_accompany_time_1 without padding, read by createAccompanyTime1.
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
 * Study time 000, the lowest study-time number built in the file, read by
 * createAccompanyStudyTime000.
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
 * compose_accompany_time_10, read by createAccompanyTime10. The Res.drawable getter
 * accompany_time_10 near the top reads audioPlaying011 instead, so these two names for 10 do not
 * lead to the same call.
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
 * As with the circle-current property, the 2 appears only in the Kotlin name; the id and path are
 * ic_intimacy_level_circle_locked.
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
 * Reads the accompanySleepTitleIcon property. The name says create, and a new descriptor does
 * result, but it comes from that property's getter, which builds one per read.
 */
fun createAccompanySleepTitleIcon(): DrawableResource = accompanySleepTitleIcon

fun createAccompanyStudyTime049(): DrawableResource = accompanyStudyTime049

fun createAccompanyStudyTime101(): DrawableResource = accompanyStudyTime101

fun createAccompanyTap8(): DrawableResource = accompanyTap8

fun createSleepAudioPlaying005(): DrawableResource = sleepAudioPlaying005

fun createSleepAudioPlaying057(): DrawableResource = sleepAudioPlaying057

fun createSleepBottomStars009(): DrawableResource = sleepBottomStars009

fun createSleepBottomStars061(): DrawableResource = sleepBottomStars061

fun createSleepBottomStars113(): DrawableResource = sleepBottomStars113

fun createIntimacyLevelBtnStory(): DrawableResource = intimacyLevelBtnStory

/**
 * Reads DrawableHolder.accompanySleepTitleIcon. A qualified access like this never resolves to the
 * top-level accompanySleepTitleIcon property, so the two can return different values.
 */
val Res.drawable.accompanySleepTitleIconResource: DrawableResource
    get() = DrawableHolder.accompanySleepTitleIcon

val Res.drawable.accompanyStudyTime049Resource: DrawableResource
    get() = DrawableHolder.accompanyStudyTime049

val Res.drawable.accompanyStudyTime101Resource: DrawableResource
    get() = DrawableHolder.accompanyStudyTime101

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
 * createAccompanySleepTitleLine and the create functions after it read the properties built above:
 * title line, study time 050 and 102, tap 9, audio 006 and 058, and bottom stars 010, 062 and 114.
 */
fun createAccompanySleepTitleLine(): DrawableResource = accompanySleepTitleLine

fun createAccompanyStudyTime050(): DrawableResource = accompanyStudyTime050

fun createAccompanyStudyTime102(): DrawableResource = accompanyStudyTime102

fun createAccompanyTap9(): DrawableResource = accompanyTap9

fun createSleepAudioPlaying006(): DrawableResource = sleepAudioPlaying006

fun createSleepAudioPlaying058(): DrawableResource = sleepAudioPlaying058

fun createSleepBottomStars010(): DrawableResource = sleepBottomStars010

fun createSleepBottomStars062(): DrawableResource = sleepBottomStars062

fun createSleepBottomStars114(): DrawableResource = sleepBottomStars114

/**
 * Returns intimacyLevelCircleCurrent2, whose id carries no 2.
 */
fun createIntimacyLevelCircleCurrent2(): DrawableResource = intimacyLevelCircleCurrent2

/**
 * The Res.drawable getters in this run read DrawableHolder members named like the top-level
 * properties; only the getter side adds the Resource ending.
 */
val Res.drawable.accompanySleepTitleLineResource: DrawableResource
    get() = DrawableHolder.accompanySleepTitleLine

val Res.drawable.accompanyStudyTime050Resource: DrawableResource
    get() = DrawableHolder.accompanyStudyTime050

val Res.drawable.accompanyStudyTime102Resource: DrawableResource
    get() = DrawableHolder.accompanyStudyTime102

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
 * Create functions for the study icon, study time 051 and 103, accompany time 1, audio 007 and
 * 059, and bottom stars 011, 063 and 115.
 */
fun createAccompanyStudyIcon(): DrawableResource = accompanyStudyIcon

fun createAccompanyStudyTime051(): DrawableResource = accompanyStudyTime051

fun createAccompanyStudyTime103(): DrawableResource = accompanyStudyTime103

fun createAccompanyTime1(): DrawableResource = accompanyTime1

fun createSleepAudioPlaying007(): DrawableResource = sleepAudioPlaying007

fun createSleepAudioPlaying059(): DrawableResource = sleepAudioPlaying059

fun createSleepBottomStars011(): DrawableResource = sleepBottomStars011

fun createSleepBottomStars063(): DrawableResource = sleepBottomStars063

fun createSleepBottomStars115(): DrawableResource = sleepBottomStars115

/**
 * Returns intimacyLevelCircleLocked2, whose descriptor names ic_intimacy_level_circle_locked.
 */
fun createIntimacyLevelCircleLocked2(): DrawableResource = intimacyLevelCircleLocked2

val Res.drawable.accompanyStudyIconResource: DrawableResource
    get() = DrawableHolder.accompanyStudyIcon

val Res.drawable.accompanyStudyTime051Resource: DrawableResource
    get() = DrawableHolder.accompanyStudyTime051

val Res.drawable.accompanyStudyTime103Resource: DrawableResource
    get() = DrawableHolder.accompanyStudyTime103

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
 * This set covers study time 000, 052 and 104, accompany time 10, and audio 008 and 060.
 */
fun createAccompanyStudyTime000(): DrawableResource = accompanyStudyTime000

fun createAccompanyStudyTime052(): DrawableResource = accompanyStudyTime052

fun createAccompanyStudyTime104(): DrawableResource = accompanyStudyTime104

fun createAccompanyTime10(): DrawableResource = accompanyTime10

fun createSleepAudioPlaying008(): DrawableResource = sleepAudioPlaying008

fun createSleepAudioPlaying060(): DrawableResource = sleepAudioPlaying060

/**
 * createSleepBottomStars012 reads sleepBottomStars012, continuing 009, 010 and 011 from the
 * earlier create sets.
 */
fun createSleepBottomStars012(): DrawableResource = sleepBottomStars012

fun createSleepBottomStars064(): DrawableResource = sleepBottomStars064

fun createSleepBottomStars116(): DrawableResource = sleepBottomStars116

/**
 * Reads intimacyLevelIconAfterCircleLocked, the only intimacy entry in this create set.
 */
fun createIntimacyLevelIconAfterCircleLocked(): DrawableResource = intimacyLevelIconAfterCircleLocked

val Res.drawable.accompanyStudyTime000Resource: DrawableResource
    get() = DrawableHolder.accompanyStudyTime000

val Res.drawable.accompanyStudyTime052Resource: DrawableResource
    get() = DrawableHolder.accompanyStudyTime052

val Res.drawable.accompanyStudyTime104Resource: DrawableResource
    get() = DrawableHolder.accompanyStudyTime104

/**
 * accompanyTime10Resource reads DrawableHolder.accompanyTime10, a separate declaration from the
 * top-level accompanyTime10 property.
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

/**
 * Last set of create functions: study time 001, 053 and 105, accompany time 11, audio 009 and 061,
 * and bottom stars 013, 065 and 117.
 */
fun createAccompanyStudyTime001(): DrawableResource = accompanyStudyTime001

fun createAccompanyStudyTime053(): DrawableResource = accompanyStudyTime053

fun createAccompanyStudyTime105(): DrawableResource = accompanyStudyTime105

fun createAccompanyTime11(): DrawableResource = accompanyTime11

fun createSleepAudioPlaying009(): DrawableResource = sleepAudioPlaying009

fun createSleepAudioPlaying061(): DrawableResource = sleepAudioPlaying061

fun createSleepBottomStars013(): DrawableResource = sleepBottomStars013

fun createSleepBottomStars065(): DrawableResource = sleepBottomStars065

fun createSleepBottomStars117(): DrawableResource = sleepBottomStars117

/**
 * Reads intimacyLevelIconSecondAfterCircleLocked.
 */
fun createIntimacyLevelIconSecondAfterCircleLocked(): DrawableResource = intimacyLevelIconSecondAfterCircleLocked

/**
 * Final run of DrawableHolder getters, one for each of the nine non-intimacy names in the create
 * set above.
 */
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

/**
 * Last getter: sleepBottomStars117Resource reads DrawableHolder.sleepBottomStars117, not the
 * create function of the same number.
 */
val Res.drawable.sleepBottomStars117Resource: DrawableResource
    get() = DrawableHolder.sleepBottomStars117
