/*
 * Keeps one shared long-press menu for chat messages. A lazily created singleton builds the menu
 * entries from a message's type and role, hands them to a PromptActions helper tied to the
 * anchor's Activity, and shows the menu at the anchor view. In the message variant, the tapped
 * entry is matched by its label text and then either copies the content, asks for confirmation and
 * posts a server delete, or opens a report dialog. The helper, the adapter, the long-click flag
 * and the result listener all live on the singleton, so each show call overwrites the state left
 * by the previous menu.
 */
package com.example.chatbird.util;

import app.core.ClipboardUtils;
import chat.ChatMessage;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.example.chatbird.base.BaseDialog;
import com.example.chatbird.http.api.DeleteHistoryMessagesApi;
import com.example.chatbird.http.api.GetFeedbackCategoriesApi;
import com.example.chatbird.manager.prompt.PromptViewAdapter;
import com.example.chatbird.manager.prompt.PromptLocation;
import com.example.chatbird.manager.prompt.PromptActions;
import com.example.chatbird.ui.dialog.MenuDialog;
import com.example.chatbird.ui.dialog.MenuListener;
import com.example.chatbird.ui.dialog.HelpDialog;
import com.example.chatbird.ui.dialog.OnItemSelectListener;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ChatSmallPopuWindow {
    /**
     * Created on the first getInstance call and never cleared in this class, so every caller
     * shares the same helper and listener state.
     */
    private static ChatSmallPopuWindow instance;
    /**
     * Rebuilt by every initPopuWindowManager call; the click handler reads its labels, so a tapped
     * position always maps to the most recently built list.
     */
    private PromptViewAdapter chatPromptViewManager;
    private PromptActions pvHelper;
    /**
     * Records which Activity built pvHelper, so a show call can detect an Activity change without
     * keeping the old Activity alive.
     */
    private WeakReference<Activity> pvActivity;

    private onChatSmallPopuWindowListener onChatSmallPopuWindowListener;
    private boolean isLongCLick = false;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized ChatSmallPopuWindow getInstance() {
        if (instance == null) {
            instance = new ChatSmallPopuWindow();
        }
        return instance;
    }

    /**
     * Does nothing before the first show, or while the helper has no window.
     */
    public void closePopuWindow() {
        if (pvHelper != null) {
            if (pvHelper.getPopupWindow() != null) {
                pvHelper.getPopupWindow().dismiss();
            }
        }
    }

    public PromptActions getPvHelper() {
        return pvHelper;
    }

    /**
     * Requires pvHelper to exist already, which both show methods ensure, and requires the context
     * to be an Activity because of the cast below.
     */
    public ChatSmallPopuWindow initPopuWindowManager(ChatMessage msg, boolean cardMsg, Context context) {

        String[] items = new String[0];
        // messageType 0 gives copy and delete for role 0 and adds report for other roles; type 2
        // gives delete and report; types 1 and 4 give delete only; any other type keeps the empty
        // array. For example, type 2 with role 1 yields delete and report.
        if (msg.messageType == 0) {
            if (msg.role ==0){
                items = new String[]{"文本复制", "消息删除"};
            }else {
                items = new String[]{"文本复制", "消息删除", "举报"};
            }
        } else if (msg.messageType == 2) {
            items = new String[]{"消息删除", "举报"};
        } else if (msg.messageType == 1) {
            items = new String[]{"消息删除"};
        } else if (msg.messageType == 4) {
            items = new String[]{"消息删除"};
        }

        String items1[] = null;
        // Role 2 replaces whatever the type chose with two fixed tip lines; none of them equals an
        // action label, so tapping them triggers nothing.
        if (msg.role == 2) {
            items1 = new String[]{"1.日常碎片让你更懂ta","2.围绕话题聊天可以提升亲密度"};
        } else {
            items1 = items;
        }

        chatPromptViewManager = new PromptViewAdapter((Activity) context, items1, PromptLocation.CUSTOM, cardMsg);
        pvHelper.setPromptViewManager(chatPromptViewManager);
        return this;
    }

    public boolean isLongCLick() {
        return isLongCLick;
    }

    /**
     * Reports false until a show method has created the helper.
     */
    public boolean isShowPopuWindow() {
        if (pvHelper == null) {
            return false;
        }
        return pvHelper.isShowing();
    }

    public void setLongCLick(boolean longCLick) {
        isLongCLick = longCLick;
    }

    /**
     * Set together with the listener; showPopuWindowMsg uses its own parameter of the same name,
     * not this field.
     */
    public ChatMessage dialogListModel;

    public void setOnChatSmallPopuWindowListener(ChatMessage dialogListModel, onChatSmallPopuWindowListener onChatSmallPopuWindowListener) {
        this.onChatSmallPopuWindowListener = onChatSmallPopuWindowListener;
        this.dialogListModel = dialogListModel;
    }

    /**
     * Card variant. It registers no item-click callback here, so its entries trigger none of the
     * actions below. The helper is created once per Activity and reused by later calls from it.
     */
    public void showPopuWindowCard(ChatMessage dialogListModel, View anchorView, View eventView) {
        // A new helper is built when none exists, or when the stored Activity differs from the
        // anchor's context; a collected Activity makes get() return null, which also forces a
        // rebuild.
        if (pvHelper == null || pvActivity.get() != anchorView.getContext()) {
            pvHelper = new PromptActions((Activity) anchorView.getContext());
            pvActivity = new WeakReference<>((Activity) anchorView.getContext());
        }
        initPopuWindowManager(dialogListModel, true, anchorView.getContext());
        pvHelper.show(anchorView, eventView, PromptLocation.CUSTOM, true);

    }

    public void showPopuWindowMsg(View anchorView, View eventView, ChatMessage dialogListModel) {
        if (pvHelper == null || pvActivity.get() != anchorView.getContext()) {
            pvHelper = new PromptActions((Activity) anchorView.getContext());
            pvActivity = new WeakReference<>((Activity) anchorView.getContext());
        }
        // Set before the menu is built and only cleared through setLongCLick.
        isLongCLick = true;
        initPopuWindowManager(dialogListModel, false, anchorView.getContext());
        pvHelper.show(anchorView, eventView, PromptLocation.CUSTOM, false);
        // Registered on every call so that the handler captures this call's anchor view and
        // message.
        pvHelper.setOnItemClickListener(new PromptActions.ItemClickCallback() {
            @Override
            public void onItemClick(int position) {
                // Labels come from the current adapter; a null array or an out-of-range position
                // leaves item null, which matches no label, so the tap is ignored.
                String items[] = chatPromptViewManager.getItems();
                String item = null;
                if (items != null && position >= 0 && position < items.length) {
                    item = items[position];
                }
                if ("文本复制".equals(item)) {
                    ClipboardUtils.copyText(anchorView.getContext(), dialogListModel.content);
                } else if ("消息删除".equals(item)) {
                    // The confirmation dialog is sized to the full screen width in pixels;
                    // cancelling does nothing.
                    new MenuDialog(anchorView.getContext()).setTitle("删除").setConfirmText("是否删除此条消息").setWidth(anchorView.getContext().getResources().getDisplayMetrics().widthPixels).setListener(new MenuListener<String>() {
                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // The delete API takes a list, here holding only this message's id,
                            // sent together with the message's pid.
                            ArrayList<String> intList = new ArrayList<>();
                            intList.add(dialogListModel.messageId);
                            // The anchor's context must also be a LifecycleOwner, because EasyHttp
                            // binds the request to it.
                            EasyHttp.post((LifecycleOwner) anchorView.getContext())
                                    .api(new DeleteHistoryMessagesApi().setPersonId(dialogListModel.pid).setMessageIds(intList))
                                    .request(new OnHttpListener<Object>() {
                                        @Override
                                        public void onFail(Exception e) {
                                            // On failure the exception text is shown first, then
                                            // error() is called if a listener was set.
                                            ToastUtils.show(e.getMessage());
                                            if (onChatSmallPopuWindowListener != null) {
                                                onChatSmallPopuWindowListener.error();
                                            }
                                        }

                                        @Override
                                        public void onSucceed(Object result) {
                                            // On success a fixed message is shown, then sucess()
                                            // is called if a listener was set.
                                            ToastUtils.show("删除成功");
                                            if (onChatSmallPopuWindowListener != null) {
                                                onChatSmallPopuWindowListener.sucess();
                                            }
                                        }
                                    });
                        }

                        @Override
                        public void onSelected(BaseDialog dialog, int position, String text) {

                        }
                    }).show();

                } else if ("举报".equals(item)) {
                    // The report dialog receives the message id; only cancel acts here and
                    // dismisses the dialog, while the select and confirm callbacks are empty.
                    new HelpDialog.Builder(anchorView.getContext())
                            .setCancelText("取消")
                            .setAutoHideKeyboard(false).setTitle("举报").setMessageId2(dialogListModel.messageId).setListener(new OnItemSelectListener<GetFeedbackCategoriesApi.Bean.Data>() {
                                @Override
                                public void onCancel(BaseDialog dialog) {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                }

                                @Override
                                public void onSelected(BaseDialog dialog, int position, GetFeedbackCategoriesApi.Bean.Data text) {

                                }

                                public void onConfirm(BaseDialog dialog) {

                                }
                            }).show();
                }

            }
        });

    }

    /**
     * Reports only the outcome of the delete request, invoked from the HTTP callbacks.
     */
    public interface onChatSmallPopuWindowListener {
        void error();

        void sucess();
    }
}
