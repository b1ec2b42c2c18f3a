/*
 * Reports calling-page analytics: screen start and end, page button taps, popup impressions, popup
 * button choices and a final call-result summary. Each method builds a fixed-key map tagged with
 * screenName "calling_page" and hands it to EventTracker, which adds the common session parameters
 * before dispatch. The call result alone goes straight to AnalyticsDispatcher under its own event
 * id.
 */
package app.analytics

/**
 * Calling page tracking events
 */
object CallingTracker {

    // ========== Screen Events ==========

    fun startCallingPage() {
        // Records the start time under "calling_page"; endCallingPage reports a duration only if
        // this ran first, and a second call restarts the clock.
        EventTracker.startScreen("calling_page")
    }

    /**
     * Without a prior startCallingPage this emits nothing; after emitting, the start entry is
     * removed, so a repeated end is also dropped.
     */
    fun endCallingPage() {
        EventTracker.endScreen("calling_page")
    }

    // ========== Button Events (Type B) ==========

    fun tapCallButton(value: String) {
        EventTracker.sendTypeBEvent(
            mapOf(
                "screenName" to "calling_page",
                "buttonName" to value,
            ),
        )
    }

    /**
     * The three shortcuts differ only in the buttonName passed to tapCallButton.
     */
    fun tapCallCutButton() = tapCallButton("call_cut_btn")

    fun tapCallEndButton() = tapCallButton("call_end_btn")

    fun tapBuyDurationButton() = tapCallButton("buy_duration_btn")

    // ========== Window Events (Type C) ==========

    fun buyDurationPopupShown() {
        EventTracker.sendTypeCEvent(
            mapOf(
                "screenName" to "calling_page",
                "windowName" to "buy_calling_duration_popup",
            ),
        )
    }

    fun timeOutPopupShown() {
        EventTracker.sendTypeCEvent(
            mapOf(
                "screenName" to "calling_page",
                "windowName" to "time_out_popup",
            ),
        )
    }

    // ========== Popup Button Events (Type A) ==========

    fun buyDurationYes(itemNumber: Int) {
        EventTracker.sendTypeAEvent(
            mapOf(
                "screenName" to "calling_page",
                "windowName" to "buy_calling_duration_popup",
                "buttonName" to "yes",
                "itemNumber" to itemNumber,
            ),
        )
    }

    fun buyDurationNo() {
        EventTracker.sendTypeAEvent(
            mapOf(
                "screenName" to "calling_page",
                "windowName" to "buy_calling_duration_popup",
                "buttonName" to "no",
            ),
        )
    }

    fun timeOutYes() {
        EventTracker.sendTypeAEvent(
            mapOf(
                "screenName" to "calling_page",
                "windowName" to "time_out_popup",
                "buttonName" to "yes",
            ),
        )
    }

    fun timeOutNo() {
        EventTracker.sendTypeAEvent(
            mapOf(
                "screenName" to "calling_page",
                "windowName" to "time_out_popup",
                "buttonName" to "no",
            ),
        )
    }

    // ========== Other Events ==========

    fun trackCallResult(
        callState: Int,
        reason: String,
        callFreeDuration: Int,
        callPaidDuration: Int,
        remainingCallDuration: Int,
        expendDiamond: Int,
    ) {
        val extraParams = mapOf<String, Any>(
            "callState" to callState,
            "reason" to reason,
            "callFreeDuration" to callFreeDuration,
            "callPaidDuration" to callPaidDuration,
            "remainingCallDuration" to remainingCallDuration,
            "expendDiamond" to expendDiamond,
        )
        // Map plus keeps right-hand values on key clashes, so call fields would override any
        // common parameter of the same name.
        val params = EventTracker.getCommonParams() + extraParams
        // Dispatched directly with its own event id rather than through a typed EventTracker
        // sender.
        AnalyticsDispatcher.dispatch("35B96C189E", params)
    }
}
