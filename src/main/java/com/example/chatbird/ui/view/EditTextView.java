/*
 * Input row built from an inflated layout: an edit field plus a start label, an end label and an
 * end image, each shown or removed by XML booleans that are read once at construction. Getters
 * hand out the child views, so callers set text, icons and listeners themselves.
 * SeparatorTextWatcher rewrites a field's content into separator-delimited groups on every change
 * and repositions the cursor.
 */
package com.example.chatbird.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.example.chatbird.R;
import com.example.chatbird.databinding.ViewEditTextBinding;

public class EditTextView extends LinearLayout {
    private ViewEditTextBinding binding;
    public EditTextView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public EditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public EditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // attachToRoot is true, so the layout's views become children of this LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_edit_text, this, true);
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.EditTextView, defStyleAttr, 0);
        boolean showStartText = array.getBoolean(R.styleable.EditTextView_showStartText, false);
        boolean showEndText = array.getBoolean(R.styleable.EditTextView_showEndText, false);
        boolean showEndImage = array.getBoolean(R.styleable.EditTextView_showEndImage, false);
        array.recycle();
        // Hidden parts use GONE, so they take no space in the row.
        binding.startText.setVisibility(showStartText ? View.VISIBLE : View.GONE);
        binding.endText.setVisibility(showEndText ? View.VISIBLE : View.GONE);
        binding.endImage.setVisibility(showEndImage ? View.VISIBLE : View.GONE);
    }

    public EditText getEditText() {
        return binding.editText;
    }

    public ImageView getEndImageView() {
        return binding.endImage;
    }

    public TextView getEndTextView() {
        return binding.endText;
    }

    public TextView getStartTextView() {
        return binding.startText;
    }

    /**
     * groupSizes gives each group's length in order, and the separator goes between full groups.
     * The watcher must be added to the same EditText it is given, because it writes back through
     * that reference.
     */
    public static class SeparatorTextWatcher implements TextWatcher {
        private EditText editText;
        private boolean isUpdating = false;
        private int[] groupSizes;
        private String separator;
        public SeparatorTextWatcher(EditText editText, int[] groupSizes, String separator) {
            this.editText = editText;
            this.groupSizes = groupSizes;
            this.separator = separator;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // setText below fires this callback again; the flag makes that nested call return at
            // once.
            if (isUpdating) {
                return;
            }
            isUpdating = true;
            boolean isDeletion = before > count;
            int cursorPosition = editText.getSelectionStart();
            // On a deletion with a separator just left of the cursor, the cursor steps back over
            // it and lands before the separator that reformatting puts back.
            if (isDeletion && cursorPosition > 0 && separator.equals(s.subSequence(cursorPosition - 1, cursorPosition).toString())) {
                cursorPosition -= 1; // 将光标向左移动一位，避免删除分隔符
            }
            // 去除所有分隔符
            String digits = s.toString().replace(separator, "");
            StringBuilder formatted = new StringBuilder();
            int index = 0;

            // Groups are cut from the separator-free text in order: a short last group is appended
            // as is, and characters past the sum of all sizes are dropped. With sizes {3, 4, 4}
            // and a space, typing "123" fills the first group and appends a space, giving "123 ";
            // the cursor at 3 then equals length minus 1, so it moves to 4.
            for (int i = 0; i < groupSizes.length; i++) {
                if (index + groupSizes[i] > digits.length()) {
                    formatted.append(digits.substring(index));
                    break;
                } else {
                    formatted.append(digits, index, index + groupSizes[i]);
                    index += groupSizes[i];
                    if (i < groupSizes.length - 1) {
                        formatted.append(separator);
                        if (!isDeletion && cursorPosition == formatted.length() - 1) {
                            cursorPosition += 1;
                        }
                    }
                }
            }
            editText.setText(formatted.toString());
            // setText resets the selection, so it is set again here, limited to the new length.
            editText.setSelection(Math.min(cursorPosition, formatted.length())); // 设置光标位置，确保不会越界
            isUpdating = false;
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
