/*
 * Declares one drawable resource per PNG frame of two numbered sequences, bottom stars 000–065 and
 * audio playing 066–099, and exposes each as an internal extension property on
 * Res.ResourceAccessor. Each frame pairs a private lazy holder with a getter. The holder builds a
 * DrawableResource wrapping one ResourceItem, and the getter returns that holder's value, so
 * nothing is built before the first read and later reads return the same object. The file-level
 * opt-in is required because the DrawableResource and ResourceItem constructors used throughout
 * are marked InternalResourceApi, and without it the compiler reports each such use.
 */
@file:OptIn(InternalResourceApi::class)

package app.accompany.drawable

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Frame 000, first of 100 entries. kotlin.lazy defaults to synchronized mode, so if two threads
 * first read the accessor at the same moment, the block still runs once and both get one instance.
 * The holder is private to this file, so the accessor below is the only way other code reaches it.
 */
private val bottomStars000Lazy = lazy {
    // The id is "drawable:" plus the file name without ".png", and the path is a fixed
    // composeResources directory plus that file name; for frame 000 both end in
    // compose_sleep_bottom_stars_000. Keep the two suffixes equal when copying a block, since
    // nothing checks them against each other and a mismatch would give this id another frame's
    // image. The one ResourceItem has an empty qualifier set, so it applies in every environment.
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_000", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_000.png",
                -1L,
                -1L
        ),
    ))
}

/**
 * This is a getter rather than a stored value: each read calls bottomStars000Lazy.value, which
 * runs the lazy block on the first call and returns the cached DrawableResource on every later
 * call. Being internal, the property is visible across this module but not outside it.
 */
internal val Res.ResourceAccessor.bottomStars000: DrawableResource
    get() = bottomStars000Lazy.value
/**
 * Frame 001, second of the 66 bottomStars entries; it has the same shape as 000, with only the
 * three-digit suffix changed.
 */
private val bottomStars001Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_001", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_001.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars001: DrawableResource
    get() = bottomStars001Lazy.value
/**
 * Frame 002. Suffixes are zero-padded to three digits, so sorting the file names as text gives
 * 000, 001, 002 in numeric order.
 */
private val bottomStars002Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_002", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_002.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars002: DrawableResource
    get() = bottomStars002Lazy.value
/**
 * Frame 003, fourth entry; 62 bottomStars frames come after it.
 */
private val bottomStars003Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_003", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_003.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars003: DrawableResource
    get() = bottomStars003Lazy.value
/**
 * Frame 004. Its DrawableResource is built only on the first read of bottomStars004, whether or
 * not neighbouring frames have been read.
 */
private val bottomStars004Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_004", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_004.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars004: DrawableResource
    get() = bottomStars004Lazy.value
/**
 * Frame 005, sixth of 66. The accessor name drops the compose_sleep_ prefix that both the id and
 * the file name carry.
 */
private val bottomStars005Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_005", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_005.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars005: DrawableResource
    get() = bottomStars005Lazy.value
/**
 * Frame 006. A lazy holder never resets, so once built, this DrawableResource stays cached from
 * then on.
 */
private val bottomStars006Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_006", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_006.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars006: DrawableResource
    get() = bottomStars006Lazy.value
/**
 * Frame 007, eighth entry; 58 bottomStars frames remain after it.
 */
private val bottomStars007Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_007", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_007.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars007: DrawableResource
    get() = bottomStars007Lazy.value
/**
 * Frame 008. The items set holds exactly one ResourceItem, so the library has no alternative file
 * to choose between.
 */
private val bottomStars008Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_008", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_008.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars008: DrawableResource
    get() = bottomStars008Lazy.value
/**
 * Frame 009, tenth of 100. The next block goes to 010, and the padding keeps the width at three
 * digits.
 */
private val bottomStars009Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_009", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_009.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars009: DrawableResource
    get() = bottomStars009Lazy.value
/**
 * Frame 010. Renaming the accessor changes only the Kotlin call sites, because the id and path
 * strings, not the property name, decide which file is read.
 */
private val bottomStars010Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_010", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_010.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars010: DrawableResource
    get() = bottomStars010Lazy.value
/**
 * Frame 011, twelfth entry; 54 bottomStars frames follow.
 */
private val bottomStars011Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_011", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_011.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars011: DrawableResource
    get() = bottomStars011Lazy.value
