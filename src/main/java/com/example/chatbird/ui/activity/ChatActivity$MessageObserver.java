package com.example.chatbird.ui.activity;

import androidx.lifecycle.Observer;

import com.example.chatbird.databinding.ActivityTestChatBinding;
import com.example.chatbird.viewmodel.ListAction;

import java.util.List;

import kotlin.Pair;

/**
 * Applies message list changes to the chat adapter and keeps the scroll position in step.
 */
public class ChatActivity$MessageObserver implements Observer {
    public final ChatActivity chatActivity;

    public ChatActivity$MessageObserver(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    /**
     * The first element of the pair is the ListAction and the second is the full message list.
     * Every branch replaces the adapter data with that whole list instead of applying a change.
     */
    public void handleState(Pair pair) {
        ListAction first = (ListAction) pair.getFirst();
        List second = (List) pair.getSecond();
        if (first == ListAction.FetchRecentPage.INSTANCE) {
            this.chatActivity.msgAdapter.setData(second);
            ChatActivity chatActivity = this.chatActivity;
            // If visitCount is above zero, the view jumps to the end. Otherwise it loads chat
            // props for pid and does not scroll.
            if (chatActivity.dataDTO1.visitCount > 0) {
                chatActivity.scrollToPosition(chatActivity.msgAdapter.getItemCount());
            } else {
                this.chatActivity.chatPropsViewModel.loadChatProps(chatActivity.dataDTO1.pid);
            }
            this.chatActivity.checkGameTip();
            this.chatActivity.setMessageFadingEdge(true);
        } else if (first == ListAction.FetchPrePage.INSTANCE) {
            ((ActivityTestChatBinding) this.chatActivity.viewDataBinding).statusRefresh.q();
            ChatActivity activity = this.chatActivity;
            // This count is taken before setData, so it holds the number of messages shown before
            // the older page arrived.
            activity.scrollPosition = activity.msgAdapter.getMessageCount();
            this.chatActivity.msgAdapter.setData(second);
            if (second.size() - 1 > this.chatActivity.scrollPosition) {
                // Keep the previously visible message in place after older messages were prepended
                this.chatActivity.scrollPosition = (second.size() - 1) - this.chatActivity.scrollPosition;
                ChatActivity owner = this.chatActivity;
                int position = owner.scrollPosition;
                // This bounds check keeps the scroll target inside the new list.
                if (position >= 0 && position < second.size()) {
                    ChatActivity target = this.chatActivity;
                    target.scrollToPosition(target.scrollPosition);
                }
            }
            this.chatActivity.checkGameTip();
            this.chatActivity.setMessageFadingEdge(true);
        } else if (first == ListAction.AddItem.INSTANCE) {
            this.chatActivity.msgAdapter.setData(second);
            ChatActivity activity = this.chatActivity;
            activity.scrollToPosition(activity.msgAdapter.getItemCount());
        } else if (first == ListAction.RemoveItem.INSTANCE) {
            this.chatActivity.msgAdapter.setData(second);
        } else if (first == ListAction.ClearItem.INSTANCE) {
            this.chatActivity.msgAdapter.setData(second);
        } else if (first == ListAction.UpdateItem.INSTANCE) {
            // The update is posted to the history view, so setData runs on a later pass of the UI
            // thread queue, not inside this callback.
            this.chatActivity.rcChatHistoryView.post(() -> this.chatActivity.msgAdapter.setData(second));
        }
    }

    @Override
    public void onChanged(Object o) {
        // Any value other than a Pair throws ClassCastException here.
        handleState((Pair) o);
    }
}
