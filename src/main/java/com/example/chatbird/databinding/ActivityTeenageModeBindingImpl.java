/*
 * Maps the teenage_mode layout into an eight-slot array. Slot 0 is the top ConstraintLayout, kept
 * in mboundView0, and slots 1 to 7 come from the ids in sViewsWithIds; the second constructor
 * casts them in the order the parent's constructor expects. The only binding work is bookkeeping
 * of mDirtyFlags under the lock on this. invalidateAll marks bit 0 and asks for a rebind,
 * executeBindings resets the flags, and hasPendingBindings tests them.
 */
package com.example.chatbird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.chatbird.R;

public class ActivityTeenageModeBindingImpl extends ActivityTeenageModeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.teenage_mode_title_view, 1);
        sViewsWithIds.put(R.id.enable_teenage_mode_container, 2);
        sViewsWithIds.put(R.id.teenage_mode_rule_1_icon, 3);
        sViewsWithIds.put(R.id.teenage_mode_rule_1_title, 4);
        sViewsWithIds.put(R.id.teenage_mode_rule_2_icon, 5);
        sViewsWithIds.put(R.id.teenage_mode_rule_2_title, 6);
        // The button takes the last slot, 7, yet it is passed first to super: argument order
        // follows the parent's parameters, not this numbering.
        sViewsWithIds.put(R.id.enable_teenage_mode_button, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTeenageModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 = the top view plus seven named slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityTeenageModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends with flags at 0x1, not the all-ones starting value, because the
        // field initializer ran right after super() and before this call.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: super was given 0 local fields, so no observable is registered to report
        // changes here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
