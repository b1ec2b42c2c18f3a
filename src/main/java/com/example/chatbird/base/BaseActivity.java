/*
 * Base for data-binding screens that runs a fixed setup sequence when the activity is created:
 * build the view model, read the "source" extra, then apply immersive window flags and inflate the
 * layout, followed by the view, listener, observer and data hooks. Key events go first to
 * whichever BaseFragment children are resumed, and the activity gets them only if none consumes
 * them. The callback overloads of startActivityForResult store each callback under a random
 * request code in one SparseArray. onActivityResult looks the code up, calls the callback once and
 * removes it. On destroy it calls removeCallbacks and clearDisposable from the implemented helper
 * interfaces.
 */
package com.example.chatbird.base;

import base.ActivityResultListener;
import app.base.BundleAccessor;
import app.base.DisposableOwner;
import app.base.HandlerPoster;
import app.base.KeyboardHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.example.chatbird.util.LogUtils;

import java.util.List;
import java.util.Random;

public abstract class BaseActivity<VIEW extends ViewDataBinding> extends AppCompatActivity implements ActivityResultListener,
        HandlerPoster, BundleAccessor, DisposableOwner, KeyboardHelper {

    public static final String TAG = "BaseActivity";
    /**
     * Filled by initSource from the "source" extra and refreshed on each new intent; stays null
     * while no intent has carried extras.
     */
    protected String mSource;

    /**
     * 结果错误
     */
    public static final int RESULT_ERROR = -2;
    /**
     * Request code to pending callback; created lazily on the first callback launch, so it is null
     * until then and onActivityResult checks for that.
     */
    private SparseArray<ActivityResultCallback> mActivityCallbacks;
    /**
     * Assigned only by initLayout when getLayoutId() is positive; otherwise it stays null.
     */
    public VIEW viewDataBinding;//ViewDataBinding

    /**
     * Activity结果回调接口
     */
    public interface ActivityResultCallback {
        void onResult(int resultCode, Intent data);
    }

    /**
     * A value of zero or below skips data binding and the tap-to-hide-keyboard handler.
     */
    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public void createViewModel() {

    }

    /**
     * 一些观察者
     */
    public void observeData() {

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Fragments are tried in fragment manager order, and the first resumed BaseFragment
        // returning true consumes the event.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof BaseFragment && fragment.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {//当前可见的
                if (((BaseFragment) fragment).dispatchKeyEvent(event)) return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void finish() {
        super.finish();
        hideKeyboard(getCurrentFocus());
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Bundle getBundle() {
        // Null when the intent has no extras; initSource checks for that before reading.
        return getIntent().getExtras();
    }

    public ViewGroup getContentView() {
        return findViewById(android.R.id.content);
    }

    public String getSource() {
        // Logs the concrete subclass name on every call.
        LogUtils.d(TAG, "instance:" + getClass().getSimpleName(), "mSource:" + mSource);
        return mSource;
    }

    public void initActivity() {
        //隐藏状态栏和底部导航栏（沉浸模式）
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        getWindow().setNavigationBarColor(Color.parseColor("#1bb5d7"));

        // Subclasses can rely on viewDataBinding being set inside initView, on listeners being
        // attached before observeData, and on observeData having run before initData.
        initLayout();
        initView();
        initListener();
        observeData();
        initData();
    }

    public void initLayout() {
        if (getLayoutId() > 0) {
            viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
            // Only wired when a layout was bound, because it needs the content root to exist.
            initSoftKeyboard();
        }
    }

    public void initListener() {
    }

    public void initSoftKeyboard() {
        BaseActivity ref = this;
        // A tap on the content root that reaches it unhandled hides the keyboard for the focused
        // view.
        getContentView().setOnClickListener(view -> {
            ref.hideKeyboard(ref.getCurrentFocus());
        });
    }

    public void initSource() {
        Bundle bundle = getBundle();
        // Without extras mSource keeps its previous value, so a new intent with no extras leaves
        // the old source in place.
        if (bundle != null) {
            mSource = bundle.getString("source");
            LogUtils.d(TAG, "instance:" + getClass().getSimpleName(), "initSource:" + mSource);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A request code registered through the callback overloads is handled here only once,
        // because it is removed after the call; unregistered codes, or a null map, go to the
        // default handling.
        if (mActivityCallbacks != null) {
            ActivityResultCallback callback = mActivityCallbacks.get(requestCode);
            if (callback != null) {
                callback.onResult(resultCode, data);
                mActivityCallbacks.remove(requestCode);
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createViewModel runs before initActivity, so the view model exists when initView and
        // observeData run.
        createViewModel();
        initSource();
        initActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeCallbacks();
        clearDisposable();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the first intent and initSource would
        // reread its old extras.
        setIntent(intent);
        initSource();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // The framework's two-argument startActivityForResult and all three callback overloads end
        // here, so the keyboard is hidden before any launch for result.
        hideKeyboard(getCurrentFocus());
        super.startActivityForResult(intent, requestCode, options);
    }

    /**
     * 打开一个Activity，并获取结果
     *
     * @param clz      目标Activity
     * @param callback 回调
     */
    public void startActivityForResult(Class<? extends Activity> clz, final ActivityResultCallback callback) {
        startActivityForResult(new Intent(this, clz), null, callback);
    }

    /**
     * 打开一个Activity，并获取结果
     *
     * @param intent   目标Activity的Intent
     * @param callback 回调
     */
    public void startActivityForResult(Intent intent, final ActivityResultCallback callback) {
        startActivityForResult(intent, null, callback);
    }

    /**
     * 打开一个Activity，并获取结果
     *
     * @param intent   目标Activity的Intent
     * @param options  动画
     * @param callback 回调
     */
    public void startActivityForResult(Intent intent, @Nullable Bundle options, final ActivityResultCallback callback) {
        if (mActivityCallbacks == null) {
            mActivityCallbacks = new SparseArray<>(1);
        }
        // Math.pow(2, 16) casts to 65536, so the code is drawn from 0 to 65535 and stays within 16
        // bits.
        int requestCode = new Random().nextInt((int) Math.pow(2, 16));
        mActivityCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode, options);
    }

}
