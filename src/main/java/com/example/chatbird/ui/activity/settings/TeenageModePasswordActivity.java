/*
 * Collects a teenage-mode password through passwordContainer, which calls back with the complete
 * entry. In enable mode (extra value 1) the password is entered twice and must match; the page
 * then turns the mode on, fetches the virtual detail for the returned pid, and opens that chat. In
 * any other mode, including a missing extra, a single entry is sent to the turn-off request, and
 * on success every activity except KmpActivity is finished. The keyboard is shown 200 ms after
 * each resume and hidden on destroy.
 */
package com.example.chatbird.ui.activity.settings;

import app.base.KeyboardHelper;

import app.core.PageManager;
import app.core.ViewModelLocator;
import app.core.ActivityStack;
import app.core.AccountManager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.example.chatbird.R;
import com.example.chatbird.app.AppActivity;
import com.example.chatbird.app.KmpActivity;
import com.example.chatbird.databinding.ActivityTeenageModePasswordBinding;
import com.example.chatbird.http.api.GetPersionDetailApi;
import com.example.chatbird.http.exception.ApiException;
import com.example.chatbird.repository.VirtualRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.util.IntentUtils;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.MyToastUtil;
import com.example.chatbird.viewmodel.UserViewModel;
import com.hjq.bar.TitleBar;

/**
 * 功能: 青少年模式密码输入页面
 */
public class TeenageModePasswordActivity extends AppActivity<ActivityTeenageModePasswordBinding> implements KeyboardHelper {
    public static final String TAG = "TeenageModePasswordActivity";
    /**
     * isEnableTeenageMode checks only for 1, so -1 and an absent extra (read as 0) both mean
     * disable.
     */
    public static final int TYPE_ENABLE_TEENAGE_MODE = 1;
    public static final int TYPE_DISABLE_TEENAGE_MODE = -1;

    public static final String KEY_TOGGLE_TEENAGE_MODE = "toggle_teenage_mode";

    private UserViewModel userViewModel;
    /**
     * An empty password1 means the first entry is still pending. It is kept after a mismatch, so
     * later entries are compared with it again.
     */
    private String password1 = "";
    private String password2 = "";
    private VirtualRepository virtualRepository;

    public static void enableTeenageMode(Context context) {
        Intent intent = new Intent(context, TeenageModePasswordActivity.class);
        intent.putExtra(KEY_TOGGLE_TEENAGE_MODE, TYPE_ENABLE_TEENAGE_MODE);
        context.startActivity(intent);
    }

    public static void disableTeenageMode(Context context) {
        Intent intent = new Intent(context, TeenageModePasswordActivity.class);
        intent.putExtra(KEY_TOGGLE_TEENAGE_MODE, TYPE_DISABLE_TEENAGE_MODE);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teenage_mode_password;
    }

    @Override
    public void initData() {
        virtualRepository = new VirtualRepository();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The handlers for both modes call this view model, so it must be set before any entry
        // completes.
        userViewModel = ViewModelLocator.getInstance().getUserViewModel();
    }

