/*
 * Holds the views of the user info screen. The public constructor walks the inflated tree with
 * mapBindings into eight slots, casts each slot to its view type and hands the views to the parent
 * class; it keeps the root LinearLayout itself. There are no variables and no observed fields, so
 * the only logic is a dirty flag. invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package com.example.chatbird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is left for the root, so ids
        // start at 1 and the array size passed below is 8.
        sViewsWithIds.put(R.id.sv_my_avatar, 1);
        sViewsWithIds.put(R.id.ll_nickname, 2);
        sViewsWithIds.put(R.id.tv_my_name, 3);
        sViewsWithIds.put(R.id.me_sex_view, 4);
        sViewsWithIds.put(R.id.tv_my_sex, 5);
        sViewsWithIds.put(R.id.me_birthday_view, 6);
        sViewsWithIds.put(R.id.tv_my_birthday, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[6]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[4]
            , (com.hjq.shape.view.ShapeImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later;
        // invalidateAll then queues the first, empty, rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for every id.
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
