/*
 * Bottom-sheet menu built on the dialog builder: a list of items with an optional title, a cancel
 * button and an optional confirm button. setData fills the adapter, resets the list to its natural
 * height and registers a one-shot layout listener, which posts run to cap the list at three
 * quarters of the screen height. Button and item clicks dismiss the dialog first when autoDismiss
 * is on, then report to the MenuListener if one is set.
 */
package com.example.chatbird.ui.dialog;

import app.base.AnimStyles;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.chatbird.R;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.base.BaseDialog;

import java.util.Arrays;
import java.util.List;

/**
 * Serves as the builder, the item click target, the one-shot layout watcher and the deferred
 * resize task.
 */
public final class MenuDialog extends BaseDialog.BaseDialogBuilder<MenuDialog>
        implements BaseAdapter.OnItemClickListener, View.OnLayoutChangeListener, Runnable {

    public final RecyclerView recyclerView;
    public final MenuAdapter adapter;
    public final TextView cancelView;
    public final TextView titleView;
    public final TextView confirmView;
    public View lineView;

    public MenuListener listener;
    // 是否自动关闭
    public boolean autoDismiss = true;

    public MenuDialog(Context context) {
        super(context);

        setContentView(R.layout.menu_dialog);
        setAnimStyle(AnimStyles.bottomAnimStyle);
        recyclerView = findViewById(R.id.rv_menu_list);
        cancelView = findViewById(R.id.tv_menu_cancel);
        titleView = findViewById(R.id.tv_menu_title);
        confirmView = findViewById(R.id.tv_menu_ok);
        lineView = findViewById(R.id.view_line);

        // Both buttons are routed through the builder to onClick below.
        setOnClickListener(cancelView);
        setOnClickListener(confirmView);

        adapter = new MenuAdapter(getContext());
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    private int getScreenHeight() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * A null text leaves the button empty. setGravity uses this for centered dialogs.
     */
    public MenuDialog setCancelText(CharSequence text) {
        cancelView.setText(text);
        return this;
    }

    public MenuDialog setConfirmText(CharSequence text){
        // An empty text hides the confirm button, and a null text throws NullPointerException at
        // toString.
        if (!TextUtils.isEmpty(text.toString())) {
            confirmView.setText(text.toString());
            confirmView.setVisibility(View.VISIBLE);
        }else {
            confirmView.setVisibility(View.GONE);
        }
        return this;
    }

    @Override
    public MenuDialog setGravity(int gravity) {
        // 居中显示时清空取消按钮文字，并且重新修改动画
        if (gravity == Gravity.CENTER || gravity == Gravity.CENTER_VERTICAL) {
            setCancelText(null);
            setAnimStyle(AnimStyles.scaleAnimStyle);
        }
        return super.setGravity(gravity);
    }

    public MenuDialog setLineVisible(boolean isVisible){
        if (isVisible){
            lineView.setVisibility(View.VISIBLE);
        }else {
            lineView.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * The raw List is passed on to the adapter as is, and MenuAdapter shows each element by its
     * toString.
     */
    public MenuDialog setData(List data) {
        adapter.setData(data);
        // The list is measured at its natural height before the cap is rechecked.
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        if (params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            recyclerView.setLayoutParams(params);
        }
        // The listener removes itself in onLayoutChange, so each setData call re-registers it for
        // one measurement.
        recyclerView.addOnLayoutChangeListener(this);
        return this;
    }

    public MenuDialog setDataArray(String... data) {
        // Arrays.asList wraps the varargs array in a fixed-size list.
        return setData(Arrays.asList(data));
    }

    public MenuDialog setListener(MenuListener listener) {
        this.listener = listener;
        return this;
    }

    public MenuDialog setTitle(CharSequence text) {
        // An empty text hides the title, and a null text throws NullPointerException at toString.
        if (!TextUtils.isEmpty(text.toString())) {
            titleView.setText(text.toString());
            titleView.setVisibility(View.VISIBLE);
        }else {
            titleView.setVisibility(View.GONE);
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the listener runs, so the callbacks receive an already
        // dismissed dialog.
        if (autoDismiss) {
            dismiss();
        }

        if (v == cancelView) {
            if (listener == null) {
                return;
            }
            listener.onCancel(getDialog());
        }
        if (v == confirmView) {
            if (listener == null) {
                return;
            }
            listener.onConfirm(getDialog());
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Same order as onClick: dismiss first, then report the position and the adapter's item.
        if (autoDismiss) dismiss();
        if (listener == null) {
            return;
        }
        listener.onSelected(getDialog(), position, adapter.getItem(position));
    }

    /**
     * {@link View.OnLayoutChangeListener}
     */

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Unregistering first limits the resize to one pass per setData, instead of again on the
        // layout that run itself triggers.
        recyclerView.removeOnLayoutChangeListener(this);

        post(this);
    }

    /**
     * {@link Runnable}
     */

    @Override
    public void run() {
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        // Division happens first, so for a 1999-pixel screen the cap is 1999 / 4 = 499, times 3 =
        // 1497 pixels.
        final int maxValue = getScreenHeight() / 4 * 3;
        // Taller lists are fixed at the cap and scroll, and shorter ones stay at WRAP_CONTENT.
        // Layout params are only reassigned when the value changes.
        if (recyclerView.getHeight() > maxValue) {
            if (params.height != maxValue) {
                params.height = maxValue;
                recyclerView.setLayoutParams(params);
            }
        } else {
            if (params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                recyclerView.setLayoutParams(params);
            }
        }
    }
}
