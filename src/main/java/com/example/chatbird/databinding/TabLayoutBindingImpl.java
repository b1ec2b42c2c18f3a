/*
 * Binds the tab layout, finding the icon and text by id into slots 1 and 2 and the root by tag
 * into slot 0. The root is kept in a field declared here. Binds only clear the dirty flags because
 * the layout declares no variables.
 */
package com.example.chatbird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

public class TabLayoutBindingImpl extends TabLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
      // Slot 0 is absent because the root is located by its tag.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.iv_focus, 1);
      sViewsWithIds.put(R.id.tv_content, 2);
    }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * All bits set, so hasPendingBindings is true until invalidateAll sets 0x1.
   */
  public  long dirtyFlags = -1L;
  public TabLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Three slots, indices 0 to 2.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public TabLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is not passed to the superclass, so it is stored in this class's own field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x1 is the only flag this class uses.
            dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // No variables exist for this layout.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears the flags under the lock; no expressions exist.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
