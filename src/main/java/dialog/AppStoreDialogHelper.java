/*
 * Decides when to invite a signed-in user to rate the app in the store, shows that invitation on a
 * suitable screen, and reports what the user chooses. scheduleCheck posts checkRunnable on a
 * main-looper handler. When it runs, shouldShowDialog picks a stage from the account's creation
 * day and stores it in dayStage. The dialog is then built and shown, and saveDialogStatus reads
 * dayStage to mark that stage as seen in MMKV. Choosing the store button sets commentPending,
 * which the resumed-activity callback turns into a success toast when the user comes back.
 */
package dialog;

import app.core.AccountManager;
import analytics.ActivityTracker;
import app.core.ViewModelLocator;
import analytics.ReportManager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.example.chatbird.R;
import com.example.chatbird.app.MainActivity;
import com.example.chatbird.databinding.DialogOpenAppStoreBinding;
import com.example.chatbird.http.api.GetUserCirclesApi;
import com.example.chatbird.http.api.GetUserInfoApi;
import com.example.chatbird.ui.activity.ChatActivity;
import com.example.chatbird.ui.activity.FeedBackActivity;
import com.example.chatbird.ui.activity.VirtualDetailActivity;
import com.example.chatbird.ui.dialog.CustomDialog;
import com.example.chatbird.util.DebounceClickListener;
import com.example.chatbird.util.IntentUtils;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.MMKVUtils;
import com.example.chatbird.util.MyToastUtil;
import com.example.chatbird.util.TimeUtils;
import com.example.chatbird.viewmodel.Resource;

import java.util.Date;

