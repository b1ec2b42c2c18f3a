/*
 * Creates the rank screen binding from an inflated view. mapBindings fills a four-slot array, with
 * the root in slot 0 and the three listed ids in slots 1 to 3. The constructor casts these into
 * the superclass fields and rootLayout. A synchronized dirty flag is the only state: invalidateAll
 * sets it and executeBindings clears it.
 */
package com.example.chatbird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

public class ActivityRankBindingImpl extends ActivityRankBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rank_title_bar goes to slot 1, rank_tab_layout to slot 2 and rank_viewpager to slot 3.
        sViewsWithIds.put(R.id.rank_title_bar, 1);
        sViewsWithIds.put(R.id.rank_tab_layout, 2);
        sViewsWithIds.put(R.id.rank_viewpager, 3);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityRankBindingImpl(@Nullable DataBindingComponent root, @NonNull View root_) {
        // Four slots: the root plus three ids.
        this(root, root_, mapBindings(root, root_, 4, sIncludes, sViewsWithIds));
    }
    public ActivityRankBindingImpl(DataBindingComponent root, View root_, Object[] bindings) {
        // The order follows the superclass parameters, not the slot numbers. The tab layout from
        // slot 2 comes first, then the title bar from slot 1, then the pager from slot 3.
        super(root, root_, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (com.example.chatbird.ui.view.NestedViewPager) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tag is cleared before setRootTag puts this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root_);
        // The binding is left dirty, so a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True both for 0x1 and for the -1 the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state; there is no view update to perform.
            mDirtyFlags = 0;
        }
    }
}
