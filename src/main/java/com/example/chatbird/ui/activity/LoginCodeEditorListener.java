/*
 * Handles a login code screen's editor events by forwarding them to the activity. Sending a code
 * goes ahead only when the agreement box is checked; otherwise an agreement dialog opens, and its
 * agree button checks the box, sends the code and closes the dialog.
 */
package com.example.chatbird.ui.activity;

import android.view.View;

import com.example.chatbird.databinding.LoginDialogBinding;
import com.example.chatbird.ui.dialog.AgreementDialog;
import com.example.chatbird.ui.view.settings.LoginCodeEditor;

public class LoginCodeEditorListener implements LoginCodeEditor.CodeListener {
    public final LoginCodeActivity activity;

    public LoginCodeEditorListener(LoginCodeActivity loginCodeActivity) {
        activity = loginCodeActivity;
    }

    @Override
    public void onSendClick() {
        if (activity.viewDataBinding.agreeCheckBox.isChecked()) {
            // 发送验证码
            activity.sendCode();
        } else {
            // 弹出对话框
            activity.mDialogBuilder = new AgreementDialog(activity)
                    .setOnBindListener(given -> bindDialogAgreeButton((LoginDialogBinding) given));
            // The dialog is kept on the activity so onAgreeAndSendCode can dismiss it later.
            activity.mDialogBuilder.show();
        }
    }

    @Override
    public void onCodeChanged(String s) {
        // 监听输入
        activity.mVerifyCode = s.trim();
        activity.updateButtonEnable();
    }

    public final void onAgreeAndSendCode(View v1) {
        activity.viewDataBinding.agreeCheckBox.setChecked(true);
        activity.sendCode();
        // No dialog exists unless onSendClick has built one.
        if (activity.mDialogBuilder != null) {
            activity.mDialogBuilder.dismiss();
        }
    }

    public final void bindDialogAgreeButton(LoginDialogBinding b) {
        b.agreeButton.setOnClickListener(this::onAgreeAndSendCode);
    }
}
