@file:OptIn(InternalResourceApi::class)

package app.drawables

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi

/**
 * Each Res.drawable extension getter reads ComposeResourceAccessors.instance on every access and
 * returns that member unchanged. run only wraps the single expression and adds no caching or
 * fallback.
 */
public val Res.drawable.bundle_icon_a: DrawableResource
    get() = run {
        // The member name here must match the extension property's name exactly, because each
        // accessor returns the same-named member.
        ComposeResourceAccessors.instance.bundle_icon_a
    }

/**
 * The id after "drawable:" and the file name both carry a compose_ prefix that the property name
 * does not. For example, accompany_help_icon maps to the id drawable:compose_accompany_help_icon
 * and the file compose_accompany_help_icon.xml. If the file is renamed, change both strings
 * together; the property name can stay as it is.
 */
public val accompany_help_icon: DrawableResource
    get() {
        // Each access reruns this getter and builds a new DrawableResource holding a new one-item
        // set. Nothing is stored, so code that reads it on every recomposition or in a loop gets a
        // separate object each time and should keep the value in a local. Calling the
        // DrawableResource and ResourceItem constructors directly needs the file-level
        // InternalResourceApi opt-in; the compiler rejects these calls without it.
        return DrawableResource(
            "drawable:compose_accompany_help_icon", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_help_icon.xml", -1L, -1L),
            )
        )
    }

/**
 * The study_time frames are padded to three digits, unlike the tap frames. Frame 39 is
 * accompany_study_time_039 and frame 91 is accompany_study_time_091, so a name built from an index
 * needs the padding: 40 becomes "040".
 */
public val accompany_study_time_039: DrawableResource
    get() {
        // This path ends in .png, while accompany_help_icon ends in .xml. The path is a literal
        // string, so its extension must match the file that is actually packaged, or the lookup
        // points at a file that does not exist.
        return DrawableResource(
            "drawable:compose_accompany_study_time_039", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_study_time_039.png", -1L, -1L),
            )
        )
    }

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
 * The tap frame suffixes are not zero-padded. Frame 2 is accompany_tap_2, not accompany_tap_02,
 * and frames 15 to 18 are accompany_tap_15 to accompany_tap_18. Sorted as text, _15 comes before
 * _2, so a name built from a frame number must use the integer as written.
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

public val ic_props_add: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_ic_props_add", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_props_add.png", -1L, -1L),
            )
        )
    }

public val sleep_audio_playing_047: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_audio_playing_047", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_047.png", -1L, -1L),
            )
        )
    }

public val sleep_audio_playing_098: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_audio_playing_098", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_098.png", -1L, -1L),
            )
        )
    }

public val sleep_bottom_stars_050: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_bottom_stars_050", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_050.png", -1L, -1L),
            )
        )
    }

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
 * story_empty_bg is an XML drawable, while story_middle_bg and story_top_bg are PNGs. Moving
 * between the two formats means changing this path's extension along with the file.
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
 * One name has two paths here. Res.drawable.accompany_message_end_line reads through
 * ComposeResourceAccessors.instance, while the bare accompany_message_end_line builds its own
 * DrawableResource from literal strings. Changing one leaves the other as it was, so a renamed or
 * moved file also needs the literal path in the bare getter updated.
 */
public val Res.drawable.accompany_message_end_line: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.accompany_message_end_line
    }

public val Res.drawable.accompany_study_time_040: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.accompany_study_time_040
    }

public val Res.drawable.accompany_study_time_092: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.accompany_study_time_092
    }

public val Res.drawable.accompany_tap_16: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.accompany_tap_16
    }

public val Res.drawable.ic_props_reduce: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.ic_props_reduce
    }

public val Res.drawable.sleep_audio_playing_048: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.sleep_audio_playing_048
    }

/**
 * sleep_bottom_stars_000 is the first frame of its sequence, following the same three-digit rule
 * as the bare getter for the same name.
 */
public val Res.drawable.sleep_bottom_stars_000: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.sleep_bottom_stars_000
    }

public val Res.drawable.sleep_bottom_stars_052: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.sleep_bottom_stars_052
    }

public val Res.drawable.sleep_bottom_stars_104: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.sleep_bottom_stars_104
    }

public val accompany_message_end_line: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_message_end_line", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_message_end_line.xml", -1L, -1L),
            )
        )
    }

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

public val accompany_tap_16: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_tap_16", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_16.png", -1L, -1L),
            )
        )
    }

public val ic_props_reduce: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_ic_props_reduce", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_ic_props_reduce.png", -1L, -1L),
            )
        )
    }

public val sleep_audio_playing_048: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_audio_playing_048", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_048.png", -1L, -1L),
            )
        )
    }

public val sleep_audio_playing_099: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_audio_playing_099", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_audio_playing_099.png", -1L, -1L),
            )
        )
    }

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
 * story_middle_bg follows the same id and path pattern as the rest: the compose_ prefix appears in
 * both strings but not in the property name.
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

public val Res.drawable.intimacy_heart_icon: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.intimacy_heart_icon
    }

public val Res.drawable.sleep_audio_playing_049: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.sleep_audio_playing_049
    }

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

public val accompany_message_start_line: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_message_start_line", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_message_start_line.xml", -1L, -1L),
            )
        )
    }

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
 * The sleep_bottom_stars suffixes start at 000, so a zero-based index matches the suffix directly:
 * index 52 is sleep_bottom_stars_052. The suffix also keeps its three-digit padding above 100, as
 * in sleep_bottom_stars_104.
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

public val sleep_bottom_stars_104: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_sleep_bottom_stars_104", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_sleep_bottom_stars_104.png", -1L, -1L),
            )
        )
    }

public val story_top_bg: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_story_top_bg", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_story_top_bg.png", -1L, -1L),
            )
        )
    }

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

public val Res.drawable.intimacy_level_circle_current: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.intimacy_level_circle_current
    }

public val Res.drawable.sleep_audio_playing_050: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.sleep_audio_playing_050
    }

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
 * tab_back is a PNG with one unqualified variant, so there is no separate image per density or
 * theme.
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
 * accompany_tap_2 belongs to the same unpadded sequence as accompany_tap_15 to accompany_tap_18,
 * even though it is declared far from them. Declaration order in this file does not follow frame
 * order.
 */
public val Res.drawable.accompany_tap_2: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.accompany_tap_2
    }

public val Res.drawable.props_buy_btn_bg: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.props_buy_btn_bg
    }

public val Res.drawable.sleep_audio_playing_051: DrawableResource
    get() = run {
        ComposeResourceAccessors.instance.sleep_audio_playing_051
    }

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

public val accompany_tap_2: DrawableResource
    get() {
        return DrawableResource(
            "drawable:compose_accompany_tap_2", setOf(
                org.jetbrains.compose.resources.ResourceItem(emptySet(),
                    "composeResources/chatbird.shared.generated.resources/drawable/compose_accompany_tap_2.png", -1L, -1L),
            )
        )
    }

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
 * voice_record_arc points at an XML file, so it follows the same rule as the other XML entries:
 * id, file name and extension change together.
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
