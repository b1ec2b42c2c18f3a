@file:OptIn(InternalResourceApi::class)

package app.drawables

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Forwards to createSleepAudioPlaying033Drawable and adds nothing, so renaming either function
 * means renaming the call here too.
 */
public fun sleepAudioPlaying033Drawable(): DrawableResource = createSleepAudioPlaying033Drawable()

public fun sleepAudioPlaying085Drawable(): DrawableResource = createSleepAudioPlaying085Drawable()

public fun sleepBottomStars037Drawable(): DrawableResource = createSleepBottomStars037Drawable()

public fun sleepBottomStars089Drawable(): DrawableResource = createSleepBottomStars089Drawable()

public fun sleepBottomStars141Drawable(): DrawableResource = createSleepBottomStars141Drawable()

/**
 * This is an extension property with a getter and no backing field.
 * DrawableRegistry.sharedDrawable01() is called on every read, so nothing is stored here, and each
 * read returns whatever the registry hands back at that moment.
 */
public val Res.DrawableGroup.sharedDrawable01: DrawableResource
    get() = DrawableRegistry.sharedDrawable01()

public val Res.DrawableGroup.sharedDrawable02: DrawableResource
    get() = DrawableRegistry.sharedDrawable02()

public val Res.DrawableGroup.sharedDrawable03: DrawableResource
    get() = DrawableRegistry.sharedDrawable03()

public val Res.DrawableGroup.sharedDrawable04: DrawableResource
    get() = DrawableRegistry.sharedDrawable04()

public val Res.DrawableGroup.sharedDrawable05: DrawableResource
    get() = DrawableRegistry.sharedDrawable05()

public val Res.DrawableGroup.sharedDrawable06: DrawableResource
    get() = DrawableRegistry.sharedDrawable06()

public val Res.DrawableGroup.sharedDrawable07: DrawableResource
    get() = DrawableRegistry.sharedDrawable07()

public val Res.DrawableGroup.sharedDrawable08: DrawableResource
    get() = DrawableRegistry.sharedDrawable08()

public val Res.DrawableGroup.sharedDrawable09: DrawableResource
    get() = DrawableRegistry.sharedDrawable09()

public val Res.DrawableGroup.sharedDrawable10: DrawableResource
    get() = DrawableRegistry.sharedDrawable10()

/**
 * Builds a resource with exactly one item. The id is "drawable:" plus the file's base name. The
 * path adds the generated package folder and the extension. Both must name the same file:
 * "drawable:compose_accompany_study_time_025" goes with
 * ".../drawable/compose_accompany_study_time_025.png". Because the qualifier set is empty, this
 * item is the only variant and is used whatever the locale, theme or density. Offset and size of
 * -1 are the resource reader's marker for reading the whole file rather than a byte range, so they
 * are kept at -1 together.
 */
public fun createAccompanyStudyTime025Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_accompany_study_time_025",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_025.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

/**
 * The expression body constructs a new DrawableResource and ResourceItem on every call, and
 * nothing in this file caches them. Two calls give two separate instances that describe the same
 * file.
 */
public fun createAccompanyStudyTime077Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_accompany_study_time_077",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_077.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

public fun createAccompanyStudyTime129Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_accompany_study_time_129",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_129.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

/**
 * This item points at an .xml file, so it is loaded as a vector drawable, while the .png items are
 * decoded as bitmaps. The extension in the path has to match the file that is actually packaged.
 */
public fun createCompanionshipArrowIconDrawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_companionship_arrow_icon",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_companionship_arrow_icon.xml",
          offset = -1,
          size = -1,
        ),
      ),
    )

/**
 * The three-digit suffix is zero-padded in both the id and the path, so 33 is written "033". If
 * the padding is dropped in only one of the two strings, they no longer refer to the same file.
 */
public fun createSleepAudioPlaying033Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_sleep_audio_playing_033",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_033.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

public fun createSleepAudioPlaying085Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_sleep_audio_playing_085",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_085.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

/**
 * The suffix here is 036, while the nearby sleepBottomStars037Drawable alias points at
 * createSleepBottomStars037Drawable. Each alias must name the create function with its own exact
 * number, not a neighbouring one.
 */
public fun createSleepBottomStars036Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_sleep_bottom_stars_036",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_036.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

public fun createSleepBottomStars088Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_sleep_bottom_stars_088",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_088.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

public fun createSleepBottomStars140Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_sleep_bottom_stars_140",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_140.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

/**
 * Kotlin resolves top-level declarations regardless of their order in the file, so this alias can
 * appear before createAccompanyStudyTime026Drawable. Each call still builds a fresh resource
 * through that function.
 */
public fun accompanyStudyTime026(): DrawableResource = createAccompanyStudyTime026Drawable()

