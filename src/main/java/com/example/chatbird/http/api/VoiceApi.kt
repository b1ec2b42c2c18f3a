/*
 * Builds a request that sets the user's voice switch from voiceSwitch, and reads a reply whose
 * data is a nullable string.
 */
package com.example.chatbird.http.api

import com.example.chatbird.http.model.BaseResponse
import com.hjq.http.config.IRequestApi

/**
 * 语音匹配开关
 */
class VoiceApi : IRequestApi {

    var voiceSwitch: Int = 0 // 开关

    override fun getApi(): String {
        return "/virtual-person-api/user/setVoiceSwitch"
    }

    data class VoiceModel(
        val data: String?, ) : BaseResponse()
}
