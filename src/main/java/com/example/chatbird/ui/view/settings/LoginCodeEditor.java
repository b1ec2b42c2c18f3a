/*
 * Login code entry row built in code. It holds a bare EditText taken from an EditTextView, plus a
 * get-code TextView and a countdown TextView that share the same spot at the right edge. Tapping
 * get-code calls the listener, clears the input and counts the send. startCountdown, which is
 * public, swaps the button for a seconds counter that a self-rescheduling Runnable ticks once a
 * second until it reaches zero. When the count ends, the button comes back, with the resend label
 * if a code was requested before. Every text change is reported to the listener and restores the
 * normal text color.
 */
package com.example.chatbird.ui.view.settings;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Constraints;
import androidx.core.content.ContextCompat;

import com.example.chatbird.R;
import com.example.chatbird.ui.view.EditTextView;
import com.example.chatbird.util.DebounceClickListener;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.TextWatcherAdapter;

public class LoginCodeEditor extends ConstraintLayout {

    /**
     * Countdown length in seconds; each run of countdownTask takes off one second.
     */
    public final int countdownTotal = 60;
    /**
     * Starts at the full value, so hasCountdownLeft is true before any countdown has run.
     */
    public int countdown = countdownTotal;
    public EditText codeInput;
    public TextView getCodeButton;
    public TextView countdownText;

    public OnCodeListener listener;

    /**
     * Incremented only when get-code is clicked while a listener is set; updateResendHint checks
     * whether it is above zero.
     */
    public int sendCount = 0;

    public LoginCodeEditor(@NonNull Context context) {
        super(context);
        initViews();
    }

