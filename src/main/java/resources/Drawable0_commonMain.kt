@file:OptIn(InternalResourceApi::class)

package resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

private const val MD: String = "composeResources/resources/"

internal val Res.drawable.ComposeStoryBgText: DrawableResource by lazy {
  DrawableResource("drawable:ComposeStoryBgText", setOf(ResourceItem(setOf(), "${MD}drawable/ComposeStoryBgText.png", -1, -1)))
}

internal val Res.drawable.ComposeStoryEmptyBg: DrawableResource by lazy {
  DrawableResource("drawable:ComposeStoryEmptyBg", setOf(ResourceItem(setOf(), "${MD}drawable/ComposeStoryEmptyBg.png", -1, -1)))
}

internal val Res.drawable.ComposeStoryMiddleBg: DrawableResource by lazy {
  DrawableResource("drawable:ComposeStoryMiddleBg", setOf(ResourceItem(setOf(), "${MD}drawable/ComposeStoryMiddleBg.png", -1, -1)))
}

internal val Res.drawable.ComposeStoryTopBg: DrawableResource by lazy {
  DrawableResource("drawable:ComposeStoryTopBg", setOf(ResourceItem(setOf(), "${MD}drawable/ComposeStoryTopBg.png", -1, -1)))
}

internal val Res.drawable.accompanyAudioMute: DrawableResource by lazy {
  DrawableResource("drawable:accompanyAudioMute", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyAudioMute.png", -1, -1)))
}

internal val Res.drawable.accompanyAudioOpen: DrawableResource by lazy {
  DrawableResource("drawable:accompanyAudioOpen", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyAudioOpen.png", -1, -1)))
}

internal val Res.drawable.accompanyModeExpand: DrawableResource by lazy {
  DrawableResource("drawable:accompanyModeExpand", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyModeExpand.png", -1, -1)))
}

internal val Res.drawable.accompanyMusicOpen: DrawableResource by lazy {
  DrawableResource("drawable:accompanyMusicOpen", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyMusicOpen.png", -1, -1)))
}

internal val Res.drawable.accompanyMusicPause: DrawableResource by lazy {
  DrawableResource("drawable:accompanyMusicPause", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyMusicPause.png", -1, -1)))
}

internal val Res.drawable.accompanySlashIcon: DrawableResource by lazy {
  DrawableResource("drawable:accompanySlashIcon", setOf(ResourceItem(setOf(), "${MD}drawable/accompanySlashIcon.png", -1, -1)))
}

internal val Res.drawable.accompanyTalkTitleIcon: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTalkTitleIcon", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTalkTitleIcon.png", -1, -1)))
}

internal val Res.drawable.accompanyTalkTitleLine: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTalkTitleLine", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTalkTitleLine.png", -1, -1)))
}

internal val Res.drawable.accompanyTap1: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTap1", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTap1.png", -1, -1)))
}

internal val Res.drawable.accompanyTap10: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTap10", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTap10.png", -1, -1)))
}

internal val Res.drawable.accompanyTap11: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTap11", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTap11.png", -1, -1)))
}

internal val Res.drawable.accompanyTap12: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTap12", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTap12.png", -1, -1)))
}

internal val Res.drawable.accompanyTap13: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTap13", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTap13.png", -1, -1)))
}

internal val Res.drawable.accompanyTap14: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTap14", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTap14.png", -1, -1)))
}

internal val Res.drawable.accompanyTap15: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTap15", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTap15.png", -1, -1)))
}

internal val Res.drawable.accompanyTap16: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTap16", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTap16.png", -1, -1)))
}

internal val Res.drawable.accompanyTap17: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTap17", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTap17.png", -1, -1)))
}

internal val Res.drawable.accompanyTap18: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTap18", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTap18.png", -1, -1)))
}

internal val Res.drawable.accompanyTap2: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTap2", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTap2.png", -1, -1)))
}

internal val Res.drawable.accompanyTap3: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTap3", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTap3.png", -1, -1)))
}

