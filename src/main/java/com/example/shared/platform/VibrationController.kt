/*
 * Starts and stops a repeating vibration through the system Vibrator, with a flag tracking whether
 * this instance started one. startVibration does nothing if a vibration is already running, if
 * VIBRATE is not granted, or if no vibrator service exists. stopVibration cancels only when the
 * flag is set.
 */
package com.example.shared.platform

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

import androidx.core.content.ContextCompat

@Suppress("DEPRECATION")
class VibrationController(platformContext : Context) {
    private val context = platformContext
    /**
     * Entries alternate off and on, starting with off. Repeating from index 0 joins the last 500
     * ms on to the first 500 ms on after a 0 ms gap, so each cycle vibrates about 1000 ms and
     * rests 500 ms.
     */
    private val pattern = longArrayOf(0, 500, 500, 500)
    private var vibrating: Boolean = false
    fun hasVibratePermission()  : Boolean {
        val result = ContextCompat.checkSelfPermission(context, Manifest.permission.VIBRATE)
        return result == PackageManager.PERMISSION_GRANTED
    }
    fun startVibration() {
        if (vibrating) {
            return
        }
        if (!hasVibratePermission()) {
            return
        }
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        if (vibrator == null) {
            return
        }
        // The flag is set before vibrating, and the repeat index of 0 keeps the vibration going
        // until cancel.
        vibrating = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createWaveform(pattern, 0)
            )
        } else {
            vibrator.vibrate(pattern, 0)
        }
    }
    fun stopVibration() {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        if (vibrator == null) {
            return
        }
        // Only a vibration that this instance started is cancelled.
        if (!vibrating) {
            return
        }
        vibrator.cancel()
        vibrating = false
    }
}
