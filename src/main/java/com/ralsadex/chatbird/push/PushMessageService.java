/*
 * Receives JPush SDK callbacks and logs each one under TAG, keeping no state between calls. Six
 * overrides call the base method before logging; the rest replace it, so the base class's work in
 * those callbacks does not run. Only onMultiActionClicked reads its input beyond logging it: it
 * takes a string extra from the intent and picks a log line by its value.
 */
package com.ralsadex.chatbird.push;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class PushMessageService extends JPushMessageReceiver {

  private static final String TAG = "PushMessageService";

  /**
   * Calls super first so base handling still runs, then logs the sequence and tags from the
   * result.
   */
  @Override
  public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    super.onTagOperatorResult(context, jPushMessage);
    Log.d(TAG, "[onTagOperatorResult] sequence " + jPushMessage.getSequence() + "tags " + jPushMessage.getTags());
  }

  @Override
  public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    super.onCheckTagOperatorResult(context, jPushMessage);
    Log.d(TAG, "[onCheckTagOperatorResult] sequence " + jPushMessage.getSequence() + "tag " + jPushMessage.getCheckTag());
  }

  @Override
  public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    super.onAliasOperatorResult(context, jPushMessage);
    Log.d(TAG, "[onAliasOperatorResult] sequence " + jPushMessage.getSequence() + "alias " + jPushMessage.getAlias());
  }

  @Override
  public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    super.onMobileNumberOperatorResult(context, jPushMessage);
    Log.d(TAG, "[onMobileNumberOperatorResult] sequence " + jPushMessage.getSequence() + "mobile number " + jPushMessage.getMobileNumber());
  }

  /**
   * The message is only logged; its content goes nowhere else.
   */
  @Override
  public void onMessage(Context context, CustomMessage customMessage) {
    Log.d(TAG, "[onMessage] " + customMessage);
  }


  /**
   * No super call, so the base class's handling of an opened notification is skipped and only this
   * log runs.
   */
  @Override
  public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    Log.d(TAG, "[onNotifyMessageOpened] " + notificationMessage);

  }

  @Override
  public void onMultiActionClicked(Context context, Intent intent) {
    Log.d(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");

    // getExtras returns null when the intent has no extras; returning here avoids a
    // NullPointerException in the getString call.
    BaseBundle bundle = intent.getExtras();
    if (bundle == null) {
      return;
    }
    // getString returns null if the key is absent or its value is not a string; the key must match
    // character for character.
    String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

    // A switch on a null String throws NullPointerException, so this check must come before the
    // switch.
    if (nActionExtra == null) {
      Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
      return;
    }

    //通过自定义字段my_extra来区分使用的用户点击的哪个按钮
    switch (nActionExtra) {
      // Matching is exact and case-sensitive: my_extra1 takes this branch, while My_extra1 or
      // my_extra4 falls to default.
      case "my_extra1":
        Log.d(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        break;
      case "my_extra2":
        Log.d(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        break;
      case "my_extra3":
        Log.d(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        break;
      default:
        Log.d(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        break;
    }

  }

  @Override
  public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    Log.d(TAG, "[onNotifyMessageArrived] " + notificationMessage);

  }

  @Override
  public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
    Log.d(TAG, "[onNotifyMessageDismiss] " + notificationMessage);

  }

  /**
   * The string from the SDK is only logged, not stored.
   */
  @Override
  public void onRegister(Context context, String s) {
    Log.d(TAG, "[onRegister] " + s);
  }

  @Override
  public void onConnected(Context context, boolean b) {
    Log.d(TAG, "[onConnected] " + b);

  }

  @Override
  public void onCommandResult(Context context, CmdMessage cmdMessage) {
    Log.d(TAG, "[onCommandResult] " + cmdMessage);
  }

  @Override
  public void onNotifyMessageUnShow(Context context, NotificationMessage notificationMessage) {
    super.onNotifyMessageUnShow(context, notificationMessage);
    Log.d(TAG, "[onNotifyMessageUnShow] " + notificationMessage);

  }

  @Override
  public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    super.onNotificationSettingsCheck(context, isOn, source);
    Log.d(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
  }

}
