/*
 * Declares one lazily built DrawableResource per packaged image and a function that copies all of
 * them into a caller-supplied map under their bare names. Each accessor pairs an id of the form
 * "drawable:<name>" with exactly one ResourceItem whose path is MD, then "drawable/", then the
 * file name with its extension. The item has an empty qualifier set, so there is a single
 * candidate file for every environment. Nothing is built until a property is read or
 * _collectCommonMainDrawable0Resources reads them all. The file-level opt-in covers every use
 * below of API marked InternalResourceApi, such as ResourceItem.
 */
@file:OptIn(InternalResourceApi::class)

package com.sybelix.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Prefix for every path below. For example, compose_empty_icon resolves to
 * "composeResources/com.sybelix.generated.resources/drawable/compose_empty_icon.png". Changing it
 * moves every lookup at once, so it must match where the files are packaged.
 */
private const val MD: String = "composeResources/com.sybelix.generated.resources/"

/**
 * The object is built on the first read and then cached. Kotlin's lazy defaults to synchronized
 * mode, so concurrent first reads still share one instance. The path ends in .png, while the id
 * carries no extension.
 */
internal val Res.drawable.compose_banner_placeholder_icon: DrawableResource by lazy {
      // The id "drawable:compose_banner_placeholder_icon" is the map key used in
      // _collectCommonMainDrawable0Resources with the "drawable:" prefix added. The id, the file
      // name in the path and that key must stay in step when renaming.
      DrawableResource(
    "drawable:compose_banner_placeholder_icon",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_banner_placeholder_icon.png",
        -1,
        -1
      )
    )
  )
}

/**
 * The path ends in .xml rather than .png. The id has the same shape for both file types, so only
 * the path records which kind of file is loaded.
 */
internal val Res.drawable.compose_common_placeholder_icon: DrawableResource by lazy {
      // Worked example: "${MD}drawable/compose_common_placeholder_icon.xml" expands to
      // "composeResources/com.sybelix.generated.resources/drawable/compose_common_placeholder_icon.xml".
      DrawableResource(
    "drawable:compose_common_placeholder_icon",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_common_placeholder_icon.xml",
        -1,
        -1
      )
    )
  )
}

/**
 * This is built exactly like the banner placeholder: one unqualified item, a .png path, and both
 * trailing arguments -1.
 */
internal val Res.drawable.compose_common_right_icon: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_common_right_icon",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_common_right_icon.png",
        -1,
        -1
      )
    )
  )
}

/**
 * The single-item set means no density, language or theme variant exists for this icon. Adding one
 * would mean another ResourceItem with non-empty qualifiers in this set.
 */
internal val Res.drawable.compose_common_setting_icon: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_common_setting_icon",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_common_setting_icon.png",
        -1,
        -1
      )
    )
  )
}

/**
 * This is another .xml entry. Its path and id share the stem compose_discover_chat, so changing
 * the extension alone touches only the path string.
 */
internal val Res.drawable.compose_discover_chat: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_discover_chat",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_discover_chat.xml",
        -1,
        -1
      )
    )
  )
}

/**
 * compose_discover_type_hot and compose_discover_type_new are separate lazy properties. Reading
 * one never builds the other.
 */
internal val Res.drawable.compose_discover_type_hot: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_discover_type_hot",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_discover_type_hot.png",
        -1,
        -1
      )
    )
  )
}

/**
 * Only the stem differs from the entry above. The id, path and map key all use
 * "compose_discover_type_new".
 */
internal val Res.drawable.compose_discover_type_new: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_discover_type_new",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_discover_type_new.png",
        -1,
        -1
      )
    )
  )
}

/**
 * Note the stem here is "discovery", not "discover" as in the entries above. The id, path and map
 * key all repeat it exactly as written.
 */
internal val Res.drawable.compose_discovery_tab_double_bg: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_discovery_tab_double_bg",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_discovery_tab_double_bg.png",
        -1,
        -1
      )
    )
  )
}

/**
 * The comment on MD traces this entry's full path.
 */
internal val Res.drawable.compose_empty_icon: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_empty_icon",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_empty_icon.png",
        -1,
        -1
      )
    )
  )
}

/**
 * This is an .xml entry. Its id is "drawable:compose_ic_delete_red" and its map key is
 * "compose_ic_delete_red".
 */
internal val Res.drawable.compose_ic_delete_red: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_ic_delete_red",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_ic_delete_red.xml",
        -1,
        -1
      )
    )
  )
}