internal val Res.drawable.accompanyTap4: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTap4", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTap4.png", -1, -1)))
}

internal val Res.drawable.accompanyTap5: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTap5", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTap5.png", -1, -1)))
}

internal val Res.drawable.accompanyTap6: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTap6", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTap6.png", -1, -1)))
}

internal val Res.drawable.accompanyTap7: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTap7", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTap7.png", -1, -1)))
}

internal val Res.drawable.accompanyTap8: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTap8", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTap8.png", -1, -1)))
}

internal val Res.drawable.accompanyTap9: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTap9", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTap9.png", -1, -1)))
}

internal val Res.drawable.accompanyTime1: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTime1", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTime1.png", -1, -1)))
}

internal val Res.drawable.accompanyTime10: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTime10", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTime10.png", -1, -1)))
}

internal val Res.drawable.accompanyTime11: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTime11", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTime11.png", -1, -1)))
}

internal val Res.drawable.accompanyTime12: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTime12", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTime12.png", -1, -1)))
}

internal val Res.drawable.accompanyTime13: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTime13", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTime13.png", -1, -1)))
}

internal val Res.drawable.accompanyTime14: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTime14", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTime14.png", -1, -1)))
}

internal val Res.drawable.accompanyTime15: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTime15", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTime15.png", -1, -1)))
}

internal val Res.drawable.accompanyTime16: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTime16", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTime16.png", -1, -1)))
}

internal val Res.drawable.accompanyTime2: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTime2", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTime2.png", -1, -1)))
}

internal val Res.drawable.accompanyTime3: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTime3", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTime3.png", -1, -1)))
}

internal val Res.drawable.accompanyTime4: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTime4", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTime4.png", -1, -1)))
}

internal val Res.drawable.accompanyTime5: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTime5", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTime5.png", -1, -1)))
}

internal val Res.drawable.accompanyTime6: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTime6", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTime6.png", -1, -1)))
}

internal val Res.drawable.accompanyTime7: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTime7", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTime7.png", -1, -1)))
}

internal val Res.drawable.accompanyTime8: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTime8", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTime8.png", -1, -1)))
}

internal val Res.drawable.accompanyTime9: DrawableResource by lazy {
  DrawableResource("drawable:accompanyTime9", setOf(ResourceItem(setOf(), "${MD}drawable/accompanyTime9.png", -1, -1)))
}

internal val Res.drawable.accompany_close_icon: DrawableResource by lazy {
  DrawableResource("drawable:accompany_close_icon", setOf(ResourceItem(setOf(), "${MD}drawable/accompany_close_icon.png", -1, -1)))
}

internal val Res.drawable.accompany_study_title_line: DrawableResource by lazy {
  DrawableResource("drawable:accompany_study_title_line", setOf(ResourceItem(setOf(), "${MD}drawable/accompany_study_title_line.png", -1, -1)))
}

internal val Res.drawable.bg_progress: DrawableResource by lazy {
  DrawableResource("drawable:bg_progress", setOf(ResourceItem(setOf(), "${MD}drawable/bg_progress.png", -1, -1)))
}

internal val Res.drawable.bg_virtual_detail_intimacy_level: DrawableResource by lazy {
  DrawableResource("drawable:bg_virtual_detail_intimacy_level", setOf(ResourceItem(setOf(), "${MD}drawable/bg_virtual_detail_intimacy_level.png", -1, -1)))
}

internal val Res.drawable.buyPropBackground: DrawableResource by lazy {
  DrawableResource("drawable:buyPropBackground", setOf(ResourceItem(setOf(), "${MD}drawable/buyPropBackground.png", -1, -1)))
}

internal val Res.drawable.companionshipArrowIcon: DrawableResource by lazy {
  DrawableResource("drawable:companionshipArrowIcon", setOf(ResourceItem(setOf(), "${MD}drawable/companionshipArrowIcon.png", -1, -1)))
}

internal val Res.drawable.companionshipDiamond: DrawableResource by lazy {
  DrawableResource("drawable:companionshipDiamond", setOf(ResourceItem(setOf(), "${MD}drawable/companionshipDiamond.png", -1, -1)))
}

