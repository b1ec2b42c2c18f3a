package com.example.chatbird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

public class ViewTaskDetailBindingImpl extends ViewTaskDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_task_detail, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_subtitle, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.detail_head_view, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
        sViewsWithIds.put(R.id.start_normal_view, 9);
        sViewsWithIds.put(R.id.start_big_view, 10);
        sViewsWithIds.put(R.id.result_normal_fail_view, 11);
        sViewsWithIds.put(R.id.result_normal_success_view, 12);
        sViewsWithIds.put(R.id.result_normal_finish_view, 13);
        sViewsWithIds.put(R.id.result_big_success_view, 14);
        sViewsWithIds.put(R.id.result_big_finish_view, 15);
        sViewsWithIds.put(R.id.result_big_final_view, 16);
    }
    // 1 while a rebind is pending
    private long mDirtyFlags = -1L;

    public ViewTaskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ViewTaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.example.chatbird.ui.view.chat.TaskDetailHeadView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.example.chatbird.ui.view.chat.TaskEmptyView) bindings[8]
            , (com.example.chatbird.ui.view.chat.TaskStartNormalView) bindings[9]
            , (com.example.chatbird.ui.view.chat.TaskStartBigView) bindings[10]
            , (com.example.chatbird.ui.view.chat.TaskResultNormalFailView) bindings[11]
            , (com.example.chatbird.ui.view.chat.TaskResultNormalSuccessView) bindings[12]
            , (com.example.chatbird.ui.view.chat.TaskResultNormalFinishView) bindings[13]
            , (com.example.chatbird.ui.view.chat.TaskResultBigSuccessView) bindings[14]
            , (com.example.chatbird.ui.view.chat.TaskResultBigFinishView) bindings[15]
            , (com.example.chatbird.ui.view.chat.TaskResultBigFinalView) bindings[16]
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
