/*
 * Image view that forwards its own clicks to an optional send callback. Each of the three
 * constructors installs the click handler, and clicks do nothing until setOnEditTextSendListener
 * supplies a listener.
 */
package com.example.chatbird.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.view.ShapeImageView;

public class SendTextView extends ShapeImageView {

    public OnEditTextSendListener sendListener;

    public void setOnEditTextSendListener(OnEditTextSendListener onEditTextSendListener) {
        sendListener = onEditTextSendListener;
    }

    public interface OnEditTextSendListener {
        void onSend();
    }

    public SendTextView(@NonNull Context context) {
        super(context);
        initClickListener();
    }



    public SendTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initClickListener();
    }

    public SendTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initClickListener();
    }

    /**
     * Any later call to setOnClickListener on this view replaces this handler and stops send
     * callbacks.
     */
    public void initClickListener() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it can be set, changed or cleared after
                // construction.
                if(sendListener != null)
                    sendListener.onSend();
            }
        });
    }
}
