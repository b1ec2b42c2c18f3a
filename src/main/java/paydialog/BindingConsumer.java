package paydialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.core.util.Consumer;

import com.example.chatbird.R;
import com.example.chatbird.databinding.DialogPaymentChooseBinding;
import com.example.chatbird.ui.dialog.DataBindingDialog;
import com.ralsadex.chatbird.payment.PaymentConstant;

/**
 * The payment-way dialog of the shop: Alipay (the rb_iap button, "alipay") or WeChat Pay ("wxpay"), the
 * pay types ShopMallActivity.startPay orders with; pay hands the chosen way to the caller, which starts
 * the payment itself.
 */
public final class BindingConsumer {

    private BindingConsumer() {
    }

    public static DataBindingDialog createPayDialog(Activity activity, Consumer<String> onPayType) {
        final String[] payType = {""};
        DataBindingDialog dialog = new DataBindingDialog(activity, R.layout.dialog_payment_choose);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setGravity(Gravity.CENTER);
        return dialog.bindWith(b -> {
            DialogPaymentChooseBinding binding = (DialogPaymentChooseBinding) b;
            // The two radio buttons exclude each other; the last checked one is the way.
            binding.rbIap.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    payType[0] = PaymentConstant.TYPE_ALIPAY;
                    binding.rbWechatpay.setChecked(false);
                }
            });
            binding.rbWechatpay.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    payType[0] = PaymentConstant.TYPE_WXPAY;
                    binding.rbIap.setChecked(false);
                }
            });
            // Pay does nothing until a way is checked.
            binding.tvPay.setOnClickListener(v -> {
                if (TextUtils.isEmpty(payType[0])) return;
                onPayType.accept(payType[0]);
            });
            binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        });
    }
}
