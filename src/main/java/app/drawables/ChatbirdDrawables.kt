package app.drawables

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ResourceItem

// Top-level drawable accessors for the accompany, sleep and intimacy-level images.
// It holds getters that build a drawable through its factory, Res.drawable extensions
// that forward to the shared resource holder, and the factories that give each drawable
// its id and resource path.
public val accompany_study_time_006: DrawableResource
  get() = drawableAccompanyStudyTime006()

/**
 * This property has no backing field, so every read runs the factory again and allocates a fresh
 * resource. Code that reads it in a loop can keep the value in a local instead.
 */
public val accompany_study_time_058: DrawableResource
  get() = drawableAccompanyStudyTime058()

public val accompany_study_time_110: DrawableResource
  get() = drawableAccompanyStudyTime110()

/**
 * Numbers in accompany_time names are not zero-padded, while the study-time and sleep frames use
 * three digits. The id, file name and property must spell the number the same way, because
 * "compose_accompany_time_16" and "compose_accompany_time_016" are different ids.
 */
public val accompany_time_16: DrawableResource
  get() = drawableAccompanyTime16()

public val sleep_audio_playing_014: DrawableResource
  get() = drawableSleepAudioPlaying014()

public val sleep_audio_playing_066: DrawableResource
  get() = drawableSleepAudioPlaying066()

public val sleep_bottom_stars_018: DrawableResource
  get() = drawableSleepBottomStars018()

public val sleep_bottom_stars_070: DrawableResource
  get() = drawableSleepBottomStars070()

public val sleep_bottom_stars_122: DrawableResource
  get() = drawableSleepBottomStars122()

/**
 * This is public, unlike the Res.drawable extensions, so other modules can read it directly. The
 * image comes from the XML file set in drawableIntimacyLevelTitleLevel2().
 */
public val ic_intimacy_level_title_level_2: DrawableResource
  get() = drawableIntimacyLevelTitleLevel2()

/**
 * This is internal, so only code in this module sees it through Res.drawable. The image it returns
 * is whatever studyTime002() on the shared holder builds. The 001 in the property name plays no
 * part in choosing it, so renaming the property does not change the image.
 */
internal val Res.drawable.accompany_study_time_001: DrawableResource
  get() = ComposeResourceAccessors.instance.studyTime002()

internal val Res.drawable.accompany_study_time_053: DrawableResource
  get() = ComposeResourceAccessors.instance.studyTime054()

internal val Res.drawable.accompany_study_time_105: DrawableResource
  get() = ComposeResourceAccessors.instance.studyTime106()

/**
 * The unsuffixed icon maps to accompanyTimeIcon(), and icon_2 to icon_5 each read their own holder
 * method. Nothing here picks between them.
 */
internal val Res.drawable.accompany_time_icon: DrawableResource
  get() = ComposeResourceAccessors.instance.accompanyTimeIcon()

/**
 * This reads audioPlaying011() from the shared holder, so this accompany_time name yields whatever
 * that holder method builds. The two names are linked only by this line.
 */
internal val Res.drawable.accompany_time_10: DrawableResource
  get() = ComposeResourceAccessors.instance.audioPlaying011()

internal val Res.drawable.accompany_time_62: DrawableResource
  get() = ComposeResourceAccessors.instance.audioPlaying063()

/**
 * The holder method decides the image, here sleepBottomStars029Drawable(). The 026 in the property
 * name is only the name callers use.
 */
internal val Res.drawable.sleep_bottom_stars_026: DrawableResource
  get() = ComposeResourceAccessors.instance.sleepBottomStars029Drawable()

internal val Res.drawable.sleep_bottom_stars_078: DrawableResource
  get() = ComposeResourceAccessors.instance.sleepBottomStars081Drawable()

internal val Res.drawable.sleep_bottom_stars_130: DrawableResource
  get() = ComposeResourceAccessors.instance.sleepBottomStars133Drawable()

/**
 * Each call builds a new DrawableResource and nothing is cached, so two reads give two separate
 * objects. The id is "drawable:" plus the file name without its extension. The path points into
 * the packaged composeResources folder. Both are plain strings the build does not check, so
 * renaming the PNG without changing this path makes loading fail at run time, not at build time.
 */
