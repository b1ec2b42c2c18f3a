/*
 * Builds the chat binding from a 46-slot array that mapBindings fills by walking the inflated tree
 * and matching each view id against sViewsWithIds. The second constructor hands slots 0 to 41 to
 * the parent's final fields in the parent's parameter order, which does not follow slot numbers.
 * It then sets slots 42 to 45 into the four plain fields. No data is bound afterwards: the methods
 * only manage one dirty-flag word, which is set at construction and by invalidateAll and cleared
 * by executeBindings.
 */
package com.example.chatbird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.chatbird.R;

public class ActivityTestChatBindingImpl extends ActivityTestChatBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are indexes into the array the constructor reads. Each of 1 to 45 is used
        // exactly once, and 0 is reserved for the top view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_chat_dialogue_background, 1);
        sViewsWithIds.put(R.id.view_chat_mask_top_space, 2);
        sViewsWithIds.put(R.id.iv_chat_mask_bg, 3);
        sViewsWithIds.put(R.id.view_chat_mask_bottom_space, 4);
        sViewsWithIds.put(R.id.iv_chat_title_layout_bg, 5);
        sViewsWithIds.put(R.id.cl_chat_title_root_layout, 6);
        sViewsWithIds.put(R.id.tb_title_view, 7);
        sViewsWithIds.put(R.id.cl_chat_title_layout, 8);
        sViewsWithIds.put(R.id.iv_start_icon, 9);
        sViewsWithIds.put(R.id.chat_avatar_view, 10);
        sViewsWithIds.put(R.id.iv_share, 11);
        sViewsWithIds.put(R.id.iv_screen, 12);
        sViewsWithIds.put(R.id.rl_audio_layout, 13);
        sViewsWithIds.put(R.id.iv_audio_mute, 14);
        sViewsWithIds.put(R.id.iv_audio_open, 15);
        sViewsWithIds.put(R.id.view_audio_play, 16);
        sViewsWithIds.put(R.id.tv_dialogue_head_view, 17);
        sViewsWithIds.put(R.id.view_status_net_view, 18);
        sViewsWithIds.put(R.id.cl_chat_message_layout, 19);
        sViewsWithIds.put(R.id.view_chat_message_space, 20);
        sViewsWithIds.put(R.id.rl_status_refresh, 21);
        sViewsWithIds.put(R.id.rc_chat_history_view, 22);
        sViewsWithIds.put(R.id.view_chat_reward_top, 23);
        sViewsWithIds.put(R.id.view_chat_reward, 24);
        sViewsWithIds.put(R.id.view_operate, 25);
        sViewsWithIds.put(R.id.sl_input_layout, 26);
        sViewsWithIds.put(R.id.iv_chat_voice, 27);
        sViewsWithIds.put(R.id.ed_input_view, 28);
        sViewsWithIds.put(R.id.iv_chat_help, 29);
        sViewsWithIds.put(R.id.iv_dialogue_more, 30);
        sViewsWithIds.put(R.id.st_chat_send, 31);
        sViewsWithIds.put(R.id.iv_add_animate, 32);
        sViewsWithIds.put(R.id.view_input_space, 33);
        sViewsWithIds.put(R.id.view_input_layout, 34);
        sViewsWithIds.put(R.id.iv_chat_bottom_bg, 35);
        sViewsWithIds.put(R.id.rl_view_pager_layout, 36);
        sViewsWithIds.put(R.id.ll_dialogue, 37);
        sViewsWithIds.put(R.id.vp_home_pager, 38);
        sViewsWithIds.put(R.id.fl_chat_help_fragment, 39);
        sViewsWithIds.put(R.id.view_voice_layout, 40);
        // The count given to mapBindings must reach past the last slot.
        sViewsWithIds.put(R.id.chat_activity_rose_animation, 41);
        sViewsWithIds.put(R.id.voice_call_time, 42);
        sViewsWithIds.put(R.id.reward_notification, 43);
        sViewsWithIds.put(R.id.chat_area_space, 44);
        sViewsWithIds.put(R.id.chat_voice_call, 45);
    }

    public ActivityTestChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 = root plus 45 named slots. A new entry needs this raised, or its cast reads past the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    public ActivityTestChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is checked at runtime. If a cast points at a slot holding another view type,
        // ClassCastException is thrown while the binding is built. If two slots of the same type,
        // such as the many AppCompatImageViews, are exchanged, those two fields are silently
        // swapped. For example, the first argument is bindings[41] for roseAnimationView and the
        // second is bindings[10] for chatAvatarView, because the parent assigns strictly by
        // position.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (com.example.chatbird.ui.view.chat.ChatVirtualAvatar) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.example.chatbird.ui.view.SendKeyEditText) bindings[28]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.ImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (com.example.chatbird.ui.view.GradientImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.example.chatbird.ui.view.ChatRecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.example.chatbird.ui.view.ChatSmartRefresh) bindings[21]
            , (android.widget.RelativeLayout) bindings[36]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[26]
            , (com.example.chatbird.ui.view.SendTextView) bindings[31]
            , (com.hjq.bar.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[20]
            , (com.example.chatbird.ui.view.chat.ChatRewardView) bindings[24]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[33]
            , (com.example.chatbird.ui.view.chat.ChatOperateView) bindings[25]
            , (com.example.chatbird.ui.view.StatusNetView) bindings[18]
            , (com.example.chatbird.ui.view.ChatVoiceView) bindings[40]
            , (com.example.chatbird.ui.view.MyViewPager) bindings[38]
            );
        // These four are set only after super() returns. If an id is absent from the inflated
        // tree, mapBindings leaves that slot null, and the cast passes null through to the field.
        this.voiceCallTime = (android.widget.TextView) bindings[42];
        this.rewardNotification = (com.example.chatbird.ui.view.chat.RewardNotificationView) bindings[43];
        this.chatAreaSpace = (androidx.constraintlayout.widget.Guideline) bindings[44];
        this.chatVoiceCall = (androidx.appcompat.widget.AppCompatImageView) bindings[45];
        // Clears the tag on rootLayout, which is bindings[0]; setRootTag then attaches this
        // binding to root.
        rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and requests a rebind. The initializer below
        // has already run, because instance initializers execute right after super() returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables or observed fields that would
                // need more bits.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the flag write is complete before the rebind is
        // requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any non-zero value, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted and nothing is stored, so callers get true whatever they
        // pass.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because super got 0 as the local field count, so no observable is
        // registered to call back here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags without touching any view. There are no expressions to evaluate, so
            // a rebind only marks the binding as current.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
