/*
 * Builds analytics events and sends them to a report endpoint as two JSON strings. Each event
 * method queues a task on TaskExecutor that builds a map of common fields. The map comes from
 * createBaseBasicMap, and through createBasicMap it may also get ad-attribution fields, which
 * syncAddAdvValue reads from static fields on PackageAndDeviceInfo and may fill first through a
 * per-channel lookup. Event-specific keys are then added, the map is serialized with Gson into
 * basicJson and paired with a dataInfoJson that holds only the type, and report sends both through
 * a Retrofit GET, logging the outcome and forwarding it to an optional callback. The app-exit
 * event can instead be stored through ReportDao by savaAppExitReportModel, and reportAll later
 * resends stored rows, deleting each one only after its own request succeeds.
 */
package com.example.chatbird.repository;

import reportdao.ReportDao;

import app.core.AccountManager;
import app.core.TaskExecutor;

import android.os.Build;

import androidx.annotation.Nullable;

import app.report.push.ReportChannelManager;

import com.example.chatbird.app.AppApplication;
import com.example.chatbird.constants.PackageAndDeviceInfo;
import com.example.chatbird.database.AppDataBase;
import com.example.chatbird.http.api.GetBiliAdvApi;
import com.example.chatbird.http.api.GetByteDanceUserInfoApi;
import com.example.chatbird.http.api.GetHonorAdvByOaidApi;
import com.example.chatbird.http.api.GetHuaweiUserInfoApi;
import com.example.chatbird.http.api.GetKsUserInfoApi;
import com.example.chatbird.http.api.GetOppoUserInfoApi;
import com.example.chatbird.http.api.GetUserInfoApi;
import com.example.chatbird.http.api.GetVivoUserInfoApi;
import com.example.chatbird.http.api.GetXiaomiAdvByOaidApi;
import com.example.chatbird.http.retrofit.RetrofitManager;
import com.example.chatbird.model.ReportModel;
import com.example.chatbird.util.DeviceUtils;
import com.example.chatbird.util.ListHelper;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.MD5Util;
import com.example.chatbird.util.PermissionsUtils;
import com.example.chatbird.util.TimeUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 异步上报
 */
public class ReportRepository {
    private static final String TAG = "ReportRepository";
    /**
     * Event type codes; each one is written as "type" into both payloads. Each fixed-field method
     * below pairs one code with its own key set, while appCommonReport takes any code from the
     * caller.
     */
    public static final String TYPE_APP_OPEN = "3FA305D572";//app打开
    public static final String TYPE_REVIEW_SCREEN = "3B08931F83";//屏幕-页面浏览
    public static final String TYPE_CLOSE_SCREEN = "33B3AAD5FD";//app页面关闭
    public static final String TYPE_APP_EXIT = "37FDF00552";//app退出
    public static final String TYPE_SHOW_BANNER = "3806D15641";//Banner-曝光
    public static final String TYPE_BANNER_CLICK = "3F71C66B7E";//Banner-点击
    public static final String TYPE_DIALOG_CLICK = "36B7AC6E21";//弹窗-点击
    public static final String TYPE_REVIEW_DIALOG = "3DD5462B3F";//弹窗-浏览
    public static final String TYPE_SHOW_ROLE = "3806D1146F";//角色头像-曝光
    public static final String TYPE_SCREEN_CLICK = "3B7818322E";//屏幕-点击
    public static final String TYPE_LAUNCH_FROM_NOTIFICATION = "3986C6815C";
    public static final String TYPE_PICTURE_CLICK = "3CDDB21004";//图片-点击
    public static final String TYPE_SET_BACKGROUND = "3ECFEAC3D0";//添加到壁纸
    public static final String TYPE_BUY_PROPS = "35D0E9F589";//道具-购买
    public static final String TYPE_REVIEW_TIMELINE = "37F42BAF62";//时间线-浏览
    public static final String TYPE_REVIEW_PROPS = "348CE31C1D";//道具-浏览
    public static final String TYPE_SAVE_PICTURE = "3C15302CAC";//保存图片
    public static final String TYPE_BAG_USE_PROPS = "33BF19A666";//背包道具-使用
    public static final String TYPE_USE_PROPS = "34B70CE014";//道具-使用
    public static final String TYPE_START_VIDEO = "38F529F7D1";//开始通话
    public static final String TYPE_END_VIDEO = "3DDAF311B8";//结束通话
    public static final String TYPE_STORY_UNLOCKED = "3BB437B2F7";//剧情-解锁
    public static final String TYPE_STORY_REWRITE_SUCCESS ="3E62C45721";
    public static final String TYPE_QUIT_GAME = "30B8C614BE";//退出游戏
    public static final String TYPE_NOTIFICATION_CLICK = "3CDD60CFF1";//通知点击
    public static final String TYPE_CARD_CLICK = "30CD82EBA7";//卡片-点击
    public static final String TYPE_CARD_DISPLAY = "3C5AD443E4";//卡片曝光
    public static final String TYPE_START_VIRTUAL_TASK = "3F9953C16F";//任务开始
    public static final String TYPE_END_VIRTUAL_TASK = "38C7C4F6AA";//任务结束
    /**
     * Source of the per-channel attribution lookups made by the syncGet methods; each repository
     * instance creates its own.
     */
    private ReportPushRepository reportPushRepository=new ReportPushRepository();
    /**
     * Optional hook for report. Both methods are empty by default, so a subclass overrides only
     * what it needs. onSuccess runs for each item the request emits, and onFail runs with the
     * error message.
     */
    public static abstract class ReportCallback {
        public  void onSuccess(){}
        public void onFail(String msg){}
    }


    /**
     * Fire-and-forget form: a null callback makes report skip both callback branches.
     */
    public void appOpen(String resourceName){
        appOpen(resourceName,null);
    }
    public void appOpen(String resourceName, ReportCallback callback) {
        // The payload is built inside the executor task rather than on the caller's thread,
        // because createBasicMap can wait on the synchronized attribution lookup in
        // syncAddAdvValue.
        TaskExecutor.getInstance().execute(() -> {
            Map<String, Object> bodyParams = createBasicMap();
            bodyParams.put("type", TYPE_APP_OPEN);
            bodyParams.put("resourceName", resourceName);
            // The same type constant goes into both basicJson and dataInfoJson; keep the two equal
            // when adding a new event.
            String basicJson = createBasicJson(bodyParams);
            String dataInfoJson = createDataInfoJson(TYPE_APP_OPEN);
            report(basicJson, dataInfoJson,callback);
        });

    }

