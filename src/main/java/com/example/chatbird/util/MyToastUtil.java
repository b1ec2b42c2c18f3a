/*
 * Shows toasts in two ways: plain text through the ToastUtils library, or Android Toast objects
 * with custom views centred on screen. showError and showToastView build the Toast themselves and
 * catch any exception, so a failure prints a stack trace and shows nothing.
 */
package com.example.chatbird.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.example.chatbird.R;
import com.hjq.toast.ToastUtils;

public class MyToastUtil {
    private static final String TAG = "MyToastUtil";
    private static boolean isShow = false;
    /**
     * 显示一个 Toast 提示
     */
    public static void show(CharSequence text) {
        ToastUtils.show(text);
    }

    /**
     * 显示一个 Toast 提示
     */
    public static void show(@StringRes int id) {
        ToastUtils.show(id);
    }

    public static void showError(Context context, String txt, int icon) {
        LogUtils.d(TAG, "show error:" + isShow);
        try {
            Toast toast = new Toast(context);
            // The layout is inflated with a null root, so its own root size attributes are not
            // applied; a width of 150 dp is set explicitly below through UiUtils.dpToPx.
            View layout = LayoutInflater.from(context).inflate(R.layout.layout_dialog_toast_error, null);
            TextView tv = layout.findViewById(R.id.content);
            tv.setText(txt);
            ImageView iv = layout.findViewById(R.id.image);
            // icon must be a drawable resource id.
            iv.setImageResource(icon);
            layout.setLayoutParams(new LinearLayout.LayoutParams(UiUtils.dpToPx(context, 150), LinearLayout.LayoutParams.WRAP_CONTENT));
            toast.setView(layout);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showLong(Context context, CharSequence text) {
        // Built with makeText and not wrapped in a try, so an exception here reaches the caller.
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 显示自定义的Toast
     */
    public static void showToastView(Context context, @LayoutRes int id) {
        // Inflates the layout with no parent and shows it for Toast.LENGTH_SHORT.
        showToastView(context, LayoutInflater.from(context).inflate(id, null), Toast.LENGTH_SHORT);
    }

    public static void showToastView(final Context context, final View view, final int showType) {
        try {
            Toast toast = new Toast(context);
            toast.setView(view);
            toast.setGravity(Gravity.CENTER, 0, 0);
            // showType is passed to setDuration, so it should be Toast.LENGTH_SHORT or
            // Toast.LENGTH_LONG.
            toast.setDuration(showType);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