/**
 * This is an .xml entry like the one above, with a single unqualified item.
 */
internal val Res.drawable.compose_ic_pin: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_ic_pin",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_ic_pin.xml",
        -1,
        -1
      )
    )
  )
}

/**
 * This is a .png entry. It is built independently of every other property, so its first read costs
 * only this one allocation.
 */
internal val Res.drawable.compose_intimacy_heart_icon: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_intimacy_heart_icon",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_intimacy_heart_icon.png",
        -1,
        -1
      )
    )
  )
}

internal val Res.drawable.compose_love_chat_select_icon: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_love_chat_select_icon",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_love_chat_select_icon.png",
        -1,
        -1
      )
    )
  )
}

/**
 * This is the unselected counterpart of the entry above. Only "select" versus "unselect" differs
 * in the id, path and key.
 */
internal val Res.drawable.compose_love_chat_unselect_icon: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_love_chat_unselect_icon",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_love_chat_unselect_icon.png",
        -1,
        -1
      )
    )
  )
}

/**
 * This pair follows the same select/unselect pattern, with the stem "find".
 */
internal val Res.drawable.compose_love_find_select_icon: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_love_find_select_icon",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_love_find_select_icon.png",
        -1,
        -1
      )
    )
  )
}

internal val Res.drawable.compose_love_find_unselect_icon: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_love_find_unselect_icon",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_love_find_unselect_icon.png",
        -1,
        -1
      )
    )
  )
}

/**
 * This pair follows the same select/unselect pattern, with the stem "my".
 */
internal val Res.drawable.compose_love_my_select_icon: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_love_my_select_icon",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_love_my_select_icon.png",
        -1,
        -1
      )
    )
  )
}

internal val Res.drawable.compose_love_my_unselect_icon: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_love_my_unselect_icon",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_love_my_unselect_icon.png",
        -1,
        -1
      )
    )
  )
}

/**
 * This pair follows the same select/unselect pattern, with the stem "time". It is the last pair in
 * the run.
 */
internal val Res.drawable.compose_love_time_select_icon: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_love_time_select_icon",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_love_time_select_icon.png",
        -1,
        -1
      )
    )
  )
}

internal val Res.drawable.compose_love_time_unselect_icon: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_love_time_unselect_icon",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_love_time_unselect_icon.png",
        -1,
        -1
      )
    )
  )
}

/**
 * This is a .png entry. Its id is "drawable:compose_mine_diamond_icon".
 */
internal val Res.drawable.compose_mine_diamond_icon: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_mine_diamond_icon",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_mine_diamond_icon.png",
        -1,
        -1
      )
    )
  )
}

/**
 * The stem "compose_mine_picture_ablum_arrow_right" is used as spelled in the id, the path and the
 * map key. All three must match the packaged file name character for character, or the lookup
 * points at a missing file.
 */
internal val Res.drawable.compose_mine_picture_ablum_arrow_right: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_mine_picture_ablum_arrow_right",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_mine_picture_ablum_arrow_right.png",
        -1,
        -1
      )
    )
  )
}

/**
 * The six entries numbered 1 through 6 are separate resources. Nothing in this file groups them,
 * so choosing one by number can only go through its property or its map key, such as
 * "compose_mine_picture_ablum_empty_bg_1".
 */
internal val Res.drawable.compose_mine_picture_ablum_empty_bg_1: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_mine_picture_ablum_empty_bg_1",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_mine_picture_ablum_empty_bg_1.png",
        -1,
        -1
      )
    )
  )
}

internal val Res.drawable.compose_mine_picture_ablum_empty_bg_2: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_mine_picture_ablum_empty_bg_2",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_mine_picture_ablum_empty_bg_2.png",
        -1,
        -1
      )
    )
  )
}

internal val Res.drawable.compose_mine_picture_ablum_empty_bg_3: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_mine_picture_ablum_empty_bg_3",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_mine_picture_ablum_empty_bg_3.png",
        -1,
        -1
      )
    )
  )
}

internal val Res.drawable.compose_mine_picture_ablum_empty_bg_4: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_mine_picture_ablum_empty_bg_4",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_mine_picture_ablum_empty_bg_4.png",
        -1,
        -1
      )
    )
  )
}

internal val Res.drawable.compose_mine_picture_ablum_empty_bg_5: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_mine_picture_ablum_empty_bg_5",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_mine_picture_ablum_empty_bg_5.png",
        -1,
        -1
      )
    )
  )
}

