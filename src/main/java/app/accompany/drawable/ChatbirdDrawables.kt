/*
 * Declares lazily cached DrawableResource handles for a numbered run of compose_sleep_bottom_stars
 * images, 066 through 149, followed by assorted sleep-setting, story, voice-call, voice-record and
 * icon images. Each entry is an extension property on DrawableResources.DrawableHolder whose lazy
 * delegate calls a matching public create function once and then returns that same object. Each
 * create function builds a new DrawableResource from a "drawable:" key and a single ResourceItem
 * pointing at one packaged .png or .xml file. The item has no qualifiers, so one file serves every
 * locale, theme and density. The path string is what the reader opens, so it must match a file
 * packaged under that folder, extension included.
 */
package app.accompany.drawable

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ResourceItem
import app.accompany.drawable.DrawableResources

/**
 * A top-level extension property cannot have a backing field, so the value lives in one shared
 * lazy delegate. The receiver is never used, and every DrawableHolder instance reads the same
 * object, built on first access.
 */
public val DrawableResources.DrawableHolder.composeSleepBottomStars066: DrawableResource by lazy {
    // Runs at most once while it succeeds. If it throws, lazy caches nothing, the exception
    // reaches the reader, and the next read of composeSleepBottomStars066 calls the factory again.
    createComposeSleepBottomStars066()
}

/**
 * Returns a new DrawableResource on every call, while the property above always hands back its
 * single cached one. The key is the file's base name with the drawable: prefix:
 * compose_sleep_bottom_stars_066.png gives drawable:compose_sleep_bottom_stars_066.
 */
public fun createComposeSleepBottomStars066(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_066",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_066.png",
            -1,
            -1
        )
    )
)

/**
 * The property name is the key in camel case: compose_sleep_bottom_stars_067 becomes
 * composeSleepBottomStars067. It keeps the three-digit number, so names in this run sort in
 * numeric order even when compared as text.
 */
public val DrawableResources.DrawableHolder.composeSleepBottomStars067: DrawableResource by lazy {
    createComposeSleepBottomStars067()
}

/**
 * emptySet() as the qualifier set means this item applies under every language, theme and screen
 * density. With no competing variant, every configuration resolves this key to the same PNG.
 */
public fun createComposeSleepBottomStars067(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_067",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_067.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars068: DrawableResource by lazy {
    createComposeSleepBottomStars068()
}

/**
 * An offset of -1 and a size of -1 tell the resource reader to read the whole file, not a byte
 * range inside a larger packed file. Giving real numbers here would make it read only that slice.
 */
public fun createComposeSleepBottomStars068(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_068",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_068.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars069: DrawableResource by lazy {
    createComposeSleepBottomStars069()
}

/**
 * The set holds exactly one ResourceItem, so there is nothing to choose between, and
 * compose_sleep_bottom_stars_069.png is the only file this key can resolve to.
 */
public fun createComposeSleepBottomStars069(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_069",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_069.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars070: DrawableResource by lazy {
    createComposeSleepBottomStars070()
}

/**
 * The path is the folder composeResources/chatbird.shared.generated.resources/drawable/, then the
 * key's text after drawable:, then .png. For 070 that yields
 * .../drawable/compose_sleep_bottom_stars_070.png.
 */
public fun createComposeSleepBottomStars070(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_070",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_070.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars071: DrawableResource by lazy {
    createComposeSleepBottomStars071()
}

/**
 * A .png path is decoded as a bitmap when painted, unlike the .xml entries near the end of this
 * file, which load as vector drawables. The extension in the string, not the key, decides which
 * loader is used.
 */
public fun createComposeSleepBottomStars071(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_071",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_071.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars072: DrawableResource by lazy {
    createComposeSleepBottomStars072()
}

/**
 * Key and path are plain strings checked only when the bytes are read. A path that names no
 * packaged file still compiles, and the problem shows up only when something first tries to load
 * entry 072.
 */
public fun createComposeSleepBottomStars072(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_072",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_072.png",
            -1,
            -1
        )
    )
)

