/*
 * A base fragment sends loading-dialog control to its host activity, turns HTTP callbacks into
 * toasts, and writes a local log line for each lifecycle step. The dialog methods cast the
 * attached activity and do nothing (or report false) when none is attached. Two onStart methods
 * coexist: onStart(Call) is the HTTP request-start callback that shows the dialog, and onStart()
 * is the fragment lifecycle step.
 */
package com.example.chatbird.app;

import app.base.ToastHelper;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.base.BaseFragment;
import com.example.chatbird.http.model.HttpData;
import com.hjq.http.listener.OnHttpListener;

import log.LocalLogManager;

import okhttp3.Call;

/**
 *
 * 注意事项：
 *    自定义 Fragment 请继承 {@link AppFragment}
 */
public abstract class AppFragment<A extends AppActivity, VIEW extends ViewDataBinding> extends BaseFragment<A, VIEW>
        implements ToastHelper, OnHttpListener<Object> {

    /** 显示加载对话框 */
    public void showDialog() {
        // The null check covers the case where no activity is attached, making every dialog call a
        // no-op instead of a crash.
        AppActivity appActivity = (AppActivity)getAttachActivity();
        if (appActivity == null) {
            return;
        }
        appActivity.showDialog();
    }

    /** 隐藏加载对话框 */
    public void hideDialog() {
        AppActivity appActivity = (AppActivity)getAttachActivity();
        if (appActivity == null) {
            return;
        }
        appActivity.hideDialog();
    }

    /** 是否显示了加载对话框 */
    public boolean isShowDialog() {
        AppActivity appActivity = (AppActivity)getAttachActivity();
        if (appActivity == null) {
            return false;
        }
        return appActivity.isShowDialog();
    }

    /** 加载成功回调 */
    @Override
    public void onSucceed(Object data) {
        // Only HttpData payloads produce a toast, which shows the server message; any other result
        // type is ignored.
        if (!(data instanceof HttpData)) {
            return;
        }
        toast(((HttpData) data).getMessage());
    }

    @Override
    public void onFail(Exception e) {
        // Shows the exception's message; an exception without one passes null to toast.
        toast(e.getMessage());
    }

    @Override
    public void onStart(Call call) {
        // This is the request-start callback, not the lifecycle onStart() further down.
        showDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The class name and text are joined with no space, giving for example "MyFragmenton
        // stop". Every lifecycle log here uses the tag BaseFragment.
        LocalLogManager.INSTANCE.writeLog("BaseFragment", getClass().getSimpleName() + "on stop");
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalLogManager.INSTANCE.writeLog("BaseFragment", getClass().getSimpleName() + "on pause");
    }

    @Override
    public void onResume() {
        super.onResume();
        LocalLogManager.INSTANCE.writeLog("BaseFragment", getClass().getSimpleName() + "on resume");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The super call runs first so the view is fully set up before the log line is written.
        super.onViewCreated(view, savedInstanceState);
        LocalLogManager.INSTANCE.writeLog("BaseFragment", getClass().getSimpleName() + "on view created");
    }

    @Override
    public void onStart() {
        super.onStart();
        LocalLogManager.INSTANCE.writeLog("BaseFragment", getClass().getSimpleName() + "on start");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalLogManager.INSTANCE.writeLog("BaseFragment", getClass().getSimpleName() + "on destroy view");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalLogManager.INSTANCE.writeLog("BaseFragment", getClass().getSimpleName() + "on destroy");
    }
}