    /**
     * Returns the common fields as JSON on the caller's thread and sends nothing. The result has
     * no type key and no attribution keys, and its sendTime and receipttime are taken at this
     * call.
     */
    public String gameGetBasicJson() {
        return createBasicJson(createBaseBasicMap());
    }
    /**
     * Page-view event with fixed keys. Arguments are Object, so any value Gson can serialize is
     * accepted; a null argument is still put in the map, but the default Gson instance leaves that
     * key out of the JSON.
     */
    public void appReviewScreen(Object screenName, Object referrerScreenName, Object circleName, Object circleId, Object characterName, Object characterId) {
        TaskExecutor.getInstance().execute(() -> {
            Map<String, Object> bodyParams = createBasicMap();
            bodyParams.put("type", TYPE_REVIEW_SCREEN);
            bodyParams.put("screenName", screenName);
            bodyParams.put("referrerScreenName", referrerScreenName);
            bodyParams.put("circleName", circleName);
            bodyParams.put("circleId", circleId);
            bodyParams.put("characterName", characterName);
            bodyParams.put("characterId", characterId);
            String basicJson = createBasicJson(bodyParams);
            String dataInfoJson = createDataInfoJson(TYPE_REVIEW_SCREEN);
            report(basicJson, dataInfoJson);
        });

    }
    /**
     * Map-based page view using the same type code as appReviewScreen. The caller's map is read
     * later, inside the task, so changing it after this call can change what is sent.
     */
    public void appPageView(Map<String, Object> bodyParams) {
        TaskExecutor.getInstance().execute(() -> {
            Map<String, Object> bodyParams1 = createBasicMap();
            bodyParams1.put("type", TYPE_REVIEW_SCREEN);
            // putAll runs after the common fields and the type, so any caller key with the same
            // name, such as sendTime or accountId, replaces the generated value.
            bodyParams1.putAll(bodyParams);
            String basicJson = createBasicJson(bodyParams1);
            String dataInfoJson = createDataInfoJson(TYPE_REVIEW_SCREEN);
            report(basicJson, dataInfoJson,null);
        });

    }
    public void appPageClose(Map<String, Object> bodyParams) {
        TaskExecutor.getInstance().execute(() -> {
            // Built on createBaseBasicMap, so unlike appCloseScreen this event carries no
            // activityName, activityGroupId or activityId and never triggers an attribution
            // lookup.
            Map<String, Object> bodyParams1 = createBaseBasicMap();
            bodyParams1.put("type", TYPE_CLOSE_SCREEN);
            bodyParams1.putAll(bodyParams);
            String basicJson = createBasicJson(bodyParams1);
            String dataInfoJson = createDataInfoJson(TYPE_CLOSE_SCREEN);
            report(basicJson, dataInfoJson,null);
        });

    }
    /**
     * Generic event: the caller picks the type code, and that same string goes into both payloads.
     */
    public void appCommonReport(Map<String,Object> params,String type) {
        TaskExecutor.getInstance().execute(() -> {
            Map<String, Object> bodyParams = createBasicMap();
            bodyParams.put("type", type);
            // Caller entries overwrite generated keys. For example, params {"accountId":"a1"}
            // replaces the id read from AccountManager. A "type" entry would change basicJson
            // only, while dataInfoJson keeps the type argument.
            bodyParams.putAll(params);
            String basicJson = createBasicJson(bodyParams);
            String dataInfoJson = createDataInfoJson(type);
            report(basicJson, dataInfoJson);
        });

    }
    /**
     * Page-close event with fixed keys. It goes through createBasicMap, so unlike appPageClose it
     * includes the attribution fields.
     */
    public void appCloseScreen(Object eventDuration, Object screenName, Object circleName, Object circleId, Object characterName, Object characterId) {
        TaskExecutor.getInstance().execute(() -> {
            Map<String, Object> bodyParams = createBasicMap();
            bodyParams.put("type", TYPE_CLOSE_SCREEN);
            bodyParams.put("eventDuration", eventDuration);
            bodyParams.put("screenName", screenName);
            bodyParams.put("circleName", circleName);
            bodyParams.put("circleId", circleId);
            bodyParams.put("characterName", characterName);
            bodyParams.put("characterId", characterId);
            String basicJson = createBasicJson(bodyParams);
            String dataInfoJson = createDataInfoJson(TYPE_CLOSE_SCREEN);
            report(basicJson, dataInfoJson);
        });
    }

    public void appExit( Object resourceName, Object screenName, Object accountId, Object eventDuration) {
        // Logged on the caller's thread before the task is queued. In the task, the accountId
        // argument is put after the common map is built, so it replaces the value taken from
        // AccountManager.
        LogUtils.d(TAG,"appExit called");
        TaskExecutor.getInstance().execute(() -> {
            Map<String, Object> bodyParams = createBasicMap();
            bodyParams.put("type", TYPE_APP_EXIT);
            bodyParams.put("resourceName", resourceName);
            bodyParams.put("screenName", screenName);
            bodyParams.put("accountId", accountId);
            bodyParams.put("eventDuration", eventDuration);
            String basicJson = createBasicJson(bodyParams);
            String dataInfoJson = createDataInfoJson(TYPE_APP_EXIT);
            report(basicJson, dataInfoJson);
        });
    }

    /**
     * Banner click event carrying screen, detail, banner, character and circle context.
     */
    public void bannerClick(Object screenName, Object detailName, Object bannerName, Object bannerId, Object characterName, Object characterId, Object circleName, Object circleId) {
        TaskExecutor.getInstance().execute(() -> {
            Map<String, Object> bodyParams = createBasicMap();
            bodyParams.put("type", TYPE_BANNER_CLICK);
            bodyParams.put("screenName", screenName);
            bodyParams.put("detailName", detailName);
            bodyParams.put("bannerId", bannerName);
            bodyParams.put("bannerName", bannerId);
            bodyParams.put("characterName", characterName);
            bodyParams.put("characterId", characterId);
            bodyParams.put("circleName", circleName);
            bodyParams.put("circleId", circleId);
            String basicJson = createBasicJson(bodyParams);
            String dataInfoJson = createDataInfoJson(TYPE_BANNER_CLICK);
            report(basicJson, dataInfoJson);
        });
    }