/**
 * Both this property and its factory are public, so code in other packages can reach entry 073
 * either way. Only the property gives the shared cached instance.
 */
public val DrawableResources.DrawableHolder.composeSleepBottomStars073: DrawableResource by lazy {
    createComposeSleepBottomStars073()
}

public fun createComposeSleepBottomStars073(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_073",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_073.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars074: DrawableResource by lazy {
    createComposeSleepBottomStars074()
}

/**
 * Entry 074 is ninth in the run, since 74 - 66 + 1 = 9. The same formula gives 84 for the last
 * number, 149, and the run has no gaps between those ends.
 */
public fun createComposeSleepBottomStars074(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_074",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_074.png",
            -1,
            -1
        )
    )
)

/**
 * lazy's default mode is synchronized. If two threads read composeSleepBottomStars075 for the
 * first time together, the factory still runs once and both threads get the same object.
 */
public val DrawableResources.DrawableHolder.composeSleepBottomStars075: DrawableResource by lazy {
    createComposeSleepBottomStars075()
}

public fun createComposeSleepBottomStars075(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_075",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_075.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars076: DrawableResource by lazy {
    createComposeSleepBottomStars076()
}

/**
 * Adding a variant, such as a density-specific or dark-theme copy, would mean putting another
 * ResourceItem with non-empty qualifiers into this set. As written, every device loads the one PNG
 * for 076.
 */
public fun createComposeSleepBottomStars076(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_076",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_076.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars077: DrawableResource by lazy {
    createComposeSleepBottomStars077()
}

/**
 * The drawable: prefix marks the resource type within the id. The part after it equals the file's
 * base name, here compose_sleep_bottom_stars_077, and it differs from its neighbours only in the
 * three-digit suffix.
 */
public fun createComposeSleepBottomStars077(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_077",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_077.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars078: DrawableResource by lazy {
    createComposeSleepBottomStars078()
}

public fun createComposeSleepBottomStars078(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_078",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_078.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars079: DrawableResource by lazy {
    createComposeSleepBottomStars079()
}

/**
 * Building the DrawableResource does no file I/O. It only records the id and where the file lives,
 * and the PNG bytes are read later by whatever paints entry 079.
 */
public fun createComposeSleepBottomStars079(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_079",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_079.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars080: DrawableResource by lazy {
    createComposeSleepBottomStars080()
}

/**
 * Entry 080 is the 15th in the run (80 - 66 + 1). Its resource object does not exist until
 * something reads this property, because the lazy initializer has not run yet.
 */
public fun createComposeSleepBottomStars080(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_080",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_080.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars081: DrawableResource by lazy {
    createComposeSleepBottomStars081()
}

public fun createComposeSleepBottomStars081(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_081",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_081.png",
            -1,
            -1
        )
    )
)

/**
 * A read-only val with no setter. Once built, the cached resource for 082 cannot be swapped out
 * for the rest of the process.
 */
public val DrawableResources.DrawableHolder.composeSleepBottomStars082: DrawableResource by lazy {
    createComposeSleepBottomStars082()
}

public fun createComposeSleepBottomStars082(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_082",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_082.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars083: DrawableResource by lazy {
    createComposeSleepBottomStars083()
}

/**
 * Every key in this file is distinct. Within this run, keys differ only in the suffix, so copying
 * an entry and forgetting to change the number in both strings would point two properties at one
 * image.
 */
public fun createComposeSleepBottomStars083(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_083",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_083.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars084: DrawableResource by lazy {
    createComposeSleepBottomStars084()
}

public fun createComposeSleepBottomStars084(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_084",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_084.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars085: DrawableResource by lazy {
    createComposeSleepBottomStars085()
}

/**
 * The file name appears twice, once in the key and once in the path. Renaming the PNG means
 * editing both literals here, while the property and function names are separate and need not
 * change.
 */
public fun createComposeSleepBottomStars085(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_085",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_085.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars086: DrawableResource by lazy {
    createComposeSleepBottomStars086()
}

public fun createComposeSleepBottomStars086(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_086",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_086.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars087: DrawableResource by lazy {
    createComposeSleepBottomStars087()
}

