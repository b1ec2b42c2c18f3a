/*
 * Holds the legal document titles and their page URLs; each URL joins this host, a path and a t
 * parameter taken from the current time in milliseconds once, when the object is first
 * initialized.
 */
package com.example.chatbird.constants

object ProtocolConstants {

    /**
     * 隐私政策
     */
    const val TITLE_PRIVACY = "隐私政策"

    /**
     * 第三方信息共享清单
     */
    const val TITLE_THIRD_PARTY = "第三方信息共享清单"

    /**
     * 用户协议
     */
    const val TITLE_USER_AGREEMENT = "用户协议"

    /**
     * All five URL fields below are built from this value.
     */
    @JvmField val HOST = "https://www.protocol-host.example/m-app"

    /**
     * 用户协议
     */
    @JvmField val URL_USER_AGREEMENT = HOST + "/useragreement?t=" + System.currentTimeMillis()


    /**
     * 隐私政策
     */
    @JvmField val URL_PRIVACY = HOST + "/privacy?t=" + System.currentTimeMillis()

    /**
     * 第三方信息共享清单
     */
    @JvmField val URL_THIRD_PARTY = HOST + "/thirdparty?t=" + System.currentTimeMillis()

    /**
     * 人气介绍
     */
    @JvmField val URL_POPULARITY_INTRO = HOST + "/describe?t=" + System.currentTimeMillis()

    /**
     * 支付协议
     */
    @JvmField val URL_PAID_AGREEMENT = HOST + "/paymenttreaty?t=" + System.currentTimeMillis()
}