    /**
     * Banner exposure event; it has no character keys, unlike bannerClick.
     */
    public void showBanner(Object screenName, Object detailName, Object bannerId, Object bannerName, Object circleName, Object circleId) {
        TaskExecutor.getInstance().execute(() -> {
            Map<String, Object> bodyParams = createBasicMap();
            bodyParams.put("type", TYPE_SHOW_BANNER);
            bodyParams.put("screenName", screenName);
            bodyParams.put("detailName", detailName);
            bodyParams.put("bannerId", bannerId);
            bodyParams.put("bannerName", bannerName);
            bodyParams.put("circleName", circleName);
            bodyParams.put("circleId", circleId);
            String basicJson = createBasicJson(bodyParams);
            String dataInfoJson = createDataInfoJson(TYPE_SHOW_BANNER);
            report(basicJson, dataInfoJson);
        });
    }


    /**
     * Map-based screen click sharing TYPE_SCREEN_CLICK with screenClick; caller keys override the
     * common keys, including type.
     */
    public void appButtonClick(Map<String,Object> params) {
        TaskExecutor.getInstance().execute(() -> {
            Map<String, Object> bodyParams = createBasicMap();
            bodyParams.put("type", TYPE_SCREEN_CLICK);
            bodyParams.putAll(params);
            String basicJson = createBasicJson(bodyParams);
            String dataInfoJson = createDataInfoJson(TYPE_SCREEN_CLICK);
            report(basicJson, dataInfoJson);
        });
    }

    public void appDialogButtonClick(Map<String,Object> params) {
        TaskExecutor.getInstance().execute(() -> {
            // Built on createBaseBasicMap, so unlike dialogClick this event carries no attribution
            // keys and never waits on a lookup.
            Map<String, Object> bodyParams = createBaseBasicMap();
            bodyParams.put("type", TYPE_DIALOG_CLICK);
            bodyParams.putAll(params);
            String basicJson = createBasicJson(bodyParams);
            String dataInfoJson = createDataInfoJson(TYPE_DIALOG_CLICK);
            report(basicJson, dataInfoJson);
        });
    }
    /**
     * Dialog click with fixed keys; attribution keys are added through createBasicMap.
     */
    public void dialogClick(Object screenName, Object windowName, Object buttonName, Object itemNumber, Object characterName, Object characterId) {
        TaskExecutor.getInstance().execute(() -> {
            Map<String, Object> bodyParams = createBasicMap();
            bodyParams.put("type", TYPE_DIALOG_CLICK);
            bodyParams.put("screenName", screenName);
            bodyParams.put("windowName", windowName);
            bodyParams.put("buttonName", buttonName);
            bodyParams.put("itemNumber", itemNumber);
            bodyParams.put("characterName", characterName);
            bodyParams.put("characterId", characterId);
            String basicJson = createBasicJson(bodyParams);
            String dataInfoJson = createDataInfoJson(TYPE_DIALOG_CLICK);
            report(basicJson, dataInfoJson);
        });
    }

    public void appDialogView(Map<String,Object> params) {
        TaskExecutor.getInstance().execute(() -> {
            // Same base-map rule as appDialogButtonClick: no attribution keys and no lookup.
            Map<String, Object> bodyParams = createBaseBasicMap();
            bodyParams.put("type", TYPE_REVIEW_DIALOG);
            bodyParams.putAll(params);
            String basicJson = createBasicJson(bodyParams);
            String dataInfoJson = createDataInfoJson(TYPE_REVIEW_DIALOG);
            report(basicJson, dataInfoJson);
        });
    }
    /**
     * Dialog view with fixed keys, sharing TYPE_REVIEW_DIALOG with appDialogView.
     */
    public void dialogReview(Object screenName, Object windowName, Object characterName, Object characterId) {
        TaskExecutor.getInstance().execute(() -> {
            Map<String, Object> bodyParams = createBasicMap();
            bodyParams.put("type", TYPE_REVIEW_DIALOG);
            bodyParams.put("screenName", screenName);
            bodyParams.put("windowName", windowName);
            bodyParams.put("characterName", characterName);
            bodyParams.put("characterId", characterId);
            String basicJson = createBasicJson(bodyParams);
            String dataInfoJson = createDataInfoJson(TYPE_REVIEW_DIALOG);
            report(basicJson, dataInfoJson);
        });
    }

    /**
     * Character avatar exposure with screen, character and circle context plus a friend flag.
     */
    public void showRole(Object screenName, Object characterName, Object characterId, Object circleName, Object circleId, Object isFriend) {
        TaskExecutor.getInstance().execute(() -> {
            Map<String, Object> bodyParams = createBasicMap();
            bodyParams.put("type", TYPE_SHOW_ROLE);
            bodyParams.put("screenName", screenName);
            bodyParams.put("characterName", characterName);
            bodyParams.put("characterId", characterId);
            bodyParams.put("circleName", circleName);
            bodyParams.put("circleId", circleId);
            // The key is spelled in lowercase, "isfriend", unlike the parameter; the receiver sees
            // this exact spelling.
            bodyParams.put("isfriend", isFriend);
            String basicJson = createBasicJson(bodyParams);
            String dataInfoJson = createDataInfoJson(TYPE_SHOW_ROLE);
            report(basicJson, dataInfoJson);
        });
    }

    /**
     * Card click; its key set is the same as cardDisplay's, and only the type code differs.
     */
    public void cardClick(Object screenName, Object cardName, Object circleName, Object circleId, Object characterName, Object characterId) {
        TaskExecutor.getInstance().execute(() -> {
            Map<String, Object> bodyParams = createBasicMap();
            bodyParams.put("type", TYPE_CARD_CLICK);
            bodyParams.put("screenName", screenName);
            bodyParams.put("cardName", cardName);
            bodyParams.put("circleName", circleName);
            bodyParams.put("circleId", circleId);
            bodyParams.put("characterName", characterName);
            bodyParams.put("characterId", characterId);
            String basicJson = createBasicJson(bodyParams);
            String dataInfoJson = createDataInfoJson(TYPE_CARD_CLICK);
            report(basicJson, dataInfoJson);
        });
    }

    /**
     * Card exposure; it has the same keys as cardClick under a different type code.
     */
    public void cardDisplay(Object screenName, Object cardName, Object circleName, Object circleId, Object characterName, Object characterId) {
        TaskExecutor.getInstance().execute(() -> {
            Map<String, Object> bodyParams = createBasicMap();
            bodyParams.put("type", TYPE_CARD_DISPLAY);
            bodyParams.put("screenName", screenName);
            bodyParams.put("cardName", cardName);
            bodyParams.put("circleName", circleName);
            bodyParams.put("circleId", circleId);
            bodyParams.put("characterName", characterName);
            bodyParams.put("characterId", characterId);
            String basicJson = createBasicJson(bodyParams);
            String dataInfoJson = createDataInfoJson(TYPE_CARD_DISPLAY);
            report(basicJson, dataInfoJson);
        });
    }

