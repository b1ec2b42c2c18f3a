/*
 * Turns companion-mode UI actions into analytics events by building screenName, buttonName and
 * windowName maps and passing them to EventLogger. Three screen names tie every event to the talk,
 * study or sleep page, one per AccompanyMode. Several mode-dependent methods branch to the
 * per-mode button helpers. Page enter and leave calls go through EventLogger's duration map, so
 * trackScreenLeave for a mode reports only after a trackScreenEnter for the same mode. The object
 * holds no state of its own.
 */
package app.companion.tracking

import com.example.shared.accompany.AccompanyMode

/**
 * 陪伴模式埋点事件追踪器。
 */
object CompanionTracker {

    /** 各模式页面的 screenName */
    private const val NS = "companion_mode_page_study"
    private const val NT = "companion_mode_page_talk"
    private const val NS_SLEEP = "companion_mode_page_sleep"

    /**
     * Each button helper sends a button-click event whose screenName pins it to one mode's page,
     * and it passes value through unchanged as buttonName.
     */
    fun trackTalkButton(value: String) { EventLogger.sendButtonClick(mapOf("screenName" to NT, "buttonName" to value)) }
    fun trackStudyButton(value: String) { EventLogger.sendButtonClick(mapOf("screenName" to NS, "buttonName" to value)) }
    fun trackSleepButton(value: String) { EventLogger.sendButtonClick(mapOf("screenName" to NS_SLEEP, "buttonName" to value)) }

    // ==================== 生命周期事件 ====================
    fun trackScreenEnter(accompanyMode: AccompanyMode) {
        // Starts the mode's page timer in EventLogger and sends that page's screen-view event.
        when (accompanyMode) {
            AccompanyMode.TalkMode -> startTalkPage()
            AccompanyMode.StudyMode -> startStudyPage()
            AccompanyMode.SleepMode -> startSleepPage()
        }
    }

    fun trackScreenLeave(accompanyMode: AccompanyMode) {
        // Reports the stay on the mode's page, but nothing is sent if that page was never entered
        // or was already left.
        when (accompanyMode) {
            AccompanyMode.TalkMode -> endTalkPage()
            AccompanyMode.StudyMode -> endStudyPage()
            AccompanyMode.SleepMode -> endSleepPage()
        }
    }

    fun trackModeSwitch(oldAccompanyMode: AccompanyMode, newAccompanyMode: AccompanyMode) {
        // The button is named after the target mode, while the screenName comes from the mode
        // being left. For example, Talk to Sleep logs screenName companion_mode_page_talk with
        // buttonName switch_mode_sleep.
        val switchBtn = when (newAccompanyMode) {
            AccompanyMode.TalkMode -> "switch_mode_talk"
            AccompanyMode.StudyMode -> "switch_mode_study"
            AccompanyMode.SleepMode -> "switch_mode_sleep"
        }
        // Equal old and new modes are not filtered out. Study to Study still logs
        // switch_mode_study on the study page.
        when (oldAccompanyMode) {
            AccompanyMode.TalkMode -> trackTalkButton(switchBtn)
            AccompanyMode.StudyMode -> trackStudyButton(switchBtn)
            AccompanyMode.SleepMode -> trackSleepButton(switchBtn)
        }
    }

    fun trackExitModePopupView(accompanyMode: AccompanyMode) {
        // Maps the mode to its page name so the popup view is attributed to the page it opened on.
        val s = when (accompanyMode) {
            AccompanyMode.TalkMode -> NT
            AccompanyMode.StudyMode -> NS
            AccompanyMode.SleepMode -> NS_SLEEP
        }
        EventLogger.sendPopupView(mapOf("screenName" to s, "windowName" to "exit_companion_mode_popup"))
    }

    fun trackExitModePopupConfirm(accompanyMode: AccompanyMode, isConfirm: Boolean) {
        val s = when (accompanyMode) {
            AccompanyMode.TalkMode -> NT
            AccompanyMode.StudyMode -> NS
            AccompanyMode.SleepMode -> NS_SLEEP
        }
        // isConfirm picks buttonName yes or no. The windowName matches the one sent by
        // trackExitModePopupView, so the view and the click can be paired.
        EventLogger.sendPopupClick(
            mapOf("screenName" to s, "windowName" to "exit_companion_mode_popup", "buttonName" to if (isConfirm) "yes" else "no")
        )
    }

