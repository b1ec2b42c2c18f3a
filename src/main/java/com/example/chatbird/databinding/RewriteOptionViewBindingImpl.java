/*
 * Binds the rewrite option layout, which has more than one root view, and has no variables or
 * expressions. The constructor picks the three views out of the roots by their tags and schedules
 * a bind. executeBindings only clears the dirty flags, so a bind changes nothing on screen.
 */
package com.example.chatbird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RewriteOptionViewBindingImpl extends RewriteOptionViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null, so no view is looked up by id; all three slots come from layout tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public  long dirtyFlags = -1L;
  public RewriteOptionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
      // Collects the views of every root into three slots, indices 0 to 2.
      this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }
  public RewriteOptionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
      // roots[0] serves as the binding's root; progressView comes from slot 0.
      super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.example.chatbird.ui.view.virtual.OptionProgressView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags are cleared once the views are found, so they are free for other use.
        this.iconView.setTag(null);
        this.progressView.setTag(null);
        this.labelView.setTag(null);
        // Tags every root with this binding so the binding can be retrieved from any of them.
        setRootTag(roots);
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
    // Clears the flags under the lock; there are no expressions to apply.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
