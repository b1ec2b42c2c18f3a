/*
 * Static holder that creates one UnityPlayer on first request and keeps it, with a
 * UnityScrollEvent, for later callers. createUnityPlayer ignores its context once a player exists;
 * destroy drops the player so the next call builds a new one. resume pauses before resuming, as
 * the activity's onResume does.
 */
package com.unity3d.player;

import android.content.Context;

public class UnityPlayerHolder {

    private static UnityPlayer unityPlayer;
    private static UnityScrollEvent unityScrollEvent;

    public static void setUnityScrollEvent(UnityScrollEvent unityScrollEvent) {
        UnityPlayerHolder.unityScrollEvent = unityScrollEvent;
    }

    public static UnityScrollEvent getUnityScrollEvent() {
        return unityScrollEvent;
    }

    public static UnityPlayer createUnityPlayer(Context context) {
        if (unityPlayer == null) {
            unityPlayer = new UnityPlayer(context);
        }
        return unityPlayer;
    }

    public static UnityPlayer getUnityPlayer() {
        return unityPlayer;
    }

    public static void resume() {
        if (unityPlayer != null) {
            unityPlayer.onPause();
            unityPlayer.onResume();
        }
    }

    public static void pause() {
        if (unityPlayer != null) {
            unityPlayer.onPause();
        }
    }

    public static void destroy() {
        if (unityPlayer != null) {
            unityPlayer.destroy();
            unityPlayer = null;
        }
    }
}
