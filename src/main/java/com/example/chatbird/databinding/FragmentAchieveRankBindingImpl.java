package com.example.chatbird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

public class FragmentAchieveRankBindingImpl extends FragmentAchieveRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.achieve_level_view, 1);
        sViewsWithIds.put(R.id.bottom_rank_view, 2);
        sViewsWithIds.put(R.id.network_view, 3);
        sViewsWithIds.put(R.id.rank_list, 4);
        sViewsWithIds.put(R.id.scroll_layout, 5);
    }
    // 1 while a rebind is pending
    private long mDirtyFlags = -1L;

    public FragmentAchieveRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentAchieveRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.chatbird.ui.view.AchieveLevelView) bindings[1]
            , (com.example.chatbird.ui.view.BottomRankView) bindings[2]
            , (com.example.chatbird.ui.view.NetworkView) bindings[3]
            , (com.example.chatbird.ui.view.WrapRecyclerView) bindings[4]
            , (com.example.chatbird.ui.view.BounceScrollView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
