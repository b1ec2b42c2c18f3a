package com.example.chatbird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

public class ViewTaskResultBigFinalBindingImpl extends ViewTaskResultBigFinalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_background, 1);
        sViewsWithIds.put(R.id.task_final_result_text, 2);
        sViewsWithIds.put(R.id.task_attr_container, 3);
        sViewsWithIds.put(R.id.iv_task_attr1, 4);
        sViewsWithIds.put(R.id.tv_task_result_attr1, 5);
        sViewsWithIds.put(R.id.iv_task_attr2, 6);
        sViewsWithIds.put(R.id.tv_task_result_attr2, 7);
        sViewsWithIds.put(R.id.iv_task_attr3, 8);
        sViewsWithIds.put(R.id.tv_task_result_attr3, 9);
        sViewsWithIds.put(R.id.iv_task_attr4, 10);
        sViewsWithIds.put(R.id.tv_task_result_attr4, 11);
        sViewsWithIds.put(R.id.iv_task_attr5, 12);
        sViewsWithIds.put(R.id.tv_task_result_attr5, 13);
        sViewsWithIds.put(R.id.prop_list, 14);
        sViewsWithIds.put(R.id.close_button, 15);
    }
    // 1 while a rebind is pending
    private long mDirtyFlags = -1L;

    public ViewTaskResultBigFinalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ViewTaskResultBigFinalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[15]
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
