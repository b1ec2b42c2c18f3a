/*
 * Turns the inflated settings layout into a typed binding. Twelve ids take slots 1 to 12, and
 * mapBindings fills a 13-slot array with the root at 0. The constructor casts eleven slots into
 * the superclass constructor, then assigns the root and the logout row itself. The superclass
 * copies nine of those views into second fields, so those rows can be reached under two names.
 * Only the dirty flag changes afterwards, and executeBindings clears it without updating views.
 */
package com.example.chatbird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar takes slot 1, and each following id takes the next number in list order.
        sViewsWithIds.put(R.id.tb_title_view, 1);
        sViewsWithIds.put(R.id.setting_account_edit, 2);
        sViewsWithIds.put(R.id.setting_notification_switch, 3);
        sViewsWithIds.put(R.id.view_account_management, 4);
        sViewsWithIds.put(R.id.setting_feedback, 5);
        sViewsWithIds.put(R.id.view_user_agreement, 6);
        sViewsWithIds.put(R.id.view_privacy_agreement, 7);
        sViewsWithIds.put(R.id.view_third, 8);
        sViewsWithIds.put(R.id.teenage_mode, 9);
        sViewsWithIds.put(R.id.clear_cache, 10);
        sViewsWithIds.put(R.id.view_about, 11);
        // item_logout gets slot 12, the one id slot not passed to the superclass constructor.
        sViewsWithIds.put(R.id.item_logout, 12);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent root, @NonNull View root_) {
        // 13 slots: the root plus 12 ids.
        this(root, root_, mapBindings(root, root_, 13, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBindingImpl(DataBindingComponent root, View root_, Object[] bindings) {
        // Arguments follow the superclass order, so the slot numbers jump around. For example,
        // slot 10 (clear_cache) comes first as clearCacheItem. Slot 2 (setting_account_edit)
        // becomes accountEditItem and also itemUserInfo.
        super(root, root_, 0
            , (com.example.chatbird.ui.view.InfoItemView) bindings[10]
            , (com.example.chatbird.ui.view.InfoItemView) bindings[2]
            , (com.example.chatbird.ui.view.InfoItemView) bindings[5]
            , (com.example.chatbird.ui.view.InfoItemView) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (com.example.chatbird.ui.view.InfoItemView) bindings[9]
            , (com.example.chatbird.ui.view.InfoItemView) bindings[11]
            , (com.example.chatbird.ui.view.InfoItemView) bindings[4]
            , (com.example.chatbird.ui.view.InfoItemView) bindings[7]
            , (com.example.chatbird.ui.view.InfoItemView) bindings[8]
            , (com.example.chatbird.ui.view.InfoItemView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // itemLogout is not final in the superclass, so it is filled here after super returns.
        // Before this line it is null.
        this.itemLogout = (com.example.chatbird.ui.view.InfoItemView) bindings[12];
        // The root's layout tag is cleared before setRootTag records this binding.
        this.rootLayout.setTag(null);
        setRootTag(root_);
        // The binding starts with a rebind queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write ordered with the reads in hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has run at least once, because both -1 and 0x1
            // are non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, yet true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, there is nothing observed to change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
