/*
 * Keeps one chat WebSocket connection for the logged-in user, creating, reusing or replacing an
 * AppSocketClient and driving it with two main-thread timers. initSocketClient queues the check
 * onto a single background thread, where it runs under staticLock; the send methods take the same
 * lock, so a send never sees the client mid-swap. Each new client restarts both timers: a ping
 * every 10 seconds and a re-check every 20 seconds that also bumps the reconnect count sent in the
 * next new connection's header.
 */
package com.example.chatbird.http.socket;

import org.java_websocket.exceptions.WebsocketNotConnectedException;

import app.core.AccountManager;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.example.chatbird.http.api.LoginConfirmCodeApi;
import com.example.chatbird.model.SendStatusModel;
import com.example.chatbird.util.ApiSignUtil;
import com.example.chatbird.util.LogUtils;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class ServerSocketManager {
  public static final String TAG = "WebSocket";
  private static final int HEARTBEAT_INTERVAL = 10000;
  private static final int RECONNECT_INTERVAL = 20000;

  private static final Object staticLock = new Object();
  /**
   * Counts reconnect-timer runs since the last reset; sent as the reconnect header when a client
   * is first built or rebuilt after closing, but not when it is replaced for a token change.
   */
  private final AtomicInteger mConnectTime = new AtomicInteger(0);
  /**
   * A single thread, so queued checks run one after another in submit order.
   */
  private final ExecutorService executorService = Executors.newSingleThreadExecutor();
  private final Handler mHandler = new Handler(Looper.getMainLooper());
  private final Runnable mHeartbeatRunnable = new Runnable() {
    @Override
    public void run() {
      // Re-posts itself after each ping, so once started it repeats until clearHeartbeatTimer
      // removes it.
      sendMsg("ping");
      mHandler.postDelayed(this, HEARTBEAT_INTERVAL);
    }
  };
  private final Runnable mReconnectRunnable = new Runnable() {
    @Override
    public void run() {
      // Incremented before the check, so the first timed re-check that builds a new client sends
      // reconnect=1.
      mConnectTime.incrementAndGet();
      initSocketClient();
      mHandler.postDelayed(this, RECONNECT_INTERVAL);
    }
  };
  private AppSocketClient appSocketClient;


  private ServerSocketManager() {

  }

  public static ServerSocketManager getInstance() {
    return ServerSocketManager.InstanceHolder.INSTANCE;
  }

  /**
   * Caller must hold staticLock. Without login info any open client is closed but the field is
   * kept, and the running timers are left as they are.
   */
  private void createOrReuseSocketClient() {
    LogUtils.d(TAG, "createOrReuseSocketClient",
        "thread:" + Thread.currentThread().getName());
    LoginConfirmCodeApi.Bean.DataDTO loginInfo = AccountManager.getLoginInfo();
    if (loginInfo == null) {
      if (appSocketClient != null) {
        boolean isOpen = appSocketClient.isOpen();
        if (isOpen) {
          appSocketClient.closeConnect();
        }
      }
      LogUtils.d(TAG, "login info null");
      return;
    }
    LogUtils.d(TAG, "initSocketClient", "appSocketClient:" + appSocketClient,
        "isClosed:" + (appSocketClient == null ? "null" : appSocketClient.isClosed()),
        "isClosing:" + (appSocketClient == null ? "null" : appSocketClient.isClosing()));

    if (appSocketClient != null) {
      // A closed or closing client is dropped so the branch below builds a new one carrying the
      // current reconnect count.
      if (appSocketClient.isClosed() || appSocketClient.isClosing()) {
        //已关闭或正在关闭，重新创建连接
        appSocketClient.closeConnect();
        appSocketClient = null;
      }
    }
    if (appSocketClient == null) {
      URI uri = URI.create(System.getProperty("chatbird.socket.url", "wss://chat-o.api.service.example/virtual-person-api/chat/websocket/v1"));
      Map<String, String> headers = getHeaders(loginInfo);
      headers.put("reconnect", String.valueOf(mConnectTime.get()));
      appSocketClient = new AppSocketClient(uri, headers);
      appSocketClient.connect();
      startHeartbeatTimer();
      startReconnectTimer();
      LogUtils.d(TAG, "socket initial connect, connectTime:" + mConnectTime.get());
    } else {
      // Same login but a different token replaces the client; a matching token keeps the current
      // connection, even one still connecting.
      if (!appSocketClient.checkToken(loginInfo.userToken)) {
        appSocketClient.closeConnect();
        URI uri = URI.create(System.getProperty("chatbird.socket.url", "wss://chat-o.api.service.example/virtual-person-api/chat/websocket/v1"));
        Map<String, String> headers = getHeaders(loginInfo);
        appSocketClient = new AppSocketClient(uri, headers);
        appSocketClient.connect();
        startHeartbeatTimer();
        startReconnectTimer();
        LogUtils.d(TAG, "token invalid, socket connect");
      } else {
        LogUtils.d(TAG, "reuse socket client");
      }
    }
  }

  @NonNull
  private static Map<String, String> getHeaders(
      LoginConfirmCodeApi.Bean.DataDTO loginInfo) {
    Map<String, String> headers;
    try {
      headers = ApiSignUtil.genSign(false, null,
          "GET", "/virtual-person-api/chat/websocket/v1", null, "");
    } catch (Exception e) {
      headers = new HashMap<>();
    }
    headers.put("user-token", loginInfo.userToken);
    headers.put("user-id", loginInfo.userId);
    return headers;
  }

  private void syncInitSocketClient() {
    synchronized (staticLock) {
      createOrReuseSocketClient();
    }
  }

  public void clearHeartbeatTimer() {
    mHandler.removeCallbacks(mHeartbeatRunnable);
    mHandler.removeCallbacks(mReconnectRunnable);
  }

  /**
   * 检查socketClient是否可用，如果不可用，重新连接
   * 1、第一次尝试连接
   * 2、socket被关闭，重连接
   * 3、token不一致，更新token，重连接
   */
  public void initSocketClient() {
    LogUtils.d(TAG, "checkSocketClient",
        "thread:" + Thread.currentThread().getName());
    executorService.submit(() -> {
      syncInitSocketClient();
    });
  }

  public void resetSocketClient() {
    // Zeroes the reconnect count before the check, so a client built by this check reports
    // reconnect=0.
    mConnectTime.set(0);
    initSocketClient();
  }

  public void sendByteMsg(byte[] b) {
    synchronized (staticLock) {
      if (appSocketClient != null) {
        try {
          appSocketClient.send(b);
        } catch (WebsocketNotConnectedException e) {
          // Status 0 marks a send refused because the socket was not connected; with no client at
          // all nothing is posted.
          LiveEventBus.get("socket_send_status", SendStatusModel.class)
              .post(new SendStatusModel(0, b));
        }
      }
    }
  }

  public void sendMsg(String msg) {
    synchronized (staticLock) {
      if (appSocketClient != null) {
        try {
          appSocketClient.send(msg);
        } catch (WebsocketNotConnectedException e) {
          LiveEventBus.get("socket_send_status", SendStatusModel.class)
              .post(new SendStatusModel(0, msg));
        }
      }
    }
  }

  public void startHeartbeatTimer() {
    // Removing first keeps at most one pending heartbeat, so repeated starts do not stack timers.
    mHandler.removeCallbacks(mHeartbeatRunnable);
    mHandler.postDelayed(mHeartbeatRunnable, HEARTBEAT_INTERVAL);
  }

  public void startReconnectTimer() {
    mHandler.removeCallbacks(mReconnectRunnable);
    mHandler.postDelayed(mReconnectRunnable, RECONNECT_INTERVAL);
  }


  public static class InstanceHolder {
    public static final ServerSocketManager INSTANCE = new ServerSocketManager();
  }

}
