/*
 * Connects the story-item layout's views to the base binding's fields. A static table gives each
 * view id an array slot, the first constructor fills that array from the inflated tree, and the
 * second constructor passes the slots to the superclass. No variables are bound, so the only state
 * is a dirty-flag word: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package com.example.chatbird.databinding;

import android.view.View;

import com.example.chatbird.R;

public class ItemChatStoryLayoutBindingImpl extends ItemChatStoryLayoutBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 13 because slot 0 holds the root, and the casts in the second
        // constructor must use these same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_story_red_point, 1);
        sViewsWithIds.put(R.id.tv_story_age_title, 2);
        sViewsWithIds.put(R.id.tv_story_age_value, 3);
        sViewsWithIds.put(R.id.iv_story_temp_line, 4);
        sViewsWithIds.put(R.id.cl_story_title_layout, 5);
        sViewsWithIds.put(R.id.tv_story_title, 6);
        sViewsWithIds.put(R.id.iv_story_title_lock, 7);
        sViewsWithIds.put(R.id.tv_story_content, 8);
        sViewsWithIds.put(R.id.cl_story_option_layout, 9);
        sViewsWithIds.put(R.id.iv_story_icon, 10);
        sViewsWithIds.put(R.id.iv_story_lock, 11);
        sViewsWithIds.put(R.id.iv_story_finish, 12);
        sViewsWithIds.put(R.id.iv_story_info, 13);
    }

    public ItemChatStoryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the 13 table slots plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemChatStoryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 12
        // (iv_story_finish) is fourth, and slot 1, the red point, is the ShapeImageView in eighth
        // place.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (com.hjq.shape.view.ShapeImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.storyRootLayout.setTag(null);
        setRootTag(root);
        // Java runs the mDirtyFlags initializer at the bottom right after super returns, so by
        // this call the flags hold all ones; invalidateAll then lowers them to 0x1 and requests a
        // rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
