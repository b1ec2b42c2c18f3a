/*
 * Shows the record screen for one companion session, identified by the "pid" and "accompanyId"
 * extras. onCreate configures the status bar, copies both extras and the looked-up person name
 * into a new AccompanyRecordViewModel, and then sets the content. Every close action from the
 * screen finishes the activity.
 */
package com.example.chatbird.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import app.core.AccountManager
import app.core.ViewModelLocator
import app.ui.screens.AccompanyRecordScreen
import com.example.shared.accompany.AccompanyApi
import com.example.shared.accompany.record.AccompanyRecordViewModel
import com.example.shared.config.EdgeToEdge
import statusbar.StatusBarConfig

class AccompanyRecordActivity : ComponentActivity() {

    companion object {
        /**
         * A Long? argument is stored as a boxed value, and a null id reads back as 0 in onCreate.
         */
        fun start(context: Context, pid: String?, accompanyId: Long?) {
            val intent = Intent(context, AccompanyRecordActivity::class.java).apply {
                putExtra("pid", pid)
                putExtra("accompanyId", accompanyId)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Created on first access in onCreate, with its own AccompanyApi for each activity instance.
     */
    private val accompanyRecordViewModel by lazy { createAccompanyRecordViewModel() }

    // Virtual person id
    private var pid: String? = null

    // accompanyId
    private var accompanyId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        EdgeToEdge.enableEdgeToEdge(window)

        StatusBarConfig.setEnabled(false)
        StatusBarConfig.setUserId(AccountManager.getUserId2() ?: "")
        StatusBarConfig.setUserToken(AccountManager.getUserToken() ?: "")

        // Get virtual person id
        pid = intent.getStringExtra("pid")
        // getLongExtra returns the default 0 when the extra is absent or was stored as null.
        accompanyId = intent.getLongExtra("accompanyId", 0)
        accompanyRecordViewModel.pid = pid
        // The name is looked up by pid in the shared virtualViewModel from ViewModelLocator.
        accompanyRecordViewModel.npcName = ViewModelLocator.getInstance().virtualViewModel.findVirtualPersonName(pid)
        // A missing or null id therefore reaches the view model as 0.
        accompanyRecordViewModel.accompanyId = accompanyId ?: 0

        setContent {
            content(this)
        }
    }

    @Composable
    private fun content(
         activity: AccompanyRecordActivity
    ) {
        AccompanyRecordScreen(
            activity.accompanyRecordViewModel,
            handleCloseAction = {
                handleClose(activity, it)
            }
        )
    }


    /**
     * The choice value is not inspected, so every close request finishes the page.
     */
    private fun handleClose(activity: AccompanyRecordActivity, choice: Int) {
        activity.finish()
    }


    private fun createAccompanyRecordViewModel(): AccompanyRecordViewModel {
        return AccompanyRecordViewModel(AccompanyApi())
    }
}
