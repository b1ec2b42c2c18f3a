/*
 * Binds the story list item. Eight ids map to slots 1 to 8, and mapBindings fills a nine-slot
 * array with the root ConstraintLayout at slot 0. The constructor passes slots 1 to 8 to the base
 * and keeps the root here. No variables exist, so the dirty flags only mark a pending rebind until
 * executeBindings zeroes them.
 */
package com.example.chatbird.databinding;

import android.view.View;

import com.example.chatbird.R;

public class ItemNormalVirtualStoryBindingImpl extends ItemNormalVirtualStoryBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot numbers decide which view lands in which field: unlock_by_intimacy_title_0 (slot 6)
    // becomes unlockTitleFirst and unlock_by_intimacy_title_1 (slot 8) becomes unlockTitleSecond.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.story_line_age_value, 1);
    sViewsWithIds.put(R.id.divider_line, 2);
    sViewsWithIds.put(R.id.story_title, 3);
    sViewsWithIds.put(R.id.story_normal_lock_icon, 4);
    sViewsWithIds.put(R.id.story_content, 5);
    sViewsWithIds.put(R.id.unlock_by_intimacy_title_0, 6);
    sViewsWithIds.put(R.id.story_unlock_intimacy_value, 7);
    sViewsWithIds.put(R.id.unlock_by_intimacy_title_1, 8);
  }
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public long mDirtyFlags = 0xffffffffffffffffL;

  public ItemNormalVirtualStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Nine slots: eight from the table plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ItemNormalVirtualStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the base parameter order, so slot 2, the divider, comes first and slot 7,
    // the intimacy value, comes sixth.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag links it to this binding.
    this.mboundView0.setTag(null);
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
  public boolean setVariable(int variableId, Object variable) {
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
}
