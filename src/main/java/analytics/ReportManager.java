/*
 * Collects analytics events for screens, buttons, dialogs, tasks, stories and user sessions. Each
 * event is filled with context read from shared view models and stores and handed to one
 * ReportRepository. Screen timing works in pairs: a view call such as reviewScreen,
 * reportStoryPageView or reportEndingPageView stores a start time in openTimes, and the matching
 * close call reads it back under the same key and reports the elapsed seconds, or 0 if nothing was
 * stored. Tasks are timed the same way through taskStartTimes, and login duration through a
 * per-user value kept in MMKV. When the current circle role is not loaded yet, reviewScreen hands
 * itself to a main-thread retry loop instead of reporting.
 */
package analytics;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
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
import com.example.chatbird.viewmodel.Resource;
import com.example.chatbird.views.chat.ChatListModel;

import app.imageutils.Logger;
import story.StoryLineStore;

import java.util.HashMap;
import java.util.Map;

import attainment.AttainmentProcessActivity;

/**
 * Used as a process-wide singleton through getInstance. Its three maps and the handler are plain
 * instance fields with no locking, so any state they hold belongs to this one shared object. Event
 * names are plain string labels built here, and the repository receives them as arguments.
 */
public class ReportManager {
    private static final String TAG = "ReportManager";

    /**
     * Every event ends up in a call on this repository. getReportRepository hands out the same
     * object, and the close and review paths call it through getInstance().getReportRepository().
     */
    public ReportRepository repository;
    // 记录打开时间
    public Map<String, Long> openTimes;
    /**
     * Maps a buildTaskKey result to the start time in seconds from startTask. reportTaskEnd reads
     * the entry and removes it, so each start is consumed by at most one end.
     */
    public Map<String, Long> taskStartTimes;
    /**
     * Bound to the main looper when the object is built, so anything retryReviewScreen posts
     * through it runs on the main thread, whatever thread made the call.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Holder idiom: the JVM initializes this nested class only on first access to instance. Class
     * initialization runs once, so every getInstance call returns the same object without explicit
     * locking.
     */
    public abstract static class InstanceHolder {
        public static final ReportManager instance = new ReportManager();

        public static ReportManager getInstance() {
            return instance;
        }
    }

    /**
     * Always returns the holder's single instance. The constructor is public, though, and any
     * object built directly with new gets its own separate maps and handler.
     */
    public static ReportManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Starts with empty timing maps. Nothing is timed until a view or start call stores a value.
     */
    public ReportManager() {
        repository = new ReportRepository();
        openTimes = new HashMap<>();
        taskStartTimes = new HashMap<>();
    }

    /**
     * Builds a timing key unique per live instance, for example
     * "com.example.chatbird.ui.activity.ChatActivity@12345". The identity part comes from
     * hashCode, so two objects of the same class get different keys unless they share a hash. For
     * an anonymous or local class getCanonicalName returns null, and the key then begins with
     * "null@".
     */
    public static String buildKey(Class<?> clazz, Object instance) {
        return clazz.getCanonicalName() + "@" + instance.hashCode();
    }

    /**
     * Reads the selected character pid from the virtual view model and pairs it with its name. A
     * null or empty pid gives characterName "" and characterId null, because the pid is stored as
     * it was read.
     */
    public Map getCharacterParams() {
        HashMap params = new HashMap();
        String characterPid = (String) AppViewModels.getInstance().getVirtualViewModel().getSelectedPid().getValue();
        String characterName = getCharacterName(characterPid);
        params.put("characterName", characterName);
        params.put("characterId", characterPid);
        return params;
    }

    /**
     * Builds the task fields for story events from the current story in StoryLineStore. With a
     * story, taskId, taskType, age and recordId are all converted to strings, and the character
     * comes from the story's own pid. Without a story, the selected character is used and the
     * three task fields become "", and recordId is left out.
     */
    public final HashMap getStoryReportParams() {
        HashMap params = new HashMap();
        GetStoryLineApi.Bean.Story story = (GetStoryLineApi.Bean.Story) StoryLineStore.INSTANCE.getViewModel().getStory().getValue();
        String taskId;
        String taskType;
        String age;
        if (story != null) {
            taskId = String.valueOf(story.getId());
            // taskType carries the story's rewrite count as a string, for example "2" after two
            // rewrites. reportStoryRewriteSubmit instead reports the next count.
            taskType = String.valueOf(story.getRewriteTimes());
            age = String.valueOf(story.getAge());
            String characterPid = story.getPid();
            String characterName = getCharacterName(characterPid);
            params.put("characterName", characterName);
            params.put("characterId", characterPid);
            params.put("recordId", String.valueOf(story.getRecordId()));
        } else {
            LogUtils.dLocal(TAG, "report story , story null");
            // Without a story the character falls back to the view model's selected pid, which can
            // differ from the character a story would have carried.
            params.putAll(getCharacterParams());
            taskId = "";
            taskType = "";
            age = "";
        }
        params.put("taskId", taskId);
        params.put("taskType", taskType);
        params.put("age", age);
        return params;
    }

    /**
     * Returns null, not an empty map, when no ending is loaded. Both callers check for null and
     * then send nothing at all. When an ending exists, taskType is always "", and the character
     * comes from the selected pid rather than from the ending.
     */
    public final HashMap getEndingReportParams(String screenName) {
        GetStoryLineApi.Bean.Ending ending = (GetStoryLineApi.Bean.Ending) StoryLineStore.INSTANCE.getViewModel().getEnding().getValue();
        String taskId, age;
        if (ending != null) {
            taskId = String.valueOf(ending.getId());
            age = String.valueOf(ending.getAge());
        } else {
            LogUtils.dLocal(TAG, "report ending , " + screenName + " data null");
            return null;
        }
        HashMap commonParams = new HashMap();
        // The order of putAll matters. The circle fields go in first, then the character fields,
        // then the explicit keys, so a later put overwrites any earlier key of the same name.
        commonParams.putAll(getCommonParams());
        commonParams.putAll(getCharacterParams());
        commonParams.put("screenName", screenName);
        commonParams.put("taskId", taskId);
        commonParams.put("taskType", "");
        commonParams.put("age", age);
        return commonParams;
    }

    /**
     * Gives circleName and circleId of the current role. When the role value is null or has no
     * data, both are "", so circleId is either a Long or the empty string, and callers must accept
     * either type.
     */
    public final HashMap getCommonParams() {
        Resource value = (Resource) AppViewModels.getInstance().getStore().getUserCircleViewModel().getCurrentRole().getValue();
        boolean present = value != null && value.hasData();
        String circleName = present ? ((GetUserCirclesApi.Bean.Circle.Role) value.getData()).circleName : "";
        Object circleId = present ? ((GetUserCirclesApi.Bean.Circle.Role) value.getData()).circleId : "";
        HashMap commonParams = new HashMap();
        commonParams.put("circleName", circleName);
        commonParams.put("circleId", circleId);
        return commonParams;
    }

    /**
     * Empty or null ids short-circuit to "" without asking the view model.
     */
    public final String getCharacterName(String characterId) {
        if (TextUtils.isEmpty(characterId)) {
            return "";
        }
        return AppViewModels.getInstance().getVirtualViewModel().getCharacterName(characterId);
    }

    /**
     * Passes the raw event name, body and callback straight to the repository.
     */
    public void report(String event, String body, ReportRepository.ReportCallback callback) {
        repository.report(event, body, callback);
    }

    public final void reportAll() {
        repository.reportAll();
    }

