/*
 * Connects the password-retrieval layout to its typed fields. Four ids are numbered 1 to 4,
 * mapBindings fills a five-slot array with the root at 0, and the constructor casts the slots into
 * the superclass fields and the LinearLayout root. The binding has no variables, so after
 * construction its only work is setting and clearing the dirty flag around a rebind.
 */
package com.example.chatbird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

public class ActivityRetrieveTeenageModePasswordBindingImpl extends ActivityRetrieveTeenageModePasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The table order fixes the slot numbers, and the casts in the constructor rely on them.
        sViewsWithIds.put(R.id.teenage_mode_title_view, 1);
        sViewsWithIds.put(R.id.retrieve_password_userid_container, 2);
        sViewsWithIds.put(R.id.retrieve_password_user_id, 3);
        sViewsWithIds.put(R.id.retrieve_password_copy_icon, 4);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityRetrieveTeenageModePasswordBindingImpl(@Nullable DataBindingComponent root, @NonNull View root_) {
        // Five slots cover the root and four ids.
        this(root, root_, mapBindings(root, root_, 5, sIncludes, sViewsWithIds));
    }
    public ActivityRetrieveTeenageModePasswordBindingImpl(DataBindingComponent root, View root_, Object[] bindings) {
        // Passed from the highest slot down: copy icon from 4, user id text from 3, container from
        // 2, title bar from 1.
        super(root, root_, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is removed, then setRootTag puts the binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root_);
        // A rebind is pending once construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write happens under the lock, so hasPendingBindings reads a settled value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, whether 0x1 or the initial -1, means pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true whatever id or value is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset.
            mDirtyFlags = 0;
        }
    }
}
