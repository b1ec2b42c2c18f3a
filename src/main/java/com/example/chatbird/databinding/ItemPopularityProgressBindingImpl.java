/*
 * Binds the popularity progress item. Twelve ids map to slots 1 to 12, and mapBindings fills a
 * thirteen-slot array with the root ConstraintLayout at slot 0. The constructor hands slots 1 to
 * 12 to the base in its parameter order and keeps the root here. Nothing is bound from variables,
 * so the dirty-flag word only tracks whether a rebind is pending.
 */
package com.example.chatbird.databinding;

import android.view.View;

import com.example.chatbird.R;

public class ItemPopularityProgressBindingImpl extends ItemPopularityProgressBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot numbers here must match those cast in the constructor. For example,
    // popularity_progress_reward_container takes slot 5, which becomes rewardContainer and its
    // alias.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.popularity_value_text, 1);
    sViewsWithIds.put(R.id.progress_container, 2);
    sViewsWithIds.put(R.id.popularity_progress_view, 3);
    sViewsWithIds.put(R.id.popularity_progress_unlock_icon, 4);
    sViewsWithIds.put(R.id.popularity_progress_reward_container, 5);
    sViewsWithIds.put(R.id.popularity_progress_diamond_icon, 6);
    sViewsWithIds.put(R.id.popularity_progress_reward_diamond_count, 7);
    sViewsWithIds.put(R.id.popularity_progress_rose_icon, 8);
    sViewsWithIds.put(R.id.popularity_progress_reward_rose_count, 9);
    sViewsWithIds.put(R.id.popularity_progress_gift_container, 10);
    sViewsWithIds.put(R.id.popularity_progress_gift_icon, 11);
    sViewsWithIds.put(R.id.popularity_progress_gift_name, 12);
  }
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with all bits set; the constructor's invalidateAll lowers it to 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ItemPopularityProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Thirteen slots: twelve table entries plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public ItemPopularityProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Argument order differs from slot order: slot 6, the diamond icon, comes first, and slot 1,
    // the value text, comes eleventh.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (com.example.chatbird.ui.view.common.CustomBorderConstraint) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag links the root to this binding.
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
