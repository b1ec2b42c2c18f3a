/*
 * Keeps one shared privacy-consent dialog whose text explains data use and links to the user
 * agreement and privacy policy pages. obtain returns the cached dialog, and rebuilds it when none
 * exists or when the caller's context differs from the one it was built with. show builds a fresh
 * dialog and stores it in the static field. dismiss hides it and clears the field so the next
 * obtain rebuilds it. The two nested spans turn the document titles into links that open a web
 * view.
 */
package com.example.chatbird.ui.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.example.chatbird.R;
import com.example.chatbird.app.AppApplication;
import com.example.chatbird.constants.ProtocolConstants;
import com.example.chatbird.databinding.DialogPrivacyBinding;
import com.example.chatbird.ui.activity.WebViewActivity;

public abstract class PrivacyDialogHelper {
    /**
     * Shared across callers; null until built, and null again after dismiss.
     */
    public static DataBindingDialog privacyDialog;

    /**
     * A dialog is tied to the context it was built with, so a different context forces a dismiss
     * and then a rebuild. With the same context the existing instance, possibly already showing,
     * is returned as is.
     */
    public static DataBindingDialog obtain(Context context) {
        if (privacyDialog == null) {
            show(context);
        } else if (context != privacyDialog.getContext()) {
            dismiss();
            show(context);
        }
        return privacyDialog;
    }

    /**
     * Replaces the cached reference unconditionally; obtain dismisses the old dialog first when
     * switching contexts. The parenthesised assignment stores bindWith's result, and
     * setBackgroundDimAmount(0.0F) then removes the dim behind the window.
     */
    public static void show(Context context) {
        (privacyDialog = new DataBindingDialog(context, R.layout.dialog_privacy)
                .bindWith(b -> {
                    String content = "尊敬的用户，您好：\n" +
                            "欢迎使用ChatBird，ChatBird是由示例星河软件网络服务集团开发及运营的人工智能软件\n" +
                            "【使用须知】\n" +
                            "在您使用ChatBird的过程中，需向您申请获取设备信息（包括IMEI、IMSI、MAC地址、OAID、AndroidID）。" +
                            "同时，我们需要您的注册手机号、设备信息，用于实名认证、提供保障服务。只有在您使用我们应用的部分功能（问题反馈、保存图片）时，我们会向您申请相册权限。\n" +
                            "本应用退出后，需要在后台连接网络、获取手机设备信息以完成部分服务，如：账户同步、网络数据轮询。应用的消息推送功能默认开启，你可以前往手机“设置-通知-ChatBird”中关闭消息接收功能\n" +
                            "【算法说明】\n" +
                            "ChatBird提供以AI对话为核心功能的技术服务，该服务由示例星河文本生成算法提供。ChatBird倡导用户遵守相关法律法规政策，不得使用本服务从事违法活动。\n" +
                            "模型名称：示例星河文本生成算法\n" +
                            "备案编号：网信算备000000000000000000000号\n" +
                            "\n" +
                            "请您仔细阅读《用户协议》与《隐私政策》，并完全了解我们对您个人信息的处理规则。如果您同意《用户协议》和《隐私政策》，" +
                            "请点击“同意”开始使用ChatBird，我们会尽全力保护您的个人信息安全。";
                    // LinkMovementMethod, set on the TextView below, is what lets the
                    // ClickableSpans receive taps; without it the titles would only be colored.
                    SpannableString spannableString = new SpannableString(content);
                    // Make the first mention of each agreement title clickable and colored
                    int userAgreementStartIndex = content.indexOf("《用户协议》");
                    // Each title, brackets included, is 6 characters, so a match at index i covers
                    // [i, i+6) with an exclusive end. Any edit to the text must keep both titles,
                    // because a missing one makes indexOf return -1 and gives setSpan an invalid
                    // range.
                    int userAgreementEndIndex = userAgreementStartIndex + "《用户协议》".length();
                    spannableString.setSpan(new UserAgreementSpan(context), userAgreementStartIndex, userAgreementEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The color is resolved through the application instance rather than the
                    // context passed to show.
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppApplication.requireInstance(), R.color.privacy_text)), userAgreementStartIndex, userAgreementEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    int privacyPolicyStartIndex = content.indexOf("《隐私政策》");
                    int privacyPolicyEndIndex = privacyPolicyStartIndex + "《隐私政策》".length();
                    spannableString.setSpan(new PrivacyPolicySpan(context), privacyPolicyStartIndex, privacyPolicyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppApplication.requireInstance(), R.color.privacy_text)), privacyPolicyStartIndex, privacyPolicyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    ((DialogPrivacyBinding) b).privacyText.setText(spannableString);
                    ((DialogPrivacyBinding) b).privacyText.setMovementMethod(LinkMovementMethod.getInstance());
                }))
                .setBackgroundDimAmount(0.0F);
    }

    /**
     * Opens the user agreement page in the in-app web view with the context given when the dialog
     * was built, and keeps a reference to that context for as long as the span lives.
     */
    public static class UserAgreementSpan extends ClickableSpan {
        public final Context context;

        public UserAgreementSpan(Context context) {
            this.context = context;
        }
        @Override
        public void onClick(@NonNull View widget) {
            WebViewActivity.openUrl(context, ProtocolConstants.URL_USER_AGREEMENT, "用户协议");
        }
        /**
         * super applies the paint's default link styling; clearing the underline afterwards leaves
         * color as the only link marker.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    };

    /**
     * Mirrors UserAgreementSpan, but uses the privacy policy URL and title.
     */
    public static class PrivacyPolicySpan extends ClickableSpan {
        public final Context context;

        public PrivacyPolicySpan(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(@NonNull View widget) {
            WebViewActivity.openUrl(context, ProtocolConstants.URL_PRIVACY, "隐私政策");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    };

    /**
     * Only a showing dialog is dismissed, but the reference is always cleared, so the next obtain
     * builds a new dialog even for the same context.
     */
    public static void dismiss() {
        if (privacyDialog != null && privacyDialog.isShowing()) {
            privacyDialog.dismiss();
        }
        privacyDialog = null;
    }
}
