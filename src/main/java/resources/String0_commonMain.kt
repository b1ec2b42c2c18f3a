@file:OptIn(InternalResourceApi::class)

package resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val MD: String = "composeResources/resources/"

internal val Res.string.autoUseAccountVoiceCallTime: StringResource by lazy {
  StringResource("string:autoUseAccountVoiceCallTime", "autoUseAccountVoiceCallTime", setOf(ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 10, 75)))
}

internal val Res.string.connecting: StringResource by lazy {
  StringResource("string:connecting", "connecting", setOf(ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 86, 58)))
}

internal val Res.string.freeVoiceCall: StringResource by lazy {
  StringResource("string:freeVoiceCall", "freeVoiceCall", setOf(ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 145, 61)))
}

internal val Res.string.interrupt: StringResource by lazy {
  StringResource("string:interrupt", "interrupt", setOf(ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 207, 57)))
}

internal val Res.string.listening: StringResource by lazy {
  StringResource("string:listening", "listening", setOf(ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 265, 57)))
}

internal val Res.string.thinking: StringResource by lazy {
  StringResource("string:thinking", "thinking", setOf(ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 323, 56)))
}

internal val Res.string.voice_call_loading: StringResource by lazy {
  StringResource("string:voice_call_loading", "voice_call_loading", setOf(ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 380, 66)))
}

internal val Res.string.voice_call_me: StringResource by lazy {
  StringResource("string:voice_call_me", "voice_call_me", setOf(ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 447, 61)))
}

internal val Res.string.voice_call_network_error: StringResource by lazy {
  StringResource("string:voice_call_network_error", "voice_call_network_error", setOf(ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 509, 72)))
}

internal val Res.string.voice_call_network_error_cancel: StringResource by lazy {
  StringResource("string:voice_call_network_error_cancel", "voice_call_network_error_cancel", setOf(ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 582, 79)))
}

internal val Res.string.voice_call_network_error_confirm: StringResource by lazy {
  StringResource("string:voice_call_network_error_confirm", "voice_call_network_error_confirm", setOf(ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 662, 80)))
}

internal val Res.string.voice_call_tip: StringResource by lazy {
  StringResource("string:voice_call_tip", "voice_call_tip", setOf(ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 743, 62)))
}
