/*
 * Builds one lazily created StringResource for each of 49 string keys and registers all of them in
 * a map that the caller supplies. Each resource points at a byte range inside one strings file
 * under the MD prefix. A caller passes a MutableMap to _collectCommonMainString0Resources, and
 * each put reads one extension property. That read builds the StringResource the first time and
 * returns the cached instance on every later read. No call order is required, because properties
 * can be read directly or through the collector in either order. The file-level opt-in is needed
 * because ResourceItem and the StringResource constructor are marked with InternalResourceApi, and
 * without it every use below would be flagged.
 */
@file:OptIn(InternalResourceApi::class)

package com.sybelix.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Path prefix shared by every ResourceItem in this file; for example
 * "${MD}values/strings.commonMain.cvr" becomes
 * composeResources/com.sybelix.generated.resources/values/strings.commonMain.cvr. It is private,
 * so moving the folder means editing only this value, as long as the relative file name stays the
 * same.
 */
private const val MD: String = "composeResources/com.sybelix.generated.resources/"

/**
 * Adds every string declared here to map under its bare key, which is the same text as each
 * StringResource's key and its id after "string:". Reading each property forces its lazy
 * initializer, so after one call all 49 objects exist. MutableMap.put replaces any value already
 * stored under the same key, so if another collector filled map first, the entries here win. The
 * map is not cleared or synchronized here, so the caller owns its contents and any locking.
 */
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // Keys are put in alphabetical order. That order is visible only if the caller's map keeps
  // insertion order, as LinkedHashMap does, and it has no link to where each entry sits in the
  // file.
  map.put("assistant", Res.string.assistant)
  map.put("cancel", Res.string.cancel)
  map.put("chat_delete", Res.string.chat_delete)
  map.put("chat_pin", Res.string.chat_pin)
  map.put("chat_receive_message_image", Res.string.chat_receive_message_image)
  map.put("chat_unpin", Res.string.chat_unpin)
  map.put("click_top_switch_circle", Res.string.click_top_switch_circle)
  map.put("confirm", Res.string.confirm)
  map.put("delete_message_tip", Res.string.delete_message_tip)
  map.put("discovery_to_chat", Res.string.discovery_to_chat)
  map.put("exit_app", Res.string.exit_app)
  map.put("level", Res.string.level)
  map.put("mine_backpack_content", Res.string.mine_backpack_content)
  map.put("mine_backpack_title", Res.string.mine_backpack_title)
  map.put("mine_diamond_mall_content", Res.string.mine_diamond_mall_content)
  map.put("mine_diamond_mall_title", Res.string.mine_diamond_mall_title)
  map.put("mine_edit_profile", Res.string.mine_edit_profile)
  map.put("mine_picture_album_group_show_more", Res.string.mine_picture_album_group_show_more)
  map.put("mine_picture_album_group_size", Res.string.mine_picture_album_group_size)
  map.put("mine_picture_album_group_wait_pay_unlock", Res.string.mine_picture_album_group_wait_pay_unlock)
  map.put("mine_user_id", Res.string.mine_user_id)
  map.put("moment_award_check_diamond", Res.string.moment_award_check_diamond)
  map.put("moment_award_get", Res.string.moment_award_get)
  map.put("moment_award_got", Res.string.moment_award_got)
  map.put("moment_award_launch", Res.string.moment_award_launch)
  map.put("moment_award_random", Res.string.moment_award_random)
  map.put("moment_comment", Res.string.moment_comment)
  map.put("moment_comment_fail", Res.string.moment_comment_fail)
  map.put("moment_comment_max_count", Res.string.moment_comment_max_count)
  map.put("moment_comment_reply", Res.string.moment_comment_reply)
  map.put("moment_comment_reply_page_title", Res.string.moment_comment_reply_page_title)
  map.put("moment_comment_reply_title", Res.string.moment_comment_reply_title)
  map.put("moment_comment_sep_title", Res.string.moment_comment_sep_title)
  map.put("moment_filter_all", Res.string.moment_filter_all)
  map.put("moment_filter_anonymity", Res.string.moment_filter_anonymity)
  map.put("moment_filter_me", Res.string.moment_filter_me)
  map.put("moment_filter_news", Res.string.moment_filter_news)
  map.put("moment_moment_list_empty", Res.string.moment_moment_list_empty)
  map.put("moment_moment_network_error", Res.string.moment_moment_network_error)
  map.put("moment_moment_request_fail", Res.string.moment_moment_request_fail)
  map.put("moment_moment_time_string", Res.string.moment_moment_time_string)
  map.put("moment_notify", Res.string.moment_notify)
  map.put("network_request_error", Res.string.network_request_error)
  map.put("splash_network_error", Res.string.splash_network_error)
  map.put("start_enter_app", Res.string.start_enter_app)
  map.put("tab_discover", Res.string.tab_discover)
  map.put("tab_friends", Res.string.tab_friends)
  map.put("tab_me", Res.string.tab_me)
  // Adding a string needs both a new property below and a matching put in this function; a
  // property without a put can still be read directly, but it will never appear in the collected
  // map.
  map.put("tab_moments", Res.string.tab_moments)
}

