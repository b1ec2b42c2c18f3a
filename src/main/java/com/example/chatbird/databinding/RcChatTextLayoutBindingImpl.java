/*
 * Fills the chat message row from a ChatMessage. setViewModel stores the model and sets dirty bit
 * 0x1, invalidateAll sets 0x2, and executeBindings does its work whenever either bit is set. It
 * reads the model's fields once, turns messageType, picStatus, role and status into visibility
 * values and left or right text, then writes them to the views in one block. role decides which
 * side shows the content: role 1 puts it in the left text, and role 0 puts it in the right text
 * and also lets status control the right type icon. mapBindings fills a 26-slot array: slots 12–25
 * come from the id table and the rest from the layout's binding tags.
 */
package com.example.chatbird.databinding;

import chat.ChatMessage;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.chatbird.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

public class RcChatTextLayoutBindingImpl extends RcChatTextLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 through 11 are taken by the root and by views found without an id entry, so
        // id-mapped slots start at 12. The highest slot, 25, must stay below the array size 26.
        sViewsWithIds.put(R.id.left_layout, 12);
        sViewsWithIds.put(R.id.sl_left_view, 13);
        sViewsWithIds.put(R.id.iv_msg_image, 14);
        sViewsWithIds.put(R.id.tv_left_msg_text, 15);
        sViewsWithIds.put(R.id.iv_chat_play, 16);
        sViewsWithIds.put(R.id.iv_chat_audio, 17);
        sViewsWithIds.put(R.id.tv_msg_time, 18);
        sViewsWithIds.put(R.id.right_layout, 19);
        sViewsWithIds.put(R.id.ll_right_view, 20);
        sViewsWithIds.put(R.id.assist_label, 21);
        sViewsWithIds.put(R.id.tv_assist_name, 22);
        sViewsWithIds.put(R.id.sl_right_view, 23);
        sViewsWithIds.put(R.id.iv_right_chat_play, 24);
        sViewsWithIds.put(R.id.iv_right_chat_audio, 25);
    }
    // views
    public final RelativeLayout mboundView0;
    /**
     * These unnamed containers are kept because executeBindings sets their visibility. Slot 3
     * follows picStatus, slot 4 hides for messageType 2, and slot 8 shows only for messageType 1.
     */
    public final ShapeConstraintLayout mboundView3;
    public final ShapeLinearLayout mboundView4;
    public final LinearLayout mboundView8;
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x2.
     */
    public long mDirtyFlags = -1L;

    public RcChatTextLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public RcChatTextLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects at that position. For example, slot
        // 21 (assist_label) becomes assistLabel and slot 20 (ll_right_view) becomes
        // rightBubbleLayout.
        super(bindingComponent, root, 0
            ,(ImageView) bindings[21]
            ,(ShapeRelativeLayout) bindings[2]
            ,(ImageView) bindings[17]
            ,(ImageView) bindings[16]
            ,(ImageView) bindings[10]
            ,(ShapeImageView) bindings[14]
            ,(ImageView) bindings[25]
            ,(ImageView) bindings[24]
            ,(ShapeImageView) bindings[1]
            ,(LinearLayout) bindings[12]
            ,(ShapeTextView) bindings[5]
            ,(ConstraintLayout) bindings[20]
            ,(ShapeImageView) bindings[11]
            ,(LinearLayout) bindings[19]
            ,(TextView) bindings[7]
            ,(ImageView) bindings[6]
            ,(ShapeRelativeLayout) bindings[13]
            ,(ShapeRelativeLayout) bindings[23]
            ,(TextView) bindings[22]
            ,(TextView) bindings[9]
            ,(TextView) bindings[15]
            ,(TextView) bindings[18]
            );
        // Tags are cleared only on views from slots 0–11, the ones located through tags. Views
        // from the id table keep their tags.
        this.leftAudioContainer.setTag(null);
        this.leftTypeIcon.setTag(null);
        this.leftAvatar.setTag(null);
        this.leftText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ShapeConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ShapeLinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rightAvatar.setTag(null);
        this.rightText.setTag(null);
        this.rightTypeIcon.setTag(null);
        this.tvAudioTime.setTag(null);
        // setRootTag ties the root to this binding, and invalidateAll then schedules the first
        // executeBindings with bit 0x2 set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. Together with 0x1 from setViewModel it forms the 0x3
                // mask that executeBindings tests.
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
        // Variable id 2 is the only one accepted here, and a value of another type fails the cast
        // with ClassCastException. Any other id changes nothing and returns false.
        if (2 == variableId) {
            setViewModel((ChatMessage) variable);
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
    public void setViewModel(@Nullable ChatMessage ViewModel) {
        // The model is stored before the dirty bit is set and the rebind requested, so the next
        // executeBindings reads this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 2, the same id setVariable accepts, before scheduling
        // the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setViewModel call made during
        // binding sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every value computed in this pass comes from the same model
        // object.
        ChatMessage viewModel = mViewModel;
        String viewModelRightAvatar = null;
        String viewModelLeftAvatar = null;
        String viewModelAudioTime = null;
        String viewModelContent = null;
        String viewModelLeftContent = null;
        String viewModelRightContent = null;
        boolean viewModelRole0 = false;
        boolean viewModelRole1 = false;
        int viewModelStatus = 0;
        boolean viewModelStatusNotEquals2 = false;
        int viewModelPicStatus0ViewVISIBLEViewGONE = 0;
        int viewModelMessageTypeEqualsInt0ViewVISIBLEViewGONE = 0;
        int viewModelMessageTypeEqualsInt1ViewVISIBLEViewGONE = 0;
        int viewModelMessageTypeEqualsIntTwoViewVISIBLEViewGONE = 0;
        int viewModelMessageTypeEqualsInt2ViewGONEViewVISIBLE = 0;
        int viewModelMessageTypeEqualsInt4ViewVISIBLEViewGONE = 0;
        int viewModelRightTypeIconVisibility = 0;

        // Every output depends on the model, so all work is skipped when neither 0x1 nor 0x2 is
        // set.
        if ((dirtyFlags & 0x3L) != 0) {
                int viewModelPicStatus = 0;
                Integer viewModelRole = null;
                int viewModelMessageType = 0;

                // With a null model every read is skipped and the defaults apply: picStatus 0,
                // role null, messageType 0 and null strings. The row is then bound as role 0,
                // picStatus 0, messageType 0 with no content.
                if (viewModel != null) {
                    // read viewModel.picStatus
                    viewModelPicStatus = viewModel.picStatus;
                    // read viewModel.role
                    viewModelRole = viewModel.role;
                    // read viewModel.rightAvatar
                    viewModelRightAvatar = viewModel.rightAvatar;
                    // read viewModel.messageType
                    viewModelMessageType = viewModel.messageType;
                    // read viewModel.leftAvatar
                    viewModelLeftAvatar = viewModel.leftAvatar;
                    // read viewModel.audioTime
                    viewModelAudioTime = viewModel.audioTime;
                }

                boolean viewModelPicStatusEquals0 = viewModelPicStatus == 0;
                // safeUnbox turns a null role into 0, so a missing role is treated like role 0
                // below.
                int safeUnboxViewModelRole = ViewDataBinding.safeUnbox(viewModelRole);
                boolean viewModelMessageTypeEqualsInt0 = viewModelMessageType == 0;
                boolean viewModelMessageTypeEqualsInt4 = viewModelMessageType == 4;
                boolean viewModelMessageTypeEqualsIntTwo = viewModelMessageType == 2;
                boolean viewModelMessageTypeEqualsInt1 = viewModelMessageType == 1;

                // These blocks record which branch each condition took as extra bits in the local
                // copy of the flags. Of all branch bits, only 0x8000, 0x20 and 0x8 are tested
                // again later in this method.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelPicStatusEquals0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelMessageTypeEqualsInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelMessageTypeEqualsInt4) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelMessageTypeEqualsIntTwo) {
                        dirtyFlags |= 0x20800L;
                }
                else {
                        dirtyFlags |= 0x10400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelMessageTypeEqualsInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                        // For example, picStatus 0 makes slot 3 VISIBLE and any other value makes
                        // it GONE. messageType 2 makes leftAudioContainer VISIBLE and slot 4 GONE,
                        // so those two views always get opposite values.
                        viewModelPicStatus0ViewVISIBLEViewGONE = ((viewModelPicStatusEquals0) ? (View.VISIBLE) : (View.GONE));
                        viewModelRole0 = safeUnboxViewModelRole == 0;
                        viewModelRole1 = safeUnboxViewModelRole == 1;
                        viewModelMessageTypeEqualsInt0ViewVISIBLEViewGONE = ((viewModelMessageTypeEqualsInt0) ? (View.VISIBLE) : (View.GONE));
                        viewModelMessageTypeEqualsInt4ViewVISIBLEViewGONE = ((viewModelMessageTypeEqualsInt4) ? (View.VISIBLE) : (View.GONE));
                        viewModelMessageTypeEqualsIntTwoViewVISIBLEViewGONE = ((viewModelMessageTypeEqualsIntTwo) ? (View.VISIBLE) : (View.GONE));
                        viewModelMessageTypeEqualsInt2ViewGONEViewVISIBLE = ((viewModelMessageTypeEqualsIntTwo) ? (View.GONE) : (View.VISIBLE));
                        viewModelMessageTypeEqualsInt1ViewVISIBLEViewGONE = ((viewModelMessageTypeEqualsInt1) ? (View.VISIBLE) : (View.GONE));
                    // the role bits decide below whether content and status are read
                    if((dirtyFlags & 0x3L) != 0) {
                        // Role 0 sets 0x8000 and 0x20, which later allow content and status to be
                        // read. Any other role sets 0x4000 and 0x10 instead.
                        if(viewModelRole0) {
                                dirtyFlags |= 0x8020L;
                        }
                        else {
                                dirtyFlags |= 0x4010L;
                        }
                    }
                    if((dirtyFlags & 0x3L) != 0) {
                        // Role 1 sets 0x8, which also allows content to be read. Content is
                        // therefore read for roles 0 and 1 and stays null for any other role.
                        if(viewModelRole1) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
        }

        // Within a pass 0x8008 is set only for role 0 or 1. For role 2, for example, content stays
        // null and both text views receive null.
        if ((dirtyFlags & 0x8008L) != 0) {
            if (viewModel != null) {
                // read viewModel.content
                viewModelContent = viewModel.content;
            }
        }
        // Status is read only for role 0; otherwise it stays 0, and the role check below forces
        // the result to false in that case.
        if ((dirtyFlags & 0x20L) != 0) {
            if(viewModel != null) {
                // read viewModel.status
                viewModelStatus = viewModel.status;
            }
            viewModelStatusNotEquals2 = ((viewModelStatus) != (2));
        }
        // For example, role 1 with content "hi" puts "hi" in leftText and null in rightText, and
        // role 0 reverses this.
        if ((dirtyFlags & 0x3L) != 0) {
                // read role == 1 ? viewModel.content : null
                viewModelLeftContent = ((viewModelRole1) ? (viewModelContent) : (null));
                // read role == 0 ? viewModel.status != 2 : false
                viewModelStatusNotEquals2 = ((viewModelRole0) ? (viewModelStatusNotEquals2) : (false));

                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelStatusNotEquals2) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read role == 0 ? viewModel.content : null
                viewModelRightContent = ((viewModelRole0) ? (viewModelContent) : (null));
                // Role 0 with status 1 shows rightTypeIcon. Role 0 with status 2, or role 1 with
                // any status, hides it.
                viewModelRightTypeIconVisibility = ((viewModelStatusNotEquals2) ? (View.VISIBLE) : (View.GONE));
        }
        // The views are written only after every value above is computed. Both avatar strings go
        // to ImageBindingAdapter.setAvatar even when they are null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.leftAudioContainer.setVisibility(viewModelMessageTypeEqualsIntTwoViewVISIBLEViewGONE);
            this.leftTypeIcon.setVisibility(viewModelMessageTypeEqualsInt4ViewVISIBLEViewGONE);
            ImageBindingAdapter.setAvatar(this.leftAvatar, viewModelLeftAvatar);
            TextViewBindingAdapter.setText(this.leftText, viewModelLeftContent);
            this.mboundView3.setVisibility(viewModelPicStatus0ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelMessageTypeEqualsInt2ViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(viewModelMessageTypeEqualsInt1ViewVISIBLEViewGONE);
            ImageBindingAdapter.setAvatar(this.rightAvatar, viewModelRightAvatar);
            TextViewBindingAdapter.setText(this.rightText, viewModelRightContent);
            // rightText gets both its content and its visibility here. It shows only for
            // messageType 0, even when role 0 supplied content.
            this.rightText.setVisibility(viewModelMessageTypeEqualsInt0ViewVISIBLEViewGONE);
            this.rightTypeIcon.setVisibility(viewModelRightTypeIconVisibility);
            // audioTime is written for every message type, not only for type 2.
            TextViewBindingAdapter.setText(this.tvAudioTime, viewModelAudioTime);
        }
    }
}
