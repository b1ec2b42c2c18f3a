/*
 * Base activity for business screens. It sets up the status bar and title bar, runs a counted
 * loading dialog driven by HTTP callbacks, adds slide transitions and shows a teen-mode popup. It
 * also watches a process-wide list of message dialogs held in a shared view model. It tracks its
 * own lifecycle state, so that list is acted on only while the activity is resumed, message
 * dialogs are enabled and none is already up. Only the head of the list is shown. When that dialog
 * is dismissed, the shared listener clears the showing flag and removes the head from the view
 * model.
 */
package com.example.chatbird.app;

import app.base.DialogMessageListener;
import action.TitleBarListener;
import app.base.ToastHelper;

import app.core.ViewModelLocator;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.example.chatbird.R;
import com.example.chatbird.base.BaseActivity;
import com.example.chatbird.base.BaseDialog;
import com.example.chatbird.http.model.HttpData;
import com.example.chatbird.model.IntimacyUpgradeMessageModel;
import com.example.chatbird.model.MessageModel;
import com.example.chatbird.model.TaskUnlockModel;
import com.example.chatbird.model.websocket.PopularityUpgradeModel;
import com.example.chatbird.ui.dialog.WaitDialog;
import com.example.chatbird.ui.dialog.achievement.PopularityRewardDialogHolder;
import com.example.chatbird.ui.dialog.DataBindingDialog;
import com.example.chatbird.ui.dialog.IntimacyLevelDialogManager;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.TeenModeUtils;
import com.example.chatbird.util.TimeUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.listener.OnHttpListener;

import java.util.List;

import okhttp3.Call;

import task.TaskDialog;

import app.provider.DialogProvider;

/**
 * desc   : 业务 Activity 基类
 */