/**
 * Each entry has its own delegate, so no order of first reads is needed. Reading 087 before 086,
 * or never reading 086, changes nothing for either.
 */
public fun createComposeSleepBottomStars087(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_087",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_087.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars088: DrawableResource by lazy {
    createComposeSleepBottomStars088()
}

public fun createComposeSleepBottomStars088(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_088",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_088.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars089: DrawableResource by lazy {
    createComposeSleepBottomStars089()
}

/**
 * Only the lazy delegates are created when this file's top-level declarations initialize. No
 * DrawableResource for 089, or for any other number, is built until its property is read.
 */
public fun createComposeSleepBottomStars089(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_089",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_089.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars090: DrawableResource by lazy {
    createComposeSleepBottomStars090()
}

public fun createComposeSleepBottomStars090(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_090",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_090.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars091: DrawableResource by lazy {
    createComposeSleepBottomStars091()
}

public fun createComposeSleepBottomStars091(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_091",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_091.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars092: DrawableResource by lazy {
    createComposeSleepBottomStars092()
}

public fun createComposeSleepBottomStars092(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_092",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_092.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars093: DrawableResource by lazy {
    createComposeSleepBottomStars093()
}

/**
 * Entry 093 sits 27 places after 066, since 93 - 66 = 27. That is the position a zero-based list
 * of this run in numeric order would give it.
 */
public fun createComposeSleepBottomStars093(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_093",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_093.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars094: DrawableResource by lazy {
    createComposeSleepBottomStars094()
}

public fun createComposeSleepBottomStars094(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_094",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_094.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars095: DrawableResource by lazy {
    createComposeSleepBottomStars095()
}

public fun createComposeSleepBottomStars095(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_095",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_095.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars096: DrawableResource by lazy {
    createComposeSleepBottomStars096()
}

public fun createComposeSleepBottomStars096(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_096",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_096.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars097: DrawableResource by lazy {
    createComposeSleepBottomStars097()
}

public fun createComposeSleepBottomStars097(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_097",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_097.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars098: DrawableResource by lazy {
    createComposeSleepBottomStars098()
}

public fun createComposeSleepBottomStars098(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_098",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_098.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars099: DrawableResource by lazy {
    createComposeSleepBottomStars099()
}

/**
 * 099 keeps one leading zero to stay three digits wide. The key is compose_sleep_bottom_stars_099,
 * not compose_sleep_bottom_stars_99, and only the padded form matches the packaged file.
 */
public fun createComposeSleepBottomStars099(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_099",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_099.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars100: DrawableResource by lazy {
    createComposeSleepBottomStars100()
}

/**
 * From 100 on, numbers already have three digits and need no padding, while 066 through 099 carry
 * one leading zero. All key, path and property suffixes stay three characters wide.
 */
public fun createComposeSleepBottomStars100(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_100",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_100.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars101: DrawableResource by lazy {
    createComposeSleepBottomStars101()
}

public fun createComposeSleepBottomStars101(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_101",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_101.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars102: DrawableResource by lazy {
    createComposeSleepBottomStars102()
}

public fun createComposeSleepBottomStars102(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_102",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_102.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars103: DrawableResource by lazy {
    createComposeSleepBottomStars103()
}

public fun createComposeSleepBottomStars103(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_103",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_103.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars104: DrawableResource by lazy {
    createComposeSleepBottomStars104()
}

public fun createComposeSleepBottomStars104(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_104",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_104.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars105: DrawableResource by lazy {
    createComposeSleepBottomStars105()
}

public fun createComposeSleepBottomStars105(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_105",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_105.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars106: DrawableResource by lazy {
    createComposeSleepBottomStars106()
}

public fun createComposeSleepBottomStars106(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_106",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_106.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars107: DrawableResource by lazy {
    createComposeSleepBottomStars107()
}

public fun createComposeSleepBottomStars107(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_107",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_107.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars108: DrawableResource by lazy {
    createComposeSleepBottomStars108()
}

