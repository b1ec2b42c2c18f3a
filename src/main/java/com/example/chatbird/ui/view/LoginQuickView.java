/*
 * A login screen view that plays a looping background video behind an agreement checkbox and a
 * line of agreement text with clickable links. Construction inflates the binding, enlarges the
 * checkbox's touch area once layout is done, then creates the player and takes the video address
 * from the selected circle held by the shared view model locator. Playback then follows the view:
 * becoming visible starts or resumes it, any other visibility pauses it, and detaching from the
 * window releases the player and dismisses the dialog. setPrivacyAgreement is called separately to
 * pick the provider-specific agreement and build the clickable text.
 */
package com.example.chatbird.ui.view;

import app.core.ViewModelLocator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.UnstableApi;

import com.example.chatbird.constants.ProtocolConstants;
import com.example.chatbird.databinding.ViewQuickLoginBinding;
import com.example.chatbird.http.api.GetUserCirclesApi;
import com.example.chatbird.ui.activity.WebViewActivity;
import com.example.chatbird.ui.dialog.PrivacyAgreementDialog;
import com.example.chatbird.util.ExoPlayerUtil;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.TextViewUtils;
import com.example.chatbird.viewmodel.ViewResult;

/**
 * 快捷登录界面视图
 *
 * 该视图用于实现带视频背景的登录界面，包含协议勾选、运营商协议提示等功能
 * 主要功能：
 * 1. 视频背景循环播放
 * 2. 扩大协议勾选框的触摸区域
 * 3. 根据运营商显示对应的协议链接
 */
@UnstableApi
public class LoginQuickView extends ConstraintLayout {
    // 绑定对象，用于关联布局中的视图
    private ViewQuickLoginBinding binding;
    // 视频播放控制工具类
    private ExoPlayerUtil player;
    // 存储视频播放地址
    private String videoUrl;
    // 隐私协议弹窗对象
    private PrivacyAgreementDialog dialog;

    // 隐私协议URL
    private String privacyUrl = "";
    // 隐私协议内容
    private String privacyContent = "";

    /**
     * 单参数构造函数
     *
     * @param context 上下文对象
     */
    public LoginQuickView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    /**
     * 双参数构造函数
     *
     * @param context 上下文对象
     * @param attrs   属性集合
     */
    public LoginQuickView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 三参数构造函数
     *
     * @param context  上下文对象
     * @param attrs    属性集合
     * @param defStyle 默认样式
     */
    public LoginQuickView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * 初始化视图，设置布局并调用初始化方法
     *
     * @param context 上下文对象
     */
    private void initView(Context context) {
        // Order matters: the binding must exist before init and setup use its views, and setup
        // creates the player that startPlay later relies on.
        binding = ViewQuickLoginBinding.inflate(LayoutInflater.from(context), this, true);
        init(); // 初始化视图
        initEmpty(); // 空实现
        setup(); // 初始化播放器并加载视频地址
    }

    /**
     * 空实现
     */
    private void initEmpty() {

    }

    /**
     * 设置视图方法
     * 包含视频URL加载逻辑
     */
    public void setup() {
        loadVideoUrl();
    }

    /**
     * 获取隐私协议内容
     *
     * @return 隐私协议内容文本
     */
    public String getPrivacyContent() {
        return privacyContent;
    }

    /**
     * 获取隐私协议URL
     *
     * @return 隐私协议URL地址
     */
    public String getPrivacyUrl() {
        return privacyUrl;
    }

    /**
     * 获取绑定对象，用于访问布局中的视图
     *
     * @return 视图绑定对象
     */
    public ViewQuickLoginBinding getViewDataBinding() {
        return binding;
    }

    /**
     * 设置复选框的触摸区域
     * 向四周各扩大40像素
     */
    private void setupTouchArea() {
        // Posted so the hit rect is read after layout, when the checkbox has its bounds. The 40 is
        // raw pixels, not density-scaled: a 48×48 box at left 100, top 200 becomes a delegate area
        // from (60,160) to (188,288), 128 pixels square, in the parent's coordinates.
        binding.rootLayout.post(() -> {
            Rect rect = new Rect();
            binding.agreeCheckBox.getHitRect(rect);
            rect.top -= 40;
            rect.bottom += 40;
            rect.left -= 40;
            rect.right += 40;
            // A view holds one TouchDelegate, so this replaces any earlier delegate set on
            // rootLayout.
            binding.rootLayout.setTouchDelegate(new TouchDelegate(rect, binding.agreeCheckBox));
        });
    }

    /**
     * 空实现
     */
    private void initPlaceholder() {

    }

    /**
     * 加载视频URL
     * 初始化播放器并获取视频资源路径
     */
    private void loadVideoUrl() {
        // The player is created once per view and set to loop; the URL is read only now, so a
        // later change of the selected circle does not reach this view.
        player = new ExoPlayerUtil(getContext(), binding.loginVideoView);
        player.setLoop(true);
        ViewResult<GetUserCirclesApi.Bean.Circle> result = ViewModelLocator.getInstance().getCircleViewModel().getSelectedCircleLive().getValue();
        // When no circle is selected, videoUrl stays null and startPlayVideo returns before
        // touching the player.
        if (result != null && result.getData() != null) {
            GetUserCirclesApi.Bean.Circle circle = result.getData();
            videoUrl = circle.loginVideoUrl;
        } else LogUtils.d("LoginQuickView", "circle is null");
    }

    /**
     * 初始化视图方法
     * 调用占位方法和触摸区域设置方法
     */
    public void init() {
        initPlaceholder();
        setupTouchArea();
    }