/**
 * This is the sixth and last numbered background, with the same shape as the five before it.
 */
internal val Res.drawable.compose_mine_picture_ablum_empty_bg_6: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_mine_picture_ablum_empty_bg_6",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_mine_picture_ablum_empty_bg_6.png",
        -1,
        -1
      )
    )
  )
}

/**
 * This is a .png entry sharing the "compose_mine_picture_ablum" stem with the entries above.
 */
internal val Res.drawable.compose_mine_picture_ablum_lock: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_mine_picture_ablum_lock",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_mine_picture_ablum_lock.png",
        -1,
        -1
      )
    )
  )
}

/**
 * This is a .png entry with one unqualified item.
 */
internal val Res.drawable.compose_mine_props_icon: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_mine_props_icon",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_mine_props_icon.png",
        -1,
        -1
      )
    )
  )
}

internal val Res.drawable.compose_mine_roses_icon: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_mine_roses_icon",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_mine_roses_icon.png",
        -1,
        -1
      )
    )
  )
}

/**
 * This is an .xml entry. It and the right-arrow entry below differ only in "down" versus "right".
 */
internal val Res.drawable.compose_moment_arrow_down_icon: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_moment_arrow_down_icon",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_moment_arrow_down_icon.xml",
        -1,
        -1
      )
    )
  )
}

internal val Res.drawable.compose_moment_arrow_right_icon: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_moment_arrow_right_icon",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_moment_arrow_right_icon.xml",
        -1,
        -1
      )
    )
  )
}

/**
 * compose_moment_award is the .xml file. The three "award_..._icon" and "award_line_..." entries
 * that follow are separate .png resources with longer stems.
 */
internal val Res.drawable.compose_moment_award: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_moment_award",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_moment_award.xml",
        -1,
        -1
      )
    )
  )
}

/**
 * This is a .png entry. Its stem extends compose_moment_award, but it is unrelated to that
 * resource in this code.
 */
internal val Res.drawable.compose_moment_award_bg_icon: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_moment_award_bg_icon",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_moment_award_bg_icon.png",
        -1,
        -1
      )
    )
  )
}

internal val Res.drawable.compose_moment_award_icon: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_moment_award_icon",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_moment_award_icon.png",
        -1,
        -1
      )
    )
  )
}

/**
 * The left and right line images are two independent resources. Only the final "left" or "right"
 * in the id, path and key tells them apart.
 */
internal val Res.drawable.compose_moment_award_line_left: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_moment_award_line_left",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_moment_award_line_left.png",
        -1,
        -1
      )
    )
  )
}

internal val Res.drawable.compose_moment_award_line_right: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_moment_award_line_right",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_moment_award_line_right.png",
        -1,
        -1
      )
    )
  )
}

/**
 * This is an .xml entry with a single unqualified item.
 */
internal val Res.drawable.compose_moment_comment_icon: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_moment_comment_icon",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_moment_comment_icon.xml",
        -1,
        -1
      )
    )
  )
}

/**
 * This is a .png entry distinct from compose_mine_diamond_icon, with a different id, path and key.
 */
internal val Res.drawable.compose_moment_diamond: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_moment_diamond",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_moment_diamond.png",
        -1,
        -1
      )
    )
  )
}

/**
 * This is the last accessor. Its key "compose_moment_secret_icon" is registered at the end of the
 * function below.
 */
internal val Res.drawable.compose_moment_secret_icon: DrawableResource by lazy {
      DrawableResource(
    "drawable:compose_moment_secret_icon",
    setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/compose_moment_secret_icon.png",
        -1,
        -1
      )
    )
  )
}