/**
 * The run splits evenly here. Numbers 066 through 107 make up the first 42 of the 84 entries, and
 * 108 through 149 make up the second 42.
 */
public fun createComposeSleepBottomStars108(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_108",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_108.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars109: DrawableResource by lazy {
    createComposeSleepBottomStars109()
}

public fun createComposeSleepBottomStars109(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_109",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_109.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars110: DrawableResource by lazy {
    createComposeSleepBottomStars110()
}

/**
 * Like every entry, the factory takes no parameters, so nothing about the device, the caller or
 * app state can change the key or path it produces for 110.
 */
public fun createComposeSleepBottomStars110(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_110",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_110.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars111: DrawableResource by lazy {
    createComposeSleepBottomStars111()
}

public fun createComposeSleepBottomStars111(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_111",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_111.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars112: DrawableResource by lazy {
    createComposeSleepBottomStars112()
}

/**
 * The path starts with composeResources/ and has no leading slash. It is a relative location
 * inside the packaged resources, which the library's reader resolves.
 */
public fun createComposeSleepBottomStars112(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_112",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_112.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars113: DrawableResource by lazy {
    createComposeSleepBottomStars113()
}

public fun createComposeSleepBottomStars113(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_113",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_113.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars114: DrawableResource by lazy {
    createComposeSleepBottomStars114()
}

public fun createComposeSleepBottomStars114(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_114",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_114.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars115: DrawableResource by lazy {
    createComposeSleepBottomStars115()
}

public fun createComposeSleepBottomStars115(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_115",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_115.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars116: DrawableResource by lazy {
    createComposeSleepBottomStars116()
}

/**
 * Every entry from 066 to 149 points at a .png. None in this run uses .xml, so all of them load as
 * bitmaps.
 */
public fun createComposeSleepBottomStars116(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_116",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_116.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars117: DrawableResource by lazy {
    createComposeSleepBottomStars117()
}

public fun createComposeSleepBottomStars117(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_117",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_117.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars118: DrawableResource by lazy {
    createComposeSleepBottomStars118()
}

public fun createComposeSleepBottomStars118(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_118",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_118.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars119: DrawableResource by lazy {
    createComposeSleepBottomStars119()
}

public fun createComposeSleepBottomStars119(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_119",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_119.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars120: DrawableResource by lazy {
    createComposeSleepBottomStars120()
}

public fun createComposeSleepBottomStars120(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_120",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_120.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars121: DrawableResource by lazy {
    createComposeSleepBottomStars121()
}

public fun createComposeSleepBottomStars121(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_121",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_121.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars122: DrawableResource by lazy {
    createComposeSleepBottomStars122()
}

/**
 * Each number's property and factory stand apart from all others. Removing entry 122 deletes only
 * these two declarations, but any code that names composeSleepBottomStars122 would stop compiling.
 */
public fun createComposeSleepBottomStars122(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_122",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_122.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars123: DrawableResource by lazy {
    createComposeSleepBottomStars123()
}

public fun createComposeSleepBottomStars123(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_123",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_123.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars124: DrawableResource by lazy {
    createComposeSleepBottomStars124()
}

public fun createComposeSleepBottomStars124(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_124",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_124.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars125: DrawableResource by lazy {
    createComposeSleepBottomStars125()
}

public fun createComposeSleepBottomStars125(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_125",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_125.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars126: DrawableResource by lazy {
    createComposeSleepBottomStars126()
}

public fun createComposeSleepBottomStars126(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_126",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_126.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars127: DrawableResource by lazy {
    createComposeSleepBottomStars127()
}

public fun createComposeSleepBottomStars127(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_127",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_127.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars128: DrawableResource by lazy {
    createComposeSleepBottomStars128()
}

/**
 * The three pieces must agree by hand. The property's delegate calls the factory with the same
 * suffix, 128, and that factory's key and path carry 128 as well. Nothing checks this at compile
 * time.
 */
public fun createComposeSleepBottomStars128(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_128",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_128.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars129: DrawableResource by lazy {
    createComposeSleepBottomStars129()
}

