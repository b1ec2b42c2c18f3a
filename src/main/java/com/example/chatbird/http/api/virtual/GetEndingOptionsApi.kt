/*
 * Requests the ending options for a pid and decodes them as the same Ending type the story-line
 * response uses, defaulting to an empty list.
 */
package com.example.chatbird.http.api.virtual

import com.example.chatbird.http.model.BaseResponse
import com.hjq.http.config.IRequestApi

class GetEndingOptionsApi : IRequestApi {
    override fun getApi(): String = "/virtual-person-api/story/getEndingOptions"
    private var pid: String = ""

    fun setPid(pid: String): GetEndingOptionsApi = apply { this.pid = pid }

    class Bean : BaseResponse() {
        var data: List<GetStoryLineApi.Bean.Ending> = listOf()
    }
}
