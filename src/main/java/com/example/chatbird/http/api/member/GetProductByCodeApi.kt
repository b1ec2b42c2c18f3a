/*
 * Describes a request that looks up one product by its code: getApi gives the endpoint path,
 * setProductCode stores the code, and the nested Bean receives the reply. The setter returns the
 * same object so calls can be chained. Bean extends BaseResponse and adds a nullable data field
 * that holds the product's values.
 */
package com.example.chatbird.http.api.member

import com.example.chatbird.http.model.BaseResponse
import com.hjq.http.config.IRequestApi

/**
 * 商品详情
 */
class GetProductByCodeApi : IRequestApi {

    /**
     * Stays null until setProductCode is called.
     */
    private var productCode: String? = null
    fun setProductCode(productCode: String): GetProductByCodeApi { this.productCode = productCode; return this }

    override fun getApi(): String = "/virtual-person-api/userMember/getProductByCode"

    class Bean : BaseResponse() {
        var data: Data? = null
        data class Data(
            val circleId: Int,
            val createTime: Int,
            val currency: Int,
            val description: String,
            val duration: Int,
            val enabled: Int,
            val firstIcon: String,
            val givenQuantity: Int,
            val id: Int,
            val price: Int,
            val priority: Int,
            val productCode: String,
            val productIcon: String,
            val productName: String,
            val quantity: Int,
            val type: Int,
            val updateTime: Int
        )
    }
}
