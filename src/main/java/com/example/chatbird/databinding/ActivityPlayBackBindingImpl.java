/*
 * Creates the playback screen binding when the view is inflated. mapBindings walks the view tree
 * and fills a six-slot array using the id table. The constructor casts the slots into the
 * superclass fields and rootLayout, and the dirty flag then tracks whether a rebind is
 * outstanding. There are no variables or observed fields, so executeBindings only resets the flag.
 */
package com.example.chatbird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

public class ActivityPlayBackBindingImpl extends ActivityPlayBackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 1 to 5, and slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.tb_title_view, 1);
        sViewsWithIds.put(R.id.tv_residue_round, 2);
        sViewsWithIds.put(R.id.tv_score, 3);
        sViewsWithIds.put(R.id.sv_layout, 4);
        sViewsWithIds.put(R.id.rv_highlight_playback, 5);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityPlayBackBindingImpl(@Nullable DataBindingComponent root, @NonNull View root_) {
        // Six slots: the root plus five ids.
        this(root, root_, mapBindings(root, root_, 6, sIncludes, sViewsWithIds));
    }
    public ActivityPlayBackBindingImpl(DataBindingComponent root, View root_, Object[] bindings) {
        // For example, tv_residue_round was given slot 2, which becomes residueRoundText, and
        // tv_score in slot 3 becomes scoreText.
        super(root, root_, 0
            , (com.example.chatbird.ui.view.WrapRecyclerView) bindings[5]
            , (com.example.chatbird.ui.view.BounceScrollView) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (com.example.chatbird.ui.view.GoldGradientTextView) bindings[2]
            , (com.example.chatbird.ui.view.GoldGradientTextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores the binding itself on the root.
        this.rootLayout.setTag(null);
        setRootTag(root_);
        // Leaves a rebind requested from construction onward.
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
            // The initial -1 also reads as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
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
            // Resetting to zero is the whole rebind. hasPendingBindings returns false afterwards
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
