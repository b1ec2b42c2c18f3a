/*
 * Turns companion-mode UI actions into analytics events for three pages, one per AccompanyMode
 * value: talk, study and sleep. Methods that take a mode pick the page's screenName with an
 * exhaustive when, then route through the per-page trackTalkButton, trackStudyButton or
 * trackSleepButton helpers, or build popup maps directly. Page show and close calls feed
 * EventTracker's start/end timing, so each close must follow its show with the same mode to
 * produce a duration event.
 */
package app.analytics

import com.example.shared.accompany.AccompanyMode

/**
 * Companion陪伴模式埋点追踪器
 *
 * 根据事件类型自动选择正确的事件类型：
 * - Screen Events（页面级）：screenName + buttonName → Type B
 * - Window Events（弹窗级）：windowName + buttonName → Type A
 */
object CompanionModeTracker {

    // ========== Shared Screen Events ==========

    fun trackStudyPageShown() {
        EventTracker.startScreen("companion_mode_page_study")
    }

    fun trackSleepPageShown() {
        EventTracker.startScreen("companion_mode_page_sleep")
    }

    fun trackTalkPageShown() {
        EventTracker.startScreen("companion_mode_page_talk")
    }

    /**
     * Starts the duration clock for the page matching the mode; trackPageClosed must later receive
     * the same mode, since the clock is keyed by screenName.
     */
    fun trackPageShown(accompanyMode: AccompanyMode) {
        when (accompanyMode) {
            AccompanyMode.TalkMode -> trackTalkPageShown()
            AccompanyMode.StudyMode -> trackStudyPageShown()
            AccompanyMode.SleepMode -> trackSleepPageShown()
        }
    }

    fun trackTalkPageClosed() {
        EventTracker.endScreen("companion_mode_page_talk")
    }

    fun trackStudyPageClosed() {
        EventTracker.endScreen("companion_mode_page_study")
    }

    fun trackSleepPageClosed() {
        EventTracker.endScreen("companion_mode_page_sleep")
    }

    /**
     * Closing a mode whose page was never shown emits nothing, because EventTracker finds no start
     * time for that screenName.
     */
    fun trackPageClosed(accompanyMode: AccompanyMode) {
        when (accompanyMode) {
            AccompanyMode.TalkMode -> trackTalkPageClosed()
            AccompanyMode.StudyMode -> trackStudyPageClosed()
            AccompanyMode.SleepMode -> trackSleepPageClosed()
        }
    }

    fun trackVoiceButton() {
        // The voice and inspiration buttons here always log against the talk page, whatever mode
        // is active.
        trackTalkButton("voice_btn")
    }

    fun trackInspirationReplyButton() {
        trackTalkButton("inspiration_reply_btn")
    }

    fun trackVoiceSendButton() {
        trackTalkButton("voice_send_btn")
    }

    fun trackInspirationReplySendButton() {
        trackTalkButton("inspiration_reply_send_btn")
    }

    fun trackBgmVoiceButton(accompanyMode: AccompanyMode, isOn: Boolean) {
        // Example: isOn true in SleepMode gives buttonName "bgm_voice_btn_open" reported on the
        // sleep page.
        val buttonName = if (isOn) "bgm_voice_btn_open" else "bgm_voice_btn_close"
        when (accompanyMode) {
            AccompanyMode.TalkMode -> trackTalkButton(buttonName)
            AccompanyMode.StudyMode -> trackStudyButton(buttonName)
            AccompanyMode.SleepMode -> trackSleepButton(buttonName)
        }
    }

    fun trackGlobalVoiceButton(accompanyMode: AccompanyMode, isOn: Boolean) {
        // Same routing as the background-music toggle, with a global_voice prefix on the button
        // name.
        val buttonName = if (isOn) "global_voice_btn_open" else "global_voice_btn_close"
        when (accompanyMode) {
            AccompanyMode.TalkMode -> trackTalkButton(buttonName)
            AccompanyMode.StudyMode -> trackStudyButton(buttonName)
            AccompanyMode.SleepMode -> trackSleepButton(buttonName)
        }
    }

    fun trackExitCompanionModePopupShown(accompanyMode: AccompanyMode) {
        // The popup impression carries the current page's screenName, so the one exit popup is
        // told apart by mode.
        val screenName = when (accompanyMode) {
            AccompanyMode.TalkMode -> "companion_mode_page_talk"
            AccompanyMode.StudyMode -> "companion_mode_page_study"
            AccompanyMode.SleepMode -> "companion_mode_page_sleep"
        }
        EventTracker.sendTypeCEvent(
            mapOf(
                "screenName" to screenName,
                "windowName" to "exit_companion_mode_popup",
            ),
        )
    }

    fun trackExitCompanionModePopupButton(accompanyMode: AccompanyMode, isConfirmed: Boolean) {
        val screenName = when (accompanyMode) {
            AccompanyMode.TalkMode -> "companion_mode_page_talk"
            AccompanyMode.StudyMode -> "companion_mode_page_study"
            AccompanyMode.SleepMode -> "companion_mode_page_sleep"
        }
        // isConfirmed selects buttonName "yes" or "no"; the impression itself is logged separately
        // by trackExitCompanionModePopupShown.
        EventTracker.sendTypeAEvent(
            mapOf(
                "screenName" to screenName,
                "windowName" to "exit_companion_mode_popup",
                "buttonName" to if (isConfirmed) "yes" else "no",
            ),
        )
    }

