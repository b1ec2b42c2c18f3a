/*
 * Describes a request to buy a popularity item for a circle. The chained setters fill in the user,
 * circle and count, and getApi gives the endpoint path. Bean reads the reply's data as the same
 * Data type that GetBackpackApi.Bean uses.
 */
package com.example.chatbird.http.api.member

import com.example.chatbird.http.api.achievement.GetBackpackApi
import com.example.chatbird.http.model.BaseResponse
import com.hjq.http.config.IRequestApi

/**
 * 角色人气道具购买接口
 */
class PurchasePopularityPropApi : IRequestApi {
    /**
     * If a setter is not called, its field keeps the default shown here.
     */
    private var userId: String = ""
    private var circleId: Int = 0
    private var count: Int = 0

    fun setUserId(id: String): PurchasePopularityPropApi { this.userId = id; return this }
    fun setCircleId(id: Int): PurchasePopularityPropApi { this.circleId = id; return this }
    fun setCount(value: Int): PurchasePopularityPropApi { this.count = value; return this }


    override fun getApi(): String = "/virtual-person-api/equipment/purchasePopularityEquipment"

    class Bean : BaseResponse() {
        var data: GetBackpackApi.Bean.Data? = null
    }
}
