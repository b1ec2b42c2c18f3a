@file:OptIn(InternalResourceApi::class)

package app.drawables

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Forwards to createSleepAudioPlaying033Drawable without caching, so two calls return two separate
 * handles built from the same id, drawable:compose_sleep_audio_playing_033, and the same PNG path.
 */
public fun sleepAudioPlaying033Drawable(): DrawableResource = createSleepAudioPlaying033Drawable()

/**
 * Same forwarding as the 033 wrapper, with suffix 085. That suffix must stay equal to the one in
 * the factory name, or the wrapper would return a different image under this name.
 */
public fun sleepAudioPlaying085Drawable(): DrawableResource = createSleepAudioPlaying085Drawable()

/**
 * Returns the handle made by createSleepBottomStars037Drawable, whose path ends in
 * compose_sleep_bottom_stars_037.png. The wrapper adds no logic, so moving or renaming the image
 * is done in the factory alone.
 */
public fun sleepBottomStars037Drawable(): DrawableResource = createSleepBottomStars037Drawable()

/**
 * Suffix 089 resolves through createSleepBottomStars089Drawable to the id
 * drawable:compose_sleep_bottom_stars_089, with a new handle on each call.
 */
public fun sleepBottomStars089Drawable(): DrawableResource = createSleepBottomStars089Drawable()

/**
 * Forwards to the 141 factory. The suffix is zero padded to three digits in both the function name
 * and the file name, so 037 and 141 have the same width.
 */
public fun sleepBottomStars141Drawable(): DrawableResource = createSleepBottomStars141Drawable()

/**
 * Each read of this extension getter calls DrawableRegistry.sharedDrawable01() again and returns
 * its result as is. Whether callers share one handle or get new ones is decided inside
 * DrawableRegistry, not here.
 */
public val Res.DrawableGroup.sharedDrawable01: DrawableResource
    get() = DrawableRegistry.sharedDrawable01()

/**
 * The property has no backing field and no setter. The two-digit number in its name, 02, is the
 * only thing tying it to DrawableRegistry.sharedDrawable02, so the two have to be renamed
 * together.
 */
public val Res.DrawableGroup.sharedDrawable02: DrawableResource
    get() = DrawableRegistry.sharedDrawable02()

public val Res.DrawableGroup.sharedDrawable03: DrawableResource
    get() = DrawableRegistry.sharedDrawable03()

public val Res.DrawableGroup.sharedDrawable04: DrawableResource
    get() = DrawableRegistry.sharedDrawable04()

/**
 * Reachable only with a Res.DrawableGroup receiver in front of the name, because it is declared as
 * an extension on that type.
 */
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

/**
 * sharedDrawable10 ends the first run of ten. Numbering continues at sharedDrawable11 with
 * identical delegation, so a new entry needs both the property here and a same-numbered function
 * on DrawableRegistry, or the getter fails to compile.
 */
public val Res.DrawableGroup.sharedDrawable10: DrawableResource
    get() = DrawableRegistry.sharedDrawable10()

/**
 * Builds the handle in one expression from two literals that share a base name. For example, the
 * base name compose_accompany_study_time_025 gives the id
 * drawable:compose_accompany_study_time_025 and the path
 * composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_025.png.
 * The path is what gets read, so it must match the packaged file including the extension; a wrong
 * path only surfaces when the resource is loaded.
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
 * Same shape as the 025 factory, with suffix 077. The named arguments spell out the ResourceItem
 * fields in order: qualifiers, path, offset, size.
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

/**
 * The items set has exactly one element, so resource selection has no alternatives to weigh; for
 * 129 the single item always points at compose_accompany_study_time_129.png.
 */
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
 * Points at an .xml file rather than a .png. The Compose resources painterResource treats paths
 * ending in .xml as vector drawables and other image paths as bitmaps, so the extension in this
 * path decides how the image is decoded.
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
 * offset = -1 and size = -1 are Int literals, but the ResourceItem parameters are Long, and Kotlin
 * types an integer literal from its expected type, so they become -1L. The library reads the pair
 * -1, -1 as the whole file rather than a byte range inside it.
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

/**
 * For 085 the id is drawable:compose_sleep_audio_playing_085 and the path ends in
 * compose_sleep_audio_playing_085.png. Both are literals, so renaming the image means editing both
 * strings together.
 */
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
 * Because qualifiers is emptySet(), the item is a default that matches any language, theme or
 * density, so stars 036 resolves to the same file under every configuration.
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

/**
 * Each call allocates a new DrawableResource and a new one-element set. The 088 handle holds only
 * the id, the path and the two -1 values, no decoded image data.
 */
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

