/*
 * Screen for deactivating the current account. Tapping the deactivate button shows a confirmation
 * dialog whose title contains the masked login mobile. Confirming calls deactivateAccount, and
 * only if that succeeds does deactivate call guestLoginAndGetUserInfo, start a quick login and
 * finish this screen together with the account and settings screens. Both requests switch to the
 * main thread and are registered through addDisposable. A feedback link opens FeedBackActivity.
 */
package com.example.chatbird.ui.activity;

import app.core.AccountManager;
import app.core.ActivityStack;
import app.core.LoginManager;

import android.text.TextUtils;

import com.example.chatbird.R;
import com.example.chatbird.app.AppActivity;
import com.example.chatbird.databinding.ActivityDeactivateBinding;
import com.example.chatbird.databinding.DeactivateDialogBinding;
import com.example.chatbird.http.api.LoginConfirmCodeApi;
import com.example.chatbird.repository.UserRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.ui.dialog.DataBindingDialog;
import com.example.chatbird.util.IntentUtils;
import com.example.chatbird.util.UiUtils;

public class DeactivateActivity extends AppActivity<ActivityDeactivateBinding> {
    /**
     * The confirmation dialog is created on the first tap and reused after that; onDestroy
     * dismisses it if it still exists.
     */
    private DataBindingDialog builder;
    private final UserRepository userRepository = new UserRepository();

    private void createDialog() {
        if (builder == null) {
            // btnStart only closes the dialog; the confirming action is bound to btnEnd each time
            // the dialog is shown.
            builder = new DataBindingDialog(getContext(), R.layout.deactivate_dialog)
                    .bindWith(binding -> ((DeactivateDialogBinding) binding).btnStart.setOnClickListener(v -> {
                        if (builder != null) builder.dismiss();

                    }));
        }
    }

    private void deactivate() {
        addDisposable(userRepository.guestLoginAndGetUserInfo(this, getContext())
                .compose(RxThreadCompose.observableToMain())
                .subscribe(bean -> {
                    //注销之后重新登录
                    LoginManager.getInstance().quickLogin(getContext());

                    // Closes the account and settings screens that led here, so back navigation
                    // does not return to them after the login changes.
                    ActivityStack.getInstance().finishFirstOf(AccountActivity.class);
                    ActivityStack.getInstance().finishFirstOf(SettingActivity.class);
                    finish();
                }, throwable -> {
                    // On failure the settings screen stays open; only AccountActivity and this
                    // screen are finished.
                    toast(throwable.getMessage());
                    ActivityStack.getInstance().finishFirstOf(AccountActivity.class);
                    finish();
                })
        );
    }

    private void deactivateAccount() {
        addDisposable(userRepository.deactivateAccount(this)
                .compose(RxThreadCompose.observableToMain())
                .subscribe(
                        result -> {
                            // The follow-up login runs only after the server call succeeds; a
                            // failed deactivation just shows the error and keeps this screen.
                            deactivate();
                        }, throwable -> {
                            toast(throwable.getMessage());
                        })
        );
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_deactivate;
    }

    @Override
    public void initListener() {
        super.initListener();
        //注销确定
        viewDataBinding.btnDeactivate.setOnClickListener(v -> {
            createDialog();

            LoginConfirmCodeApi.Bean.DataDTO loginInfo = AccountManager.getLoginInfo();
            String mobile = "";
            if (loginInfo != null && !TextUtils.isEmpty(loginInfo.mobile)) {
                mobile = maskMiddle(loginInfo.mobile);
            }
            ((DeactivateDialogBinding) builder.binding).titleText.setText(String.format("确定注销%s账号？", mobile));
            ((DeactivateDialogBinding) builder.binding).btnEnd.setOnClickListener(v1 -> {
                deactivateAccount();
                builder.dismiss();
            });
            builder.show();
        });

        //反馈
        viewDataBinding.tvFeedback.setOnClickListener(v -> IntentUtils.startActivity(DeactivateActivity.this, FeedBackActivity.class));
    }

    /**
     * For example, "12345678901" becomes "123***8901": the first three and last four digits stay
     * and the four between them become three asterisks. Null, or any length other than 11, is
     * returned unchanged.
     */
    public String maskMiddle(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone; // 不是11位，原样返回
        }
        return phone.substring(0, 3) + "***" + phone.substring(7);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        //上下渐变
        viewDataBinding.svContent.setVerticalFadingEdgeEnabled(true);
        // A fade length of 50 dp is converted to pixels for the current screen density.
        viewDataBinding.svContent.setFadingEdgeLength(UiUtils.dpToPx(getContext(), 50));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (builder != null) builder.dismiss();
    }
}
