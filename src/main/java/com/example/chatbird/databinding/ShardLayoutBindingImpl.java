/*
 * Binds the shard layout, a root with three images and two texts, and declares no variables. Child
 * views are matched by id to slots 1 to 5, and the root takes slot 0 through its tag. The
 * constructor passes the slots to the superclass and schedules a bind, which only resets the dirty
 * flags.
 */
package com.example.chatbird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

public class ShardLayoutBindingImpl extends ShardLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is missing from the map because the root is located by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_shared_view, 1);
        sViewsWithIds.put(R.id.tv_shard_content, 2);
        sViewsWithIds.put(R.id.tv_shard_time, 3);
        sViewsWithIds.put(R.id.iv_shared_texture, 4);
        sViewsWithIds.put(R.id.iv_shared_divider, 5);
    }
    /**
     * All bits set, so hasPendingBindings is true until invalidateAll sets 0x1.
     */
    public  long dirtyFlags = -1L;
    public ShardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ShardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are ordered to match the superclass parameters: slot 0 first, then slots
        // 5, 4 and 1 for the images, then slots 2 and 3 for the texts.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Frees the root's tag once the root has been found.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags under the lock; there are no expressions to apply.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
