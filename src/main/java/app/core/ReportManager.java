/*
 * Collects analytics events for screens, buttons, dialogs, tasks, stories, props, banners and
 * sessions, and forwards each one to a ReportRepository. Most methods first gather shared context
 * into a map or an argument list, then make one repository call. That context is the selected
 * circle and role from UserCircleViewModel, the selected character from the virtual view model,
 * and the current story or ending from StoryDataHolder. Screen durations need a pair of calls: a
 * view or review method stores an open time under a key in openTimes, and the matching close
 * method later subtracts it from the current elapsed seconds. Task durations work the same way
 * through taskStartTimes, and login durations through a value persisted with MMKV.
 */
package app.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import cn.jiguang.verifysdk.CtLoginActivity;

import com.cmic.gen.sdk.view.GenLoginAuthActivity;
import com.example.chatbird.app.AppApplication;
import com.example.chatbird.app.MainActivity;
import com.example.chatbird.http.api.GetUserCirclesApi;
import com.example.chatbird.http.api.VirtualListApi;
import com.example.chatbird.http.api.virtual.GetStoryLineApi;
import com.example.chatbird.model.ReportModel;
import com.example.chatbird.repository.ReportRepository;
import com.example.chatbird.ui.activity.BackPackActivity;
import com.example.chatbird.ui.activity.ChatActivity;
import com.example.chatbird.ui.activity.CircleActivity;
import com.example.chatbird.ui.activity.FeedBackActivity;
import com.example.chatbird.ui.activity.LoginCodeActivity;
import com.example.chatbird.ui.activity.MyPictureActivity;
import com.example.chatbird.ui.activity.PicPreviewActivity;
import com.example.chatbird.ui.activity.SettingActivity;
import com.example.chatbird.ui.activity.StoryBgActivity;
import com.example.chatbird.ui.activity.StoryPresetActivity;
import com.example.chatbird.ui.activity.VirtualDetailActivity;
import com.example.chatbird.ui.activity.settings.ShopMallActivity;
import com.example.chatbird.ui.activity.virtual.EndingDetailActivity;
import com.example.chatbird.ui.activity.virtual.VirtualStoryDetailActivity;
import com.example.chatbird.ui.fragment.AlbumFragment;
import com.example.chatbird.ui.fragment.InfoFragment;
import com.example.chatbird.ui.fragment.achieve.AchieveContentFragment;
import com.example.chatbird.ui.fragment.achieve.AchieveHighlightFragment;
import com.example.chatbird.ui.fragment.achieve.AchieveRankFragment;
import com.example.chatbird.ui.fragment.chat.ChatContentFragment;
import com.example.chatbird.ui.fragment.circle.CircleFragment;
import com.example.chatbird.ui.fragment.find.FindContentFragment;
import com.example.chatbird.ui.fragment.my.MyContentFragment;
import com.example.chatbird.ui.fragment.virtual.RewriteResultFragment;
import com.example.chatbird.ui.fragment.virtual.StoryRewriteFragment;
import com.example.chatbird.ui.fragment.virtual.VirtualStoryFragment;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.MMKVUtils;
import com.example.chatbird.util.TimeUtils;
import com.example.chatbird.viewmodel.UserCircleViewModel;
import com.example.chatbird.viewmodel.ViewResult;
import com.example.chatbird.views.chat.ChatListModel;

import java.util.HashMap;
import java.util.Map;

import log.LocalLogManager;

import story.StoryDataHolder;

import app.dialog.PopularityProgressDialog;

/**
 * <pre>
 * desc   : 数据上报管理
 * </pre>
 */
public class ReportManager {

    /**
     * The repository that every report method here ends in. It is public and also reached through
     * getRepository(), which several methods call on the singleton instead of using this field
     * directly.
     */
    public ReportRepository repository;
    /**
     * Open times in elapsed seconds, keyed either by a plain screen name such as "store_page" or
     * by a key from buildScreenKey. putOpenTime overwrites an existing entry and no method here
     * removes one. A close with no prior open reads null and reports a duration of 0.
     */
    public Map openTimes;
    /**
     * Bound to the main looper, so the retry loop in scheduleReviewScreen runs its checks, and the
     * lifecycle queries they make, on the UI thread.
     */
    public Handler handler;
    /**
     * Task start times in elapsed seconds, keyed by buildTaskKey. startTask adds an entry and
     * reportTaskEnd reads and removes it, so each start pairs with at most one timed end.
     */
    public Map taskStartTimes;

