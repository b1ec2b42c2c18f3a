/*
 * Forwards the popup's success or error result to the OnSmallPopuWindowListener of the
 * DialogListTextView that opened it, passing the long-pressed message on success.
 */
package com.example.chatbird.views.dialogue;

import com.example.chatbird.util.ChatSmallPopuWindow;

public class PopupActionListener implements ChatSmallPopuWindow.onChatSmallPopuWindowListener{

    public final PopupLongClickListener longClickListener;


    public PopupActionListener(PopupLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public void sucess() {
        // The listener is read at callback time, so one set after the long press still receives
        // the result, and a null listener drops it.
        DialogListTextView.OnSmallPopuWindowListener listener = longClickListener.dialogView.listener;
        if (listener != null) {
            listener.onSuccess(longClickListener.message);
        }
    }

    @Override
    public void error() {
        DialogListTextView.OnSmallPopuWindowListener listener = longClickListener.dialogView.listener;
        if (listener != null) {
            listener.onError();
        }
    }
}
