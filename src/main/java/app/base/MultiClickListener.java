/*
 * Lets an implementer register itself as the click listener on many views at once. The views are
 * given either as IDs, resolved through its own findViewById, or directly.
 */
package app.base;

import android.view.View;

import androidx.annotation.IdRes;

public interface MultiClickListener extends View.OnClickListener {

    /**
     * 查找View
     */
    <V extends View> V findViewById(int id);

    /**
     * Does nothing unless overridden, so views registered through the helpers below ignore clicks
     * until an implementer supplies handling.
     */
    @Override
    default void onClick(View v) {
        // default implement ignored
    }

    /**
     * {@link View.OnClickListener}
     */
    default void setOnClickListener(@IdRes int... ids) {
        setListenerOnIds(this, ids);
    }

    /**
     * {@link View.OnClickListener}
     */
    default void setOnClickListener(View... views) {
        setListenerOnViews(this, views);
    }

    /**
     * 通过view的resId设置监听事件
     */
    default void setListenerOnIds(View.OnClickListener clickListener, int... ids) {
        for (int id : ids) {
            // If findViewById returns null for an ID, this call throws NullPointerException and
            // the remaining IDs are left unregistered.
            findViewById(id).setOnClickListener(clickListener);
        }
    }

    /**
     * 将控件设置监听事件
     */
    default void setListenerOnViews(final View.OnClickListener clickListener, View... views) {
        for (View view : views) {
            view.setOnClickListener(clickListener);
        }
    }
}
