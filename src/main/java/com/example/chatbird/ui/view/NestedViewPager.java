package com.example.chatbird.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager placed inside a scrolling parent (the character detail's collapsing header): nested
 * scrolling is on, so the pages' lists scroll the header first.
 */
public class NestedViewPager extends ViewPager {

    public NestedViewPager(Context context) {
        this(context, null);
    }

    public NestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewCompat.setNestedScrollingEnabled(this, true);
    }
}
