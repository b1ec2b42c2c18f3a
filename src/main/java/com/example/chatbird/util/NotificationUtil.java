/*
 * Creates notification channels and posts simple notifications. showNotification makes sure the
 * default channel exists on each call, then builds a notification that cancels itself when tapped.
 * It posts the notification only when POST_NOTIFICATIONS is granted, using a new id from a
 * process-wide counter each time.
 */
package com.example.chatbird.util;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.example.chatbird.R;

public class NotificationUtil {
    /**
     * Incremented before each post, so the first id is 1 and each notification gets its own id
     * instead of replacing the previous one; the counter starts again from 0 when the process
     * restarts.
     */
    private static int notificationId = 0;

    public static final String CHANNEL_ID_DEFAULT = "ChatBirdDefaultChannelID";
    public static final String CHANNEL_DESCRIPTION_DEFAULT = "ChatBird Notifications";
    public static final String CHANNEL_NAME_DEFAULT = "ChatBird";

    /**
     * 创建通知渠道
     */
    public static void createNotificationChannel(Context context, String channelId) {
        // 只有8.0以上才需要
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            NotificationChannel notificationChannel = new NotificationChannel(channelId,
                    CHANNEL_NAME_DEFAULT, NotificationManager.IMPORTANCE_DEFAULT);
            // The name and description are fixed; only the channel id comes from channelId.
            notificationChannel.setDescription(CHANNEL_DESCRIPTION_DEFAULT);
            NotificationManager mNotificationManager = context.getSystemService(NotificationManager.class);
            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(notificationChannel);
            }

        }
    }

    /**
     * 初始化OPPO普通推送通道
     */
    public static void initOppoDefaultChannel(Context context) {
        // Creates a second channel with the fixed id "chatbird_normal", separate from
        // CHANNEL_ID_DEFAULT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            NotificationChannel notificationChannel = new NotificationChannel("chatbird_normal",
                    "普通推送", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("普通推送");
            NotificationManager mNotificationManager = context.getSystemService(NotificationManager.class);
            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

    public static void showNotification(Context context, String title, String content) {
        // Runs on every call; creating a channel again with the same id does not add a second
        // channel.
        createNotificationChannel(context, CHANNEL_ID_DEFAULT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID_DEFAULT)
                .setContentTitle(title)
                .setContentText(content)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT).setSmallIcon(R.drawable.chatbird)
                .setAutoCancel(true);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Checked after the builder is made; when permission is denied the method returns
        // silently, nothing is posted, and the id counter does not change.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        notificationManager.notify(++notificationId, builder.build());
    }
}