internal val Res.drawable.companionshipDuration: DrawableResource by lazy {
  DrawableResource("drawable:companionshipDuration", setOf(ResourceItem(setOf(), "${MD}drawable/companionshipDuration.png", -1, -1)))
}

internal val Res.drawable.companionshipTimeBuyIcon: DrawableResource by lazy {
  DrawableResource("drawable:companionshipTimeBuyIcon", setOf(ResourceItem(setOf(), "${MD}drawable/companionshipTimeBuyIcon.png", -1, -1)))
}

internal val Res.drawable.companionshipTimeRemainingIcon: DrawableResource by lazy {
  DrawableResource("drawable:companionshipTimeRemainingIcon", setOf(ResourceItem(setOf(), "${MD}drawable/companionshipTimeRemainingIcon.png", -1, -1)))
}

internal val Res.drawable.companionshipTimesettingBg: DrawableResource by lazy {
  DrawableResource("drawable:companionshipTimesettingBg", setOf(ResourceItem(setOf(), "${MD}drawable/companionshipTimesettingBg.png", -1, -1)))
}

internal val Res.drawable.companionship_time_buy_icon: DrawableResource by lazy {
  DrawableResource("drawable:companionship_time_buy_icon", setOf(ResourceItem(setOf(), "${MD}drawable/companionship_time_buy_icon.png", -1, -1)))
}

internal val Res.drawable.companionship_time_remaining_icon: DrawableResource by lazy {
  DrawableResource("drawable:companionship_time_remaining_icon", setOf(ResourceItem(setOf(), "${MD}drawable/companionship_time_remaining_icon.png", -1, -1)))
}

internal val Res.drawable.composeSleepTimeSettingDivider: DrawableResource by lazy {
  DrawableResource("drawable:composeSleepTimeSettingDivider", setOf(ResourceItem(setOf(), "${MD}drawable/composeSleepTimeSettingDivider.png", -1, -1)))
}

internal val Res.drawable.composeSleepTimeSettingTitle: DrawableResource by lazy {
  DrawableResource("drawable:composeSleepTimeSettingTitle", setOf(ResourceItem(setOf(), "${MD}drawable/composeSleepTimeSettingTitle.png", -1, -1)))
}

internal val Res.drawable.composeVoiceCallFreeBg: DrawableResource by lazy {
  DrawableResource("drawable:composeVoiceCallFreeBg", setOf(ResourceItem(setOf(), "${MD}drawable/composeVoiceCallFreeBg.png", -1, -1)))
}

internal val Res.drawable.compose_accompany_chat_bubbleLogin: DrawableResource by lazy {
  DrawableResource("drawable:compose_accompany_chat_bubbleLogin", setOf(ResourceItem(setOf(), "${MD}drawable/compose_accompany_chat_bubbleLogin.png", -1, -1)))
}

internal val Res.drawable.compose_accompany_chat_shadow: DrawableResource by lazy {
  DrawableResource("drawable:compose_accompany_chat_shadow", setOf(ResourceItem(setOf(), "${MD}drawable/compose_accompany_chat_shadow.png", -1, -1)))
}

internal val Res.drawable.compose_accompany_chat_tag: DrawableResource by lazy {
  DrawableResource("drawable:compose_accompany_chat_tag", setOf(ResourceItem(setOf(), "${MD}drawable/compose_accompany_chat_tag.png", -1, -1)))
}

internal val Res.drawable.compose_discovery_tab_double_bg: DrawableResource by lazy {
  DrawableResource("drawable:compose_discovery_tab_double_bg", setOf(ResourceItem(setOf(), "${MD}drawable/compose_discovery_tab_double_bg.png", -1, -1)))
}

internal val Res.drawable.compose_voice_call_close: DrawableResource by lazy {
  DrawableResource("drawable:compose_voice_call_close", setOf(ResourceItem(setOf(), "${MD}drawable/compose_voice_call_close.png", -1, -1)))
}

