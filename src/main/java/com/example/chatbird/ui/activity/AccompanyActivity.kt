/*
 * Hosts the Compose companion screen for one virtual person, whose id arrives as the "pid" extra,
 * and connects the screen's purchase requests to a native diamond-mall dialog. onCreate sets up
 * the status bar and page config, then pushes the pid and the looked-up name into the view models.
 * It also registers a RouteUtils callback that stores the screen's result sender and opens the
 * dialog, and then sets the content. When the dialog reports a payment, PayResultHandler dismisses
 * it and answers the stored sender with 1 for status 0 and 0 otherwise. onDestroy calls
 * RouteUtils.resetCallbacks, which pairs with the registration made in onCreate.
 */
package com.example.chatbird.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import app.core.AccountManager
import app.core.ViewModelLocator
import app.imageutils.RouteUtils
import app.ui.screens.AccompanyScreen
import com.example.chatbird.ui.dialog.settings.DiamondMallDialogHolder
import com.example.chatbird.ui.dialog.settings.PaymentChooseDialogHolder
import com.example.shared.accompany.AccompanyApi
import com.example.shared.accompany.AccompanyViewModel
import com.example.shared.accompany.VirtualPersonClient
import com.example.shared.accompany.VoiceViewModel
import com.example.shared.accompany.record.AudioViewModel
import com.example.shared.config.EdgeToEdge
import com.example.shared.config.Page
import com.example.shared.config.PageConfig
import com.example.shared.config.ViewModelHolder
import com.example.shared.member.MemberViewModel
import com.example.shared.platform.AudioPermissionRequester
import com.ralsadex.chatbird.payment.PaymentUtils
import statusbar.StatusBarConfig

class AccompanyActivity : ComponentActivity() {

    companion object {
        /**
         * A null pid is stored as a null extra, so getStringExtra in onCreate returns null and
         * null is what reaches the view models.
         */
        fun start(context: Context, pid: String?) {
            val intent = Intent(context, AccompanyActivity::class.java).apply {
                putExtra("pid", pid)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Built on first access in onCreate and tied to this activity instance, so a recreated
     * activity builds a fresh one.
     */
    private val accompanyViewModel by lazy { createAccompanyViewModel() }
    /**
     * The view model receives the application context, while the permission requester receives the
     * activity itself.
     */
    private val audioViewModel by lazy { createAudioViewModel(this@AccompanyActivity) }
    /**
     * Comes from the shared ViewModelHolder rather than being built here, so the pid set on it in
     * onCreate is visible to every other user of that instance.
     */
    private val voiceViewModel by lazy { createVoiceViewModel() }
    private val memberViewModel by lazy { createMemberViewModel() }
    /**
     * Not built until the first purchase request reaches showPayDialog; building it also attaches
     * the PayResultHandler.
     */
    val mDiamondMallDialogHolder by lazy { createDiamondMallDialogHolder(this@AccompanyActivity) }

    // Payment result callback
    private var payResultCallback: ((Int, String) -> Unit)? = null

    // Virtual person id
    private var pid: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        EdgeToEdge.enableEdgeToEdge(window)
        StatusBarConfig.setEnabled(false)
        // A missing user id or token is replaced by an empty string before it is handed to
        // StatusBarConfig.
        StatusBarConfig.setUserId(AccountManager.getUserId2() ?: "")
        StatusBarConfig.setUserToken(AccountManager.getUserToken() ?: "")

        // This is repeated in onResume, so the page is marked current again whenever the activity
        // returns to the foreground.
        PageConfig.INSTANCE.setCurrentPage(Page.AccompanyPage)

        // Get virtual person id
        pid = intent.getStringExtra("pid")
        accompanyViewModel.pid = pid
        accompanyViewModel.npcName = ViewModelLocator.getInstance().virtualViewModel.findVirtualPersonName(pid)
        voiceViewModel.pid = pid

        // Only one sender is kept at a time, so a second request made before the first result
        // arrives replaces the earlier sender.
        RouteUtils.setDiamondShopDialogCallback { userProductPrice: Int, sendPayResult: (Int, String) -> Unit ->
            showPayDialog(this, userProductPrice, sendPayResult)
        }

        setContent {
            content(
                this,
            )
        }

        // Intercept back button and emit reset event
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                accompanyViewModel.emitResetEvent()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        RouteUtils.resetCallbacks()
    }

    override fun onResume() {
        super.onResume()

        PageConfig.INSTANCE.setCurrentPage(Page.AccompanyPage)
    }

    /**
     * Show payment dialog
     */
    private fun showPayDialog(
        activity: AccompanyActivity,
        userProductPrice: Int,
        sendPayResult: (Int, String) -> Unit
    ) {
        // The price is set before show so that the dialog has it when it appears.
        activity.mDiamondMallDialogHolder.setUserProductPrice(userProductPrice)
        activity.payResultCallback = sendPayResult
        activity.mDiamondMallDialogHolder.show()
    }

    @Composable
    private fun content(
        activity: AccompanyActivity
    ) {
        AccompanyScreen(
            activity,
            accompanyViewModel = activity.accompanyViewModel,
            audioViewModel = activity.audioViewModel,
            voiceViewModel = activity.voiceViewModel,
            memberViewModel = activity.memberViewModel,
            handleDialogAction = { choice -> handleDialogAction(activity, choice) }
        )
    }

    /**
     * Closes the page when the screen reports choice 1
     */
    private fun handleDialogAction(activity: AccompanyActivity, choice: Int) {
        // Any choice other than 1 is ignored.
        if (choice == 1) {
            activity.finish()
        }
    }

    private class PayResultHandler(
        private val holder: DiamondMallDialogHolder,
        private val activity: AccompanyActivity
    ) : PaymentChooseDialogHolder.PayResultListener {
        /**
         * The dialog is dismissed first and then the status is mapped; for example, status 0 with
         * message "ok" invokes the callback with (1, "ok"), and any nonzero status gives 0. If no
         * callback has been stored, nothing is delivered.
         */
        override fun onPayResult(result: PaymentUtils.PayResult) {
            holder.dismiss()
            if (result.status == 0) {
                activity.payResultCallback?.invoke(1, result.message)
            } else {
                activity.payResultCallback?.invoke(0, result.message)
            }
        }
    }

    private fun createAccompanyViewModel(): AccompanyViewModel {
        return AccompanyViewModel(AccompanyApi())
    }

    private fun createAudioViewModel(activity: AccompanyActivity): AudioViewModel {
        return AudioViewModel(
            context = activity.applicationContext,
            kmpAudioRepository = VirtualPersonClient(),
            platformPermission = AudioPermissionRequester(activity)
        )
    }

    private fun createVoiceViewModel(): VoiceViewModel {
        return ViewModelHolder.voiceViewModel
    }

    private fun createMemberViewModel(): MemberViewModel {
        return ViewModelHolder.memberViewModel
    }

    private fun createDiamondMallDialogHolder(activity: AccompanyActivity): DiamondMallDialogHolder {
        return DiamondMallDialogHolder(
            activity,
            activity
        ).apply {
            // The handler receives this same holder, so it dismisses exactly the dialog that
            // reported the result.
            setPayResultListener(PayResultHandler(this, activity))
        }
    }
}
