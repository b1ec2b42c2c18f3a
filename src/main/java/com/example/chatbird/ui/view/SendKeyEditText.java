package com.example.chatbird.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;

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

    /**
     * The send view shows while the field holds text and the more view while it is empty. The
     * keyboard's send key sends as a tap on the send view does.
     */
    public void bindActionViews(SendTextView sendView, View moreView) {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showActionView(sendView, moreView);
            }
        });
        setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEND || sendView.sendListener == null) {
                return false;
            }
            sendView.sendListener.onSend();
            return true;
        });
        showActionView(sendView, moreView);
    }

    private void showActionView(View sendView, View moreView) {
        boolean empty = TextUtils.isEmpty(getText());
        sendView.setVisibility(empty ? View.GONE : View.VISIBLE);
        moreView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
