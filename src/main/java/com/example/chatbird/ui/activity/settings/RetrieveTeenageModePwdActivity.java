/*
 * Shows the current user id on the teenage-mode password recovery screen and lets the user copy it
 * to the clipboard, with a toast, through a copy icon whose touch area a TouchDelegate enlarges.
 */
package com.example.chatbird.ui.activity.settings;

import app.core.AccountManager;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import android.view.TouchDelegate;

import com.example.chatbird.R;
import com.example.chatbird.app.AppActivity;
import com.example.chatbird.databinding.ActivityRetrieveTeenageModePasswordBinding;
import com.example.chatbird.util.MyToastUtil;

public class RetrieveTeenageModePwdActivity extends AppActivity<ActivityRetrieveTeenageModePasswordBinding> {
    public static final String TAG = "RetrieveTeenageModePwdActivity";

    @Override
    public int getLayoutId() {
        return R.layout.activity_retrieve_teenage_mode_password;
    }

    @Override
    public void initData() {
        viewDataBinding.userIdText.setText(AccountManager.getUserId2());
    }

    @Override
    public void initView() {
        viewDataBinding.copyIcon.setOnClickListener(v -> {
            String username = AccountManager.getUserId2();
            // Nothing is copied or toasted when no user id is available.
            if (username == null) {
                return;
            }
            copyToClipboard(username);
        });

        // Runs after each layout pass, so the delegate is rebuilt from the icon's current bounds
        // and replaces the previous one on the container.
        viewDataBinding.copyIcon.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect delegateArea = new Rect();
            viewDataBinding.copyIcon.getHitRect(delegateArea);

            // Raw pixels, not a dimension resource: a hit rect of (100, 40, 148, 88) becomes (80,
            // 20, 168, 108).
            int offset = 20;  //扩大点击区域
            delegateArea.top -= offset;
            delegateArea.bottom += offset;
            delegateArea.left -= offset;
            delegateArea.right += offset;

            TouchDelegate touchDelegate = new TouchDelegate(delegateArea, viewDataBinding.copyIcon);
            viewDataBinding.userIdContainer.setTouchDelegate(touchDelegate);
        });
    }

    /**
     * 复制一段文本到剪切板
     *
     * @param text 要复制的文本
     */
    private void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is fixed; only the text is what gets pasted.
        ClipData clip = ClipData.newPlainText("label", text);
        clipboard.setPrimaryClip(clip);
        MyToastUtil.show(getResources().getString(R.string.copied));
    }
}