public abstract class AppStoreDialogHelper {
    /**
     * Bound to the main looper, so checkRunnable and the dialog it creates run on the UI thread;
     * cancelCheck removes posts from this same handler.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set only after the store activity starts without an exception, and cleared on the next
     * onActivityResumed, so the toast appears once per store visit.
     */
    public static boolean commentPending = false;
    public static boolean shownThisSession = false;
    /**
     * Stays 0 until shouldShowDialog lands in a window, then holds 1 or 2; it keeps the last stage
     * found, and saveDialogStatus depends on it having been set by the check that just ran.
     */
    public static int dayStage = 0;
    private static final String TAG = "AppStoreDialogHelper";
    /**
     * Only onActivityResumed does anything; these callbacks take effect only once they are
     * registered with the Application.
     */
    public static final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityDestroyed(Activity activity) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityPaused(Activity activity) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityStarted(Activity activity) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityStopped(Activity activity) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityResumed(Activity activity) {
            // Back from the store after the user chose to rate the app
            if (AppStoreDialogHelper.commentPending) {
                MyToastUtil.showToastView(activity, R.layout.dialog_app_store_comment_success);
                // Reset right after showing, so later resumes of any activity do not repeat the
                // toast.
                AppStoreDialogHelper.commentPending = false;
            }
        }
    };
    public static final Runnable checkRunnable = new Runnable() {
        @Override // java.lang.Runnable
        public void run() {
            if (AppStoreDialogHelper.shouldShowDialog()) {
                Activity createdActivity = ActivityTracker.getInstance().getCreatedActivity();
                Activity activity = null;
                // ChatActivity and VirtualDetailActivity qualify outright, and MainActivity only
                // while isInMainFragment is true; any other activity, or null, leaves activity
                // null and nothing is shown.
                if (!(createdActivity instanceof ChatActivity) && !(createdActivity instanceof VirtualDetailActivity)) {
                    if (createdActivity instanceof MainActivity) {
                        MainActivity mainActivity = (MainActivity) createdActivity;
                        if (mainActivity.isInMainFragment()) {
                            activity = createdActivity;
                        }
                    }
                } else {
                    activity = createdActivity;
                }
                if (activity != null) {
                    CustomDialog createDialog = AppStoreDialogHelper.createDialog(activity);
                    createDialog.onShow();
                    // Must follow shouldShowDialog in this same run, because it marks whichever
                    // stage that call left in dayStage.
                    AppStoreDialogHelper.saveDialogStatus();
                    AppStoreDialogHelper.trackShown(activity);
                    return;
                }
                // Nothing is saved on this path, so the stage stays unmarked and a later check can
                // still show the dialog.
                LogUtils.d(AppStoreDialogHelper.TAG, "context is null , " + createdActivity);
            }
        }
    };

    public static void cancelCheck() {
        handler.removeCallbacks(checkRunnable);
    }

    /**
     * Keys are per user and per stage, e.g. user "42" and stage 1 give
     * "open_app_store_dialog_show_user_id_42_index_1", so another account on the device keeps its
     * own flags.
     */
    public static String dialogKey(String str, int i) {
        return "open_app_store_dialog_show_user_id_" + str + "_index_" + i;
    }

    /**
     * If no activity can handle the intent, the exception is logged and commentPending stays
     * false; the finally block dismisses the dialog whether or not the store opened.
     */
    public static void openAppStore(Context context, CustomDialog customDialog) {
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.chatbird")).addFlags(268435456));
            commentPending = true;
        } catch (Exception e) {
            LogUtils.d(TAG, "Failed to open app store  " + e);
        } finally {
            customDialog.dismiss();
        }
    }

    /**
     * Maps the host screen to a report label; MainActivity supplies its own label, and any other
     * context yields null, which the report methods receive as is.
     */
    public static String pageSource(Context context) {
        if (context instanceof ChatActivity) {
            return "chat_detail_page";
        }
        if (context instanceof VirtualDetailActivity) {
            return "character_main_page";
        }
        if (context instanceof MainActivity) {
            return ((MainActivity) context).getPageSource();
        }
        return null;
    }

    /**
     * On any page, reports the current role's name and pid when the role resource has data, and
     * otherwise sends both as null; the fourth report argument is always null here.
     */
    public static void trackClick(Context context, String str) {
        String pageSource = pageSource(context);
        Resource<GetUserCirclesApi.Bean.Circle.Role> value = ViewModelLocator.getInstance().getUserCircleViewModel().getCurrentRole().getValue();
        String str2 = null;
        String str3 = null;
        if (value != null && value.hasData()) {
            str2 = value.getData().roleName;
            str3 = value.getData().rolePid;
        }
        ReportManager.getInstance().reportDialogClick(pageSource, "invite_review_window", str, null, str2, str3);
    }

    public static void trackShown(Context context) {
        String pageSource = pageSource(context);
        String str = null;
        String str2 = null;
        // Role details are only reported on character and chat pages
        if ((context instanceof VirtualDetailActivity) || (context instanceof ChatActivity)) {
            Resource<GetUserCirclesApi.Bean.Circle.Role> value = ViewModelLocator.getInstance().getUserCircleViewModel().getCurrentRole().getValue();
            if (value != null && value.hasData()) {
                str = value.getData().roleName;
                str2 = value.getData().rolePid;
            }
        }
        ReportManager.getInstance().reportDialogReview(pageSource, "invite_review_window", str, str2);
    }

    // Stage 1 covers days 2 to 10 after registration, stage 2 days 14 to 30; each is shown once per user.
    public static boolean shouldShowDialog() {
        String str;
        // Tourists and missing user info return false before dayStage is touched.
        if (AccountManager.isTourist()) {
            return false;
        }
        GetUserInfoApi.Bean.DataDTO userInfo = AccountManager.getUserInfo();
        if (userInfo == null) {
            return false;
        }
        long createTime = userInfo.getCreateTime();
        LogUtils.d(TAG, "user info, create time:" + createTime);
        // createTime is in seconds, hence the multiplication by 1000 before the millisecond
        // conversion; the gap is measured between the two dates the TimeUtils calls return.
        long time = TimeUtils.getStartDateByMillis(createTime * 1000).getTime();
        LogUtils.d(TAG, "user create date:" + time);
        String userId = userInfo.getUserId();
        Date startDateToday = TimeUtils.getStartDateToday();
        long time2 = startDateToday.getTime() - time;
        LogUtils.d(TAG, "today :" + startDateToday.getTime());
        // E.g. a gap of 3 days falls in [2, 10) and selects stage 1; a gap of 12 days falls in
        // neither window; a gap of exactly 30 days is past the exclusive end of stage 2.
        if (time2 >= TimeUtils.fromDays(2) && time2 < TimeUtils.fromDays(10)) {
            String dialogKey = dialogKey(userId, 1);
            boolean z = MMKVUtils.getMMKV().getBoolean(dialogKey, false);
            str = TAG;
            LogUtils.d(str, "value1: " + z);
            // dayStage is set even when the flag is already true; the result negates the stored
            // flag, so a stage can show only while it is unmarked.
            dayStage = 1;
            return !z;
        } else if (time2 >= TimeUtils.fromDays(14) && time2 < TimeUtils.fromDays(30)) {
            String dialogKey2 = dialogKey(userId, 2);
            dayStage = 2;
            boolean z2 = MMKVUtils.getMMKV().getBoolean(dialogKey2, false);
            LogUtils.d(TAG, "value2: " + z2);
            return !z2;
        } else {
            return false;
        }
    }

    public static void saveDialogStatus() {
        String str;
        String str2;
        GetUserInfoApi.Bean.DataDTO userInfo = AccountManager.getUserInfo();
        if (userInfo == null) {
            LogUtils.d(TAG, "save dialog status, user info null");
            return;
        }
        String userId = userInfo.getUserId();
        int i = dayStage;
        // Any other stage logs and writes nothing, e.g. when this runs before any check has found
        // a window.
        if (i == 1) {
            String dialogKey = dialogKey(userId, 1);
            MMKVUtils.getMMKV().putBoolean(dialogKey, true);
            str2 = TAG;
            str = "save key1";
        } else if (i == 2) {
            String dialogKey2 = dialogKey(userId, 2);
            MMKVUtils.getMMKV().putBoolean(dialogKey2, true);
            str2 = TAG;
            str = "save key2";
        } else {
            LogUtils.d(TAG, "save dialog status error, unknown time range : " + dayStage);
            return;
        }
        LogUtils.d(str2, str);
    }

    // Runs the check after five minutes.
    public static void scheduleCheck() {
        // Posting again before it runs queues a second run; cancelCheck removes every pending one.
        handler.postDelayed(checkRunnable, 300000L);
    }

    /**
     * Builds the dialog without showing it; each button is wrapped in DebounceClickListener and
     * reports its choice through trackClick before acting. A back press or an outside touch
     * dismisses it without going through these listeners, so no click is reported from here for
     * those.
     */
    public static CustomDialog createDialog(final Context context) {
        CustomDialog applyBinding = new CustomDialog(context, R.layout.dialog_open_app_store)
                .applyBinding(binding -> AppStoreDialogHelper.onDialogBound((DialogOpenAppStoreBinding) binding));
        DialogOpenAppStoreBinding dialogOpenAppStoreBinding = (DialogOpenAppStoreBinding) applyBinding.binding;
        dialogOpenAppStoreBinding.goodButton.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                AppStoreDialogHelper.onGoodClick(context, applyBinding, view);
            }
        }));
        ((DialogOpenAppStoreBinding) applyBinding.binding).feedbackButton.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                AppStoreDialogHelper.onFeedbackClick(context, applyBinding, view);
            }
        }));
        ((DialogOpenAppStoreBinding) applyBinding.binding).closeButton.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                AppStoreDialogHelper.onCloseClick(context, applyBinding, view);
            }
        }));
        applyBinding.setGravity(17);
        applyBinding.setCancelable(true);
        applyBinding.setCanceledOnTouchOutside(true);
        return applyBinding;
    }

    public static void onDialogBound(DialogOpenAppStoreBinding dialogOpenAppStoreBinding) {
    }

    /**
     * Reports first; openAppStore then dismisses the dialog itself.
     */
    public static void onGoodClick(Context context, CustomDialog customDialog, View view) {
        trackClick(context, "good");
        openAppStore(context, customDialog);
    }

    public static void onFeedbackClick(Context context, CustomDialog customDialog, View view) {
        trackClick(context, "feedback");
        IntentUtils.startActivity(context, FeedBackActivity.class);
        // Dismissed after the feedback screen is started.
        customDialog.dismiss();
    }

    public static void onCloseClick(Context context, CustomDialog customDialog, View view) {
        trackClick(context, "close");
        customDialog.dismiss();
    }
}
