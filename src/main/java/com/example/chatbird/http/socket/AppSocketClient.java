package com.example.chatbird.http.socket;

import app.core.AccountManager;
import app.core.ReportManager;
import app.core.UnreadCounter;
import app.core.ViewModelLocator;

import app.websocket.WebSocketController;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.example.chatbird.app.AppApplication;
import com.example.chatbird.model.ChatTextMessageModel;
import com.example.chatbird.model.DiamondRewardModel;
import com.example.chatbird.model.IntimacyListMessageModel;
import com.example.chatbird.model.IntimacyUpgradeMessageModel;
import com.example.chatbird.model.MessageModel;
import com.example.chatbird.model.OFFLineModel;
import com.example.chatbird.model.SendStatusModel;
import com.example.chatbird.model.StoryMessageModel;
import com.example.chatbird.model.StoryNotify;
import com.example.chatbird.model.StoryUnlockContent;
import com.example.chatbird.model.TaskUnlockModel;
import com.example.chatbird.model.websocket.PopularityUpgradeModel;
import com.example.chatbird.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hjq.toast.ToastUtils;

import event.EventBus;
import event.EventType;

import log.LocalLogManager;

import java.net.URI;
import java.util.Map;

import story.StoryDataHolder;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class AppSocketClient extends WebSocketClient {
	public static final String TAG = "WebSocket";
	private final Map<String, String> mHttpHeaders;

	public AppSocketClient(URI serverUri, Map<String, String> httpHeaders) {
		super(serverUri, httpHeaders);
		mHttpHeaders = httpHeaders;
		init();
	}

	private void init() {
	}

	private void dispatchMessage(String message) {
		if (message.equalsIgnoreCase("pong")) {
			return;
		}

		// get message type
		String messageType = null;
		MessageModel messageModel = null;
		try {
			messageModel = (new Gson()).fromJson(message, MessageModel.class);
			if (messageModel != null) {
				messageType = messageModel.messageType;
			}

			if (!TextUtils.equals(messageType, "TEXT")) {
				LocalLogManager.INSTANCE.writeLog(TAG, "on message:" + message);
			}
		} catch (Exception e) {
			ToastUtils.show(e.getMessage());
		}

		// offline
		if ("OFFLINE".equals(messageType)) {
			OFFLineModel offLineModel = null;
			try {
				Gson gson = new Gson();
				offLineModel = gson.fromJson(message, OFFLineModel.class);
				EventBus.getInstance().post("OFFLINE", EventType.OFFLINE_TYPE, offLineModel);
			} catch (Exception e) {

				ToastUtils.show(e.getMessage());
			}

			return;
		}

		// upgrade message
		if ("UPGRADE".equals(messageType)) {
			IntimacyUpgradeMessageModel intimacyUpgradeMessageModel = null;
			try {
				Gson gson = new Gson();
				intimacyUpgradeMessageModel = gson.fromJson(message, IntimacyUpgradeMessageModel.class);
				EventBus.getInstance().post("EVENT_UPGRADE", EventType.INTIMACY_UPGRADE_TYPE, intimacyUpgradeMessageModel);
				LiveEventBus.get("UPDATE_BACKGROUND", IntimacyUpgradeMessageModel.class)
						.post(null);
			} catch (Exception e) {
				ToastUtils.show(e.getMessage());
			}
			return;
		}

		// intimacy list
		if ("INTIMACY".equals(messageType)) {
			IntimacyListMessageModel intimacyListMessageModel = null;
			try {
				Gson gson = new Gson();
				intimacyListMessageModel = gson.fromJson(message, IntimacyListMessageModel.class);
				if (intimacyListMessageModel != null) {
					EventBus.getInstance().post("UPDATE_INTIMACY", EventType.INTIMACY_TYPE, intimacyListMessageModel);
				}
			} catch (JsonSyntaxException e) {
				ToastUtils.show(e.getMessage());
			}
			return;
		}

		// popularity upgrade message
		if ("POPULARITY_UPGRADE".equals(messageType)) {
			PopularityUpgradeModel popularityUpgradeModel;
			try {
				popularityUpgradeModel = new Gson().fromJson(message, PopularityUpgradeModel.class);
				if(popularityUpgradeModel!=null) {
					ViewModelLocator.getInstance().getGlobalDialogViewModel().addModel(popularityUpgradeModel);
				}
			} catch (JsonSyntaxException e) {
				LogUtils.e(TAG,e.toString());
			}
			return;
		}

		// time event
		if ("TIME_EVENT".equals(messageType)) {
			LiveEventBus.get("TIME_EVENT", MessageModel.class)
					.post(messageModel);
			return;
		}

		// diamond reward
		if ("DIAMOND_REWARD".equals(messageType)) {
			try {
				DiamondRewardModel diamondRewardModel = new Gson().fromJson(message, DiamondRewardModel.class);
				LiveEventBus.get("diamond_reward", DiamondRewardModel.class).post(diamondRewardModel);
			} catch (Exception e) {
				ToastUtils.show(e.getMessage());
			}
			return;
		}

		//背包有新物品数量改变
		if ("BACKPACK_UPDATE".equals(messageType)) {
			try {
				boolean isBackpackVisible = TextUtils.equals(messageModel.userId, AccountManager.getUserId());
				ViewModelLocator.getInstance().getRedPointViewModel().setRedPoint(isBackpackVisible);
			} catch (Exception e) {
				LogUtils.e(TAG,e.toString());
			}
			return;
		}

		//解锁小任务 抬头提醒
		if("SMALL_TASK".equals(messageType)) {
			TaskUnlockModel taskUnlockModel = getMessageModel(message, TaskUnlockModel.class);
			if (taskUnlockModel != null) {
				LiveEventBus.get("small_task_unlock", TaskUnlockModel.class).post(taskUnlockModel);
				ViewModelLocator.getInstance().getGlobalDialogViewModel().addModel(taskUnlockModel);
			}
			return;
		}

		// story card
		if("STORY_CARD".equals(messageType)) {
			try {
				StoryMessageModel storyMessageModel = getMessageModel(message, StoryMessageModel.class);
				if(storyMessageModel != null) {
					// 底部解锁新故事
					LiveEventBus.get("story_card_unlock", StoryMessageModel.class).post(storyMessageModel);
					StoryNotify notify = storyMessageModel.getData();
					if(notify != null) {
						// 是否出现小卡片
						if(notify.getShow()) {
							//故事解锁——抬头提醒
							StoryUnlockContent storyUnlockContent = new StoryUnlockContent(notify.getStoryId(),
									notify.getStoryTitle(), notify.getStoryAge(), null, notify.getRecordId(), true);
							ChatTextMessageModel message1 = new ChatTextMessageModel(0L, storyMessageModel.virtualPersonId, null, notify.getMessageId(), new Gson().toJson(storyUnlockContent),"STORY_CARD", storyMessageModel.userId, false, 2, null, null, 0);
							//小卡片总线
							LiveEventBus.get("socket_receive_message", ChatTextMessageModel.class).post(message1);
						}

						// 刷新story
						LiveData<String> virtualPersonId = ViewModelLocator.getInstance().getVirtualViewModel().getCurrentVirtualPersonId();
						if(!TextUtils.isEmpty(storyMessageModel.virtualPersonId)
								&& TextUtils.equals(storyMessageModel.virtualPersonId, virtualPersonId.getValue())) {
							StoryDataHolder.fetchStoryLine(AppApplication.requireInstance(), storyMessageModel.virtualPersonId);
						}

						// 上报task
						ReportManager.getInstance().reportCommonTask(notify.getStoryAge(), notify.getStoryId(), notify.getRecordId());
					}
				}
			} catch (Exception e) {
				ToastUtils.show(e.getMessage());
			}
			return;
		}

		// type = CHARACTER_CHANGE：客户端收到消息，刷新故事数据
		if(TextUtils.equals(messageType, "CHARACTER_CHANGE")) {
			try {
				ChatTextMessageModel textMessageModel = new Gson().fromJson(message, ChatTextMessageModel.class);
				if(textMessageModel != null
						&& textMessageModel.getVirtualPersonId() != null) {
					StoryDataHolder.fetchStoryLine(AppApplication.requireInstance(), textMessageModel.getVirtualPersonId());
				}
			} catch (Exception e) {
				LogUtils.wLocal(TAG, "story change content , json error:" + e.getMessage());
			}
		}
		if(TextUtils.equals(messageType, "ACCOMPANY")) {
			try {
				ChatTextMessageModel textMessageModel = new Gson().fromJson(message, ChatTextMessageModel.class);
			} catch (Exception e) {
				LogUtils.wLocal(TAG, "accompany message , json error:" + e.getMessage());
			}
		}

		WebSocketController.INSTANCE.notifyListeners(message);

		// 客户端普通消息处理
		// text message filter
		if(!TextUtils.equals(messageType, "INTIMACY_UPDATE") && !message.contains("intimacyList")) {
			Gson gson = new Gson();
			ChatTextMessageModel chatTextMessageModel = null;
			try {
				chatTextMessageModel= gson.fromJson(message, ChatTextMessageModel.class);
				if (chatTextMessageModel.isChatModeNormal()) {
					// result message 错误信息
					if ("NoPermission".equals(chatTextMessageModel.getErrorMsg())) {
						EventBus.getInstance().post("SHOW_TOURIST_DIALOG", EventType.SHOW_LOGIN_TYPE, null);
					}

					{ //抬头提醒未读数字
						UnreadCounter.incrementUnread(AppApplication.requireInstance().getAppContext(),
								chatTextMessageModel.getVirtualPersonId());
					}

					// 普通模式抛出消息被前台接收
					LiveEventBus.get("socket_receive_message", ChatTextMessageModel.class)
							.post(chatTextMessageModel);
				}
			} catch (JsonSyntaxException e) {
				ToastUtils.show(e.getMessage());
			}
		}
	}

	private <T> T getMessageModel(String message, Class<T> cls) {
		T notifyModel = null;
		try {
			Gson gson = new Gson();
			notifyModel = gson.fromJson(message, cls);
		} catch (Exception e) {
			LogUtils.d(TAG, e.getMessage());
		}
		return notifyModel;
	}

	public boolean checkToken(String token) {
		String originToken = mHttpHeaders.get("user-token");
		return (!TextUtils.isEmpty(originToken)) && originToken.equals(token);
	}

	public void closeConnect() {
		if (isOpen()) {
			close();
		}
	}

	@Override
	public void onClose(int code, String reason, boolean remote) {
		LocalLogManager.INSTANCE.writeLog(TAG, "on close:code:" + code + " reason:" + reason + " remote:" + remote);
		LogUtils.i(TAG, "instance:" + this, "onClose ", "reason:" + reason, "remote:" + remote, "thread:" + Thread.currentThread().getName());
	}

	@Override
	public void onError(Exception ex) {
		LocalLogManager.INSTANCE.writeLog(TAG, "on error:ex:" + ex.getMessage());
		LogUtils.i(TAG, "instance:" + this, "onError ", "ex:" + ex.getMessage(), "thread:" + Thread.currentThread().getName());
	}

	@Override
	public void onMessage(String message) {
		LogUtils.i(TAG, "instance:" + this, "onMessage ", "message:" + message, "thread:" + Thread.currentThread().getName());
		dispatchMessage(message);
	}

	@Override
	public void onOpen(ServerHandshake handshakedata) {
		LogUtils.i(TAG, "instance:" + this, "onOpen ", "handshake data:" + handshakedata.getHttpStatus(), "thread:" + Thread.currentThread().getName());
		LocalLogManager.INSTANCE.writeLog(TAG, "on open:handshake data:" + handshakedata.getHttpStatus());
	}

	@Override
	public void send(byte[] b) {
		super.send(b);

		LogUtils.i(TAG, "instance:" + this, "send[]", "thread:" + Thread.currentThread().getName());

		LiveEventBus.get("socket_send_status", SendStatusModel.class)
				.post(new SendStatusModel(2, b));
	}

	@Override
	public void send(String text) {
		super.send(text);

		LogUtils.i(TAG, "instance:" + this, "send text:" + text, "thread:" + Thread.currentThread().getName());

		if ("ping".equalsIgnoreCase(text)) {
			LocalLogManager.INSTANCE.writeLog(TAG, "send text:" + text);
		} else {
			LiveEventBus.get("socket_send_status", SendStatusModel.class)
					.post(new SendStatusModel(2, text));
		}
	}
}
