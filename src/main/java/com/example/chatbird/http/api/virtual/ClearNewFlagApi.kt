/*
 * Describes a request to clear the new flag on pictures. Each setter uses apply, so it returns
 * this same object and calls can be chained before getApi supplies the endpoint path.
 */
package com.example.chatbird.http.api.virtual

import com.example.chatbird.http.model.BaseResponse
import com.hjq.http.config.IRequestApi

/**
 * 清除新标记
 */
class ClearNewFlagApi : IRequestApi {
    /**
     * Every field starts empty, so any setter that is not called leaves its field at that default.
     */
    private var userId: String = ""
    fun setUserId(userId: String) = apply { this.userId = userId }

    private var url: String = ""
    fun setUrl(url: String) = apply { this.url = url }

    private var pid: String = ""
    fun setPid(pid: String) = apply { this.pid = pid }

    private var urls: List<String> = emptyList()
    fun setUrls(urls: List<String>) = apply { this.urls = urls }

    override fun getApi(): String = "/virtual-person-api/picture/clearNewFlag"

    class Bean : BaseResponse() {
        val data: String = ""
    }
}
