/*
 * Carries the pid, user id, story id and a numeric status for the story-status report, each set
 * through a chaining setter, and decodes a string data field.
 */
package com.example.chatbird.http.api.virtual

import com.example.chatbird.http.model.BaseResponse
import com.hjq.http.config.IRequestApi

class ReportStoryStatusApi : IRequestApi {
    override fun getApi(): String = "/virtual-person-api/story/reportStoryStatus"

    private var pid: String = ""

    private var userId: String = ""

    private var storyId: Int = 0
    /**
     * A plain Int; its default of 0 equals the ordinal of LOCKED in StoryStatus.
     */
    private var status: Int = 0

    fun setPid(pid: String): ReportStoryStatusApi = apply { this.pid = pid }
    fun setStatus(status: Int): ReportStoryStatusApi = apply { this.status = status }
    fun setStoryId(storyId: Int): ReportStoryStatusApi = apply { this.storyId = storyId }

    fun setUserId(userId: String): ReportStoryStatusApi = apply { this.userId = userId }

    class Bean : BaseResponse() {
        var data: String = ""
    }

    /**
     * Four states in declared order, with ordinals 0 to 3.
     */
    enum class StoryStatus {
        LOCKED,     // 已锁定
        UNLOCKED,   // 已解锁
        READ,       // 已阅读
        REWRITTEN   // 已改写
    }

}
