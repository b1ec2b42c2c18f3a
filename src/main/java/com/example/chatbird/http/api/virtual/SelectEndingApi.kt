/*
 * Builds the request that picks a story ending. Chained setters fill endingId, userId, pid and
 * storyId, each returning this, and getApi returns the selectEnding path.
 */
package com.example.chatbird.http.api.virtual

import com.example.chatbird.http.model.BaseResponse
import com.hjq.http.config.IRequestApi

class SelectEndingApi : IRequestApi {

    private var endingId: Int = 0
    private var userId: String = ""
    private var pid: String = ""
    private var storyId: Int = 0

    override fun getApi() = "/virtual-person-api/story/selectEnding"

    fun setEndingId(endingId: Int): SelectEndingApi {
        this.endingId = endingId
        return this
    }

    fun setPid(pid: String): SelectEndingApi {
        this.pid = pid
        return this
    }

    fun setStoryId(storyId: Int): SelectEndingApi {
        this.storyId = storyId
        return this
    }

    fun setUserId(userId: String): SelectEndingApi {
        this.userId = userId
        return this
    }

    class Bean : BaseResponse() {
        /**
         * Reuses the Ending type from GetStoryLineApi for the returned ending, and stays null when
         * the reply has no data.
         */
        var data: GetStoryLineApi.Bean.Ending? = null
    }
}