/**
 * Every property below has this shape: a lazy delegate builds the StringResource on first read and
 * caches it. The delegate uses Kotlin's default synchronized mode, so concurrent first reads still
 * get one shared instance. The id "string:assistant" and key "assistant" must stay in step with
 * the map key used in the collector.
 */
internal val Res.string.assistant: StringResource by lazy {
  // The only ResourceItem has an empty qualifier set, so it is the default variant used for every
  // locale and theme. Offset 10 and size 37 mean this entry covers bytes 10 through 46 of
  // strings.commonMain.cvr.
  StringResource(
    "string:assistant", "assistant",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 10, 37)
    )
  )
}

/**
 * cancel starts at 48, one byte after assistant's range ends at 10 + 37 = 47. The same one-byte
 * gap separates consecutive entries, so a change in one entry's size shifts the offset of every
 * entry stored after it.
 */
internal val Res.string.cancel: StringResource by lazy {
  StringResource(
    "string:cancel", "cancel",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 48, 22)
    )
  )
}

/**
 * The chain continues here: 48 + 22 + 1 = 71, so chat_delete begins directly after cancel.
 */
internal val Res.string.chat_delete: StringResource by lazy {
  StringResource(
    "string:chat_delete", "chat_delete",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 71, 35)
    )
  )
}

internal val Res.string.chat_pin: StringResource by lazy {
  StringResource(
    "string:chat_pin", "chat_pin",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 107, 32)
    )
  )
}

/**
 * 107 + 32 + 1 = 140 places this entry after chat_pin, and its end, 140 + 54 = 194, puts
 * chat_unpin at 195.
 */
internal val Res.string.chat_receive_message_image: StringResource by lazy {
  StringResource(
    "string:chat_receive_message_image", "chat_receive_message_image",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 140, 54)
    )
  )
}

internal val Res.string.chat_unpin: StringResource by lazy {
  StringResource(
    "string:chat_unpin", "chat_unpin",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 195, 34)
    )
  )
}

internal val Res.string.click_top_switch_circle: StringResource by lazy {
  StringResource(
    "string:click_top_switch_circle", "click_top_switch_circle",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 230, 67)
    )
  )
}

internal val Res.string.confirm: StringResource by lazy {
  StringResource(
    "string:confirm", "confirm",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 298, 23)
    )
  )
}

internal val Res.string.delete_message_tip: StringResource by lazy {
  StringResource(
    "string:delete_message_tip", "delete_message_tip",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 322, 58)
    )
  )
}

internal val Res.string.discovery_to_chat: StringResource by lazy {
  StringResource(
    "string:discovery_to_chat", "discovery_to_chat",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 381, 41)
    )
  )
}

internal val Res.string.exit_app: StringResource by lazy {
  StringResource(
    "string:exit_app", "exit_app",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 423, 48)
    )
  )
}

internal val Res.string.level: StringResource by lazy {
  StringResource(
    "string:level", "level",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 472, 25)
    )
  )
}

internal val Res.string.mine_backpack_content: StringResource by lazy {
  StringResource(
    "string:mine_backpack_content", "mine_backpack_content",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 498, 57)
    )
  )
}

internal val Res.string.mine_backpack_title: StringResource by lazy {
  StringResource(
    "string:mine_backpack_title", "mine_backpack_title",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 556, 43)
    )
  )
}

