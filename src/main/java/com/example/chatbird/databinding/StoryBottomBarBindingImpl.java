/*
 * Binds the story bottom bar layout, which declares no variables. The five child views are found
 * by id into slots 1 to 5, and the root is found by its tag in slot 0. The constructor passes them
 * on and schedules a bind, which only clears the dirty flags.
 */
package com.example.chatbird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

public class StoryBottomBarBindingImpl extends StoryBottomBarBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Child ids map to slots 1 to 5; slot 0 is the root, found by tag.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.next_button, 1);
      sViewsWithIds.put(R.id.rewrite_button, 2);
      sViewsWithIds.put(R.id.diamond_icon, 3);
      sViewsWithIds.put(R.id.rewrite_diamond_count, 4);
      sViewsWithIds.put(R.id.rewrite_text, 5);
    }
  /**
   * All bits set, so hasPendingBindings is true until invalidateAll sets 0x1.
   */
  public  long dirtyFlags = -1L;
  public StoryBottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Six slots cover indices 0 to 5.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public StoryBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots follow the superclass parameter order, for example slot 3 for diamondIcon first and
      // slot 0 for rootLayout fifth.
      super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Frees the root's tag once the root has been found.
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