/**
 * Puts one entry per accessor into the given map, keyed by the id without the "drawable:" prefix.
 * For example, "compose_ic_pin" maps to the resource whose id is "drawable:compose_ic_pin".
 * Reading each property forces its lazy initializer, so after one call all 41 resources exist.
 * Entries already in the map under other keys are left alone. The function returns nothing and
 * works only by mutating the map.
 */
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  
  // map.put replaces any value already stored under the same key. Calling this twice, or with a
  // map that already holds one of these names, leaves the instance from this call.
  map.put("compose_banner_placeholder_icon", Res.drawable.compose_banner_placeholder_icon)

  map.put("compose_common_placeholder_icon", Res.drawable.compose_common_placeholder_icon)

  map.put("compose_common_right_icon", Res.drawable.compose_common_right_icon)

  map.put("compose_common_setting_icon", Res.drawable.compose_common_setting_icon)

  map.put("compose_discover_chat", Res.drawable.compose_discover_chat)

  map.put("compose_discover_type_hot", Res.drawable.compose_discover_type_hot)

  map.put("compose_discover_type_new", Res.drawable.compose_discover_type_new)

  map.put("compose_discovery_tab_double_bg", Res.drawable.compose_discovery_tab_double_bg)

  // The key is the bare stem with no extension. Callers look up "compose_empty_icon", not
  // "compose_empty_icon.png".
  map.put("compose_empty_icon", Res.drawable.compose_empty_icon)

  map.put("compose_ic_delete_red", Res.drawable.compose_ic_delete_red)

  map.put("compose_ic_pin", Res.drawable.compose_ic_pin)

  map.put("compose_intimacy_heart_icon", Res.drawable.compose_intimacy_heart_icon)

  map.put("compose_love_chat_select_icon", Res.drawable.compose_love_chat_select_icon)

  map.put("compose_love_chat_unselect_icon", Res.drawable.compose_love_chat_unselect_icon)

  map.put("compose_love_find_select_icon", Res.drawable.compose_love_find_select_icon)

  map.put("compose_love_find_unselect_icon", Res.drawable.compose_love_find_unselect_icon)

  map.put("compose_love_my_select_icon", Res.drawable.compose_love_my_select_icon)

  map.put("compose_love_my_unselect_icon", Res.drawable.compose_love_my_unselect_icon)

  map.put("compose_love_time_select_icon", Res.drawable.compose_love_time_select_icon)

  // This is the last of the select/unselect keys. Each state has its own key, matching the
  // separate properties above.
  map.put("compose_love_time_unselect_icon", Res.drawable.compose_love_time_unselect_icon)

  map.put("compose_mine_diamond_icon", Res.drawable.compose_mine_diamond_icon)

  map.put("compose_mine_picture_ablum_arrow_right", Res.drawable.compose_mine_picture_ablum_arrow_right)

  // These numbered keys follow the property names exactly, so building
  // "compose_mine_picture_ablum_empty_bg_" plus a digit from 1 to 6 finds an entry. Any other
  // digit finds none.
  map.put("compose_mine_picture_ablum_empty_bg_1", Res.drawable.compose_mine_picture_ablum_empty_bg_1)

  map.put("compose_mine_picture_ablum_empty_bg_2", Res.drawable.compose_mine_picture_ablum_empty_bg_2)

  map.put("compose_mine_picture_ablum_empty_bg_3", Res.drawable.compose_mine_picture_ablum_empty_bg_3)

  map.put("compose_mine_picture_ablum_empty_bg_4", Res.drawable.compose_mine_picture_ablum_empty_bg_4)

  map.put("compose_mine_picture_ablum_empty_bg_5", Res.drawable.compose_mine_picture_ablum_empty_bg_5)

  map.put("compose_mine_picture_ablum_empty_bg_6", Res.drawable.compose_mine_picture_ablum_empty_bg_6)

  map.put("compose_mine_picture_ablum_lock", Res.drawable.compose_mine_picture_ablum_lock)

  map.put("compose_mine_props_icon", Res.drawable.compose_mine_props_icon)

  map.put("compose_mine_roses_icon", Res.drawable.compose_mine_roses_icon)

  map.put("compose_moment_arrow_down_icon", Res.drawable.compose_moment_arrow_down_icon)

  map.put("compose_moment_arrow_right_icon", Res.drawable.compose_moment_arrow_right_icon)

  // This key maps to the .xml resource. The award_bg, award_icon and award_line keys below map to
  // separate .png resources.
  map.put("compose_moment_award", Res.drawable.compose_moment_award)

  map.put("compose_moment_award_bg_icon", Res.drawable.compose_moment_award_bg_icon)

  map.put("compose_moment_award_icon", Res.drawable.compose_moment_award_icon)

  map.put("compose_moment_award_line_left", Res.drawable.compose_moment_award_line_left)

  map.put("compose_moment_award_line_right", Res.drawable.compose_moment_award_line_right)

  map.put("compose_moment_comment_icon", Res.drawable.compose_moment_comment_icon)

  map.put("compose_moment_diamond", Res.drawable.compose_moment_diamond)

  // This is the final put. An accessor added above without a matching line here can be reached
  // through its property but not through the map.
  map.put("compose_moment_secret_icon", Res.drawable.compose_moment_secret_icon)
}