internal val Res.string.mine_diamond_mall_content: StringResource by lazy {
  StringResource(
    "string:mine_diamond_mall_content", "mine_diamond_mall_content",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 600, 57)
    )
  )
}

internal val Res.string.mine_diamond_mall_title: StringResource by lazy {
  StringResource(
    "string:mine_diamond_mall_title", "mine_diamond_mall_title",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 658, 47)
    )
  )
}

internal val Res.string.mine_edit_profile: StringResource by lazy {
  StringResource(
    "string:mine_edit_profile", "mine_edit_profile",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 706, 61)
    )
  )
}

internal val Res.string.mine_picture_album_group_show_more: StringResource by lazy {
  StringResource(
    "string:mine_picture_album_group_show_more", "mine_picture_album_group_show_more",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 768, 62)
    )
  )
}

internal val Res.string.mine_picture_album_group_size: StringResource by lazy {
  StringResource(
    "string:mine_picture_album_group_size", "mine_picture_album_group_size",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 831, 49)
    )
  )
}

/**
 * Sizes are byte counts within the file, not lengths of key names or displayed text. For example,
 * 881 + 68 + 1 = 950 is where mine_user_id begins.
 */
internal val Res.string.mine_picture_album_group_wait_pay_unlock: StringResource by lazy {
  StringResource(
    "string:mine_picture_album_group_wait_pay_unlock", "mine_picture_album_group_wait_pay_unlock",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 881, 68)
    )
  )
}

internal val Res.string.mine_user_id: StringResource by lazy {
  StringResource(
    "string:mine_user_id", "mine_user_id",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 950, 32)
    )
  )
}

internal val Res.string.moment_award_check_diamond: StringResource by lazy {
  StringResource(
    "string:moment_award_check_diamond", "moment_award_check_diamond",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 983, 82)
    )
  )
}

internal val Res.string.moment_award_get: StringResource by lazy {
  StringResource(
    "string:moment_award_get", "moment_award_get",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1066, 32)
    )
  )
}

internal val Res.string.moment_award_got: StringResource by lazy {
  StringResource(
    "string:moment_award_got", "moment_award_got",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1099, 52)
    )
  )
}

/**
 * Offsets do not follow key order. This entry sits at 2266, which is 2238 + 27 + 1, right after
 * tab_moments at the end of the key list. Meanwhile moment_award_random at 1152 follows
 * moment_award_got (1099 + 52 + 1). Lookups use the stored offset, so neither the collector's
 * order nor the property order needs to match file order.
 */
internal val Res.string.moment_award_launch: StringResource by lazy {
  StringResource(
    "string:moment_award_launch", "moment_award_launch",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2266, 51)
    )
  )
}

/**
 * 1099 + 52 + 1 = 1152, so this entry follows moment_award_got even though moment_award_launch
 * comes between them by key.
 */
internal val Res.string.moment_award_random: StringResource by lazy {
  StringResource(
    "string:moment_award_random", "moment_award_random",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1152, 51)
    )
  )
}

/**
 * moment_comment lies at 1506, which is 1461 + 44 + 1, directly after moment_comment_sep_title,
 * not before its own longer sibling keys. Only the offset and size locate it, so reordering these
 * properties changes nothing.
 */
internal val Res.string.moment_comment: StringResource by lazy {
  StringResource(
    "string:moment_comment", "moment_comment",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1506, 46)
    )
  )
}

/**
 * 1152 + 51 + 1 = 1204 places this entry after moment_award_random, so the comment group in the
 * file starts here rather than at moment_comment.
 */
internal val Res.string.moment_comment_fail: StringResource by lazy {
  StringResource(
    "string:moment_comment_fail", "moment_comment_fail",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1204, 43)
    )
  )
}

internal val Res.string.moment_comment_max_count: StringResource by lazy {
  StringResource(
    "string:moment_comment_max_count", "moment_comment_max_count",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1248, 36)
    )
  )
}

/**
 * moment_comment_reply at 1424 follows moment_comment_reply_title, since 1345 + 78 + 1 = 1424. Its
 * size of 36 then puts moment_comment_sep_title at 1461.
 */
