package com.example.chatbird.util;

import android.media.MediaMetadataRetriever;
import android.util.Log;

import com.example.chatbird.app.AppApplication;

import java.io.File;
import java.io.IOException;

/**
 * Where chat audio is cached: the user's own voice messages (one mp3 per message) and, per
 * character message, a folder holding a text file with the TTS audio URL.
 */
public class AudioUtil {

    private static final String TAG = "AudioUtil";

    private static File dir(String... names) {
        File dir = AppApplication.requireInstance().getCacheDir();
        for (String name : names) {
            dir = new File(dir, name);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The user's recorded (mp3) voice message. */
    public static File getUserAudioCacheFile(String userId, String messageId) {
        return new File(dir("audio", "user", String.valueOf(userId)), messageId + ".mp3");
    }

    /** Folder that caches a character message's audio URL. */
    public static File getRoleCacheFileDir(String pid, String messageId) {
        return dir("audio", "role", String.valueOf(pid), String.valueOf(messageId));
    }

    /** The cached audio URL in that folder, or null when none is there. */
    public static String getRoleCacheFileString(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return null;
        }
        for (File file : files) {
            if (file.isFile() && file.getName().endsWith(".txt")) {
                try {
                    return FileUtil.readStringFromFile(file);
                } catch (IOException e) {
                    Log.e(TAG, "getRoleCacheFileString: " + e.getMessage());
                }
            }
        }
        return null;
    }

    /** Duration of the audio file in whole seconds, as shown beside a voice bubble. */
    public static String getAudioDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long seconds = millis == null ? 0 : Math.max(1, Math.round(Long.parseLong(millis) / 1000.0));
            return seconds + "\"";
        } catch (Exception e) {
            Log.e(TAG, "getAudioDuration: " + e.getMessage());
            return "0\"";
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