    /**
     * Screen click with fixed keys; use appButtonClick when the key set varies.
     */
    public void screenClick(Object screenName, Object buttonName, Object characterName, Object characterId, Object circleName, Object circleId) {
        TaskExecutor.getInstance().execute(() -> {
            Map<String, Object> bodyParams = createBasicMap();
            bodyParams.put("type", TYPE_SCREEN_CLICK);
            bodyParams.put("screenName", screenName);
            bodyParams.put("buttonName", buttonName);
            bodyParams.put("characterName", characterName);
            bodyParams.put("characterId", characterId);
            bodyParams.put("circleName", circleName);
            bodyParams.put("circleId", circleId);
            String basicJson = createBasicJson(bodyParams);
            String dataInfoJson = createDataInfoJson(TYPE_SCREEN_CLICK);
            report(basicJson, dataInfoJson);
        });
    }

    /**
     * Launch-from-notification event. Compared with onNotificationClick, it also carries
     * circleName and characterName. The strings are passed through as they are.
     */
    public void onLaunchFromNotification(String pushId, String pushType, String pushName, String pushUrl, String circleId, String circleName, String characterId,String characterName) {

        TaskExecutor.getInstance().execute(() -> {
            Map<String, Object> bodyParams = createBasicMap();
            bodyParams.put("type", TYPE_LAUNCH_FROM_NOTIFICATION);
            bodyParams.put("pushId", pushId);
            bodyParams.put("pushType", pushType);
            bodyParams.put("pushName", pushName);
            bodyParams.put("pushUrl", pushUrl);
            bodyParams.put("circleId", circleId);
            bodyParams.put("circleName", circleName);
            bodyParams.put("characterId", characterId);
            bodyParams.put("characterName", characterName);
            String basicJson = createBasicJson(bodyParams);
            String dataInfoJson = createDataInfoJson(TYPE_LAUNCH_FROM_NOTIFICATION);
            report(basicJson, dataInfoJson);
        });
    }


    /**
     * Picture click. Its key set matches setBackground and savePicture, and only the type differs.
     */
    public void reportPictureClick(Object screenName, Object characterName, Object characterId, Object circleName, Object circleId, Object itemId) {
        TaskExecutor.getInstance().execute(() -> {
            Map<String, Object> bodyParams = createBasicMap();
            bodyParams.put("type", TYPE_PICTURE_CLICK);
            bodyParams.put("screenName", screenName);
            bodyParams.put("characterName", characterName);
            bodyParams.put("characterId", characterId);
            bodyParams.put("circleName", circleName);
            bodyParams.put("circleId", circleId);
            bodyParams.put("itemId", itemId);
            String basicJson = createBasicJson(bodyParams);
            String dataInfoJson = createDataInfoJson(TYPE_PICTURE_CLICK);
            report(basicJson, dataInfoJson);
        });
    }


    /**
     * Story page view. It reuses TYPE_REVIEW_SCREEN and adds task and age keys, which set it apart
     * from appReviewScreen in the payload.
     */
    public void storyReviewScreen(Object screenName, Object circleName, Object circleId, Object characterName, Object characterId, Object taskId, Object taskType, Object age) {
        TaskExecutor.getInstance().execute(() -> {
            Map<String, Object> bodyParams = createBasicMap();
            bodyParams.put("type", TYPE_REVIEW_SCREEN);
            bodyParams.put("screenName", screenName);
            bodyParams.put("circleName", circleName);
            bodyParams.put("circleId", circleId);
            bodyParams.put("characterName", characterName);
            bodyParams.put("characterId", characterId);
            bodyParams.put("taskId", taskId);
            bodyParams.put("taskType", taskType);
            bodyParams.put("age", age);
            String basicJson = createBasicJson(bodyParams);
            String dataInfoJson = createDataInfoJson(TYPE_REVIEW_SCREEN);
            report(basicJson, dataInfoJson);
        });
    }

    /**
     * Same payload as appExit, but built on the caller's thread, including any attribution lookup,
     * and stored instead of sent. It returns the stored model, and reportAll sends it later and
     * deletes it once the request succeeds.
     */
    public ReportModel savaAppExitReportModel(Object resourceName, Object screenName, Object accountId, Object eventDuration) {
        Map<String, Object> bodyParams = createBasicMap();
        bodyParams.put("type", TYPE_APP_EXIT);
        bodyParams.put("resourceName", resourceName);
        bodyParams.put("screenName", screenName);
        bodyParams.put("accountId", accountId);
        bodyParams.put("eventDuration", eventDuration);
        String basicJson = createBasicJson(bodyParams);
        String dataInfoJson = createDataInfoJson(TYPE_APP_EXIT);
        // The database comes from the application instance, which requireInstance must be able to
        // supply when this runs.
        ReportDao reportDao = AppDataBase.getInstance(AppApplication.requireInstance()).reportDao();
        ReportModel reportModel = new ReportModel();
        reportModel.basicJson = basicJson;
        reportModel.dataInfoJson = dataInfoJson;
        // Only the two JSON strings are set before the insert. The sendTime inside basicJson is
        // the time the payload was built, not the time it is finally sent.
        reportDao.addReport(reportModel);
        return reportModel;
    }

    /**
     * Set-as-wallpaper event with screen, character, circle and item context.
     */
    public void setBackground(Object screenName, Object characterName, Object characterId, Object circleName, Object circleId, Object itemId) {
        TaskExecutor.getInstance().execute(() -> {
            Map<String, Object> bodyParams = createBasicMap();
            bodyParams.put("type", TYPE_SET_BACKGROUND);
            bodyParams.put("screenName", screenName);
            bodyParams.put("characterName", characterName);
            bodyParams.put("characterId", characterId);
            bodyParams.put("circleName", circleName);
            bodyParams.put("circleId", circleId);
            bodyParams.put("itemId", itemId);
            String basicJson = createBasicJson(bodyParams);
            String dataInfoJson = createDataInfoJson(TYPE_SET_BACKGROUND);
            report(basicJson, dataInfoJson);
        });
    }


    /**
     * Purchase event; it has item name, id, count and price, and no screen key.
     */
    public void buyProps(Object characterName, Object characterId, Object itemName, Object itemId, Object itemNumber, Object itemPrice) {
        TaskExecutor.getInstance().execute(() -> {
            Map<String, Object> bodyParams = createBasicMap();
            bodyParams.put("type", TYPE_BUY_PROPS);
            bodyParams.put("characterName", characterName);
            bodyParams.put("characterId", characterId);
            bodyParams.put("itemName", itemName);
            bodyParams.put("itemId", itemId);
            bodyParams.put("itemNumber", itemNumber);
            bodyParams.put("itemPrice", itemPrice);
            String basicJson = createBasicJson(bodyParams);
            String dataInfoJson = createDataInfoJson(TYPE_BUY_PROPS);
            report(basicJson, dataInfoJson);
        });
    }

