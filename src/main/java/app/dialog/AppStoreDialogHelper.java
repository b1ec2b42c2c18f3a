/*
 * Decides when to ask a signed-in user to rate the app, shows that prompt, and reports its views
 * and clicks. scheduleCheck posts checkRunnable to the main thread with a delay. When it fires,
 * shouldShowAppStoreDialog checks the account age and the stored shown-flags and records the
 * matching age window in dayRangeIndex. The dialog then shows only on a chat page, a character
 * detail page, or the home screen's main fragment, and saveDialogShownStatus stores the flag for
 * that window. If the user goes to the store, returnedFromStore makes the lifecycle callbacks show
 * a thank-you toast on the next resumed activity.
 */
package app.dialog;

import app.core.ReportManager;
import app.core.AccountManager;
import app.core.ActivityStack;
import app.core.ViewModelLocator;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;

import com.example.chatbird.R;
import com.example.chatbird.app.MainActivity;
import com.example.chatbird.databinding.DialogOpenAppStoreBinding;
import com.example.chatbird.http.api.GetUserCirclesApi;
import com.example.chatbird.http.api.GetUserInfoApi;
import com.example.chatbird.ui.activity.ChatActivity;
import com.example.chatbird.ui.activity.FeedBackActivity;
import com.example.chatbird.ui.activity.VirtualDetailActivity;
import com.example.chatbird.ui.dialog.DataBindingDialog;
import com.example.chatbird.util.DebounceClickListener;
import com.example.chatbird.util.IntentUtils;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.MMKVUtils;
import com.example.chatbird.util.MyToastUtil;
import com.example.chatbird.util.TimeUtils;
import com.example.chatbird.viewmodel.ViewResult;

import java.util.Date;

public abstract class AppStoreDialogHelper {
    /**
     * Bound to the main looper, so checkRunnable and the dialog it builds run on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set only after the store intent starts without throwing, and cleared by the first
     * onActivityResumed that follows.
     */
    public static boolean returnedFromStore = false;
    public static boolean dialogShowing = false;

    /**
     * Holds 1 or 2 for the age window found by the last shouldShowAppStoreDialog call that
     * matched; a later non-matching call leaves the old value in place.
     */
    public static int dayRangeIndex = 0;
    /**
     * These callbacks take effect only once they are registered with an Application; only the
     * resume hook does anything.
     */
    public static final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityResumed(Activity activity) {
            // After the store app is left, the activity that comes back to the front is the one
            // resumed here, so the toast appears on top of it.
            if (returnedFromStore) {
                // 跳转后，弹窗消失后，弹吐司
                MyToastUtil.showToastView(activity, R.layout.dialog_app_store_comment_success);
                // Clearing the flag keeps the toast to one showing per trip to the store.
                returnedFromStore=false;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    /**
     * Runs once per scheduleCheck post; it does nothing when the account is outside both age
     * windows or the flag for its window is already stored.
     */
    public static final Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            if (shouldShowAppStoreDialog()) {
                Activity currentActivity = ActivityStack.getInstance().getCurrentActivity();
                Activity context = currentActivity;
                // 仅在聊天页、角色详情页、主页主 Fragment 上弹出
                if (!(context instanceof ChatActivity ||
                        (context instanceof VirtualDetailActivity) ||
                        (context instanceof MainActivity && (((MainActivity) context).isInMainFragment())))
                ) {
                    // Any other activity, including MainActivity away from its main fragment,
                    // blocks the prompt for this run; nothing reschedules it here.
                    context = null;
                }
                if (context != null) {
                    // The order matters: saveDialogShownStatus reads the dayRangeIndex that
                    // shouldShowAppStoreDialog just set, so the flag is written for the window
                    // that was shown.
                    buildAppStoreDialog(context).show();
                    saveDialogShownStatus();
                    trackInviteWindowView(context);
                } else {
                    LogUtils.d("AppStoreDialogHelper", "context is null , " + currentActivity);
                }
            }
        }
    };

