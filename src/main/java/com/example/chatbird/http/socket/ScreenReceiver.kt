/*
 * Reacts to screen on and off broadcasts by sending commands to WebSocketService. Screen off asks
 * the service to run in the foreground, and screen on asks it to stop. Any other action, including
 * a null intent, is ignored.
 */
package com.example.chatbird.http.socket

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import app.imageutils.Logger

class ScreenReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        try {
            Logger.instance.debug(TAG, "onReceive: instance:$this action:${intent?.action}")
            when (intent?.action) {
                Intent.ACTION_SCREEN_OFF -> {
                    val serviceIntent = Intent(context, WebSocketService::class.java)
                    serviceIntent.action = WebSocketService.ACTION_UPDATE_INFO
                    // From API 26 startForegroundService is used, which obliges the service to
                    // call startForeground soon after. WebSocketService does so for this action.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(serviceIntent)
                    } else {
                        context.startService(serviceIntent)
                    }
                }
                Intent.ACTION_SCREEN_ON -> {
                    val serviceIntent = Intent(context, WebSocketService::class.java)
                    serviceIntent.action = WebSocketService.ACTION_STOP_SERVICE
                    context.startService(serviceIntent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.instance.debug(TAG, "onReceive: ${e.message}")
        }
    }

    companion object {
        const val TAG = "ScreenReceiver"
    }
}