internal fun drawableAccompanyStudyTime006(): DrawableResource {
      // The single ResourceItem has an empty qualifier set, so one file serves every locale, theme
      // and screen density. The two -1L values are the offset and size. When both are -1, the
      // whole file is read rather than a slice of a larger one.
      return DrawableResource(
        "drawable:compose_accompany_study_time_006",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_006.png", -1L, -1L))
      )
    }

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

internal fun drawableAccompanyTime16(): DrawableResource {
      return DrawableResource(
        "drawable:compose_accompany_time_16",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_16.png", -1L, -1L))
      )
    }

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
 * Unlike the PNG frames, this id and file name carry no "compose_" prefix, and the file is XML.
 * The path extension decides how the drawable is decoded, with ".xml" read as a vector image.
 * Changing the extension to ".png" without replacing the file breaks the image.
 */
internal fun drawableIntimacyLevelTitleLevel1(): DrawableResource {
      return DrawableResource(
        "drawable:ic_intimacy_level_title_level_1",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/ic_intimacy_level_title_level_1.xml", -1L, -1L))
      )
    }

public val accompany_study_time_007: DrawableResource
  get() = drawableAccompanyStudyTime007()

public val accompany_study_time_059: DrawableResource
  get() = drawableAccompanyStudyTime059()

public val accompany_study_time_111: DrawableResource
  get() = drawableAccompanyStudyTime111()

public val accompany_time_17: DrawableResource
  get() = drawableAccompanyTime17()

public val sleep_audio_playing_015: DrawableResource
  get() = drawableSleepAudioPlaying015()

public val sleep_audio_playing_067: DrawableResource
  get() = drawableSleepAudioPlaying067()

public val sleep_bottom_stars_019: DrawableResource
  get() = drawableSleepBottomStars019()

public val sleep_bottom_stars_071: DrawableResource
  get() = drawableSleepBottomStars071()

public val sleep_bottom_stars_123: DrawableResource
  get() = drawableSleepBottomStars123()

public val ic_intimacy_level_title_level_3: DrawableResource
  get() = drawableIntimacyLevelTitleLevel3()

/**
 * The study-time extensions forward to a holder method one number higher. For example, 002 reads
 * studyTime003() and 054 reads studyTime055(). The holder method's number is the one that decides
 * the file.
 */
internal val Res.drawable.accompany_study_time_002: DrawableResource
  get() = ComposeResourceAccessors.instance.studyTime003()

internal val Res.drawable.accompany_study_time_054: DrawableResource
  get() = ComposeResourceAccessors.instance.studyTime055()

internal val Res.drawable.accompany_study_time_106: DrawableResource
  get() = ComposeResourceAccessors.instance.studyTime107()

/**
 * The _2 icon reads accompanyTimeIcon2(). The suffixes of the property and of the holder method
 * happen to agree, unlike the numbered study-time frames.
 */
internal val Res.drawable.accompany_time_icon_2: DrawableResource
  get() = ComposeResourceAccessors.instance.accompanyTimeIcon2()

/**
 * accompany_time_11 reads audioPlaying012(), a method from a different name family. Renaming
 * either side here does not rename the other.
 */
internal val Res.drawable.accompany_time_11: DrawableResource
  get() = ComposeResourceAccessors.instance.audioPlaying012()

internal val Res.drawable.accompany_time_63: DrawableResource
  get() = ComposeResourceAccessors.instance.audioPlaying064()

/**
 * The sleep_bottom_stars extensions read a holder method three numbers higher. For example, 027
 * reads sleepBottomStars030Drawable().
 */
internal val Res.drawable.sleep_bottom_stars_027: DrawableResource
  get() = ComposeResourceAccessors.instance.sleepBottomStars030Drawable()

internal val Res.drawable.sleep_bottom_stars_079: DrawableResource
  get() = ComposeResourceAccessors.instance.sleepBottomStars082Drawable()

