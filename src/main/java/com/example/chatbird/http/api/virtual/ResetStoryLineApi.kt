/*
 * Holds the pid and user id for the story-line reset request, each set through a chaining setter
 * that returns the same instance, and decodes a string data field.
 */
package com.example.chatbird.http.api.virtual

import com.example.chatbird.http.model.BaseResponse
import com.hjq.http.config.IRequestApi

class ResetStoryLineApi : IRequestApi {
    override fun getApi(): String = "/virtual-person-api/story/resetStoryLine"

    private var pid: String = ""

    private var userId: String = ""

    fun setPid(pid: String): ResetStoryLineApi = apply { this.pid = pid }

    fun setUserId(userId: String): ResetStoryLineApi = apply { this.userId = userId }

    class Bean : BaseResponse() {
        val data: String = ""
    }
}
