package com.example.chatbird.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The chat input field.
 */
public class SendKeyEditText extends AppCompatEditText {

    public SendKeyEditText(Context context) {
        super(context);
    }

    public SendKeyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SendKeyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