    /**
     * Timeline view keyed by newsId with circle and character context.
     */
    public void reviewTimeline(Object newsId, Object circleName, Object circleId, Object characterName, Object characterId) {
        TaskExecutor.getInstance().execute(() -> {
            Map<String, Object> bodyParams = createBasicMap();
            bodyParams.put("type", TYPE_REVIEW_TIMELINE);
            bodyParams.put("newsId", newsId);
            bodyParams.put("circleName", circleName);
            bodyParams.put("circleId", circleId);
            bodyParams.put("characterName", characterName);
            bodyParams.put("characterId", characterId);
            String basicJson = createBasicJson(bodyParams);
            String dataInfoJson = createDataInfoJson(TYPE_REVIEW_TIMELINE);
            report(basicJson, dataInfoJson);
        });
    }

    /**
     * Item-view event under TYPE_REVIEW_PROPS, with item and circle keys but no character keys.
     */
    public void reviewBagProps(Object itemId, Object itemName, Object circleName, Object circleId) {
        TaskExecutor.getInstance().execute(() -> {
            Map<String, Object> bodyParams = createBasicMap();
            bodyParams.put("type", TYPE_REVIEW_PROPS);
            bodyParams.put("itemId", itemId);
            bodyParams.put("itemName", itemName);
            bodyParams.put("circleName", circleName);
            bodyParams.put("circleId", circleId);
            String basicJson = createBasicJson(bodyParams);
            String dataInfoJson = createDataInfoJson(TYPE_REVIEW_PROPS);
            report(basicJson, dataInfoJson);
        });
    }

    /**
     * Save-picture event; same keys as setBackground under its own type.
     */
    public void savePicture(Object screenName, Object characterName, Object characterId, Object circleName, Object circleId, Object itemId) {
        TaskExecutor.getInstance().execute(() -> {
            Map<String, Object> bodyParams = createBasicMap();
            bodyParams.put("type", TYPE_SAVE_PICTURE);
            bodyParams.put("screenName", screenName);
            bodyParams.put("characterName", characterName);
            bodyParams.put("characterId", characterId);
            bodyParams.put("circleName", circleName);
            bodyParams.put("circleId", circleId);
            bodyParams.put("itemId", itemId);
            String basicJson = createBasicJson(bodyParams);
            String dataInfoJson = createDataInfoJson(TYPE_SAVE_PICTURE);
            report(basicJson, dataInfoJson);
        });
    }

    /**
     * Bag-item use, adding itemResult to the item, circle and character keys.
     */
    public void useBagProps(Object itemId, Object itemName, Object itemResult, Object circleName, Object circleId, Object characterName, Object characterId ) {
        TaskExecutor.getInstance().execute(() -> {
            Map<String, Object> bodyParams = createBasicMap();
            bodyParams.put("type", TYPE_BAG_USE_PROPS);
            bodyParams.put("itemId", itemId);
            bodyParams.put("itemName", itemName);
            bodyParams.put("itemResult", itemResult);
            bodyParams.put("circleName", circleName);
            bodyParams.put("circleId", circleId);
            bodyParams.put("characterName", characterName);
            bodyParams.put("characterId", characterId);
            String basicJson = createBasicJson(bodyParams);
            String dataInfoJson = createDataInfoJson(TYPE_BAG_USE_PROPS);
            report(basicJson, dataInfoJson);
        });
    }


    /**
     * Item-use event carrying only circle and character context, with no item keys.
     */
    public void useProps(Object circleName, Object circleId, Object characterName, Object characterId) {
        TaskExecutor.getInstance().execute(() -> {
            Map<String, Object> bodyParams = createBasicMap();
            bodyParams.put("type", TYPE_USE_PROPS);
            bodyParams.put("circleName", circleName);
            bodyParams.put("circleId", circleId);
            bodyParams.put("characterName", characterName);
            bodyParams.put("characterId", characterId);
            String basicJson = createBasicJson(bodyParams);
            String dataInfoJson = createDataInfoJson(TYPE_USE_PROPS);
            report(basicJson, dataInfoJson);
        });
    }

    /**
     * Call-start event; endVideo sends the same keys plus quitReason and quitDuration.
     */
    public void startVideo(Object screenName, Object characterName, Object characterId, Object circleName, Object circleId) {
        TaskExecutor.getInstance().execute(() -> {
            Map<String, Object> bodyParams = createBasicMap();
            bodyParams.put("type", TYPE_START_VIDEO);
            bodyParams.put("screenName", screenName);
            bodyParams.put("characterName",characterName );
            bodyParams.put("characterId", characterId);
            bodyParams.put("circleName", circleName);
            bodyParams.put("circleId", circleId);
            String basicJson = createBasicJson(bodyParams);
            String dataInfoJson = createDataInfoJson(TYPE_START_VIDEO);
            report(basicJson, dataInfoJson);
        });
    }

    /**
     * Call-end event; quitReason and quitDuration are added to the startVideo key set.
     */
    public void endVideo( Object screenName, Object characterName, Object characterId, Object circleName, Object circleId, Object quitReason, Object quitDuration) {
        TaskExecutor.getInstance().execute(() -> {
            Map<String, Object> bodyParams = createBasicMap();
            bodyParams.put("type", TYPE_END_VIDEO);
            bodyParams.put("screenName", screenName);
            bodyParams.put("characterName",characterName );
            bodyParams.put("characterId", characterId);
            bodyParams.put("circleName", circleName);
            bodyParams.put("circleId", circleId);
            bodyParams.put("quitReason", quitReason);
            bodyParams.put("quitDuration", quitDuration);
            String basicJson = createBasicJson(bodyParams);
            String dataInfoJson = createDataInfoJson(TYPE_END_VIDEO);
            report(basicJson, dataInfoJson);
        });
    }



    /**
     * Notification click; unlike onLaunchFromNotification, it has no circleName or characterName.
     */
    public void onNotificationClick(String pushId, String pushType, String pushName, String pushUrl, String circleId, String characterId) {
        TaskExecutor.getInstance().execute(() -> {

            Map<String, Object> bodyParams = createBasicMap();
            bodyParams.put("type", TYPE_NOTIFICATION_CLICK);
            bodyParams.put("pushId", pushId);
            bodyParams.put("pushType", pushType);
            bodyParams.put("pushName", pushName);
            bodyParams.put("pushUrl", pushUrl);
            bodyParams.put("circleId", circleId);
            bodyParams.put("characterId", characterId);
            String basicJson = createBasicJson(bodyParams);
            String dataInfoJson = createDataInfoJson(TYPE_NOTIFICATION_CLICK);
            report(basicJson, dataInfoJson);
        });
    }

