/*
 * Binds the virtual character detail screen, which contains the five-attribute layout as an
 * included child binding. The public constructor maps the view tree into 32 slots, using
 * sViewsWithIds for ids and sIncludes for the include. It passes slots 0 to 30 to the parent class
 * by type and sets slot 31 on bgImagePager directly. The child is watched as local field 0, so its
 * changes arrive through onFieldChange and mark bit 0x1, while invalidateAll marks bit 0x2.
 * executeBindings clears both bits and then runs the child.
 */
package com.example.chatbird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

public class ActivityVirtualDetailBindingImpl extends ActivityVirtualDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The include sits inside the view in slot 1, the bottom LinearLayout. Its root goes to
        // slot 2 as a child binding of layout virtual_detail_five_attrs, which is why slot 2 is
        // cast to VirtualDetailFiveAttrsBinding below.
        sIncludes.setIncludes(1, 
            new String[] {"virtual_detail_five_attrs"},
            new int[] {2},
            new int[] {R.layout.virtual_detail_five_attrs});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at 3 because slot 0 is the FrameLayout root, slot 1 the bottom LinearLayout
        // and slot 2 the included binding. The last id, 31, fixes the array size of 32 used below.
        sViewsWithIds.put(R.id.virtual_image_view_pager, 3);
        sViewsWithIds.put(R.id.gradient_mask, 4);
        sViewsWithIds.put(R.id.fragment_viewpager_mask, 5);
        sViewsWithIds.put(R.id.virtual_detail_bg_indicator, 6);
        sViewsWithIds.put(R.id.ab_layout, 7);
        sViewsWithIds.put(R.id.virtual_detail_motion_layout, 8);
        sViewsWithIds.put(R.id.virtual_detail_bg_image_overlay, 9);
        sViewsWithIds.put(R.id.ar_view, 10);
        sViewsWithIds.put(R.id.li_view, 11);
        sViewsWithIds.put(R.id.info_name_view, 12);
        sViewsWithIds.put(R.id.info_intro_view, 13);
        sViewsWithIds.put(R.id.sl_info_friend, 14);
        sViewsWithIds.put(R.id.tv_info_isFriend, 15);
        sViewsWithIds.put(R.id.intimacy_view, 16);
        sViewsWithIds.put(R.id.li_info_view, 17);
        sViewsWithIds.put(R.id.info_avatar_view, 18);
        sViewsWithIds.put(R.id.info_name_view1, 19);
        sViewsWithIds.put(R.id.sl_info_friend2, 20);
        sViewsWithIds.put(R.id.tv_info_isFriend1, 21);
        sViewsWithIds.put(R.id.ns_view, 22);
        sViewsWithIds.put(R.id.viewpager_container, 23);
        sViewsWithIds.put(R.id.viewpager_background_image, 24);
        sViewsWithIds.put(R.id.rv_home_tab, 25);
        sViewsWithIds.put(R.id.vp_home_pager, 26);
        sViewsWithIds.put(R.id.title_bar_container, 27);
        sViewsWithIds.put(R.id.title_bar, 28);
        sViewsWithIds.put(R.id.st_info_share, 29);
        sViewsWithIds.put(R.id.st_info_cancel, 30);
        sViewsWithIds.put(R.id.bg_image_pager, 31);
    }

    public ActivityVirtualDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public ActivityVirtualDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one slot, index 0, reserved for watching clDataView.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.example.chatbird.ui.view.ArcRelativeLayout) bindings[10]
            , (com.example.chatbird.databinding.VirtualDetailFiveAttrsBinding) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (com.hjq.shape.view.ShapeImageView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (com.example.chatbird.ui.view.virtual.VirtualDetailIntimacyView) bindings[16]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[14]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (com.hjq.bar.TitleBar) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.example.chatbird.ui.view.common.CustomBorderConstraint) bindings[23]
            , (android.view.View) bindings[9]
            , (com.youth.banner.indicator.CircleIndicator) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.example.chatbird.ui.view.NestedViewPager) bindings[26]
            );
        // bgImagePager is not a parent constructor argument, so it is set from slot 31 after super
        // returns; until this line it is null.
        this.bgImagePager = (androidx.viewpager2.widget.ViewPager2) bindings[31];
        // Links the included binding to this one, so a rebind the child requests is handed up to
        // this binding rather than scheduled on its own.
        setContainedBinding(this.clDataView);
        // Slots 0 and 1 were found through layout tags rather than ids, so their tags are cleared
        // once mapping is done.
        this.rootLayout.setTag(null);
        this.virtualDetailBottomView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too means the next executeBindings rebinds the included layout as
        // well, not only this one.
        clDataView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here, even when this binding's flags are 0.
        if (clDataView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included layout observing under the same owner as this binding.
        clDataView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClDataView((com.example.chatbird.databinding.VirtualDetailFiveAttrsBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeClDataView(com.example.chatbird.databinding.VirtualDetailFiveAttrsBinding ClDataView, int fieldId) {
        // field id 0 means all fields of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after invalidateAll the flags are 0x2. A notice from the child with
                    // field id 0 ORs in 0x1, giving 0x3, and returning true makes the caller
                    // request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id from the child is ignored and leaves the flags unchanged.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the child runs, so a change the child reports during its
        // own pass sets fresh bits for the next pass.
        executeBindingsOn(clDataView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
