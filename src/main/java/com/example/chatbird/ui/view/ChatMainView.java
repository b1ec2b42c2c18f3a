/*
 * FrameLayout that lays out its children normally, then moves each MyViewPager child to a fixed
 * box that starts as far down from this layout's top as the screen is tall.
 */
package com.example.chatbird.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.example.chatbird.R;
import com.example.chatbird.util.ScreenHManager;
import com.example.chatbird.util.UiUtils;

public class ChatMainView extends FrameLayout {
    public ChatMainView(Context context) {
        super(context);
    }

    public ChatMainView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public ChatMainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Runs first so all other children keep their standard FrameLayout positions.
        super.onLayout(changed, l, t, r, b);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Only a MyViewPager gets a new frame: screen width by dp_304, starting at the real
            // screen height. Example: a real height of 2400 px and dp_304 of 912 px give top 2400
            // and bottom 3312.
            if (child instanceof MyViewPager) {
                child.layout(0, ScreenHManager.getRealHeight(getContext()),ScreenHManager.getRealWidth(getContext()),
                        ScreenHManager.getRealHeight(getContext())+(int) UiUtils.getDimension(R.dimen.dp_304));
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
       super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
