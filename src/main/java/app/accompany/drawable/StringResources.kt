/*
 * Declares one string resource per key, each a lazily built StringResource that points into one
 * shared .cvr file by byte offset and size. Each entry follows the same pattern. A builder
 * function assembles the StringResource, and a top-level Lazy holds it so it is built once on
 * first read and then reused. For most keys, a ResStrings extension getter exposes the Lazy's
 * value. Nothing is read from the file here: the builders only record where each string lives, and
 * the Compose resources library loads the bytes when a string is resolved.
 */
package app.accompany.drawable

import generated.ResStrings
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * lazy with no mode argument is synchronized, so the builder runs once even under concurrent first
 * access, and every later read returns that same instance.
 */
val networkTip: Lazy<StringResource> = lazy {
  networkTipResource()
}

/**
 * The receiver is not used in the body; it only scopes the name, and each read returns the shared
 * networkTip instance.
 */
val ResStrings.getNetworkTip: StringResource
  get() = networkTip.value

/**
 * Returns a new StringResource on every call; go through networkTip to reuse the single cached
 * one.
 */
fun networkTipResource(): StringResource {
  // Despite the variable name, this is the resource id passed first to StringResource: the
  // "string:" prefix plus the key that goes second.
  val qualifiers: String = "string:network_tip"
  // Every entry in this file points at this same path, so each string is located only by its
  // offset and size within it.
  val resourcePath: String = "composeResources/chatbird.shared.generated.resources/values/strings.commonMain.cvr"
  // The item covers bytes 957 through 995 (957 + 39 - 1). The next range, opening_voice_call,
  // starts at 997, leaving one byte between them, as every adjacent pair of ranges here does.
  val offset: Long = 957L
  val size: Long = 39L
  // An empty qualifier set makes this the only, default variant, so it is chosen whatever the
  // locale, theme or density.
  return StringResource(qualifiers, "network_tip", setOf(ResourceItem(emptySet(), resourcePath, offset,
      size)))
}

val networkError: Lazy<StringResource> = lazy {
  networkErrorResource()
}

val ResStrings.getNetworkError: StringResource
  get() = networkError.value

fun networkErrorResource(): StringResource {
  val qualifiers: String = "string:network_error"
  val resourcePath: String = "composeResources/chatbird.shared.generated.resources/values/strings.commonMain.cvr"
  // Offsets follow key order, not declaration order: network_error at 809 comes right after
  // multi_line's range, which ends at 807 (654 + 154 - 1).
  val offset: Long = 809L
  val size: Long = 69L
  return StringResource(qualifiers, "network_error", setOf(ResourceItem(emptySet(), resourcePath, offset,
      size)))
}

/**
 * multiLine has no ResStrings getter, so callers read multiLine.value directly.
 */
val multiLine: Lazy<StringResource> = lazy {
  multiLineResource()
}

fun multiLineResource(): StringResource {
  val qualifiers: String = "string:multi_line"
  val resourcePath: String = "composeResources/chatbird.shared.generated.resources/values/strings.commonMain.cvr"
  val offset: Long = 654L
  // At 154 bytes this is the largest range declared here.
  val size: Long = 154L
  return StringResource(qualifiers, "multi_line", setOf(ResourceItem(emptySet(), resourcePath, offset,
      size)))
}

/**
 * Also without a ResStrings getter. Its range, 879 + 77, ends at byte 955, so network_tip begins
 * at 957.
 */
val networkRequestError: Lazy<StringResource> = lazy {
  networkRequestErrorResource()
}

fun networkRequestErrorResource(): StringResource {
  val qualifiers: String = "string:network_request_error"
  val resourcePath: String = "composeResources/chatbird.shared.generated.resources/values/strings.commonMain.cvr"
  val offset: Long = 879L
  val size: Long = 77L
  return StringResource(qualifiers, "network_request_error", setOf(ResourceItem(emptySet(), resourcePath,
      offset, size)))
}

val me: Lazy<StringResource> = lazy {
  meResource()
}

val ResStrings.getMe: StringResource
  get() = me.value

fun meResource(): StringResource {
  val qualifiers: String = "string:me"
  val resourcePath: String = "composeResources/chatbird.shared.generated.resources/values/strings.commonMain.cvr"
  val offset: Long = 639L
  // The smallest range here: 14 bytes from 639, ending at 652, just before multi_line at 654.
  val size: Long = 14L
  return StringResource(qualifiers, "me", setOf(ResourceItem(emptySet(), resourcePath, offset, size)))
}

val loading: Lazy<StringResource> = lazy {
  loadingResource()
}

val ResStrings.getLoading: StringResource
  get() = loading.value

