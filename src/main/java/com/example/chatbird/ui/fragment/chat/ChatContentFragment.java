package com.example.chatbird.ui.fragment.chat;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.core.AccountManager;
import app.core.ChatPrefs;
import app.core.CircleSession;
import app.core.PageManager;
import app.core.UnreadCounter;
import app.core.ViewModelLocator;

import com.jeremyliao.liveeventbus.LiveEventBus;
import event.FriendRefreshEvent;
import event.EventBus;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.chatbird.http.api.GetUserCirclesApi;
import com.example.chatbird.R;
import com.example.chatbird.adapter.ChatAdapter;
import com.example.chatbird.adapter.ChatItemDecoration;
import com.example.chatbird.app.AppFragment;
import com.example.chatbird.app.MainActivity;
import com.example.chatbird.base.BaseActivity;
import com.example.chatbird.base.BaseDialog;
import com.example.chatbird.databinding.FragmentContentChatBinding;
import com.example.chatbird.http.api.DeleteFriendApi;
import com.example.chatbird.http.api.GetUserInfoApi;
import com.example.chatbird.http.api.PinFriendApi;
import com.example.chatbird.http.api.UnpinFriendApi;
import com.example.chatbird.model.ChatTextMessageModel;
import com.example.chatbird.model.IntimacyListMessageModel;
import com.example.chatbird.ui.dialog.MenuDialog;
import com.example.chatbird.ui.dialog.MenuListener;
import com.example.chatbird.ui.view.BounceSwipeRecyclerView;
import com.example.chatbird.ui.view.NetworkView;
import com.example.chatbird.util.DebounceClickListener;
import com.example.chatbird.util.DebounceUtil;
import com.example.chatbird.util.ListHelper;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.UiUtils;
import com.example.chatbird.viewmodel.ChatFriendsViewModel;
import com.example.chatbird.viewmodel.ShareDataViewModel;
import com.example.chatbird.viewmodel.ShareDataViewModelFactory;
import com.example.chatbird.viewmodel.UserCircleViewModel;
import com.example.chatbird.viewmodel.VideoViewModel;
import com.example.chatbird.viewmodel.ViewResult;
import com.example.chatbird.views.chat.ChatListModel;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;

import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * description：内容聊天列表页面
 */

public class ChatContentFragment extends AppFragment<MainActivity, FragmentContentChatBinding> implements OnRefreshListener {

    private LinearLayoutManager linearLayoutManager;
    private BounceSwipeRecyclerView chatRecyclerView;
    private ChatAdapter chatAdapter;
    private UserCircleViewModel userCircleViewModel;
    private ChatFriendsViewModel chatFriendsViewModel;
    private VideoViewModel videoViewModel;
    private NetworkView networkView;
    public static final String TAG = "ChatContentFragment";
    public static ChatContentFragment newInstance() {
        return new ChatContentFragment();
    }

