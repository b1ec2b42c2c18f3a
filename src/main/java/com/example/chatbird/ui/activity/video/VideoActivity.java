/*
 * Plays one video described by a VideoModel from the intent extras, shows a skip control after a
 * countdown or on a playback error, and hands control back to an ActivityCallback when playback
 * ends. initView reads the extras, looks up the callback by the model's key through FragmentRouter
 * and starts the countdown. initData uses the fields filled there to build the player and start
 * playback, or to complete at once. Lifecycle methods pause and resume the player and timer, and
 * they send start and end reports. The field startTime, written when a start is reported, lets the
 * end report compute the seconds played.
 */
package com.example.chatbird.ui.activity.video;

import app.core.ReportManager;
import app.core.ViewModelLocator;

import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.UnstableApi;

import com.example.chatbird.R;
import com.example.chatbird.app.AppActivity;
import com.example.chatbird.databinding.ActivityVideoBinding;
import com.example.chatbird.ui.activity.VirtualDetailActivity;
import com.example.chatbird.ui.fragment.chat.ChatContentFragment;
import com.example.chatbird.ui.fragment.circle.CircleFragment;
import com.example.chatbird.ui.fragment.find.FindContentFragment;
import com.example.chatbird.util.DebounceClickListener;
import com.example.chatbird.util.ExoPlayerUtil;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.MathUtils;
import com.example.chatbird.util.MyCountDownTimer;
import com.example.chatbird.viewmodel.UserCircleViewModel;

import video.ActivityCallback;
import video.FragmentRouter;
import video.VideoModel;

@UnstableApi
public class VideoActivity extends AppActivity<ActivityVideoBinding> {

    public static final String TAG = "VideoActivity";

    /**
     * Extras key for the VideoModel; initView reads it with get() and ignores any value that is
     * not a VideoModel.
     */
    public static final String BUNDLE_KEY_VIDEO_MODEL = "video_model";

    private String mVideoUrl;
    private VideoModel mVideoModel;
    /**
     * Reveals the skip view when it finishes; paused in onPause, resumed in onResume and cancelled
     * in onDestroy.
     */
    private MyCountDownTimer myCountDownTimerWithoutTotalTime;
    /**
     * Cleared in playComplete before it is invoked, and never set again after initView, so it
     * fires at most once.
     */
    private ActivityCallback mVideoCallback;
    /**
     * Player position in milliseconds at the last start report, used by reportEndVideo as the base
     * for the time played.
     */
    private float startTime;
    private ExoPlayerUtil exoPlayerUtil;
    private String mRolePid;
    private long mCircleId;
    /**
     * Status sent in the end report: "complete", "skip", or "kill", which onStop sets whenever
     * neither of the other two was recorded.
     */
    private String playStats;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void initData() {
        // Created before the URL check, so onStop and onDestroy find a player even when nothing is
        // played.
        exoPlayerUtil = new ExoPlayerUtil(this, viewDataBinding.playView);
        // A null or empty URL means nothing to play, so playComplete runs at once and returns to
        // the callback.
        if (!TextUtils.isEmpty(mVideoUrl)) {
            if (!TextUtils.isEmpty(mRolePid)) {
                updatePopupVideo(mRolePid);
            }
            initPlay(mVideoUrl);
        } else {
            playComplete();
        }

        // Marking "skip" first keeps onStop from overwriting the status with "kill".
        viewDataBinding.tvSkipView.setOnClickListener(new DebounceClickListener(view -> {
            playStats = "skip";
            playComplete();
        }));
    }

    @Override
    public boolean isStatusBarDarkFont() {
        // Inverts whatever the base class reports for the status bar font.
        return !super.isStatusBarDarkFont();
    }