internal val Res.drawable.compose_voice_call_icon: DrawableResource by lazy {
  DrawableResource("drawable:compose_voice_call_icon", setOf(ResourceItem(setOf(), "${MD}drawable/compose_voice_call_icon.png", -1, -1)))
}

internal val Res.drawable.icBuyProp: DrawableResource by lazy {
  DrawableResource("drawable:icBuyProp", setOf(ResourceItem(setOf(), "${MD}drawable/icBuyProp.png", -1, -1)))
}

internal val Res.drawable.icDialogClose: DrawableResource by lazy {
  DrawableResource("drawable:icDialogClose", setOf(ResourceItem(setOf(), "${MD}drawable/icDialogClose.png", -1, -1)))
}

internal val Res.drawable.icDiamondSmall: DrawableResource by lazy {
  DrawableResource("drawable:icDiamondSmall", setOf(ResourceItem(setOf(), "${MD}drawable/icDiamondSmall.png", -1, -1)))
}

internal val Res.drawable.icPropDialogDivider: DrawableResource by lazy {
  DrawableResource("drawable:icPropDialogDivider", setOf(ResourceItem(setOf(), "${MD}drawable/icPropDialogDivider.png", -1, -1)))
}

internal val Res.drawable.icPropsAdd: DrawableResource by lazy {
  DrawableResource("drawable:icPropsAdd", setOf(ResourceItem(setOf(), "${MD}drawable/icPropsAdd.png", -1, -1)))
}

internal val Res.drawable.icPropsReduce: DrawableResource by lazy {
  DrawableResource("drawable:icPropsReduce", setOf(ResourceItem(setOf(), "${MD}drawable/icPropsReduce.png", -1, -1)))
}

internal val Res.drawable.ic_accompany_study_pause: DrawableResource by lazy {
  DrawableResource("drawable:ic_accompany_study_pause", setOf(ResourceItem(setOf(), "${MD}drawable/ic_accompany_study_pause.png", -1, -1)))
}

internal val Res.drawable.ic_activate_accomp_hum: DrawableResource by lazy {
  DrawableResource("drawable:ic_activate_accomp_hum", setOf(ResourceItem(setOf(), "${MD}drawable/ic_activate_accomp_hum.png", -1, -1)))
}

internal val Res.drawable.ic_activate_hum: DrawableResource by lazy {
  DrawableResource("drawable:ic_activate_hum", setOf(ResourceItem(setOf(), "${MD}drawable/ic_activate_hum.png", -1, -1)))
}

internal val Res.drawable.ic_close: DrawableResource by lazy {
  DrawableResource("drawable:ic_close", setOf(ResourceItem(setOf(), "${MD}drawable/ic_close.png", -1, -1)))
}

internal val Res.drawable.ic_edit_white: DrawableResource by lazy {
  DrawableResource("drawable:ic_edit_white", setOf(ResourceItem(setOf(), "${MD}drawable/ic_edit_white.png", -1, -1)))
}

internal val Res.drawable.ic_memory_empty: DrawableResource by lazy {
  DrawableResource("drawable:ic_memory_empty", setOf(ResourceItem(setOf(), "${MD}drawable/ic_memory_empty.png", -1, -1)))
}

internal val Res.drawable.ic_period_activate: DrawableResource by lazy {
  DrawableResource("drawable:ic_period_activate", setOf(ResourceItem(setOf(), "${MD}drawable/ic_period_activate.png", -1, -1)))
}

internal val Res.drawable.ic_period_inactive: DrawableResource by lazy {
  DrawableResource("drawable:ic_period_inactive", setOf(ResourceItem(setOf(), "${MD}drawable/ic_period_inactive.png", -1, -1)))
}

internal val Res.drawable.ic_voice_record_cancel: DrawableResource by lazy {
  DrawableResource("drawable:ic_voice_record_cancel", setOf(ResourceItem(setOf(), "${MD}drawable/ic_voice_record_cancel.png", -1, -1)))
}

internal val Res.drawable.ic_voice_record_status: DrawableResource by lazy {
  DrawableResource("drawable:ic_voice_record_status", setOf(ResourceItem(setOf(), "${MD}drawable/ic_voice_record_status.png", -1, -1)))
}