/**
 * Suffix 140 follows the same pattern: id drawable:compose_sleep_bottom_stars_140, path ending in
 * compose_sleep_bottom_stars_140.png, and whole-file offset and size.
 */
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
 * Forwards to createAccompanyStudyTime026Drawable. Its name drops the Drawable suffix the earlier
 * wrappers carry, but it returns the same kind of handle.
 */
public fun accompanyStudyTime026(): DrawableResource = createAccompanyStudyTime026Drawable()

/**
 * Returns the 078 handle. A caller cannot tell from the result whether it came through this
 * wrapper or straight from the factory.
 */
public fun accompanyStudyTime078(): DrawableResource = createAccompanyStudyTime078Drawable()

public fun accompanyStudyTime130(): DrawableResource = createAccompanyStudyTime130Drawable()

/**
 * Wraps createCompanionshipClockIconDrawable, whose item points at an .xml file, so this handle is
 * loaded as a vector image rather than a PNG.
 */
public fun companionshipClockIcon(): DrawableResource = createCompanionshipClockIconDrawable()

/**
 * Forwards to the 034 factory, giving drawable:compose_sleep_audio_playing_034 on every call.
 */
public fun sleepAudioPlaying034(): DrawableResource = createSleepAudioPlaying034Drawable()

public fun sleepAudioPlaying086(): DrawableResource = createSleepAudioPlaying086Drawable()

/**
 * Forwards to createSleepBottomStars038Drawable. Kotlin resolves top-level functions anywhere in
 * the package, so the factory being declared further down does not matter.
 */
public fun sleepBottomStars038(): DrawableResource = createSleepBottomStars038Drawable()

public fun sleepBottomStars090(): DrawableResource = createSleepBottomStars090Drawable()

/**
 * Suffix 142 maps to the factory of the same number; the padded digits in both names have to
 * agree.
 */
public fun sleepBottomStars142(): DrawableResource = createSleepBottomStars142Drawable()

/**
 * Starts the second run of Res.DrawableGroup properties. Like sharedDrawable01, the getter calls
 * DrawableRegistry.sharedDrawable11() on every read and passes its result through.
 */
public val Res.DrawableGroup.sharedDrawable11: DrawableResource
    get() = DrawableRegistry.sharedDrawable11()

public val Res.DrawableGroup.sharedDrawable12: DrawableResource
    get() = DrawableRegistry.sharedDrawable12()

public val Res.DrawableGroup.sharedDrawable13: DrawableResource
    get() = DrawableRegistry.sharedDrawable13()

public val Res.DrawableGroup.sharedDrawable14: DrawableResource
    get() = DrawableRegistry.sharedDrawable14()

/**
 * Nothing is stored between reads: each access to sharedDrawable15 makes a fresh call into
 * DrawableRegistry.
 */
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

/**
 * sharedDrawable20 ends the second run of ten, with the same delegation as the others.
 */
public val Res.DrawableGroup.sharedDrawable20: DrawableResource
    get() = DrawableRegistry.sharedDrawable20()

/**
 * Factory for 026. The id drawable:compose_accompany_study_time_026 and the path ending in
 * compose_accompany_study_time_026.png share one base name, so a rename must change both.
 */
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

/**
 * Factory for 078, built the same way, with no qualifiers and whole-file offset and size.
 */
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

/**
 * Factory for 130. Handles are rebuilt on each call; nothing here keeps the result.
 */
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
 * Builds the clock icon handle: the id is drawable:compose_companionship_clock_icon and the path
 * ends in .xml, which the resource loader decodes as a vector image.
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

/**
 * Factory for 034. Its id and path suffix, 034, are the same three digits the wrapper name
 * carries.
 */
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

/**
 * Factory for 086, producing drawable:compose_sleep_audio_playing_086.
 */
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

/**
 * Reached through sleepBottomStars037Drawable. The id is drawable:compose_sleep_bottom_stars_037
 * and the file is compose_sleep_bottom_stars_037.png.
 */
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

/**
 * Reached through sleepBottomStars089Drawable, with the same single-item structure.
 */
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

/**
 * Reached through sleepBottomStars141Drawable. It points at the 141 PNG and reads the whole file,
 * since offset and size are -1.
 */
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

/**
 * Forwards to the 027 factory.
 */
public fun accompanyStudyTime027(): DrawableResource = createAccompanyStudyTime027Drawable()

public fun accompanyStudyTime079(): DrawableResource = createAccompanyStudyTime079Drawable()

/**
 * Wraps createAccompanyStudyTitleIconDrawable, an .xml vector resource rather than a PNG.
 */
public fun accompanyStudyTitleIcon(): DrawableResource = createAccompanyStudyTitleIconDrawable()