    @Override
    public void initListener() {
        super.initListener();
        // An enabled callback with an empty handler consumes back presses, so back does nothing on
        // this screen.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
            }
        });
    }

    @Override
    public void initView() {
        // A missing intent, bundle or model leaves mVideoUrl null, which initData treats as
        // nothing to play.
        Intent intent = getIntent();
        if (intent != null) {
            BaseBundle bundle = intent.getExtras();
            if (bundle != null) {
                // mSource is inherited; getScreenName maps it to the screen name used in reports.
                mSource = bundle.getString("source");
                Object object = bundle.get(BUNDLE_KEY_VIDEO_MODEL);
                if (object instanceof VideoModel) {
                    mVideoModel = (VideoModel) object;
                    // May be null, in which case playComplete calls back no one.
                    mVideoCallback = FragmentRouter.INSTANCE.find(mVideoModel.getKey());
                    mVideoUrl = mVideoModel.getVideoUrl();
                    mRolePid = mVideoModel.getRolePid();
                    mCircleId = mVideoModel.getCircleId();
                }
            }
        }

        // Both arguments are 20000 and ticks do nothing, so the only effect is onFinish showing
        // the skip view.
        myCountDownTimerWithoutTotalTime = new MyCountDownTimer(20000, 20000, new MyCountDownTimer.TimerListener() {

            @Override
            public void onFinish() {
                // Posted with runOnUiThread so the view is touched on the main thread whichever
                // thread calls the listener.
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        viewDataBinding.tvSkipView.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        });
        myCountDownTimerWithoutTotalTime.start();
    }

    private void initPlay(String url) {
        Uri uri = Uri.parse(url);
        exoPlayerUtil.play(uri, new ExoPlayerUtil.PlaybackListener() {
            @Override
            public void onPlaybackCompleted() {
                playStats = "complete";
                playComplete();
            }

            @Override
            public void onPlaybackError(PlaybackException error) {
                // The status is not set here, so a later onStop records "kill"; the skip view is
                // shown in case the activity stays open.
                LogUtils.d(TAG, "onPlaybackError", error.toString());
                viewDataBinding.tvSkipView.setVisibility(View.VISIBLE);
                playComplete();
            }

            @Override
            public void onProgress(long position, long duration) {
                LogUtils.d(TAG, "position:" + position, "duration:" + duration);
            }

            @Override
            public void onBuffering(int percent) {
            }
        });
        // Sent right after play is requested; it also records startTime.
        reportStartVideo();
    }

    private void playComplete() {
        // The router entry is detached and the field nulled before the call, so a later skip or
        // error cannot fire the callback again.
        if (mVideoCallback != null) {
            if (mVideoModel != null) {
                FragmentRouter.INSTANCE.detach(mVideoModel.getKey());
            }
            ActivityCallback callback = mVideoCallback;
            mVideoCallback = null;
            callback.onActivityResult(this);
        }

        // The activity finishes only when the model asks for it; otherwise it stays open.
        if (mVideoModel != null && mVideoModel.isCloseActivity()) {
            finish();
        }
    }

    /**
     * Only these three screens report role name and pid; other screens send nulls for both.
     */
    private static boolean needRoleInfo(String screenName) {
        return "character_main_page".equals(screenName) || "find_tab".equals(screenName) || "chat_tab".equals(screenName);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (exoPlayerUtil != null) {
            exoPlayerUtil.release();
        }

        if (myCountDownTimerWithoutTotalTime != null && myCountDownTimerWithoutTotalTime.isStarted()) {
            myCountDownTimerWithoutTotalTime.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the countdown while the screen is not in the foreground; onResume resumes it.
        if (myCountDownTimerWithoutTotalTime != null && myCountDownTimerWithoutTotalTime.isStarted()) {
            myCountDownTimerWithoutTotalTime.pause();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Only a player paused by onStop is resumed, and a fresh start report moves startTime to
        // the resumed position.
        if (exoPlayerUtil != null && exoPlayerUtil.isPause()) {
            exoPlayerUtil.resume();
            // 重启视频
            reportStartVideo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (myCountDownTimerWithoutTotalTime != null && myCountDownTimerWithoutTotalTime.isPaused()) {
            myCountDownTimerWithoutTotalTime.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (exoPlayerUtil != null) {
            // Every stop pauses and sends an end report, even after completion or skip; pressing
            // home mid-video, for example, reports "kill".
            exoPlayerUtil.pause();
            if (!"complete".equals(playStats) && !"skip".equals(playStats)) {
                playStats = "kill";
            }
            reportEndVideo();
        }
    }

    private void reportStartVideo() {
        if (exoPlayerUtil != null) {
            // Without a player, startTime keeps its previous value.
            startTime = (float) exoPlayerUtil.getCurrentPosition();
        }
        String screenName = getScreenName();
        UserCircleViewModel userCircleViewModel = ViewModelLocator.getInstance().getUserCircleViewModel();
        String rolePid = null;
        String roleName = null;
        if (needRoleInfo(screenName)) {
            roleName = userCircleViewModel.getRoleName(mRolePid);
            rolePid = mRolePid;
        }
        String circleName = userCircleViewModel.getCircleName(mCircleId);
        // Sent as a decimal string; with no model, mCircleId stays 0 and "0" is sent.
        String circleId = String.valueOf(mCircleId);
        ReportManager.getInstance().startVideo(screenName, roleName, rolePid, circleName, circleId);
    }

    private void reportEndVideo() {
        // Local copy shadows the field.
        String playStats = this.playStats;
        long currentPlayTimeStartVideo = 0;
        if (exoPlayerUtil != null) {
            currentPlayTimeStartVideo = exoPlayerUtil.getCurrentPosition();
        }

        // Seconds played since the last start report: resumed at 4000 ms and stopped at 9500 ms
        // gives 5.5 before formatFloat.
        float playTimeFloat = MathUtils.formatFloat((currentPlayTimeStartVideo - startTime) / 1000f);
        String screenName = getScreenName();
        UserCircleViewModel userCircleViewModel = ViewModelLocator.getInstance().getUserCircleViewModel();
        String rolePid = null;
        String roleName = null;
        if (needRoleInfo(screenName)) {
            roleName = userCircleViewModel.getRoleName(mRolePid);
            rolePid = mRolePid;
        }
        String circleName = userCircleViewModel.getCircleName(mCircleId);
        String circleId = String.valueOf(mCircleId);
        // The end event goes through getRepository(), while the start event is sent directly on
        // the ReportManager.
        ReportManager.getInstance().getRepository().endVideo(screenName, roleName, rolePid, circleName, circleId, playStats, playTimeFloat);
    }

    @Nullable
    private String getScreenName() {
        // Stays null when mSource matches none of the four class names, and then needRoleInfo is
        // false.
        String screenName = null;
        //screen_name
        if (TextUtils.equals(CircleFragment.class.getName(), mSource)) {
            //圈子信息流
            screenName = "find_group_page";
        } else if (TextUtils.equals(FindContentFragment.class.getName(), mSource)) {
            //友人信息流
            screenName = "find_tab";
        } else if (TextUtils.equals(VirtualDetailActivity.class.getName(), mSource)) {
            //虚拟人物详情页
            screenName = "character_main_page";
        } else if (TextUtils.equals(ChatContentFragment.class.getName(), mSource)) {
            //聊天信息流
            screenName = "chat_tab";
        }
        return screenName;
    }

    /**
     * Does nothing for an empty pid; otherwise the video view model uploads for that role.
     */
    public void updatePopupVideo(String rolePid) {
        if (TextUtils.isEmpty(rolePid)) {
            return;
        }
        ViewModelLocator.getInstance().getViewModels().getVideoViewModel().uploadVideo(this, rolePid);
    }
}