fun loadingResource(): StringResource {
  val qualifiers: String = "string:loading"
  val resourcePath: String = "composeResources/chatbird.shared.generated.resources/values/strings.commonMain.cvr"
  val offset: Long = 611L
  val size: Long = 27L
  return StringResource(qualifiers, "loading", setOf(ResourceItem(emptySet(), resourcePath, offset, size)))
}

val listening: Lazy<StringResource> = lazy {
  listeningResource()
}

val ResStrings.getListening: StringResource
  get() = listening.value

fun listeningResource(): StringResource {
  val qualifiers: String = "string:listening"
  val resourcePath: String = "composeResources/chatbird.shared.generated.resources/values/strings.commonMain.cvr"
  val offset: Long = 581L
  val size: Long = 29L
  return StringResource(qualifiers, "listening", setOf(ResourceItem(emptySet(), resourcePath, offset, size)))
}

val interrupt: Lazy<StringResource> = lazy {
  interruptResource()
}

val ResStrings.getInterrupt: StringResource
  get() = interrupt.value

fun interruptResource(): StringResource {
  val qualifiers: String = "string:interrupt"
  val resourcePath: String = "composeResources/chatbird.shared.generated.resources/values/strings.commonMain.cvr"
  val offset: Long = 547L
  val size: Long = 33L
  return StringResource(qualifiers, "interrupt", setOf(ResourceItem(emptySet(), resourcePath, offset, size)))
}

val exit: Lazy<StringResource> = lazy {
  exitResource()
}

val ResStrings.getExit: StringResource
  get() = exit.value

fun exitResource(): StringResource {
  val qualifiers: String = "string:exit"
  val resourcePath: String = "composeResources/chatbird.shared.generated.resources/values/strings.commonMain.cvr"
  // exit, 444 + 20, ends at 463, so free_voice_call can begin at 465.
  val offset: Long = 444L
  val size: Long = 20L
  return StringResource(qualifiers, "exit", setOf(ResourceItem(emptySet(), resourcePath, offset, size)))
}

val thinking: Lazy<StringResource> = lazy {
  thinkingResource()
}

val ResStrings.getThinking: StringResource
  get() = thinking.value

fun thinkingResource(): StringResource {
  val qualifiers: String = "string:thinking"
  val resourcePath: String = "composeResources/chatbird.shared.generated.resources/values/strings.commonMain.cvr"
  // thinking starts at 1168, one byte past str_template's end (1091 + 76 - 1 = 1166).
  val offset: Long = 1168L
  val size: Long = 28L
  return StringResource(qualifiers, "thinking", setOf(ResourceItem(emptySet(), resourcePath, offset, size)))
}

val tryAgain: Lazy<StringResource> = lazy {
  tryAgainResource()
}

val ResStrings.getTryAgain: StringResource
  get() = tryAgain.value

fun tryAgainResource(): StringResource {
  val qualifiers: String = "string:try_again"
  val resourcePath: String = "composeResources/chatbird.shared.generated.resources/values/strings.commonMain.cvr"
  // try_again has the highest offset here; its range ends just before byte 1222, the furthest any
  // entry in this file reaches.
  val offset: Long = 1197L
  val size: Long = 25L
  return StringResource(qualifiers, "try_again", setOf(ResourceItem(emptySet(), resourcePath, offset, size)))
}

val reload: Lazy<StringResource> = lazy {
  reloadResource()
}

val ResStrings.getReload: StringResource
  get() = reload.value

fun reloadResource(): StringResource {
  val qualifiers: String = "string:reload"
  val resourcePath: String = "composeResources/chatbird.shared.generated.resources/values/strings.commonMain.cvr"
  val offset: Long = 1060L
  val size: Long = 30L
  return StringResource(qualifiers, "reload", setOf(ResourceItem(emptySet(), resourcePath, offset, size)))
}

val connecting: Lazy<StringResource> = lazy {
  connectingResource()
}

val ResStrings.getConnecting: StringResource
  get() = connecting.value

fun connectingResource(): StringResource {
  val qualifiers: String = "string:connecting"
  val resourcePath: String = "composeResources/chatbird.shared.generated.resources/values/strings.commonMain.cvr"
  // connecting's 30 bytes start at 413, one past click_top_switch_circle's end at 411.
  val offset: Long = 413L
  val size: Long = 30L
  return StringResource(qualifiers, "connecting", setOf(ResourceItem(emptySet(), resourcePath, offset,
      size)))
}

/**
 * No ResStrings getter; read clickTopSwitchCircle.value.
 */
val clickTopSwitchCircle: Lazy<StringResource> = lazy {
  clickTopSwitchCircleResource()
}