/**
 * Wraps createCompanionshipDiamondDrawable. The diamond is a PNG, unlike the .xml icons around it,
 * so it is decoded as a bitmap.
 */
public fun companionshipDiamond(): DrawableResource = createCompanionshipDiamondDrawable()

public fun sleepAudioPlaying035(): DrawableResource = createSleepAudioPlaying035Drawable()

public fun sleepAudioPlaying087(): DrawableResource = createSleepAudioPlaying087Drawable()

/**
 * Forwards to the 039 factory; the call order across the file has no effect because every factory
 * is independent.
 */
public fun sleepBottomStars039(): DrawableResource = createSleepBottomStars039Drawable()

public fun sleepBottomStars091(): DrawableResource = createSleepBottomStars091Drawable()

/**
 * Suffix 143 goes to createSleepBottomStars143Drawable.
 */
public fun sleepBottomStars143(): DrawableResource = createSleepBottomStars143Drawable()

/**
 * Third run of Res.DrawableGroup properties, starting at 21, with the same per-read call into
 * DrawableRegistry.
 */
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

/**
 * sharedDrawable30 ends the third run.
 */
public val Res.DrawableGroup.sharedDrawable30: DrawableResource
    get() = DrawableRegistry.sharedDrawable30()

/**
 * Factory for 027. For example, the id drawable:compose_accompany_study_time_027 goes with the
 * path ending in compose_accompany_study_time_027.png.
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
 * Builds the title icon handle from compose_accompany_study_title_icon.xml. The .xml ending makes
 * painterResource load it as a vector drawable.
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
 * Builds the diamond handle: id drawable:compose_companionship_diamond, path ending in .png, one
 * item with no qualifiers.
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

/**
 * Factory for 035.
 */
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

/**
 * Reached via sleepBottomStars038. It holds the path to compose_sleep_bottom_stars_038.png and -1
 * for both offset and size.
 */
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

/**
 * Reached via sleepBottomStars142; the id suffix 142 matches the file name.
 */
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

/**
 * Forwards to the 028 factory.
 */
public fun accompanyStudyTime028(): DrawableResource = createAccompanyStudyTime028Drawable()

public fun accompanyStudyTime080(): DrawableResource = createAccompanyStudyTime080Drawable()

/**
 * Wraps createAccompanyStudyTitleLineDrawable, which points at an .xml vector file.
 */
public fun accompanyStudyTitleLine(): DrawableResource = createAccompanyStudyTitleLineDrawable()

/**
 * Wraps createCompanionshipSwitchIconDrawable, also an .xml vector resource.
 */
public fun companionshipSwitchIcon(): DrawableResource = createCompanionshipSwitchIconDrawable()

public fun sleepAudioPlaying036(): DrawableResource = createSleepAudioPlaying036Drawable()

public fun sleepAudioPlaying088(): DrawableResource = createSleepAudioPlaying088Drawable()

/**
 * Forwards to createSleepBottomStars040Drawable, which is declared later in the file; top-level
 * declaration order does not affect resolution.
 */
public fun sleepBottomStars040(): DrawableResource = createSleepBottomStars040Drawable()

/**
 * Builds the handle itself instead of calling a factory, and is internal, so only code in the same
 * module can call it. It uses positional arguments: DrawableResource takes the id and then the
 * item set, and ResourceItem takes qualifiers, path, offset and size in that order. The fully
 * qualified names refer to the same classes as the imports.
 */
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
 * Same inline form as the 092 function, for compose_sleep_bottom_stars_144.png. The two -1
 * literals become Long because of the parameter type.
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
 * Fourth run of Res.DrawableGroup properties, from 31, each calling its same-numbered
 * DrawableRegistry function.
 */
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

/**
 * sharedDrawable40 ends the fourth run.
 */
public val Res.DrawableGroup.sharedDrawable40: DrawableResource
    get() = DrawableRegistry.sharedDrawable40()

/**
 * Factory for 028, reached through accompanyStudyTime028.
 */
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

/**
 * Factory for 080, reached through accompanyStudyTime080.
 */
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
 * Builds the title line handle from compose_accompany_study_title_line.xml, decoded as a vector
 * because of the .xml ending.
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

/**
 * Builds the switch icon handle with id drawable:compose_companionship_switch_icon and an .xml
 * path.
 */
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

/**
 * Factory for 036.
 */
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

/**
 * Factory for 088.
 */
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

/**
 * Reached through sleepBottomStars039; the base name compose_sleep_bottom_stars_039 appears in
 * both the id and the path.
 */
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

/**
 * Factory for 091.
 */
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

/**
 * Factory for 143, reached through sleepBottomStars143.
 */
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

/**
 * Forwards to the 029 factory.
 */