internal val Res.string.moment_comment_reply: StringResource by lazy {
  StringResource(
    "string:moment_comment_reply", "moment_comment_reply",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1424, 36)
    )
  )
}

internal val Res.string.moment_comment_reply_page_title: StringResource by lazy {
  StringResource(
    "string:moment_comment_reply_page_title", "moment_comment_reply_page_title",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1285, 59)
    )
  )
}

internal val Res.string.moment_comment_reply_title: StringResource by lazy {
  StringResource(
    "string:moment_comment_reply_title", "moment_comment_reply_title",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1345, 78)
    )
  )
}

internal val Res.string.moment_comment_sep_title: StringResource by lazy {
  StringResource(
    "string:moment_comment_sep_title", "moment_comment_sep_title",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1461, 44)
    )
  )
}

internal val Res.string.moment_filter_all: StringResource by lazy {
  StringResource(
    "string:moment_filter_all", "moment_filter_all",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1553, 41)
    )
  )
}

internal val Res.string.moment_filter_anonymity: StringResource by lazy {
  StringResource(
    "string:moment_filter_anonymity", "moment_filter_anonymity",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1595, 47)
    )
  )
}

internal val Res.string.moment_filter_me: StringResource by lazy {
  StringResource(
    "string:moment_filter_me", "moment_filter_me",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1643, 40)
    )
  )
}

internal val Res.string.moment_filter_news: StringResource by lazy {
  StringResource(
    "string:moment_filter_news", "moment_filter_news",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1684, 42)
    )
  )
}

internal val Res.string.moment_moment_list_empty: StringResource by lazy {
  StringResource(
    "string:moment_moment_list_empty", "moment_moment_list_empty",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1727, 48)
    )
  )
}

internal val Res.string.moment_moment_network_error: StringResource by lazy {
  StringResource(
    "string:moment_moment_network_error", "moment_moment_network_error",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1776, 51)
    )
  )
}

internal val Res.string.moment_moment_request_fail: StringResource by lazy {
  StringResource(
    "string:moment_moment_request_fail", "moment_moment_request_fail",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1828, 50)
    )
  )
}

internal val Res.string.moment_moment_time_string: StringResource by lazy {
  StringResource(
    "string:moment_moment_time_string", "moment_moment_time_string",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1879, 45)
    )
  )
}

/**
 * 1879 + 45 + 1 = 1925 gives this offset, and 1925 + 29 + 1 = 1955 is where network_request_error
 * starts.
 */
internal val Res.string.moment_notify: StringResource by lazy {
  StringResource(
    "string:moment_notify", "moment_notify",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1925, 29)
    )
  )
}

internal val Res.string.network_request_error: StringResource by lazy {
  StringResource(
    "string:network_request_error", "network_request_error",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1955, 77)
    )
  )
}

/**
 * 1955 + 77 + 1 = 2033, so this entry follows network_request_error. At 84 bytes it is the largest
 * range in the file.
 */
internal val Res.string.splash_network_error: StringResource by lazy {
  StringResource(
    "string:splash_network_error", "splash_network_error",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2033, 84)
    )
  )
}

internal val Res.string.start_enter_app: StringResource by lazy {
  StringResource(
    "string:start_enter_app", "start_enter_app",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2118, 39)
    )
  )
}

internal val Res.string.tab_discover: StringResource by lazy {
  StringResource(
    "string:tab_discover", "tab_discover",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2158, 28)
    )
  )
}

internal val Res.string.tab_friends: StringResource by lazy {
  StringResource(
    "string:tab_friends", "tab_friends",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2187, 27)
    )
  )
}

internal val Res.string.tab_me: StringResource by lazy {
  StringResource(
    "string:tab_me", "tab_me",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2215, 22)
    )
  )
}

/**
 * Last by key, but not last in the file: its range ends at 2238 + 27 = 2265, and 2266 is where
 * moment_award_launch begins. Replacing the strings file without updating these offsets and sizes
 * leaves every ResourceItem pointing at the wrong bytes.
 */
internal val Res.string.tab_moments: StringResource by lazy {
  StringResource(
    "string:tab_moments", "tab_moments",
    setOf(
      ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2238, 27)
    )
  )
}
