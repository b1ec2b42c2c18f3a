/*
 * Centered two-button message dialog with a main message and an optional second message. The left
 * button reports cancel and the right button reports confirm through a ConfirmListener. When
 * autoDismiss is on, either click closes the dialog before the listener runs. The text and color
 * setters return nothing, so they cannot be chained like the builder methods.
 */
package com.example.chatbird.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import com.example.chatbird.R;
import com.example.chatbird.base.BaseDialog;

public class MessageDialog extends BaseDialog.BaseDialogBuilder<MessageDialog>{
    public AppCompatTextView leftButton;
    public AppCompatTextView rightButton;
    public AppCompatTextView messageView;
    public AppCompatTextView subMessageView;
    public ConfirmListener listener;
    // 是否自动关闭
    public boolean autoDismiss = true;

    public MessageDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_message);
        // The animation style and gravity are set before the views are looked up, and gravity uses
        // the base setGravity because this class does not override it.
        setAnimStyle(-1);
        setGravity(Gravity.CENTER);

        messageView = findViewById(R.id.tv_privacy_content);
        leftButton = findViewById(R.id.tv_privacy_unagree);
        rightButton = findViewById(R.id.tv_privacy_agree);
        subMessageView = findViewById(R.id.tv_sub_message);
        RelativeLayout layout = findViewById(R.id.dialog_root);
        // The root layout is tinted with the black70 color resource taken from the given context.
        layout.setBackgroundColor(context.getColor(R.color.black70));

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    /** Shows this dialog; the story line's reset and rewrite confirmations open it so. */
    public void showDialog() {
        show();
    }

    public MessageDialog setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes first and does not depend on a listener being set.
        if (autoDismiss) {
            dismiss();
        }
        if (listener == null) {
            return;
        }
        // Buttons are matched by view id, so only the two buttons wired in the constructor trigger
        // a callback.
        if (v.getId() == R.id.tv_privacy_agree){
            listener.onConfirm(getDialog());
        }
        if (v.getId() == R.id.tv_privacy_unagree){
            listener.onCancel(getDialog());
        }
    }

    public void setLeftButtonText(CharSequence text) {
        leftButton.setText(text);
    }

    public void setLeftButtonTextColor(@ColorInt int color){
        leftButton.setTextColor(color);
    }

    public void setMessageText(CharSequence text) {
        messageView.setText(text);
    }

    public void setRightButtonText(CharSequence text) {
        rightButton.setText(text);
    }

    public void setRightButtonTextColor(@ColorInt int color){
        rightButton.setTextColor(color);
    }
    public void setSubMessage(String text) {
        // The second message view is made visible by the first call, and nothing here hides it
        // again.
        subMessageView.setVisibility(View.VISIBLE);
        subMessageView.setText(text);
    }

    public void setSubMessageTextColor(@ColorInt int color){
        subMessageView.setTextColor(color);
    }

}
