/*
 * Generic dialog that inflates a layout into a data-binding object, held untyped in a field. It
 * cannot be canceled by back or outside touch. Each show writes the binding's class name to the
 * local log.
 */
package com.example.chatbird.ui.dialog;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.example.chatbird.base.BaseDialog;

import log.LocalLogManager;

public class DataBindingDialog extends BaseDialog.BaseDialogBuilder {
    public Object binding;

    @Override
    public void show() {
        super.show();
        // Dereferences binding, so show() needs inflateBinding to have produced a non-null
        // binding.
        LocalLogManager.INSTANCE.writeLog("CustomDialog", this.binding.getClass().getSimpleName() + ": show");
    }

    public DataBindingDialog(Context context, int layoutId) {
        super(context);
        inflateBinding(layoutId);
        setCancelable(false);
    }

    public final void inflateBinding(int layoutId) {
        // setContentView returns the builder, so the inflated content view is bound in one chain.
        this.binding = DataBindingUtil.bind(setContentView(layoutId).getContentView());
    }

    /**
     * Runs the callback at once with the binding and returns this, so the call can sit inside a
     * creation chain.
     */
    public DataBindingDialog bindWith(BindingCallback callback) {
        callback.onBound(this.binding);
        return this;
    }
}
