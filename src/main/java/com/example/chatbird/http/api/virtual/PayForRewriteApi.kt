/*
 * Holds the pid, user id and story id for the pay-for-rewrite request, each set through a chaining
 * setter, and decodes a plain string data field.
 */
package com.example.chatbird.http.api.virtual

import com.example.chatbird.http.model.BaseResponse
import com.hjq.http.config.IRequestApi

class PayForRewriteApi : IRequestApi {
    override fun getApi(): String = "/virtual-person-api/story/payForRewrite"

    private var pid: String = ""

    private var userId: String = ""

    /**
     * Stays 0 until setStoryId is called.
     */
    private var storyId: Int = 0

    fun setPid(pid: String): PayForRewriteApi = apply { this.pid = pid }
    fun setStoryId(storyId: Int): PayForRewriteApi = apply { this.storyId = storyId }

    fun setUserId(userId: String): PayForRewriteApi = apply { this.userId = userId }

    class Bean : BaseResponse() {
        var data: String = ""
    }
}
