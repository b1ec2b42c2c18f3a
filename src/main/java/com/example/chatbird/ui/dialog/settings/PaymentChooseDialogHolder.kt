/*
 * Wraps a centered, cancelable dialog where the user picks one of two payment options and starts
 * the purchase for a product id. The dialog is built when the holder is constructed, and its
 * binding callback wires the two radio buttons, which keep payType in sync and uncheck each other,
 * plus the pay and cancel buttons. Tapping pay branches on payType to one of two PaymentUtils
 * calls. The outcome, success or error, reaches the PayResultListener on the main thread. Callers
 * set the product id and the listener before the user taps pay.
 */
package com.example.chatbird.ui.dialog.settings

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.LifecycleOwner
import app.core.AccountManager
import com.example.chatbird.R
import com.example.chatbird.databinding.DialogPaymentChooseBinding
import com.example.chatbird.rxjava.RxThreadCompose
import com.example.chatbird.ui.dialog.DataBindingDialog
import com.example.chatbird.util.LogUtils
import com.ralsadex.chatbird.payment.PaymentUtils

/**
 * Payment选择dialog
 */
class PaymentChooseDialogHolder(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
) {

    /**
     * Created once per holder; showDialog and dismissDialog both act on this same instance.
     */
    private val dialog: DataBindingDialog = createDialog()
    private var binding: DialogPaymentChooseBinding? = null
    /**
     * Stays 0 until setProductId is called; it is read when pay is tapped and again when an error
     * result is built.
     */
    private var productId: Int = 0
    /**
     * Empty until a radio button is checked, and onPayClick ignores taps while it is empty; only
     * "iap" and "wxpay" are ever assigned.
     */
    private var payType: String = ""
    private var payResultListener: PayResultListener? = null

    fun onCancelClick(view: View) {
        dismissDialog()
    }

    fun createDialog(): DataBindingDialog = DataBindingDialog(activity, R.layout.dialog_payment_choose)
        .bindWith { bindBinding(it as DialogPaymentChooseBinding) }
        .apply {
            setCancelable(true)
            setGravity(Gravity.CENTER)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }

    private fun bindBinding(binding: DialogPaymentChooseBinding) {
        this.binding = binding
        binding.apply {
            // Checking one button sets payType and unchecks the other, so the pair acts as a
            // single-choice group; uncheck events are ignored, so payType keeps the last checked
            // value.
            rbIap.setOnCheckedChangeListener { _: CompoundButton?, b: Boolean ->
                if (b) {
                    payType = "iap"
                    rbWechatpay.isChecked = false
                }
            }
            rbWechatpay.setOnCheckedChangeListener { _: CompoundButton?, b: Boolean ->
                if (b) {
                    payType = "wxpay"
                    rbIap.isChecked = false
                }
            }

            tvPay.setOnClickListener { onPayClick(it) }
            tvCancel.setOnClickListener { onCancelClick(it) }
        }
    }

    private fun onPayClick(view: View) {
        if (TextUtils.isEmpty(payType)) {
            return
        }
        // Any value other than the two known strings falls through and nothing happens.
        if (TextUtils.equals(payType, "iap")) {
            performAliPay()
        } else if (TextUtils.equals(payType, "wxpay")) {
            performWeChatPay()
        }
    }

    private fun performAliPay() {
        // With no listener registered nothing is started, so setOnPayResultListener must be called
        // before the user taps pay.
        payResultListener?.let { listener ->
            PaymentUtils
                .getInstance()
                .performAliPay(activity, lifecycleOwner, AccountManager.getUserId(), productId)
                .compose(RxThreadCompose.observableToMain())
                .subscribe({ result ->
                    listener.onPayResult(result)
                }, { throwable ->
                    listener.onPayResult(PaymentUtils.PayResult(-1, throwable.message, productId))
                    // By this point the listener has already received a failure result with code
                    // -1, the error message and the current productId, so failures arrive through
                    // the same callback as successes; the log only records the error.
                    LogUtils.d(TAG, "performAliPay error: $throwable")
                })
        }
    }

    /**
     * Same flow as performAliPay, except that TAG is also passed to PaymentUtils.
     */
    private fun performWeChatPay() {
        payResultListener?.let { listener ->
            PaymentUtils
                .getInstance()
                .performWeChatPay(activity, lifecycleOwner, AccountManager.getUserId(), productId, TAG)
                .compose(RxThreadCompose.observableToMain())
                .subscribe({ result ->
                    listener.onPayResult(result)
                }, { throwable ->
                    listener.onPayResult(PaymentUtils.PayResult(-1, throwable.message, productId))
                    LogUtils.d(TAG, "performWeChatPay error: $throwable")
                })
        }
    }

    fun dismissDialog() {
        dialog.dismiss()
    }

    fun showDialog() {
        dialog.show()
    }

    fun setOnPayResultListener(listener: PayResultListener) {
        this.payResultListener = listener
    }

    /**
     * Only read when pay is tapped, so it can be set before or after showDialog.
     */
    fun setProductId(productId: Int) {
        this.productId = productId
    }

    fun setOnPayTypeChangeListener(listener: PayTypeChangeListener) {
        // The listener is accepted but not kept
    }

    interface PayResultListener {
        fun onPayResult(result: PaymentUtils.PayResult)
    }

    interface PayTypeChangeListener {

    }

    companion object {
        private const val TAG = "PaymentChooseDialogHolder"
    }


}
