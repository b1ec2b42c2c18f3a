/*
 * Defines the request that rejects a pushed call: getApi supplies the endpoint path, RequestBody
 * mirrors the constructor's pid, pushId and optional userId, and Response wraps optional call
 * data.
 */
package com.example.chatbird.http.api

import com.example.chatbird.http.model.BaseResponse
import com.hjq.http.config.IRequestApi

/**
 * 拒绝主动电话接口
 */
class RejectPushCallApi(var userId: String? = null, val pid: String, val pushId: Int) : IRequestApi {

    override fun getApi(): String {
        return "/virtual-person-api/voiceCall/rejectPushCall"
    }

    data class RequestBody(
        val pid: String,
        val pushId: Int,
        val userId: String? = null,
    )

    data class Response(
        val data: Data? = null,
    ) : BaseResponse() {

        /**
         * Each field may be absent and then defaults to null.
         */
        data class Data(
            val callId: Int? = null,
            val freeDuration: Int? = null,
            val paidDuration: Int? = null,
        )
    }
}
