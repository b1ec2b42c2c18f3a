/*
 * Describes the request for a circle's popularity progress: its endpoint path, a caller-set
 * circleId, and a Bean whose data lists levels, each pairing a popularity value with that level's
 * awards.
 */
package com.example.chatbird.http.api.achievement

import com.example.chatbird.http.model.BaseResponse
import com.hjq.http.config.IRequestApi

/**
 * 活跃度进度条
 */
class PopularityProgressApi : IRequestApi {
    /**
     * Inferred as Int and stays -1 unless setCircleId runs first.
     */
    private var circleId = -1
    override fun getApi(): String {
        return "/virtual-person-api/achievement/getProgress"
    }

    fun setCircleId(circleId: Int): PopularityProgressApi {
        this.circleId = circleId
        return this
    }


    class Bean : BaseResponse() {
        /**
         * Null means no list was provided.
         */
        var data: List<DataDTO>? = null

        data class DataDTO(
            val awards: List<Award>,
            val level: Int,
            val popularity: Int
        )

        /**
         * name, productCode and productIcon default to empty strings; count, pid and type must
         * always be given.
         */
        data class Award(
            val count: Int,
            val name: String = "",
            val pid: String,
            val productCode: String = "",
            val productIcon: String = "",
            val type: Int
        )
    }
}
