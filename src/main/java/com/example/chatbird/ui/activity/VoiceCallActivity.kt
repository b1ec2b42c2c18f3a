/*
 * Hosts the Compose voice-call screen for one virtual person and connects it to the rest of the
 * app. onCreate reads the pid, ids and call mode from the launching intent into the call view
 * model, registers process-wide callbacks (recording conversion through NativeBridge, diamond-shop
 * purchases through RouteUtils) and then sets the content; onDestroy clears both callbacks. A
 * purchase request shows the diamond mall dialog, stores the screen's reply function in
 * pendingPayResult, and answers it later with 1 or 0. The companion starters differ only in which
 * extras and CallAnswerType mode they put into the intent.
 */
package com.example.chatbird.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.jeremyliao.liveeventbus.LiveEventBus
import statusbar.StatusBarConfig
import app.core.AccountManager
import app.core.ViewModelLocator
import app.imageutils.NativeBridge
import app.imageutils.NativeCallback
import app.imageutils.RouteUtils
import app.ui.screens.VoiceCallScreen
import com.example.chatbird.ui.dialog.settings.DiamondMallDialogHolder
import com.example.chatbird.ui.dialog.settings.PaymentChooseDialogHolder
import com.example.shared.accompany.VirtualPersonClient
import com.example.shared.config.EdgeToEdge
import com.example.shared.member.MemberApi
import com.example.shared.voicecall.CallAnswerType
import com.example.shared.voicecall.VoiceCallApi
import com.example.shared.voicecall.VoiceCallAudioViewModel
import com.example.shared.voicecall.VoiceCallRecordAudioViewModel
import com.example.shared.voicecall.VoiceCallViewModel
import com.ralsadex.chatbird.payment.PaymentUtils

class VoiceCallActivity : ComponentActivity() {
    private var pid: String? = null
    private var voiceCallMode: Int=0
    /**
     * pushId and callId are read with getIntExtra and a default of 0, so after onCreate they are
     * never null; a starter that omits an extra leaves it at 0.
     */
    private var pushId: Int? = null
    private var callId: Int? = null
    private var messageId: String? = null

    /**
     * These view models are built directly, so each activity instance gets fresh ones; the first
     * access happens in onCreate.
     */
    private val callViewModel: VoiceCallViewModel by lazy { VoiceCallViewModel(VoiceCallApi(), MemberApi(),VirtualPersonClient()) }

    private val audioViewModel: VoiceCallAudioViewModel by lazy { VoiceCallAudioViewModel(VirtualPersonClient()) }
    private val recordAudioViewModel: VoiceCallRecordAudioViewModel by lazy { VoiceCallRecordAudioViewModel() }

    /**
     * Created on the first purchase request. Its listener closes the dialog and converts the
     * payment status for the screen: status 0 becomes 1, any other status becomes 0, and the
     * payment message is passed through.
     */
    private val diamondMallDialogHolder by lazy {
        DiamondMallDialogHolder(this, this).apply {
            setPayResultListener(object : PaymentChooseDialogHolder.PayResultListener{
                override fun onPayResult(payResult: PaymentUtils.PayResult) {
                    dismiss()
                    if (payResult.status == 0){
                        pendingPayResult?.invoke(1, payResult.message)
                    }else{
                        pendingPayResult?.invoke(0, payResult.message)
                    }
                }
            })
        }
    }