internal val Res.drawable.sleep_bottom_stars_131: DrawableResource
  get() = ComposeResourceAccessors.instance.sleepBottomStars134Drawable()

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
 * The public ic_intimacy_level_title_level_2 getter calls this factory. Changing this id or path
 * changes what that getter resolves to for every caller.
 */
internal fun drawableIntimacyLevelTitleLevel2(): DrawableResource {
      return DrawableResource(
        "drawable:ic_intimacy_level_title_level_2",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/ic_intimacy_level_title_level_2.xml", -1L, -1L))
      )
    }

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

public val ic_intimacy_level_title_level_4: DrawableResource
  get() = drawableIntimacyLevelTitleLevel4()

internal val Res.drawable.accompany_study_time_003: DrawableResource
  get() = ComposeResourceAccessors.instance.studyTime004()

internal val Res.drawable.accompany_study_time_055: DrawableResource
  get() = ComposeResourceAccessors.instance.studyTime056()

internal val Res.drawable.accompany_study_time_107: DrawableResource
  get() = ComposeResourceAccessors.instance.studyTime108()

internal val Res.drawable.accompany_time_icon_3: DrawableResource
  get() = ComposeResourceAccessors.instance.accompanyTimeIcon3()

internal val Res.drawable.accompany_time_12: DrawableResource
  get() = ComposeResourceAccessors.instance.audioPlaying013()

internal val Res.drawable.accompany_time_64: DrawableResource
  get() = ComposeResourceAccessors.instance.audioPlaying065()

internal val Res.drawable.sleep_bottom_stars_028: DrawableResource
  get() = ComposeResourceAccessors.instance.sleepBottomStars031Drawable()

internal val Res.drawable.sleep_bottom_stars_080: DrawableResource
  get() = ComposeResourceAccessors.instance.sleepBottomStars083Drawable()

internal val Res.drawable.sleep_bottom_stars_132: DrawableResource
  get() = ComposeResourceAccessors.instance.sleepBottomStars135Drawable()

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

internal fun drawableIntimacyLevelTitleLevel3(): DrawableResource {
      return DrawableResource(
        "drawable:ic_intimacy_level_title_level_3",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/ic_intimacy_level_title_level_3.xml", -1L, -1L))
      )
    }

public val accompany_study_time_009: DrawableResource
  get() = drawableAccompanyStudyTime009()

public val accompany_study_time_061: DrawableResource
  get() = drawableAccompanyStudyTime061()

public val accompany_study_time_113: DrawableResource
  get() = drawableAccompanyStudyTime113()

public val accompany_time_19: DrawableResource
  get() = drawableAccompanyTime19()

public val sleep_audio_playing_017: DrawableResource
  get() = drawableSleepAudioPlaying017()

public val sleep_audio_playing_069: DrawableResource
  get() = drawableSleepAudioPlaying069()

/**
 * This is built by sleepBottomStars021(), not by a drawable-prefixed factory, so its id and path
 * are set in that function.
 */
public val sleep_bottom_stars_021: DrawableResource
  get() = sleepBottomStars021()

public val sleep_bottom_stars_073: DrawableResource
  get() = sleepBottomStars073()

public val sleep_bottom_stars_125: DrawableResource
  get() = sleepBottomStars125()

/**
 * Level 5 reads intimacyLevelTitle5(), not a drawableIntimacyLevelTitleLevel factory like levels 2
 * to 4.
 */
public val ic_intimacy_level_title_level_5: DrawableResource
  get() = intimacyLevelTitle5()

internal val Res.drawable.accompany_study_time_004: DrawableResource
  get() = ComposeResourceAccessors.instance.studyTime005()

internal val Res.drawable.accompany_study_time_056: DrawableResource
  get() = ComposeResourceAccessors.instance.studyTime057()

internal val Res.drawable.accompany_study_time_108: DrawableResource
  get() = ComposeResourceAccessors.instance.studyTime109()

internal val Res.drawable.accompany_time_icon_4: DrawableResource
  get() = ComposeResourceAccessors.instance.accompanyTimeIcon4()

