package com.example.chatbird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

public class DialogIntimacyLevelBindingImpl extends DialogIntimacyLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_animate, 1);
        sViewsWithIds.put(R.id.audio_layout, 2);
        sViewsWithIds.put(R.id.audio_mute, 3);
        sViewsWithIds.put(R.id.audio_open, 4);
        sViewsWithIds.put(R.id.audio_play, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.blur_view, 7);
        sViewsWithIds.put(R.id.chat_area_space, 8);
        sViewsWithIds.put(R.id.chat_avatar_view, 9);
        sViewsWithIds.put(R.id.chat_background_layout, 10);
        sViewsWithIds.put(R.id.chat_bottom_bg, 11);
        sViewsWithIds.put(R.id.chat_help, 12);
        sViewsWithIds.put(R.id.chat_help_fragment, 13);
        sViewsWithIds.put(R.id.chat_history_view, 14);
        sViewsWithIds.put(R.id.chat_mask_bg, 15);
        sViewsWithIds.put(R.id.chat_reward, 16);
        sViewsWithIds.put(R.id.chat_title_content, 17);
        sViewsWithIds.put(R.id.chat_voice, 18);
        sViewsWithIds.put(R.id.chat_voice_call, 19);
        sViewsWithIds.put(R.id.cl_task_layout, 20);
        sViewsWithIds.put(R.id.close_view, 21);
        sViewsWithIds.put(R.id.dialogue, 22);
        sViewsWithIds.put(R.id.dialogue_more, 23);
        sViewsWithIds.put(R.id.home_pager, 24);
        sViewsWithIds.put(R.id.input_bar_layout, 25);
        sViewsWithIds.put(R.id.input_view, 26);
        sViewsWithIds.put(R.id.iv_level_icon1, 27);
        sViewsWithIds.put(R.id.iv_level_icon2, 28);
        sViewsWithIds.put(R.id.iv_level_icon3, 29);
        sViewsWithIds.put(R.id.iv_level_icon4, 30);
        sViewsWithIds.put(R.id.iv_level_icon5, 31);
        sViewsWithIds.put(R.id.iv_role_avatar, 32);
        sViewsWithIds.put(R.id.mask_bottom_space, 33);
        sViewsWithIds.put(R.id.mask_top_space, 34);
        sViewsWithIds.put(R.id.operate_view, 35);
        sViewsWithIds.put(R.id.reward_notification, 36);
        sViewsWithIds.put(R.id.rose_animation, 37);
        sViewsWithIds.put(R.id.screen, 38);
        sViewsWithIds.put(R.id.send_button, 39);
        sViewsWithIds.put(R.id.share, 40);
        sViewsWithIds.put(R.id.status_refresh, 41);
        sViewsWithIds.put(R.id.task_enter, 42);
        sViewsWithIds.put(R.id.title_bar, 43);
        sViewsWithIds.put(R.id.tv_info, 44);
        sViewsWithIds.put(R.id.tv_level1, 45);
        sViewsWithIds.put(R.id.tv_level2, 46);
        sViewsWithIds.put(R.id.tv_level3, 47);
        sViewsWithIds.put(R.id.tv_level4, 48);
        sViewsWithIds.put(R.id.tv_level5, 49);
        sViewsWithIds.put(R.id.tv_remark1, 50);
        sViewsWithIds.put(R.id.tv_remark2, 51);
        sViewsWithIds.put(R.id.tv_remark3, 52);
        sViewsWithIds.put(R.id.tv_remark4, 53);
        sViewsWithIds.put(R.id.tv_remark5, 54);
        sViewsWithIds.put(R.id.tv_title, 55);
        sViewsWithIds.put(R.id.view_pager_layout, 56);
        sViewsWithIds.put(R.id.virtual_info_view, 57);
        sViewsWithIds.put(R.id.voice_call_time, 58);
        sViewsWithIds.put(R.id.voice_layout, 59);
    }
    // 1 while a rebind is pending
    private long mDirtyFlags = -1L;

    public DialogIntimacyLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }

    private DialogIntimacyLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (com.example.chatbird.ui.view.chat.ChatVirtualAvatar) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[13]
            , (com.example.chatbird.ui.view.ChatRecyclerView) bindings[14]
            , (com.example.chatbird.ui.view.chat.ProgressView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (com.youth.banner.Banner) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (com.example.chatbird.ui.fragment.test.CircleItemView) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (com.example.chatbird.ui.view.SendTextView) bindings[39]
            , (android.view.View) bindings[40]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[41]
            , (android.view.View) bindings[42]
            , (com.hjq.bar.TitleBar) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (androidx.viewpager2.widget.ViewPager2) bindings[56]
            , (android.view.View) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.FrameLayout) bindings[59]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