public fun accompanyStudyTime029(): DrawableResource = createAccompanyStudyTime029Drawable()

public fun accompanyStudyTime081(): DrawableResource = createAccompanyStudyTime081Drawable()

/**
 * Wraps createAccompanySymbolDrawable, whose file is .xml.
 */
public fun accompanySymbol(): DrawableResource = createAccompanySymbolDrawable()

/**
 * Wraps createCompanionshipTimeRemainingIconDrawable, a PNG whose name has mixed case.
 */
public fun companionshipTimeRemainingIcon(): DrawableResource = createCompanionshipTimeRemainingIconDrawable()

public fun sleepAudioPlaying037(): DrawableResource = createSleepAudioPlaying037Drawable()

public fun sleepAudioPlaying089(): DrawableResource = createSleepAudioPlaying089Drawable()

/**
 * Internal and self-contained like the 092 function. It builds
 * drawable:compose_sleep_bottom_stars_041 directly, with positional arguments.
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

/**
 * Internal inline builder for 093, in the same positional form.
 */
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

/**
 * Internal inline builder for 145. Each call allocates new objects.
 */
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
 * Fifth run of Res.DrawableGroup properties, from 41.
 */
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

/**
 * sharedDrawable50 ends the fifth run.
 */
public val Res.DrawableGroup.sharedDrawable50: DrawableResource
    get() = DrawableRegistry.sharedDrawable50()

/**
 * Factory for 029, reached through accompanyStudyTime029.
 */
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

/**
 * Factory for 081.
 */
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

/**
 * Builds the symbol handle from compose_accompany_symbol.xml, loaded as a vector.
 */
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
 * Keeps the capital R of timeRemaining in both the id and the path. Entries inside a packaged
 * archive are matched case-sensitively, so the path has to match the file name exactly.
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

/**
 * Factory for 037.
 */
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

/**
 * Factory for 089.
 */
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
 * Reached through sleepBottomStars040; it points at compose_sleep_bottom_stars_040.png.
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

// Drawable resources of the shared resource set. Each factory builds a DrawableResource from its id
// and resource path, the ...Drawable functions hand on the resource of a factory, and the
// Res.drawable properties read through the shared ComposeResourceAccessors object.


public val Res.drawable.compose_accompanySleepIcon: DrawableResource
  get() = ComposeResourceAccessors.composeAccompanySleepIcon()

/**
 * Extension on Res.drawable. Each read calls
 * ComposeResourceAccessors.composeAccompanyStudyTime048() and returns that handle unchanged.
 */
public val Res.drawable.compose_accompanyStudyTime048: DrawableResource
  get() = ComposeResourceAccessors.composeAccompanyStudyTime048()

public val Res.drawable.compose_accompanyStudyTime100: DrawableResource
  get() = ComposeResourceAccessors.composeAccompanyStudyTime100()

/**
 * The property name carries a compose_ prefix and camel case, compose_accompanyTap7, while the
 * accessor it calls is composeAccompanyTap7. Keeping the two names in step is manual.
 */
public val Res.drawable.compose_accompanyTap7: DrawableResource
  get() = ComposeResourceAccessors.composeAccompanyTap7()

public val Res.drawable.compose_sleepAudioPlaying004: DrawableResource
  get() = ComposeResourceAccessors.composeSleepAudioPlaying004()

public val Res.drawable.compose_sleepAudioPlaying056: DrawableResource
  get() = ComposeResourceAccessors.composeSleepAudioPlaying056()

/**
 * Calls a get-prefixed accessor, getSleepBottomStars008, unlike the compose-prefixed ones above.
 * The forwarding is otherwise identical.
 */
public val Res.drawable.compose_sleepBottomStars008: DrawableResource
  get() = ComposeResourceAccessors.getSleepBottomStars008()

public val Res.drawable.compose_sleepBottomStars060: DrawableResource
  get() = ComposeResourceAccessors.getSleepBottomStars060()

public val Res.drawable.compose_sleepBottomStars112: DrawableResource
  get() = ComposeResourceAccessors.getSleepBottomStars112()

/**
 * Opens the numbered series drawableResource10 to drawableResource44. Each property calls the
 * ComposeResourceAccessors function with the same number, for example drawableResource10 calls
 * drawableResource10().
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

/**
 * drawableResource23 calls ComposeResourceAccessors.drawableResource23() on every read, and
 * nothing here caches the result.
 */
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

/**
 * drawableResource44 ends the numbered series.
 */
public val Res.drawable.drawableResource44: DrawableResource
  get() = ComposeResourceAccessors.drawableResource44()

/**
 * Builds the handle inline with named id and items but positional ResourceItem arguments:
 * qualifiers setOf(), then path, then -1 and -1. For example, chat_shadow gives the id
 * drawable:compose_accompany_chat_shadow and a .png path.
 */
