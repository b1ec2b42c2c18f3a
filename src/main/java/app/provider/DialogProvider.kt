package app.provider

import android.content.Context
import com.example.chatbird.R
import com.example.chatbird.ui.dialog.DataBindingDialog

/** The teenage-mode dialogs shown over any screen. */
object DialogProvider {

    /** Suggests turning teenage mode on; back or a tap outside closes it. */
    @JvmStatic
    fun createTeenageModeDialog(context: Context): DataBindingDialog =
        DataBindingDialog(context, R.layout.dialog_enable_teenage_mode).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }

    /** Shown during teenage mode's protected hours, when chat is not available; it cannot be closed. */
    @JvmStatic
    fun createTeenModeDisableDialog(context: Context): DataBindingDialog =
        DataBindingDialog(context, R.layout.dialog_teenage_mode_time_limit)
}