internal val Res.drawable.accompany_time_13: DrawableResource
  get() = ComposeResourceAccessors.instance.audioPlaying014()

internal val Res.drawable.accompany_time_65: DrawableResource
  get() = ComposeResourceAccessors.instance.audioPlaying066()

internal val Res.drawable.sleep_bottom_stars_029: DrawableResource
  get() = ComposeResourceAccessors.instance.sleepBottomStars032Drawable()

internal val Res.drawable.sleep_bottom_stars_081: DrawableResource
  get() = ComposeResourceAccessors.instance.sleepBottomStars084Drawable()

internal val Res.drawable.sleep_bottom_stars_133: DrawableResource
  get() = ComposeResourceAccessors.instance.sleepBottomStars136Drawable()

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

internal fun drawableIntimacyLevelTitleLevel4(): DrawableResource {
      return DrawableResource(
        "drawable:ic_intimacy_level_title_level_4",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/ic_intimacy_level_title_level_4.xml", -1L, -1L))
      )
    }

public val accompany_study_time_010: DrawableResource
  get() = drawableAccompanyStudyTime010()

public val accompany_study_time_062: DrawableResource
  get() = drawableAccompanyStudyTime062()

public val accompany_study_time_114: DrawableResource
  get() = drawableAccompanyStudyTime114()

/**
 * accompany_time_2 has a single digit, so a sort by name puts it after 19 and before 20, not
 * before 10. The name order runs 16, 17, 18, 19, 2.
 */
public val accompany_time_2: DrawableResource
  get() = drawableAccompanyTime2()

/**
 * From frame 018 on, this series reads sleepAudioPlaying018() and sleepAudioPlaying070(). The
 * earlier frames go through the drawableSleepAudioPlaying factories instead.
 */
public val sleep_audio_playing_018: DrawableResource
  get() = sleepAudioPlaying018()

public val sleep_audio_playing_070: DrawableResource
  get() = sleepAudioPlaying070()

public val sleep_bottom_stars_022: DrawableResource
  get() = sleepBottomStars022()

public val sleep_bottom_stars_074: DrawableResource
  get() = sleepBottomStars074()

public val sleep_bottom_stars_126: DrawableResource
  get() = sleepBottomStars126()

/**
 * The unlocked image comes from intimacyLevelUnlocked(). Its id and path are set there, not by the
 * level-title factories.
 */
public val ic_intimacy_level_unlocked: DrawableResource
  get() = intimacyLevelUnlocked()

internal val Res.drawable.accompany_study_time_005: DrawableResource
  get() = ComposeResourceAccessors.instance.studyTime006()

internal val Res.drawable.accompany_study_time_057: DrawableResource
  get() = ComposeResourceAccessors.instance.studyTime058()

internal val Res.drawable.accompany_study_time_109: DrawableResource
  get() = ComposeResourceAccessors.instance.studyTime110()

internal val Res.drawable.accompany_time_icon_5: DrawableResource
  get() = ComposeResourceAccessors.instance.accompanyTimeIcon5()

internal val Res.drawable.accompany_time_14: DrawableResource
  get() = ComposeResourceAccessors.instance.audioPlaying015()

internal val Res.drawable.accompany_time_66: DrawableResource
  get() = ComposeResourceAccessors.instance.audioPlaying067()

internal val Res.drawable.sleep_bottom_stars_030: DrawableResource
  get() = ComposeResourceAccessors.instance.sleepBottomStars033Drawable()

internal val Res.drawable.sleep_bottom_stars_082: DrawableResource
  get() = ComposeResourceAccessors.instance.sleepBottomStars085Drawable()

internal val Res.drawable.sleep_bottom_stars_134: DrawableResource
  get() = ComposeResourceAccessors.instance.sleepBottomStars137Drawable()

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
 * This is the factory for the single-digit frame. Its id ends in "_2" with no padding, matching
 * the file name exactly.
 */
internal fun drawableAccompanyTime2(): DrawableResource {
      return DrawableResource(
        "drawable:compose_accompany_time_2",
        setOf(ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_time_2.png", -1L, -1L))
      )
    }