/**
 * Frame 012: id drawable:compose_sleep_bottom_stars_012 and a path ending in
 * compose_sleep_bottom_stars_012.png, following the pattern traced for 000.
 */
private val bottomStars012Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_012", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_012.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars012: DrawableResource
    get() = bottomStars012Lazy.value
/**
 * Frame 013, fourteenth of 66. Nothing here reads the PNG bytes; the block only records the id and
 * path for later loading.
 */
private val bottomStars013Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_013", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_013.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars013: DrawableResource
    get() = bottomStars013Lazy.value
/**
 * Frame 014. If this lazy block threw, the exception would reach the reader of bottomStars014 and
 * the block would run again on the next read, since a failed initializer leaves the holder unset.
 */
private val bottomStars014Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_014", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_014.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars014: DrawableResource
    get() = bottomStars014Lazy.value
/**
 * Frame 015, sixteenth entry; 50 bottomStars frames remain after it.
 */
private val bottomStars015Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_015", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_015.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars015: DrawableResource
    get() = bottomStars015Lazy.value
/**
 * Frame 016, 17th entry; 49 bottomStars frames remain after it.
 */
private val bottomStars016Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_016", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_016.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars016: DrawableResource
    get() = bottomStars016Lazy.value
/**
 * Frame 017, eighteenth of 66. Every frame reuses the same composeResources drawable directory, so
 * moving the images means editing every path string.
 */
private val bottomStars017Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_017", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_017.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars017: DrawableResource
    get() = bottomStars017Lazy.value
/**
 * Frame 018. Holder and accessor names must be kept in agreement by hand, since a getter pointing
 * at another frame's holder would still compile.
 */
private val bottomStars018Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_018", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_018.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars018: DrawableResource
    get() = bottomStars018Lazy.value
/**
 * Frame 019, twentieth entry overall; 46 bottomStars frames come after it.
 */
private val bottomStars019Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_019", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_019.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars019: DrawableResource
    get() = bottomStars019Lazy.value
/**
 * Frame 020. Kotlin allows the trailing comma after the ResourceItem in argument lists, so a
 * second item could be appended without touching that line.
 */
private val bottomStars020Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_020", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_020.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars020: DrawableResource
    get() = bottomStars020Lazy.value
/**
 * Frame 021, 22nd of 66. Its suffix 021 appears in the holder name, id, path, accessor name and
 * getter body, and all of these must change together.
 */
private val bottomStars021Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_021", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_021.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars021: DrawableResource
    get() = bottomStars021Lazy.value
/**
 * Frame 022. The -1L pair passed as the last two ResourceItem arguments is identical in all 100
 * entries, so no entry carries per-file values there.
 */
private val bottomStars022Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_022", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_022.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars022: DrawableResource
    get() = bottomStars022Lazy.value
/**
 * Frame 023, 24th entry; 42 bottomStars frames remain.
 */
private val bottomStars023Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_023", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_023.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars023: DrawableResource
    get() = bottomStars023Lazy.value
/**
 * Frame 024. Reading bottomStars024 twice returns the identical object, so a reference comparison
 * between two reads is true.
 */
private val bottomStars024Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_024", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_024.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars024: DrawableResource
    get() = bottomStars024Lazy.value
/**
 * Frame 025, 26th of 66. A quarter of the 100 suffixes, 000 to 024, lie before it.
 */
private val bottomStars025Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_025", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_025.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars025: DrawableResource
    get() = bottomStars025Lazy.value
/**
 * Frame 026. The id prefix drawable: matches the drawable directory segment in the path.
 */
private val bottomStars026Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_026", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_026.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars026: DrawableResource
    get() = bottomStars026Lazy.value
/**
 * Frame 027, 28th entry; 38 bottomStars frames follow.
 */
private val bottomStars027Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_027", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_027.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars027: DrawableResource
    get() = bottomStars027Lazy.value
/**
 * Frame 028. The Lazy holder itself is created when this file's top-level properties are
 * initialized, but the DrawableResource inside is built only on the first read of bottomStars028.
 */
private val bottomStars028Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_028", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_028.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars028: DrawableResource
    get() = bottomStars028Lazy.value
/**
 * Frame 029, 30th of 66. Every file name ends in .png, while the id leaves the extension off.
 */
private val bottomStars029Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_029", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_029.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars029: DrawableResource
    get() = bottomStars029Lazy.value
/**
 * Frame 030, 31st entry. The numbering has no gaps from 000 up to here, and each suffix appears
 * once.
 */
