package callalert

import android.content.Context
import android.os.PowerManager
import com.example.shared.platform.PlatformContextProvider

/**
 * Turns the screen on and keeps it on while an incoming call alert shows. Needs the WAKE_LOCK
 * permission. acquire and release may each be called more than once.
 */
class ScreenWakeLock {
    private var wakeLock: PowerManager.WakeLock? = null

    @Suppress("DEPRECATION")
    fun acquire() {
        if (wakeLock?.isHeld == true) return
        val pm = PlatformContextProvider.getContext()
            .getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = pm.newWakeLock(
            PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
            "chatbird:call_alert"
        ).apply { acquire(60_000L) }
    }

    fun release() {
        wakeLock?.let { if (it.isHeld) it.release() }
        wakeLock = null
    }
}
