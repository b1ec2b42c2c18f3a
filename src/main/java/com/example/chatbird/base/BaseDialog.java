package com.example.chatbird.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialog;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's dialog: a window of the builder's content view, with the builder's gravity, size,
 * animation and dim, telling its show and dismiss listeners.
 */
public class BaseDialog extends AppCompatDialog {

    /** Told when a dialog is dismissed. */
    public interface DialogListener {
        void onDismiss(BaseDialog dialog);
    }

    public interface DismissListener extends DialogListener {
    }

    /** Told when a dialog is shown. */
    public interface OnShowListener {
        void onShown(BaseDialog dialog);
    }

    private final List<OnShowListener> showListeners = new ArrayList<>();
    private final List<DialogListener> dismissListeners = new ArrayList<>();

    public BaseDialog(Context context) {
        super(context);
        super.setOnShowListener(d -> {
            for (OnShowListener listener : new ArrayList<>(showListeners)) listener.onShown(this);
        });
        super.setOnDismissListener(d -> {
            for (DialogListener listener : new ArrayList<>(dismissListeners)) listener.onDismiss(this);
        });
    }

    public void addOnShowListener(OnShowListener listener) {
        showListeners.add(listener);
    }

    public void addOnDismissListener(DialogListener listener) {
        dismissListeners.add(listener);
    }

    public void setOnDismissListener(DialogListener listener) {
        dismissListeners.clear();
        if (listener != null) dismissListeners.add(listener);
    }

    /**
     * Builds a BaseDialog from a content view; show() and onShow() build it on first use. The
     * builder receives the clicks of the views given to setOnClickListener in onClick.
     */
    @SuppressWarnings("unchecked")
    public static class BaseDialogBuilder<B extends BaseDialogBuilder<?>> implements View.OnClickListener {
        private final Context context;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final List<OnShowListener> showListeners = new ArrayList<>();
        private final List<DialogListener> dismissListeners = new ArrayList<>();
        private BaseDialog dialog;
        private View contentView;
        private int animStyle;
        private int gravity = Gravity.CENTER;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private boolean dimEnabled = true;
        private float dimAmount = 0.5f;
        private boolean immersionBar;

        public BaseDialogBuilder(Context context) {
            this.context = context;
        }

        public B setContentView(@LayoutRes int layoutId) {
            return setContentView(LayoutInflater.from(context).inflate(layoutId, new android.widget.FrameLayout(context), false));
        }

        public B setContentView(View view) {
            contentView = view;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                if (width == ViewGroup.LayoutParams.WRAP_CONTENT) width = params.width;
                if (height == ViewGroup.LayoutParams.WRAP_CONTENT) height = params.height;
            }
            return (B) this;
        }

        public View getContentView() {
            return contentView;
        }

        public B setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            if (dialog != null && dialog.getWindow() != null) dialog.getWindow().setWindowAnimations(animStyle);
            return (B) this;
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        public B setWidth(int width) {
            this.width = width;
            return (B) this;
        }

        public B setMinWidth(int minWidth) { if (contentView != null) contentView.setMinimumWidth(minWidth); return (B) this; }

        /** The kind of dialog; subclasses pick their look (animation, layout) by it. */
        public B setDialogType(int type) {
            return (B) this;
        }

        /** true: the dialog spans the screen's width. */
        public B setFullWidth(boolean fullWidth) {
            return setWidth(fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        /** true: the shown dialog's window lays out behind a transparent status bar. */
        public B setImmersionBar(boolean immersionBar) {
            this.immersionBar = immersionBar;
            return (B) this;
        }

        public B setHeight(int height) {
            this.height = height;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            if (dialog != null) dialog.setCancelable(cancelable);
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            if (dialog != null) dialog.setCanceledOnTouchOutside(cancel);
            return (B) this;
        }

        public B setBackgroundDimEnabled(boolean enabled) {
            this.dimEnabled = enabled;
            return (B) this;
        }

        public B setBackgroundDimAmount(float amount) {
            this.dimAmount = amount;
            return (B) this;
        }

        public B addOnShowListener(OnShowListener listener) {
            showListeners.add(listener);
            if (dialog != null) dialog.addOnShowListener(listener);
            return (B) this;
        }

        public B addOnDismissListener(DialogListener listener) {
            dismissListeners.add(listener);
            if (dialog != null) dialog.addOnDismissListener(listener);
            return (B) this;
        }

        public B setOnClickListener(@IdRes int... ids) {
            for (int id : ids) setOnClickListener(findViewById(id));
            return (B) this;
        }

        public B setOnClickListener(View... views) {
            for (View view : views) {
                if (view != null) view.setOnClickListener(this);
            }
            return (B) this;
        }

        /** A click on a view given to setOnClickListener; subclasses handle it. */
        @Override
        public void onClick(View view) {
        }

        public <V extends View> V findViewById(@IdRes int id) {
            return contentView == null ? null : contentView.findViewById(id);
        }

        public Context getContext() {
            return context;
        }

        public Resources getResources() {
            return context.getResources();
        }

        public String getString(@StringRes int id) {
            return context.getString(id);
        }

        /** The activity the dialog belongs to, or null if its context is none. */
        public Activity getActivity() {
            Context c = context;
            while (c instanceof ContextWrapper) {
                if (c instanceof Activity) return (Activity) c;
                c = ((ContextWrapper) c).getBaseContext();
            }
            return null;
        }

        public void hideKeyboard(View view) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && view != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        public boolean post(Runnable r) {
            return handler.post(r);
        }

        public boolean postDelayed(Runnable r, long delayMillis) {
            return handler.postDelayed(r, delayMillis);
        }

        /** Builds the dialog (once) from the settings made so far. */
        public BaseDialog build() {
            if (contentView == null) throw new IllegalStateException("set a content view first");
            BaseDialog d = new BaseDialog(context);
            d.setContentView(contentView);
            d.setCancelable(cancelable);
            d.setCanceledOnTouchOutside(canceledOnTouchOutside);
            for (OnShowListener listener : showListeners) d.addOnShowListener(listener);
            for (DialogListener listener : dismissListeners) d.addOnDismissListener(listener);
            Window window = d.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = width;
                params.height = height;
                params.gravity = gravity;
                params.windowAnimations = animStyle;
                if (dimEnabled) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    params.dimAmount = dimAmount;
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
                window.setAttributes(params);
            }
            return d;
        }

        public BaseDialog create() {
            return getDialog();
        }

        public BaseDialog getDialog() {
            if (dialog == null) dialog = build();
            return dialog;
        }

        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }

        public void show() {
            Activity activity = getActivity();
            if (activity != null && (activity.isFinishing() || activity.isDestroyed())) return;
            getDialog().show();
            if (immersionBar && activity != null) ImmersionBar.with(activity, getDialog()).transparentStatusBar().init();
        }

        /** Shows the dialog, as show() does; subclasses add what they do on showing. */
        public void onShow() {
            show();
        }

        public void dismiss() {
            if (dialog != null) dialog.dismiss();
        }
    }

    /** The plain builder, for dialogs that need no builder type of their own. */
    public static class DialogBuilder extends BaseDialogBuilder<DialogBuilder> {
        public DialogBuilder(Context context) {
            super(context);
        }
    }
}