private val bottomStars030Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_030", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_030.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars030: DrawableResource
    get() = bottomStars030Lazy.value
/**
 * Frame 031, 32nd of 66; 34 bottomStars frames remain after it.
 */
private val bottomStars031Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_031", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_031.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars031: DrawableResource
    get() = bottomStars031Lazy.value
/**
 * Frame 032, the middle of the bottomStars run: 32 frames come before it and 33 after, ending at
 * 065.
 */
private val bottomStars032Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_032", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_032.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars032: DrawableResource
    get() = bottomStars032Lazy.value
/**
 * Frame 033, 34th entry; 32 bottomStars frames remain after it.
 */
private val bottomStars033Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_033", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_033.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars033: DrawableResource
    get() = bottomStars033Lazy.value
/**
 * Frame 034, 35th entry. Because the holder is private, other files can observe it only through
 * bottomStars034.
 */
private val bottomStars034Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_034", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_034.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars034: DrawableResource
    get() = bottomStars034Lazy.value
/**
 * Frame 035. Thirty bottomStars frames follow it before the audio frames begin at 066.
 */
private val bottomStars035Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_035", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_035.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars035: DrawableResource
    get() = bottomStars035Lazy.value
/**
 * Frame 036, 37th of 66. The property type is declared explicitly as DrawableResource, so changing
 * what the lazy block builds would fail to compile here rather than at callers.
 */
private val bottomStars036Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_036", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_036.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars036: DrawableResource
    get() = bottomStars036Lazy.value
/**
 * Frame 037. The id joins words with underscores and matches the file name exactly up to the
 * extension.
 */
private val bottomStars037Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_037", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_037.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars037: DrawableResource
    get() = bottomStars037Lazy.value
/**
 * Frame 038, 39th entry; 27 bottomStars frames remain.
 */
private val bottomStars038Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_038", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_038.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars038: DrawableResource
    get() = bottomStars038Lazy.value
/**
 * Frame 039. The getter has no backing field, so the only state per frame is the lazy holder.
 */
private val bottomStars039Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_039", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_039.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars039: DrawableResource
    get() = bottomStars039Lazy.value
/**
 * Frame 040, 41st of 100. The suffix is the frame number itself, counting from 000.
 */
private val bottomStars040Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_040", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_040.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars040: DrawableResource
    get() = bottomStars040Lazy.value
/**
 * Frame 041; 24 bottomStars frames follow it.
 */
private val bottomStars041Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_041", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_041.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars041: DrawableResource
    get() = bottomStars041Lazy.value
/**
 * Frame 042, 43rd entry. Each lazy block captures nothing from outside and builds its object only
 * from literals.
 */
private val bottomStars042Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_042", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_042.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars042: DrawableResource
    get() = bottomStars042Lazy.value
/**
 * Frame 043. Removing a frame means removing its holder and accessor together, since the accessor
 * alone would not compile without the holder.
 */
private val bottomStars043Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_043", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_043.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars043: DrawableResource
    get() = bottomStars043Lazy.value
/**
 * Frame 044, 45th of 66; 21 bottomStars frames remain after it.
 */
private val bottomStars044Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_044", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_044.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars044: DrawableResource
    get() = bottomStars044Lazy.value
/**
 * Frame 045. The ResourceItem path has no leading slash and starts directly at composeResources.
 */
private val bottomStars045Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_045", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_045.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars045: DrawableResource
    get() = bottomStars045Lazy.value
/**
 * Frame 046. Its lazy block runs under this holder's own lock, so building it does not wait on
 * other frames' holders.
 */
private val bottomStars046Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_046", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_046.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars046: DrawableResource
    get() = bottomStars046Lazy.value
/**
 * Frame 047, 48th entry; 18 bottomStars frames follow.
 */
private val bottomStars047Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_047", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_047.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars047: DrawableResource
    get() = bottomStars047Lazy.value
/**
 * Frame 048. Because the suffix lives inside string literals, searching for
 * compose_sleep_bottom_stars_048 finds both the id and the path.
 */
private val bottomStars048Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_048", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_048.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars048: DrawableResource
    get() = bottomStars048Lazy.value
/**
 * Frame 049, the 50th entry; half of the 100 frames are declared by this point.
 */
private val bottomStars049Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_049", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_049.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars049: DrawableResource
    get() = bottomStars049Lazy.value
