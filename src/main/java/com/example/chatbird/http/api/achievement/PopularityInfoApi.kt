/*
 * Describes the request for a circle's popularity details: the endpoint path, a circleId the
 * caller sets, and the Bean shape of the reply, whose data holds level, score range, title, a
 * figure URL and sub-entries each tagged with a dimension string.
 */
package com.example.chatbird.http.api.achievement

import com.example.chatbird.http.model.BaseResponse
import com.hjq.http.config.IRequestApi

/**
 * 获取活跃度
 */
class PopularityInfoApi : IRequestApi {
    /**
     * Stays -1 until setCircleId is called, and nothing in this class rejects that default.
     */
    private var circleId: Int = -1
    override fun getApi(): String {
        return "/virtual-person-api/achievement/getPopularity"
    }

    /**
     * Returns this same instance, so the id can be set while building the request in one
     * expression.
     */
    fun setCircleId(circleId: Int): PopularityInfoApi {
        this.circleId = circleId
        return this
    }

    class Bean : BaseResponse() {
        /**
         * Null until filled in; the private setter lets callers read it but not assign it, so
         * readers must null-check.
         */
        var data: Data? = null
            private set


        data class Data(
            val popularity: Int,
            val minScore: Int,
            val maxScore: Int,
            val circleId: Int,
            val level: Int,
            val figureUrl: String,
            val subPopularityList: List<SubPopularity>,
            val title: String
        )

        data class SubPopularity(
            val circleId: Int,
            val createTime: Int,
            val dimension: String,
            val id: Int,
            val popularity: Int,
            val updateTime: Int,
            val userId: String
        )

    }
}