public fun accompanyChatShadow(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_accompany_chat_shadow",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_chat_shadow.png", -1, -1)
  )
)

/**
 * Keeps the mixed-case closeIcon in both strings, so the id is
 * drawable:compose_accompany_closeIcon; the path must match the packaged file's case.
 */
public fun accompanyCloseIcon(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_accompany_closeIcon",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_closeIcon.png", -1, -1)
  )
)

/**
 * Points at compose_accompany_close_input_icon.xml, so the loader treats it as a vector drawable.
 */
public fun accompanyCloseInputIcon(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_accompany_close_input_icon",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_close_input_icon.xml", -1, -1)
  )
)

/**
 * Also an .xml vector resource, compose_accompany_companion_log.
 */
public fun accompanyCompanionLog(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_accompany_companion_log",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_companion_log.xml", -1, -1)
  )
)

/**
 * Builds 035 in place rather than through a factory. A new DrawableResource is created on every
 * call.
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

/**
 * For 037 the id is drawable:compose_accompany_study_time_037 and the path ends in the matching
 * .png.
 */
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

/**
 * 087 follows the same inline pattern; setOf() with no elements serves as the empty qualifier set.
 */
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

/**
 * Builds 090 with one whole-file item.
 */
public fun accompanyStudyTime090(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_accompany_study_time_090",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_090.png", -1, -1)
  )
)

/**
 * Builds the small diamond handle from compose_ic_diamond_small.png.
 */
public fun icDiamondSmall(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_ic_diamond_small",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_diamond_small.png", -1, -1)
  )
)

/**
 * Builds the heart handle from compose_ic_heart.png.
 */
public fun icHeart(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_ic_heart",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_heart.png", -1, -1)
  )
)

/**
 * compose_ic_intimacy_rule.xml is a vector file, decoded as such by painterResource.
 */
public fun icIntimacyRule(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_ic_intimacy_rule",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_intimacy_rule.xml", -1, -1)
  )
)

/**
 * The prop dialog divider is a PNG.
 */
public fun icPropDialogDivider(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_ic_prop_dialog_divider",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_prop_dialog_divider.png", -1, -1)
  )
)

/**
 * Builds the 043 handle inline.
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

/**
 * Builds 095, with id drawable:compose_sleep_audio_playing_095.
 */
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
 * Builds 046 inline, with one item and no qualifiers.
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

/**
 * Builds 098, pointing at compose_sleep_bottom_stars_098.png.
 */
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

/**
 * Builds 149, using the same -1, -1 whole-file marker.
 */
public fun sleepBottomStars149(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_sleep_bottom_stars_149",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_149.png", -1, -1)
  )
)

/**
 * The setting title is an .xml vector resource.
 */
public fun sleepTimeSettingTitle(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_sleep_time_setting_title",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_time_setting_title.xml", -1, -1)
  )
)

/**
 * compose_story_bg_line.xml, decoded as a vector.
 */
public fun storyBgLine(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_story_bg_line",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_story_bg_line.xml", -1, -1)
  )
)

/**
 * compose_story_bg_text is a PNG, so it loads as a bitmap.
 */
public fun storyBgText(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_story_bg_text",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_story_bg_text.png", -1, -1)
  )
)

/**
 * Tap suffixes are not zero padded: this one is tap_10, and the id must be written
 * drawable:compose_accompany_tap_10 exactly as the file is named.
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

/**
 * Builds tap_13 with the same unpadded suffix.
 */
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

/**
 * Builds the dialog close handle from compose_ic_dialog_close.png.
 */
public fun icDialogClose(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_ic_dialog_close",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_dialog_close.png", -1, -1)
  )
)

/**
 * Builds 042 inline.
 */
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

/**
 * Builds 045 inline.
 */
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
 * The time setting divider is .xml, so it is decoded as a vector.
 */
public fun sleepTimeSettingDivider(): DrawableResource =
    DrawableResource(
  id = "drawable:compose_sleep_time_setting_divider",
  items = setOf(
    ResourceItem(setOf(), "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_time_setting_divider.xml", -1, -1)
  )
)

/**
 * Extension getter whose body is a run block. run returns the value of its last expression, so the
 * getter yields the bundle_icon_a property read from ComposeResourceAccessors.instance.
 */
public val Res.drawable.bundle_icon_a: DrawableResource
    get() = run {
        // The instance property is read on every access, so whatever
        // ComposeResourceAccessors.instance returns at that moment decides the result.
        ComposeResourceAccessors.instance.bundle_icon_a
    }

