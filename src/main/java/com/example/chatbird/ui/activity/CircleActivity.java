/*
 * Hosts a single CircleFragment in the fr_layout container and makes the status and navigation
 * bars transparent. initView creates the fragment only when the container is empty, so a fragment
 * the system has restored is kept rather than covered by a second one.
 */
package com.example.chatbird.ui.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.chatbird.R;
import com.example.chatbird.app.AppActivity;
import com.example.chatbird.databinding.ActivityCircleBinding;
import com.example.chatbird.ui.fragment.circle.CircleFragment;
import com.gyf.immersionbar.ImmersionBar;

public class CircleActivity extends AppActivity<ActivityCircleBinding> {
    @Override
    @NonNull
    public ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                .statusBarDarkFont(false)
                // 状态栏颜色
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.transparent)
                .autoDarkModeEnable(true, 0.2f);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_circle;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // After a configuration change or process restore, the fragment manager re-creates the
        // saved fragment itself, so this check prevents a second, overlapping CircleFragment.
        if (getSupportFragmentManager().findFragmentById(R.id.fr_layout) != null) {
            return;
        }
        CircleFragment circleFragment = CircleFragment.newInstance("new_user");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // This uses add, not replace; initView only adds a CircleFragment when fr_layout holds
        // none.
        transaction.add(R.id.fr_layout, circleFragment);
        // commit is asynchronous, so the fragment attaches on a later pass of the main thread, not
        // before initView returns.
        transaction.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