    /**
     * The arguments may be null; they are still put in the map, and Gson then leaves those keys
     * out of basicJson.
     */
    public void quitGame(@Nullable Object eventDuration, @Nullable Object circleName, @Nullable Object circleId) {

        TaskExecutor.getInstance().execute(() -> {
            Map<String, Object> bodyParams = createBasicMap();
            bodyParams.put("type", TYPE_QUIT_GAME);
            bodyParams.put("eventDuration", eventDuration);
            bodyParams.put("circleName", circleName);
            bodyParams.put("circleId", circleId);
            String basicJson = createBasicJson(bodyParams);
            String dataInfoJson = createDataInfoJson(TYPE_QUIT_GAME);
            report(basicJson, dataInfoJson);
        });
    }
    /**
     * Task-end event. It shares taskId, taskName, taskType and the circle and character keys with
     * startTask, and adds result, reason, duration and taskWin.
     */
    public void endTask(Object taskId, Object taskName,Object taskType,Object taskResult,Object taskReason,Object eventDuration,Object taskWin,Object circleId,Object circleName,Object characterId,Object characterName) {
        TaskExecutor.getInstance().execute(() -> {
            Map<String, Object> bodyParams = createBasicMap();
            bodyParams.put("type", TYPE_END_VIRTUAL_TASK);
            bodyParams.put("taskId", taskId);
            bodyParams.put("taskName", taskName);
            bodyParams.put("taskType", taskType);
            bodyParams.put("taskResult", taskResult);
            bodyParams.put("taskReason",taskReason);
            bodyParams.put("eventDuration", eventDuration);
            bodyParams.put("taskWin", taskWin);
            bodyParams.put("circleId", circleId);
            bodyParams.put("circleName",circleName);
            bodyParams.put("characterId", characterId);
            bodyParams.put("characterName", characterName);
            String basicJson = createBasicJson(bodyParams);
            String dataInfoJson = createDataInfoJson(TYPE_END_VIRTUAL_TASK);
            report(basicJson, dataInfoJson);
        });
    }

    /**
     * Task-start event; endTask sends the same identifying keys under TYPE_END_VIRTUAL_TASK.
     */
    public void startTask(Object taskId, Object taskName,Object taskType,Object circleId,Object circleName,Object characterId,Object characterName) {
        TaskExecutor.getInstance().execute(() -> {
            Map<String, Object> bodyParams = createBasicMap();
            bodyParams.put("type", TYPE_START_VIRTUAL_TASK);
            bodyParams.put("taskId", taskId);
            bodyParams.put("taskName", taskName);
            bodyParams.put("taskType", taskType);
            bodyParams.put("circleId", circleId);
            bodyParams.put("circleName",circleName);
            bodyParams.put("characterId", characterId);
            bodyParams.put("characterName", characterName);
            String basicJson = createBasicJson(bodyParams);
            String dataInfoJson = createDataInfoJson(TYPE_START_VIRTUAL_TASK);
            report(basicJson, dataInfoJson);
        });
    }

    /**
     * Resends every row in the report table on the caller's thread, without using TaskExecutor. A
     * row is deleted only in its own success consumer, so a failed send leaves that row for the
     * next call.
     */
    public void reportAll() {
        LogUtils.d(TAG,"reportAll");
        try {
            // Exceptions while creating the service, opening the database or reading rows end the
            // whole flush in the catch below. Errors from each request go to the subscribe error
            // consumer instead.
            ReportService reportService = RetrofitManager.getInstance().getDefault().create(ReportService.class);
            ReportDao reportDao = AppDataBase.getInstance(AppApplication.requireInstance()).reportDao();
            List<ReportModel> allReports = reportDao.getAllReports();
            // Nothing is sent when ListHelper.isNotNull rejects the list.
            if (ListHelper.isNotNull(allReports)) {
                for (ReportModel reportModel : allReports) {
                    LogUtils.d(TAG, "reportAll", "reportModel:" + reportModel.toString());
                    Observable<Object> result = reportService.reportData(reportModel.basicJson, reportModel.dataInfoJson);
                    // One request per row, and the lambda deletes the same ReportModel it sent.
                    // Passing an error consumer keeps RxJava from treating a failed request as an
                    // unhandled error.
                    result.subscribe(o -> reportDao.deleteReport(reportModel), e -> {
                        LogUtils.d(TAG, "e:" + e.getMessage());
                    });
                }
            }
        } catch (Exception e) {
            LogUtils.d(TAG, "e:" + e.getMessage());
        }
    }

    /**
     * A new Gson per call. Serialization follows the HashMap's iteration order, so the key order
     * in basicJson is not fixed.
     */
    private String createBasicJson(Map<String, Object> bodyParams) {
        Gson gson = new Gson();
        return gson.toJson(bodyParams);
    }

    /**
     * Produces a one-key object, so a call with TYPE_APP_OPEN yields {"type": followed by that
     * code}; the result is also logged.
     */
    private String createDataInfoJson(String type) {
        Map<String, Object> infoParams = new HashMap<>();
        infoParams.put("type", type);
        Gson gson = new Gson();
        String dataInfoJson = gson.toJson(infoParams);
        LogUtils.d(TAG,"dataInfoJson",dataInfoJson);
        return dataInfoJson;
    }


