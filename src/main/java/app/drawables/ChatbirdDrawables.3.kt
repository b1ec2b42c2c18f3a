@file:OptIn(InternalResourceApi::class)

package app.drawables

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

// This file holds one slice of the drawable accessors: extension getters that read
// DrawableRegistry entries, plain functions that build drawable resources by name and path,
// and loaders that forward to those builders.

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry01: DrawableResource
    get() = DrawableRegistry.drawableEntry01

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
 * Each call builds a new DrawableResource and nothing is cached. The id after "drawable:", the
 * file stem in the path and the function name all carry the same text, so renaming one without the
 * others breaks the match. Nothing here checks that the path exists.
 */
public fun compose_accompany_study_time_020(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_study_time_020",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_020.png", -1L, -1L),
        ),
    )

/**
 * The empty qualifier set makes this the only variant, chosen for every locale, theme and density.
 * A qualified variant would need a second ResourceItem in this set.
 */
public fun compose_accompany_study_time_072(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_study_time_072",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_072.png", -1L, -1L),
        ),
    )

/**
 * Passing -1L for both offset and size asks for the whole file at the path rather than a byte
 * range inside a larger file.
 */
public fun compose_accompany_study_time_124(): DrawableResource =
    DrawableResource(
        "drawable:compose_accompany_study_time_124",
        setOf(
            ResourceItem(emptySet(), "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_124.png", -1L, -1L),
        ),
    )

/**
 * The .xml extension sends this file through vector decoding instead of bitmap decoding, because
 * painterResource picks the decoder from the path's extension. Changing the file type means
 * changing the extension here too.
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
 * The three-digit suffix is only part of the name and is never parsed. Nothing in this file orders
 * or counts these entries by that number.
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
 * This is another .xml path, so it is decoded as a vector rather than a bitmap like the .png
 * entries around it.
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
 * Each loader only forwards, so it returns a fresh instance on every call, just as calling the
 * builder directly would.
 */
public fun load_compose_accompany_study_time_073(): DrawableResource = compose_accompany_study_time_073()

public fun load_compose_accompany_study_time_125(): DrawableResource = compose_accompany_study_time_125()

public fun load_compose_audio_close_icon(): DrawableResource = compose_audio_close_icon()

public fun load_compose_sleep_audio_playing_029(): DrawableResource = compose_sleep_audio_playing_029()

public fun load_compose_sleep_audio_playing_081(): DrawableResource = compose_sleep_audio_playing_081()

public fun load_compose_sleep_bottom_stars_033(): DrawableResource = compose_sleep_bottom_stars_033()

public fun load_compose_sleep_bottom_stars_085(): DrawableResource = compose_sleep_bottom_stars_085()

public fun load_compose_sleep_bottom_stars_137(): DrawableResource = compose_sleep_bottom_stars_137()

public fun load_compose_accompany_study_time_022(): DrawableResource = compose_accompany_study_time_022()

public fun load_compose_accompany_study_time_074(): DrawableResource = compose_accompany_study_time_074()

public fun load_compose_accompany_study_time_126(): DrawableResource = compose_accompany_study_time_126()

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

public fun load_compose_sleep_bottom_stars_036(): DrawableResource = compose_sleep_bottom_stars_036()

public fun load_compose_sleep_bottom_stars_088(): DrawableResource = compose_sleep_bottom_stars_088()

public fun load_compose_sleep_bottom_stars_140(): DrawableResource = compose_sleep_bottom_stars_140()

public fun load_compose_accompany_study_time_025(): DrawableResource = compose_accompany_study_time_025()

public fun load_compose_accompany_study_time_077(): DrawableResource = compose_accompany_study_time_077()

public fun load_compose_accompany_study_time_129(): DrawableResource = compose_accompany_study_time_129()

public fun load_compose_audio_play_full_icon(): DrawableResource = compose_audio_play_full_icon()

/**
 * These getters ignore their receiver, which only scopes the name; the suppression silences the
 * warning that follows. They read DrawableRegistry on every access.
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

@Suppress("UnusedReceiverParameter")
public val Res.DrawableGroup.drawableEntry47: DrawableResource
    get() = DrawableRegistry.drawableEntry47
