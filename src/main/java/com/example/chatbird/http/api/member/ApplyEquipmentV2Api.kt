/*
 * Describes a request to the apply-equipment v2 endpoint: callers fill its parameters through
 * chained setters, and the nested Bean models the reply with a count, a list of attribute effects
 * and error fields.
 */
package com.example.chatbird.http.api.member

import com.example.chatbird.http.model.BaseResponse
import com.hjq.http.config.IRequestApi

class ApplyEquipmentV2Api : IRequestApi {
    override fun getApi(): String = "/virtual-person-api/equipment/applyEquipment/v2"

    /**
     * Unset fields keep these defaults, zero or an empty string.
     */
    private var circleId: Int = 0
    private var count: Int = 0
    private var equipmentId: Int = 0
    private var pid: String = ""
    private var userId: String = ""

    /**
     * Each setter returns this same instance via apply, so calls can be chained.
     */
    fun setCircleId(circleId: Int) = apply { this.circleId = circleId }
    fun setCount(count: Int) = apply { this.count = count }
    fun setEquipmentId(equipmentId: Int) = apply { this.equipmentId = equipmentId }
    fun setPid(id: String) = apply { this.pid = id }
    fun setUserId(id: String) = apply { this.userId = id }

    class Bean : BaseResponse() {
        var data: Data? = null

        data class Data(
            val count: Int,
            val effects: List<Effect>,
            val errorCode: String,
            val errorMessage: String
        )

        data class Effect(
            val attribute: String,
            val delta: Int,
            val message: String,
            val icon: String
        )
    }
}