/**
 * Frame 050; 15 bottomStars frames remain after it.
 */
private val bottomStars050Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_050", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_050.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars050: DrawableResource
    get() = bottomStars050Lazy.value
/**
 * Frame 051, 52nd of 66. Like every holder, its type is inferred as Lazy<DrawableResource>.
 */
private val bottomStars051Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_051", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_051.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars051: DrawableResource
    get() = bottomStars051Lazy.value
/**
 * Frame 052; 13 bottomStars frames follow.
 */
private val bottomStars052Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_052", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_052.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars052: DrawableResource
    get() = bottomStars052Lazy.value
/**
 * Frame 053, 54th entry. Reading this accessor never triggers construction of any other frame.
 */
private val bottomStars053Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_053", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_053.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars053: DrawableResource
    get() = bottomStars053Lazy.value
/**
 * Frame 054; 11 bottomStars frames remain after it.
 */
private val bottomStars054Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_054", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_054.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars054: DrawableResource
    get() = bottomStars054Lazy.value
/**
 * Frame 055, 56th of 66. The -1L arguments are Long literals, matching the Long parameters they
 * fill.
 */
private val bottomStars055Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_055", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_055.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars055: DrawableResource
    get() = bottomStars055Lazy.value
/**
 * Frame 056; nine bottomStars frames follow.
 */
private val bottomStars056Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_056", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_056.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars056: DrawableResource
    get() = bottomStars056Lazy.value
/**
 * Frame 057, 58th entry. Like every frame, it shares the compose_sleep_ prefix in both its id and
 * its file name.
 */
private val bottomStars057Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_057", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_057.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars057: DrawableResource
    get() = bottomStars057Lazy.value
/**
 * Frame 058; seven bottomStars frames remain after it.
 */
private val bottomStars058Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_058", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_058.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars058: DrawableResource
    get() = bottomStars058Lazy.value
/**
 * Frame 059, 60th of 100. Forty frames follow in total: six bottomStars and 34 audioPlaying.
 */
private val bottomStars059Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_059", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_059.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars059: DrawableResource
    get() = bottomStars059Lazy.value
/**
 * Frame 060; five bottomStars frames remain, 061 to 065.
 */
private val bottomStars060Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_060", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_060.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars060: DrawableResource
    get() = bottomStars060Lazy.value
/**
 * Frame 061, 62nd of 66; four bottomStars frames follow.
 */
private val bottomStars061Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_061", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_061.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars061: DrawableResource
    get() = bottomStars061Lazy.value
/**
 * Frame 062; three bottomStars frames remain after it.
 */
private val bottomStars062Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_062", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_062.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars062: DrawableResource
    get() = bottomStars062Lazy.value
/**
 * Frame 063, 64th entry; two bottomStars frames follow, 064 and 065.
 */
private val bottomStars063Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_063", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_063.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars063: DrawableResource
    get() = bottomStars063Lazy.value
/**
 * Frame 064; one bottomStars frame remains after it.
 */
private val bottomStars064Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_064", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_064.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.bottomStars064: DrawableResource
    get() = bottomStars064Lazy.value
/**
 * Frame 065, the 66th and last bottomStars entry; the next frame number, 066, belongs to the
 * audioPlaying group.
 */
private val bottomStars065Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_bottom_stars_065", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_065.png",
                -1L,
                -1L
        ),
    ))
}

/**
 * Last bottomStars accessor. There is no bottomStars066, because suffix 066 is taken by
 * audioPlaying066.
 */
internal val Res.ResourceAccessor.bottomStars065: DrawableResource
    get() = bottomStars065Lazy.value
/**
 * Frame 066 starts the audioPlaying group of 34 entries. Its suffix continues from 065 instead of
 * restarting at 000, so audioPlaying000 through audioPlaying065 do not exist.
 */
private val audioPlaying066Lazy = lazy {
    // This is the same construction as the bottomStars entries, with audio_playing in place of
    // bottom_stars in both strings: id drawable:compose_sleep_audio_playing_066 and file name
    // compose_sleep_audio_playing_066.png in the same directory.
    DrawableResource(id = "drawable:compose_sleep_audio_playing_066", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_066.png",
                -1L,
                -1L
        ),
    ))
}

/**
 * First audioPlaying accessor. Like the bottomStars getters, it returns the cached instance from
 * its own holder.
 */