internal val Res.drawable.ic_wifi_disconnect: DrawableResource by lazy {
  DrawableResource("drawable:ic_wifi_disconnect", setOf(ResourceItem(setOf(), "${MD}drawable/ic_wifi_disconnect.png", -1, -1)))
}

internal val Res.drawable.ic_xiaoge_start: DrawableResource by lazy {
  DrawableResource("drawable:ic_xiaoge_start", setOf(ResourceItem(setOf(), "${MD}drawable/ic_xiaoge_start.png", -1, -1)))
}

internal val Res.drawable.intimacy_heart_icon: DrawableResource by lazy {
  DrawableResource("drawable:intimacy_heart_icon", setOf(ResourceItem(setOf(), "${MD}drawable/intimacy_heart_icon.png", -1, -1)))
}

internal val Res.drawable.play_page_mic_led: DrawableResource by lazy {
  DrawableResource("drawable:play_page_mic_led", setOf(ResourceItem(setOf(), "${MD}drawable/play_page_mic_led.png", -1, -1)))
}

internal val Res.drawable.propsBuyBtnBg: DrawableResource by lazy {
  DrawableResource("drawable:propsBuyBtnBg", setOf(ResourceItem(setOf(), "${MD}drawable/propsBuyBtnBg.png", -1, -1)))
}

internal val Res.drawable.snack_line_rst: DrawableResource by lazy {
  DrawableResource("drawable:snack_line_rst", setOf(ResourceItem(setOf(), "${MD}drawable/snack_line_rst.png", -1, -1)))
}

internal val Res.drawable.start_bt_icon: DrawableResource by lazy {
  DrawableResource("drawable:start_bt_icon", setOf(ResourceItem(setOf(), "${MD}drawable/start_bt_icon.png", -1, -1)))
}

internal val Res.drawable.time_info_icon: DrawableResource by lazy {
  DrawableResource("drawable:time_info_icon", setOf(ResourceItem(setOf(), "${MD}drawable/time_info_icon.png", -1, -1)))
}

internal val Res.drawable.time_separator: DrawableResource by lazy {
  DrawableResource("drawable:time_separator", setOf(ResourceItem(setOf(), "${MD}drawable/time_separator.png", -1, -1)))
}

internal val Res.drawable.titleUnderline: DrawableResource by lazy {
  DrawableResource("drawable:titleUnderline", setOf(ResourceItem(setOf(), "${MD}drawable/titleUnderline.png", -1, -1)))
}

internal val Res.drawable.track_point: DrawableResource by lazy {
  DrawableResource("drawable:track_point", setOf(ResourceItem(setOf(), "${MD}drawable/track_point.png", -1, -1)))
}

internal val Res.drawable.voice_call_buy_time: DrawableResource by lazy {
  DrawableResource("drawable:voice_call_buy_time", setOf(ResourceItem(setOf(), "${MD}drawable/voice_call_buy_time.png", -1, -1)))
}

internal val Res.drawable.voice_call_npc_divider: DrawableResource by lazy {
  DrawableResource("drawable:voice_call_npc_divider", setOf(ResourceItem(setOf(), "${MD}drawable/voice_call_npc_divider.png", -1, -1)))
}

internal val Res.drawable.voice_call_user_divider: DrawableResource by lazy {
  DrawableResource("drawable:voice_call_user_divider", setOf(ResourceItem(setOf(), "${MD}drawable/voice_call_user_divider.png", -1, -1)))
}

internal val Res.drawable.voice_record_bubble_bg: DrawableResource by lazy {
  DrawableResource("drawable:voice_record_bubble_bg", setOf(ResourceItem(setOf(), "${MD}drawable/voice_record_bubble_bg.png", -1, -1)))
}

internal val Res.drawable.voice_record_wave_bg: DrawableResource by lazy {
  DrawableResource("drawable:voice_record_wave_bg", setOf(ResourceItem(setOf(), "${MD}drawable/voice_record_wave_bg.png", -1, -1)))
}
