/*
 * Wraps SDK setup for conversion tracking behind the Conversion interface. savaAppConfig stores
 * the test flag and channel in a private AppConfig, and init reads them once to build an
 * InitConfig before starting BDConvert and AppLog. So savaAppConfig must run before init for its
 * values to apply.
 */
package com.ralsadex.conversion

import android.app.Application

import com.bytedance.ads.convert.BDConvert
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig

object ByteDance : Conversion {
    /**
     * Private, so only savaAppConfig changes it; the defaults are a null channel and test false.
     */
    private var appConfig = AppConfig()
    override fun init(context: Application) {
        try {
            // A null channel falls back to an empty string.
            val channel = appConfig.channel ?: ""
            val config = InitConfig(APP_ID, channel)
            config.setUriConfig(0)
            config.setImeiEnable(false)
            config.setAutoTrackEnabled(false)
            // SDK logging follows the test flag, so it is off unless savaAppConfig passed true.
            config.setLogEnable(appConfig.test)
            AppLog.setEncryptAndCompress(true)
            config.setAbEnable(true)
            BDConvert.getInstance().init(context, AppLog.getInstance())
            AppLog.init(context, config)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun savaAppConfig(test:Boolean, channel: String){
        appConfig.test = test
        appConfig.channel = channel
    }

}
