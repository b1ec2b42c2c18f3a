/*
 * Static result page that shows activity_feed_result, loads no data, and inverts the status bar
 * font choice made by AppActivity.
 */
package com.example.chatbird.ui.activity;

import com.example.chatbird.R;
import com.example.chatbird.app.AppActivity;

public class FeedResultActivity extends AppActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_result;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public boolean isStatusBarDarkFont() {
        return !super.isStatusBarDarkFont();
    }
}
