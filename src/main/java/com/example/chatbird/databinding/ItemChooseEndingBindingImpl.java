/*
 * Binds the ending item when its layout yields an array of top-level views. mapBindings fills
 * three slots from those views, and the second constructor passes the slots to the base. A
 * dirty-flag word tracks pending rebinds, and executeBindings simply clears it.
 */
package com.example.chatbird.databinding;

import android.view.View;

public class ItemChooseEndingBindingImpl extends ItemChooseEndingBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null, so slots come only from binding tags in the layout, not from view ids.
   */
  public static final android.util.SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = 0xffffffffffffffffL;

  public ItemChooseEndingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }

  public ItemChooseEndingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // roots[0] serves as the binding root. Slot order runs opposite to the argument order: content
    // is at 0, title at 1 and icon at 2.
    super(bindingComponent, roots[0], 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
        );
    this.endingIcon.setTag(null);
    this.endingTitle.setTag(null);
    // Clears the tags mapBindings read from each view, and setRootTag then links every root to
    // this binding.
    this.endingContent.setTag(null);
    setRootTag(roots);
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