public fun createComposeSleepBottomStars129(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_129",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_129.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars130: DrawableResource by lazy {
    createComposeSleepBottomStars130()
}

public fun createComposeSleepBottomStars130(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_130",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_130.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars131: DrawableResource by lazy {
    createComposeSleepBottomStars131()
}

public fun createComposeSleepBottomStars131(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_131",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_131.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars132: DrawableResource by lazy {
    createComposeSleepBottomStars132()
}

public fun createComposeSleepBottomStars132(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_132",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_132.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars133: DrawableResource by lazy {
    createComposeSleepBottomStars133()
}

public fun createComposeSleepBottomStars133(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_133",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_133.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars134: DrawableResource by lazy {
    createComposeSleepBottomStars134()
}

/**
 * The cached instance is kept for as long as this file's top-level delegate lives. There is no way
 * to clear or reset it from here.
 */
public fun createComposeSleepBottomStars134(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_134",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_134.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars135: DrawableResource by lazy {
    createComposeSleepBottomStars135()
}

public fun createComposeSleepBottomStars135(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_135",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_135.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars136: DrawableResource by lazy {
    createComposeSleepBottomStars136()
}

public fun createComposeSleepBottomStars136(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_136",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_136.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars137: DrawableResource by lazy {
    createComposeSleepBottomStars137()
}

public fun createComposeSleepBottomStars137(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_137",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_137.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars138: DrawableResource by lazy {
    createComposeSleepBottomStars138()
}

public fun createComposeSleepBottomStars138(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_138",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_138.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars139: DrawableResource by lazy {
    createComposeSleepBottomStars139()
}

public fun createComposeSleepBottomStars139(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_139",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_139.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars140: DrawableResource by lazy {
    createComposeSleepBottomStars140()
}

/**
 * Entry 140 is the 75th (140 - 66 + 1), leaving nine more, 141 through 149, in the run.
 */
public fun createComposeSleepBottomStars140(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_140",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_140.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars141: DrawableResource by lazy {
    createComposeSleepBottomStars141()
}

public fun createComposeSleepBottomStars141(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_141",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_141.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars142: DrawableResource by lazy {
    createComposeSleepBottomStars142()
}

public fun createComposeSleepBottomStars142(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_142",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_142.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars143: DrawableResource by lazy {
    createComposeSleepBottomStars143()
}

public fun createComposeSleepBottomStars143(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_143",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_143.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars144: DrawableResource by lazy {
    createComposeSleepBottomStars144()
}

public fun createComposeSleepBottomStars144(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_144",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_144.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars145: DrawableResource by lazy {
    createComposeSleepBottomStars145()
}

public fun createComposeSleepBottomStars145(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_145",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_145.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars146: DrawableResource by lazy {
    createComposeSleepBottomStars146()
}

/**
 * The delegate calls createComposeSleepBottomStars146 by name. Pointing it at a neighbouring
 * factory would still compile and type-check, but this property would then load that neighbour's
 * PNG.
 */
public fun createComposeSleepBottomStars146(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_146",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_146.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars147: DrawableResource by lazy {
    createComposeSleepBottomStars147()
}

public fun createComposeSleepBottomStars147(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_147",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_147.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars148: DrawableResource by lazy {
    createComposeSleepBottomStars148()
}

public fun createComposeSleepBottomStars148(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_148",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_148.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeSleepBottomStars149: DrawableResource by lazy {
    createComposeSleepBottomStars149()
}

/**
 * Last of the numbered run: 149 - 66 + 1 = 84 entries. Adding 150 would need a new property, a new
 * factory with key and path ending in 150, and a matching packaged PNG.
 */
public fun createComposeSleepBottomStars149(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_bottom_stars_149",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_149.png",
            -1,
            -1
        )
    )
)

/**
 * Same caching pattern as the numbered run. The entries from here on follow no numeric sequence,
 * each naming its own file.
 */
public val DrawableResources.DrawableHolder.composeSleepTimeSettingDivider: DrawableResource by lazy {
    createComposeSleepTimeSettingDivider()
}