internal val Res.ResourceAccessor.audioPlaying066: DrawableResource
    get() = audioPlaying066Lazy.value
/**
 * Frame 067, second of 34 audioPlaying entries; 32 follow it.
 */
private val audioPlaying067Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_audio_playing_067", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_067.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.audioPlaying067: DrawableResource
    get() = audioPlaying067Lazy.value
/**
 * Frame 068. Within the audio group, the position is the suffix minus 65, so 068 is the third.
 */
private val audioPlaying068Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_audio_playing_068", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_068.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.audioPlaying068: DrawableResource
    get() = audioPlaying068Lazy.value
/**
 * Frame 069, 70th entry overall; 30 audioPlaying frames remain after it.
 */
private val audioPlaying069Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_audio_playing_069", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_069.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.audioPlaying069: DrawableResource
    get() = audioPlaying069Lazy.value
/**
 * Frame 070. Only the group word and suffix differ from a bottomStars block, so the same rule
 * holds: id and path suffixes must match.
 */
private val audioPlaying070Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_audio_playing_070", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_070.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.audioPlaying070: DrawableResource
    get() = audioPlaying070Lazy.value
/**
 * Frame 071, sixth of 34; 28 audioPlaying frames follow.
 */
private val audioPlaying071Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_audio_playing_071", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_071.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.audioPlaying071: DrawableResource
    get() = audioPlaying071Lazy.value
/**
 * Frame 072. Its holder is independent of the bottomStars holders, so reading audio frames never
 * builds star frames.
 */
private val audioPlaying072Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_audio_playing_072", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_072.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.audioPlaying072: DrawableResource
    get() = audioPlaying072Lazy.value
/**
 * Frame 073, eighth audio entry; 26 remain.
 */
private val audioPlaying073Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_audio_playing_073", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_073.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.audioPlaying073: DrawableResource
    get() = audioPlaying073Lazy.value
/**
 * Frame 074, 75th of 100; three quarters of the suffixes, 000 to 074, are declared by this point.
 */
private val audioPlaying074Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_audio_playing_074", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_074.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.audioPlaying074: DrawableResource
    get() = audioPlaying074Lazy.value
/**
 * Frame 075, tenth audio entry; 24 audioPlaying frames follow.
 */
private val audioPlaying075Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_audio_playing_075", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_075.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.audioPlaying075: DrawableResource
    get() = audioPlaying075Lazy.value
/**
 * Frame 076, eleventh audio entry; 23 audioPlaying frames remain after it.
 */
private val audioPlaying076Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_audio_playing_076", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_076.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.audioPlaying076: DrawableResource
    get() = audioPlaying076Lazy.value
/**
 * Frame 077, twelfth of 34; 22 remain after it.
 */
private val audioPlaying077Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_audio_playing_077", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_077.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.audioPlaying077: DrawableResource
    get() = audioPlaying077Lazy.value
/**
 * Frame 078. The accessor name audioPlaying078 keeps the suffix from the file name unchanged,
 * padding included.
 */
private val audioPlaying078Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_audio_playing_078", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_078.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.audioPlaying078: DrawableResource
    get() = audioPlaying078Lazy.value
/**
 * Frame 079, 80th entry overall; 20 audioPlaying frames follow.
 */
private val audioPlaying079Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_audio_playing_079", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_079.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.audioPlaying079: DrawableResource
    get() = audioPlaying079Lazy.value
/**
 * Frame 080, 15th audio entry. As with every block, the first read runs the builder and all later
 * reads skip it.
 */
private val audioPlaying080Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_audio_playing_080", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_080.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.audioPlaying080: DrawableResource
    get() = audioPlaying080Lazy.value
/**
 * Frame 081; 18 audioPlaying frames remain after it.
 */
private val audioPlaying081Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_audio_playing_081", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_081.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.audioPlaying081: DrawableResource
    get() = audioPlaying081Lazy.value
/**
 * Frame 082, 17th of 34. Its path points into the same drawable directory the star frames use.
 */
private val audioPlaying082Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_audio_playing_082", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_082.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.audioPlaying082: DrawableResource
    get() = audioPlaying082Lazy.value
/**
 * Frame 083; 16 audioPlaying frames follow.
 */
private val audioPlaying083Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_audio_playing_083", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_083.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.audioPlaying083: DrawableResource
    get() = audioPlaying083Lazy.value
/**
 * Frame 084, 19th audio entry. The suffix advances by exactly one from the previous block, as it
 * does throughout.
 */
