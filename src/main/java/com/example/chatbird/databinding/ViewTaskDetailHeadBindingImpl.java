package com.example.chatbird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

public class ViewTaskDetailHeadBindingImpl extends ViewTaskDetailHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_task_avatar, 1);
        sViewsWithIds.put(R.id.tv_task_scene, 2);
        sViewsWithIds.put(R.id.tv_task_big_scene, 3);
        sViewsWithIds.put(R.id.layout_ongoing, 4);
        sViewsWithIds.put(R.id.circle_ongoing, 5);
        sViewsWithIds.put(R.id.layout_finished, 6);
        sViewsWithIds.put(R.id.circle_finished, 7);
        sViewsWithIds.put(R.id.progress_view, 8);
        sViewsWithIds.put(R.id.tv_positive_decision, 9);
        sViewsWithIds.put(R.id.tv_negative_decision, 10);
    }
    // 1 while a rebind is pending
    private long mDirtyFlags = -1L;

    public ViewTaskDetailHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewTaskDetailHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.example.chatbird.ui.view.chat.CircleLoadingView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.example.chatbird.ui.view.chat.CircleLoadingView) bindings[7]
            , (com.example.chatbird.ui.view.chat.ProgressView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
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
