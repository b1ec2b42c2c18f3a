/*
 * Binds a layout of five rows, each an icon image and two text views, to the fields of
 * VirtualDetailFiveAttrsBinding by giving every view id a fixed slot. The static table assigns
 * slots 1 to 15, and slot 0 is the root. The one-argument constructor has mapBindings fill a
 * 16-slot array from that table, and the array constructor hands those slots to the superclass. No
 * variables or observable fields are bound, so a dirty flag is the only state: invalidateAll sets
 * it and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is set.
 */
package com.example.chatbird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.chatbird.R;

public class VirtualDetailFiveAttrsBindingImpl extends VirtualDetailFiveAttrsBinding  {

    /**
     * Null, so mapBindings expands no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run in row order, three per row (icon, name, value), so row k's icon takes slot
        // 3k+1; for example, row 2's icon is slot 7, its name 8 and its value 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.five_attrs_0_icon, 1);
        sViewsWithIds.put(R.id.five_attrs_0_name, 2);
        sViewsWithIds.put(R.id.five_attrs_0_value, 3);
        sViewsWithIds.put(R.id.five_attrs_1_icon, 4);
        sViewsWithIds.put(R.id.five_attrs_1_name, 5);
        sViewsWithIds.put(R.id.five_attrs_1_value, 6);
        sViewsWithIds.put(R.id.five_attrs_2_icon, 7);
        sViewsWithIds.put(R.id.five_attrs_2_name, 8);
        sViewsWithIds.put(R.id.five_attrs_2_value, 9);
        sViewsWithIds.put(R.id.five_attrs_3_icon, 10);
        sViewsWithIds.put(R.id.five_attrs_3_name, 11);
        sViewsWithIds.put(R.id.five_attrs_3_value, 12);
        sViewsWithIds.put(R.id.five_attrs_4_icon, 13);
        sViewsWithIds.put(R.id.five_attrs_4_name, 14);
        sViewsWithIds.put(R.id.five_attrs_4_value, 15);
    }

    public VirtualDetailFiveAttrsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length: slot 0 for the root plus the 15 slots from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public VirtualDetailFiveAttrsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. The casts follow slots 1 to 15, with the root (slot 0)
        // passed last. If the table changes without matching changes here, views reach the wrong
        // superclass fields or a cast fails; for example, a text view in an icon slot throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root view's tag once mapping is done.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // The field initializer has already set every bit by this point; this resets the flag to
        // the single bit 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this lock, so invalidateAll, hasPendingBindings
        // and executeBindings see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, so this returns true from construction until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true comes back for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding pass only marks itself done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
