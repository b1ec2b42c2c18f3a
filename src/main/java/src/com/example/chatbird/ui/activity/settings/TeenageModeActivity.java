/*
 * Shows the teenage-mode intro screen. Its only action is the enable button, which passes control
 * to TeenageModePasswordActivity.enableTeenageMode; initData is empty because the screen loads no
 * data.
 */
package com.example.chatbird.ui.activity.settings;

import com.example.chatbird.R;
import com.example.chatbird.app.AppActivity;
import com.example.chatbird.databinding.ActivityTeenageModeBinding;
import com.example.chatbird.util.DebounceClickListener;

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
        viewDataBinding.btnEnable.setOnClickListener(new DebounceClickListener((v) -> {
            TeenageModePasswordActivity.enableTeenageMode(this);
        }));
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }
}
