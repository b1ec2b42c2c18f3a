/*
 * Builds a request for the user's backpack. The reply is read into Bean, which holds a nullable
 * list of items with product, type and value fields.
 */
package com.example.chatbird.http.api.achievement

import com.example.chatbird.http.model.BaseResponse
import com.hjq.http.config.IRequestApi

class GetBackpackApi : IRequestApi {
    /**
     * Stays -1 until setCircleId is called.
     */
    private var circleId: Int = -1

    override fun getApi(): String {
        return "/virtual-person-api/achievement/getBackpack"
    }

    /**
     * Returns this, so the circle id can be set in the same expression that creates the request.
     */
    fun setCircleId(circleId: Int): GetBackpackApi {
        this.circleId = circleId
        return this
    }

    class Bean : BaseResponse() {
        data class Data(
            val createTime: Int,
            val id: Int,
            val initialSync: Int,
            val name: String,
            val productCode: String,
            val productIcon: String,
            val productId: Int,
            val type: Int,
            val updateTime: Int,
            val userId: String,
            var value: Int = 0,
          val pid: String?,
            val description: String? = ""
        )

        /**
         * Null when the reply has no list.
         */
        var data: List<Data>? = null

    }

}