private val audioPlaying084Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_audio_playing_084", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_084.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.audioPlaying084: DrawableResource
    get() = audioPlaying084Lazy.value
/**
 * Frame 085; 14 audioPlaying frames remain after it.
 */
private val audioPlaying085Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_audio_playing_085", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_085.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.audioPlaying085: DrawableResource
    get() = audioPlaying085Lazy.value
/**
 * Frame 086, 21st of 34. Like every item, its set holds one ResourceItem built from four
 * positional arguments.
 */
private val audioPlaying086Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_audio_playing_086", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_086.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.audioPlaying086: DrawableResource
    get() = audioPlaying086Lazy.value
/**
 * Frame 087; 12 audioPlaying frames follow.
 */
private val audioPlaying087Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_audio_playing_087", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_087.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.audioPlaying087: DrawableResource
    get() = audioPlaying087Lazy.value
/**
 * Frame 088, 23rd audio entry. The id and path literals here end in 088, matching the holder and
 * accessor names.
 */
private val audioPlaying088Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_audio_playing_088", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_088.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.audioPlaying088: DrawableResource
    get() = audioPlaying088Lazy.value
/**
 * Frame 089, 90th of 100; ten audioPlaying frames remain after it.
 */
private val audioPlaying089Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_audio_playing_089", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_089.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.audioPlaying089: DrawableResource
    get() = audioPlaying089Lazy.value
/**
 * Frame 090. Its getter, like every getter here, takes no arguments and has no effect beyond the
 * first-read build.
 */
private val audioPlaying090Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_audio_playing_090", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_090.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.audioPlaying090: DrawableResource
    get() = audioPlaying090Lazy.value
/**
 * Frame 091, 26th of 34; eight audioPlaying frames follow.
 */
private val audioPlaying091Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_audio_playing_091", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_091.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.audioPlaying091: DrawableResource
    get() = audioPlaying091Lazy.value
/**
 * Frame 092; seven audioPlaying frames remain, 093 to 099.
 */
private val audioPlaying092Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_audio_playing_092", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_092.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.audioPlaying092: DrawableResource
    get() = audioPlaying092Lazy.value
/**
 * Frame 093, 28th audio entry; six frames follow.
 */
private val audioPlaying093Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_audio_playing_093", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_093.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.audioPlaying093: DrawableResource
    get() = audioPlaying093Lazy.value
/**
 * Frame 094; five audioPlaying frames remain after it.
 */
private val audioPlaying094Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_audio_playing_094", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_094.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.audioPlaying094: DrawableResource
    get() = audioPlaying094Lazy.value
/**
 * Frame 095, 30th of 34; four frames follow.
 */
private val audioPlaying095Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_audio_playing_095", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_095.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.audioPlaying095: DrawableResource
    get() = audioPlaying095Lazy.value
/**
 * Frame 096; three audioPlaying frames remain, 097 to 099.
 */
private val audioPlaying096Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_audio_playing_096", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_096.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.audioPlaying096: DrawableResource
    get() = audioPlaying096Lazy.value
/**
 * Frame 097, 32nd audio entry; two frames follow.
 */
private val audioPlaying097Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_audio_playing_097", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_097.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.audioPlaying097: DrawableResource
    get() = audioPlaying097Lazy.value
/**
 * Frame 098; only 099 remains after it.
 */
private val audioPlaying098Lazy = lazy {
    DrawableResource(id = "drawable:compose_sleep_audio_playing_098", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_098.png",
                -1L,
                -1L
        ),
    ))
}

internal val Res.ResourceAccessor.audioPlaying098: DrawableResource
    get() = audioPlaying098Lazy.value
/**
 * Frame 099, the 100th and last entry and the 34th audioPlaying frame. A frame 100 would still fit
 * the three-digit suffix, but a frame 1000 would break the padded text order.
 */
private val audioPlaying099Lazy = lazy {
    // The last id and path pair, drawable:compose_sleep_audio_playing_099 and
    // compose_sleep_audio_playing_099.png, follows the same suffix-match rule as every entry
    // above.
    DrawableResource(id = "drawable:compose_sleep_audio_playing_099", items = setOf(
        ResourceItem(
                setOf(),
                "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_099.png",
                -1L,
                -1L
        ),
    ))
}

/**
 * Last accessor; no property here covers a suffix above 099.
 */
internal val Res.ResourceAccessor.audioPlaying099: DrawableResource
    get() = audioPlaying099Lazy.value