/**
 * First .xml path in the file. painterResource treats a path ending in .xml as a vector drawable
 * and parses it instead of decoding a bitmap, so the file must be in a vector format the library
 * reads.
 */
public fun createComposeSleepTimeSettingDivider(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_time_setting_divider",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_time_setting_divider.xml",
            -1,
            -1
        )
    )
)

/**
 * Read through any DrawableHolder, this returns the one time-setting title resource built on first
 * access.
 */
public val DrawableResources.DrawableHolder.composeSleepTimeSettingTitle: DrawableResource by lazy {
    createComposeSleepTimeSettingTitle()
}

/**
 * Also an .xml vector. With the empty qualifier set, the same vector file serves every screen
 * density, because nothing here adds a density-specific copy.
 */
public fun createComposeSleepTimeSettingTitle(): DrawableResource = DrawableResource(
    "drawable:compose_sleep_time_setting_title",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_time_setting_title.xml",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeStoryBgLine: DrawableResource by lazy {
    createComposeStoryBgLine()
}

/**
 * Key drawable:compose_story_bg_line and its .xml path share the base name compose_story_bg_line.
 * Only the extension, kept in the path, tells the loader to treat it as a vector.
 */
public fun createComposeStoryBgLine(): DrawableResource = DrawableResource(
    "drawable:compose_story_bg_line",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_story_bg_line.xml",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeStoryBgText: DrawableResource by lazy {
    createComposeStoryBgText()
}

/**
 * Unlike compose_story_bg_line just above, this story background is a .png and loads as a bitmap.
 * Entries sharing a name prefix can still differ in file type.
 */
public fun createComposeStoryBgText(): DrawableResource = DrawableResource(
    "drawable:compose_story_bg_text",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_story_bg_text.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeStoryEmptyBg: DrawableResource by lazy {
    createComposeStoryEmptyBg()
}

/**
 * An .xml vector. Switching it to a PNG would mean changing the extension in this path to match
 * the new packaged file, while the key can stay as it is.
 */
public fun createComposeStoryEmptyBg(): DrawableResource = DrawableResource(
    "drawable:compose_story_empty_bg",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_story_empty_bg.xml",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeStoryMiddleBg: DrawableResource by lazy {
    createComposeStoryMiddleBg()
}

/**
 * A .png story background, read in full because the offset and size are both -1.
 */
public fun createComposeStoryMiddleBg(): DrawableResource = DrawableResource(
    "drawable:compose_story_middle_bg",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_story_middle_bg.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeStoryTopBg: DrawableResource by lazy {
    createComposeStoryTopBg()
}

/**
 * The same single-item, no-qualifier pattern as compose_story_middle_bg. Each of the story images
 * above has its own key and its own lazy cache.
 */
public fun createComposeStoryTopBg(): DrawableResource = DrawableResource(
    "drawable:compose_story_top_bg",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_story_top_bg.png",
            -1,
            -1
        )
    )
)

/**
 * As with every entry, the cached resource is shared across all DrawableHolder receivers, since
 * the top-level delegate ignores the receiver.
 */
public val DrawableResources.DrawableHolder.composeVoiceCallClose: DrawableResource by lazy {
    createComposeVoiceCallClose()
}

/**
 * Vector .xml file. Its key is drawable:compose_voice_call_close, which is the path's file name
 * without the folder or the extension.
 */
public fun createComposeVoiceCallClose(): DrawableResource = DrawableResource(
    "drawable:compose_voice_call_close",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_voice_call_close.xml",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeVoiceCallFreeBg: DrawableResource by lazy {
    createComposeVoiceCallFreeBg()
}

/**
 * The one .png in the voice-call group. The close and icon entries next to it are .xml, so this
 * image loads as a bitmap while they load as vectors.
 */
public fun createComposeVoiceCallFreeBg(): DrawableResource = DrawableResource(
    "drawable:compose_voice_call_free_bg",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_voice_call_free_bg.png",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeVoiceCallIcon: DrawableResource by lazy {
    createComposeVoiceCallIcon()
}

