/*
 * Holds the parameters for the streaming rewrite request, whose path ends in rewriteStorySse. It
 * takes the same round, storyId, option, pid and userId as RewriteStoryApi, each set by a chained
 * setter that returns this. It declares no response Bean of its own.
 */
package com.example.chatbird.http.api.virtual

import com.hjq.http.config.IRequestApi

/**
 * 重写
 */
class RewriteStorySSEApi : IRequestApi {

    private var round: Int = 0
    private var storyId: Int = 0
    private var option: String = ""
    private var pid: String = ""
    private var userId: String = ""

    override fun getApi(): String {
        return "/virtual-person-api/story/rewriteStorySse"
    }

    fun setOption(option: String): RewriteStorySSEApi {
        this.option = option
        return this
    }

    fun setPid(pid: String): RewriteStorySSEApi {
        this.pid = pid
        return this
    }

    fun setRound(round: Int): RewriteStorySSEApi {
        this.round = round
        return this
    }

    fun setStoryId(storyId: Int): RewriteStorySSEApi {
        this.storyId = storyId
        return this
    }

    fun setUserId(userId: String): RewriteStorySSEApi {
        this.userId = userId
        return this
    }
}
