/*
 * Verifies a phone number with an SMS code and signs the user in. Opening the screen through
 * startCodeVerify passes a phone number and an origin tag. initData then shows the formatted
 * number, requests a code and starts a 61-second resend countdown, while initView wires up the
 * code field and the confirm button. Six typed digits enable the button, and login sends the
 * phone, the code and the stored token to UserRepository. On success it routes by origin, reports
 * a first sign-in and closes both this screen and the first LoginCodeActivity on the stack; on
 * failure the code text turns red until the next edit.
 */
package com.example.chatbird.ui.activity;

import app.core.AccountManager;
import app.core.ActivityStack;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.TextView;

import app.report.push.ReportChannelManager;

import com.example.chatbird.R;
import com.example.chatbird.app.AppActivity;
import com.example.chatbird.app.AppApplication;
import com.example.chatbird.databinding.ActivityLoginCodeDetailBinding;
import com.example.chatbird.http.api.LoginSendCodeApi;
import com.example.chatbird.repository.ReportPushRepository;
import com.example.chatbird.repository.UserRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.ui.activity.settings.TeenageModeActivity;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.TextWatcherAdapter;
import com.example.chatbird.util.Utils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.unity3d.player.UnityGameHelp;

public class LoginCodeDetailActivity extends AppActivity<ActivityLoginCodeDetailBinding> {

    private static final String TAG = "LoginCodeDetailActivity";

    public static final String KEY_INTENT_PHONE = "KEY_INTENT_PHONE";

    private String mPhone;

    private CountDownTimer mCountDownTimer;
    /**
     * Origin tag read from the "key_extra_from" extra. Only "from_game" and "from_teenage_mode"
     * change where login goes next. It becomes null if the extra is absent, which TextUtils.equals
     * accepts.
     */
    private String from = "";
    private final UserRepository userRepository = new UserRepository();
    private ReportPushRepository reportPushRepository = new ReportPushRepository();

    /**
     * Both extras written here are read back in initData under the same keys, and the phone is
     * sent to the code API as given.
     */
    public static void startCodeVerify(Context context, String phone, String from) {
        Intent intent = new Intent(context, LoginCodeDetailActivity.class);
        intent.putExtra(KEY_INTENT_PHONE, phone);
        intent.putExtra("key_extra_from", from);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_code_detail;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The code is sent and the countdown started once, when the screen opens, so the resend
        // link starts out disabled. With no intent, none of this runs.
        if (intent != null) {
            mPhone = intent.getStringExtra(KEY_INTENT_PHONE);
            from = getIntent().getStringExtra("key_extra_from");
            setInfo();
            sendCode();
            startCountDown();
        }
    }

    @Override
    public void initView() {
        initTabView();
        initEditPhone();
        initButton();
    }

    private void initButton() {
        viewDataBinding.confirmButton.setEnabled(false);
        viewDataBinding.confirmButton.setOnClickListener(v -> login());
    }

    private void initEditPhone() {
        final TextView editText = viewDataBinding.codeEditText.getEditText();
        editText.setHint("请输入验证码");
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Resets the color on every edit, which clears the red error color that a failed
                // login sets.
                viewDataBinding.codeEditText.getEditText().setTextColor(Color.parseColor("#CCFFFFFF"));
                final int verifyCodeLength = viewDataBinding.codeEditText.getEditText().getText().length();
                // Together with the LengthFilter of 6 below, the button is enabled only at exactly
                // six digits: five typed gives 5 >= 6, which is false, and the sixth digit makes
                // it true.
                viewDataBinding.confirmButton.setEnabled(verifyCodeLength >= 6);
            }
        });
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        // The link can be clicked only after the countdown's onFinish re-enables it. Each click
        // requests a new code and restarts the countdown, which disables the link again.
        viewDataBinding.codeEditText.getEndTextView().setOnClickListener((v) -> {
            sendCode();
            startCountDown();
        });
    }

    private void initTabView() {
        viewDataBinding.titleBar.setLineVisible(false);
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    private void setInfo() {
        if (!TextUtils.isEmpty(mPhone)) {
            // Utils.replacePhoneNumber formats the number before it is shown. An empty phone
            // leaves the layout's own title text.
            String text = "已发送至 +86 " + Utils.replacePhoneNumber(mPhone);
            viewDataBinding.titleTextView.setText(text);
        }
    }

    private void startCountDown() {
        final TextView view = viewDataBinding.codeEditText.getEndTextView();
        view.setEnabled(false);
        // Runs for 61 s in 1 s steps. onTick shows whole seconds left using integer division, so
        // 60999 ms remaining reads "60s". onFinish re-enables the link and shows the retry label.
        mCountDownTimer = new CountDownTimer(61 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                view.setText(String.format("%ss", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                view.setEnabled(true);
                view.setText("重新获取");
            }
        };
        mCountDownTimer.start();
    }

    private void sendCode() {
        EasyHttp.post(this)
                .api(new LoginSendCodeApi().setMobile(mPhone))
                .request(new OnHttpListener<LoginSendCodeApi.Bean>() {
                    @Override
                    public void onFail(Exception e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSucceed(LoginSendCodeApi.Bean bean) {
                        // A response can succeed at the HTTP level yet carry an errorCode. Only
                        // then is its message shown; a clean success shows nothing.
                        if (bean != null && bean.errorCode != null) {
                            toast(bean.message);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from writing to the end text view after the screen is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    private void login() {
        // The current stored token is sent along with the phone and the typed code to
        // userLoginAndGetUserInfo. The subscription is registered through addDisposable.
        String logintoken = AccountManager.getUserToken();
        addDisposable(userRepository.userLoginAndGetUserInfo(AppApplication.requireInstance(), this, mPhone, viewDataBinding.codeEditText.getEditText().getText().toString(), logintoken)
                .compose(RxThreadCompose.observableToMain())
                .subscribe(s -> {
                    // The origin decides the next screen. Any other origin, including none, opens
                    // nothing and just closes the login screens.
                    if (isFromGame()) {
                        LogUtils.d(TAG, "启动游戏");
                        UnityGameHelp.getInstance().toUnityFragment(this);
                    } else if (isFromTeenageMode()) {
                        startActivity(TeenageModeActivity.class);
                    }

                    // Registration is reported only when AccountManager marks this as the first
                    // sign-in, and only after the origin's screen has been started.
                    if (AccountManager.isFirstSignIn()) {
                        ReportChannelManager.getInstance().reportRegister();
                    }

                    // Closes the first LoginCodeActivity found on the stack as well as this
                    // screen, so both steps of the login flow are removed.
                    ActivityStack.getInstance().finishFirstOf(LoginCodeActivity.class);

                    finish();
                }, throwable -> {
                    toast(throwable.getMessage());
                    // The red color stays until the next edit, when afterTextChanged restores the
                    // normal color.
                    viewDataBinding.codeEditText.getEditText().setTextColor(Color.parseColor("#FFE64C4C"));
                }));
    }

    private boolean isFromGame() {
        return TextUtils.equals(from, "from_game");
    }

    private boolean isFromTeenageMode() {
        return TextUtils.equals(from, "from_teenage_mode");
    }

}