/**
 * An .xml vector, built only when composeVoiceCallIcon is first read.
 */
public fun createComposeVoiceCallIcon(): DrawableResource = DrawableResource(
    "drawable:compose_voice_call_icon",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_voice_call_icon.xml",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeVoiceRecordArc: DrawableResource by lazy {
    createComposeVoiceRecordArc()
}

/**
 * An .xml vector for the voice-record arc. Like the others, it has one ResourceItem and nothing to
 * pick between.
 */
public fun createComposeVoiceRecordArc(): DrawableResource = DrawableResource(
    "drawable:compose_voice_record_arc",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_voice_record_arc.xml",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.composeVoiceRecordCancelFocus: DrawableResource by lazy {
    createComposeVoiceRecordCancelFocus()
}

/**
 * A .png read whole (offset and size -1), under key drawable:compose_voice_record_cancel_focus.
 */
public fun createComposeVoiceRecordCancelFocus(): DrawableResource = DrawableResource(
    "drawable:compose_voice_record_cancel_focus",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/compose_voice_record_cancel_focus.png",
            -1,
            -1
        )
    )
)

/**
 * The property and factory are spelled compose..., but the key and path below use
 * conpose_accompany_chat_title. The path must keep matching the packaged file's actual name, so
 * renaming the strings alone to compose_ would point at a different file.
 */
public val DrawableResources.DrawableHolder.composeAccompanyChatTitle: DrawableResource by lazy {
    createComposeAccompanyChatTitle()
}

/**
 * Key and path both carry conpose_accompany_chat_title. The property name plays no part in
 * loading, so the Kotlin name and the file name can differ without affecting which file is read.
 */
public fun createComposeAccompanyChatTitle(): DrawableResource = DrawableResource(
    "drawable:conpose_accompany_chat_title",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/conpose_accompany_chat_title.xml",
            -1,
            -1
        )
    )
)

public val DrawableResources.DrawableHolder.icAccompanyStudyPause: DrawableResource by lazy {
    createIcAccompanyStudyPause()
}

/**
 * The ic_ prefix follows the same rule as the compose_ entries: key
 * drawable:ic_accompany_study_pause pairs with .../drawable/ic_accompany_study_pause.png.
 */
public fun createIcAccompanyStudyPause(): DrawableResource = DrawableResource(
    "drawable:ic_accompany_study_pause",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/ic_accompany_study_pause.png",
            -1,
            -1
        )
    )
)

/**
 * Declared private, so only code in this file can read this cached instance. Code elsewhere can
 * reach the same file only through the public createIcDone, which returns a new object on each
 * call.
 */
private val DrawableResources.DrawableHolder.icDone: DrawableResource by lazy {
    createIcDone()
}

/**
 * Public even though its property is private. Each call builds a separate DrawableResource for
 * drawable:ic_done pointing at ic_done.xml, which loads as a vector.
 */
public fun createIcDone(): DrawableResource = DrawableResource(
    "drawable:ic_done",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/ic_done.xml",
            -1,
            -1
        )
    )
)

/**
 * Public, lazily cached like the rest. The first read builds the resource through
 * createIcIntimacyLevelAchieveBtnRewrite, and later reads return that object.
 */
public val DrawableResources.DrawableHolder.icIntimacyLevelAchieveBtnRewrite: DrawableResource by lazy {
    createIcIntimacyLevelAchieveBtnRewrite()
}

/**
 * An .xml vector under key drawable:ic_intimacy_level_achieve_btn_rewrite. As elsewhere, the
 * path's base name matches the key after drawable:, and the path must name a packaged file for
 * loading to succeed.
 */
public fun createIcIntimacyLevelAchieveBtnRewrite(): DrawableResource = DrawableResource(
    "drawable:ic_intimacy_level_achieve_btn_rewrite",
    setOf(
        ResourceItem(
            emptySet(),
            "composeResources/chatbird.shared.generated.resources/drawable/ic_intimacy_level_achieve_btn_rewrite.xml",
            -1,
            -1
        )
    )
)
