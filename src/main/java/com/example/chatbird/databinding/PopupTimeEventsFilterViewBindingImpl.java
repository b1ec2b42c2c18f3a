/*
 * Binds the views of the time-event filter popup. The static table assigns twelve view ids to
 * slots 1 through 12, and mapBindings fills a 13-slot array from the root. The second constructor
 * passes those slots to the superclass in the order its constructor takes them. The layout has no
 * data variables, so the binding tracks a single dirty bit and executeBindings writes nothing to
 * the views.
 */
package com.example.chatbird.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

public class PopupTimeEventsFilterViewBindingImpl extends PopupTimeEventsFilterViewBinding {

    /**
     * No included layouts are resolved, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, and every slot number must
        // stay below the array size 13 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popup_time_event_all_row, 1);
        sViewsWithIds.put(R.id.popup_time_event_all_icon, 2);
        sViewsWithIds.put(R.id.popup_time_event_all_text, 3);
        sViewsWithIds.put(R.id.popup_time_event_my_msg_row, 4);
        sViewsWithIds.put(R.id.popup_time_event_my_msg_icon, 5);
        sViewsWithIds.put(R.id.popup_time_event_my_msg_text, 6);
        sViewsWithIds.put(R.id.popup_time_event_anonymous_row, 7);
        sViewsWithIds.put(R.id.popup_time_event_anonymous_msg_icon, 8);
        sViewsWithIds.put(R.id.popup_time_event_anony_msg_text, 9);
        sViewsWithIds.put(R.id.popup_time_event_news_row, 10);
        sViewsWithIds.put(R.id.popup_time_event_news_icon, 11);
        sViewsWithIds.put(R.id.popup_time_event_news_text, 12);
    }
    // views
    public final ConstraintLayout mboundView0;
    /**
     * All bits are set at construction, but the constructor's invalidateAll call replaces this
     * with 0x1 before any rebind runs.
     */
    public long mDirtyFlags = -1L;

    public PopupTimeEventsFilterViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public PopupTimeEventsFilterViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(AppCompatImageView) bindings[2]
            ,(LinearLayout) bindings[1]
            ,(TextView) bindings[3]
            ,(TextView) bindings[9]
            ,(AppCompatImageView) bindings[8]
            ,(LinearLayout) bindings[7]
            ,(AppCompatImageView) bindings[5]
            ,(LinearLayout) bindings[4]
            ,(TextView) bindings[6]
            ,(AppCompatImageView) bindings[11]
            ,(LinearLayout) bindings[10]
            ,(TextView) bindings[12]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared once it is captured, and
        // setRootTag then ties the root to this binding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses. requestRebind is called after the
                // lock is released, so scheduling does not run inside the monitor.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings resets the
            // flags to zero.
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
            // There is nothing to write to the views here. Clearing the flags is what makes
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
}