    public LoginCodeEditor(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LoginCodeEditor(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Only the inner EditText of this wrapper is used; its start text, end text and end image
        // views are hidden.
        EditTextView editText = new EditTextView(getContext());
        // Fills the parent and is pinned to left and top; the two right-anchored TextViews are
        // added after it and draw over its right end.
        Constraints.LayoutParams layoutParams = new Constraints.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.leftToLeft = ConstraintSet.PARENT_ID;
        layoutParams.topToTop = ConstraintSet.PARENT_ID;
        editText.setLayoutParams(layoutParams);
        editText.getStartTextView().setVisibility(GONE);
        editText.getEndTextView().setVisibility(GONE);
        editText.getEndImageView().setVisibility(GONE);
        editText.setBackgroundColor(Color.TRANSPARENT);

        codeInput = editText.getEditText();
        codeInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        final int textColor = ContextCompat.getColor(getContext(), R.color.white90);
        codeInput.setTextColor(textColor);
        codeInput.setBackground(null);
        codeInput.setHint(R.string.login_hints);
        codeInput.setHintTextColor(ContextCompat.getColor(getContext(), R.color.white40));
        // Input is capped at 6 characters.
        codeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        codeInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (listener != null) {
                    listener.onCodeChanged(editable.toString());
                }
                // Reapplies the normal color on every edit, undoing showErrorColor as soon as the
                // user types.
                codeInput.setTextColor(textColor);
            }
        });

        getCodeButton = new TextView(getContext());
        Constraints.LayoutParams layoutParams1 = new Constraints.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams1.topToTop = ConstraintSet.PARENT_ID;
        layoutParams1.rightToRight = ConstraintSet.PARENT_ID;
        getCodeButton.setLayoutParams(layoutParams1);
        getCodeButton.setGravity(Gravity.CENTER);
        getCodeButton.setPadding((int) getResources().getDimension(R.dimen.dp_10), 0, (int) getResources().getDimension(R.dimen.dp_10), 0);
        getCodeButton.setText(getResources().getString(R.string.login_get_verify_code));
        getCodeButton.setTextColor(ContextCompat.getColor(getContext(), R.color.forgot_password_text_color));
        getCodeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        getCodeButton.setOnClickListener(new DebounceClickListener(v -> {
            // Without a listener the click does nothing at all: no clear and no count.
            if (listener != null) {
                listener.onGetCodeClick();
                // Clearing fires afterTextChanged, so the listener also receives onCodeChanged
                // with an empty string right after onGetCodeClick.
                codeInput.setText("");
                sendCount++;
            }
        }));

        countdownText = new TextView(getContext());
        // Same anchors as the get-code button, so both sit in one spot; startCountdown and
        // countdownTask keep only one of them visible at a time.
        Constraints.LayoutParams layoutParams2 = new Constraints.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams2.topToTop = ConstraintSet.PARENT_ID;
        layoutParams2.rightToRight = ConstraintSet.PARENT_ID;
        countdownText.setVisibility(View.GONE);
        countdownText.setPadding((int) getResources().getDimension(R.dimen.dp_10), 0, (int) getResources().getDimension(R.dimen.dp_10), 0);
        countdownText.setLayoutParams(layoutParams2);
        countdownText.setGravity(Gravity.CENTER);
        countdownText.setTextColor(ContextCompat.getColor(getContext(), R.color.white50));
        countdownText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        addView(editText);
        addView(getCodeButton);
        addView(countdownText);
    }

    public String getCode() {
        return codeInput.getText().toString();
    }

    public void clearCode() {
        // 清空验证码输入框
        codeInput.setText("");
    }

    /**
     * countdownTask decrements before checking, so the run that brings countdown to 0 ends the
     * chain.
     */
    public final boolean hasCountdownLeft() {
        return countdown > 0;
    }

    public void showErrorColor() {
        // The red stays until the next text change resets the color in afterTextChanged.
        codeInput.setTextColor(Color.parseColor("#FFE64C4C"));
    }

    /**
     * The label changes only after at least one get-code click, and nothing here changes it back.
     */
    public void updateResendHint() {
        // 如果已经请求过验证码
        if (sendCount > 0) {
            getCodeButton.setText(getResources().getString(R.string.login_get_verify_code_again));
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.d("LoginCodeEditor", "detached from window, remove callbacks");
        // Drops a pending tick so the Runnable does not keep rescheduling itself on a detached
        // view.
        removeCallbacks(countdownTask);
    }

    /**
     * Starting from 60, the runs show 59s down to 1s; the sixtieth run reaches 0, hides the
     * counter, brings the button back and updates its label instead of rescheduling.
     */
    public final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            countdown = countdown - 1;
            if (hasCountdownLeft()) {
                countdownText.setText(countdown + "s");
                // 1s 后继续
                postDelayed(countdownTask, 1000);
            } else {
                // 倒计时结束
                countdownText.setVisibility(GONE);
                getCodeButton.setVisibility(VISIBLE);
                updateResendHint();
            }
        }
    };

    /**
     * Resets to 60 and shows 60s at once; the first tick one second later shows 59s.
     */
    public void startCountdown() {
        // 重置倒计时
        countdown = countdownTotal;
        countdownText.setVisibility(VISIBLE);
        getCodeButton.setVisibility(GONE);
        countdownText.setText(countdown + "s");
        // 每秒递减倒计时
        removeCallbacks(countdownTask);
        // Any pending tick was removed just before, so calling this during a countdown restarts it
        // instead of running two chains that each decrement.
        postDelayed(countdownTask, 1000);
    }

    /**
     * Disabling also greys the text; enabling uses a fixed color literal, not the color resource
     * applied in initViews.
     */
    public void setGetCodeEnabled(boolean enabled) {
        getCodeButton.setEnabled(enabled);
        if (enabled) {
            getCodeButton.setTextColor(Color.parseColor("#FFE9CF99"));
        } else {
            getCodeButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white40));
        }
    }

    public void setListener(OnCodeListener listener) {
        this.listener = listener;
    }

    /**
     * onGetCodeClick fires before the input is cleared; onCodeChanged fires after every edit,
     * including clears made in code.
     */
    public interface OnCodeListener {

        void onGetCodeClick();

        void onCodeChanged(String code);
    }
}
