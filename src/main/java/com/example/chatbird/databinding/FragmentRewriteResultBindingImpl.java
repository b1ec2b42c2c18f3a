package com.example.chatbird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

public class FragmentRewriteResultBindingImpl extends FragmentRewriteResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.affect_title, 1);
        sViewsWithIds.put(R.id.affect_value, 2);
        sViewsWithIds.put(R.id.bottom_bar, 3);
        sViewsWithIds.put(R.id.bottom_divider, 4);
        sViewsWithIds.put(R.id.change_name, 5);
        sViewsWithIds.put(R.id.change_value, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.content_view, 8);
        sViewsWithIds.put(R.id.cost_diamonds, 9);
        sViewsWithIds.put(R.id.delta_intimacy, 11);
        sViewsWithIds.put(R.id.header, 12);
        sViewsWithIds.put(R.id.my_story_value, 15);
        sViewsWithIds.put(R.id.name, 16);
        sViewsWithIds.put(R.id.new_story_title, 17);
        sViewsWithIds.put(R.id.rewrite_affect, 18);
        sViewsWithIds.put(R.id.rewrite_change, 19);
        sViewsWithIds.put(R.id.scroll_view, 20);
    }
    // 1 while a rebind is pending
    private long mDirtyFlags = -1L;

    public FragmentRewriteResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentRewriteResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.example.chatbird.ui.view.virtual.StoryBottomBarView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[9]
            
            , (android.view.View) bindings[11]
            , (com.example.chatbird.ui.view.virtual.RewriteResultHeaderView) bindings[12]
            
            
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[20]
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
    public void setListener(@Nullable Object listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setReportScreenName(@Nullable Object reportScreenName) {
        this.mReportScreenName = reportScreenName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setRewriteEnable(@Nullable Object rewriteEnable) {
        this.mRewriteEnable = rewriteEnable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setViewInRewriteResult(@Nullable Object viewInRewriteResult) {
        this.mViewInRewriteResult = viewInRewriteResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