public abstract class AppActivity<VIEW extends ViewDataBinding> extends BaseActivity<VIEW>
        implements ToastHelper, TitleBarListener, DialogMessageListener, OnHttpListener<Object> {
    /**
     * The states are ordered so that one comparison against ACTIVITY_RESUMED tells whether the
     * screen is in front. Paused and stopped are negative, so they fall below every active state.
     */
    private static final int ACTIVITY_INITIAL = 0;
    private static final int ACTIVITY_STARTED = 1;
    private static final int ACTIVITY_RESUMED = 2;
    private static final int ACTIVITY_PAUSED = -1;
    private static final int ACTIVITY_STOPPED = -2;

    /**
     * Set in onStart, onResume, onPause and onStop before each super call, and read by
     * handleMessageList.
     */
    private int mActivityState = ACTIVITY_INITIAL;

    private TitleBar mTitleBar;
    private ImmersionBar mImmersionBar;

    /**
     * 加载对话框
     */
    private BaseDialog mDialog;
    /**
     * Number of showDialog calls not yet matched by hideDialog. The wait dialog stays up while
     * this is above zero.
     */
    private int mDialogCount;

    private DataBindingDialog mTeenageModeDialog;

    //是否展示消息的弹窗
    private boolean messageDialogActive = true;

    /**
     * Posted from onResume with a one-second delay and removed in onPause, so the popup appears
     * only if the screen stays in front that long. It builds the dialog once, avoids showing it
     * twice, and records today's date through TeenModeUtils on each run.
     */
    private Runnable showTeenModePopup = new Runnable() {
        @Override
        public void run() {
            if (mTeenageModeDialog == null) {
                mTeenageModeDialog = DialogProvider.createTeenageModeDialog(getContext());
            }
            if (!mTeenageModeDialog.isShowing()) {
                mTeenageModeDialog.show();
            }
            TeenModeUtils.saveTeenModeEnableDialogDate(TimeUtils.getToday());

        }
    };

    /**
     * True while a message dialog from the global list is on screen. It blocks handling of further
     * list heads until the dismiss listener resets it.
     */
    private boolean messageDialogShowing = false;

    private IntimacyLevelDialogManager mIntimacyDialog;
    private TaskDialog mTaskDialogHelper;
    private PopularityRewardDialogHolder mPopularityRewardDialog;

    /**
     * Shared by all three message dialog kinds. On dismiss it lets the next message through and
     * removes the first entry of the global list, which is the one handleMessageList picked.
     */
    private final BaseDialog.DialogListener dialogDismissListener = new BaseDialog.DialogListener() {
        @Override
        public void onDismiss(@NonNull BaseDialog dialog) {
            messageDialogShowing = false;
            ViewModelLocator.getInstance().getGlobalDialogViewModel().removeFirst();
        }
    };


    @Override
    public void initLayout() {
        super.initLayout();
        hideVirtualKey();
        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(this);
        }

        // 初始化沉浸式状态栏
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();

            // 设置标题栏沉浸
            if (getTitleBar() != null) {
                ImmersionBar.setTitleBar(this, getTitleBar());
            }
        }
    }

    /**
     * 是否使用沉浸式状态栏
     */
    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * 是否使用状态栏字体深色模式
     */
    public boolean isStatusBarDarkFont() {
        return true;
    }

    /**
     * 获取状态栏沉浸的配置对象
     */

    @NonNull
    public ImmersionBar getStatusBarConfig() {
        // Built lazily once. Overriding createStatusBarConfig therefore only takes effect if the
        // first call to this method goes through the override.
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    /**
     * 初始化沉浸式状态栏
     */

    @NonNull
    public ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                // 默认状态栏字体颜色为黑色
                .statusBarDarkFont(isStatusBarDarkFont())
                // 指定导航栏背景颜色
                .navigationBarColor(R.color.theme_color)
                // 状态栏字体和导航栏内容自动变色，必须指定状态栏颜色和导航栏颜色才可以自动变色
                .autoDarkModeEnable(true, 0.2f);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observation is bound to this activity's lifecycle. LiveData delivers changes only while
        // the activity is at least started, and drops the observer on destroy.
        initDialogObserve();
    }

    private void initDialogObserve() {
        //监听数据变化
        ViewModelLocator.getInstance().getGlobalDialogViewModel().getMessages().observe(this, new Observer<List<MessageModel>>() {
            @Override
            public void onChanged(List<MessageModel> models) {
                LogUtils.d("BaseActivity", "initDialogObserve: " + new Gson().toJson(models));
                handleMessageList(models);
            }
        });
    }

    private void handleMessageList(List<MessageModel> models) {
        LogUtils.d("BaseActivity","class:" + this.getLocalClassName());
        LogUtils.d("BaseActivity","message models changed: state:" + mActivityState);
        LogUtils.d("BaseActivity","message models changed: dialog show:" + messageDialogShowing);
        LogUtils.d("BaseActivity","message models changed: models size: " + (models == null ? "null" : models.size()));
        // Handles only the first model, and only when the list is non-empty, the activity is
        // resumed, message dialogs are enabled and none is showing. For example, a change that
        // arrives while paused (state -1) is ignored until the list is checked again.
        if (models != null && !models.isEmpty()
                && mActivityState >= ACTIVITY_RESUMED && AppActivity.this.messageDialogActive
                && !AppActivity.this.messageDialogShowing) {
            handleMessageModel(models.get(0));
        }
    }

    private void handleMessageModel(MessageModel messageModel) {
        LogUtils.d("BaseActivity","handle model: " + messageModel.messageType);
        if (messageModel instanceof IntimacyUpgradeMessageModel) {
            // The flag takes the boolean returned by the handler, so a false result leaves later
            // list changes free to be handled.
            messageDialogShowing = onIntimacyDialogMessage(getIntimacyDialog(), (IntimacyUpgradeMessageModel) messageModel);
        } else if (messageModel instanceof PopularityUpgradeModel) {
            // The popularity dialog is shown without a returned result, so the flag is set
            // directly before it shows.
            messageDialogShowing = true;
            getPopularityRewardDialog().updateInfo(((PopularityUpgradeModel) messageModel).getData()).showDialog();
        } else if (messageModel instanceof TaskUnlockModel) {
            messageDialogShowing = onTaskDialogMessage(getTaskDialogHelper(), (TaskUnlockModel) messageModel);
        }
    }

    /**
     * Creates the manager once, and creates its dialog whenever it is missing. The dismiss
     * listener is attached only at creation, so a reused dialog does not get it twice.
     */
    private IntimacyLevelDialogManager getIntimacyDialog() {
        if (mIntimacyDialog == null) {
            mIntimacyDialog = new IntimacyLevelDialogManager();
        }
        if (mIntimacyDialog.getDialog() == null) {
            mIntimacyDialog.getOrCreateDialog(this).addOnDismissListener(dialogDismissListener);
        }
        return mIntimacyDialog;
    }


    /**
     * The popularity holder receives the dismiss listener once, when it is constructed.
     */
    private PopularityRewardDialogHolder getPopularityRewardDialog() {
        if (mPopularityRewardDialog == null) {
            mPopularityRewardDialog = new PopularityRewardDialogHolder(this)
                    .setDialogListener(dialogDismissListener);
        }
        return mPopularityRewardDialog;
    }

    private TaskDialog getTaskDialogHelper() {
        if (mTaskDialogHelper == null) {
            mTaskDialogHelper = new TaskDialog();
        }
        if (mTaskDialogHelper.getDialog() == null) {
            mTaskDialogHelper.getOrCreateDialog(this).addOnDismissListener(dialogDismissListener);
        }
        return mTaskDialogHelper;
    }

    @Override
    public void onStart() {
        mActivityState = ACTIVITY_STARTED;
        super.onStart();
    }


    @Override
    public void onResume() {
        mActivityState = ACTIVITY_RESUMED;
        super.onResume();
        checkTeenageMode();
    }

    @Override
    public void setTitle(@StringRes int id) {
        setTitle(getString(id));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (getTitleBar() != null) {
            getTitleBar().setTitle(title);
        }
    }

    /**
     * 显示加载对话框
     */
    public void showDialog() {
        // Does nothing once the activity is finishing or destroyed, so no dialog is created or
        // counted for a window that is going away.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        mDialogCount++;
        // Showing waits 300 ms and then rechecks the count, so a request that ends within that
        // time never flashes the dialog. For example, show followed by hide after 100 ms leaves
        // the count at 0, and the posted runnable returns.
        postDelayed(() -> {
            if (mDialogCount <= 0 || isFinishing() || isDestroyed()) {
                return;
            }
            if (mDialog == null) {
                mDialog = new WaitDialog(this).setCancelable(false)
                        .create();
            }
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
        }, 300);
    }

    /**
     * 隐藏加载对话框
     */
    public void hideDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The count never drops below zero, so an extra hideDialog cannot cancel a later
        // showDialog.
        if (mDialogCount > 0) {
            mDialogCount--;
        }
        // The dialog closes only when the last outstanding request ends. With two calls in flight,
        // the first hide leaves it showing.
        if (mDialogCount != 0) {
            return;
        }
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * 判断一个 Dialog 是否显示了
     */
    public boolean isShowDialog() {
        return mDialog != null && mDialog.isShowing();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        // Activity routes startActivity through this method as well, so every launch slides in
        // from the right. finish uses the matching left animations.
        overridePendingTransition(R.anim.right_in_activity, R.anim.right_out_activity);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.left_in_activity, R.anim.left_out_activity);
    }


    /**
     * {@link TitleBarListener#onLeftClick(TitleBar)}
     */
    @Override
    public void onLeftClick(TitleBar titleBar) {
        onBackPressed();
    }

    @Override
    public @Nullable
    TitleBar getTitleBar() {
        if (mTitleBar == null) {
            // Looks the title bar up in the content view and caches it. For screens without one it
            // stays null, and the lookup runs again on every call.
            mTitleBar = obtainTitleBar(getContentView());
        }
        return mTitleBar;
    }

    /**
     * {@link OnHttpListener}
     */

    @Override
    public void onStart(Call call) {
        // Each request's start raises the loading count, and its end in onEnd lowers it again.
        showDialog();
    }

    @Override
    public void onSucceed(Object result) {
        // Only HttpData results carry a message to toast. Other result types show nothing.
        if (result instanceof HttpData) {
            toast(((HttpData<?>) result).getMessage());
        }
    }

    @Override
    public void onFail(Exception e) {
        toast(e.getMessage());
    }

    @Override
    public void onEnd(Call call) {
        hideDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed before the reference is dropped, so its window is not left
        // attached after the activity is destroyed.
        if (isShowDialog()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }

    @Override
    public void onStop() {
        mActivityState = ACTIVITY_STOPPED;
        super.onStop();
    }

    @Override
    public void onPause() {
        mActivityState = ACTIVITY_PAUSED;
        super.onPause();
        // Cancels a teen-mode popup that is still waiting out its one-second delay.
        removeCallbacks(showTeenModePopup);
    }

    private void checkTeenageMode() {
        // A subclass can return false from onCheckTeenageMode to opt out. In that case, as when no
        // popup is due, any popup already visible is closed.
        if (TeenModeUtils.needShowTeenModePopup() && onCheckTeenageMode()) {
            postDelayed(showTeenModePopup, 1000);
        } else {
            closeTeenModePopup();
        }
    }

    public boolean onCheckTeenageMode() {
        return true;
    }

    private void closeTeenModePopup() {
        if (mTeenageModeDialog != null && mTeenageModeDialog.isShowing()) {
            mTeenageModeDialog.dismiss();
        }
    }

    /**
     * <core>隐藏底部导航栏</core>
     */
    public static void hideBottomNav(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window == null || window.getDecorView() == null) {
            return;
        }

        // The window starts unfocusable so that taking focus while it appears does not bring the
        // navigation bar back. Focus is restored once the dialog has been shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.setOnShowListener(dialog1 -> window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE));
        hideBottomNavInner(dialog);

        // Re-applies the hiding flags whenever system UI visibility changes, such as after the
        // user swipes the bar back.
        window.getDecorView()
                .setOnSystemUiVisibilityChangeListener(visibility -> hideBottomNavInner(dialog));
    }

    private static void hideBottomNavInner(Dialog dialog) {
        View mDecorView = dialog.getWindow().getDecorView();
        // ORs the flags into the current ones, so other visibility bits are kept.
        mDecorView.setSystemUiVisibility(mDecorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    private void hideVirtualKey() {
        Window window = getWindow();
        // 在构建好的window中设置flag参数
        WindowManager.LayoutParams params = window.getAttributes();
        // Assigns rather than ORs, so this replaces any system UI visibility already set in the
        // window attributes.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.setAttributes(params);
    }

    /**
     * 禁止展示消息弹窗
     */
    public void disableMessageDialog() {
        messageDialogActive = false;
    }

    /**
     * 允许展示消息弹窗
     */
    public void enableMessageDialog() {
        messageDialogActive = true;
    }

    /**
     * 再次手动检查消息列表
     */
    public void recheckMessageList() {
        enableMessageDialog();
        // Re-enables message dialogs and runs the current list through the same checks. Those
        // still require the resumed state and no dialog already showing.
        handleMessageList(ViewModelLocator.getInstance().getGlobalDialogViewModel().getMessages().getValue());
    }

}
