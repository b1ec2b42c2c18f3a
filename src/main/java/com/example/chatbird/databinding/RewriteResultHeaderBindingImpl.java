/*
 * Binds the rewrite result header layout, which declares no variables. The constructor maps every
 * child view by id into twenty-eight slots, passes them to the superclass and schedules a bind.
 * Only the root is taken from a layout tag. executeBindings clears the flags without touching any
 * view, so all content is set by callers through the fields.
 */
package com.example.chatbird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

public class RewriteResultHeaderBindingImpl extends RewriteResultHeaderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each child id to its slot, 1 to 27; slot 0 is the root, which has no entry and is found
   * by its tag.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.rewrite_result_top_icon, 1);
      sViewsWithIds.put(R.id.rewrite_result_done_title, 2);
      sViewsWithIds.put(R.id.rewrite_result_increase_icon_1, 3);
      sViewsWithIds.put(R.id.rewrite_result_intimacy_increase, 4);
      sViewsWithIds.put(R.id.rewrite_result_increase_icon_2, 5);
      sViewsWithIds.put(R.id.rewrite_result_five_attrs_increase, 6);
      sViewsWithIds.put(R.id.rewrite_result_increase_icon_3, 7);
      sViewsWithIds.put(R.id.rewrite_result_new_story_fragment_title, 8);
      sViewsWithIds.put(R.id.rewrite_result_increase_content, 9);
      sViewsWithIds.put(R.id.rewrite_result_intimacy_virtual_icon, 10);
      sViewsWithIds.put(R.id.rewrite_result_intimacy_heart, 11);
      sViewsWithIds.put(R.id.rewrite_result_intimacy_text, 12);
      sViewsWithIds.put(R.id.rewrite_result_intimacy_incremental, 13);
      sViewsWithIds.put(R.id.rewrite_result_intimacy_progress_bar, 14);
      sViewsWithIds.put(R.id.rewrite_result_intimacy_progress_flight, 15);
      sViewsWithIds.put(R.id.rewrite_result_progress_gradient_dot, 16);
      sViewsWithIds.put(R.id.rewrite_result_intimacy_level, 17);
      sViewsWithIds.put(R.id.rewrite_result_intimacy_max_value, 18);
      sViewsWithIds.put(R.id.rewrite_result_intimacy_value_divider, 19);
      sViewsWithIds.put(R.id.rewrite_result_intimacy_current_value, 20);
      sViewsWithIds.put(R.id.rewrite_result_five_attr_recycler_view, 21);
      sViewsWithIds.put(R.id.rewrite_result_attrs_gradient_view, 22);
      sViewsWithIds.put(R.id.rewrite_result_chat_button, 23);
      sViewsWithIds.put(R.id.rewrite_result_chat_text, 24);
      sViewsWithIds.put(R.id.rewrite_result_rotate_icon, 25);
      sViewsWithIds.put(R.id.rewrite_result_fragment_icon, 26);
      sViewsWithIds.put(R.id.rewrite_result_fragment_tips, 27);
    }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * All bits set, so hasPendingBindings reports true until invalidateAll sets 0x1.
   */
  public  long dirtyFlags = -1L;
  public RewriteResultHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Slot count 28 covers indices 0 to 27, one past the highest slot in sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  public RewriteResultHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the superclass parameter order, not slot order: slot 22 goes first to
      // attrsGradientView, and slot 1 goes last to topIcon.
      super(bindingComponent, root, 0
            , (android.view.View) bindings[22]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.ProgressBar) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carried a binding tag, so only its tag is cleared.
        this.rootLayout.setTag(null);
        // Tags the root with this binding so it can be retrieved from the view.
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
    // There are no observed fields, so a change notification never triggers a rebind.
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
