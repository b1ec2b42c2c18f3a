/*
 * Bridges the code editor to LoginCodeActivity: a get-code tap sends an SMS code once the
 * agreement is ticked, or shows the agreement dialog first, and every code edit updates the
 * activity's stored code and button states.
 */
package com.example.chatbird.ui.activity;

import com.example.chatbird.ui.dialog.PrivacyAgreementDialog;
import com.example.chatbird.ui.view.settings.LoginCodeEditor;

public class LoginCodeListener implements LoginCodeEditor.OnCodeListener {

    public final LoginCodeActivity loginActivity;

    public LoginCodeListener(LoginCodeActivity activity) {
        loginActivity = activity;
    }

    @Override
    public void onGetCodeClick() {
        // Same gate as the login button, but the dialog's button sends the code instead of logging
        // in.
        if (loginActivity.viewDataBinding.agreeCheckBox.isChecked()) {
            loginActivity.sendCode();
        } else {
            // 创建弹窗
            loginActivity.mDialogBuilder = new PrivacyAgreementDialog(loginActivity).withBinding(dialogBinding -> {
                dialogBinding.okButton.setOnClickListener(view1 -> {
                    loginActivity.viewDataBinding.agreeCheckBox.setChecked(true);
                    loginActivity.sendCode();
                    if (loginActivity.mDialogBuilder != null) {
                        loginActivity.mDialogBuilder.dismiss();
                    }
                });
            });
            loginActivity.mDialogBuilder.show();
        }
    }

    @Override
    public void onCodeChanged(String code) {
        // Trimmed before storing, so stray spaces do not count toward the 4-character minimum.
        loginActivity.mVerifyCode = code.trim();
        loginActivity.updateButtonEnable();
    }
}
