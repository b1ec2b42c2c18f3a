package com.example.shared.voicecall

import app.analytics.EventTracker

/**
 * Tracking of the voice call pages: the stay on the call record page (start on enter, end on
 * leave, sent by flush) and the end of a call with its figures.
 */
object VoiceCallTracker {
    private const val RECORD_SCREEN = "calling_record_page"
    private const val CALL_SCREEN = "calling_page"

    private var leftRecordPage = false

    fun onEnter() {
        leftRecordPage = false
        EventTracker.startScreen(RECORD_SCREEN)
    }

    fun onLeave() {
        leftRecordPage = true
    }

    /** Sends the record page's end event once the page was left. */
    fun flush() {
        if (leftRecordPage) {
            leftRecordPage = false
            EventTracker.endScreen(RECORD_SCREEN)
        }
    }

    fun trackCallEnd(callStarted: Int, pauseReason: String, freeCost: Int, paidCost: Int, paidRemainSeconds: Int, totalCost: Int) {
        EventTracker.endScreen(
            CALL_SCREEN,
            mapOf(
                "callStarted" to callStarted,
                "pauseReason" to pauseReason,
                "freeDuration" to freeCost,
                "paidDuration" to paidCost,
                "paidRemain" to paidRemainSeconds,
                "totalCost" to totalCost,
            ),
        )
    }
}
