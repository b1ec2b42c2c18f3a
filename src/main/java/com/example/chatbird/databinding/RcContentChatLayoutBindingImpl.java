/*
 * Fills a chat-list row from a ChatListModel. setViewModel stores the model, sets dirty bit 0x1
 * and requests a rebind, and invalidateAll sets 0x2. When either bit is set, executeBindings reads
 * six model fields, turns unReadCount and pinTime into visibilities, and writes text, avatar
 * background and visibility in one block. mapBindings fills a 12-slot array: slots 7–11 come by id
 * and the rest from the layout's binding tags.
 */
package com.example.chatbird.databinding;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.chatbird.R;
import com.example.chatbird.views.chat.ChatListModel;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeView;

public class RcContentChatLayoutBindingImpl extends RcContentChatLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0–6 are reserved for the root and tag-found views, so id-mapped slots start at 7.
        // The highest, 11, must stay below the array size 12.
        sViewsWithIds.put(R.id.item_chat_name_container, 7);
        sViewsWithIds.put(R.id.tv_chat_level, 8);
        sViewsWithIds.put(R.id.iv_chat_intimacy, 9);
        sViewsWithIds.put(R.id.li_chat_messagetype, 10);
        sViewsWithIds.put(R.id.iv_chat_messagetype, 11);
    }
    // views
    public final ShapeLinearLayout mboundView0;
    /**
     * Slot 5 has no field in the superclass. It is kept here because executeBindings toggles its
     * visibility with the unread count.
     */
    public final ShapeView mboundView5;
    public long mDirtyFlags = -1L;

    public RcContentChatLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public RcContentChatLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The positional casts must follow the superclass parameter order. For example, slot 8
        // (tv_chat_level) is passed as unreadBadge and slot 11 as messageTypeIcon.
        super(bindingComponent, root, 0
            ,(LinearLayout) bindings[7]
            ,(AppCompatImageView) bindings[9]
            ,(ShapeImageView) bindings[1]
            ,(AppCompatImageView) bindings[11]
            ,(LinearLayout) bindings[10]
            ,(AppCompatImageView) bindings[2]
            ,(AppCompatImageView) bindings[8]
            ,(TextView) bindings[6]
            ,(TextView) bindings[3]
            ,(TextView) bindings[4]
            );
        // Tags are cleared only on views from slots 0–6, the ones located through tags.
        this.avatar.setTag(null);
        this.mboundView0 = (ShapeLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ShapeView) bindings[5];
        this.mboundView5.setTag(null);
        this.pinIcon.setTag(null);
        this.contentText.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-refresh bit. Combined with setViewModel's 0x1 it forms the 0x3
                // mask tested in executeBindings.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and a value there that is not a ChatListModel fails the
        // cast. Any other id returns false.
        if (2 == variableId) {
            setViewModel((ChatListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable ChatListModel ViewModel) {
        // The model is stored before the flag update, so the next executeBindings reads it.
        // Property id 2 is then notified and a rebind scheduled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a model set during binding leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelUnReadCount = 0;
        int viewModelUnReadCountInt0ViewVISIBLEViewGONE = 0;
        String viewModelContent = null;
        long viewModelPinTime = 0;
        String viewModelCreateTimeStr = null;
        String viewModelName = null;
        int viewModelPinTimeLong0ViewVISIBLEViewGONE = 0;
        ChatListModel viewModel = mViewModel;
        String viewModelListBackground = null;
        boolean viewModelUnreadVisible = false;
        boolean viewModelPinTimeLong0 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all reads are skipped, leaving counts at 0 and strings null.
                // The texts then receive null and both indicators become GONE.
                if (viewModel != null) {
                    // read viewModel.unReadCount
                    viewModelUnReadCount = viewModel.unReadCount;
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                    // read viewModel.pinTime
                    viewModelPinTime = viewModel.pinTime;
                    // read viewModel.createTimeStr
                    viewModelCreateTimeStr = viewModel.createTimeStr;
                    // read viewModel.name
                    viewModelName = viewModel.name;
                    // read viewModel.listBackground
                    viewModelListBackground = viewModel.listBackground;
                }

                    // read viewModel.unReadCount > 0
                    viewModelUnreadVisible = (viewModelUnReadCount > 0);
                    // read viewModel.pinTime > 0
                    viewModelPinTimeLong0 = ((viewModelPinTime) > (0L));
                // These blocks record which branch each test took, as bits in the local copy of
                // the flags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelUnreadVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelPinTimeLong0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read viewModel.unReadCount > 0 ? View.VISIBLE : View.GONE
                viewModelUnReadCountInt0ViewVISIBLEViewGONE = ((viewModelUnreadVisible) ? (View.VISIBLE) : (View.GONE));
            // read viewModel.pinTime > 0 ? View.VISIBLE : View.GONE
            viewModelPinTimeLong0ViewVISIBLEViewGONE = (viewModelPinTimeLong0) ? View.VISIBLE : View.GONE;
        }
        // For example, unReadCount 3 shows the slot-5 view, while 0 or any negative count hides
        // it. pinTime 0 hides pinIcon and any positive value shows it.
        if ((dirtyFlags & 0x3L) != 0) {
            // From the model, the avatar view gets only its background, via listBackground.
            // ImageBindingAdapter.setAvatarBackground receives that string as it is, including
            // null.
            ImageBindingAdapter.setAvatarBackground(this.avatar, viewModelListBackground);
            this.mboundView5.setVisibility(viewModelUnReadCountInt0ViewVISIBLEViewGONE);
            this.pinIcon.setVisibility(viewModelPinTimeLong0ViewVISIBLEViewGONE);
            // contentText, nameText and timeText take the model strings unchanged.
            TextViewBindingAdapter.setText(this.contentText, viewModelContent);
            TextViewBindingAdapter.setText(this.nameText, viewModelName);
            TextViewBindingAdapter.setText(this.timeText, viewModelCreateTimeStr);
        }
    }
}