    /**
     * 释放资源方法
     * 释放视频资源并关闭对话框
     */
    public void release() {
        releaseVideo();
        dismissDialog();
    }

    /**
     * 开始播放视频
     * 启动视频播放功能
     */
    public void startPlay()
    {
        startPlayVideo();
    }

    /**
     * 停止播放视频
     * 暂停视频播放
     */
    public void stopPlay()
    {
        pauseVideo();
    }

    /**
     * 关闭对话框
     * 销毁对话框并释放引用
     */
    private void dismissDialog()
    {
        if(dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 视图附加到窗口时调用
     * 仅调用父类实现
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * 视图从窗口分离时调用
     * 释放视频资源并关闭对话框
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releasing on detach ties the player's lifetime to the view's window.
        release();
    }

    /**
     * 视图可见性变化时调用
     * 根据可见性状态开始或停止视频播放
     *
     * @param changedView 发生变化的视图
     * @param visibility  新的可见性状态
     */
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only VISIBLE starts playback; INVISIBLE and GONE both pause, and a paused player is
        // resumed rather than restarted.
        if (visibility == VISIBLE) {
            startPlay();
        } else {
            stopPlay();
        }
    }

    /**
     * 释放视频资源
     */
    private void releaseVideo()
    {
        LogUtils.d("LoginQuickView", "releaseVideo", "video url:" + videoUrl);
        if(player != null) player.release();
    }

    /**
     * 开始播放视频
     * 检查视频地址后恢复暂停的播放或开始新的播放
     */
    private void startPlayVideo() {
        LogUtils.d("LoginQuickView", "startPlayVideo", "video url:"+videoUrl);
        // An empty or null address, or a player not yet created, leaves playback untouched.
        if(TextUtils.isEmpty(videoUrl)){
            return;
        }
        if(player==null) return;
        Uri uri = Uri.parse(videoUrl);
        // A paused player continues from its position; otherwise play starts the stream from the
        // URI with a fresh listener.
        if(player.isPause()){
            player.resume();
        }else {
            player.play(uri, new ExoPlayerUtil.PlaybackListener() {
                @Override
                public void onProgress(long currentPosition, long duration) {

                }

                @Override
                public void onPlaybackCompleted() {
                    LogUtils.d("LoginQuickView", "video play completed");
                }

                @Override
                public void onPlaybackError(PlaybackException e) {
                    LogUtils.d("LoginQuickView", "video play error " + e.getMessage());
                }

                @Override
                public void onBuffering(int bufferedPercentage) {
                    // The video view and its mask are revealed only once the buffer reports 100
                    // and only while the video view is INVISIBLE, so later buffering updates leave
                    // them alone.
                    if(bufferedPercentage==100) {
                        if(binding.loginVideoView.getVisibility() == INVISIBLE)
                        {
                            binding.loginVideoView.setVisibility(VISIBLE);
                            binding.loginVideoMask.setVisibility(VISIBLE);
                        }
                    }
                }
            });
        }
    }

    /**
     * 暂停视频播放
     */
    private void pauseVideo() {
        LogUtils.d("LoginQuickView", "stopPlayVideo", "video url:"+videoUrl);
        if(player != null) player.pause();
    }

    /**
     * 设置隐私协议内容
     *
     * @param phoneApi 运营商名称，用于区分不同的隐私协议
     */
    public void setPrivacyAgreement(String phoneApi)
    {
        // Null or empty input returns before the text is touched. The substrings are tested in
        // order and the first match wins; when none matches, the previous content and URL are
        // kept.
        if(TextUtils.isEmpty(phoneApi)) return;
        if(phoneApi.contains("天翼"))
        {
            privacyContent = "天翼账号服务与隐私协议";
            privacyUrl = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true&appKey=";
        }
        else if(phoneApi.contains("联通"))
        {
            privacyContent = "联通统一认证服务条款";
            privacyUrl = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true";
        }
        else if(phoneApi.contains("移动"))
        {
            privacyContent = "中国移动认证服务条款";
            privacyUrl = "https://wap.cmpassport.com/resources/html/contract.html";
        }

        // The three labels must appear in the full sentence exactly as given, and the labels,
        // spans and colors arrays pair up by index: the first label opens the provider agreement,
        // the second the user agreement and the third the privacy policy, all in white.
        TextViewUtils.setClickableTextWithColor(
                binding.tvInfo,
                "我已阅读并同意"+"《" + privacyContent + "》《用户协议》和《隐私政策》",
                new String[]{"《" + privacyContent + "》", "《用户协议》", "《隐私政策》"},
                new ClickableSpan[]{
                new TextViewUtils.NoUnderlineClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // privacyContent and privacyUrl are read at click time, so a later
                        // setPrivacyAgreement call also changes where an already built link goes
                        // and what its title bar shows.
                        WebViewActivity.WebViewConfig config = new WebViewActivity.WebViewConfig();
                        config.hasTitleBar = true;
                        config.hasBackButton = true;
                        config.titleBarColor = Color.BLACK;
                        config.titleColor = Color.WHITE;
                        config.title = privacyContent;
                        WebViewActivity.openUrl(getContext(),privacyUrl, config);
                    }
                },
                new TextViewUtils.NoUnderlineClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebViewActivity.openUrl(getContext(), ProtocolConstants.URL_USER_AGREEMENT, "用户协议");
                    }
                },
                new TextViewUtils.NoUnderlineClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebViewActivity.openUrl(getContext(), ProtocolConstants.URL_PRIVACY, "隐私政策");
                    }
                }
        }, new int[]{Color.WHITE, Color.WHITE,Color.WHITE});

    }
}