    public static void trackInviteWindowView(Context context) {
          trackInviteWindowOpen(context);
    }

    /**
     * removeCallbacks drops every pending post of checkRunnable, including any from repeated
     * scheduleCheck calls.
     */
    public static void cancelScheduledCheck() {
        mainHandler.removeCallbacks(checkRunnable);
    }

    // 构建应用商店弹窗
    public static DataBindingDialog buildAppStoreDialog(final Context context) {
        // The empty bindWith leaves the layout as inflated; the three buttons are wired through
        // the cast binding below.
        DataBindingDialog dialog = new DataBindingDialog(context, R.layout.dialog_open_app_store)
                .bindWith(binding -> {
                });
        ((DialogOpenAppStoreBinding) dialog.binding).button.setOnClickListener(new DebounceClickListener(v -> {
            trackInviteClick(context,"good");
            // openAppStore dismisses the dialog itself, whether or not the store opens.
            openAppStore(context, dialog);
        }));
        ((DialogOpenAppStoreBinding) dialog.binding).textSecond.setOnClickListener(new DebounceClickListener(v -> {
            // 意见反馈
            trackInviteClick(context,"feedback");
            IntentUtils.startActivity(context, FeedBackActivity.class);
            dialog.dismiss();
        }));
        ((DialogOpenAppStoreBinding) dialog.binding).textFirst.setOnClickListener(new DebounceClickListener(v -> {
            // 关闭
            trackInviteClick(context,"close");
            dialog.dismiss();
        }));

        dialog.setGravity(Gravity.CENTER);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    /**
     * For user "42" in window 1 this gives "open_app_store_dialog_show_user_id_42_index_1", so
     * each user has a separate flag for each window.
     */
    public static String buildShowKey(final String userId, int dayRangeIndex) {
        return "open_app_store_dialog_show_user_id_" + userId + "_index_" + dayRangeIndex;
    }

    /**
     * Gives the page name used in analytics reports; it returns null for any context that is not
     * one of these three activities.
     */
    public static String getPageSource2(Context context){
        if (context instanceof ChatActivity){
            return "chat_detail_page";
        }
        if (context instanceof VirtualDetailActivity){
            return "character_main_page";
        }
        if(context instanceof MainActivity){
            return ((MainActivity) context).getPageSource();
        }
        return null;
    }

    public static void openAppStore(Context context, DataBindingDialog dialog) {
        try {
            Uri uri = Uri.parse("market://details?id=" + "com.example.talkapp");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets startActivity succeed even when the context passed in is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
                // This line is skipped when the intent cannot be resolved and startActivity
                // throws, so no success toast follows a failed launch.
                returnedFromStore = true;
        } catch (Exception e) {
            LogUtils.d("AppStoreDialogHelper", "Failed to open app store  "+e);
        } finally {
            // The finally block closes the dialog on both success and failure.
            dialog.dismiss();
        }
    }

    /**
     * Besides returning the answer, this method sets dayRangeIndex as a side effect, and
     * saveDialogShownStatus depends on it.
     */
    public static boolean shouldShowAppStoreDialog() {

        if (AccountManager.isTourist()) {
            return false;
        }

        GetUserInfoApi.Bean.DataDTO userInfo = AccountManager.getUserInfo();
        if (userInfo == null) {
            return false;
        }

        long createTime = userInfo.getCreateTime();

        LogUtils.d("AppStoreDialogHelper", "user info, create time:" + createTime);
        // createTime is multiplied by 1000, which treats it as seconds, and is then cut back to
        // the start of its day.
        Date startDateByMillis = TimeUtils.getStartDateByMillis(createTime * 1000);
        long timeDateStart = startDateByMillis.getTime();
        LogUtils.d("AppStoreDialogHelper", "user create date:" + timeDateStart);
        String userId = userInfo.getUserId();
        Date startDateToday = TimeUtils.getStartDateToday();
        // Both ends are midnights, so the difference counts whole days. An account made three days
        // ago gives 3 days, which falls in [2, 10) and so uses window 1.
        long diffTime = startDateToday.getTime() - timeDateStart;
        LogUtils.d("AppStoreDialogHelper", "today :" + startDateToday.getTime());
        // 2天
        if (diffTime >= TimeUtils.fromDays(2) &&
                diffTime < TimeUtils.fromDays(10)) {
            String key = buildShowKey(userId, 1);
            boolean value = MMKVUtils.getMMKV().getBoolean(key, false);
            LogUtils.d("AppStoreDialogHelper", "value1: " + value);
            dayRangeIndex = 1;
            return !value;
        }
        // 2周
        else if (diffTime >= TimeUtils.fromDays(14) &&
                diffTime < TimeUtils.fromDays(30)) {
            String key = buildShowKey(userId, 2);
            dayRangeIndex = 2;
            boolean value = MMKVUtils.getMMKV().getBoolean(key, false);
            LogUtils.d("AppStoreDialogHelper", "value2: " + value);
            return !value;
        } else {
            return false;
        }
    }

    public static void trackInviteClick(Context context,String elementName) {
        String pageSource = getPageSource2(context);
        // The selected role is read on every page, so a click on the home screen may also report a
        // role.
        ViewResult<GetUserCirclesApi.Bean.Circle.Role> result = ViewModelLocator.getInstance().getCircleViewModel().getSelectedRoleLive().getValue();
        String roleName = null;
        String rolePid = null;
        if(result!=null && result.hasData()){
            roleName = result.getData().roleName;
            rolePid = result.getData().rolePid;
        }
        ReportManager.getInstance().reportDialogClick(pageSource, "invite_review_window", elementName, null, roleName, rolePid);
    }

    public static void trackInviteWindowOpen(Context context) {
        String pageSource = getPageSource2(context);
        String roleName = null;
        String rolePid = null;
        //人物详情页/聊天详情页 才上报角色名等信息
        if (context instanceof VirtualDetailActivity ||context instanceof ChatActivity){
            ViewResult<GetUserCirclesApi.Bean.Circle.Role> result = ViewModelLocator.getInstance().getCircleViewModel().getSelectedRoleLive().getValue();
            if(result!=null && result.hasData()){
                roleName = result.getData().roleName;
                rolePid = result.getData().rolePid;
            }
        }
        ReportManager.getInstance().reportDialogReview(pageSource, "invite_review_window", roleName, rolePid);
    }

    public static void saveDialogShownStatus() {
        GetUserInfoApi.Bean.DataDTO userInfo = AccountManager.getUserInfo();
        if (userInfo == null) {
            LogUtils.d("AppStoreDialogHelper", "save dialog status, user info null");
            return;
        }
        String userId = userInfo.getUserId();
        // Only windows 1 and 2 are stored; any other value is logged and nothing is written.
        if (dayRangeIndex == 1) {
            String key1 = buildShowKey(userId, 1);
            MMKVUtils.getMMKV().putBoolean(key1, true);
            LogUtils.d("AppStoreDialogHelper", "save key1");
        } else if (dayRangeIndex == 2) {
            String key2 = buildShowKey(userId, 2);
            MMKVUtils.getMMKV().putBoolean(key2, true);
            LogUtils.d("AppStoreDialogHelper", "save key2");
        } else {
            LogUtils.d("AppStoreDialogHelper", "save dialog status error, unknown time range : " + dayRangeIndex);
        }
    }

    public static void scheduleCheck() {
        // The delay is 5 × 60 × 1000 = 300000 ms, which is five minutes. Posting again before the
        // first run queues a second run.
        mainHandler.postDelayed(checkRunnable, 5 * 60 * 1000);
    }
}
