/*
 * Binds the virtual motion screen. mapBindings fills ten slots: slot 0 holds the CoordinatorLayout
 * root, kept as mboundView0, and slots 1 to 9 are cast and passed to the parent class in its
 * parameter order rather than slot order. Nothing is observed and no variable is stored, so the
 * only state is mDirtyFlags, raised by invalidateAll and cleared by executeBindings.
 */
package com.example.chatbird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

public class ActivityVirtualMotionBindingImpl extends ActivityVirtualMotionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The constructor reorders these slots to match the parent's parameter list. For example,
        // slot 8, the avatar icon, becomes its first view argument, and slot 1 becomes its sixth.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.story_detail_bottom_card, 1);
        sViewsWithIds.put(R.id.bottom_card_title, 2);
        sViewsWithIds.put(R.id.story_detail_scroll_view, 3);
        sViewsWithIds.put(R.id.story_detail_app_bar, 4);
        sViewsWithIds.put(R.id.story_detail_motion_layout, 5);
        sViewsWithIds.put(R.id.motion_top_view, 6);
        sViewsWithIds.put(R.id.motion_avatar_container, 7);
        sViewsWithIds.put(R.id.avatar_icon, 8);
        sViewsWithIds.put(R.id.story_detail_title_bar, 9);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityVirtualMotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is the nine ids above plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityVirtualMotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[5]
            , (android.widget.ScrollView) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[9]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting with the flag set means hasPendingBindings returns true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id, yet keeps no value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is touched here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
