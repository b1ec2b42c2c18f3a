/*
 * Four-digit PIN entry made of four single-character numeric EditTexts in a row. Typing a digit
 * moves focus to the next box, and once all four boxes hold a character, the joined string goes to
 * the listener. Each box's focus listener records its index in focusIndex. The backspace handling
 * in dispatchKeyEvent uses that index to clear the nearest filled box at or before the focused
 * one. The first box is focused as soon as the boxes are built.
 */
package com.example.chatbird.ui.view.settings;

import app.base.KeyboardHelper;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.example.chatbird.R;
import com.example.chatbird.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class TeenageModePwdView extends LinearLayout implements KeyboardHelper {

    public OnPasswordListener listener;
    /**
     * Raw list of the four EditTexts in left-to-right order; every read casts back to EditText.
     */
    public List codeInputs = new ArrayList();
    /**
     * Index of the box that last gained focus, or -1 before any has; only the focus listeners
     * write it, and only with 0 to 3.
     */
    public int focusIndex = -1;

    public TeenageModePwdView(Context context) {
        super(context);

        initLayout();
    }

    public TeenageModePwdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initLayout();
    }

    public TeenageModePwdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initLayout();
    }

    private void initLayout() {
        setOrientation(HORIZONTAL);
        createInputs();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 监听退格按键
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            deleteLastInput();
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * 删除最后一位输入
     */
    public final void deleteLastInput() {
        // Returns when no box has been focused yet, or when the index falls outside the four
        // boxes.
        if (focusIndex == -1 || focusIndex >= 4) {
            return;
        }

        // Example: digits in indexes 0 and 1 with focus on empty index 2, so index 2 is skipped
        // and index 1 is cleared and focused; if every box up to the focused one is empty, nothing
        // happens.
        for (int i = focusIndex; i >= 0; i--) {
            final EditText eText = (EditText) codeInputs.get(i);
            String value = eText.getText().toString();
            if (!TextUtils.isEmpty(value)) {
                // Clearing fires afterTextChanged with empty text, which does nothing, so focus
                // stays where requestFocus puts it.
                eText.setText("");
                eText.requestFocus();
                break;
            }
        }
    }

    /**
     * The constructors fill the list, so index 0 exists once construction finishes.
     */
    public EditText getFirstEditText() {
        return (EditText) codeInputs.get(0);
    }

    public final void createInputs() {
        // One filter array shared by all four boxes, limiting each box to one character.
        final InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(1)};
        for (int i = 0; i < 4; i++) {
            final EditText editText = new EditText(getContext());
            editText.setFilters(filters);
            editText.setGravity(Gravity.CENTER);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            editText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            editText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.teenage_mode_password_background));
            final LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                    (int) getResources().getDimension(R.dimen.dp_64),
                    (int) getResources().getDimension(R.dimen.dp_64));
            layoutParams1.rightMargin = (int) getResources().getDimension(R.dimen.dp_18);
            editText.setLayoutParams(layoutParams1);
            // Selection and long press are turned off, so a long press opens no selection menu.
            editText.setTextIsSelectable(false);
            editText.setLongClickable(false);
            // Copied to a final local because the callbacks cannot capture the changing loop
            // variable.
            final int position = i;
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Only a non-empty box advances; clearing a box also fires this watcher but
                    // has no effect.
                    if (editable != null && !TextUtils.isEmpty(editable.toString())) {
                        focusNextInput(position);
                        notifyIfComplete();
                    }
                }
            });
            // Records which box has focus and puts the cursor after any digit it already holds.
            editText.setOnFocusChangeListener((view, b) -> {
                if (b) {
                    focusIndex = position;
                    final int pos = ((EditText) view).getText().toString().length();
                    LogUtils.d("TeenageModePwdView", " password text: " + pos);
                    if (pos > 0) {
                        editText.setSelection(pos);
                    }
                }
            });
            codeInputs.add(editText);

            addView(editText);
        }

        // Requested during construction, before the view is attached.
        focusFirstInput();
    }

    /**
     * 清空输入
     */
    public void clearInputs() {
        // Does not move focus; focusFirstInput does that.
        for (int i = 0; i < 4; i++) {
            final EditText eText = (EditText) codeInputs.get(i);
            eText.setText("");
        }
    }

    public void focusFirstInput() {
        // 聚焦第一位输入
        final EditText eText = (EditText) codeInputs.get(0);
        eText.requestFocus();
    }

    /**
     * 聚焦下一位输入
     */
    public final void focusNextInput(int position) {
        // At the last box focus stays put, and the watcher's notifyIfComplete call decides whether
        // the PIN is finished.
        if (position == 3) {
            return;
        }

        final EditText next = (EditText) codeInputs.get(position + 1);
        next.requestFocus();
    }

    /**
     * Empty boxes add nothing, so the length equals the number of filled boxes.
     */
    public final String getPassword() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            final EditText eText = (EditText) codeInputs.get(i);
            String value = eText.getText().toString();
            sb.append(value);
        }

        return sb.toString();
    }

    /**
     * Fires on any non-empty edit that leaves all four boxes filled, so a backspace followed by a
     * new digit reports the new PIN again.
     */
    public final void notifyIfComplete() {
        final String password = getPassword();
        // 密码输入完成
        if (password.length() == 4) {
            LogUtils.d("TeenageModePwdView", "password input complete");
            if (listener != null) {
                listener.onPasswordComplete(password);
            }
        }
    }

    public void setListener(OnPasswordListener listener) {
        this.listener = listener;
    }

    public interface OnPasswordListener {

        void onPasswordComplete(String password);
    }
}
