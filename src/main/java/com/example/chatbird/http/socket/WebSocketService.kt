/*
 * An Android service that shows an ongoing notification and runs in the foreground on
 * ACTION_UPDATE_INFO, and stops itself on ACTION_STOP_SERVICE. The notification channel is created
 * in onCreate, which the system runs before the first onStartCommand, so the channel exists before
 * any notification uses CHANNEL_ID. The service cannot be bound. It is not restarted after the
 * system kills it.
 */
package com.example.chatbird.http.socket

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.imageutils.Logger
import com.example.chatbird.R

class WebSocketService: Service() {
    override fun onCreate() {
        super.onCreate()
        Logger.instance.debug(TAG, "onCreate: instance:$this")
        createNotificationChannel()
    }

    /**
     * Runs when the system's time limit for this foreground service type is reached. Stopping here
     * ends the service.
     */
    override fun onTimeout(startId: Int, fgsType: Int) {
        super.onTimeout(startId, fgsType)
        Logger.instance.debug(TAG, "onTimeout: instance:$this startId:$startId fgsType:$fgsType")
        stopSelf()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.instance.debug(TAG, "onStartCommand: instance:$this action:${intent?.action}")
        // A null or unknown action does nothing but still returns START_NOT_STICKY.
        when (intent?.action) {
            ACTION_UPDATE_INFO -> {
                val notification: Notification = NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle("消息服务已启动")
                    .setContentText("消息服务正在运行")
                    .setSmallIcon(R.drawable.chatbird)
                    .setOngoing(true)
                    .build()

                Logger.instance.debug(TAG, "onStartCommand: startForeground")
                // ONGOING_NOTIFICATION_ID must be non-zero, because startForeground rejects id 0.
                startForeground(ONGOING_NOTIFICATION_ID, notification)
            }
            ACTION_STOP_SERVICE -> {
                Logger.instance.debug(TAG, "onStartCommand: stopSelf")
                stopSelf()
            }
        }
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private fun createNotificationChannel() {
        // NotificationChannel exists only from API 26, and below that level notifications need no
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                "消息服务通知",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val manager = getSystemService(NotificationManager::class.java)
            manager?.createNotificationChannel(channel)
        }
    }

    companion object {
        const val TAG = "WebSocketService"
        const val CHANNEL_ID = "chatbird_channel"
        const val ONGOING_NOTIFICATION_ID = 1

        const val ACTION_UPDATE_INFO = "com.example.chatbird.http.socket.action.UPDATE_INFO"
        const val ACTION_STOP_SERVICE = "com.example.chatbird.http.socket.action.STOP_SERVICE"
    }
}
