/*
 * Shared base for data-binding fragments hosted by a BaseActivity subclass. onCreate runs
 * createViewModel and then initSource; onCreateView inflates getLayoutId() and runs initView,
 * initListener and observeData in that order; the first onResume after each view creation runs
 * initData. mLoading ties these together: onCreateView clears it and onResume sets it, so a
 * recreated view reloads its data. Key events reach this class only when code calls
 * dispatchKeyEvent, because Fragment has no key callback of its own.
 */
package com.example.chatbird.base;

import action.ActivityStarter;
import app.base.BundleAccessor;
import app.base.ContextResourceProvider;
import app.base.DisposableOwner;
import app.base.HandlerPoster;
import app.base.KeyboardHelper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.example.chatbird.util.LogUtils;

import java.util.List;

public abstract class BaseFragment<A extends BaseActivity, VIEW extends ViewDataBinding> extends LifeBaseFragment implements ActivityStarter, ContextResourceProvider, HandlerPoster, BundleAccessor, DisposableOwner, KeyboardHelper {

    public static final String TAG = "BaseFragment";

    private A mActivity;
    public VIEW viewDataBinding;
    private View mRootView;

    protected String mSource;

    private boolean mLoading;

    /**
     * Each child BaseFragment in the RESUMED state is offered the event first, recursively, and
     * the first to return true consumes it. Otherwise ACTION_DOWN goes to onKeyDown and ACTION_UP
     * goes to onKeyUp. ACTION_MULTIPLE and any other action return false.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof BaseFragment &&
                    ((BaseFragment<? extends BaseActivity, ? extends ViewDataBinding>) fragment).getLifecycle().getCurrentState() == Lifecycle.State.RESUMED &&
                    ((BaseFragment<?, ?>) fragment).dispatchKeyEvent(event)) {
                return true;
            }
        }
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return onKeyDown(event.getKeyCode(), event);
            case KeyEvent.ACTION_UP:
                return onKeyUp(event.getKeyCode(), event);
            case KeyEvent.ACTION_MULTIPLE:
            default:
                break;
        }
        return false;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }


    /**
     * Searches only the root inflated here, so it works only between onCreateView and
     * onDestroyView.
     */
    public <V extends View> V findViewById(@IdRes int id) {
        return mRootView.findViewById(id);
    }

    public void finish() {
        // Does nothing while detached, or when the host is already finishing or destroyed.
        if(mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed()){
            mActivity.finish();
        }
    }

    public Application getApplication() {
        return mActivity != null ? mActivity.getApplication(): null;
    }

    public A getAttachActivity(){
        return mActivity;
    }

    @Override
    public Bundle getBundle() {
        return getArguments();
    }

    public String getSource() {
        LogUtils.d(TAG, "instance:"+getClass().getSimpleName(), "mSource:"+mSource);
        return mSource;
    }

    @NonNull
    @Override
    public View getView() {
        // Returns the root held by this class, which onDestroyView sets back to null.
        return mRootView;
    }

    public void initSource(){
        final BaseBundle extras = getBundle();
        // With no arguments, mSource keeps whatever setSource stored. A Bundle with no "source"
        // key gives null.
        if (extras != null) {
            mSource = extras.getString("source");
            LogUtils.d(TAG, "instance:"+getClass().getSimpleName(), "initSource:"+mSource);
        }
    }

    public boolean isLoading() {
        return mLoading;
    }

    public void onActivityResume() {
        LogUtils.d(getClass().getSimpleName(), "onActivityResume");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A erases to BaseActivity, so a host of any other type fails here with
        // ClassCastException.
        mActivity = (A) requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before initSource and before any view exists, so the hook cannot touch the binding.
        createViewModel();

        initSource();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A layout id of zero or less yields no view. None of the init hooks run and mLoading is
        // not reset.
        if (getLayoutId() <= 0) {
            return null;
        }

        // Cleared here so that a view recreated from the back stack runs initData again on its
        // next resume.
        mLoading = false;

        // attachToParent is false because the fragment manager adds the returned view to the
        // container.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mRootView = viewDataBinding.getRoot();

        initView();

        initListener();

        observeData();

        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mLoading = false;

        removeCallbacks();
    }

    @Override
    public void onDestroyView() {
        LogUtils.d(getClass().getSimpleName(), "onDestroyView");

        super.onDestroyView();
        // Dropping the root and clearing disposables ties subscriptions to the view's lifetime,
        // not the fragment's.
        mRootView = null;

        clearDisposable();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, getApplication returns null and the startActivityForResult helpers have no
        // host.
        mActivity = null;
    }

    public void onFragmentResume(boolean isFirst) {
        LogUtils.d(getClass().getSimpleName(), "onFragmentResume", "isFirst:"+isFirst);
    }

    @Override
    public void onResume() {
        super.onResume();

        // First resume after view creation: initData runs, then onFragmentResume(true). Later
        // resumes call onActivityResume while the host activity's lifecycle is still STARTED, and
        // onFragmentResume(false) otherwise.
        if(!mLoading){
            mLoading = true;
            initData();

            onFragmentResume(true);
        } else {
            if(mActivity != null && mActivity.getLifecycle().getCurrentState() == Lifecycle.State.STARTED){
                onActivityResume();
            } else {
                onFragmentResume(false);
            }
        }
    }

    public void setSource(String source) {
        this.mSource = source;
    }

    public void startActivityForResult(Class<? extends Activity> clazz, @Nullable BaseActivity.ActivityResultCallback callback){
        getAttachActivity().startActivityForResult(clazz, callback);
    }

    public void startActivityForResult(Intent intent, @Nullable BaseActivity.ActivityResultCallback callback){
        // Passes a null options Bundle to the three-argument form on the host.
        getAttachActivity().startActivityForResult(intent, null, callback);
    }

    public void startActivityForResult(Intent intent, Bundle bundle, @Nullable BaseActivity.ActivityResultCallback callback){
        getAttachActivity().startActivityForResult(intent, bundle, callback);
    }

    public void createViewModel(){

    }

    /**
     * Called twice in onCreateView, so it must return the same value both times.
     */
    public abstract int getLayoutId();

    public abstract void initData();

    public void initListener() {

    }

    /**
     * Called after viewDataBinding and mRootView are set.
     */
    public abstract void initView();

    public void observeData() {

    }
}
