/*
 * TextView that sets itself GONE whenever it has no text and no compound drawables, and VISIBLE
 * otherwise. The constructor, setText and both compound-drawable setters each run updateVisibility
 * after the parent call, so any visibility set directly is overridden at the next such call.
 */
package com.example.chatbird.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Description : 没有文字也没有drawable时自动隐藏的TextView
 */
public final class SmartTextView  extends AppCompatTextView {

    public SmartTextView(Context context) {
        this(context, null);
    }

    public SmartTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SmartTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        updateVisibility();
    }

    /**
     * Text is checked first. A non-null drawable in either the absolute (left, top, right, bottom)
     * or relative (start, top, end, bottom) set also counts as content.
     */
    public final boolean isEmpty() {
        if (!TextUtils.isEmpty(getText())) {
            return false;
        }
        Drawable[] drawables = getCompoundDrawables();
        Drawable[] drawablesRTL = getCompoundDrawablesRelative();
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                return false;
            }
        }
        for (Drawable drawable : drawablesRTL) {
            if (drawable != null) {
                return false;
            }
        }
        return true;
    }

    public final void updateVisibility() {
        if (isEmpty()) {
            // Visibility is compared before setting to skip redundant calls. An INVISIBLE view
            // with content is switched to VISIBLE.
            if (getVisibility() != GONE) {
                setVisibility(GONE);
            }
        } else if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top,
                                     Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        updateVisibility();
    }

    @Override
    public void setCompoundDrawablesRelative(Drawable start, Drawable top,
                                             Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        updateVisibility();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        updateVisibility();
    }

}