public fun accompanyStudyTime078(): DrawableResource = createAccompanyStudyTime078Drawable()

public fun accompanyStudyTime130(): DrawableResource = createAccompanyStudyTime130Drawable()

/**
 * Forwards to createCompanionshipClockIconDrawable, which returns an .xml (vector) resource.
 * Callers get a vector, not a bitmap.
 */
public fun companionshipClockIcon(): DrawableResource = createCompanionshipClockIconDrawable()

public fun sleepAudioPlaying034(): DrawableResource = createSleepAudioPlaying034Drawable()

public fun sleepAudioPlaying086(): DrawableResource = createSleepAudioPlaying086Drawable()

public fun sleepBottomStars038(): DrawableResource = createSleepBottomStars038Drawable()

public fun sleepBottomStars090(): DrawableResource = createSleepBottomStars090Drawable()

public fun sleepBottomStars142(): DrawableResource = createSleepBottomStars142Drawable()

/**
 * Same pattern as the earlier shared properties: the getter reaches DrawableRegistry on every
 * access and holds no value of its own.
 */
public val Res.DrawableGroup.sharedDrawable11: DrawableResource
    get() = DrawableRegistry.sharedDrawable11()

public val Res.DrawableGroup.sharedDrawable12: DrawableResource
    get() = DrawableRegistry.sharedDrawable12()

public val Res.DrawableGroup.sharedDrawable13: DrawableResource
    get() = DrawableRegistry.sharedDrawable13()

public val Res.DrawableGroup.sharedDrawable14: DrawableResource
    get() = DrawableRegistry.sharedDrawable14()

public val Res.DrawableGroup.sharedDrawable15: DrawableResource
    get() = DrawableRegistry.sharedDrawable15()

public val Res.DrawableGroup.sharedDrawable16: DrawableResource
    get() = DrawableRegistry.sharedDrawable16()

public val Res.DrawableGroup.sharedDrawable17: DrawableResource
    get() = DrawableRegistry.sharedDrawable17()

public val Res.DrawableGroup.sharedDrawable18: DrawableResource
    get() = DrawableRegistry.sharedDrawable18()

public val Res.DrawableGroup.sharedDrawable19: DrawableResource
    get() = DrawableRegistry.sharedDrawable19()

public val Res.DrawableGroup.sharedDrawable20: DrawableResource
    get() = DrawableRegistry.sharedDrawable20()

public fun createAccompanyStudyTime026Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_accompany_study_time_026",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_026.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

public fun createAccompanyStudyTime078Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_accompany_study_time_078",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_078.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

public fun createAccompanyStudyTime130Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_accompany_study_time_130",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_130.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

/**
 * Like the other .xml entries, this one loads as a vector. Changing the file to a raster image
 * means changing the extension in the path as well, or loading will not match the file.
 */
public fun createCompanionshipClockIconDrawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_companionship_clock_icon",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_companionship_clock_icon.xml",
          offset = -1,
          size = -1,
        ),
      ),
    )

public fun createSleepAudioPlaying034Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_sleep_audio_playing_034",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_034.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

public fun createSleepAudioPlaying086Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_sleep_audio_playing_086",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_086.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

public fun createSleepBottomStars037Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_sleep_bottom_stars_037",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_037.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

public fun createSleepBottomStars089Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_sleep_bottom_stars_089",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_089.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

public fun createSleepBottomStars141Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_sleep_bottom_stars_141",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_141.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

public fun accompanyStudyTime027(): DrawableResource = createAccompanyStudyTime027Drawable()

public fun accompanyStudyTime079(): DrawableResource = createAccompanyStudyTime079Drawable()

/**
 * Forwards to createAccompanyStudyTitleIconDrawable, an .xml resource, so callers get a vector
 * drawable.
 */
public fun accompanyStudyTitleIcon(): DrawableResource = createAccompanyStudyTitleIconDrawable()

public fun companionshipDiamond(): DrawableResource = createCompanionshipDiamondDrawable()

public fun sleepAudioPlaying035(): DrawableResource = createSleepAudioPlaying035Drawable()

public fun sleepAudioPlaying087(): DrawableResource = createSleepAudioPlaying087Drawable()

public fun sleepBottomStars039(): DrawableResource = createSleepBottomStars039Drawable()

public fun sleepBottomStars091(): DrawableResource = createSleepBottomStars091Drawable()

public fun sleepBottomStars143(): DrawableResource = createSleepBottomStars143Drawable()

public val Res.DrawableGroup.sharedDrawable21: DrawableResource
    get() = DrawableRegistry.sharedDrawable21()

public val Res.DrawableGroup.sharedDrawable22: DrawableResource
    get() = DrawableRegistry.sharedDrawable22()

