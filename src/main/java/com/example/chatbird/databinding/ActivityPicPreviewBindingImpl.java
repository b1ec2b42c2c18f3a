/*
 * Builds the view binding for the picture preview layout. The static table gives 24 view ids slots
 * 1 to 24, mapBindings fills a 25-slot array from the inflated view tree, and the second
 * constructor casts each slot into a superclass argument or one of this class's view fields. There
 * are no layout variables or observed fields, so the dirty flag is the only state. invalidateAll
 * sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is set. The constructor ends by calling invalidateAll, so a rebind is pending from the start.
 */
package com.example.chatbird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

public class ActivityPicPreviewBindingImpl extends ActivityPicPreviewBinding {

    /**
     * Null because mapBindings has no included sub-layouts to resolve for this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is not listed because
        // mapBindings puts the root view there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_preview_bg, 1);
        sViewsWithIds.put(R.id.bg_mask, 2);
        sViewsWithIds.put(R.id.tb_pic_view, 3);
        sViewsWithIds.put(R.id.current_background_text, 4);
        sViewsWithIds.put(R.id.iv_preview_pic, 5);
        sViewsWithIds.put(R.id.bottom_button_layout, 6);
        sViewsWithIds.put(R.id.bottom_button_1, 7);
        sViewsWithIds.put(R.id.button1_bg_image, 8);
        sViewsWithIds.put(R.id.button1_btn, 9);
        sViewsWithIds.put(R.id.bottom_button_2, 10);
        sViewsWithIds.put(R.id.buy_picture_button_layout, 11);
        sViewsWithIds.put(R.id.picture_price_text, 12);
        sViewsWithIds.put(R.id.rewrite_text, 13);
        sViewsWithIds.put(R.id.back_image_view, 14);
        sViewsWithIds.put(R.id.top_image_view, 15);
        sViewsWithIds.put(R.id.overlay_view, 16);
        sViewsWithIds.put(R.id.title_text_view, 17);
        sViewsWithIds.put(R.id.count_text_view, 18);
        sViewsWithIds.put(R.id.toolbar_layout, 19);
        sViewsWithIds.put(R.id.more_image_view, 20);
        sViewsWithIds.put(R.id.bottom_layout, 21);
        sViewsWithIds.put(R.id.content_layout, 22);
        sViewsWithIds.put(R.id.left_button, 23);
        sViewsWithIds.put(R.id.right_button, 24);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPicPreviewBindingImpl(@Nullable DataBindingComponent root, @NonNull View root_) {
        // Passes 25 as the array length: one slot for the root plus the 24 ids above. The largest
        // index, 24 for right_button, still fits.
        this(root, root_, mapBindings(root, root_, 25, sIncludes, sViewsWithIds));
    }
    public ActivityPicPreviewBindingImpl(DataBindingComponent root, View root_, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange has
        // nothing to handle. The casts follow the superclass parameter order, not the slot order.
        // For example, bindings[2] is bg_mask and goes first as a View.
        super(root, root_, 0
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.hjq.bar.TitleBar) bindings[3]
            );
        // Views the superclass constructor does not take are assigned here from slots 14 to 24. A
        // cast throws ClassCastException if the layout's view at that id has a different type.
        this.backImageView = (android.widget.ImageView) bindings[14];
        this.topImageView = (android.widget.ImageView) bindings[15];
        this.overlayView = (android.view.View) bindings[16];
        this.titleTextView = (android.widget.TextView) bindings[17];
        this.countTextView = (android.widget.TextView) bindings[18];
        this.toolbarLayout = (android.widget.LinearLayout) bindings[19];
        this.moreImageView = (android.widget.ImageView) bindings[20];
        this.bottomLayout = (android.widget.LinearLayout) bindings[21];
        this.contentLayout = (android.widget.LinearLayout) bindings[22];
        this.leftButton = (android.widget.Button) bindings[23];
        this.rightButton = (android.widget.Button) bindings[24];
        // Slot 0 holds the root view that mapBindings found.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout gave the root view before setRootTag records this binding on
        // it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit 0x1. With nothing bound, one bit covers the whole
                // layout.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules executeBindings instead of running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial -1 that exists before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag under the lock, and no view is updated. After this,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
