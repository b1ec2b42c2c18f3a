/*
 * Binds the preset screen's layout. The id table gives 19 views slots 1 to 19, mapBindings fills a
 * 20-slot array from the inflated tree, and the constructor casts every slot, including slot 0,
 * into superclass constructor arguments. This class declares no view fields of its own, and the
 * rootLayout it refers to comes from its superclass. The dirty flag is the only state.
 * invalidateAll raises it and requests a rebind, and executeBindings lowers it without touching
 * any view.
 */
package com.example.chatbird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

public class ActivityPresetLayoutBindingImpl extends ActivityPresetLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order the ids are listed. Slot 0 is not in the table because
        // mapBindings puts the root there.
        sViewsWithIds.put(R.id.iv_preset_guide, 1);
        sViewsWithIds.put(R.id.play_video_view, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.cl_chat_title_layout, 4);
        sViewsWithIds.put(R.id.rl_audio_layout, 5);
        sViewsWithIds.put(R.id.iv_audio_mute, 6);
        sViewsWithIds.put(R.id.iv_audio_open, 7);
        sViewsWithIds.put(R.id.view_audio_play, 8);
        sViewsWithIds.put(R.id.sv_preset_content, 9);
        sViewsWithIds.put(R.id.tv_preset_content, 10);
        sViewsWithIds.put(R.id.cl_chat_layout, 11);
        sViewsWithIds.put(R.id.tv_preset_role, 12);
        sViewsWithIds.put(R.id.iv_preset_start_line, 13);
        sViewsWithIds.put(R.id.tv_preset_user, 14);
        sViewsWithIds.put(R.id.iv_preset_end_line, 15);
        sViewsWithIds.put(R.id.sv_preset_chat, 16);
        sViewsWithIds.put(R.id.view_task_loading, 17);
        sViewsWithIds.put(R.id.tv_preset_chat, 18);
        sViewsWithIds.put(R.id.tv_preset_skip, 19);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public ActivityPresetLayoutBindingImpl(@Nullable DataBindingComponent root, @NonNull View root_) {
        // 20 is the root slot plus 19 ids. The largest index, 19 for tv_preset_skip, must stay
        // below this length.
        this(root, root_, mapBindings(root, root_, 20, sIncludes, sViewsWithIds));
    }
    public ActivityPresetLayoutBindingImpl(DataBindingComponent root, View root_, Object[] bindings) {
        // All 20 slots are passed up. Each cast must agree with the view type in the layout, or
        // the constructor throws ClassCastException. For example, slot 2 (play_video_view) is cast
        // to the media3 PlayerView, and slots 8 and 17 are cast to Lottie animation views.
        super(root, root_, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (androidx.media3.ui.PlayerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.ScrollView) bindings[9]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            );
        // rootLayout is not declared in this class, so it is the superclass field. Its layout tag
        // is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root_);
        // Starts the binding with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing individual is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write with, so
            // callers on other threads see a consistent value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