    /**
     * The handler is tied to the main looper whichever thread first builds the instance.
     */
    public ReportManager() {
        repository = new ReportRepository();
        openTimes = new HashMap();
        taskStartTimes = new HashMap();
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * The JVM initializes InstanceHolder, and so builds the instance, the first time its static
     * member is used. Class initialization runs once even with concurrent callers.
     */
    public static ReportManager getInstance() {
        return ReportManager.InstanceHolder.getInstance();
    }

    /**
     * Being abstract, the holder itself cannot be instantiated; it only carries the static final
     * field.
     */
    public abstract static class InstanceHolder {
        public static final ReportManager instance = new ReportManager();

        public static ReportManager getInstance() {
            return instance;
        }
    }

    public void reportAppOpen(String source) {
        repository.appOpen(source);
    }

    /**
     * Writes the pid to the local log, then passes it to the same repository appOpen call that
     * reportAppOpen uses, so the repository receives the pid in the source position.
     */
    public void reportUserLogin(String pid) {
        LocalLogManager.INSTANCE.writeLog("ReportManager", "userLogin: " + pid);
        repository.appOpen(pid);
    }

    public void report(String eventName, String data, ReportRepository.ReportCallback callback) {
        repository.report(eventName, data, callback);
    }

    /**
     * Sends the "first_start" app-open event until one send succeeds. The MMKV flag is read with a
     * default of false and is set to true only inside onSuccess, so a failed send leaves it false
     * and the next call sends again. Two calls made before the first success both send.
     */
    public void reportFirstStart() {
        boolean value = MMKVUtils.getMMKV().getBoolean("first_start", false);
        LocalLogManager.INSTANCE.writeLog("ReportManager", "appFirstStart value: " + value);
        if (!value) {
            repository.appOpen("first_start", new ReportRepository.ReportCallback() {
                public void onSuccess() {
                    MMKVUtils.getMMKV().putBoolean("first_start", true);
                }
            });
        }
    }

    /**
     * Same once-until-success pattern as reportFirstStart, with its own flag key
     * "first_agree_start", so the two events are tracked independently.
     */
    public void reportFirstAgreeStart() {
        boolean value = MMKVUtils.getMMKV().getBoolean("first_agree_start", false);
        LocalLogManager.INSTANCE.writeLog("ReportManager", "appFirstAgreeStart value: " + value);
        if (!value) {
            repository.appOpen("first_agree_start", new ReportRepository.ReportCallback() {
                public void onSuccess() {
                    MMKVUtils.getMMKV().putBoolean("first_agree_start", true);
                }
            });
        }
    }

    /**
     * The screen name comes from getScreenName, so a null activity yields "" and MainActivity
     * yields its current tab's name. The other values are sent untouched.
     */
    public void reportAppExit(Activity activity, Object exitType, Object userId, Object duration) {
        String screenName = getScreenName(activity);
        repository.appExit(exitType, screenName, userId, duration);
    }

    /**
     * Builds the exit record through the repository instead of sending it. Any exception from the
     * screen lookup or the repository is printed and turned into a null result, so callers must
     * handle null.
     */
    public ReportModel buildAppExitReport(Activity activity, Object exitType, Object userId, Object duration) {
        try {
            String screenName = getScreenName(activity);
            return repository.savaAppExitReportModel(exitType, screenName, userId, duration);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null for an empty or null userId, or when no login start time was ever stored for it
     * (the MMKV default of -1 marks that). Otherwise the session length is now minus the stored
     * start and becomes the duration of a "logout" exit record for the current activity. For
     * example, a stored 500 and a current 1400 give 900 seconds.
     */
    public ReportModel buildLogoutReport(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        long startTime = MMKVUtils.getMMKV().getLong("login_start_time" + userId, -1L);
        // Computed before the -1 check, where a missing start would give now plus one (1400 - (-1)
        // = 1401). The check below keeps that value from being used.
        long diffSeconds = TimeUtils.getElapsedRealtimeSeconds() - startTime;
        LogUtils.d("ReportManager", "get key:login_start_time" + userId, "userStartTime:" + startTime, " diffSeconds:" + diffSeconds);
        if (startTime != -1L) {
            return buildAppExitReport(ActivityStack.getInstance().getCurrentActivity(), "logout", userId, diffSeconds);
        }
        return null;
    }

    /**
     * Sending counterpart of buildLogoutReport. It uses the same key and the same -1 rule, but
     * sends the "logout" exit event directly and also writes the duration to the local log.
     * Nothing is sent for an empty userId or a missing start time.
     */
    public void reportUserOffline(String userId) {
        if (!TextUtils.isEmpty(userId)) {
            long startTime = MMKVUtils.getMMKV().getLong("login_start_time" + userId, -1L);
            long diffSeconds = TimeUtils.getElapsedRealtimeSeconds() - startTime;
            LocalLogManager.INSTANCE.writeLog("ReportManager", "user offline time, diffSeconds:" + diffSeconds + "s userId:" + userId);
            LogUtils.d("ReportManager", "get key:login_start_time" + userId, "userStartTime:" + startTime, " diffSeconds:" + diffSeconds);
            if (startTime != -1L) {
                reportAppExit(ActivityStack.getInstance().getCurrentActivity(), "logout", userId, diffSeconds);
            }
        }
    }

    /**
     * Stores the current elapsed seconds under "login_start_time" followed by the userId; userId
     * "u1" gives key "login_start_timeu1". A later call for the same user overwrites it, so the
     * logout duration runs from the most recent call. Empty or null ids are ignored.
     */
    public void putLoginStartTime(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        long startTime = TimeUtils.getElapsedRealtimeSeconds();
        MMKVUtils.getMMKV().putLong("login_start_time" + userId, startTime);
        LogUtils.d("ReportManager", "put key:login_start_time" + userId, "userStartTime:" + startTime);
    }

    /**
     * Maps an activity to the screen name used in events. The default is the activity's canonical
     * class name, or "" for null. For MainActivity the name comes from the last resumed fragment
     * held by AppApplication; if that fragment matches none of the listed types, the class name
     * stays. Checks use instanceof, so subclasses of the listed classes map to the same names.
     */
    public static String getScreenName(Activity activity) {
        String screenName = activity != null ? activity.getClass().getCanonicalName() : "";
        if (activity instanceof MainActivity) {
            AppApplication application = AppApplication.requireInstance();
            Fragment fragment = application.getLastResumeFragment();
            if (fragment instanceof ChatContentFragment) {
                screenName = "chat_tab";
            } else if (fragment instanceof FindContentFragment) {
                screenName = "find_tab";
            } else if (fragment instanceof MyContentFragment) {
                screenName = "my_tab";
            } else if (fragment instanceof CircleFragment) {
                screenName = "find_group_page";
            } else if (fragment instanceof AchieveRankFragment) {
                screenName = "rank_tab_list";
            } else if (fragment instanceof AchieveHighlightFragment) {
                screenName = "rank_tab_highlight";
            }
        } else if (activity instanceof CircleActivity) {
            screenName = "find_group_page";
        } else if (activity instanceof ChatActivity) {
            screenName = "chat_detail_page";
        } else if (activity instanceof VirtualDetailActivity) {
            screenName = "character_main_page";
        } else if (activity instanceof MyPictureActivity) {
            screenName = "my_memory_page";
        } else if (activity instanceof SettingActivity) {
            screenName = "my_setting_page";
        } else if (activity instanceof FeedBackActivity) {
            screenName = "my_report_page";
        }
        return screenName;
    }

    /**
     * Forwards six positional values. The log line labels the first argument "screenName" and the
     * second "buttonName", which is how the callers in this class fill them.
     */
    public void reportScreenClick(Object eventName, Object screenName, Object character_name, Object character_id, Object circle_name, Object circle_id) {
        LocalLogManager.INSTANCE.writeLog("ReportManager", "screenClick screenName: " + eventName + ", buttonName: " + screenName + ", characterName: " + character_name + ", characterId: " + character_id + ", circleName: " + circle_name + ", circleId: " + circle_id);
        repository.screenClick(eventName, screenName, character_name, character_id, circle_name, circle_id);
    }

    /**
     * Returns the selected role's circle name and id under "circleName" and "circleId". Both are
     * "" when the LiveData has no value or the result has no data. Callers build on this mutable
     * map, so any key they put with the same name replaces these.
     */
    public final HashMap buildCircleMap() {
        UserCircleViewModel viewModel = ViewModelLocator.getInstance().getViewModelStore().getUserCircleViewModel();
        ViewResult selectedCircleResult = viewModel.getSelectedRoleLive().getValue();
        String circleName = "";
        Object circleId = "";
        if (selectedCircleResult != null && selectedCircleResult.hasData()) {
            circleName = ((GetUserCirclesApi.Bean.Circle.Role) selectedCircleResult.getData()).circleName;
            circleId = ((GetUserCirclesApi.Bean.Circle.Role) selectedCircleResult.getData()).circleId;
        }
        HashMap data = new HashMap();
        data.put("circleName", circleName);
        data.put("circleId", circleId);
        return data;
    }

    /**
     * Reads the selected pid from the virtual view model. The name goes through
     * getCharacterNameByPid, which gives "" for a null or empty pid, while characterId keeps the
     * pid as it is, null included.
     */
    public Map buildCharacterMap() {
        String selectedRolePid = (String) ViewModelLocator.getInstance().getVirtualViewModel().getSelectedPid().getValue();
        String roleName = getCharacterNameByPid(selectedRolePid);
        HashMap data = new HashMap();
        data.put("characterName", roleName);
        data.put("characterId", selectedRolePid);
        return data;
    }

    /**
     * Fills story fields from the current story in StoryDataHolder, all as strings: taskId is its
     * id, taskType its rewrite count, plus age and recordId. The character comes from the story's
     * own pid. For a story with id 12 and rewrite count 2, taskId is "12" and taskType is "2".
     */
    public final HashMap buildStoryReportMap() {
        Map data = new HashMap();
        GetStoryLineApi.Bean.Story storyData = (GetStoryLineApi.Bean.Story) StoryDataHolder.getViewModel().getStory().getValue();
        String taskId = "";
        String taskType = "";
        String age = "";
        if (storyData != null) {
            taskId = storyData.getId() + "";
            taskType = storyData.getRewriteTimes() + "";
            age = String.valueOf(storyData.getAge());
            String pid = storyData.getPid();
            String characterName = getCharacterNameByPid(pid);
            data.put("characterName", characterName);
            data.put("characterId", pid);
            data.put("recordId", storyData.getRecordId() + "");
        } else {
            LogUtils.dLocal("ReportManager", "report story , story null");
            Map characterData = buildCharacterMap();
            data.putAll(characterData);
        }
        data.put("taskId", taskId);
        data.put("taskType", taskType);
        data.put("age", age);
        return (HashMap) data;
    }

    /**
     * Sends the rewrite event under the fixed code passed to reportCommon. Unlike
     * buildStoryReportMap, taskType is the rewrite count plus one, so a story rewritten twice
     * reports "3". recordId is put as the story's raw value, not a string, and the character comes
     * from the selected pid rather than the story's pid.
     */
    public void reportStoryRewrite() {
        Map data = buildCircleMap();
        GetStoryLineApi.Bean.Story storyData = (GetStoryLineApi.Bean.Story) StoryDataHolder.getViewModel().getStory().getValue();
        String taskId = "";
        String taskType = "";
        String age = "";
        if (storyData != null) {
            taskId = String.valueOf(storyData.getId());
            taskType = String.valueOf(storyData.getRewriteTimes() + 1);
            age = String.valueOf(storyData.getAge());
            data.put("recordId", storyData.getRecordId());
        }
        Map characterData = buildCharacterMap();
        data.put("taskId", taskId);
        data.put("taskType", taskType);
        data.put("age", age);
        data.putAll(characterData);
        reportCommon("3E62C45721", data);
    }

    /**
     * Sends a close event for an ending page. Nothing is sent when no ending is loaded, because
     * buildEndingReportMap then returns null. The duration is now minus the open time
     * reportEndingPageView stored under the same screen name; opened at 100 and closed at 160
     * gives 60, and with no stored time it stays 0.
     */
    public void reportPageClose(String screeName) {
        Map data = buildEndingReportMap(screeName);
        if (data == null) {
            return;
        }
        long startTime = 0;
        Long start = getOpenTime(screeName);
        if (start != null) {
            startTime = TimeUtils.getElapsedRealtimeSeconds() - start;
        }
        data.put("eventDuration", startTime);
        repository.appPageClose(data);
    }

    /**
     * Timed against the open time that reportStorePageView records under "store_page". Circle and
     * character fields are gathered at close time, so they reflect the selection now, not at
     * opening.
     */
    public void reportStorePageClose() {
        Map data = buildCircleMap();
        data.put("screenName", "store_page");
        Map characterData = buildCharacterMap();
        data.putAll(characterData);
        long startTime = 0;
        Long start = getOpenTime("store_page");
        if (start != null) {
            startTime = TimeUtils.getElapsedRealtimeSeconds() - start;
        }
        data.put("eventDuration", startTime);
        repository.appPageClose(data);
    }

    public void reportStorePageView() {
        // Recorded first so the matching reportStorePageClose can compute a duration. The referrer
        // is fixed to "story_card".
        putOpenTime("store_page");
        Map data = buildCircleMap();
        Map characterData = buildCharacterMap();
        data.putAll(characterData);
        data.put("screenName", "store_page");
        data.put("referrerScreenName", "story_card");
        repository.appPageView(data);
    }

    /**
     * Builds the common map for ending pages. The ending's id goes under "taskId" and its age
     * under "age", taskType is always "", and circle and character fields come from the current
     * selections. When no ending is loaded it writes a local log line and returns null, which
     * callers use to skip sending.
     */
    public final HashMap buildEndingReportMap(String screenName) {
        Map data = new HashMap();
        String recordId = "";
        String taskType = "";
        String age = "";
        GetStoryLineApi.Bean.Ending ed = (GetStoryLineApi.Bean.Ending) StoryDataHolder.getViewModel().getEnding().getValue();
        if (ed == null) {
            LogUtils.dLocal("ReportManager", "report ending , " + screenName + " data null");
            return null;
        }
        recordId = String.valueOf(ed.getId());
        age = String.valueOf(ed.getAge());
        Map circleData = buildCircleMap();
        data.putAll(circleData);
        Map characterData = buildCharacterMap();
        data.putAll(characterData);
        data.put("screenName", screenName);
        data.put("taskId", recordId);
        data.put("taskType", taskType);
        data.put("age", age);
        return (HashMap) data;
    }

    /**
     * 结局卡片页面浏览
     */
    public void reportEndingPageView(String screenName) {
        // Stored before the null check, so the open time exists even when no view event is sent.
        putOpenTime(screenName);
        Map data = buildEndingReportMap(screenName);
        if (data == null) {
            return;
        }
        repository.appPageView(data);
    }

    /**
     * 剧情卡片页面关闭
     */
    public void reportStoryCardClose(String screeName) {
        // Circle fields go in first, the story map over them, then the screen name. The duration
        // runs from the open time reportStoryCardView stored under the same screen name, or is 0
        // if none was stored.
        Map data = buildCircleMap();
        Map storyData = buildStoryReportMap();
        data.putAll(storyData);
        data.put("screenName", screeName);
        long startTime = 0;
        Long start = getOpenTime(screeName);
        if (start != null) {
            startTime = TimeUtils.getElapsedRealtimeSeconds() - start;
        }
        data.put("eventDuration", startTime);
        repository.appPageClose(data);
    }

    /**
     * 按钮点击
     */
    public void reportButtonClick(String screenName, String buttonName) {
        Map data = buildCircleMap();
        // ending_album_page is the one screen that takes task fields from the ending instead of
        // the story: taskId is the ending id, taskType is "" and age is the ending's age. Both are
        // "" when no ending is loaded. Every other screen uses buildStoryReportMap.
        if (TextUtils.equals(screenName, "ending_album_page")) {
            GetStoryLineApi.Bean.Ending ed = (GetStoryLineApi.Bean.Ending) StoryDataHolder.getViewModel().getEnding().getValue();
            String recordId = "";
            String age = "";
            if (ed != null) {
                recordId = String.valueOf(ed.getId());
                age = String.valueOf(ed.getAge());
            }
            data.put("taskId", recordId);
            data.put("taskType", "");
            data.put("age", age);
            Map characterData = buildCharacterMap();
            data.putAll(characterData);
        } else {
            Map storyData = buildStoryReportMap();
            data.putAll(storyData);
        }

        // Put after the merged maps, so these two values always win over any same-named keys.
        data.put("screenName", screenName);
        data.put("buttonName", buttonName);
        repository.appButtonClick(data);
    }

    public void reportStoryCardView(String screenName) {
        // Keyed by the plain screen name, the key reportStoryCardClose reads for the same screen.
        putOpenTime(screenName);
        Map data = buildCircleMap();
        Map storyData = buildStoryReportMap();
        data.putAll(storyData);
        data.put("screenName", screenName);
        repository.appPageView(data);
    }

    /**
     * Stores the start time under "taskId_characterId"; task 7 for character "abc" gives "7_abc".
     * A second start for the same pair overwrites the first. Circle and character fields come from
     * the role found for characterId and stay null if there is none.
     */
    public void startTask(String characterId, Object taskId, Object taskName, Integer taskType) {
        String key = buildTaskKey(characterId, taskId);
        taskStartTimes.put(key, TimeUtils.getElapsedRealtimeSeconds());

        UserCircleViewModel viewModel = ViewModelLocator.getInstance().getUserCircleViewModel();
        GetUserCirclesApi.Bean.Circle.Role selectedRole = viewModel.findRoleByPid(characterId);
        String characterName = null;
        String characterPid = null;
        String circleName = null;
        Long circleId = null;
        if (selectedRole != null) {
            circleName = selectedRole.circleName;
            circleId = selectedRole.circleId;
            characterName = selectedRole.roleName;
            characterPid = selectedRole.rolePid;
        }

        String name = null;
        // taskType is an Integer compared after unboxing, so a null taskType throws
        // NullPointerException here. Values other than 1 and 2 leave the label null.
        if (taskType == 1) {
            name = "小任务";
        } else if (taskType == 2) {
            name = "大决策";
        }

        repository.startTask(taskId, taskName, name, circleId, circleName, characterPid, characterName);
    }

    /**
     * Looks up and removes the start time under the key startTask used, so the duration is now
     * minus that start. If no start was recorded, or this end was already reported, the duration
     * is 0. The role lookup and task-type label follow startTask.
     */
    public void reportTaskEnd(String characterId, Object taskId, Object taskName, Integer taskType, Object age, Object recordId, Object isSuccess) {
        String key = buildTaskKey(characterId, taskId);
        Long startSeconds = (Long) taskStartTimes.get(key);
        taskStartTimes.remove(key);
        Long diffSeconds = 0L;
        if (startSeconds != null) {
            diffSeconds = TimeUtils.getElapsedRealtimeSeconds() - startSeconds;
        }

        UserCircleViewModel viewModel = ViewModelLocator.getInstance().getUserCircleViewModel();
        GetUserCirclesApi.Bean.Circle.Role selectedRole = viewModel.findRoleByPid(characterId);
        String characterName = null;
        String characterPid = null;
        String circleName = null;
        Long circleId = null;
        if (selectedRole != null) {
            circleName = selectedRole.circleName;
            circleId = selectedRole.circleId;
            characterName = selectedRole.roleName;
            characterPid = selectedRole.rolePid;
        }

        String name = null;
        if (taskType == 1) {
            name = "小任务";
        } else if (taskType == 2) {
            name = "大决策";
        }

        repository.endTask(taskId, taskName, name, age, recordId, diffSeconds, isSuccess, circleId, circleName, characterPid, characterName);
    }

    /**
     * 通知内容点击
     */
    public void reportNotificationClick(String notificationContent, String notificationTitle, String notificationChannel, String campaignName, String source, String pushId) {
        repository.onNotificationClick(notificationContent, notificationTitle, notificationChannel, campaignName, source, pushId);
    }

    /**
     * 从通知打开app
     */
    public void reportNotificationLaunch(String notificationContent, String notificationTitle, String notificationChannel, String campaignName, String source, String pushId, String buttonName, String sceneVideoId) {
        repository.onLaunchFromNotification(notificationContent, notificationTitle, notificationChannel, campaignName, source, pushId, buttonName, sceneVideoId);
    }

    /**
     * 通用上报
     */
    public void reportCommon(String code, Map data) {
        // The repository takes the data map first and the event code second, the reverse of this
        // method's parameters.
        repository.appCommonReport(data, code);
    }

    /**
     * Adds circle and character context. taskId and age are turned into strings while recordId
     * stays a boxed Integer, so the three values reach the map with different types.
     */
    public void reportCommonTask(int age, int taskId, int recordId) {
        Map data = buildCircleMap();
        Map characterData = buildCharacterMap();
        data.putAll(characterData);
        data.put("taskId", taskId + "");
        data.put("age", age + "");
        data.put("recordId", recordId);
        reportCommon("3BB437B2F7", data);
    }

    /**
     * Returns "" for a null or empty pid without asking the view model; otherwise it returns
     * whatever findVirtualPersonName gives.
     */
    public final String getCharacterNameByPid(String pid) {
        String characterName = "";
        if (!TextUtils.isEmpty(pid)) {
            characterName = ViewModelLocator.getInstance().getVirtualViewModel().findVirtualPersonName(pid);
        }
        return characterName;
    }

    /**
     * A later call with the same key replaces the earlier time, so a duration always runs from the
     * most recent open.
     */
    public void putOpenTime(String screeName) {
        Long time = TimeUtils.getElapsedRealtimeSeconds();
        LogUtils.d("ReportManager", "putOpenTime key:" + screeName, "time:" + time);
        openTimes.put(screeName, time);
    }

    public void reportAllAsync() {
        // Hands repository.reportAll() to TaskExecutor and returns at once; the upload runs
        // wherever TaskExecutor executes it, not on the caller's stack.
        TaskExecutor.getInstance().execute(() -> {
            ReportManager.this.repository.reportAll();
        });
    }

    /**
     * Returns null when nothing was stored for the key; callers then report a duration of 0.
     */
    public Long getOpenTime(String screeName) {
        Long time = (Long) openTimes.get(screeName);
        LogUtils.d("ReportManager", "getOpenTime key:" + screeName, "time:" + time);
        return time;
    }

    /**
     * The selected person's pid serves only to find its role. pid is then reset, so characterId
     * comes from the role's rolePid. All four character and circle fields are null when no role
     * matches.
     */
    public void reportCompanionModeClick() {
        VirtualListApi.Bean.Data dd = ViewModelLocator.getInstance().getVirtualViewModel().getSelectedVirtualPerson();
        String pid = dd == null ? null : dd.pid;
        UserCircleViewModel ucvm = ViewModelLocator.getInstance().getUserCircleViewModel();
        GetUserCirclesApi.Bean.Circle.Role selectedRole = ucvm.findRoleByPid(pid);
        pid = null;
        String circleName = null;
        String characterName = null;
        Long circleId = null;
        if (!(selectedRole == null)) {
            circleName = selectedRole.circleName;
            circleId = selectedRole.circleId;
            characterName = selectedRole.roleName;
            pid = selectedRole.rolePid;
        }
        Map data = new HashMap();
        data.put("screenName", "chat_detail_page");
        data.put("buttonName", "companion_mode_btn");
        data.put("characterName", characterName);
        data.put("characterId", pid);
        data.put("circleName", circleName);
        data.put("circleId", circleId);
        repository.appButtonClick(data);
    }

    /**
     * Same role lookup as reportCompanionModeClick, sending "voice_send_btn" on
     * "chat_detail_page".
     */
    public void reportVoiceSendClick() {
        VirtualListApi.Bean.Data dd = ViewModelLocator.getInstance().getVirtualViewModel().getSelectedVirtualPerson();
        String pid = dd == null ? null : dd.pid;
        UserCircleViewModel ucvm = ViewModelLocator.getInstance().getUserCircleViewModel();
        GetUserCirclesApi.Bean.Circle.Role selectedRole = ucvm.findRoleByPid(pid);
        pid = null;
        String circleName = null;
        String characterName = null;
        Long circleId = null;
        if (!(selectedRole == null)) {
            circleName = selectedRole.circleName;
            circleId = selectedRole.circleId;
            characterName = selectedRole.roleName;
            pid = selectedRole.rolePid;
        }
        Map data = new HashMap();
        data.put("screenName", "chat_detail_page");
        data.put("buttonName", "voice_send_btn");
        data.put("characterName", characterName);
        data.put("characterId", pid);
        data.put("circleName", circleName);
        data.put("circleId", circleId);
        repository.appButtonClick(data);
    }

    /**
     * Resolves the role as reportCompanionModeClick does. It then sends a screen click with
     * "character_introduction_page" as the first positional value and the given button name as the
     * second.
     */
    public void reportCharacterIntroductionClick(String buttonName) {
        VirtualListApi.Bean.Data dd = ViewModelLocator.getInstance().getVirtualViewModel().getSelectedVirtualPerson();
        String pid = dd == null ? null : dd.pid;
        UserCircleViewModel ucvm = ViewModelLocator.getInstance().getUserCircleViewModel();
        GetUserCirclesApi.Bean.Circle.Role selectedRole = ucvm.findRoleByPid(pid);
        pid = null;
        String circleName = null;
        String characterName = null;
        Long circleId = null;
        if (!(selectedRole == null)) {
            circleName = selectedRole.circleName;
            circleId = selectedRole.circleId;
            characterName = selectedRole.roleName;
            pid = selectedRole.rolePid;
        }
        getInstance().reportScreenClick("character_introduction_page", buttonName, characterName, pid, circleName, circleId);
    }

    /**
     * Same as reportCharacterIntroductionClick, with "character_preset_dialogue_page" as the first
     * value.
     */
    public void reportPresetDialogueClick(String buttonName) {
        VirtualListApi.Bean.Data dd = ViewModelLocator.getInstance().getVirtualViewModel().getSelectedVirtualPerson();
        String pid = dd == null ? null : dd.pid;
        UserCircleViewModel ucvm = ViewModelLocator.getInstance().getUserCircleViewModel();
        GetUserCirclesApi.Bean.Circle.Role selectedRole = ucvm.findRoleByPid(pid);
        pid = null;
        String circleName = null;
        String characterName = null;
        Long circleId = null;
        if (!(selectedRole == null)) {
            circleName = selectedRole.circleName;
            circleId = selectedRole.circleId;
            characterName = selectedRole.roleName;
            pid = selectedRole.rolePid;
        }
        getInstance().reportScreenClick("character_preset_dialogue_page", buttonName, characterName, pid, circleName, circleId);
    }

    public void reportSetBackground(Object screen_name, Object detail_name, Object background_button_name, Object background_id, Object background_name, Object characterId) {
        repository.setBackground(screen_name, detail_name, background_button_name, background_id, background_name, characterId);
    }

    /**
     * Same role resolution as the other chat-page clicks, but into separate variables instead of
     * reusing pid. All fields are null when no role matches the selected person.
     */
    public void reportChatScreenClick(String buttonName) {
        VirtualListApi.Bean.Data dd = ViewModelLocator.getInstance().getVirtualViewModel().getSelectedVirtualPerson();
        String pid = dd == null ? null : dd.pid;
        UserCircleViewModel viewModel = ViewModelLocator.getInstance().getUserCircleViewModel();
        GetUserCirclesApi.Bean.Circle.Role role = viewModel.findRoleByPid(pid);
        String circleName = null;
        String roleName = null;
        Long circleId = null;
        String rolePid = null;
        if (!(role == null)) {
            circleName = role.circleName;
            circleId = role.circleId;
            roleName = role.roleName;
            rolePid = role.rolePid;
        }
        getInstance().reportScreenClick("chat_detail_page", buttonName, roleName, rolePid, circleName, circleId);
    }

    /**
     * 任务、剧情按钮点击
     */
    public void reportTaskButtonClick(String buttonName, int taskId, int age, int recordId) {
        // Like reportCompanionModeClick, plus taskId, age and recordId, which are stored as boxed
        // Integers.
        VirtualListApi.Bean.Data dd = ViewModelLocator.getInstance().getVirtualViewModel().getSelectedVirtualPerson();
        String pid = dd == null ? null : dd.pid;
        UserCircleViewModel ucvm = ViewModelLocator.getInstance().getUserCircleViewModel();
        GetUserCirclesApi.Bean.Circle.Role selectedRole = ucvm.findRoleByPid(pid);
        pid = null;
        String circleName = null;
        String characterName = null;
        Long circleId = null;
        if (!(selectedRole == null)) {
            circleName = selectedRole.circleName;
            circleId = selectedRole.circleId;
            characterName = selectedRole.roleName;
            pid = selectedRole.rolePid;
        }
        Map data = new HashMap();
        data.put("screenName", "chat_detail_page");
        data.put("buttonName", buttonName);
        data.put("characterName", characterName);
        data.put("characterId", pid);
        data.put("circleName", circleName);
        data.put("circleId", circleId);
        data.put("taskId", taskId);
        data.put("age", age);
        data.put("recordId", recordId);
        repository.appButtonClick(data);
    }


    /**
     * Closes the album screen under the key reviewScreen stores for AlbumFragment, built from
     * AlbumFragment.class and this fragment's hashCode. The duration therefore covers the time
     * since the last review of this same instance. Circle fields default to "". The character is
     * filled only when the fragment's host is VirtualDetailActivity.
     */
    public void reportAlbumClose(AlbumFragment fg) {
        Activity activity = fg.getActivity();
        UserCircleViewModel viewModel = ViewModelLocator.getInstance().getUserCircleViewModel();
        String key = buildScreenKey(AlbumFragment.class, fg);
        Object selectedCircleResult = viewModel.getSelectedRoleLive().getValue();
        String circleName = "";
        Object circleId = "";
        if (selectedCircleResult != null && ((ViewResult) selectedCircleResult).hasData()) {
            circleName = ((GetUserCirclesApi.Bean.Circle.Role) ((ViewResult) selectedCircleResult).getData()).circleName;
        }

        if (selectedCircleResult != null && ((ViewResult) selectedCircleResult).hasData()) {
            circleId = ((GetUserCirclesApi.Bean.Circle.Role) ((ViewResult) selectedCircleResult).getData()).circleId;
        }
        Long time = getOpenTime(key);
        long diff = 0L;
        if (time != null) {
            diff = TimeUtils.getElapsedRealtimeSeconds() - time.longValue();
        }
        String characterName = "";
        String pid = "";
        if (activity instanceof VirtualDetailActivity) {
            VirtualDetailActivity virtualDetailActivity = (VirtualDetailActivity) activity;
            pid = virtualDetailActivity.getPid();
            characterName = viewModel.getRoleName(pid);
        }
        ReportManager.getInstance().getRepository().appCloseScreen(diff, "character_main_page_album", circleName, circleId, characterName, pid);
    }

    /**
     * The key is the canonical class name, "@" and the target's hashCode; class app.X with
     * hashCode 42 gives "app.X@42". Open and close must pass the same class and the same object
     * for their keys to match. A null target throws NullPointerException.
     */
    public static String buildScreenKey(Class screenClass, Object target) {
        return screenClass.getCanonicalName() + "@" + target.hashCode();
    }


    public void reportFragmentClose(Fragment fragment) {
        // Passes the runtime class, so the exact-class dispatch in reportScreenClose sees the
        // concrete fragment type.
        reportScreenClose(fragment, fragment.getClass());
    }

    public void reportActivityClose(Activity activity) {
        reportScreenClose(activity, activity.getClass());
    }

    /**
     * Sends a close event timed from the open time reviewScreen stored for the same class and
     * instance, or 0 if none. The class is matched with ==, so a subclass of a listed screen sends
     * nothing, and an unlisted class only produces the log lines. Most branches send empty
     * character fields. Chat, character, introduction, preset and picture-preview pages add a name
     * and pid from their own sources.
     */
    public final void reportScreenClose(Object instance, Class clazz) {
        LocalLogManager.INSTANCE.writeLog("ReportManager", "app close screen, instance:" + instance.getClass().getSimpleName() + ",clazz:" + clazz.getSimpleName());
        UserCircleViewModel viewModel = ViewModelLocator.getInstance().getViewModelStore().getUserCircleViewModel();
        ViewResult selectedCircleResult = viewModel.getSelectedRoleLive().getValue();
        String circleName = "";
        Object circleId = "";
        if (selectedCircleResult != null && selectedCircleResult.hasData()) {
            circleName = ((GetUserCirclesApi.Bean.Circle.Role) selectedCircleResult.getData()).circleName;
        }

        if (selectedCircleResult != null && selectedCircleResult.hasData()) {
            circleId = ((GetUserCirclesApi.Bean.Circle.Role) selectedCircleResult.getData()).circleId;
        }
        String key = buildScreenKey(clazz, instance);
        Long time = getOpenTime(key);
        long diff = 0L;
        if (time != null) {
            diff = TimeUtils.getElapsedRealtimeSeconds() - time.longValue();
        }
        LogUtils.d("ReportManager", "appCloseScreen", "key:" + key, "diff:" + diff);
        if (clazz == ChatContentFragment.class) {
            ReportManager.getInstance().getRepository().appCloseScreen(diff, "chat_tab", circleName, circleId, "", "");
        } else if (clazz == FindContentFragment.class) {
            ReportManager.getInstance().getRepository().appCloseScreen(diff, "find_tab", circleName, circleId, "", "");
        } else if (clazz == MyContentFragment.class) {
            ReportManager.getInstance().getRepository().appCloseScreen(diff, "my_tab", circleName, circleId, "", "");
        } else if (clazz == CircleFragment.class) {
            ReportManager.getInstance().getRepository().appCloseScreen(diff, "find_group_page", circleName, circleId, "", "");
        } else if (clazz == ChatActivity.class) {
            // The chat's name and pid come from the activity's list model and stay "" when it has
            // none.
            ChatActivity chatActivity = (ChatActivity) instance;
            ChatListModel chatListModel = chatActivity.getDataDTO1();
            String chatName = "";
            String pid = "";
            if (chatListModel != null) {
                chatName = chatListModel.name;
                pid = chatListModel.pid;
            }
            ReportManager.getInstance().getRepository().appCloseScreen(diff, "chat_detail_page", circleName, circleId, chatName, pid);
        } else if (clazz == VirtualDetailActivity.class) {
            VirtualDetailActivity virtualDetailActivity = (VirtualDetailActivity) instance;
            String pid = virtualDetailActivity.getPid();
            String characterName = viewModel.getRoleName(pid);
            ReportManager.getInstance().getRepository().appCloseScreen(diff, "character_main_page", circleName, circleId, characterName, pid);
        } else if (clazz == AchieveContentFragment.class) {
            ReportManager.getInstance().getRepository().appCloseScreen(diff, "attainment_tab", circleName, circleId, "", "");
        } else if (clazz == MyPictureActivity.class) {
            ReportManager.getInstance().getRepository().appCloseScreen(diff, "my_memory_page", circleName, circleId, "", "");
        } else if (clazz == SettingActivity.class) {
            ReportManager.getInstance().getRepository().appCloseScreen(diff, "my_setting_page", circleName, circleId, "", "");
        } else if (clazz == FeedBackActivity.class) {
            ReportManager.getInstance().getRepository().appCloseScreen(diff, "my_report_page", circleName, circleId, "", "");
        } else if (clazz == ShopMallActivity.class) {
            ReportManager.getInstance().getRepository().appCloseScreen(diff, "store_page", circleName, circleId, "", "");
        } else if (clazz == LoginCodeActivity.class) {
            ReportManager.getInstance().getRepository().appCloseScreen(diff, "sign_up_page", circleName, circleId, "", "");
        } else if (clazz == CtLoginActivity.class || clazz == GenLoginAuthActivity.class) {
            ReportManager.getInstance().getRepository().appCloseScreen(diff, "oauth_sign_up_page", circleName, circleId, "", "");
        } else if (clazz == BackPackActivity.class) {
            ReportManager.getInstance().getRepository().appCloseScreen(diff, "bag_page", circleName, circleId, "", "");
        } else if (clazz == StoryBgActivity.class) {
            VirtualListApi.Bean.Data dd = ViewModelLocator.getInstance().getVirtualViewModel().getSelectedVirtualPerson();
            String characterName = "";
            String pid = "";
            if (dd != null) {
                characterName = dd.name;
                pid = dd.pid;
            }
            ReportManager.getInstance().getRepository().appCloseScreen(diff, "character_introduction_page", circleName, circleId, characterName, pid);
        } else if (clazz == StoryPresetActivity.class) {
            VirtualListApi.Bean.Data dd = ViewModelLocator.getInstance().getVirtualViewModel().getSelectedVirtualPerson();
            String characterName = "";
            String pid = "";
            if (dd != null) {
                characterName = dd.name;
                pid = dd.pid;
            }
            ReportManager.getInstance().getRepository().appCloseScreen(diff, "character_preset_dialogue_page", circleName, circleId, characterName, pid);
        } else if (clazz == VirtualStoryDetailActivity.class) {
            // Story and ending pages close through their own name-keyed methods. Those ignore diff
            // and use the open time stored under the screen name instead.
            reportStoryCardClose("story_card_view_page");
        } else if (clazz == StoryRewriteFragment.class) {
            reportStoryCardClose("story_card_edit_page");
        } else if (clazz == RewriteResultFragment.class) {
            reportStoryCardClose("story_card_end_page");
        } else if (clazz == EndingDetailActivity.class) {
            reportPageClose("ending_album_page");
        } else if (clazz == PicPreviewActivity.class) {
            PicPreviewActivity picPreviewActivity = (PicPreviewActivity) instance;
            String pid = picPreviewActivity.getPid();
            String name = picPreviewActivity.getPersonName();
            ReportManager.getInstance().getRepository().appCloseScreen(diff, "album_view_page", circleName, circleId, name, pid);
        }
    }

    public void reviewFragment(Fragment fragment) {
        // Passes the runtime class, so reviewScreen dispatches on the concrete fragment type.
        reviewScreen(fragment, fragment.getClass());
    }

    public void reportActivityReview(Activity activity) {
        reviewScreen(activity, activity.getClass());
    }

    // Retries every 2 seconds until the selected role has been loaded
    public final void scheduleReviewScreen(Object instance, Class clazz) {
        // The runnable stops for good once the activity is destroyed or the fragment's lifecycle
        // is DESTROYED. A screen closed before the role loads therefore never gets a review event.
        Runnable runnable = new Runnable() {
            public void run() {
                if ((instance instanceof Activity && ((Activity) instance).isDestroyed())
                        || (instance instanceof Fragment && ((Fragment) instance).getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED)) {
                    return;
                }
                UserCircleViewModel viewModel = ViewModelLocator.getInstance().getUserCircleViewModel();
                Object selectedCircleResult = viewModel.getSelectedRoleLive().getValue();
                // Any non-null value ends the loop, even a result without data: reviewScreen then
                // takes its sending branch, and removeCallbacks drops any copy still queued.
                // Otherwise the check repeats 2000 ms later. If the value arrives 5 s after the
                // first check, the check near 6 s picks it up.
                if (selectedCircleResult != null) {
                    reviewScreen(instance, clazz);
                    handler.removeCallbacks(this);
                } else {
                    handler.postDelayed(this, 2000L);
                }
            }
        };
        // Posted rather than run inline, so the first check happens on the main thread's next turn
        // even when this is called from another thread.
        handler.post(runnable);
    }

    /**
     * Sends the view event for a screen and stores its open time under buildScreenKey, which the
     * close methods read. If the selected-role LiveData has no value yet, it hands off to
     * scheduleReviewScreen and returns, so the event is delayed rather than dropped. Circle fields
     * default to "" when the result carries no data.
     */
    public final void reviewScreen(Object instance, Class clazz) {
        LocalLogManager.INSTANCE.writeLog("ReportManager", "app review screen, instance:" + instance.getClass().getSimpleName() + ",clazz:" + clazz.getSimpleName());
        UserCircleViewModel viewModel = ViewModelLocator.getInstance().getUserCircleViewModel();
        Object selectedCircleResult = viewModel.getSelectedRoleLive().getValue();
        if (selectedCircleResult == null) {
            scheduleReviewScreen(instance, clazz);
            return;
        } else {
            String circleName = "";
            Object circleId = circleName;
            if (((ViewResult) selectedCircleResult).hasData()) {
                circleName = ((GetUserCirclesApi.Bean.Circle.Role) ((ViewResult) selectedCircleResult).getData()).circleName;
            }

            if (((ViewResult) selectedCircleResult).hasData()) {
                circleId = ((GetUserCirclesApi.Bean.Circle.Role) ((ViewResult) selectedCircleResult).getData()).circleId;
            }
            String chatName = "";
            String pid = "";
            // Only fragments yield a host activity here. For the three character-page fragments,
            // pid and name come from a hosting VirtualDetailActivity and stay "" otherwise.
            Activity activity = instance instanceof Fragment ? ((Fragment) instance).getActivity() : null;
            if (clazz == VirtualStoryFragment.class || clazz == InfoFragment.class || clazz == AlbumFragment.class) {
                if (activity instanceof VirtualDetailActivity) {
                    VirtualDetailActivity virtualDetailActivity = (VirtualDetailActivity) activity;
                    pid = virtualDetailActivity.getPid();
                    chatName = viewModel.getRoleName(pid);
                }
            }

            String key = buildScreenKey(clazz, instance);
            // Dispatch uses == on the class, as in reportScreenClose. Most branches store the open
            // time and send one review event. Several also pass a source string read from the
            // screen itself as the second value.
            if (clazz == ChatContentFragment.class) {
                this.putOpenTime(key);
                ReportManager.getInstance().getRepository().appReviewScreen("chat_tab", "", circleName, circleId, "", "");
            } else if (clazz == FindContentFragment.class) {
                this.putOpenTime(key);
                ReportManager.getInstance().getRepository().appReviewScreen("find_tab", "", circleName, circleId, "", "");
            } else {
                String eventValue;
                if (clazz == MyContentFragment.class) {
                    this.putOpenTime(key);
                    ReportManager.getInstance().getRepository().appReviewScreen("my_tab", "", circleName, circleId, "", "");
                } else if (clazz == CircleFragment.class) {
                    eventValue = ((CircleFragment) instance).getSource();
                    this.putOpenTime(key);
                    ReportManager.getInstance().getRepository().appReviewScreen("find_group_page", eventValue, circleName, circleId, "", "");
                } else if (clazz == VirtualDetailActivity.class) {
                    this.putOpenTime(key);
                } else if (clazz == VirtualStoryFragment.class) {
                    eventValue = ((VirtualStoryFragment) instance).getSource();
                    ReportManager.getInstance().getRepository().appReviewScreen("character_main_page_property", eventValue, circleName, circleId, chatName, pid);
                } else if (clazz == InfoFragment.class) {
                    eventValue = ((InfoFragment) instance).getSource();
                    ReportManager.getInstance().getRepository().appReviewScreen("character_main_page_detail", eventValue, circleName, circleId, chatName, pid);
                } else if (clazz == AlbumFragment.class) {
                    this.putOpenTime(key);
                    eventValue = ((AlbumFragment) instance).getSource();
                    ReportManager.getInstance().getRepository().appReviewScreen("character_main_page_album", eventValue, circleName, circleId, chatName, pid);
                } else if (clazz == ChatActivity.class) {
                    // eventValue is reused here for the chat's name, and the source travels
                    // separately in eventSource.
                    ChatActivity chatActivity = (ChatActivity) instance;
                    ChatListModel chatListModel = chatActivity.getDataDTO1();
                    eventValue = "";
                    pid = "";
                    if (chatListModel != null) {
                        eventValue = chatListModel.name;
                        pid = chatListModel.pid;
                    }
                    String eventSource = chatActivity.getSource();
                    this.putOpenTime(key);
                    ReportManager.getInstance().getRepository().appReviewScreen("chat_detail_page", eventSource, circleName, circleId, eventValue, pid);
                } else if (clazz == AchieveContentFragment.class) {
                    this.putOpenTime(key);
                    ReportManager.getInstance().getRepository().appReviewScreen("attainment_tab", "", circleName, circleId, "", "");
                } else if (clazz == AchieveRankFragment.class) {
                    this.putOpenTime(key);
                    ReportManager.getInstance().getRepository().appReviewScreen("rank_tab_list", "", circleName, circleId, "", "");
                } else if (clazz == AchieveHighlightFragment.class) {
                    this.putOpenTime(key);
                    ReportManager.getInstance().getRepository().appReviewScreen("rank_tab_highlight", "", circleName, circleId, "", "");
                } else if (clazz == MyPictureActivity.class) {
                    this.putOpenTime(key);
                    ReportManager.getInstance().getRepository().appReviewScreen("my_memory_page", "", circleName, circleId, "", "");
                } else if (clazz == SettingActivity.class) {
                    this.putOpenTime(key);
                    ReportManager.getInstance().getRepository().appReviewScreen("my_setting_page", "", circleName, circleId, "", "");
                } else if (clazz == FeedBackActivity.class) {
                    this.putOpenTime(key);
                    ReportManager.getInstance().getRepository().appReviewScreen("my_report_page", "", circleName, circleId, "", "");
                } else if (clazz == ShopMallActivity.class) {
                    ShopMallActivity activity2 = (ShopMallActivity) instance;
                    eventValue = activity2.getSource();
                    this.putOpenTime(key);
                    ReportManager.getInstance().getRepository().appReviewScreen("store_page", eventValue, circleName, circleId, "", "");
                } else if (clazz == LoginCodeActivity.class) {
                    this.putOpenTime(key);
                    ReportManager.getInstance().getRepository().appReviewScreen("sign_up_page", "", circleName, circleId, "", "");
                } else if (clazz == CtLoginActivity.class || clazz == GenLoginAuthActivity.class) {
                    this.putOpenTime(key);
                    ReportManager.getInstance().getRepository().appReviewScreen("oauth_sign_up_page", "", circleName, circleId, "", "");
                } else if (clazz == BackPackActivity.class) {
                    this.putOpenTime(key);
                    ReportManager.getInstance().getRepository().appReviewScreen("bag_page", "", circleName, circleId, "", "");
                } else {
                    VirtualListApi.Bean.Data dd;
                    if (clazz == StoryBgActivity.class) {
                        this.putOpenTime(key);
                        dd = ViewModelLocator.getInstance().getVirtualViewModel().getSelectedVirtualPerson();
                        eventValue = "";
                        pid = "";
                        if (dd != null) {
                            eventValue = dd.name;
                            pid = dd.pid;
                        }
                        ReportManager.getInstance().getRepository().appReviewScreen("character_introduction_page", "", circleName, circleId, eventValue, pid);
                    } else if (clazz == StoryPresetActivity.class) {
                        this.putOpenTime(key);
                        dd = ViewModelLocator.getInstance().getVirtualViewModel().getSelectedVirtualPerson();
                        eventValue = "";
                        pid = "";
                        if (dd != null) {
                            eventValue = dd.name;
                            pid = dd.pid;
                        }
                        ReportManager.getInstance().getRepository().appReviewScreen("character_preset_dialogue_page", "", circleName, circleId, eventValue, pid);
                    } else if (clazz == VirtualStoryDetailActivity.class) {
                        this.putOpenTime(key);
                        this.reportStoryCardView("story_card_view_page");
                    } else if (clazz == StoryRewriteFragment.class) {
                        this.reportStoryCardView("story_card_edit_page");
                    } else if (clazz == RewriteResultFragment.class) {
                        this.reportStoryCardView("story_card_end_page");
                    } else if (clazz == EndingDetailActivity.class) {
                        this.reportEndingPageView("ending_album_page");
                    } else if (clazz == PicPreviewActivity.class) {
                        this.putOpenTime(key);
                        PicPreviewActivity picPreviewActivity = (PicPreviewActivity) instance;
                        pid = picPreviewActivity.getPid();
                        String name = picPreviewActivity.getPersonName();
                        ReportManager.getInstance().getRepository().appReviewScreen("album_view_page", "", circleName, circleId, name, pid);
                    }
                }
            }
        }
    }

    /**
     * 查看背包道具
     */
    public void reportReviewBagProps(Object propId, Object propName) {
        // Unlike buildCircleMap, circle fields default to null, not "", when no role is selected.
        UserCircleViewModel viewModel = ViewModelLocator.getInstance().getUserCircleViewModel();
        ViewResult selectedCircleResult = viewModel.getSelectedRoleLive().getValue();
        String circleName = null;
        Long circleId = null;
        if (selectedCircleResult != null && selectedCircleResult.hasData()) {
            circleName = ((GetUserCirclesApi.Bean.Circle.Role) selectedCircleResult.getData()).circleName;
            circleId = ((GetUserCirclesApi.Bean.Circle.Role) selectedCircleResult.getData()).circleId;
        }

        repository.reviewBagProps(propId, propName, circleName, circleId);
    }

    /**
     * 查看时间轴
     */
    public void reportTimeline(String pid, Object timelineName, int type) {
        // The role is found by the given pid. Type 1 keeps only the circle fields and drops role
        // name and pid; any other type sends all four. All four stay null when no role matches.
        UserCircleViewModel viewModel = ViewModelLocator.getInstance().getUserCircleViewModel();
        GetUserCirclesApi.Bean.Circle.Role selectedRole = viewModel.findRoleByPid(pid);
        String circleName = null;
        Long circleId = null;
        String roleName = null;
        String rolePid = null;
        if (!(selectedRole == null)) {
            circleName = selectedRole.circleName;
            circleId = selectedRole.circleId;
            roleName = 1 == type ? null : selectedRole.roleName;
            rolePid = 1 == type ? null : selectedRole.rolePid;
        }

        repository.reviewTimeline(timelineName, circleName, circleId, roleName, rolePid);
    }

    /**
     * Banner浏览
     */
    public void reportBanner(Object screenName, Object detailName, Object bannerId, Object bannerName, Object characterName, Object characterId) {
        repository.showBanner(screenName, detailName, bannerId, bannerName, characterName, characterId);
    }

    /**
     * Banner点击
     */
    public void reportBannerClick(Object screenName, Object detailName, Object bannerId, Object bannerName, Object characterName, Object characterId, Object circleName, Object circleId) {
        // Logs all eight values before forwarding them unchanged.
        LocalLogManager.INSTANCE.writeLog("ReportManager", "banner click  screenName:" + screenName + " detailName:" + detailName + " bannerId:" + bannerId + " bannerName:" + bannerName + " characterName:" + characterName + " characterId:" + characterId + " circleName:" + circleName + " circleId:" + circleId);
        repository.bannerClick(screenName, detailName, bannerId, bannerName, characterName, characterId, circleName, circleId);
    }

    /**
     * Shared by startTask and reportTaskEnd, so both must receive the same characterId and taskId
     * to pair up. A null taskId becomes "null" through string concatenation, giving for example
     * "null_abc".
     */
    public final String buildTaskKey(String pid, Object taskId) {
        return taskId + "_" + pid;
    }

    /**
     * 角色功能点曝光
     */
    public void reportRole(Object screenName, Object detailName, Object roleName, Object rolePid, Object circleName, Object circleId) {
        repository.showRole(screenName, detailName, roleName, rolePid, circleName, circleId);
    }

    public ReportRepository getRepository() {
        return repository;
    }

    /**
     * 使用道具
     */
    public void reportUseProps(long circleId, Object characterName, Object characterId) {
        // The circle name is resolved from the given circleId through the view model, not from the
        // selected role.
        UserCircleViewModel viewModel = ViewModelLocator.getInstance().getUserCircleViewModel();
        String circleName = viewModel.getCircleName(circleId);
        LocalLogManager.INSTANCE.writeLog("ReportManager", "useProps circleName: " + circleName + ", circleId: " + circleId + ", characterName: " + characterName + ", characterId: " + characterId);
        repository.useProps(circleName, circleId, characterName, characterId);
    }

    /**
     * 购买道具
     */
    public void reportBuyProps(Object screenName, Object detailName, Object propId, Object propName, Object propPrice, Object num) {
        repository.buyProps(screenName, detailName, propId, propName, propPrice, num);
    }

    /**
     * 背包使用道具
     */
    public void reportUseBagProps(String pid, Object propId, Object propName, Object propLevel) {
        // Role fields come from the role matching the given pid and stay null when none matches.
        UserCircleViewModel viewModel = ViewModelLocator.getInstance().getUserCircleViewModel();
        GetUserCirclesApi.Bean.Circle.Role selectedRole = viewModel.findRoleByPid(pid);
        String circleName = null;
        Long circleId = null;
        String roleName = null;
        String rolePid = null;
        if (selectedRole != null) {
            circleName = selectedRole.circleName;
            circleId = selectedRole.circleId;
            roleName = selectedRole.roleName;
            rolePid = selectedRole.rolePid;
        }

        this.repository.useBagProps(propId, propName, propLevel, circleName, circleId, roleName, rolePid);
    }

    /**
     * 图片点击
     */
    public void reportPictureClick(Object eventName, Object screenName, Object buttonName, Object pictureName, Object length, Object picId) {
        repository.reportPictureClick(eventName, screenName, buttonName, pictureName, length, picId);
    }

    /**
     * 图片保存
     */
    public void reportSavePicture(Object eventName, Object screenName, Object buttonName, Object pictureName, Object length, Object picId) {
        repository.savePicture(eventName, screenName, buttonName, pictureName, length, picId);
    }

    /**
     * 卡片点击
     */
    public void reportCardClick(String pid) {
        // The pid parameter is forwarded as the card's own id. Circle and role come from the
        // currently selected person's role, so the two ids need not refer to the same character.
        VirtualListApi.Bean.Data dd = ViewModelLocator.getInstance().getVirtualViewModel().getSelectedVirtualPerson();
        String pd = dd == null ? null : dd.pid;
        UserCircleViewModel ucvm = ViewModelLocator.getInstance().getUserCircleViewModel();
        GetUserCirclesApi.Bean.Circle.Role selectedRole = ucvm.findRoleByPid(pd);
        String circleName = null;
        String roleName = null;
        Long circleId = null;
        String rolePid = null;
        if (!(selectedRole == null)) {
            circleName = selectedRole.circleName;
            circleId = selectedRole.circleId;
            roleName = selectedRole.roleName;
            rolePid = selectedRole.rolePid;
        }
        ReportManager.getInstance().getRepository().cardClick("chat_detail_page", pid, circleName, circleId, roleName, rolePid);
    }

    /**
     * 卡片曝光
     */
    public void reportCardDisplay(String pid) {
        // Same resolution as reportCardClick, sent as a display event.
        VirtualListApi.Bean.Data dd = ViewModelLocator.getInstance().getVirtualViewModel().getSelectedVirtualPerson();
        String pd = dd == null ? null : dd.pid;
        UserCircleViewModel ucvm = ViewModelLocator.getInstance().getUserCircleViewModel();
        GetUserCirclesApi.Bean.Circle.Role selectedRole = ucvm.findRoleByPid(pd);
        String circleName = null;
        String roleName = null;
        Long circleId = null;
        String rolePid = null;
        if (!(selectedRole == null)) {
            circleName = selectedRole.circleName;
            circleId = selectedRole.circleId;
            roleName = selectedRole.roleName;
            rolePid = selectedRole.rolePid;
        }
        ReportManager.getInstance().getRepository().cardDisplay("chat_detail_page", pid, circleName, circleId, roleName, rolePid);
    }

    public void reportDialogClick(Object screenName, Object windowName, Object buttonName, Object itemNumber) {
        // This overload fills role name and pid from the selected role, or null when nothing is
        // selected. The six-argument overload forwards caller-supplied values and writes no log
        // line.
        UserCircleViewModel viewModel = ViewModelLocator.getInstance().getUserCircleViewModel();
        ViewResult selectedRoleResult = viewModel.getSelectedRoleLive().getValue();
        String roleName = null;
        String rolePid = null;
        if (selectedRoleResult != null && selectedRoleResult.hasData()) {
            roleName = ((GetUserCirclesApi.Bean.Circle.Role) selectedRoleResult.getData()).roleName;
            rolePid = ((GetUserCirclesApi.Bean.Circle.Role) selectedRoleResult.getData()).rolePid;
        }

        LocalLogManager.INSTANCE.writeLog("ReportManager", "clickDialog screenName:" + screenName + " windowName:" + windowName + " buttonName:" + buttonName + " itemNumber:" + itemNumber + " roleName:" + roleName + " rolePid:" + rolePid);
        repository.dialogClick(screenName, windowName, buttonName, itemNumber, roleName, rolePid);
    }

    public void reportDialogClick(Object screenName, Object windowName, Object buttonName, Object itemNumber, Object roleName, Object rolePid) {
        repository.dialogClick(screenName, windowName, buttonName, itemNumber, roleName, rolePid);
    }

    public void reportDialogReview(Object screenName, Object windowName, Object characterName, Object characterId) {
        LocalLogManager.INSTANCE.writeLog("ReportManager", "dialogReview screenName:" + screenName + ",windowName:" + windowName + ",characterName:" + characterName + ",characterId:" + characterId);
        repository.dialogReview(screenName, windowName, characterName, characterId);
    }

    /**
     * 通用弹窗点击
     */
    public void reportDialogButtonClick(boolean isStory, String screenName, String dialogName, String buttonName) {
        // isStory picks the context: the story map, with its fallback to the selected character,
        // or just the character map. Neither path adds circle fields.
        Map data = new HashMap();
        if (isStory) {
            Map storyData = buildStoryReportMap();
            data.putAll(storyData);
        } else {
            Map characterData = buildCharacterMap();
            data.putAll(characterData);
        }
        data.put("screenName", screenName);
        data.put("windowName", dialogName);
        data.put("buttonName", buttonName);
        repository.appDialogButtonClick(data);
    }

    /**
     * 通用弹窗曝光
     */
    public void reportDialogView(String screenName, String dialogName) {
        // Always uses the story map, so with no story loaded it carries the selected character and
        // empty task fields.
        Map data = new HashMap();
        data.putAll(buildStoryReportMap());
        data.put("screenName", screenName);
        data.put("windowName", dialogName);
        repository.appDialogView(data);
    }

    public void reportQuitGame(Object actionName) {
        // Circle fields default to "", as in buildCircleMap, when no role is selected.
        UserCircleViewModel viewModel = ViewModelLocator.getInstance().getUserCircleViewModel();
        ViewResult selectedCircleResult = viewModel.getSelectedRoleLive().getValue();
        String circleName = "";
        Object circleId = "";
        if (selectedCircleResult != null && selectedCircleResult.hasData()) {
            circleName = ((GetUserCirclesApi.Bean.Circle.Role) selectedCircleResult.getData()).circleName;
        }

        if (selectedCircleResult != null && selectedCircleResult.hasData()) {
            circleId = ((GetUserCirclesApi.Bean.Circle.Role) selectedCircleResult.getData()).circleId;
        }
        repository.quitGame(actionName, circleName, circleId);
    }

    /**
     * Only PopularityProgressDialog, matched by exact class, is tracked. It stores the open time
     * under its screen key and sends a review for "attainment_process_page"; any other instance
     * does nothing.
     */
    public void reviewProcessScreen(Object instance) {
        UserCircleViewModel viewModel = ViewModelLocator.getInstance().getUserCircleViewModel();
        ViewResult selectedCircleResult = viewModel.getSelectedRoleLive().getValue();
        String circleName = "";
        Object circleId = "";
        if (selectedCircleResult != null && selectedCircleResult.hasData()) {
            circleName = ((GetUserCirclesApi.Bean.Circle.Role) selectedCircleResult.getData()).circleName;
        }

        if (selectedCircleResult != null && selectedCircleResult.hasData()) {
            circleId = ((GetUserCirclesApi.Bean.Circle.Role) selectedCircleResult.getData()).circleId;
        }
        Class clazz = instance.getClass();
        String key = buildScreenKey(clazz, instance);
        if (clazz == PopularityProgressDialog.class) {
            this.putOpenTime(key);
            ReportManager.getInstance().getRepository().appReviewScreen("attainment_process_page", "", circleName, circleId, "", "");
        }
    }

    /**
     * Computes the duration under the key reviewProcessScreen stored. For the dialog it then
     * resets that key's open time to now before sending the close, so a second close of the same
     * instance measures from the first close.
     */
    public void reportProcessClose(Object instance) {
        UserCircleViewModel viewModel = ViewModelLocator.getInstance().getUserCircleViewModel();
        ViewResult selectedCircleResult = viewModel.getSelectedRoleLive().getValue();
        String circleName = "";
        Object circleId = "";
        if (selectedCircleResult != null && selectedCircleResult.hasData()) {
            circleName = ((GetUserCirclesApi.Bean.Circle.Role) selectedCircleResult.getData()).circleName;
        }

        if (selectedCircleResult != null && selectedCircleResult.hasData()) {
            circleId = ((GetUserCirclesApi.Bean.Circle.Role) selectedCircleResult.getData()).circleId;
        }
        Class clazz = instance.getClass();
        String key = buildScreenKey(clazz, instance);
        Long time = getOpenTime(key);
        long diff = 0L;
        if (time != null) {
            diff = TimeUtils.getElapsedRealtimeSeconds() - time.longValue();
        }

        if (clazz == PopularityProgressDialog.class) {
            this.putOpenTime(key);
            ReportManager.getInstance().getRepository().appCloseScreen(diff, "attainment_process_page", circleName, circleId, "", "");
        }
    }

    public void endVideo(Object videoId, Object videoName, Object type, Object isErrType, Object duration, Object videoUrl, Object characterPid) {
        // Passes the caller's duration through; no video timing is kept in this class.
        repository.endVideo(videoId, videoName, type, isErrType, duration, videoUrl, characterPid);
    }

    public void startVideo(Object videoId, Object videoName, Object type, Object isErrType, Object videoUrl) {
        // No start time is recorded here; endVideo relies on the duration its caller supplies.
        repository.startVideo(videoId, videoName, type, isErrType, videoUrl);
    }

}
