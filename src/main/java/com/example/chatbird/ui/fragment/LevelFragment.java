/*
 * Shows the level_navigation layout as a title-bar fragment inside MainActivity; initView and
 * initData are empty, so the layout appears as inflated, with no view setup or data loading.
 */
package com.example.chatbird.ui.fragment;

import com.example.chatbird.R;
import com.example.chatbird.app.MainActivity;
import com.example.chatbird.app.TitleBarFragment;
import com.example.chatbird.databinding.LevelNavigationBinding;

public class LevelFragment extends TitleBarFragment<MainActivity, LevelNavigationBinding> {

    /**
     * Takes no arguments and sets no Bundle, unlike InfoFragment's factory.
     */
    public static LevelFragment newInstance() {
        return new LevelFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.level_navigation;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