/**
 * Top-level property with a custom getter and no initializer, so it has no backing field. Every
 * read builds a new handle for compose_accompany_help_icon.xml.
 */
public val accompany_help_icon: DrawableResource
    get() {
        // Positional arguments: the id first, then the item set. The ResourceItem uses -1L
        // literals for offset and size, the same whole-file marker as the Int form elsewhere.
        return DrawableResource(
            "drawable:compose_accompany_help_icon", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_help_icon.xml", -1L, -1L),
            )
        )
    }

/**
 * For 039, each read yields the id drawable:compose_accompany_study_time_039 and the matching .png
 * path.
 */
public val accompany_study_time_039: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_study_time_039", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_039.png", -1L, -1L),
            )
        )
    }

/**
 * Getter-only property for 091, rebuilt on each access.
 */
public val accompany_study_time_091: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_study_time_091", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_091.png", -1L, -1L),
            )
        )
    }

/**
 * Getter for tap_15, with an unpadded suffix like the other tap images.
 */
public val accompany_tap_15: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_tap_15", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_15.png", -1L, -1L),
            )
        )
    }

/**
 * Builds the props add handle from compose_ic_props_add.png on each read.
 */
public val ic_props_add: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_ic_props_add", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_props_add.png", -1L, -1L),
            )
        )
    }

/**
 * Getter for sleep_audio_playing_047.
 */
public val sleep_audio_playing_047: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_audio_playing_047", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_047.png", -1L, -1L),
            )
        )
    }

/**
 * Getter for 098.
 */
public val sleep_audio_playing_098: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_audio_playing_098", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_098.png", -1L, -1L),
            )
        )
    }

/**
 * Getter for sleep_bottom_stars_050.
 */
public val sleep_bottom_stars_050: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_bottom_stars_050", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_050.png", -1L, -1L),
            )
        )
    }

/**
 * Getter for 102.
 */
public val sleep_bottom_stars_102: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_bottom_stars_102", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_102.png", -1L, -1L),
            )
        )
    }

/**
 * Getter for compose_story_empty_bg.xml, decoded as a vector.
 */
public val story_empty_bg: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_story_empty_bg", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_story_empty_bg.xml", -1L, -1L),
            )
        )
    }

/**
 * Has the same name as the top-level accompany_message_end_line property below. They do not clash
 * because this one needs a Res.drawable receiver: Res.drawable.accompany_message_end_line reaches
 * this getter, and the bare name reaches the top-level one.
 */
public val Res.drawable.accompany_message_end_line: DrawableResource
    get() = run {
        // Returns whatever ComposeResourceAccessors.instance exposes under this name; nothing here
        // ties it to the top-level property with the same name.
        ComposeResourceAccessors.instance.accompany_message_end_line
    }

/**
 * Extension for accompany_study_time_040, forwarding to ComposeResourceAccessors.instance.
 */
public val Res.drawable.accompany_study_time_040: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.accompany_study_time_040
    }

public val Res.drawable.accompany_study_time_092: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.accompany_study_time_092
    }

/**
 * Extension for accompany_tap_16. The top-level accompany_tap_16 is a separate declaration.
 */
public val Res.drawable.accompany_tap_16: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.accompany_tap_16
    }

/**
 * Extension for ic_props_reduce, read through the instance property.
 */
public val Res.drawable.ic_props_reduce: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.ic_props_reduce
    }

public val Res.drawable.sleep_audio_playing_048: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.sleep_audio_playing_048
    }

/**
 * Suffix 000 is a valid three-digit name, the lowest in the sleep_bottom_stars set. The top-level
 * sleep_bottom_stars_000 further down shares the name and differs only by this receiver.
 */
public val Res.drawable.sleep_bottom_stars_000: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.sleep_bottom_stars_000
    }

public val Res.drawable.sleep_bottom_stars_052: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.sleep_bottom_stars_052
    }

/**
 * Extension for sleep_bottom_stars_104.
 */
public val Res.drawable.sleep_bottom_stars_104: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.sleep_bottom_stars_104
    }

/**
 * Top-level getter reached by the bare name. It builds its own handle from
 * compose_accompany_message_end_line.xml and never calls ComposeResourceAccessors.
 */
public val accompany_message_end_line: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_message_end_line", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_message_end_line.xml", -1L, -1L),
            )
        )
    }

/**
 * Top-level getter for 040, rebuilt on every read.
 */
public val accompany_study_time_040: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_study_time_040", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_040.png", -1L, -1L),
            )
        )
    }

public val accompany_study_time_092: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_study_time_092", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_092.png", -1L, -1L),
            )
        )
    }

/**
 * Top-level tap_16, with id drawable:compose_accompany_tap_16.
 */
public val accompany_tap_16: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_tap_16", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_16.png", -1L, -1L),
            )
        )
    }

