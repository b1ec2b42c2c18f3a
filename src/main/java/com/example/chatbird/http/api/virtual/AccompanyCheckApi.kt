/*
 * Describes a check of whether accompanying is available for a pid. The reply's data is a Boolean
 * that starts as false and can be set only inside the class.
 */
package com.example.chatbird.http.api.virtual

import com.example.chatbird.http.model.BaseResponse
import com.hjq.http.config.IRequestApi

class AccompanyCheckApi : IRequestApi {
    private var pid: String? = null

    fun setPid(pid: String?) { this.pid = pid }
    fun getPid(): String? = pid
    override fun getApi(): String = "/virtual-person-api/accompany/checkAvailable"

    class AccompanyCheckBean : BaseResponse() {
        var data: Boolean = false
            private set
    }
}