public val Res.DrawableGroup.sharedDrawable23: DrawableResource
    get() = DrawableRegistry.sharedDrawable23()

public val Res.DrawableGroup.sharedDrawable24: DrawableResource
    get() = DrawableRegistry.sharedDrawable24()

public val Res.DrawableGroup.sharedDrawable25: DrawableResource
    get() = DrawableRegistry.sharedDrawable25()

public val Res.DrawableGroup.sharedDrawable26: DrawableResource
    get() = DrawableRegistry.sharedDrawable26()

public val Res.DrawableGroup.sharedDrawable27: DrawableResource
    get() = DrawableRegistry.sharedDrawable27()

public val Res.DrawableGroup.sharedDrawable28: DrawableResource
    get() = DrawableRegistry.sharedDrawable28()

public val Res.DrawableGroup.sharedDrawable29: DrawableResource
    get() = DrawableRegistry.sharedDrawable29()

public val Res.DrawableGroup.sharedDrawable30: DrawableResource
    get() = DrawableRegistry.sharedDrawable30()

/**
 * Id and path must change together. Editing only the id keeps loading the old file under a new
 * name, and editing only the path leaves the id pointing at a name that no longer matches the
 * file.
 */
public fun createAccompanyStudyTime027Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_accompany_study_time_027",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_027.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

public fun createAccompanyStudyTime079Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_accompany_study_time_079",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_079.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

/**
 * An .xml path, so it is loaded as a vector drawable. The empty qualifier set means there is no
 * separate dark-theme or density variant to fall back to.
 */
public fun createAccompanyStudyTitleIconDrawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_accompany_study_title_icon",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_title_icon.xml",
          offset = -1,
          size = -1,
        ),
      ),
    )

/**
 * Unlike the other companionship entries around it, this one points at a .png, so it is decoded as
 * a bitmap rather than loaded as a vector.
 */
public fun createCompanionshipDiamondDrawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_companionship_diamond",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_companionship_diamond.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

public fun createSleepAudioPlaying035Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_sleep_audio_playing_035",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_035.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

public fun createSleepAudioPlaying087Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_sleep_audio_playing_087",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_087.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

public fun createSleepBottomStars038Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_sleep_bottom_stars_038",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_038.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

public fun createSleepBottomStars090Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_sleep_bottom_stars_090",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_090.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

public fun createSleepBottomStars142Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_sleep_bottom_stars_142",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_142.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

public fun accompanyStudyTime028(): DrawableResource = createAccompanyStudyTime028Drawable()

public fun accompanyStudyTime080(): DrawableResource = createAccompanyStudyTime080Drawable()

public fun accompanyStudyTitleLine(): DrawableResource = createAccompanyStudyTitleLineDrawable()

public fun companionshipSwitchIcon(): DrawableResource = createCompanionshipSwitchIconDrawable()

public fun sleepAudioPlaying036(): DrawableResource = createSleepAudioPlaying036Drawable()

public fun sleepAudioPlaying088(): DrawableResource = createSleepAudioPlaying088Drawable()

public fun sleepBottomStars040(): DrawableResource = createSleepBottomStars040Drawable()

public fun sleepBottomStars092(): DrawableResource = createSleepBottomStars092Drawable()

public fun sleepBottomStars144(): DrawableResource = createSleepBottomStars144Drawable()

public val Res.DrawableGroup.sharedDrawable31: DrawableResource
    get() = DrawableRegistry.sharedDrawable31()

public val Res.DrawableGroup.sharedDrawable32: DrawableResource
    get() = DrawableRegistry.sharedDrawable32()

public val Res.DrawableGroup.sharedDrawable33: DrawableResource
    get() = DrawableRegistry.sharedDrawable33()

public val Res.DrawableGroup.sharedDrawable34: DrawableResource
    get() = DrawableRegistry.sharedDrawable34()

public val Res.DrawableGroup.sharedDrawable35: DrawableResource
    get() = DrawableRegistry.sharedDrawable35()

public val Res.DrawableGroup.sharedDrawable36: DrawableResource
    get() = DrawableRegistry.sharedDrawable36()

public val Res.DrawableGroup.sharedDrawable37: DrawableResource
    get() = DrawableRegistry.sharedDrawable37()

public val Res.DrawableGroup.sharedDrawable38: DrawableResource
    get() = DrawableRegistry.sharedDrawable38()

public val Res.DrawableGroup.sharedDrawable39: DrawableResource
    get() = DrawableRegistry.sharedDrawable39()

public val Res.DrawableGroup.sharedDrawable40: DrawableResource
    get() = DrawableRegistry.sharedDrawable40()

public fun createAccompanyStudyTime028Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_accompany_study_time_028",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_028.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

public fun createAccompanyStudyTime080Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_accompany_study_time_080",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_080.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