/**
 * Top-level ic_props_reduce, pointing at compose_ic_props_reduce.png.
 */
public val ic_props_reduce: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_ic_props_reduce", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_props_reduce.png", -1L, -1L),
            )
        )
    }

/**
 * Top-level 048. The Res.drawable extension of the same name goes through ComposeResourceAccessors
 * instead.
 */
public val sleep_audio_playing_048: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_audio_playing_048", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_048.png", -1L, -1L),
            )
        )
    }

/**
 * Getter for 099.
 */
public val sleep_audio_playing_099: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_audio_playing_099", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_099.png", -1L, -1L),
            )
        )
    }

/**
 * Getter for sleep_bottom_stars_051.
 */
public val sleep_bottom_stars_051: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_bottom_stars_051", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_051.png", -1L, -1L),
            )
        )
    }

public val sleep_bottom_stars_103: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_bottom_stars_103", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_103.png", -1L, -1L),
            )
        )
    }

/**
 * Builds the story middle background from a PNG on each read.
 */
public val story_middle_bg: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_story_middle_bg", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_story_middle_bg.png", -1L, -1L),
            )
        )
    }

/**
 * Extension for accompany_message_start_line; a top-level property with the same name is declared
 * further down.
 */
public val Res.drawable.accompany_message_start_line: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.accompany_message_start_line
    }

public val Res.drawable.accompany_study_time_041: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.accompany_study_time_041
    }

public val Res.drawable.accompany_study_time_093: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.accompany_study_time_093
    }

public val Res.drawable.accompany_tap_17: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.accompany_tap_17
    }

/**
 * Extension for intimacy_heart_icon, forwarding to the instance property of that name.
 */
public val Res.drawable.intimacy_heart_icon: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.intimacy_heart_icon
    }

public val Res.drawable.sleep_audio_playing_049: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.sleep_audio_playing_049
    }

/**
 * Extension for sleep_bottom_stars_001.
 */
public val Res.drawable.sleep_bottom_stars_001: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.sleep_bottom_stars_001
    }

public val Res.drawable.sleep_bottom_stars_053: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.sleep_bottom_stars_053
    }

public val Res.drawable.sleep_bottom_stars_105: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.sleep_bottom_stars_105
    }

/**
 * Top-level start line getter; the path ends in .xml, so it loads as a vector.
 */
public val accompany_message_start_line: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_message_start_line", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_message_start_line.xml", -1L, -1L),
            )
        )
    }

/**
 * Getter for 041, rebuilt on each access.
 */
public val accompany_study_time_041: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_study_time_041", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_041.png", -1L, -1L),
            )
        )
    }

public val accompany_study_time_093: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_study_time_093", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_093.png", -1L, -1L),
            )
        )
    }

public val accompany_tap_17: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_tap_17", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_17.png", -1L, -1L),
            )
        )
    }

/**
 * Top-level intimacy_heart_icon built from a PNG; each read creates a new handle.
 */
public val intimacy_heart_icon: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_intimacy_heart_icon", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_intimacy_heart_icon.png", -1L, -1L),
            )
        )
    }

public val sleep_audio_playing_049: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_audio_playing_049", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_049.png", -1L, -1L),
            )
        )
    }

/**
 * Top-level sleep_bottom_stars_000. Its id, drawable:compose_sleep_bottom_stars_000, keeps all
 * three zeros of the file name.
 */
public val sleep_bottom_stars_000: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_bottom_stars_000", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_000.png", -1L, -1L),
            )
        )
    }

public val sleep_bottom_stars_052: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_bottom_stars_052", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_052.png", -1L, -1L),
            )
        )
    }

/**
 * Getter for 104.
 */
public val sleep_bottom_stars_104: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_bottom_stars_104", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_104.png", -1L, -1L),
            )
        )
    }

/**
 * Builds the story top background from compose_story_top_bg.png.
 */
public val story_top_bg: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_story_top_bg", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_story_top_bg.png", -1L, -1L),
            )
        )
    }

/**
 * Extension for accompany_mic_icon.
 */
public val Res.drawable.accompany_mic_icon: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.accompany_mic_icon
    }

public val Res.drawable.accompany_study_time_042: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.accompany_study_time_042
    }

public val Res.drawable.accompany_study_time_094: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.accompany_study_time_094
    }

public val Res.drawable.accompany_tap_18: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.accompany_tap_18
    }

/**
 * Extension for intimacy_level_circle_current.
 */
public val Res.drawable.intimacy_level_circle_current: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.intimacy_level_circle_current
    }

public val Res.drawable.sleep_audio_playing_050: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.sleep_audio_playing_050
    }

