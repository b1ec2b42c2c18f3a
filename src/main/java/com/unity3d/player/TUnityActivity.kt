/*
 * Base activity that hosts a Unity player and forwards lifecycle callbacks, configuration changes
 * and input to it. onCreate passes the "unity" intent extra through
 * updateUnityCommandLineArguments, writes it back, and then gets the player from
 * UnityPlayerHolder. Each later call reaches the player through a null-safe call, so it does
 * nothing while no player exists. In that case the input handlers return false. onDestroy destroys
 * the player before calling super.
 */
package com.unity3d.player

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent

import androidx.databinding.ViewDataBinding

import com.example.chatbird.app.AppActivity
import com.example.chatbird.util.LogUtils
import com.gyf.immersionbar.ImmersionBar

abstract class TUnityActivity<VB : ViewDataBinding> : AppActivity<VB>(), IUnityPlayerLifecycleEvents {

    /**
     * Null until onCreate assigns it; every forwarding call goes through ?.
     */
    private var mUnityPlayer: UnityPlayer? = null

    companion object{
        private const val TAG = "TUnityActivity"
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only ACTION_MULTIPLE key events go straight to the player. Other key events take normal
        // dispatch, which reaches onKeyDown and onKeyUp below.
        if (event.action == KeyEvent.ACTION_MULTIPLE) return mUnityPlayer?.injectEvent(event) ?: false
        return super.dispatchKeyEvent(event)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogUtils.d(TAG, "onConfigurationChanged: $newConfig")
        mUnityPlayer?.configurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val commandLine = intent.getStringExtra("unity")
        val updatedCmdLine = updateUnityCommandLineArguments(commandLine)
        // A missing extra is stored back as an empty string, so after onCreate the extra is never
        // null.
        intent.putExtra("unity", updatedCmdLine ?: "")
        mUnityPlayer = UnityPlayerHolder.createUnityPlayer(this@TUnityActivity)
        ImmersionBar.showStatusBar(window)
    }


    /**
     * Returns its argument unchanged, so the extra keeps its incoming value.
     */
    fun updateUnityCommandLineArguments(
        cmdLine: String?
    ): String? {
        return cmdLine
    }

    override fun onDestroy() {
        // The player is destroyed before the activity's own teardown runs.
        mUnityPlayer?.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mUnityPlayer?.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Pause, then resume the player
        mUnityPlayer?.onPause()
        mUnityPlayer?.onResume()
    }

    override fun onStart() {
        super.onStart()
        mUnityPlayer?.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mUnityPlayer?.lowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Only TRIM_MEMORY_RUNNING_CRITICAL reaches the player as lowMemory; all other trim levels
        // are ignored here.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer?.lowMemory()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        LogUtils.d(TAG, "onWindowFocusChanged: $hasFocus")
        mUnityPlayer?.windowFocusChanged(hasFocus)
    }

    override fun onGenericMotionEvent(event: MotionEvent?): Boolean {
        // Returns false when no player exists, so the event counts as unhandled.
        return mUnityPlayer?.onGenericMotionEvent(event) ?: false
    }

    override fun onNewIntent(intent: Intent) {
        // Keep the latest intent on the activity and hand it to the player.
        super.onNewIntent(intent)
        setIntent(intent)
        mUnityPlayer?.newIntent(intent)
    }

    /**
     * Both player callbacks are accepted and ignored.
     */
    override fun onUnityPlayerQuitted() {
    }

    override fun onUnityPlayerUnloaded() {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return mUnityPlayer?.onKeyDown(keyCode, event) ?: false
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return mUnityPlayer?.onKeyUp(keyCode, event) ?: false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return mUnityPlayer?.onTouchEvent(event) ?: false
    }
}
