package com.example.chatbird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

public class ItemTaskLayoutBindingImpl extends ItemTaskLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.even_bottom_line, 1);
        sViewsWithIds.put(R.id.even_row_layout, 2);
        sViewsWithIds.put(R.id.even_top_line, 3);
        sViewsWithIds.put(R.id.final_layout, 4);
        sViewsWithIds.put(R.id.iv_even_red, 5);
        sViewsWithIds.put(R.id.iv_even_status, 6);
        sViewsWithIds.put(R.id.iv_even_task, 7);
        sViewsWithIds.put(R.id.iv_final_bg, 8);
        sViewsWithIds.put(R.id.iv_final_person, 9);
        sViewsWithIds.put(R.id.iv_final_red, 10);
        sViewsWithIds.put(R.id.iv_final_status, 11);
        sViewsWithIds.put(R.id.iv_odd_red, 12);
        sViewsWithIds.put(R.id.iv_odd_status, 13);
        sViewsWithIds.put(R.id.iv_odd_task, 14);
        sViewsWithIds.put(R.id.odd_bottom_line, 15);
        sViewsWithIds.put(R.id.odd_row_layout, 16);
        sViewsWithIds.put(R.id.tv_even_task_info, 17);
        sViewsWithIds.put(R.id.tv_even_task_title, 18);
        sViewsWithIds.put(R.id.tv_final_info, 19);
        sViewsWithIds.put(R.id.tv_final_title, 20);
        sViewsWithIds.put(R.id.tv_odd_task_info, 21);
        sViewsWithIds.put(R.id.tv_odd_task_title, 22);
    }
    // 1 while a rebind is pending
    private long mDirtyFlags = -1L;

    public ItemTaskLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ItemTaskLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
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