    /**
     * Runs reportAll on TaskExecutor rather than on the calling thread.
     */
    public void reportAllAsync() {
        TaskExecutor.getInstance().execute(this::reportAll);
    }

    /**
     * Stores the current elapsed seconds under the key and overwrites any earlier value. A second
     * view of the same key therefore restarts its timer.
     */
    public void putOpenTime(String screenName) {
        long time = TimeUtils.getElapsedRealtimeSeconds();
        LogUtils.d(TAG, "putOpenTime key:" + screenName, "time:" + time);
        openTimes.put(screenName, time);
    }

    /**
     * Only reads the value and leaves the entry in openTimes. It returns null when no view call
     * stored the key, and every caller then reports a duration of 0.
     */
    public Long getOpenTime(String screenName) {
        Long time = openTimes.get(screenName);
        LogUtils.d(TAG, "getOpenTime key:" + screenName, "time:" + time);
        return time;
    }

    /**
     * A null activity yields the screen name "" through getScreenName.
     */
    public void reportAppExit(Activity activity, Object exitType, Object userId, Object userTime) {
        String screenName = getScreenName(activity);
        repository.appExit(exitType, screenName, userId, userTime);
    }

    /**
     * Any exception from building the model is printed and turned into a null return, so callers
     * must handle null.
     */
    public ReportModel saveAppExitReportModel(Activity activity, Object exitType, Object userId, Object userTime) {
        try {
            String screenName = getScreenName(activity);
            ReportModel reportModel = repository.savaAppExitReportModel(exitType, screenName, userId, userTime);
            return reportModel;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null when userId is empty or when no login start time was saved for that user (the
     * default of -1). Example: a stored 500 and a current value of 1400 give diffSeconds 900,
     * which becomes the logout's userTime.
     */
    public ReportModel buildLogoutModel(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        long userStartTime = MMKVUtils.getMMKV().getLong("login_start_time" + userId, -1L);
        // The difference is computed before the -1 check. It is used only when a start time
        // exists, so the meaningless value in the missing case is logged and then dropped.
        long diffSeconds = TimeUtils.getElapsedRealtimeSeconds() - userStartTime;
        LogUtils.d(TAG, "get key:" + "login_start_time" + userId, "userStartTime:" + userStartTime, " diffSeconds:" + diffSeconds);
        if (userStartTime != -1) {
            // The screen name is taken from whatever activity ActivityTracker reports as
            // foreground at this moment, which may be null.
            return saveAppExitReportModel(ActivityTracker.getInstance().getForegroundActivity(), "logout", userId, diffSeconds);
        }
        return null;
    }

    /**
     * Same lookup and arithmetic as buildLogoutModel, but it reports the logout right away instead
     * of returning a model. It also does nothing when the user has no stored start time.
     */
    public void reportUserOffline(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        long userStartTime = MMKVUtils.getMMKV().getLong("login_start_time" + userId, -1L);
        long diffSeconds = TimeUtils.getElapsedRealtimeSeconds() - userStartTime;
        Logger.INSTANCE.info(TAG, "user offline time, diffSeconds:" + diffSeconds + "s " + "userId:" + userId);
        LogUtils.d(TAG, "get key:" + "login_start_time" + userId, "userStartTime:" + userStartTime, " diffSeconds:" + diffSeconds);
        if (userStartTime != -1) {
            reportAppExit(ActivityTracker.getInstance().getForegroundActivity(), "logout", userId, diffSeconds);
        }
    }

    /**
     * 记录用户登陆开始时间 到 MMKV 中
     */
    public void saveLoginStartTime(String userId) {
        // Empty ids are ignored, so no key ending in an empty id is written.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        long time = TimeUtils.getElapsedRealtimeSeconds();
        // The MMKV key is "login_start_time" followed by the user id. A later login by the same
        // user overwrites it, and buildLogoutModel and reportUserOffline read this same key.
        MMKVUtils.getMMKV().putLong("login_start_time" + userId, time);
        LogUtils.d(TAG, "put key:" + "login_start_time" + userId, "userStartTime:" + time);
    }

    /**
     * Only the circle name is looked up here; the character fields are passed through as given.
     */
    public void reportUseProps(long circleId, Object characterName, Object characterId) {
        String circleName = AppViewModels.getInstance().getUserCircleViewModel().getCircleName(circleId);
        Logger.INSTANCE.info(TAG, "useProps circleName: " + circleName + ", circleId: " + circleId + ", characterName: " + characterName + ", characterId: " + characterId);
        repository.useProps(circleName, circleId, characterName, characterId);
    }

    public void reportSavePicture(Object screenName, Object buttonName, Object characterName, Object characterId, Object circleName, Object circleId) {
        repository.savePicture(screenName, buttonName, characterName, characterId, circleName, circleId);
    }

    public void reportPictureClick(Object screenName, Object buttonName, Object characterName, Object characterId, Object circleName, Object circleId) {
        repository.reportPictureClick(screenName, buttonName, characterName, characterId, circleName, circleId);
    }

    /**
     * Logs all six fields before forwarding, so the log line shows the same values the repository
     * receives.
     */
    public void reportScreenClick(Object screenName, Object buttonName, Object characterName, Object characterId, Object circleName, Object circleId) {
        Logger.INSTANCE.info(TAG, "screenClick screenName: " + screenName
                + ", buttonName: " + buttonName
                + ", characterName: " + characterName
                + ", characterId: " + characterId
                + ", circleName: " + circleName
                + ", circleId: " + circleId);
        repository.screenClick(screenName, buttonName, characterName, characterId, circleName, circleId);
    }

    /**
     * Sends a fixed chat_detail_page / voice_send_btn click. The role is found through the current
     * character's pid, and the name and pid reported come from that role rather than from the
     * character. With no character or no matching role, all four context values are null, and
     * HashMap stores null values.
     */
    public void reportVoiceSendClick() {
        VirtualListApi.Bean.Data character = AppViewModels.getInstance().getVirtualViewModel().getCurrentCharacter();
        String characterId = character != null ? character.pid : null;
        GetUserCirclesApi.Bean.Circle.Role role = AppViewModels.getInstance().getUserCircleViewModel().getRoleByPid(characterId);
        String roleName = null;
        String rolePid = null;
        String circleName = null;
        Long circleId = null;
        if (role != null) {
            circleName = role.circleName;
            circleId = role.circleId;
            roleName = role.roleName;
            rolePid = role.rolePid;
        }
        HashMap params = new HashMap();
        params.put("screenName", "chat_detail_page");
        params.put("buttonName", "voice_send_btn");
        params.put("characterName", roleName);
        params.put("characterId", rolePid);
        params.put("circleName", circleName);
        params.put("circleId", circleId);
        repository.appButtonClick(params);
    }

    /**
     * Same lookup as reportVoiceSendClick, but the button is companion_mode_btn.
     */
    public void reportCompanionModeClick() {
        VirtualListApi.Bean.Data character = AppViewModels.getInstance().getVirtualViewModel().getCurrentCharacter();
        String characterId = character != null ? character.pid : null;
        GetUserCirclesApi.Bean.Circle.Role role = AppViewModels.getInstance().getUserCircleViewModel().getRoleByPid(characterId);
        String roleName = null;
        String rolePid = null;
        String circleName = null;
        Long circleId = null;
        if (role != null) {
            circleName = role.circleName;
            circleId = role.circleId;
            roleName = role.roleName;
            rolePid = role.rolePid;
        }
        HashMap params = new HashMap();
        params.put("screenName", "chat_detail_page");
        params.put("buttonName", "companion_mode_btn");
        params.put("characterName", roleName);
        params.put("characterId", rolePid);
        params.put("circleName", circleName);
        params.put("circleId", circleId);
        repository.appButtonClick(params);
    }

    /**
     * Same role lookup as the other chat clicks, plus taskId, age and recordId, which are boxed to
     * Integer and not converted to strings, unlike the story helpers above.
     */
    public void reportChatButtonClick(String buttonName, int taskId, int age, int recordId) {
        VirtualListApi.Bean.Data character = AppViewModels.getInstance().getVirtualViewModel().getCurrentCharacter();
        String characterId = character != null ? character.pid : null;
        GetUserCirclesApi.Bean.Circle.Role role = AppViewModels.getInstance().getUserCircleViewModel().getRoleByPid(characterId);
        String roleName = null;
        String rolePid = null;
        String circleName = null;
        Long circleId = null;
        if (role != null) {
            circleName = role.circleName;
            circleId = role.circleId;
            roleName = role.roleName;
            rolePid = role.rolePid;
        }
        HashMap params = new HashMap();
        params.put("screenName", "chat_detail_page");
        params.put("buttonName", buttonName);
        params.put("characterName", roleName);
        params.put("characterId", rolePid);
        params.put("circleName", circleName);
        params.put("circleId", circleId);
        params.put("taskId", taskId);
        params.put("age", age);
        params.put("recordId", recordId);
        repository.appButtonClick(params);
    }

    /**
     * Circle context is read the same way as in getCommonParams, so missing data gives "" for both
     * fields.
     */
    public void reportQuitGame(Object screenName) {
        Resource value = (Resource) AppViewModels.getInstance().getUserCircleViewModel().getCurrentRole().getValue();
        boolean present = value != null && value.hasData();
        String circleName = present ? ((GetUserCirclesApi.Bean.Circle.Role) value.getData()).circleName : "";
        Object circleId = present ? ((GetUserCirclesApi.Bean.Circle.Role) value.getData()).circleId : "";
        repository.quitGame(screenName, circleName, circleId);
    }

    public void reportBuyProps(Object screenName, Object buttonName, Object characterName, Object characterId, Object circleName, Object circleId) {
        repository.buyProps(screenName, buttonName, characterName, characterId, circleName, circleId);
    }

    public void reportSetBackground(Object screenName, Object buttonName, Object characterName, Object characterId, Object circleName, Object circleId) {
        repository.setBackground(screenName, buttonName, characterName, characterId, circleName, circleId);
    }

    public void reportBannerShow(Object screenName, Object bannerId, Object bannerName, Object bannerLocation, Object bannerLink, Object bannerBeizhu) {
        repository.showBanner(screenName, bannerId, bannerName, bannerLocation, bannerLink, bannerBeizhu);
    }

    public void reportShowRole(Object screenName, Object buttonName, Object characterName, Object characterId, Object circleName, Object circleId) {
        repository.showRole(screenName, buttonName, characterName, characterId, circleName, circleId);
    }

    public void reportStartVideo(Object screenName, Object videoId, Object videoName, Object characterName, Object characterId) {
        repository.startVideo(screenName, videoId, videoName, characterName, characterId);
    }

    public void reportEndVideo(Object screenName, Object videoId, Object videoName, Object duration, Object characterName, Object characterId, Object videoStatus) {
        repository.endVideo(screenName, videoId, videoName, duration, characterName, characterId, videoStatus);
    }

    public void reportBannerClick(Object screenName, Object detailName, Object bannerId, Object bannerName, Object characterName, Object characterId, Object circleName, Object circleId) {
        Logger.INSTANCE.info(TAG, "banner click  screenName:" + screenName
                + " detailName:" + detailName
                + " bannerId:" + bannerId
                + " bannerName:" + bannerName
                + " characterName:" + characterName
                + " characterId:" + characterId
                + " circleName:" + circleName
                + " circleId:" + circleId);
        repository.bannerClick(screenName, detailName, bannerId, bannerName,  characterName, characterId, circleName, circleId);
    }

    /**
     * The role is looked up by the characterId argument. If no role matches, the circle and role
     * fields all go to the repository as null.
     */
    public void reportUseBagProps(String characterId, Object propsId, Object propsName, Object propsNumber) {
        GetUserCirclesApi.Bean.Circle.Role role = AppViewModels.getInstance().getUserCircleViewModel().getRoleByPid(characterId);
        String roleName = null;
        String rolePid = null;
        String circleName = null;
        Long circleId = null;
        if (role != null) {
            circleName = role.circleName;
            circleId = role.circleId;
            roleName = role.roleName;
            rolePid = role.rolePid;
        }
        repository.useBagProps(propsId, propsName, propsNumber, circleName, circleId, roleName, rolePid);
    }

    /**
     * Unlike getCommonParams, a missing role here gives null for circleName and circleId, not "".
     */
    public void reportReviewBagProps(Object screenName, Object propsName) {
        Resource value = (Resource) AppViewModels.getInstance().getUserCircleViewModel().getCurrentRole().getValue();
        String circleName;
        Long circleId;
        if (value != null && value.hasData()) {
            circleName = ((GetUserCirclesApi.Bean.Circle.Role) value.getData()).circleName;
            circleId = ((GetUserCirclesApi.Bean.Circle.Role) value.getData()).circleId;
        } else {
            circleName = null;
            circleId = null;
        }
        repository.reviewBagProps(screenName, propsName, circleName, circleId);
    }

    public void reportReviewTimeline(String characterId, Object screenName, int type) {
        // With no role for this pid, all four context values stay null whatever type is.
        GetUserCirclesApi.Bean.Circle.Role role = AppViewModels.getInstance().getUserCircleViewModel().getRoleByPid(characterId);
        String circleName = null;
        Long circleId = null;
        String roleName = null;
        String rolePid = null;
        if (role != null) {
            circleName = role.circleName;
            circleId = role.circleId;
            // type 为 1 时不带角色信息
            roleName = 1 == type ? null : role.roleName;
            // Mirrors the line above with the condition reversed: for type 1 both role fields are
            // null and the circle fields are kept. Example: type 1 sends the circle but no role;
            // type 2 sends both.
            rolePid = 1 != type ? role.rolePid : null;
        }
        repository.reviewTimeline(screenName, circleName, circleId, roleName, rolePid);
    }

    /**
     * Sends any prepared map under the given event; no shared context is added here.
     */
    public void reportCommon(String event, Map params) {
        repository.appCommonReport(params, event);
    }

    /**
     * Merges circle context, then the selected character, then the task fields. taskId and age
     * become strings while recordId stays an int. The event code is a fixed string passed as it
     * is.
     */
    public void reportStoryRecord(int age, int id, int recordId) {
        HashMap params = new HashMap();
        params.putAll(getCommonParams());
        params.putAll(getCharacterParams());
        params.put("taskId", String.valueOf(id));
        params.put("age", String.valueOf(age));
        params.put("recordId", recordId);
        repository.appCommonReport(params, "3BB437B2F7");
    }

    /**
     * Reports a rewrite being submitted. taskType is the story's current rewrite count plus one,
     * for example getRewriteTimes() 2 gives "3", which labels the rewrite about to happen.
     */
    public void reportStoryRewriteSubmit() {
        HashMap params = new HashMap();
        params.putAll(getCommonParams());
        String taskId = "";
        String taskType = "";
        String age = "";
        GetStoryLineApi.Bean.Story story = (GetStoryLineApi.Bean.Story) StoryLineStore.INSTANCE.getViewModel().getStory().getValue();
        if (story != null) {
            taskId = String.valueOf(story.getId());
            taskType = String.valueOf(story.getRewriteTimes() + 1);
            age = String.valueOf(story.getAge());
            // recordId is added only when a story exists and keeps the type getRecordId returns,
            // not a string.
            params.put("recordId", story.getRecordId());
        }
        // Added after the story fields, so the character always comes from the selected pid, even
        // when a story was found.
        params.putAll(getCharacterParams());
        params.put("taskId", taskId);
        params.put("taskType", taskType);
        params.put("age", age);
        repository.appCommonReport(params, "3E62C45721");
    }
    // 构造任务的唯一 key
    public final String buildTaskKey(String pageName, Object taskId) {
        // Example: taskId 42 on page "home" gives "42_home". startTask and reportTaskEnd must use
        // the same pageName and taskId for the duration to be found.
        return taskId + "_" + pageName;
    }

    /**
     * Records the start time under the task key first, which overwrites any earlier start of the
     * same task. It then reports the start with a type label. taskType must not be null, because
     * comparing an Integer to 1 unboxes it and a null throws NullPointerException.
     */
    public void startTask(String pageName, Object taskId, Object taskName, Integer taskType) {
        String key = buildTaskKey(pageName, taskId);
        taskStartTimes.put(key, TimeUtils.getElapsedRealtimeSeconds());

        // The role is looked up with pageName as the pid; a null result leaves all four circle and
        // role values null.
        GetUserCirclesApi.Bean.Circle.Role role = AppViewModels.getInstance().getUserCircleViewModel().getRoleByPid(pageName);
        String circleName = null;
        Long circleId = null;
        String roleName = null;
        String rolePid = null;
        if (role != null) {
            circleName = role.circleName;
            circleId = role.circleId;
            roleName = role.roleName;
            rolePid = role.rolePid;
        }
        String type = null;
        // Only 1 and 2 map to a label; any other value sends null as the type.
        if (taskType == 1) {
            type = "小任务";
        } else if (taskType == 2) {
            type = "大决策";
        }
        repository.startTask(taskId, taskName, type, circleId, circleName, rolePid, roleName);
    }

    /**
     * Computes the task's duration and reports its end. A missing start gives 0, for example when
     * startTask never ran or the end was already reported. Example: a start at 300 and now 345
     * report 45. type must be non-null for the same unboxing reason as in startTask.
     */
    public void reportTaskEnd(String pageName, Object taskId, Object age, Integer type, Object taskName, Object taskType, Object taskStatus) {
        String key = buildTaskKey(pageName, taskId);
        Long startTime = taskStartTimes.get(key);
        // The entry is removed whether or not it existed, so a second end call for the same key
        // reports 0.
        taskStartTimes.remove(key);
        long diff = 0;
        if (startTime != null) {
            diff = TimeUtils.getElapsedRealtimeSeconds() - startTime;
        }
        GetUserCirclesApi.Bean.Circle.Role role = AppViewModels.getInstance().getUserCircleViewModel().getRoleByPid(pageName);
        String circleName = null;
        Long circleId = null;
        String roleName = null;
        String rolePid = null;
        if (role != null) {
            circleName = role.circleName;
            circleId = role.circleId;
            roleName = role.roleName;
            rolePid = role.rolePid;
        }
        String t = null;
        // Converts the numeric type to the same labels as startTask; taskType is sent separately
        // and unchanged.
        if (type == 1) {
            t = "小任务";
        } else if (type == 2) {
            t = "大决策";
        }
        repository.endTask(taskId, age, t, taskName, taskType, diff, taskStatus, circleId, circleName, rolePid, roleName);
    }

    /**
     * Both review entry points pass the runtime class, so the chain in reviewScreen matches only
     * exact classes; a subclass of a listed screen falls through and reports nothing.
     */
    public void reportReviewFragment(Fragment fragment) {
        reviewScreen(fragment, fragment.getClass());
    }

    public void reportReviewActivity(Activity activity) {
        reviewScreen(activity, activity.getClass());
    }

    /**
     * Like the review entry points, close matching uses the exact runtime class.
     */
    public void reportCloseFragment(Fragment fragment) {
        reportCloseScreen(fragment, fragment.getClass());
    }

    public void reportCloseActivity(Activity activity) {
        reportCloseScreen(activity, activity.getClass());
    }

    /**
     * Reports how long a screen was open. The duration comes from openTimes under buildKey(clazz,
     * instance), which reviewScreen stored for the same object; it is 0 when none was stored. Each
     * exact class maps to a fixed screen name, and some also send character details. The story and
     * ending screens instead delegate to helpers that time by screen name. Classes not listed send
     * nothing.
     */
    public final void reportCloseScreen(Object instance, Class clazz) {
        Logger.INSTANCE.info(TAG, "app close screen, instance:" + instance.getClass().getSimpleName() + ",clazz:" + clazz.getSimpleName());
        UserCircleViewModel viewModel = AppViewModels.getInstance().getStore().getUserCircleViewModel();
        Resource value = (Resource) viewModel.getCurrentRole().getValue();
        boolean present = value != null && value.hasData();
        String circleName = present ? ((GetUserCirclesApi.Bean.Circle.Role) value.getData()).circleName : "";
        Object circleId = present ? ((GetUserCirclesApi.Bean.Circle.Role) value.getData()).circleId : "";
        // The key must match the one reviewScreen built from the same instance and class, or the
        // duration falls back to 0.
        String key = buildKey(clazz, instance);
        Long startOpenTime = getOpenTime(key);
        long diff = 0;
        if (startOpenTime != null) {
            diff = TimeUtils.getElapsedRealtimeSeconds() - startOpenTime;
        }
        LogUtils.d(TAG, "appCloseScreen", "key:" + key, "diff:" + diff);
        // This chain is checked in order, and only the first exact match sends an event.
        if (clazz == ChatContentFragment.class) {
            getInstance().getReportRepository().appCloseScreen(diff, "chat_tab", circleName, circleId, "", "");
        } else if (clazz == FindContentFragment.class) {
            getInstance().getReportRepository().appCloseScreen(diff, "find_tab", circleName, circleId, "", "");
        } else if (clazz == MyContentFragment.class) {
            getInstance().getReportRepository().appCloseScreen(diff, "my_tab", circleName, circleId, "", "");
        } else if (clazz == CircleFragment.class) {
            getInstance().getReportRepository().appCloseScreen(diff, "find_group_page", circleName, circleId, "", "");
        } else if (clazz == ChatActivity.class) {
            // The character comes from the chat's data object; when it is null both fields are "".
            ChatActivity chatActivity = (ChatActivity) instance;
            ChatListModel dataDTO = chatActivity.getDataDTO1();
            String characterName = dataDTO != null ? dataDTO.name : "";
            String characterId = dataDTO != null ? dataDTO.pid : "";
            getInstance().getReportRepository().appCloseScreen(diff, "chat_detail_page", circleName, circleId, characterName, characterId);
        } else if (clazz == VirtualDetailActivity.class) {
            VirtualDetailActivity detailActivity = (VirtualDetailActivity)instance;
            String characterPid = detailActivity.getPid();
            // The name comes from the user circle view model's role lookup by the activity's pid,
            // not from the virtual view model.
            String characterName = viewModel.getRoleName(characterPid);
            getInstance().getReportRepository().appCloseScreen(diff, "character_main_page", circleName, circleId, characterName, characterPid);
        } else if (clazz == AchieveContentFragment.class) {
            getInstance().getReportRepository().appCloseScreen(diff, "attainment_tab", circleName, circleId, "", "");
        } else if (clazz == MyPictureActivity.class) {
            getInstance().getReportRepository().appCloseScreen(diff, "my_memory_page", circleName, circleId, "", "");
        } else if (clazz == SettingActivity.class) {
            getInstance().getReportRepository().appCloseScreen(diff, "my_setting_page", circleName, circleId, "", "");
        } else if (clazz == FeedBackActivity.class) {
            getInstance().getReportRepository().appCloseScreen(diff, "my_report_page", circleName, circleId, "", "");
        } else if (clazz == ShopMallActivity.class) {
            getInstance().getReportRepository().appCloseScreen(diff, "store_page", circleName, circleId, "", "");
        } else if (clazz == LoginCodeActivity.class) {
            getInstance().getReportRepository().appCloseScreen(diff, "sign_up_page", circleName, circleId, "", "");
        } else if (clazz == CtLoginActivity.class || clazz == GenLoginAuthActivity.class) {
            getInstance().getReportRepository().appCloseScreen(diff, "oauth_sign_up_page", circleName, circleId, "", "");
        } else if (clazz == BackPackActivity.class) {
            getInstance().getReportRepository().appCloseScreen(diff, "bag_page", circleName, circleId, "", "");
        } else if (clazz == StoryBgActivity.class) {
            VirtualListApi.Bean.Data character = AppViewModels.getInstance().getVirtualViewModel().getCurrentCharacter();
            String characterName = "";
            String characterId = "";
            if (character != null) {
                characterName = character.name;
                characterId = character.pid;
            }
            getInstance().getReportRepository().appCloseScreen(diff, "character_introduction_page", circleName, circleId, characterName, characterId);
        } else if (clazz == StoryPresetActivity.class) {
            VirtualListApi.Bean.Data character = AppViewModels.getInstance().getVirtualViewModel().getCurrentCharacter();
            String characterName = "";
            String characterId = "";
            if (character != null) {
                characterName = character.name;
                characterId = character.pid;
            }
            getInstance().getReportRepository().appCloseScreen(diff, "character_preset_dialogue_page", circleName, circleId, characterName, characterId);
        } else if (clazz == VirtualStoryDetailActivity.class) {
            // These three story screens ignore the per-instance diff and time themselves through
            // reportStoryPageClose, which looks up the open time by the screen name itself.
            reportStoryPageClose("story_card_view_page");
        } else if (clazz == StoryRewriteFragment.class) {
            reportStoryPageClose("story_card_edit_page");
        } else if (clazz == RewriteResultFragment.class) {
            reportStoryPageClose("story_card_end_page");
        } else if (clazz == EndingDetailActivity.class) {
            // Sends nothing if no ending is loaded, because getEndingReportParams then returns
            // null.
            reportEndingPageClose("ending_album_page");
        } else if (clazz == PicPreviewActivity.class) {
            PicPreviewActivity activity = (PicPreviewActivity) instance;
            String characterId = activity.getPid();
            String characterName = activity.getPersonName();
            getInstance().getReportRepository().appCloseScreen(diff, "album_view_page", circleName, circleId, characterName, characterId);
        }
    }

    /**
     * Resolves the role from the current character's pid, then reports through reportScreenClick,
     * so the click is also logged. With no match, all four context values are null.
     */
    public void reportCharacterIntroClick(String buttonName) {
        VirtualListApi.Bean.Data character = AppViewModels.getInstance().getVirtualViewModel().getCurrentCharacter();
        String characterId = character != null ? character.pid : null;
        GetUserCirclesApi.Bean.Circle.Role role = AppViewModels.getInstance().getUserCircleViewModel().getRoleByPid(characterId);
        String roleName = null;
        String rolePid = null;
        String circleName = null;
        Long circleId = null;
        if (role != null) {
            circleName = role.circleName;
            circleId = role.circleId;
            roleName = role.roleName;
            rolePid = role.rolePid;
        }

        getInstance().reportScreenClick("character_introduction_page", buttonName, roleName, rolePid, circleName, circleId);
    }

    /**
     * Same resolution as reportCharacterIntroClick, for the preset dialogue page.
     */
    public void reportPresetDialogueClick(String buttonName) {
        VirtualListApi.Bean.Data character = AppViewModels.getInstance().getVirtualViewModel().getCurrentCharacter();
        String characterId = character != null ? character.pid : null;
        GetUserCirclesApi.Bean.Circle.Role role = AppViewModels.getInstance().getUserCircleViewModel().getRoleByPid(characterId);
        String roleName = null;
        String rolePid = null;
        String circleName = null;
        Long circleId = null;
        if (role != null) {
            circleName = role.circleName;
            circleId = role.circleId;
            roleName = role.roleName;
            rolePid = role.rolePid;
        }

        getInstance().reportScreenClick("character_preset_dialogue_page", buttonName, roleName, rolePid, circleName, circleId);
    }

    /**
     * Same resolution again, for the chat detail page.
     */
    public void reportChatScreenClick(String buttonName) {
        VirtualListApi.Bean.Data character = AppViewModels.getInstance().getVirtualViewModel().getCurrentCharacter();
        String characterId = character != null ? character.pid : null;
        GetUserCirclesApi.Bean.Circle.Role role = AppViewModels.getInstance().getUserCircleViewModel().getRoleByPid(characterId);
        String roleName = null;
        String rolePid = null;
        String circleName = null;
        Long circleId = null;
        if (role != null) {
            circleName = role.circleName;
            circleId = role.circleId;
            roleName = role.roleName;
            rolePid = role.rolePid;
        }

        getInstance().reportScreenClick("chat_detail_page", buttonName, roleName, rolePid, circleName, circleId);
    }
    /**
     * Reports the album fragment's close. It times with the same key the AlbumFragment branch of
     * reviewScreen stored. Character details are filled only when the fragment's host activity is
     * a VirtualDetailActivity; otherwise both are "". A fragment with no host activity also gives
     * "", since instanceof on null is false.
     */
    public void reportAlbumClose(AlbumFragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        UserCircleViewModel viewModel = AppViewModels.getInstance().getUserCircleViewModel();

        String key = buildKey(AlbumFragment.class, fragment);
        Resource value = (Resource) viewModel.getCurrentRole().getValue();
        boolean present = value != null && value.hasData();
        String circleName = present ? ((GetUserCirclesApi.Bean.Circle.Role) value.getData()).circleName : "";
        Object circleId = present ? ((GetUserCirclesApi.Bean.Circle.Role) value.getData()).circleId : "";

        Long startOpenTime = getOpenTime(key);
        long diff = 0;
        if (startOpenTime != null) {
            diff = TimeUtils.getElapsedRealtimeSeconds() - startOpenTime;
        }
        String characterName = "";
        String characterId = "";
        if (activity instanceof VirtualDetailActivity) {
            characterId = ((VirtualDetailActivity) activity).getPid();
            characterName = viewModel.getRoleName(characterId);
        }
        getInstance().getReportRepository().appCloseScreen(diff, "character_main_page_album", circleName, circleId, characterName, characterId);
    }

    /**
     * Button click with story context. For the ending album page the task fields come from the
     * current ending (taskType always "") and the character from the selected pid. For any other
     * screen all fields come from getStoryReportParams.
     */
    public void reportScreenButtonClick(String screenName, String buttonName) {
        String taskId, taskType, age;
        HashMap params = new HashMap();
        params.putAll(getCommonParams());
        // TextUtils.equals treats two nulls as equal and otherwise compares strings, so a null
        // screenName takes the story branch.
        if (TextUtils.equals(screenName, "ending_album_page")) {
            GetStoryLineApi.Bean.Ending ending = (GetStoryLineApi.Bean.Ending) StoryLineStore.INSTANCE.getViewModel().getEnding().getValue();
            taskType = "";
            if (ending != null) {
                taskId = String.valueOf(ending.getId());
                age = String.valueOf(ending.getAge());
            } else {
                taskId = "";
                age = "";
            }
            params.put("taskId", taskId);
            params.put("taskType", taskType);
            params.put("age", age);
            params.putAll(getCharacterParams());
        } else {
            params.putAll(getStoryReportParams());
        }
        // Written last, so these two values win over any same-named key merged above.
        params.put("screenName", screenName);
        params.put("buttonName", buttonName);
        repository.appButtonClick(params);
    }

    /**
     * Closes a story screen, timed by the raw screen name that reportStoryPageView stored.
     * Example: viewed at 1000 and closed at 1075 gives eventDuration 75. The circle fields go in
     * before the story fields, so story values win on any shared key.
     */
    public void reportStoryPageClose(String storyScreenName) {
        HashMap commonParams = new HashMap();
        commonParams.putAll(getCommonParams());
        commonParams.putAll(getStoryReportParams());
        commonParams.put("screenName", storyScreenName);
        Long startTime = getOpenTime(storyScreenName);
        long eventDuration = 0;
        if (startTime != null) {
            eventDuration = TimeUtils.getElapsedRealtimeSeconds() - startTime;
        }
        commonParams.put("eventDuration", eventDuration);
        repository.appPageClose(commonParams);
    }
    /**
     * Close for the store page, paired with reportStorePageView through the fixed key
     * "store_page".
     */
    public void reportStorePageClose() {
        HashMap commonParams = new HashMap();
        commonParams.putAll(getCommonParams());
        commonParams.putAll(getCharacterParams());
        commonParams.put("screenName", "store_page");
        Long startTime = getOpenTime("store_page");
        long eventDuration = 0;
        if (startTime != null) {
            eventDuration = TimeUtils.getElapsedRealtimeSeconds() - startTime;
        }
        commonParams.put("eventDuration", eventDuration);
        repository.appPageClose(commonParams);
    }

    /**
     * Sends nothing when no ending is loaded. Otherwise it adds the duration measured from
     * reportEndingPageView's start time for the same screen name.
     */
    public void reportEndingPageClose(String storyScreenName) {
        HashMap commonParams = getEndingReportParams(storyScreenName);
        if (commonParams != null) {
            Long startTime = getOpenTime(storyScreenName);
            long eventDuration = 0;
            if (startTime != null) {
                eventDuration = TimeUtils.getElapsedRealtimeSeconds() - startTime;
            }
            commonParams.put("eventDuration", eventDuration);
            repository.appPageClose(commonParams);
        }
    }

    /**
     * The start time is stored before the event is built, so it is in place for the later
     * reportStoryPageClose even if building the parameters fails.
     */
    public void reportStoryPageView(String storyScreenName) {
        putOpenTime(storyScreenName);
        HashMap commonParams = new HashMap();
        commonParams.putAll(getCommonParams());
        commonParams.putAll(getStoryReportParams());
        commonParams.put("screenName", storyScreenName);
        repository.appPageView(commonParams);
    }

    /**
     * Always labels the referrer as story_card, whichever screen actually opened the store.
     */
    public void reportStorePageView() {
        putOpenTime("store_page");
        HashMap commonParams = new HashMap();
        commonParams.putAll(getCommonParams());
        commonParams.putAll(getCharacterParams());
        commonParams.put("screenName", "store_page");
        commonParams.put("referrerScreenName", "story_card");
        repository.appPageView(commonParams);
    }

    public void reportEndingPageView(String storyScreenName) {
        // The start time is stored even when no ending is loaded and no view event is sent.
        putOpenTime(storyScreenName);
        HashMap commonParams = getEndingReportParams(storyScreenName);
        if (commonParams != null) {
            repository.appPageView(commonParams);
        }
    }

    /**
     * Times and reports the close of an attainment process screen by its per-instance key. Only
     * the exact class AttainmentProcessActivity sends anything. Character fields are always "".
     */
    public void reportAttainmentClose(Object instance) {
        Resource value = (Resource) AppViewModels.getInstance().getUserCircleViewModel().getCurrentRole().getValue();
        boolean present = value != null && value.hasData();
        String circleName = present ? ((GetUserCirclesApi.Bean.Circle.Role) value.getData()).circleName : "";
        Object circleId = present ? ((GetUserCirclesApi.Bean.Circle.Role) value.getData()).circleId : "";

        Class clazz;
        clazz = instance.getClass();
        String key = buildKey(clazz, instance);
        Long startOpenTime = getOpenTime(key);
        long diff = 0;
        if (startOpenTime != null) {
            diff = TimeUtils.getElapsedRealtimeSeconds() - startOpenTime;
        }

        String characterId = "";
        String characterName = "";
        if (clazz == AttainmentProcessActivity.class) {
            // The open time for this key is overwritten with the current time after the duration
            // has been read.
            putOpenTime(key);
            getInstance().getReportRepository().appCloseScreen(diff, "attainment_process_page", circleName, circleId, characterName, characterId);
        }
    }
    /**
     * Stores the open time for an attainment process screen and reports its view with an empty
     * source and empty character fields. Other classes only have their key built; nothing is
     * stored or sent.
     */
    public void reportAttainmentReview(Object instance) {
        Resource value = (Resource) AppViewModels.getInstance().getUserCircleViewModel().getCurrentRole().getValue();
        boolean present = value != null && value.hasData();
        String circleName = present ? ((GetUserCirclesApi.Bean.Circle.Role) value.getData()).circleName : "";
        Object circleId = present ? ((GetUserCirclesApi.Bean.Circle.Role) value.getData()).circleId : "";

        Class clazz;
        clazz = instance.getClass();
        String key = buildKey(clazz, instance);

        String characterId = "";
        String characterName = "";
        if (clazz == AttainmentProcessActivity.class) {
            putOpenTime(key);
            getInstance().getReportRepository().appReviewScreen("attainment_process_page", "", circleName, circleId, characterName, characterId);
        }
    }

    /**
     * Maps an activity to a report screen name. A null activity gives "". An activity that matches
     * no case keeps its canonical class name. For MainActivity the name follows the last resumed
     * fragment recorded by AppApplication, and if that fragment matches none of the six listed
     * classes the canonical name stays.
     */
    public static String getScreenName(Activity activity) {
        String eventName = "";
        if (activity != null) {
            eventName = activity.getClass().getCanonicalName();
        }
        // The checks use instanceof, unlike the exact-class matching in reviewScreen and
        // reportCloseScreen, so subclasses of these activities also map to these names.
        if (activity instanceof MainActivity) {
            Fragment lastResumeFragment = AppApplication.getInstance().getLastResumeFragment();
            if (lastResumeFragment instanceof ChatContentFragment) {
                eventName = "chat_tab";
            } else if (lastResumeFragment instanceof FindContentFragment) {
                eventName = "find_tab";
            } else if (lastResumeFragment instanceof MyContentFragment) {
                eventName = "my_tab";
            } else if (lastResumeFragment instanceof CircleFragment) {
                eventName = "find_group_page";
            } else if (lastResumeFragment instanceof AchieveRankFragment) {
                eventName = "rank_tab_list";
            } else if (lastResumeFragment instanceof AchieveHighlightFragment) {
                eventName = "rank_tab_highlight";
            }
        } else if (activity instanceof CircleActivity) {
            eventName = "find_group_page";
        } else if (activity instanceof ChatActivity) {
            eventName = "chat_detail_page";
        } else if (activity instanceof VirtualDetailActivity) {
            eventName = "character_main_page";
        } else if (activity instanceof MyPictureActivity) {
            eventName = "my_memory_page";
        } else if (activity instanceof SettingActivity) {
            eventName = "my_setting_page";
        } else if (activity instanceof FeedBackActivity) {
            eventName = "my_report_page";
        }
        return eventName;
    }

    /**
     * Reports a screen view and, for most screens, stores its open time under buildKey(clazz,
     * instance) for the matching close. A null current role value means the circle data has not
     * loaded yet, so the call is deferred to retryReviewScreen. A loaded value with no data
     * reports "" for the circle fields.
     */
    public final void reviewScreen(Object instance, Class clazz) {
        Logger.INSTANCE.info(TAG, "app review screen, instance:" + instance.getClass().getSimpleName() + ",clazz:" + clazz.getSimpleName());
        UserCircleViewModel viewModel = AppViewModels.getInstance().getUserCircleViewModel();
        Resource value = (Resource) viewModel.getCurrentRole().getValue();
        // Returns right after scheduling the retry; the retry calls this method again once a value
        // exists, so nothing is reported twice.
        if (value == null) {
            retryReviewScreen(instance, clazz);
            return;
        }
        boolean present = value.hasData();
        String circleName = present ? ((GetUserCirclesApi.Bean.Circle.Role) value.getData()).circleName : "";
        Object circleId = present ? ((GetUserCirclesApi.Bean.Circle.Role) value.getData()).circleId : "";

        Activity activity;
        VirtualDetailActivity detailActivity;

        String characterId = "";
        String characterName = "";
        // For these three fragments the character is taken from the hosting
        // VirtualDetailActivity's pid and resolved to a role name. The cast to Fragment means any
        // class added to this list must be a Fragment.
        boolean isFragmentMainPage = clazz == VirtualStoryFragment.class || clazz == InfoFragment.class || clazz == AlbumFragment.class;

        if (isFragmentMainPage) {
            activity  = ((Fragment)instance).getActivity();
            if (activity instanceof VirtualDetailActivity) {
                detailActivity = (VirtualDetailActivity) activity;
                characterId = detailActivity.getPid();
                characterName = viewModel.getRoleName(characterId);
            }
        }
        // Built once for the chain below. It must be the same key reportCloseScreen and
        // reportAlbumClose build for this instance.
        String key = buildKey(clazz, instance);
        if (clazz == ChatContentFragment.class) {
            putOpenTime(key);
            getInstance().getReportRepository().appReviewScreen("chat_tab", "", circleName, circleId, "", "");
        } else if (clazz == FindContentFragment.class) {
            putOpenTime(key);
            getInstance().getReportRepository().appReviewScreen("find_tab", "", circleName, circleId, "", "");
        } else if (clazz == MyContentFragment.class) {
            putOpenTime(key);
            getInstance().getReportRepository().appReviewScreen("my_tab", "", circleName, circleId, "", "");
        } else if (clazz == CircleFragment.class) {
            String source = ((CircleFragment)instance).getSource();
            putOpenTime(key);
            getInstance().getReportRepository().appReviewScreen("find_group_page", source, circleName, circleId, "", "");
        } else if (clazz == VirtualDetailActivity.class) {
            // Only stores the open time with no view event, so the close branch for
            // VirtualDetailActivity has a start time to measure from.
            putOpenTime(key);
        } else if (clazz == VirtualStoryFragment.class) {
            // This fragment and InfoFragment report a view but store no open time, and
            // reportCloseScreen has no branch for either.
            String source = ((VirtualStoryFragment) instance).getSource();
            getInstance().getReportRepository().appReviewScreen("character_main_page_property", source, circleName, circleId, characterName, characterId);
        } else if (clazz == InfoFragment.class) {
            String source = ((InfoFragment) instance).getSource();
            getInstance().getReportRepository().appReviewScreen("character_main_page_detail", source, circleName, circleId, characterName, characterId);
        } else if (clazz == AlbumFragment.class) {
            // The key stored here is the one reportAlbumClose reads.
            putOpenTime(key);
            String source = ((AlbumFragment) instance).getSource();
            getInstance().getReportRepository().appReviewScreen("character_main_page_album", source, circleName, circleId, characterName, characterId);
        } else if (clazz == ChatActivity.class) {
            ChatActivity chatActivity = (ChatActivity) instance;
            ChatListModel dataDTO = chatActivity.getDataDTO1();
            String cName = dataDTO != null ? dataDTO.name : "";
            String cId = dataDTO != null ? dataDTO.pid : "";
            String source = ((ChatActivity) instance).getSource();
            putOpenTime(key);
            getInstance().getReportRepository().appReviewScreen("chat_detail_page", source, circleName, circleId, cName, cId);
        } else if (clazz == AchieveContentFragment.class) {
            putOpenTime(key);
            getInstance().getReportRepository().appReviewScreen("attainment_tab", "", circleName, circleId, "", "");
        } else if (clazz == AchieveRankFragment.class) {
            putOpenTime(key);
            getInstance().getReportRepository().appReviewScreen("rank_tab_list", "", circleName, circleId, "", "");
        } else if (clazz == AchieveHighlightFragment.class) {
            putOpenTime(key);
            getInstance().getReportRepository().appReviewScreen("rank_tab_highlight", "", circleName, circleId, "", "");
        } else if (clazz == MyPictureActivity.class) {
            putOpenTime(key);
            getInstance().getReportRepository().appReviewScreen("my_memory_page", "", circleName, circleId, "", "");
        } else if (clazz == SettingActivity.class) {
            putOpenTime(key);
            getInstance().getReportRepository().appReviewScreen("my_setting_page", "", circleName, circleId, "", "");
        } else if (clazz == FeedBackActivity.class) {
            putOpenTime(key);
            getInstance().getReportRepository().appReviewScreen("my_report_page", "", circleName, circleId, "", "");
        } else if (clazz == ShopMallActivity.class) {
            putOpenTime(key);
            String source = ((ShopMallActivity) instance).getSource();
            getInstance().getReportRepository().appReviewScreen("store_page", source, circleName, circleId, "", "");
        } else if (clazz == LoginCodeActivity.class) {
            putOpenTime(key);
            getInstance().getReportRepository().appReviewScreen("sign_up_page", "", circleName, circleId, "", "");
        } else  if (clazz == CtLoginActivity.class || clazz == GenLoginAuthActivity.class) {
            putOpenTime(key);
            getInstance().getReportRepository().appReviewScreen("oauth_sign_up_page", "", circleName, circleId, "", "");
        } else  if (clazz == BackPackActivity.class) {
            putOpenTime(key);
            getInstance().getReportRepository().appReviewScreen("bag_page", "", circleName, circleId, "", "");
        } else if (clazz == StoryBgActivity.class) {
            putOpenTime(key);
            VirtualListApi.Bean.Data character = AppViewModels.getInstance().getVirtualViewModel().getCurrentCharacter();
            String cId = "";
            String cName = "";
            if (character != null) {
                cId = character.pid;
                cName = character.name;
            }
            getInstance().getReportRepository().appReviewScreen("character_introduction_page", "", circleName, circleId, cName, cId);
        } else if (clazz == StoryPresetActivity.class) {
            putOpenTime(key);
            VirtualListApi.Bean.Data character = AppViewModels.getInstance().getVirtualViewModel().getCurrentCharacter();
            String cId = "";
            String cName = "";
            if (character != null) {
                cId = character.pid;
                cName = character.name;
            }
            getInstance().getReportRepository().appReviewScreen("character_preset_dialogue_page", "", circleName, circleId, cName, cId);
        } else if (clazz == VirtualStoryDetailActivity.class) {
            // Stores the per-instance key, and reportStoryPageView also stores the screen name.
            // Only the screen-name entry is read when the screen closes.
            putOpenTime(key);
            reportStoryPageView("story_card_view_page");
        } else if (clazz == StoryRewriteFragment.class) {
            // These story fragments and the ending screen store only the screen-name key inside
            // their helpers, which is the key their close helpers read.
            reportStoryPageView("story_card_edit_page");
        } else if (clazz == RewriteResultFragment.class) {
            reportStoryPageView("story_card_end_page");
        } else if (clazz == EndingDetailActivity.class) {
            reportEndingPageView("ending_album_page");
        } else if (clazz == PicPreviewActivity.class) {
            putOpenTime(key);
            PicPreviewActivity activity2 = (PicPreviewActivity)instance;
            String characterId2 = activity2.getPid();
            String characterName2 = activity2.getPersonName();
            getInstance().getReportRepository().appReviewScreen("album_view_page", "", circleName, circleId, characterName2, characterId2);
        }
    }

    // 圈子角色数据未就绪时每 2 秒重试一次
    public final void retryReviewScreen(Object instance, Class clazz) {
        // Runs on the main looper through mainHandler, whatever thread called reviewScreen. Each
        // run only checks whether the current role value is non-null. Once it is, reviewScreen is
        // called again and takes the reporting path, because the value is no longer null, so no
        // further retry is scheduled. While the value stays null and the screen is not destroyed,
        // the runnable reposts itself and keeps polling.
        Runnable retry = new Runnable() {
            @Override
            public void run() {
                // Stops polling for good once the activity is destroyed or the fragment's
                // lifecycle has reached DESTROYED. Any other object passes this check, so for it
                // polling only ends when a role value appears.
                if ((instance instanceof Activity && ((Activity) instance).isDestroyed())
                        || (instance instanceof Fragment && ((Fragment) instance).getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED)) {
                    return;
                }
                // Only the presence of a value is checked, not whether it has data. An empty value
                // ends the retry, and reviewScreen then reports empty circle fields.
                if (AppViewModels.getInstance().getUserCircleViewModel().getCurrentRole().getValue() != null) {
                    reviewScreen(instance, clazz);
                    // Removes any pending copy of this runnable from the handler queue, so the
                    // poll cannot run again.
                    mainHandler.removeCallbacks(this);
                } else {
                    // Each wait is 2000 ms. Every call to retryReviewScreen creates its own
                    // runnable, so repeated calls for one screen poll independently.
                    mainHandler.postDelayed(this, 2000L);
                }
            }
        };
        // The first check is posted with no delay and runs on the main thread's next pass.
        mainHandler.post(retry);
    }

    /**
     * Forwards all eight launch fields in the order given; the values are not changed here.
     */
    public void reportNotificationLaunch(String appLaunchType, String appLaunchContent, String appLaunchRId, String appLaunchUId, String appLaunchUTime
            , String appLaunchGId, String appLaunchTid, String appLaunchTname) {
        repository.onLaunchFromNotification(appLaunchType, appLaunchContent, appLaunchRId, appLaunchUId, appLaunchUTime
                , appLaunchGId, appLaunchTid, appLaunchTname);
    }

    /**
     * Sends the first_start event until it succeeds once. The MMKV flag is set only inside
     * onSuccess, so if the report does not succeed the flag stays false and the next call sends it
     * again. Two calls made before the first success both send it.
     */
    public void reportFirstStart() {
        boolean value = MMKVUtils.getMMKV().getBoolean("first_start", false);
        Logger.INSTANCE.info(TAG, "appFirstStart value: " + value);
        if (!value) {
            repository.appOpen("first_start", new ReportRepository.ReportCallback() {
                @Override
                public void onSuccess() {
                    MMKVUtils.getMMKV().putBoolean("first_start", true);
                }
            });
        }
    }

    /**
     * Same once-only scheme as reportFirstStart, with its own flag key first_agree_start.
     */
    public void reportFirstAgreeStart() {
        boolean value = MMKVUtils.getMMKV().getBoolean("first_agree_start", false);
        Logger.INSTANCE.info(TAG, "appFirstAgreeStart value: " + value);
        if (!value) {
            repository.appOpen("first_agree_start", new ReportRepository.ReportCallback() {
                @Override
                public void onSuccess() {
                    MMKVUtils.getMMKV().putBoolean("first_agree_start", true);
                }
            });
        }
    }
    /**
     * Logs the user id and then makes the same repository call as reportAppOpen.
     */
    public void reportUserLogin(String userId) {
        Logger.INSTANCE.info(TAG, "userLogin: " + userId);
        repository.appOpen(userId);
    }

    public void reportAppOpen(String userId) {
        repository.appOpen(userId);
    }

    /**
     * Passes the four values through unchanged after logging them.
     */
    public void reportDialogReview(Object windowName, Object type, Object characterName, Object characterId) {
        Logger.INSTANCE.info(TAG, "dialogReview screenName:" + windowName + ",windowName:" + type + ",characterName:" + characterName + ",characterId:" + characterId);
        repository.dialogReview(windowName, type, characterName, characterId);
    }

    /**
     * The story flag picks the context: story fields, with the character from the story when one
     * is loaded, or only the selected character's fields. No circle fields are added on either
     * path.
     */
    public void reportDialogButtonClick(boolean story, String screenName, String windowName, String buttonName) {
        HashMap params = new HashMap();
        if (story) {
            params.putAll(getStoryReportParams());
        } else {
            params.putAll(getCharacterParams());
        }
        params.put("screenName", screenName);
        params.put("windowName", windowName);
        params.put("buttonName", buttonName);
        repository.appDialogButtonClick(params);
    }

    /**
     * Always uses story context, even when no story is loaded, in which case the task fields are
     * "" and the selected character is used.
     */
    public void reportDialogView(String screenName, String windowName) {
        HashMap params = new HashMap();
        params.putAll(getStoryReportParams());
        params.put("screenName", screenName);
        params.put("windowName", windowName);
        repository.appDialogView(params);
    }
    /**
     * Takes the role name and pid from the current role. When it is missing or empty, both are
     * null, not "".
     */
    public void reportDialogClickWithRole(Object triggerPage, Object windowName, Object buttonName, Object dialogueNum) {
        Resource value = (Resource) AppViewModels.getInstance().getUserCircleViewModel().getCurrentRole().getValue();
        boolean present = value != null && value.hasData();
        String role = present ? ((GetUserCirclesApi.Bean.Circle.Role) value.getData()).roleName : null;
        String rolePid = present ? ((GetUserCirclesApi.Bean.Circle.Role) value.getData()).rolePid : null;
        Logger.INSTANCE.info(TAG, "clickDialog screenName:" + triggerPage
                + " windowName:" + windowName
                + " buttonName:" + buttonName
                + " itemNumber:" + dialogueNum
                + " roleName:" + role
                + " rolePid:" + rolePid);
        repository.dialogClick(triggerPage, windowName, buttonName, dialogueNum, role, rolePid);
    }

    /**
     * Same repository call as reportDialogClickWithRole, but the caller supplies the role values.
     */
    public void reportDialogClick(Object triggerPage, Object windowName, Object buttonName, Object dialogueNum, Object role, Object rolePid) {
        repository.dialogClick(triggerPage, windowName, buttonName, dialogueNum, role, rolePid);
    }

    /**
     * Returns the same repository this manager sends through, so events sent directly on it share
     * its state.
     */
    public ReportRepository getReportRepository() {
        return repository;
    }
}
