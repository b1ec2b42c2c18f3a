/*
 * A frame container that holds a checked flag and reports it as the platform checked drawable
 * state, so state-list drawables on this view change with it. The wrapped content is its first
 * child, returned by getTagView.
 */
package com.example.chatbird.ui.view.expan;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class TagView extends FrameLayout implements Checkable {
    public boolean checked;
    public static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    public TagView(Context context) {
        super(context);
    }

    public View getTagView() {
        return getChildAt(0);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    /**
     * 实现Checkable接口的核心是复写onCreateDrawableState方法，然后为checked状态的View设置相应的Drawable状态，在重写该方法时，要先调用super.onCreateDrawableState，
     * 以便View本身状态设置正常，此外，当View有自己的状态时，要在返回状态时合并它的状态
     */
    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested so that merging the single checked state below fits in the
        // returned array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    /**
     * Checked状态发生变化时调用refreshDrawableState方法刷新Drawable状态
     */
    @Override
    public void setChecked(boolean checked) {
        // Equal values return early to skip a needless refresh. Writing the public field directly
        // changes the flag without refreshing the drawable state.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

}
