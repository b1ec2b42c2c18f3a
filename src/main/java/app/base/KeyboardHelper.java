/*
 * Shows or hides the soft keyboard for a given view, getting the InputMethodManager from that
 * view's own Context. Each method does nothing when the view or the manager is null.
 */
package app.base;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 提供了软键盘的显示、隐藏和状态调整功能
 */
public interface KeyboardHelper {

    // ========== 软键盘显示控制 ==========

    /**
     * 显示软键盘
     * 使用强制显示标志
     * @param view 请求焦点的视图
     */
    default void showKeyboard(View view) {
        if (view != null) {
            InputMethodManager im = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_FORCED keeps the keyboard open until it is explicitly hidden, unlike the
            // implicit variant below.
            if (im != null)
                im.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * 隐式显示软键盘
     * @param view 请求焦点的视图
     */
    default void showKeyboardImplicit(View view) {
        if (view != null) {
            InputMethodManager im = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT is only a hint, so the system may decline to show the keyboard.
            if (im != null)
                im.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
    /**
     * 隐藏软键盘
     * @param view 关联的视图
     */
    default void hideKeyboard(View view) {
        // Hiding is keyed on the view's window token, and a view that is not attached to a window
        // has a null token.
        if (view != null) {
            InputMethodManager im = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags of 0 also hide a keyboard that showKeyboard opened with SHOW_FORCED.
            if (im != null)
                im.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
