/*
 * Binds the virtual story detail screen. mapBindings fills eleven slots, and every slot, including
 * the ConstraintLayout root at 0, is cast and passed to the parent class, so the root is reached
 * as virtualStoryDetailRoot. The only state is mDirtyFlags, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears.
 */
package com.example.chatbird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

public class ActivityVirtualStoryDetailBindingImpl extends ActivityVirtualStoryDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 10, leaving slot 0 for the root found by its tag, which gives the
        // size 11 used below.
        sViewsWithIds.put(R.id.story_detail_title_bar, 1);
        sViewsWithIds.put(R.id.story_detail_scroll_view, 2);
        sViewsWithIds.put(R.id.story_detail_content_view, 3);
        sViewsWithIds.put(R.id.story_detail_title_row, 4);
        sViewsWithIds.put(R.id.story_detail_age_value, 5);
        sViewsWithIds.put(R.id.story_detail_title_value, 6);
        sViewsWithIds.put(R.id.story_detail_content_value, 7);
        sViewsWithIds.put(R.id.story_detail_affect_value, 8);
        sViewsWithIds.put(R.id.story_detail_bottom_divider, 9);
        sViewsWithIds.put(R.id.story_detail_bottom_bar, 10);
    }

    public ActivityVirtualStoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityVirtualStoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters are ordered differently from the slots: the affect value in slot 8
        // comes first and the root in slot 0 comes last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.example.chatbird.ui.view.virtual.StoryBottomBarView) bindings[10]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root is reached through the parent's field because this class keeps no separate root
        // field.
        this.virtualStoryDetailRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used. The field's starting value of all ones is
                // replaced here during construction, before any rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since the constructor registered a local field count of
        // 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