fun clickTopSwitchCircleResource(): StringResource {
  val qualifiers: String = "string:click_top_switch_circle"
  val resourcePath: String = "composeResources/chatbird.shared.generated.resources/values/strings.commonMain.cvr"
  val offset: Long = 345L
  val size: Long = 67L
  return StringResource(qualifiers, "click_top_switch_circle", setOf(ResourceItem(emptySet(), resourcePath,
      offset, size)))
}

/**
 * No ResStrings getter; read appName.value.
 */
val appName: Lazy<StringResource> = lazy {
  appNameResource()
}

fun appNameResource(): StringResource {
  val qualifiers: String = "string:app_name"
  val resourcePath: String = "composeResources/chatbird.shared.generated.resources/values/strings.commonMain.cvr"
  val offset: Long = 215L
  val size: Long = 44L
  return StringResource(qualifiers, "app_name", setOf(ResourceItem(emptySet(), resourcePath, offset, size)))
}

val aiGenerated: Lazy<StringResource> = lazy {
  aiGeneratedResource()
}

val ResStrings.getAiGenerated: StringResource
  get() = aiGenerated.value

fun aiGeneratedResource(): StringResource {
  val qualifiers: String = "string:ai_generated"
  val resourcePath: String = "composeResources/chatbird.shared.generated.resources/values/strings.commonMain.cvr"
  // ai_generated has the lowest offset here, 150; no entry in this file refers to bytes before it.
  val offset: Long = 150L
  val size: Long = 64L
  return StringResource(qualifiers, "ai_generated", setOf(ResourceItem(emptySet(), resourcePath, offset,
      size)))
}

val autoUseAccountVoiceCallTime: Lazy<StringResource> = lazy {
  autoUseAccountVoiceCallTimeResource()
}

val ResStrings.getAutoUseAccountVoiceCallTime: StringResource
  get() = autoUseAccountVoiceCallTime.value

fun autoUseAccountVoiceCallTimeResource(): StringResource {
  val qualifiers: String = "string:auto_use_account_voice_call_time"
  val resourcePath: String = "composeResources/chatbird.shared.generated.resources/values/strings.commonMain.cvr"
  // The 84-byte range runs from 260 to 343, leaving byte 344 before click_top_switch_circle at
  // 345.
  val offset: Long = 260L
  val size: Long = 84L
  return StringResource(qualifiers, "auto_use_account_voice_call_time", setOf(ResourceItem(emptySet(),
      resourcePath, offset, size)))
}

val openingVoiceCall: Lazy<StringResource> = lazy {
  openingVoiceCallResource()
}

val ResStrings.getOpeningVoiceCall: StringResource
  get() = openingVoiceCall.value

fun openingVoiceCallResource(): StringResource {
  val qualifiers: String = "string:opening_voice_call"
  val resourcePath: String = "composeResources/chatbird.shared.generated.resources/values/strings.commonMain.cvr"
  val offset: Long = 997L
  val size: Long = 62L
  return StringResource(qualifiers, "opening_voice_call", setOf(ResourceItem(emptySet(), resourcePath,
      offset, size)))
}

val freeVoiceCall: Lazy<StringResource> = lazy {
  freeVoiceCallResource()
}

val ResStrings.getFreeVoiceCall: StringResource
  get() = freeVoiceCall.value

fun freeVoiceCallResource(): StringResource {
  val qualifiers: String = "string:free_voice_call"
  val resourcePath: String = "composeResources/chatbird.shared.generated.resources/values/strings.commonMain.cvr"
  val offset: Long = 465L
  val size: Long = 43L
  return StringResource(qualifiers, "free_voice_call", setOf(ResourceItem(emptySet(), resourcePath, offset,
      size)))
}

/**
 * hello and strTemplate below have no ResStrings getter either; they are reached through their
 * Lazy values.
 */
val hello: Lazy<StringResource> = lazy {
  helloResource()
}

fun helloResource(): StringResource {
  val qualifiers: String = "string:hello"
  val resourcePath: String = "composeResources/chatbird.shared.generated.resources/values/strings.commonMain.cvr"
  val offset: Long = 509L
  val size: Long = 37L
  return StringResource(qualifiers, "hello", setOf(ResourceItem(emptySet(), resourcePath, offset, size)))
}

val strTemplate: Lazy<StringResource> = lazy {
  strTemplateResource()
}

fun strTemplateResource(): StringResource {
  val qualifiers: String = "string:str_template"
  val resourcePath: String = "composeResources/chatbird.shared.generated.resources/values/strings.commonMain.cvr"
  // Its range, 1091 to 1166, sits between reload's end at 1089 and thinking at 1168.
  val offset: Long = 1091L
  val size: Long = 76L
  return StringResource(qualifiers, "str_template", setOf(ResourceItem(emptySet(), resourcePath, offset,
      size)))
}