    /**
     * Screen taps use the single name click_screen_btn on whichever page the mode selects.
     */
    fun trackClickScreen(accompanyMode: AccompanyMode) {
        when (accompanyMode) {
            AccompanyMode.TalkMode -> trackTalkButton("click_screen_btn")
            AccompanyMode.StudyMode -> trackStudyButton("click_screen_btn")
            AccompanyMode.SleepMode -> trackSleepButton("click_screen_btn")
        }
    }

    fun trackChangeAccompanyMode(oldAccompanyMode: AccompanyMode, newAccompanyMode: AccompanyMode) {
        // The button name describes the target mode while the screen is the page being left; for
        // example, switching from StudyMode to TalkMode logs "switch_mode_talk" on
        // companion_mode_page_study.
        val buttonName = when (newAccompanyMode) {
            AccompanyMode.TalkMode -> "switch_mode_talk"
            AccompanyMode.StudyMode -> "switch_mode_study"
            AccompanyMode.SleepMode -> "switch_mode_sleep"
        }
        // Passing the same mode for old and new still logs an event.
        when (oldAccompanyMode) {
            AccompanyMode.TalkMode -> trackTalkButton(buttonName)
            AccompanyMode.StudyMode -> trackStudyButton(buttonName)
            AccompanyMode.SleepMode -> trackSleepButton(buttonName)
        }
    }
    // ========== Talk Mode ==========

    fun trackTalkButton(value: String) {
        // Shared by every talk-page tap; value goes in unchanged as buttonName.
        EventTracker.sendTypeBEvent(
            mapOf(
                "screenName" to "companion_mode_page_talk",
                "buttonName" to value,
            ),
        )
    }

    // ========== Study Mode ==========

    fun trackStudyButton(value: String) {
        // Study-page counterpart of trackTalkButton, differing only in screenName.
        EventTracker.sendTypeBEvent(
            mapOf(
                "screenName" to "companion_mode_page_study",
                "buttonName" to value,
            ),
        )
    }

    // ========== Sleep Mode ==========

    fun trackSleepButton(value: String) {
        // Sleep-page counterpart; the sleep-only buttons below all route here.
        EventTracker.sendTypeBEvent(
            mapOf(
                "screenName" to "companion_mode_page_sleep",
                "buttonName" to value,
            ),
        )
    }

    // ========== Non-Windows Events ==========

    fun trackContinueButton() {
        trackSleepButton("continue_btn")
    }

    fun trackChangeStoryButton() {
        trackSleepButton("change_story_btn")
    }

    fun trackChangeStoryType(storyType: Int) {
        // The story type number is appended to the name; for example, storyType 2 gives
        // "change_story_type_btn_2".
        trackSleepButton("change_story_type_btn_$storyType")
    }

    // ========== Windows Events（弹窗） ==========

    /**
     * 时间设置弹窗显示 — Type C
     */
    fun trackSleepTimeSettingPopup() {
        // Only an impression; the choice made in this popup is logged by trackTimeSettingYes.
        EventTracker.sendTypeCEvent(
            mapOf(
                "screenName" to "companion_mode_page_sleep",
                "windowName" to "time_setting_popup",
            ),
        )
    }

    /**
     * 选择时间 — Type A
     */
    fun trackTimeSettingYes(time: Int) {
        // buttonName carries the selected time as an Int rather than a fixed label; for example,
        // time 30 sends buttonName 30.
        EventTracker.sendTypeAEvent(
            mapOf(
                "screenName" to "companion_mode_page_sleep",
                "windowName" to "time_setting_popup",
                "buttonName" to time,
            ),
        )
    }

    /**
     * 时长不足弹窗显示 — Type C
     */
    fun trackInsufficientTimePopupShown() {
        EventTracker.sendTypeCEvent(
            mapOf(
                "screenName" to "companion_mode_page_sleep",
                "windowName" to "insufficient_time_popup",
            ),
        )
    }

    /**
     * 时长不足弹窗 - 是 — Type A
     */
    fun trackInsufficientTimeYes() {
        // The three insufficient-time choices share screen and window, differing only in
        // buttonName yes, no or recharge.
        EventTracker.sendTypeAEvent(
            mapOf(
                "screenName" to "companion_mode_page_sleep",
                "windowName" to "insufficient_time_popup",
                "buttonName" to "yes",
            ),
        )
    }

    /**
     * 时长不足弹窗 - 否 — Type A
     */
    fun trackInsufficientTimeNo() {
        EventTracker.sendTypeAEvent(
            mapOf(
                "screenName" to "companion_mode_page_sleep",
                "windowName" to "insufficient_time_popup",
                "buttonName" to "no",
            ),
        )
    }

    /**
     * 时长不足弹窗 - 去充值 — Type A
     */
    fun trackInsufficientTimeRecharge() {
        EventTracker.sendTypeAEvent(
            mapOf(
                "screenName" to "companion_mode_page_sleep",
                "windowName" to "insufficient_time_popup",
                "buttonName" to "recharge",
            ),
        )
    }

    /**
     * 购买睡眠项目弹窗显示 — Type C
     */
    fun trackBuySleepItemWindowShown() {
        // Impression of the purchase window; the confirm tap is logged by trackBuySleepItem.
        EventTracker.sendTypeCEvent(
            mapOf(
                "screenName" to "companion_mode_page_sleep",
                "windowName" to "buy_companion_sleep_item_window",
            ),
        )
    }

    /**
     * 购买睡眠项目 — Type A
     */
    fun trackBuySleepItem(itemNumber: Int) {
        // The chosen itemNumber travels with buttonName "yes" in the same event.
        EventTracker.sendTypeAEvent(
            mapOf(
                "screenName" to "companion_mode_page_sleep",
                "windowName" to "buy_companion_sleep_item_window",
                "buttonName" to "yes",
                "itemNumber" to itemNumber,
            ),
        )
    }
}