/**
 * Extension for sleep_bottom_stars_002.
 */
public val Res.drawable.sleep_bottom_stars_002: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.sleep_bottom_stars_002
    }

public val Res.drawable.sleep_bottom_stars_054: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.sleep_bottom_stars_054
    }

public val Res.drawable.sleep_bottom_stars_106: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.sleep_bottom_stars_106
    }

/**
 * Top-level mic icon built from an .xml path, so it loads as a vector.
 */
public val accompany_mic_icon: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_mic_icon", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_mic_icon.xml", -1L, -1L),
            )
        )
    }

public val accompany_study_time_042: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_study_time_042", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_042.png", -1L, -1L),
            )
        )
    }

public val accompany_study_time_094: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_study_time_094", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_094.png", -1L, -1L),
            )
        )
    }

public val accompany_tap_18: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_tap_18", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_18.png", -1L, -1L),
            )
        )
    }

/**
 * Top-level intimacy_level_circle_current, a PNG.
 */
public val intimacy_level_circle_current: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_intimacy_level_circle_current", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_intimacy_level_circle_current.png", -1L, -1L),
            )
        )
    }

public val sleep_audio_playing_050: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_audio_playing_050", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_050.png", -1L, -1L),
            )
        )
    }

/**
 * Getter for stars 001.
 */
public val sleep_bottom_stars_001: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_bottom_stars_001", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_001.png", -1L, -1L),
            )
        )
    }

public val sleep_bottom_stars_053: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_bottom_stars_053", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_053.png", -1L, -1L),
            )
        )
    }

public val sleep_bottom_stars_105: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_bottom_stars_105", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_105.png", -1L, -1L),
            )
        )
    }

/**
 * Builds tab_back from compose_tab_back.png on each read.
 */
public val tab_back: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_tab_back", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_tab_back.png", -1L, -1L),
            )
        )
    }

/**
 * Extension for accompany_mode_expand.
 */
public val Res.drawable.accompany_mode_expand: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.accompany_mode_expand
    }

public val Res.drawable.accompany_study_time_043: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.accompany_study_time_043
    }

public val Res.drawable.accompany_study_time_095: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.accompany_study_time_095
    }

/**
 * Extension for accompany_tap_2, a single unpadded digit.
 */
public val Res.drawable.accompany_tap_2: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.accompany_tap_2
    }

/**
 * Extension for props_buy_btn_bg.
 */
public val Res.drawable.props_buy_btn_bg: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.props_buy_btn_bg
    }

public val Res.drawable.sleep_audio_playing_051: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.sleep_audio_playing_051
    }

/**
 * Extension for sleep_bottom_stars_003, read through ComposeResourceAccessors.instance.
 */
public val Res.drawable.sleep_bottom_stars_003: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.sleep_bottom_stars_003
    }

public val Res.drawable.sleep_bottom_stars_055: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.sleep_bottom_stars_055
    }

public val Res.drawable.sleep_bottom_stars_107: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.sleep_bottom_stars_107
    }

/**
 * Top-level mode_expand, pointing at an .xml vector file.
 */
public val accompany_mode_expand: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_mode_expand", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_mode_expand.xml", -1L, -1L),
            )
        )
    }

public val accompany_study_time_043: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_study_time_043", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_043.png", -1L, -1L),
            )
        )
    }

public val accompany_study_time_095: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_study_time_095", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_095.png", -1L, -1L),
            )
        )
    }

/**
 * The id is drawable:compose_accompany_tap_2, not tap_02; the suffix must match the unpadded file
 * name.
 */
public val accompany_tap_2: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_tap_2", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_2.png", -1L, -1L),
            )
        )
    }

/**
 * Top-level props_buy_btn_bg, built from a PNG on every read.
 */
public val props_buy_btn_bg: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_props_buy_btn_bg", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_props_buy_btn_bg.png", -1L, -1L),
            )
        )
    }

public val sleep_audio_playing_051: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_audio_playing_051", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_051.png", -1L, -1L),
            )
        )
    }

/**
 * Getter for stars 002.
 */
public val sleep_bottom_stars_002: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_bottom_stars_002", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_002.png", -1L, -1L),
            )
        )
    }

public val sleep_bottom_stars_054: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_bottom_stars_054", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_054.png", -1L, -1L),
            )
        )
    }

public val sleep_bottom_stars_106: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_bottom_stars_106", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_106.png", -1L, -1L),
            )
        )
    }

/**
 * Builds voice_record_arc from compose_voice_record_arc.xml. The .xml ending makes painterResource
 * decode it as a vector, and a new handle is made on every read.
 */
public val voice_record_arc: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_voice_record_arc", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_voice_record_arc.xml", -1L, -1L),
            )
        )
    }