    /**
     * These buttons are logged on the talk page only, and each fixed name is used as buttonName.
     */
    fun trackVoiceButton() = trackTalkButton("voice_btn")
    fun trackInspirationReplyButton() = trackTalkButton("inspiration_reply_btn")
    fun trackVoiceSendButton() = trackTalkButton("voice_send_btn")
    fun trackInspirationReplySendButton() = trackTalkButton("inspiration_reply_send_btn")
    fun trackBgmVoiceToggle(accompanyMode: AccompanyMode, isOpen: Boolean) {
        // isOpen picks the _open or _close suffix and the mode picks the page. For example, Study
        // with isOpen false sends bgm_voice_btn_close on companion_mode_page_study.
        val btn = if (isOpen) "bgm_voice_btn_open" else "bgm_voice_btn_close"
        when (accompanyMode) {
            AccompanyMode.TalkMode -> trackTalkButton(btn)
            AccompanyMode.StudyMode -> trackStudyButton(btn)
            AccompanyMode.SleepMode -> trackSleepButton(btn)
        }
    }
    /**
     * Same pattern as the background-music toggle, but with the global_voice_btn names.
     */
    fun trackGlobalVoiceToggle(accompanyMode: AccompanyMode, isOpen: Boolean) {
        val btn = if (isOpen) "global_voice_btn_open" else "global_voice_btn_close"
        when (accompanyMode) {
            AccompanyMode.TalkMode -> trackTalkButton(btn)
            AccompanyMode.StudyMode -> trackStudyButton(btn)
            AccompanyMode.SleepMode -> trackSleepButton(btn)
        }
    }

    // ==================== 睡眠模式埋点 ====================

    fun trackContinueButton() = trackSleepButton("continue_btn")
    /**
     * Every mode sends the same buttonName click_screen_btn, so only the screenName tells the
     * modes apart.
     */
    fun trackScreenClick(accompanyMode: AccompanyMode) {
        when (accompanyMode) {
            AccompanyMode.TalkMode -> trackTalkButton("click_screen_btn")
            AccompanyMode.StudyMode -> trackStudyButton("click_screen_btn")
            AccompanyMode.SleepMode -> trackSleepButton("click_screen_btn")
        }
    }
    /**
     * Sleep-page popup view; the confirm event below reuses the same windowName.
     */
    fun trackSleepTimeSettingPopupView() { EventLogger.sendPopupView(mapOf("screenName" to NS_SLEEP, "windowName" to "time_setting_popup")) }
    fun trackTimeSettingPopupConfirm(buttonValue: Int) {
        // buttonValue is put in as the raw Int, so buttonName here is a number rather than a
        // string. For example, 30 is sent as 30.
        EventLogger.sendPopupClick(mapOf("screenName" to NS_SLEEP, "windowName" to "time_setting_popup", "buttonName" to buttonValue))
    }

    // ==================== 开始/进入页面 ====================

    fun startSleepPage() { EventLogger.enterScreen(NS_SLEEP) }

    /**
     * This popup has three outcomes, yes, recharge and no, and each is sent by one method below
     * under the same windowName.
     */
    fun trackInsufficientTimePopupView() {
        EventLogger.sendPopupView(mapOf("screenName" to NS_SLEEP, "windowName" to "insufficient_time_popup"))
    }

    /**
     * Only records the start time and sends a screen view; the matching end call is needed for the
     * duration event.
     */
    fun startStudyPage() { EventLogger.enterScreen(NS) }

    fun startTalkPage() { EventLogger.enterScreen(NT) }

    fun trackInsufficientTimeConfirm() {
        EventLogger.sendPopupClick(mapOf("screenName" to NS_SLEEP, "windowName" to "insufficient_time_popup", "buttonName" to "yes"))
    }

    fun trackInsufficientTimeRecharge() {
        EventLogger.sendPopupClick(mapOf("screenName" to NS_SLEEP, "windowName" to "insufficient_time_popup", "buttonName" to "recharge"))
    }

    fun trackInsufficientTimeCancel() {
        EventLogger.sendPopupClick(mapOf("screenName" to NS_SLEEP, "windowName" to "insufficient_time_popup", "buttonName" to "no"))
    }
    /**
     * The purchase window is logged on the sleep page. Its confirm adds itemNumber alongside
     * buttonName yes, passing the number as given.
     */
    fun trackBuySleepItemView() { EventLogger.sendPopupView(mapOf("screenName" to NS_SLEEP, "windowName" to "buy_companion_sleep_item_window")) }
    fun trackBuySleepItemConfirm(itemNumber: Int) {
        EventLogger.sendPopupClick(mapOf("screenName" to NS_SLEEP, "windowName" to "buy_companion_sleep_item_window", "buttonName" to "yes", "itemNumber" to itemNumber))
    }
    fun trackChangeStoryButton() = trackSleepButton("change_story_btn")
    /**
     * The type is appended to the button name, so type 2 yields change_story_type_btn_2.
     */
    fun trackChangeStoryType(type: Int) = trackSleepButton("change_story_type_btn_$type")

    /**
     * Ending a page that was not started sends nothing, because EventLogger.leaveScreen returns
     * when no start time is stored.
     */
    fun endSleepPage() { EventLogger.leaveScreen(NS_SLEEP) }

    fun endStudyPage() { EventLogger.leaveScreen(NS) }

    fun endTalkPage() { EventLogger.leaveScreen(NT) }
}
