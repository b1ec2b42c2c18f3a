package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for TitleBar (com.hjq.bar), which no registry serves: a FrameLayout with a left view
 * (back icon), a centred title (the layout's app:title or setTitle), a right view and a bottom
 * line, styled by the default ITitleBarStyle; clicks on the three views go to the
 * OnTitleBarListener.
 */
public class TitleBar extends FrameLayout {

    private static ITitleBarStyle sDefaultStyle = new ITitleBarStyle() {
    };

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private final View mLineView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ITitleBarStyle style = sDefaultStyle;
        int height = style.getTitleBarHeight(context);
        int padding = height / 4;
        mTitleView = newTextView(context, style.getTitleColor(context), style.getTitleSize(context));
        mLeftView = newTextView(context, style.getTitleColor(context), style.getTitleSize(context));
        mRightView = newTextView(context, style.getTitleColor(context), style.getTitleSize(context));
        mLeftView.setPadding(padding, 0, padding, 0);
        mRightView.setPadding(padding, 0, padding, 0);
        mLeftView.setCompoundDrawablesWithIntrinsicBounds(style.getLeftIcon(context), null, null, null);
        mLineView = new View(context);
        mLineView.setBackground(style.getLineDrawable(context));
        mLineView.setVisibility(style.isLineVisible(context) ? VISIBLE : INVISIBLE);

        addView(mTitleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height, Gravity.CENTER_HORIZONTAL));
        addView(mLeftView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height, Gravity.START));
        addView(mRightView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height, Gravity.END));
        addView(mLineView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
        if (getBackground() == null) {
            setBackground(style.getTitleBarBackground(context));
        }
        mLeftView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onLeftClick(this);
            }
        });
        mTitleView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onTitleClick(this);
            }
        });
        mRightView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onRightClick(this);
            }
        });
        // The layout's app:title, a string or a string resource.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("title".equals(attrs.getAttributeName(i))) {
                int id = attrs.getAttributeResourceValue(i, 0);
                setTitle(id != 0 ? context.getText(id) : attrs.getAttributeValue(i));
            }
        }
    }

    private static TextView newTextView(Context context, int color, float size) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine();
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return view;
    }

    public static void setDefaultStyle(ITitleBarStyle style) {
        sDefaultStyle = style;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    public TitleBar setTitleColor(int color) {
        mTitleView.setTextColor(color);
        return this;
    }

    public TitleBar setLeftIcon(int id) {
        mLeftView.setCompoundDrawablesWithIntrinsicBounds(id != 0 ? ContextCompat.getDrawable(getContext(), id) : null, null, null, null);
        return this;
    }

    public TitleBar setLineVisible(boolean visible) {
        mLineView.setVisibility(visible ? VISIBLE : INVISIBLE);
        return this;
    }

    public TextView getLeftView() {
        return mLeftView;
    }

    public TextView getRightView() {
        return mRightView;
    }
}
