package com.ralsadex.conversion

import android.app.Application

import q1.a_2
import q1.p_2

object ByteDance : Conversion {
    private var appConfig = AppConfig()
    override fun init(context: Application) {
        // An exception during setup is printed and swallowed, so init does not throw it to the
        // caller.
        try {
            // A missing channel is passed as an empty string, not null.
            val c = appConfig.channel ?: ""
            val config = p_2(APP_ID, c)
            config.G0(0)
            config.C0(false)
            config.setAutoTrackEnabled(false)
            config.D0(appConfig.test)
            a_2.setEncryptAndCompress(true)
            config.B0(true)
            l1.a_2.b().c(context, a_2.c())
            a_2.e(context, config)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun savaAppConfig(test:Boolean, channel: String){
        appConfig.test = test
        appConfig.channel = CHANNEL
    }

}