    @Override
    public void createViewModel() {
        super.createViewModel();
        userCircleViewModel = ViewModelLocator.getInstance().getUserCircleViewModel();
        chatFriendsViewModel = ViewModelLocator.getInstance().getChatFriendsViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_content_chat;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        super.initListener();
        LiveEventBus.get("chat_friends_item_click", ChatListModel.class).observe(this, new Observer<ChatListModel>() {
            @Override
            public void onChanged(ChatListModel chatListModel) {
                start((BaseActivity) getContext(), chatListModel);
            }
        });

        //接收更新访问次数的回调
        LiveEventBus.get("update_visit_count_result", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String virtualPersonId) {
                LogUtils.d(TAG, "更新访问次数成功");
                setVisitCount(virtualPersonId);
            }
        });

        ShareDataViewModelFactory factory = new ShareDataViewModelFactory();
        ShareDataViewModel shareViewModel = new ViewModelProvider(getActivity(), factory).get(ShareDataViewModel.class);
        viewDataBinding.rvChatList.setRecyclerViewEventListener(new BounceSwipeRecyclerView.RecyclerViewEventListener() {
            @Override
            public void onOverscroll(float ratio) {
                if (ratio >= 0) {
                    ShareDataViewModel.ShareConfig config = new ShareDataViewModel.ShareConfig();
                    config.enabled = false;
                    config.ratio = ratio;
                    shareViewModel.getShareData().setValue(config);
                }
            }

            @Override
            public void onScrollRelease(float ratio) {
                ShareDataViewModel.ShareConfig config = new ShareDataViewModel.ShareConfig();
                config.enabled = true;
                config.ratio = ratio;
                shareViewModel.getShareData().setValue(config);
            }
        });
        /**
         * 监听接收到新消息的回调
         */
        LiveEventBus.get("socket_receive_message", ChatTextMessageModel.class).observe(this, new Observer<ChatTextMessageModel>() {
            @Override
            public void onChanged(ChatTextMessageModel chatTextMessageModel) {
                if (chatTextMessageModel != null) {
                    CircleSession.getInstance().setVirtualPersonId(chatTextMessageModel.getVirtualPersonId());
                    if ("NoPermission".equals(chatTextMessageModel.getErrorMsg())) {
                        return;
                    }
                    if (chatAdapter != null) {
                        List<ChatListModel> friendModels = chatAdapter.getItems();
                        if (ListHelper.isNotNull(friendModels)) {
                            for (int i = 0; i < friendModels.size(); i++) {
                                ChatListModel friendModel = friendModels.get(i);
                                if (!TextUtils.isEmpty(friendModel.pid) && friendModel.pid.equals(chatTextMessageModel.getVirtualPersonId())) {
                                    chatAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        });

        LiveEventBus.get("REFRESH_FRIEND_LIST", FriendRefreshEvent.class).observe(this, new Observer<FriendRefreshEvent>() {
            @Override
            public void onChanged(FriendRefreshEvent friendRefreshEvent) {
                fetchUserCircleOrCircleFriends();
            }
        });

        LiveEventBus.get("chat_back_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                chatFriendsViewModel.loadCurrentCircle(ChatContentFragment.this);
            }
        });

    }

    private void fetchUserCircleOrCircleFriends() {
        chatFriendsViewModel.loadCurrentCircle(this);
    }

    @Override
    public void initView() {
        chatRecyclerView = viewDataBinding.rvChatList;
        chatRecyclerView.scrollToPosition(0);
        linearLayoutManager = new LinearLayoutManager(getContext());
        chatAdapter = new ChatAdapter();
        chatRecyclerView.addItemDecoration(new ChatItemDecoration(getContext()));
        chatRecyclerView.setLayoutManager(linearLayoutManager);
        chatRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        chatRecyclerView.setOnItemMenuClickListener(DebounceUtil.debounce(new com.yanzhenjie.recyclerview.OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                int menuPosition = menuBridge.getPosition();
                ChatListModel item = ChatContentFragment.this.chatAdapter.getItem(position);
                if (item != null) {
                    switch (menuPosition) {
                        case 0:
                            if (item.pinTime == 0L) {
                                GetUserInfoApi.Bean.DataDTO userInfo = AccountManager.getUserInfo();
                                if (userInfo != null) {
                                    EasyHttp.post(ChatContentFragment.this)
                                            .api(new PinFriendApi().setPid(item.pid).setUserId(userInfo.getUserId()))
                                            .request(new OnHttpListener<PinFriendApi.Bean>() {
                                                @Override
                                                public void onFail(Exception e) {
                                                    ChatContentFragment.this.toast(e.getMessage() + "");
                                                }

                                                @Override
                                                public void onSucceed(PinFriendApi.Bean result) {
                                                    chatRecyclerView.smoothCloseMenu();
                                                    //重新请求下一接口
                                                    ChatContentFragment.this.fetchUserCircleOrCircleFriends();
                                                }
                                            });
                                }
                            } else {
                                GetUserInfoApi.Bean.DataDTO userInfo = AccountManager.getUserInfo();
                                if (userInfo != null) {
                                    EasyHttp.post(ChatContentFragment.this)
                                            .api(new UnpinFriendApi().setPid(item.pid).setUserId(userInfo.getUserId()))
                                            .request(new OnHttpListener<UnpinFriendApi.Bean>() {
                                                @Override
                                                public void onFail(Exception e) {
                                                    ChatContentFragment.this.toast(e.getMessage() + "");
                                                }

                                                @Override
                                                public void onSucceed(UnpinFriendApi.Bean result) {
                                                    chatRecyclerView.smoothCloseMenu();
                                                    //重新请求下一接口
                                                    ChatContentFragment.this.fetchUserCircleOrCircleFriends();
                                                }
                                            });
                                }
                            }
                            break;
                        case 1:
                            MenuDialog confirmDialog = new MenuDialog(getContext())
                                    .setConfirmText("确定")
                                    .setTitle("是否删除该条信息")
                                    .setWidth(getResources().getDisplayMetrics().widthPixels);
                            confirmDialog.setListener(new MenuListener<String>() {
                                @Override
                                public void onSelected(BaseDialog dialog, int position, String text) {

                                }

                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    GetUserInfoApi.Bean.DataDTO userInfo = AccountManager.getUserInfo();
                                    if (userInfo != null) {
                                        EasyHttp.post(ChatContentFragment.this)
                                                .api(new DeleteFriendApi().setPid(item.pid).setUserId(userInfo.getUserId()))
                                                .request(new OnHttpListener<DeleteFriendApi.Bean>() {
                                                    @Override
                                                    public void onFail(Exception e) {
                                                        chatRecyclerView.smoothCloseMenu();
                                                        ChatContentFragment.this.toast(e.getMessage() + "");
                                                    }

                                                    @Override
                                                    public void onSucceed(DeleteFriendApi.Bean result) {
                                                        item.isFriend = false;
                                                        chatRecyclerView.smoothCloseMenu();
                                                        ChatPrefs.getInstance().removeValue(getAttachActivity(), "HISTORY_DATA_PREF_KEY_" + item.pid);
                                                        UnreadCounter.clearUnread(getContext(), item.pid);
                                                        item.visitCount = 0;
                                                        //重新请求下一接口
                                                        LiveEventBus.get("REFRESH_FRIEND_LIST", FriendRefreshEvent.class).post(new FriendRefreshEvent(item.pid, item.isFriend));
                                                        if (videoViewModel != null) {
                                                            videoViewModel.postUploadPending(item.pid);
                                                        }
                                                        PageManager.instance.clearAllPages(item.pid);
                                                    }
                                                });
                                    }
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {

                                }
                            }).show();
                            break;
                    }
                }
            }
        }));
        chatRecyclerView.setAdapter(chatAdapter);
    }

    @Override
    public void observeData() {
        super.observeData();
        chatFriendsViewModel.getErrorLive().observe(this, error -> {
            hideDialog();
            if (!TextUtils.isEmpty(error)) {
                toast(error);
                chatFriendsViewModel.setErrorMessage(null);
            }
        });

        chatFriendsViewModel.getChatList().observe(this, userCircleModels -> {
            hideDialog();
            chatAdapter.setData(userCircleModels, getContext());
        });

        userCircleViewModel.getSelectedCircleLive().observe(this, getUserCircleViewResult -> {
            if (getUserCircleViewResult.hasData()) {
                showErrorView(false);
                chatFriendsViewModel.loadChatFriends(ChatContentFragment.this, getUserCircleViewResult.getData().id);
            } else {
                showErrorView(true);
                chatAdapter.setData(new ArrayList<>(), getContext());
            }

        });

        userCircleViewModel.getSelectResultLive().observe(this, userJoinCircleResult -> {
        });

        EventBus.getInstance().observe("UPDATE_INTIMACY", new Observer<IntimacyListMessageModel>() {
            @Override
            public void onChanged(IntimacyListMessageModel intimacyListMessageModel) {
                LogUtils.d(TAG, "onChanged: " + intimacyListMessageModel);
                String userId = AccountManager.getUserId();
                if (TextUtils.isEmpty(userId) ||
                        intimacyListMessageModel == null ||
                        !userId.equals(intimacyListMessageModel.userId)) {
                    return;
                }
                List<ChatListModel> friendModels = chatAdapter.getItems();//获取集合
                if (ListHelper.isNullOrEmpty(friendModels)) {
                    return;
                }
                List<IntimacyListMessageModel.IntimacyModel> intimacyModels = intimacyListMessageModel.intimacyList;
                if (intimacyModels != null) {
                    if (intimacyModels.isEmpty()) {
                        return;
                    }
                    for (ChatListModel friendModel : friendModels) {
                        for (IntimacyListMessageModel.IntimacyModel intimacyModel : intimacyModels) {
                            if (!TextUtils.isEmpty(friendModel.pid) && friendModel.pid.equals(intimacyModel.virtualPersonId)) {
                                friendModel.friendIntimacy = intimacyModel.intimacy;
                                break;
                            }
                        }
                    }
                    chatAdapter.notifyDataSetChanged();
                }
            }
        });

        videoViewModel = ViewModelLocator.getInstance().getVideoViewModel();
        videoViewModel.getUploadStatusLive().observe(this, new Observer<ViewResult<VideoViewModel.VideoState>>() {
            @Override
            public void onChanged(ViewResult<VideoViewModel.VideoState> videoStateViewResult) {
                if (chatAdapter != null && videoStateViewResult.hasData()) {
                    List<ChatListModel> friendModels = chatAdapter.getItems();//获取集合
                    if (ListHelper.isNotNull(friendModels)) {
                        for (int i = 0; i < friendModels.size(); i++ ) {
                            ChatListModel friendModel = friendModels.get(i);
                            if (friendModel == null) {
                                return;
                            }
                            String videoPath = videoStateViewResult.getData().videoPath;
                            if (videoStateViewResult.getData().uploaded) {
                                if (!TextUtils.isEmpty(friendModel.pid) && friendModel.pid.equals(videoPath)) {
                                    friendModel.popupVideo = 1;
                                    break;
                                }
                            } else {
                                if (!TextUtils.isEmpty(friendModel.pid) && friendModel.pid.equals(videoPath)) {
                                    friendModel.popupVideo = 0;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        fetchUserCircleOrCircleFriends();
    }


    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu sourceMenu, SwipeMenu targetMenu, int viewType) {
            ChatListModel item = ChatContentFragment.this.chatAdapter.getItem(viewType);
            if (item == null) {
                return;
            }
            if (TextUtils.equals(item.name, "产品小助理")) {
                return;
            }
            LogUtils.d(TAG, "create menu: " + item.name);
            SwipeMenuItem pinItem = new SwipeMenuItem(ChatContentFragment.this.getContext())
                    .setText(item.pinTime > 0 ? "取消置顶" : "置顶")
                    .setTextColor(Color.WHITE).setTextSize(14)
                    .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setHeight(UiUtils.dpToPx(ChatContentFragment.this.getContext(), 90));
            Drawable pinDrawable = ChatContentFragment.this.getResources().getDrawable(R.drawable.ping);
            pinDrawable.setBounds(0, UiUtils.dpToPx(ChatContentFragment.this.getContext(), 10), UiUtils.dpToPx(ChatContentFragment.this.getContext(), 24), UiUtils.dpToPx(ChatContentFragment.this.getContext(), 34));
            pinItem.setImage(pinDrawable);
            targetMenu.addMenuItem(pinItem);

            SwipeMenuItem deleteItem = new SwipeMenuItem(ChatContentFragment.this.getContext())
                    .setText("删除")
                    .setTextColor(Color.WHITE).setTextSize(14)
                    .setWidth(UiUtils.dpToPx(ChatContentFragment.this.getContext(), 60))
                    .setHeight(UiUtils.dpToPx(ChatContentFragment.this.getContext(), 90));
            Drawable deleteDrawable = ChatContentFragment.this.getResources().getDrawable(R.drawable.delete_slide);
            deleteDrawable.setBounds(0, 0, UiUtils.dpToPx(ChatContentFragment.this.getContext(), 24), UiUtils.dpToPx(ChatContentFragment.this.getContext(), 24));
            deleteItem.setImage(deleteDrawable);
            targetMenu.addMenuItem(deleteItem);
        }
    };

    public void setVisitCount(String virtualPersonId) {
        List<ChatListModel> friendModels = chatAdapter.getItems();
        if (friendModels == null || friendModels.isEmpty()) {
            //异常情况 直接返回
            return;
        }
        for (ChatListModel temp : friendModels) {
            if (!TextUtils.isEmpty(temp.pid) && temp.pid.equals(virtualPersonId)) {
                temp.visitCount = 1;
            }
        }
    }

    public void showErrorView(boolean show) {
        if (show) {
            viewDataBinding.rlErrorProviderView.removeAllViews();
            viewDataBinding.rlErrorProviderView.setVisibility(View.VISIBLE);
            if (networkView == null) {
                networkView = new NetworkView(getContext());
                networkView.getViewBinding().btnRetry.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        chatFriendsViewModel.loadCurrentCircle(ChatContentFragment.this);
                    }
                }));
            }
            viewDataBinding.rlErrorProviderView.addView(networkView);
        }else{
            viewDataBinding.rlErrorProviderView.removeAllViews();
            viewDataBinding.rlErrorProviderView.setVisibility(View.GONE);
        }
    }

    public void start(BaseActivity activity,ChatListModel model) {
        //清空未读消息数据
        GetUserInfoApi.Bean.DataDTO userInfo = AccountManager.getUserInfo();
        if (userInfo != null) {
            HashMap<String, ChatListModel> chatListModelHashMap = ChatPrefs.getInstance().getChatMap(activity.getContext(), "CHAT_LIST_" + userInfo.getUserId());
            if (chatListModelHashMap != null) {
                ChatListModel chatListModel = chatListModelHashMap.get(model.pid);
                if (chatListModel != null) {
                    chatListModel.unReadCount = 0;
                    chatListModelHashMap.put(chatListModel.pid, chatListModel);
                }
                ChatPrefs.getInstance().saveChatMap(activity.getContext(), "CHAT_LIST_" + userInfo.getUserId(), chatListModelHashMap);
            }
            PageManager.instance.startChatPage(getContext(), model, "chat_tab", true);
        }
    }
}
