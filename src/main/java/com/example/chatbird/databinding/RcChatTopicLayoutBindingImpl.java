/*
 * Binds the topic row layout. mapBindings fills a 5-slot array, with slots 1–4 found by view id
 * and slot 0 as the root, and the constructor passes the four views to the superclass. setVariable
 * accepts id 2 and setViewModel only stores the ChatMessage. executeBindings writes nothing to the
 * views and only clears the dirty flags.
 */
package com.example.chatbird.databinding;

import chat.ChatMessage;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.chatbird.R;

public class RcChatTopicLayoutBindingImpl extends RcChatTopicLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_topic_chinese, 1);
        sViewsWithIds.put(R.id.iv_topic_english, 2);
        sViewsWithIds.put(R.id.tv_topic_content, 3);
        sViewsWithIds.put(R.id.iv_topic_tip, 4);
    }
    // views
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public RcChatTopicLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RcChatTopicLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (iv_topic_tip) goes to tipIcon before slot 3 goes to contentText, matching the
        // superclass parameter order.
        super(bindingComponent, root, 0
            ,(ImageView) bindings[1]
            ,(ImageView) bindings[2]
            ,(ImageView) bindings[4]
            ,(TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set in this binding, because setViewModel does not
                // touch the flags.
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
        // Id 2 is the only variable accepted; any other id returns false and changes nothing.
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
        // Sets mViewModel only. It sets no dirty flag and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
