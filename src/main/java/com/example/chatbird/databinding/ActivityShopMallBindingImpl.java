/*
 * Builds the shop screen binding. mapBindings uses the id table to fill a five-slot array from the
 * view tree. The constructor casts slots 1 to 4 into the superclass fields and slot 0 into the
 * FrameLayout root, then requests a rebind. There are no variables or observed fields, so
 * executeBindings only clears the dirty flag.
 */
package com.example.chatbird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

public class ActivityShopMallBindingImpl extends ActivityShopMallBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers set here are the indexes the constructor reads back.
        sViewsWithIds.put(R.id.shop_mall_title_bar, 1);
        sViewsWithIds.put(R.id.shop_mall_recycler_view, 2);
        sViewsWithIds.put(R.id.shop_mall_pay_agreement, 3);
        sViewsWithIds.put(R.id.shop_mall_order_records, 4);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ActivityShopMallBindingImpl(@Nullable DataBindingComponent root, @NonNull View root_) {
        // Five slots: the root plus four ids.
        this(root, root_, mapBindings(root, root_, 5, sIncludes, sViewsWithIds));
    }
    public ActivityShopMallBindingImpl(DataBindingComponent root, View root_, Object[] bindings) {
        // Slot 4 (shop_mall_order_records) goes in first and slot 3 (shop_mall_pay_agreement)
        // second, matching the superclass order rather than the table.
        super(root, root_, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Its layout tag is cleared before the binding is attached to the root.
        this.rootLayout.setTag(null);
        setRootTag(root_);
        // Leaves the binding dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag bit, written under the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the -1 the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind comes down to resetting the flag.
            mDirtyFlags = 0;
        }
    }
}