    /**
     * Holds the reply function for the latest purchase request. Each showDiamondShopDialog call
     * replaces it, so only the newest request receives the result, and a result that arrives
     * before any request is dropped by the null-safe call.
     */
    private var pendingPayResult: ((Int, String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        EdgeToEdge.enableEdgeToEdge(window)
        // Keep the screen on for the whole call
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Lets native recording code hand conversions back to ChatActivity.convertToMp3; because
        // this is a global hook, onDestroy resets it to null.
        NativeBridge.setNativeCallback(object : NativeCallback {
            override fun convertRecording(sourcePath: String, targetPath: String) {
                ChatActivity.convertToMp3(sourcePath, targetPath)
            }
        })

        // Status bar integration is switched off for this screen, while the user id and token are
        // still set, with empty strings when the account has none.
        with(StatusBarConfig) {
            setEnabled(false)
            setUserId(AccountManager.getUserId2() ?: "")
            setUserToken(AccountManager.getUserToken() ?: "")
        }
        pid = intent.getStringExtra("pid")
        callId = intent.getIntExtra("voice_call_id", 0)
        pushId = intent.getIntExtra("voice_call_push_id", 0)
        messageId = intent.getStringExtra("voice_call_message_id")
        voiceCallMode = intent.getIntExtra("voice_call_mode", 0)
        // These setters run before setContent, so the screen's first composition already sees the
        // pid, name, mode and ids.
        callViewModel.setPid(pid)
        callViewModel.setNpcName(ViewModelLocator.getInstance().virtualViewModel.findVirtualPersonName(pid))
        callViewModel.setVoiceCallModeById(voiceCallMode)
        callViewModel.setCallId(callId)
        callViewModel.setPushId(pushId)
        callViewModel.setMessageId(messageId)


        // RouteUtils calls this with a price and a reply function; the lambda captures this
        // activity, which is why onDestroy calls resetCallbacks.
        RouteUtils.setDiamondShopDialogCallback { price, sendPayResult ->
            showDiamondShopDialog(price, sendPayResult)
        }

        setContent {
            VoiceCallScreen(
                callViewModel = callViewModel,
                voiceCallAudioViewModel = audioViewModel,
                recordAudioViewModel = recordAudioViewModel,
                closeScreen = { code ->
                    if (code == 1) {
                        // Only close code 1 ends the activity, and other codes leave the screen
                        // open. After a push-started call with a known pid, the pid is also posted
                        // on the SKIP_CHAT event.
                        this@VoiceCallActivity.finish()
                        if (voiceCallMode==CallAnswerType.FreePushCall.type && pid!=null){
                            LiveEventBus.get<String?>("SKIP_CHAT").post(pid)
                        }
                    }
                }
            )
        }

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // Back does not finish the activity directly; it asks the view model to end the
                // call, and finishing is left to the closeScreen path.
                override fun handleOnBackPressed() {
                    callViewModel.userExitVoiceCall()
                }
            }
        )

    }


    override fun onDestroy() {
        super.onDestroy()

        // Clears the global hooks registered in onCreate so they stop referring to this destroyed
        // activity.
        RouteUtils.resetCallbacks()

        NativeBridge.setNativeCallback(null)
    }
    private fun showDiamondShopDialog(price: Int, sendPayResult: (status:Int,msg:String) -> Unit) {
        diamondMallDialogHolder.setUserProductPrice(price)
        pendingPayResult = sendPayResult



        diamondMallDialogHolder.show()
    }

    companion object {

        /**
         * Starts in FreeAnswerCall mode with no push id, so pushId reads as 0.
         */
        fun startOutgoingCall(context: Context, pid: String?, callId: Int?, messageId: String?) {
            val intent = Intent(context, VoiceCallActivity::class.java).apply {
                putExtra("pid", pid)
                putExtra("voice_call_id", callId)
                putExtra("voice_call_message_id", messageId)
                putExtra("voice_call_mode", CallAnswerType.FreeAnswerCall.type)
            }
            context.startActivity(intent)
        }


        /**
         * Uses the same extras as startOutgoingCall but with FreeCallBack mode.
         */
        fun startIncomingCall(context: Context, pid: String?, callId: Int?, messageId: String?) {
            val intent = Intent(context, VoiceCallActivity::class.java).apply {
                putExtra("pid", pid)
                putExtra("voice_call_id", callId)
                putExtra("voice_call_message_id", messageId)
                putExtra("voice_call_mode", CallAnswerType.FreeCallBack.type)
            }
            context.startActivity(intent)
        }

        /**
         * Carries a push id instead of a call id or message id; this is the only mode whose close
         * posts SKIP_CHAT.
         */
        fun startFromPush(context: Context, pid: String?, pushId: Int?) {
            val intent = Intent(context, VoiceCallActivity::class.java).apply {
                putExtra("pid", pid)
                putExtra("voice_call_push_id", pushId)
                putExtra("voice_call_mode", CallAnswerType.FreePushCall.type)
            }
            context.startActivity(intent)
        }

        /**
         * PaidCall mode with only the pid: callId and pushId read as 0, and messageId as null.
         */
        fun startByPid(context: Context, pid: String?) {
            val intent = Intent(context, VoiceCallActivity::class.java).apply {
                putExtra("pid", pid)
                putExtra("voice_call_mode", CallAnswerType.PaidCall.type)
            }
            context.startActivity(intent)
        }
    }
}
