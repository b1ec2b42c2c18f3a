/*
 * Describes a parameter-free request to the popularity-product endpoint; its Bean holds the reply
 * as a nullable list of products.
 */
package com.example.chatbird.http.api.member

import com.example.chatbird.http.model.BaseResponse
import com.hjq.http.config.IRequestApi

class GetPopularityProductApi : IRequestApi {
    override fun getApi(): String = "/virtual-person-api/userMember/getPopularityProduct"

    class Bean : BaseResponse() {
        var data: List<ProductDTO>? = null

        /**
         * Fields typed Any take whatever JSON value arrives and need a check or cast before use;
         * only currency, price, description, productIcon and productName have fixed types.
         */
        data class ProductDTO(
            val circleId: Any,
            val createTime: Any,
            val currency: Int,
            val description: String,
            val duration: Any,
            val enabled: Any,
            val firstIcon: Any,
            val givenQuantity: Any,
            val id: Any,
            val price: Int,
            val priority: Any,
            val productCode: Any,
            val productIcon: String,
            val productName: String,
            val quantity: Any,
            val type: Any,
            val updateTime: Any
        )
    }
}
