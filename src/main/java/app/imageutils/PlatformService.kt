/*
 * Creates a VibrationController from the given context at construction and forwards start and stop
 * calls to it.
 */
package app.imageutils

import android.content.Context
import com.example.shared.platform.VibrationController

class PlatformService(context: Context) {

    private var platformHelper: VibrationController? = null

    init {
        this.platformHelper = VibrationController(context)
    }

    fun start() {
        this.platformHelper?.startVibration()
    }

    fun stop() {
        this.platformHelper?.stopVibration()
    }
}
