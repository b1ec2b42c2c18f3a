/*
 * Runs the phone-number and SMS-code login screen. Intent extras set the caller type (game,
 * teenage mode, operation or none), an optional JumpData and a quick flag, which decide the
 * title-bar buttons and where control goes after a successful login. A phone field with a
 * separator and a code editor feed updateButtonEnable, which gates the get-code and login buttons.
 * Sending a code or logging in needs the agreement box ticked, or a dialog that ticks it. The
 * selected circle's login video plays in the background: started in onStart, paused in onStop,
 * released in onDestroy.
 */
package com.example.chatbird.ui.activity;

import app.core.AccountManager;
import app.core.ActivityStack;
import app.core.ViewModelLocator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.UnstableApi;

import app.report.push.ReportChannelManager;

import cn.jiguang.verifysdk.CtLoginActivity;

import com.cmic.gen.sdk.view.GenLoginAuthActivity;
import com.example.chatbird.R;
import com.example.chatbird.app.AppActivity;
import com.example.chatbird.app.AppApplication;
import com.example.chatbird.constants.ProtocolConstants;
import com.example.chatbird.databinding.ActivityLoginCodeBinding;
import com.example.chatbird.http.api.GetUserCirclesApi;
import com.example.chatbird.http.api.LoginSendCodeApi;
import com.example.chatbird.repository.UserRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.ui.activity.settings.TeenageModeActivity;
import com.example.chatbird.ui.dialog.PrivacyAgreementDialog;
import com.example.chatbird.ui.view.EditTextView;
import com.example.chatbird.util.ExoPlayerUtil;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.TextViewUtils;
import com.example.chatbird.util.TextWatcherAdapter;
import com.example.chatbird.util.UiUtils;
import com.example.chatbird.viewmodel.ViewResult;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.unity3d.player.UnityGameHelp;

import jump.JumpData;
import jump.JumpManager;

import java.io.Serializable;

@UnstableApi
public class LoginCodeActivity extends AppActivity<ActivityLoginCodeBinding> {

    /**
     * Intent extra holding the caller type; its value is compared against the TYPE_FROM_*
     * constants.
     */
    public static final String EXTRA_KEY_FROM = "key_extra_from";

    public static final String EXTRA_KEY_OPERATION = "key_extra_operation";

    public static final String TYPE_FROM_OPERATION = "from_operation";

    /**
     * Boolean extra; when true, the title bar shows the left (back) button instead of the right
     * one.
     */
    public static final String EXTRA_KEY_QUICK = "key_extra_quick";

    public static final String TYPE_FROM_GAME = "from_game";
    public static final String TYPE_FROM_TEENAGE_MODE = "from_teenage_mode";

    public static final String TAG = "LoginCodeActivity";
    private final UserRepository userRepository = new UserRepository();
    /**
     * Holds the most recently created agreement dialog, whether it came from the login button or
     * from LoginCodeListener, so a click or onDestroy can dismiss it.
     */
    PrivacyAgreementDialog mDialogBuilder;
    private boolean isQuick;
    private String mPhone = "";
    /**
     * Package-private so LoginCodeListener can store the trimmed code typed in the editor.
     */
    String mVerifyCode = "";
    private String mVideoUrl = "";
    private ExoPlayerUtil exoPlayerUtil;
    private JumpData jumpData = null;
    /**
     * Replaced in refreshIntent by getStringExtra, which gives null when the extra is absent;
     * TextUtils.equals treats null as unequal, so every isFrom* check is then false.
     */
    private String from = "";

    /**
     * Closes the first open CtLoginActivity and GenLoginAuthActivity on the activity stack, so the
     * one-tap login screens do not stay behind this one after login.
     */
    private void finishJgActivity() {
        ActivityStack.getInstance().finishFirstOf(CtLoginActivity.class);
        ActivityStack.getInstance().finishFirstOf(GenLoginAuthActivity.class);
    }

