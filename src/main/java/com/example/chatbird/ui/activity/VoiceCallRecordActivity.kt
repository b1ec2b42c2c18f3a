/*
 * Shows the voice-call record screen for one virtual person, filled from the pid, mode and
 * duration extras that startRecord puts. The person's name is looked up once in onCreate, with an
 * empty string used when none is found. The close button finishes the activity, while the back
 * button only asks the view model to refresh.
 */
package com.example.chatbird.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import statusbar.StatusBarConfig
import app.core.AccountManager
import app.core.ViewModelLocator
import app.ui.screens.VoiceCallRecordScreen
import com.example.shared.config.EdgeToEdge
import com.example.shared.voicecall.VoiceCallRecordViewModel

class VoiceCallRecordActivity : ComponentActivity() {

    private val viewModel by lazy { VoiceCallRecordViewModel() }
    private var pid: String? = null
    private var voiceCallMode: Int = 0
    /**
     * Mode and duration default to 0 when their extras are missing.
     */
    private var duration: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        EdgeToEdge.enableEdgeToEdge(window)


        with(StatusBarConfig) {
            setEnabled(false)
            setUserId(AccountManager.getUserId2() ?: "")
            setUserToken(AccountManager.getUserToken() ?: "")
        }

        pid = intent.getStringExtra("pid")
        voiceCallMode = intent.getIntExtra("voice_call_mode", 0)
        duration = intent.getIntExtra("voice_call_duration", 0)


        val npcName = ViewModelLocator.getInstance().virtualViewModel.findVirtualPersonName(pid)

        setContent {
            // The Int mode is widened to Long because the screen's type parameter takes a Long.
            VoiceCallRecordScreen(
                userName = npcName ?: "",
                duration = duration,
                type = voiceCallMode.toLong(),
                viewModel = viewModel,
                onCloseClick = {
                    this@VoiceCallRecordActivity.finish()
                }
            )
        }


        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // Back does not finish the activity; finishing happens only through onCloseClick.
                override fun handleOnBackPressed() {
                    viewModel.emitRefresh()
                }
            }
        )

    }

    companion object {

        /**
         * mode and duration are nullable, and a null or missing value reads back as 0 in onCreate.
         */
        fun startRecord(context: Context, pid: String?, mode: Int?, duration: Int?) {
            val intent = Intent(context, VoiceCallRecordActivity::class.java).apply {
                putExtra("pid", pid)
                putExtra("voice_call_mode", mode)
                putExtra("voice_call_duration", duration)
            }
            context.startActivity(intent)
        }
    }
}
