/*
 * Keeps one shared tourist-mode login prompt in static fields. Both entry points reuse the current
 * dialog while it is showing and otherwise build a new one. They then set clickMode, which the
 * login button reads when clicked to choose between normal and teen-mode quick login. The entry
 * points only return the dialog; the caller shows it.
 */
package com.example.chatbird.ui.dialog;

import android.content.Context;

import app.core.LoginManager;

import com.example.chatbird.R;
import com.example.chatbird.base.BaseDialog;
import com.example.chatbird.databinding.DialogTouristBinding;

public abstract class TouristDialogManager {
    public static DataBindingDialog touristDialog;
    /**
     * 0 selects normal quick login and 1 teen-mode quick login; it is read when the button is
     * clicked, not when the dialog is built.
     */
    public static int clickMode;

    /**
     * 用于显示游客模式提示弹框（统一入口）
     */
    public static DataBindingDialog showTourist(Context context) {
        touristDialog = createTouristDialog(context);
        // Set after creation, so a reused dialog switches its login route to the latest entry
        // point.
        clickMode = 0;
        return touristDialog;
    }

    /**
     * 创建并返回 DataBindingDialog 实例（单例管理）
     * 避免重复创建多个相同弹窗
     */
    public static DataBindingDialog createTouristDialog(Context context) {
        // A stored dialog that is not showing is dropped, so a new one is built with the caller's
        // current context.
        if (touristDialog != null && !((BaseDialog.BaseDialogBuilder) touristDialog).isShowing()) {
            touristDialog = null;
        }
        if (touristDialog == null) {
            // The empty callback is only there for the chain; the listeners are attached on the
            // binding right after.
            DataBindingDialog dialog = new DataBindingDialog(context, R.layout.dialog_tourist).bindWith(binding -> {
            });
            ((DialogTouristBinding) dialog.binding).closeLayout.setOnClickListener(v -> dismissTourist());
            ((DialogTouristBinding) dialog.binding).loginButton.setOnClickListener(v -> {
                if(clickMode == 1) {
                    LoginManager.getInstance().quickLoginFromTeenMode(context);
                    // Teen mode lasts for one click; afterwards the button falls back to normal
                    // login.
                    clickMode = 0;
                } else {
                    LoginManager.getInstance().quickLogin(context);
                }
                dismissTourist();
            });
            touristDialog = dialog;
        }
        return touristDialog;
    }

    // 青少年模式下的游客弹框入口
    public static DataBindingDialog showTouristAlt(Context context) {
        touristDialog = createTouristDialog(context);
        clickMode = 1;
        return touristDialog;
    }

    public static void dismissTourist() {
        // Clears the static reference after dismissing, so the next entry point builds a fresh
        // dialog.
        if (touristDialog != null) {
            ((BaseDialog.BaseDialogBuilder) touristDialog).dismiss();
            touristDialog = null;
        }
    }


}
