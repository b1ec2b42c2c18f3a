/*
 * Binds the diamond-shop item. Five view ids map to slots 1 to 5, mapBindings fills a six-slot
 * array from the inflated tree, and the constructor passes the slots to the base in its parameter
 * order. With no variables, the dirty-flag word only records whether a rebind is pending, until
 * executeBindings clears it.
 */
package com.example.chatbird.databinding;

import android.view.View;

import com.example.chatbird.R;

public class ItemDiamondMallBindingImpl extends ItemDiamondMallBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.diamond_mall_icon, 1);
    sViewsWithIds.put(R.id.diamond_count_value, 2);
    sViewsWithIds.put(R.id.diamond_title, 3);
    sViewsWithIds.put(R.id.diamond_mall_item_price, 4);
    sViewsWithIds.put(R.id.diamond_mall_first_purchase_tag, 5);
  }

  /**
   * Starts with every bit set; invalidateAll in the constructor lowers it to 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ItemDiamondMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ItemDiamondMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 0 is the root itself and is the CustomBorderConstraint, so rootView and its alias both
    // point at the root. For example, diamond_mall_first_purchase_tag in slot 5 becomes
    // firstPurchaseTag, the third argument.
    super(bindingComponent, root, 0
        , (com.example.chatbird.ui.view.common.CustomBorderConstraint) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // Clears the tag mapBindings read from the root before setRootTag attaches this binding.
    this.rootView.setTag(null);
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
