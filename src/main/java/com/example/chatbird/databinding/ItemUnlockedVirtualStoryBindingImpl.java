package com.example.chatbird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

public class ItemUnlockedVirtualStoryBindingImpl extends ItemUnlockedVirtualStoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.age_value, 1);
        sViewsWithIds.put(R.id.bg_rewrite_time_three, 2);
        sViewsWithIds.put(R.id.bg_rewrite_time_two, 3);
        sViewsWithIds.put(R.id.card_bg_image, 4);
        sViewsWithIds.put(R.id.content_text, 5);
        sViewsWithIds.put(R.id.ending_count_title, 6);
        sViewsWithIds.put(R.id.ending_count_value, 7);
        sViewsWithIds.put(R.id.hidden_ending_tag, 8);
        sViewsWithIds.put(R.id.item_line_image, 9);
        sViewsWithIds.put(R.id.item_story_rewrite_button_container, 10);
        sViewsWithIds.put(R.id.main_card, 11);
        sViewsWithIds.put(R.id.read_icon, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.rewrite_count, 14);
        sViewsWithIds.put(R.id.rewrite_diamond_count, 15);
        sViewsWithIds.put(R.id.rewrite_diamond_icon, 16);
        sViewsWithIds.put(R.id.rewrite_text, 17);
        sViewsWithIds.put(R.id.scorch_view, 18);
        sViewsWithIds.put(R.id.story_container_view, 19);
        sViewsWithIds.put(R.id.story_content, 20);
        sViewsWithIds.put(R.id.story_line_age_value, 21);
        sViewsWithIds.put(R.id.story_line_ending_content, 22);
        sViewsWithIds.put(R.id.story_line_ending_lock, 23);
        sViewsWithIds.put(R.id.story_line_ending_right_arrow, 24);
        sViewsWithIds.put(R.id.story_subtitle, 25);
        sViewsWithIds.put(R.id.story_title, 26);
        sViewsWithIds.put(R.id.title, 27);
        sViewsWithIds.put(R.id.unlock_intimacy_value, 28);
        sViewsWithIds.put(R.id.unlock_title_first, 29);
        sViewsWithIds.put(R.id.unlock_title_second, 30);
        sViewsWithIds.put(R.id.written_icon, 31);
    }
    // 1 while a rebind is pending
    private long mDirtyFlags = -1L;

    public ItemUnlockedVirtualStoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ItemUnlockedVirtualStoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.example.chatbird.ui.view.virtual.StoryScorchView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.widget.ImageView) bindings[31]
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