    private void initCodeButton() {
        // Posted so the checkbox has been laid out before getHitRect reads its bounds; the touch
        // area is then widened by 40 px on each side, making the small box easier to tap.
        viewDataBinding.rootLayout.post(() -> {
            Rect rect = new Rect();
            viewDataBinding.agreeCheckBox.getHitRect(rect);
            rect.top -= 40;
            rect.bottom += 40;
            rect.left -= 40;
            rect.right += 40;
            viewDataBinding.rootLayout.setTouchDelegate(new TouchDelegate(rect, viewDataBinding.agreeCheckBox));
        });

        // With the box ticked, login runs at once; otherwise a dialog asks for agreement, and its
        // button ticks the box, logs in and dismisses itself.
        viewDataBinding.codeButton.setOnClickListener(v -> {
            if (viewDataBinding.agreeCheckBox.isChecked()) {
                login();
            } else {
                // 创建弹窗
                mDialogBuilder = new PrivacyAgreementDialog(this).withBinding(dialogBinding -> {
                    dialogBinding.okButton.setText(R.string.agree_policy_and_login);
                    dialogBinding.okButton.setOnClickListener(view1 -> {
                        viewDataBinding.agreeCheckBox.setChecked(true);
                        login();
                        if (mDialogBuilder != null) {
                            mDialogBuilder.dismiss();
                        }
                    });
                });
                mDialogBuilder.show();
            }
        });

        viewDataBinding.verifyCodeEditor.setListener(new LoginCodeListener(this));
    }

