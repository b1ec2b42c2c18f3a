/*
 * Maps the inflated layout into a six-slot array. Slot 0, the top LinearLayout, stays in
 * mboundView0, and slots 1 to 5 feed the parent's view fields. The binding holds no variables and
 * observes nothing. mDirtyFlags is all ones until the constructor ends, is set to 1 by
 * invalidateAll and is cleared to 0 by executeBindings.
 */
package com.example.chatbird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.chatbird.R;

public class ActivityTeenageModePasswordBindingImpl extends ActivityTeenageModePasswordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // teenage_mode_title_view is also slot 1 in the other teenage-mode binding; each class
        // keeps its own table, so the same id may appear in both.
        sViewsWithIds.put(R.id.teenage_mode_title_view, 1);
        sViewsWithIds.put(R.id.teenage_mode_password_title, 2);
        sViewsWithIds.put(R.id.teenage_mode_password_subtitle, 3);
        sViewsWithIds.put(R.id.teenage_mode_password_container, 4);
        sViewsWithIds.put(R.id.teenage_mode_forgot_password, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityTeenageModePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers slot 0 plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityTeenageModePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is checked at runtime, so a view of another type under one of these ids throws
        // ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.example.chatbird.ui.view.settings.TeenageModePwdView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Any set bit counts, so both the all-ones starting value and the 0x1 from
            // invalidateAll report pending work.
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
