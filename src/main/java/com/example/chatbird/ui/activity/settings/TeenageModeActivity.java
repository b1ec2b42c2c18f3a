/*
 * Shows the teenage-mode introduction; its one button, debounced against repeat taps, opens the
 * password page in enable mode.
 */
package com.example.chatbird.ui.activity.settings;

import com.example.chatbird.R;
import com.example.chatbird.app.AppActivity;
import com.example.chatbird.databinding.ActivityTeenageModeBinding;
import com.example.chatbird.util.DebounceClickListener;

/**
 * 功能: 青少年模式介绍页面
 */
public class TeenageModeActivity extends AppActivity<ActivityTeenageModeBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_teenage_mode;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        viewDataBinding.enableTeenageModeButton.setOnClickListener(new DebounceClickListener(v -> {
            // The enable extra makes the password page ask for a new password twice.
            TeenageModePasswordActivity.enableTeenageMode(TeenageModeActivity.this);
        }));
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }
}