    @SuppressLint("SetTextI18n")
    private void initEditPhone() {
        // The phone field gets a fixed +86 prefix, a clear icon and a watcher that reformats
        // digits into groups of 3, 4 and 4.
        EditTextView phoneView = viewDataBinding.phoneEditText;
        phoneView.getStartTextView().setText("+86");
        EditText editText = phoneView.getEditText();
        editText.setHint(getResources().getText(R.string.login_phone_number_hint));
        editText.addTextChangedListener(new TextWatcherAdapter() {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The clear icon shows only while text is present, and every edit rechecks the
                // button states.
                viewDataBinding.phoneEditText.getEndImageView().setVisibility(TextUtils.isEmpty(editText.getText()) ? View.GONE : View.VISIBLE);
                updateButtonEnable();
            }
        });
        // Added after the first watcher, so this reset fires afterTextChanged, hiding the clear
        // icon and setting the first button states.
        editText.setText("");
        phoneView.getEndImageView().setOnClickListener(v -> {
            // Clearing the phone also clears the code, since a code sent to the old number no
            // longer fits.
            editText.setText("");
            viewDataBinding.verifyCodeEditor.clearCode();
        });
        int[] groupSizes = new int[]{3, 4, 4};
        editText.addTextChangedListener(new EditTextView.SeparatorTextWatcher(editText, groupSizes, " "));
    }

    private void initInfo() {
        // Turns the two bracketed titles in the agreement sentence into white, underline-free
        // links that open the matching page in WebViewActivity.
        TextViewUtils.setClickableTextWithColor(viewDataBinding.infoTextView, "我已阅读并同意《用户协议》和《隐私政策》", new String[]{"《用户协议》", "《隐私政策》"}, new ClickableSpan[]{new TextViewUtils.NoUnderlineClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.openUrl(getContext(), ProtocolConstants.URL_USER_AGREEMENT, "用户协议");
            }
        }, new TextViewUtils.NoUnderlineClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.openUrl(getContext(), ProtocolConstants.URL_PRIVACY, "隐私政策");
            }
        }}, new int[]{Color.WHITE, Color.WHITE});
    }

    private void initTabView() {
        TitleBar titleBar = viewDataBinding.titleBar;
        TextView rightView = titleBar.getRightView();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rightView.getLayoutParams();
        layoutParams.setMarginEnd(UiUtils.dpToPx(getContext(), 16));
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        rightView.setTextColor(Color.parseColor("#E6FFFFFF"));
        // The right button skips login; when the screen was opened from the game, the Unity view
        // is launched before this activity closes.
        rightView.setOnClickListener(view -> {
            if (isFromGame()) {
                LogUtils.d(TAG, "启动游戏");
                UnityGameHelp.getInstance().toUnityFragment(this);
            }
            finish();
        });

        titleBar.getLeftView().setOnClickListener(view -> {
            finish();
        });
        // A quick launch shows only the back button; any other launch shows only the right skip
        // button.
        if (isQuick) {
            titleBar.getLeftView().setVisibility(View.VISIBLE);
            titleBar.getRightView().setVisibility(View.GONE);
        } else {
            titleBar.getLeftView().setVisibility(View.GONE);
            titleBar.getRightView().setVisibility(View.VISIBLE);
        }
        titleBar.setLineVisible(false);
    }

    /**
     * Reads the login video URL from the selected circle. If none is selected, mVideoUrl stays
     * empty and startPlayVideo returns early, leaving the player created but unused.
     */
    private void initVideoBg() {
        exoPlayerUtil = new ExoPlayerUtil(this, viewDataBinding.videoView);
        exoPlayerUtil.setLoop(true);
        ViewResult viewResult = (ViewResult) ViewModelLocator.getInstance().getCircleViewModel().getSelectedCircleLive().getValue();
        if (viewResult == null || viewResult.getData() == null) {
            LogUtils.d(TAG, "circle is null");
            return;
        }
        GetUserCirclesApi.Bean.Circle circle = (GetUserCirclesApi.Bean.Circle) viewResult.getData();
        mVideoUrl = circle.loginVideoUrl;
    }

    private boolean isFromGame() {
        return TextUtils.equals(from, TYPE_FROM_GAME);
    }

    private boolean isFromOperation() {
        return TextUtils.equals(from, TYPE_FROM_OPERATION);
    }

    private boolean isFromTeenageMode() {
        return TextUtils.equals(from, TYPE_FROM_TEENAGE_MODE);
    }

    /**
     * Strips the separator spaces from the phone, then logs in with the phone, the code and any
     * existing token. On success, control goes to the game, teenage mode or the stored jump
     * according to from; register is reported on first sign-in, and both this and the one-tap
     * screens are closed. On failure, the error is shown as a toast and the code editor turns to
     * its error color.
     */
    private void login() {
        mPhone = viewDataBinding.phoneEditText.getEditText().getText().toString().replace(" ", "");
        LogUtils.d(TAG, "login , phone:" + mPhone);
        LogUtils.d(TAG, "login , code length:" + mVerifyCode.length());
        String userToken = AccountManager.getUserToken();
        addDisposable(userRepository.userLoginAndGetUserInfo(AppApplication.requireInstance(), this, mPhone, mVerifyCode, userToken)
                .compose(RxThreadCompose.observableToMain())
                .subscribe(bean -> {
                    if (isFromGame()) {
                        LogUtils.d(TAG, "启动游戏");
                        UnityGameHelp.getInstance().toUnityFragment(this);
                    } else if (isFromTeenageMode()) {
                        //青少年模式
                        startActivity(TeenageModeActivity.class);
                    } else if (isFromOperation()) {
                        // An operation launch with no JumpData just closes after login.
                        if (jumpData != null) {
                            JumpManager.INSTANCE.jump(this, jumpData);
                        }
                    }
                    if (AccountManager.isFirstSignIn()) {
                        //上报注册
                        ReportChannelManager.getInstance().reportRegister();
                    }
                    finishJgActivity();
                    finish();
                }, e -> {
                    toast(e.getMessage());
                    viewDataBinding.verifyCodeEditor.showErrorColor();
                }));
    }

    /**
     * Read from initSource. isQuick defaults to false, and a non-JumpData operation extra is
     * ignored, leaving jumpData null.
     */
    private void refreshIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            from = intent.getStringExtra(EXTRA_KEY_FROM);
            Serializable operation = intent.getSerializableExtra(EXTRA_KEY_OPERATION);
            if (operation instanceof JumpData) {
                jumpData = (JumpData) operation;
            }
            isQuick = intent.getBooleanExtra(EXTRA_KEY_QUICK, false);
        }
    }

    /**
     * The get-code button is disabled while the request runs and re-enabled in both callbacks, so
     * double taps cannot send two requests. The countdown starts only when a non-null result
     * arrives; a failure updates the resend hint instead.
     */
    final void sendCode() {
        mPhone = viewDataBinding.phoneEditText.getEditText().getText().toString().replace(" ", "");
        LogUtils.d(TAG, "send code , phone:" + mPhone);
        viewDataBinding.verifyCodeEditor.setGetCodeEnabled(false);
        EasyHttp.post(this)
                .api(new LoginSendCodeApi().setMobile(mPhone))
                .request(new OnHttpListener<LoginSendCodeApi.Bean>() {
                    @Override
                    public void onFail(Exception e) {
                        LogUtils.d(TAG, "send verify code fail " + e.getMessage());
                        toast(e.getMessage());
                        viewDataBinding.verifyCodeEditor.updateResendHint();
                        viewDataBinding.verifyCodeEditor.setGetCodeEnabled(true);
                    }

                    @Override
                    public void onSucceed(LoginSendCodeApi.Bean result) {
                        if (result != null) {
                            toast(result.message);
                            viewDataBinding.verifyCodeEditor.startCountdown();
                        } else {
                            LogUtils.d(TAG, "result is null");
                        }
                        viewDataBinding.verifyCodeEditor.setGetCodeEnabled(true);
                    }
                });
    }

    public static void startLogin(Context context) {
        Intent intent = new Intent(context, LoginCodeActivity.class);
        context.startActivity(intent);
    }

    public static void startLoginFromGame(Context context) {
        Intent intent = new Intent(context, LoginCodeActivity.class);
        intent.putExtra(EXTRA_KEY_FROM, TYPE_FROM_GAME);
        context.startActivity(intent);
    }

    public static void startLoginFromOperation(Context context, JumpData jumpData) {
        Intent intent = new Intent(context, LoginCodeActivity.class);
        intent.putExtra(EXTRA_KEY_FROM, TYPE_FROM_OPERATION);
        intent.putExtra(EXTRA_KEY_OPERATION, jumpData);
        context.startActivity(intent);
    }

    /**
     * Unlike the other launchers, the caller chooses the from type, so any TYPE_FROM_* value, or
     * an unknown one, can reach login.
     */
    public static void startLoginFromQuick(Context context, String fromType, JumpData operationBean) {
        Intent intent = new Intent(context, LoginCodeActivity.class);
        intent.putExtra(EXTRA_KEY_QUICK, true);
        intent.putExtra(EXTRA_KEY_FROM, fromType);
        intent.putExtra(EXTRA_KEY_OPERATION, operationBean);
        context.startActivity(intent);
    }

    public static void startLoginFromTeenMode(Context context) {
        Intent intent = new Intent(context, LoginCodeActivity.class);
        intent.putExtra(EXTRA_KEY_FROM, TYPE_FROM_TEENAGE_MODE);
        context.startActivity(intent);
    }

    /**
     * onStop only pauses the player, so a return to the screen resumes the same playback instead
     * of preparing the URI again.
     */
    private void startPlayVideo() {
        LogUtils.d(TAG, "video url:" + mVideoUrl);
        if (TextUtils.isEmpty(mVideoUrl) || exoPlayerUtil == null) {
            return;
        }
        Uri uri = Uri.parse(mVideoUrl);
        //播放时判断播放器状态
        if (exoPlayerUtil.isPause()) {
            //继续播放
            exoPlayerUtil.resume();
        } else {
            //开始播放
            exoPlayerUtil.play(uri, new ExoPlayerUtil.PlaybackListener() {

                @Override
                public void onPlaybackCompleted() {
                    LogUtils.d(TAG, "video play completed");
                }

                @Override
                public void onPlaybackError(PlaybackException error) {
                    LogUtils.d(TAG, "video play error " + error.getMessage());
                }

                @Override
                public void onProgress(long position, long duration) {

                }

                // The video and its mask are revealed once, on the first buffering report of 100
                // while the view is still INVISIBLE; later reports change nothing.
                @Override
                public void onBuffering(int percent) {
                    //视频缓冲进度的监听
                    if (percent == 100 && viewDataBinding.videoView.getVisibility() == View.INVISIBLE) {
                        viewDataBinding.videoView.setVisibility(View.VISIBLE);
                        viewDataBinding.videoMaskView.setVisibility(View.VISIBLE);
                    }

                }
            });

        }
    }

    /**
     * Length is measured on the formatted text, so 13 characters means a full 11-digit number with
     * its two separator spaces, e.g. "138 1234 5678". Get-code needs only the phone; login also
     * needs a code of at least 4 characters.
     */
    final void updateButtonEnable() {
        String phoneNumber = viewDataBinding.phoneEditText.getEditText().getText().toString();
        boolean isPhone = phoneNumber.length() >= 13;
        boolean isCode = mVerifyCode.length() >= 4;
        viewDataBinding.codeButton.setEnabled(isPhone && isCode);
        viewDataBinding.verifyCodeEditor.setGetCodeEnabled(isPhone);
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_code;
    }

    @Override
    public void initData() {
        initVideoBg();
    }

    @Override
    public void initSource() {
        super.initSource();
        refreshIntent();
    }

    @Override
    public void initView() {
        initTabView();
        initEditPhone();
        initInfo();
        initCodeButton();
    }

    /**
     * Dismisses any open agreement dialog and frees the player before the activity goes away.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDialogBuilder != null) {
            mDialogBuilder.dismiss();
        }
        if (exoPlayerUtil != null) {
            exoPlayerUtil.release();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        startPlayVideo();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (exoPlayerUtil != null) {
            exoPlayerUtil.pause();
        }
    }

}