    /**
     * Common fields for every event: fixed app and OS info, the logged-in account and the device
     * identifiers. The identifiers are filled only after the user has agreed to permissions.
     */
    private Map<String, Object> createBaseBasicMap() {
        Map<String, Object> bodyParams = new HashMap<>();

        String accountId=null;
        // accountId stays null when AccountManager has no user info, so with the default Gson the
        // accountId key is missing from basicJson.
        GetUserInfoApi.Bean.DataDTO userInfo = AccountManager.getUserInfo();
        if(userInfo!=null) {
            accountId = userInfo.getUserId();
        }

        // The defaults are empty strings rather than null, so these six keys always appear in
        // basicJson, even without consent.
        String sn="";
        String distinctId="";
        String imei="";
        String deviceAdId ="";
        String sysversion = "";
        String systempid ="";

        // All six values are filled together under one consent check; sysversion gets its fixed
        // value only in this branch.
        if (PermissionsUtils.isUserAgreePermission()) {
            sn = DeviceUtils.getDeviceId(AppApplication.requireInstance());
            // Derived from sn with a fixed salt, so the same device id always gives the same
            // distinctId.
            distinctId = MD5Util.md5WithStaticSalt(sn); // 使用静态盐值加密
            deviceAdId = DeviceUtils.getDeviceOAId(AppApplication.requireInstance());
            imei = DeviceUtils.getDeviceIMEI(AppApplication.requireInstance());
            systempid = DeviceUtils.getDeviceUa(AppApplication.requireInstance());
            sysversion="appstore";
        }



        // Fixed app identity values written into every event; they are literals rather than values
        // read from the package, so they must be edited by hand.
        bodyParams.put("appNm", "ChatBird");
        bodyParams.put("appVersion", "1.5.0");
        bodyParams.put("appVersionCode", 10500);
        bodyParams.put("osVersion", Build.VERSION.RELEASE);
        bodyParams.put("os", "Android");
        bodyParams.put("model", DeviceUtils.getModel());
        bodyParams.put("userId", "YOUR_REPORT_USER_ID");//上报用同一个
        bodyParams.put("projectId", "YOUR_REPORT_PROJECT_ID");
        // Both time fields are taken when the map is built inside the task, not when the event
        // method was called and not when the request leaves.
        bodyParams.put("sendTime", TimeUtils.getCurrentTimeMillis());
        bodyParams.put("sn", sn);
        bodyParams.put("accountId", accountId);
        bodyParams.put("distinctId", distinctId);
        bodyParams.put("deviceAdId", deviceAdId);
        bodyParams.put("imei", imei);
        bodyParams.put("sysversion",sysversion);
        bodyParams.put("systempid", systempid);
        // The value comes from a separate TimeUtils method from sendTime, so the two fields do not
        // share a source.
        bodyParams.put("receipttime", TimeUtils.getElapsedRealtimeMillis());
        return bodyParams;
    }

    /**
     * Common fields plus attribution keys. Every event method goes through this, as does
     * savaAppExitReportModel, except gameGetBasicJson, appPageClose, appDialogButtonClick and
     * appDialogView.
     */
    private Map<String, Object> createBasicMap() {
        Map<String, Object> bodyParams = createBaseBasicMap();
        syncAddAdvValue(bodyParams);
        return bodyParams;
    }


    /**
     * Synchronized on this instance, so tasks from one repository run attribution lookups one at a
     * time. A waiting task checks isAdvEmpty again after the lock is released, so the lookup the
     * previous task made may let it skip its own.
     */
    private synchronized void syncAddAdvValue(Map<String, Object> params) {
        // The lookup runs only while PackageAndDeviceInfo.isAdvEmpty() is true. The three activity
        // keys are copied from the static fields afterwards in every case, so a skipped or failed
        // lookup sends whatever those fields already hold, possibly null.
        if (PackageAndDeviceInfo.isAdvEmpty()) {
            //判断是哪个渠道
            if (ReportChannelManager.isHonor()) {
                syncGetHonorUserInfo();
            } else if (ReportChannelManager.isEmi()) {
                syncGetEmiUserInfo();
            } else if (ReportChannelManager.isBlbl()) {
                syncGetBlblUserInfo();
            } else if (ReportChannelManager.isKs()) {
                syncGetKsUserInfo();
            } else if (ReportChannelManager.isVivo()) {
                syncGetVivoUserInfo();
            } else if (ReportChannelManager.isOppo()) {
                syncGetOppoUserInfo();
            } else if (ReportChannelManager.isByteDance()) {
                syncGetByteDanceUserInfo();
            } else if (ReportChannelManager.isHuawei()) {
                syncGetHuaweiUserInfo();
            }
        }
        //赋值
        params.put("activityName", PackageAndDeviceInfo.activityName);
        params.put("activityGroupId", PackageAndDeviceInfo.activityGroupId);
        params.put("activityId", PackageAndDeviceInfo.activityId);
    }

    /**
     * Channel lookup using OAID and IMEI. When the response has data, it maps subTaskId to
     * activityGroupId and aid to activityId and sets a fixed label. A null bean or null data
     * leaves the static fields unchanged.
     */
    private void syncGetHuaweiUserInfo() {
        try {
            String oaid = DeviceUtils.getDeviceOAId(AppApplication.requireInstance());
            String imei = DeviceUtils.getDeviceIMEI(AppApplication.requireInstance());
            GetHuaweiUserInfoApi.Bean bean = reportPushRepository.getHuaweiInfoSync(AppApplication.requireInstance(), oaid, imei);
            if (bean != null && bean.data != null) {
                PackageAndDeviceInfo.activityGroupId = bean.data.subTaskId;
                PackageAndDeviceInfo.activityId = bean.data.aid;
                PackageAndDeviceInfo.activityName = "huawei";
            }
        } catch (Exception e) {
            LogUtils.d(TAG, "syncGetHuaweiUserInfo", e.getMessage());

        }


    }

    /**
     * Channel lookup mapping adid to activityGroupId and campaignId to activityId. It follows the
     * same rule: fields change only on a response with data, and exceptions are logged and
     * swallowed.
     */
    private void syncGetEmiUserInfo() {
        try {
            String oaid = DeviceUtils.getDeviceOAId(AppApplication.requireInstance());
            String imei = DeviceUtils.getDeviceIMEI(AppApplication.requireInstance());
            GetXiaomiAdvByOaidApi.Bean bean = reportPushRepository.getXiaomiAdvByOaidSync(AppApplication.requireInstance(), oaid, imei);
            if (bean != null && bean.data != null) {
                PackageAndDeviceInfo.activityGroupId = bean.data.adid;
                PackageAndDeviceInfo.activityId = bean.data.campaignId;
                PackageAndDeviceInfo.activityName = "xiaomi";
            }
        } catch (Exception e) {
            LogUtils.d(TAG, "syncGetEmiUserInfo", e.getMessage());
        }


    }

    /**
     * Channel lookup mapping groupId to activityGroupId and campaignId to activityId; a null bean
     * or null data leaves the static fields as they were.
     */
    private void syncGetHonorUserInfo() {
        try {
            String oaid = DeviceUtils.getDeviceOAId(AppApplication.requireInstance());
            String imei = DeviceUtils.getDeviceIMEI(AppApplication.requireInstance());
            GetHonorAdvByOaidApi.Bean bean = reportPushRepository.getHonorAdvByOaidSync(AppApplication.requireInstance(), oaid, imei);
            if (bean != null && bean.data != null) {
                PackageAndDeviceInfo.activityGroupId = bean.data.groupId;
                PackageAndDeviceInfo.activityId = bean.data.campaignId;
                PackageAndDeviceInfo.activityName = "honor";
            }
        } catch (Exception e) {
            LogUtils.d(TAG, "syncGetHonorUserInfo", e.getMessage());
        }

    }

