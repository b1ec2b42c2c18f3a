/*
 * Builds a dialog from a data-binding layout, keeps the untyped binding, and lets callers fill
 * views through applyBinding; outside touches do not cancel it.
 */
package com.example.chatbird.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.chatbird.base.BaseDialog;

import app.imageutils.Logger;

public class CustomDialog extends BaseDialog.DialogBuilder {

    public Object binding;

    public CustomDialog(Context context, int layoutId){
        super(context);
        bindLayout(layoutId);
        setCanceledOnTouchOutside(false);
    }

    private void bindLayout(int layoutId) {
        // The cast reaches getContentView on the returned builder to get the inflated root view
        // for binding.
        View view = ((CustomDialog)setContentView(layoutId)).getContentView();
        binding = DataBindingUtil.bind(view);
    }

    public CustomDialog applyBinding(OnBindListener listener){
        listener.onBind(binding);
        return this;
    }

    @Override
    public void onShow() {
        super.onShow();
        Logger.INSTANCE.info("CustomDialog", binding.getClass().getSimpleName() + ": show");
    }


}
