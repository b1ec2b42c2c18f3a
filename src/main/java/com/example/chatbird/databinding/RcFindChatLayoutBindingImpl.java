/*
 * Binds one list row whose three text views show a FindChatInfo's subtitle, title and details, and
 * holds references to the row's other views. The constructor gathers the inflated views into
 * twelve slots, hands them to the superclass, then marks everything dirty. setViewModel sets a
 * dirty bit and requests a rebind. executeBindings takes and clears those bits under the object
 * lock and copies the model's strings into the text views. The click listener is only stored.
 */
package com.example.chatbird.databinding;

import model.FindChatInfo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.chatbird.R;

public class RcFindChatLayoutBindingImpl extends RcFindChatLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array; slots 1 to 3 are absent, so the three text
     * views are found through their layout tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rc_find_item_imageview, 4);
        sViewsWithIds.put(R.id.li_find_info_view, 5);
        sViewsWithIds.put(R.id.sr_find_chat, 6);
        sViewsWithIds.put(R.id.li_find_chat, 7);
        sViewsWithIds.put(R.id.iv_chat_friend, 8);
        sViewsWithIds.put(R.id.tv_find_friend, 9);
        sViewsWithIds.put(R.id.iv_start_date_cover, 10);
        sViewsWithIds.put(R.id.iv_bg, 11);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // 0x2L: view model changed, 0x4L: full rebind
    public  long dirtyFlags = -1L;
    public RcFindChatLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 12-entry array, indices 0 to 11, matching the highest slot 11 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public RcFindChatLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass's view parameters; a wrong index hands a
        // view to the wrong field or fails the cast.
        super(bindingComponent, root, 0
            , (com.example.chatbird.ui.view.BreathingBorderView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.extraText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which clears the text views if no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 already lies inside the 0x6 mask that
                // executeBindings tests.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click listener and id 2 the view model; any other id returns false.
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setViewModel((FindChatInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FindChatInfo ViewModel) {
        // The field is written before the flag, so the rebind that reads mViewModel sees the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Sets no dirty bit and requests no rebind; executeBindings never reads mClickListener.
        this.mClickListener = OnClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock keeps a concurrent setViewModel's bit for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelDetails = null;
        FindChatInfo viewModel = this.mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSubtitle = null;
        // 0x6 is 0x2 | 0x4: flags 0x2 give 0x2 & 0x6 = 2, so the strings are read; flags 0 leave
        // the views untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves all three strings null, so the text views are cleared.
                if (viewModel != null) {
                    viewModelDetails = viewModel.details;
                    viewModelTitle = viewModel.title;
                    viewModelSubtitle = viewModel.subtitle;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
            // detailText receives title, and extraText receives details.
            TextViewBindingAdapter.setText(this.detailText, viewModelTitle);
            TextViewBindingAdapter.setText(this.extraText, viewModelDetails);
        }
    }
}