    /**
     * Channel lookup mapping creativeId to activityGroupId and campaignId to activityId;
     * exceptions are logged, and the event is still sent.
     */
    private void syncGetBlblUserInfo() {
        try {
            String oaid = DeviceUtils.getDeviceOAId(AppApplication.requireInstance());
            String imei = DeviceUtils.getDeviceIMEI(AppApplication.requireInstance());
            GetBiliAdvApi.Bean bean = reportPushRepository.getBiliAdvByOaidSync(AppApplication.requireInstance(), oaid, imei);
            if (bean != null && bean.data != null) {
                PackageAndDeviceInfo.activityGroupId = bean.data.creativeId;
                PackageAndDeviceInfo.activityId = bean.data.campaignId;
                PackageAndDeviceInfo.activityName = "bilbil";
            }
        } catch (Exception e) {
            LogUtils.d(TAG, "syncGetBlblUserInfo", e.getMessage());
        }

    }

    /**
     * Channel lookup mapping cid to activityGroupId and did to activityId; it writes only when
     * both bean and data are non-null.
     */
    private void syncGetKsUserInfo() {
        try {
            String oaid = DeviceUtils.getDeviceOAId(AppApplication.requireInstance());
            String imei = DeviceUtils.getDeviceIMEI(AppApplication.requireInstance());
            GetKsUserInfoApi.Bean bean = reportPushRepository.getKsUserInfoSync(AppApplication.requireInstance(), oaid, imei);
            if (bean != null && bean.data != null) {
                PackageAndDeviceInfo.activityGroupId = bean.data.cid;
                PackageAndDeviceInfo.activityId = bean.data.did;
                PackageAndDeviceInfo.activityName = "kuaishou";
            }
        } catch (Exception e) {
            LogUtils.d(TAG, "syncGetKsUserInfo", e.getMessage());
        }


    }

    /**
     * The only lookup that also sends the Android ID besides OAID and IMEI. It maps cid to
     * activityGroupId and aid to activityId.
     */
    private void syncGetByteDanceUserInfo() {
        try {
            String oaid = DeviceUtils.getDeviceOAId(AppApplication.requireInstance());
            String imei = DeviceUtils.getDeviceIMEI(AppApplication.requireInstance());
            String androidId = DeviceUtils.getAndroidId(AppApplication.requireInstance());
            GetByteDanceUserInfoApi.Bean bean = reportPushRepository.getByteDanceUserInfoSync(AppApplication.requireInstance(), oaid, imei, androidId);
            if (bean != null && bean.data != null) {
                PackageAndDeviceInfo.activityGroupId = bean.data.cid;
                PackageAndDeviceInfo.activityId = bean.data.aid;
                PackageAndDeviceInfo.activityName = "chuanshanjia";
            }
        } catch (Exception e) {
            LogUtils.d(TAG, "syncGetByteDanceUserInfo", e.getMessage());
        }


    }

    /**
     * Channel lookup mapping adId to activityGroupId and planId to activityId; exceptions are
     * logged and swallowed.
     */
    private void syncGetOppoUserInfo() {
        try {
            String oaid = DeviceUtils.getDeviceOAId(AppApplication.requireInstance());
            String imei = DeviceUtils.getDeviceIMEI(AppApplication.requireInstance());
            GetOppoUserInfoApi.Bean bean = reportPushRepository.getOppoUserInfoSync(AppApplication.requireInstance(), oaid, imei);
            if (bean != null && bean.data != null) {
                PackageAndDeviceInfo.activityGroupId = bean.data.adId;
                PackageAndDeviceInfo.activityId = bean.data.planId;
                PackageAndDeviceInfo.activityName = "oppo";
            }
        } catch (Exception e) {
            LogUtils.d(TAG, "syncGetOppoUserInfo", e.getMessage());
        }


    }

    /**
     * Channel lookup that writes only activityGroupId, from creativeId, and the label; activityId
     * keeps whatever value it held before.
     */
    private void syncGetVivoUserInfo() {
        try {
            String oaid = DeviceUtils.getDeviceOAId(AppApplication.requireInstance());
            String imei = DeviceUtils.getDeviceIMEI(AppApplication.requireInstance());
            GetVivoUserInfoApi.Bean bean = reportPushRepository.getVivoUserInfoSync(AppApplication.requireInstance(), oaid, imei);
            if (bean != null && bean.data != null) {
                PackageAndDeviceInfo.activityGroupId = bean.data.creativeId;
                PackageAndDeviceInfo.activityName = "vivo";
            }
        } catch (Exception e) {
            LogUtils.d(TAG, "syncGetVivoUserInfo", e.getMessage());
        }


    }


    /**
     * Creates the Retrofit service on every call and subscribes at once. No scheduler is set here,
     * so which thread sends the request and runs the consumers depends on how RetrofitManager's
     * default instance adapts Observable.
     */
    public void report(String basicJson, String dataInfoJson, ReportCallback callback) {
        ReportService reportService = RetrofitManager.getInstance().getDefault().create(ReportService.class);
        Observable<Object> result = reportService.reportData(basicJson, dataInfoJson);
        // A Retrofit body Observable emits one item for a successful response, and a non-2xx
        // response arrives as an error instead; o is the parsed body, logged as it is.
        result.subscribe(o -> {
            LogUtils.d(TAG, "result:" + o);
            if (callback != null) {
                callback.onSuccess();
            }
        }, (Throwable e) -> {
            LogUtils.d(TAG, "e:" + e.getMessage());
            if (callback != null) {
                callback.onFail(e.getMessage());
            }

        });
    }

    /**
     * Shorthand used by most event methods: it sends without a callback.
     */
    private void report(String basicJson, String dataInfoJson) {
        report(basicJson, dataInfoJson, null);
    }


    /**
     * Both JSON strings travel URL-encoded as query parameters of a GET, so payload size is
     * bounded by URL limits, and Retrofit drops a parameter whose value is null.
     */
    public interface ReportService {
        /**
         * The path is relative to the base URL of RetrofitManager's default instance; each call to
         * reportData gives an Observable that sends the request when subscribed.
         */
        @GET("frontreport/custom")
        Observable<Object> reportData(@Query("basicInfo") String basicInfo, @Query("dataInfo") String dataInfo);
    }
}