/**
 * An .xml path, so it is loaded as a vector drawable. The id keeps the full "compose_" prefix used
 * by every id and file name in this file.
 */
public fun createAccompanyStudyTitleLineDrawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_accompany_study_title_line",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_title_line.xml",
          offset = -1,
          size = -1,
        ),
      ),
    )

public fun createCompanionshipSwitchIconDrawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_companionship_switch_icon",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_companionship_switch_icon.xml",
          offset = -1,
          size = -1,
        ),
      ),
    )

public fun createSleepAudioPlaying036Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_sleep_audio_playing_036",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_036.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

public fun createSleepAudioPlaying088Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_sleep_audio_playing_088",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_088.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

public fun createSleepBottomStars039Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_sleep_bottom_stars_039",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_039.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

public fun createSleepBottomStars091Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_sleep_bottom_stars_091",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_091.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

public fun createSleepBottomStars143Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_sleep_bottom_stars_143",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_143.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

public fun accompanyStudyTime029(): DrawableResource = createAccompanyStudyTime029Drawable()

public fun accompanyStudyTime081(): DrawableResource = createAccompanyStudyTime081Drawable()

/**
 * Forwards to createAccompanySymbolDrawable, an .xml resource, so the result is a vector drawable.
 */
public fun accompanySymbol(): DrawableResource = createAccompanySymbolDrawable()

public fun companionshipTimeRemainingIcon(): DrawableResource = createCompanionshipTimeRemainingIconDrawable()

public fun sleepAudioPlaying037(): DrawableResource = createSleepAudioPlaying037Drawable()

public fun sleepAudioPlaying089(): DrawableResource = createSleepAudioPlaying089Drawable()

public fun sleepBottomStars041(): DrawableResource = createSleepBottomStars041Drawable()

public fun sleepBottomStars093(): DrawableResource = createSleepBottomStars093Drawable()

public fun sleepBottomStars145(): DrawableResource = createSleepBottomStars145Drawable()

public val Res.DrawableGroup.sharedDrawable41: DrawableResource
    get() = DrawableRegistry.sharedDrawable41()

public val Res.DrawableGroup.sharedDrawable42: DrawableResource
    get() = DrawableRegistry.sharedDrawable42()

public val Res.DrawableGroup.sharedDrawable43: DrawableResource
    get() = DrawableRegistry.sharedDrawable43()

public val Res.DrawableGroup.sharedDrawable44: DrawableResource
    get() = DrawableRegistry.sharedDrawable44()

public val Res.DrawableGroup.sharedDrawable45: DrawableResource
    get() = DrawableRegistry.sharedDrawable45()

public val Res.DrawableGroup.sharedDrawable46: DrawableResource
    get() = DrawableRegistry.sharedDrawable46()

public val Res.DrawableGroup.sharedDrawable47: DrawableResource
    get() = DrawableRegistry.sharedDrawable47()

public val Res.DrawableGroup.sharedDrawable48: DrawableResource
    get() = DrawableRegistry.sharedDrawable48()

public val Res.DrawableGroup.sharedDrawable49: DrawableResource
    get() = DrawableRegistry.sharedDrawable49()

public val Res.DrawableGroup.sharedDrawable50: DrawableResource
    get() = DrawableRegistry.sharedDrawable50()

public fun createAccompanyStudyTime029Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_accompany_study_time_029",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_029.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

public fun createAccompanyStudyTime081Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_accompany_study_time_081",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_081.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

public fun createAccompanySymbolDrawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_accompany_symbol",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_symbol.xml",
          offset = -1,
          size = -1,
        ),
      ),
    )

/**
 * The id and the file name both keep "timeRemaining" in camel case inside an otherwise snake-case
 * name. Both strings must keep that exact case. A lowercased copy would not name the same file on
 * a case-sensitive file system.
 */
public fun createCompanionshipTimeRemainingIconDrawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_companionship_timeRemaining_icon",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_companionship_timeRemaining_icon.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

public fun createSleepAudioPlaying037Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_sleep_audio_playing_037",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_037.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

public fun createSleepAudioPlaying089Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_sleep_audio_playing_089",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_089.png",
          offset = -1,
          size = -1,
        ),
      ),
    )

/**
 * The suffix 040 is written with the same zero padding in the id and the path. Keep the two
 * strings identical apart from the "drawable:" prefix, the folder and the ".png" extension.
 */
public fun createSleepBottomStars040Drawable(): DrawableResource =
    DrawableResource(
      id = "drawable:compose_sleep_bottom_stars_040",
      items = setOf(
        ResourceItem(
          qualifiers = emptySet(),
          path =
              "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_040.png",
          offset = -1,
          size = -1,
        ),
      ),
    )