    @Override
    public void initView() {
        viewDataBinding.passwordContainer.setListener(v -> {
            onPasswordEnd(v);
        });
        // Disable mode changes the title and subtitle and shows the forgot-password link, which
        // opens RetrieveTeenageModePwdActivity.
        if (!isEnableTeenageMode()) {
            // 关闭青少年模式
            viewDataBinding.passwordTitle.setText(R.string.disable_teenage_mode);
            viewDataBinding.passwordSubtitle.setText(R.string.disable_teenage_mode_tips);
            viewDataBinding.forgotPasswordView.setVisibility(View.VISIBLE);
            viewDataBinding.forgotPasswordView.setOnClickListener(v -> {
                startActivity(RetrieveTeenageModePwdActivity.class);
            });
        }
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    private void onPasswordEnd(String password) {
        if (isEnableTeenageMode()) {
            handleSetPassword(password);
        } else {
            handleDisableTeenageMode(password);
        }
    }

    /**
     * Example: first entry "1234" is stored, the inputs clear and the title asks for confirmation.
     * "1243" then shows a mismatch toast and clears again, and a second "1234" goes to
     * onPasswordConfirm.
     */
    private void handleSetPassword(String password) {
        if (TextUtils.isEmpty(password1)) {
            password1 = password;
            viewDataBinding.passwordContainer.clearInputs();
            viewDataBinding.passwordContainer.focusFirstInput();
            viewDataBinding.passwordTitle.setText(R.string.password_confirm);
        } else {
            password2 = password;
            if (!TextUtils.equals(password1, password)) {
                // 两次密码输入不一致
                MyToastUtil.show(R.string.teenage_mode_password_not_equal);
                viewDataBinding.passwordContainer.clearInputs();
                viewDataBinding.passwordContainer.focusFirstInput();
            } else {
                onPasswordConfirm(password2);
            }
        }
    }

    private void handleDisableTeenageMode(String password) {
        LogUtils.d(TAG, "password disable");
        // 关闭青少年模式，调用后台接口
        userViewModel.requestTurnOffTeenMode(this, password)
                .compose(RxThreadCompose.observableToMain())
                .subscribe(
                        d -> {
                            // A successful call with a null result changes nothing on screen.
                            if (d != null) {
                                // 收起键盘
                                hideKeyboard(viewDataBinding.passwordContainer);
                                // 关闭青少年模式成功
                                ActivityStack.getInstance().finishAllExcept(KmpActivity.class);
                                toast(R.string.disable_teenage_mode_success);
                            }
                        },
                        error -> {
                            toast(error.getMessage());
                            // Only the IncorrectPassword error code clears the inputs for a retry;
                            // other errors just show their message.
                            if (error instanceof ApiException && TextUtils.equals(((ApiException) error).errorCode, "IncorrectPassword")) {
                                viewDataBinding.passwordContainer.clearInputs();
                                viewDataBinding.passwordContainer.focusFirstInput();
                            }
                        }
                );
    }

    /**
     * 设置密码完成
     */
    private void onPasswordConfirm(String password) {
        LogUtils.d(TAG, "password confirm");
        // 收起键盘
        hideKeyboard(viewDataBinding.passwordContainer);
        // 调用开启接口, 并打开单聊页面
        userViewModel.requestTurnOnTeenMode(this, password)
                .flatMap(d -> {
                    return virtualRepository.getVirtualDetailInfo(TeenageModePasswordActivity.this, AccountManager.getUserId2(), d.getPid());
                })
                .compose(RxThreadCompose.observableToMain())
                .subscribe(bean -> {
                    GetPersionDetailApi.Bean.DataDTO chatModel = bean.getData();
                    // A null detail means no chat opens and no success toast is shown.
                    if (chatModel != null) {
                        // 打开单聊页面
                        PageManager.instance.startChatPage(getContext(),
                                IntentUtils.getChatListModel(
                                        chatModel.getName(),
                                        chatModel.getPid(),
                                        chatModel.getAvatar(),
                                        chatModel.getFriendIntimacy(),
                                        chatModel.getBackground(),
                                        chatModel.isHasPopupChallenge(),
                                        chatModel.getIntro(),
                                        chatModel.getVisitCount(),
                                        chatModel.getIsFriend(),
                                        chatModel.getCircleId(),
                                        chatModel.getVideoUrl(),
                                        chatModel.guidance
                                ),
                                null,
                                false
                        );
                        toast(R.string.enable_teenage_mode_success);
                    }
                }, error -> {
                    toast(error.getMessage());
                });
    }

    private boolean isEnableTeenageMode() {
        Intent intent = getIntent();
        // The intent is read on each call, with 0 as the default when the extra is missing.
        int type = intent.getIntExtra(KEY_TOGGLE_TEENAGE_MODE, 0);
        return type == TYPE_ENABLE_TEENAGE_MODE;
    }

    @Override
    public void onResume() {
        LogUtils.d(TAG, "on resume");
        super.onResume();
        // Showing the keyboard on the first input is deferred by 200 ms after every resume.
        postDelayed(() -> {
            showKeyboardImplicit(viewDataBinding.passwordContainer.getFirstEditText());
        }, 200);
    }

    @Override
    public void onDestroy() {
        // 收起键盘
        hideKeyboard(viewDataBinding.passwordContainer);
        super.onDestroy();
    }

    @Override
    public void onLeftClick(TitleBar titleBar) {
        super.onLeftClick(titleBar);
    }
}
