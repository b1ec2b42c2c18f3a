/*
 * Binds the intimacy panel layout to the fields of VirtualDetailIntimacyViewBinding: a level
 * badge, a progress bar with its decoration views, and current, divider and max value texts. A
 * static table gives each view id a slot from 1 to 13, and slot 0 is the root. mapBindings fills a
 * 14-slot array, and the array constructor passes those slots to the superclass, which also stores
 * each view under a second field name. Only a dirty flag is tracked: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it.
 */
package com.example.chatbird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.chatbird.R;

public class VirtualDetailIntimacyViewBindingImpl extends VirtualDetailIntimacyViewBinding  {

    /**
     * Null, so no included layouts are expanded during mapping.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this table's order, not the superclass argument order; the
        // constructor below reorders them.
        sViewsWithIds.put(R.id.intimacy_level_icon, 1);
        sViewsWithIds.put(R.id.intimacy_level_container, 2);
        sViewsWithIds.put(R.id.intimacy_level_text, 3);
        sViewsWithIds.put(R.id.intimacy_progress_title, 4);
        sViewsWithIds.put(R.id.virtual_detail_intimacy_intro, 5);
        sViewsWithIds.put(R.id.intimacy_progress, 6);
        sViewsWithIds.put(R.id.intimacy_progress_gradient_flight, 7);
        sViewsWithIds.put(R.id.intimacy_progress_gradient_tail, 8);
        sViewsWithIds.put(R.id.intimacy_progress_gradient_dot, 9);
        sViewsWithIds.put(R.id.intimacy_current_value, 10);
        sViewsWithIds.put(R.id.intimacy_value_divider, 11);
        sViewsWithIds.put(R.id.intimacy_max_value, 12);
        sViewsWithIds.put(R.id.intimacy_upgrade_short_text, 13);
    }

    public VirtualDetailIntimacyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers slot 0 for the root and slots 1 to 13 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public VirtualDetailIntimacyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot of the view that the superclass parameter expects. For example,
        // intimacy_max_value is slot 12 and goes fifth, to maxValue, which the superclass also
        // exposes as maxIntimacyText. A changed slot number in the table needs the matching index
        // changed here, or a view lands in the wrong field or a cast fails.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.ProgressBar) bindings[6]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // Clears the root's tag once mapping is done.
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so it can be looked up from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Earlier bits are replaced by the single bit 0x1; nothing records which view
                // changed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so the pass only clears the flag under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
