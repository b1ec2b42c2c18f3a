/*
 * Binds a chat message list to two row views: role 2 becomes a topic row and every other role a
 * text, audio or image row whose taps are wired during binding. Audio goes through the shared
 * AudioPlayerManager singleton and two flags on each message, isPlayAudio and isLoading. A play
 * tap clears those flags on every other message and stops the player. It then plays a local user
 * recording or a cached speech URL, or requests speech from the server and caches the returned URL
 * before playing. Each state change calls notifyItemChanged, so onBindViewHolder redraws the icons
 * from the flags.
 */
package com.example.chatbird.adapter;

import com.bumptech.glide.load.MultiTransformation;

import jp.wasabeef.glide.transformations.BlurTransformation;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;

import audio.AudioPlayerCallback;

import chat.ChatMessage;

import audio.AudioPlayer;

import audio.AudioPlayerManager;

import app.core.AccountManager;
import app.core.ActivityStack;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;
import com.example.chatbird.base.BaseViewHolder;
import com.example.chatbird.base.ItemData;
import com.example.chatbird.http.api.TextToSpeechApi;
import com.example.chatbird.model.global.PicturePreviewModel;
import com.example.chatbird.ui.activity.ChatActivity;
import com.example.chatbird.ui.activity.PicPreviewActivity;
import com.example.chatbird.ui.activity.UserInfoActivity;
import com.example.chatbird.ui.activity.VirtualDetailActivity;
import com.example.chatbird.ui.dialog.TouristDialogManager;
import com.example.chatbird.util.AudioUtil;
import com.example.chatbird.util.BlurUtils;
import com.example.chatbird.util.DebounceClickListener;
import com.example.chatbird.util.FileUtil;
import com.example.chatbird.util.IntentUtils;
import com.example.chatbird.util.ListHelper;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.TeenModeUtils;
import com.example.chatbird.util.UiUtils;
import com.example.chatbird.views.chat.ChatListModel;
import com.example.chatbird.views.dialogue.DialogListTextView;
import com.example.chatbird.views.dialogue.DialogTopicView;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MsgAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private static final String TAG = "MsgAdapter";

    /**
     * Raw list whose elements are cast to ChatMessage (and to ItemData for bindData) during
     * binding, so it must hold ChatMessage objects. It stays null until setData runs.
     */
    public List items;
    /**
     * Must be assigned before rows are created or bound: it is handed to every row view, and its
     * context supplies the bubble colors.
     */
    public RecyclerView recyclerView;
    /**
     * Read for the left-avatar jump (pid, with no null check) and for the picture preview (name,
     * null-checked).
     */
    public ChatListModel chatInfo;

    /**
     * Background image URL passed unchanged into the picture preview model.
     */
    public String imageBgUrl;

    public static List getItems(MsgAdapter adapter) {
        return adapter.items;
    }

    /**
     * 判断是否需要展示时间
     */
    private boolean isNeedShowTime(int position) {
        // The first row always shows a time. Later rows show one only when more than five minutes
        // passed since the previous message. For example, 10:00:00 then 10:05:00 gives 300000 ms,
        // which is not greater, so the time is hidden; 10:05:01 shows it.
        if (position == 0) {
            return true;
        }
        ChatMessage bean = (ChatMessage) items.get(position);
        ChatMessage lastBeen = (ChatMessage) items.get(position - 1);
        long beanTime = bean.createTime;
        long lastBeenTime = lastBeen.createTime;
        long betweenTime = beanTime - lastBeenTime;
        long fiveMinuteTime = 5 * 60 * 1000;
        return betweenTime > fiveMinuteTime;

    }

    /**
     * 格式化聊天消息展示的时间
     */
    public final String formatTime(Date date) {
        // Picks one of four patterns by comparing calendar fields of the message with the current
        // time in the default time zone; a new formatter is built on each call.
        Calendar now = Calendar.getInstance();
        Calendar messageTime = Calendar.getInstance();
        messageTime.setTime(date);
        SimpleDateFormat simpleDateFormat = null;
        Calendar yesterday = Calendar.getInstance();
        // add() rolls the month and year back as needed, so the yesterday test below also holds on
        // the first of a month or on January 1.
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // 消息的发送时间为今天
        if (now.get(Calendar.YEAR) == messageTime.get(Calendar.YEAR)
                && now.get(Calendar.MONTH) == messageTime.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) == messageTime.get(Calendar.DAY_OF_MONTH)) {
            simpleDateFormat = new SimpleDateFormat("HH:mm");
            return simpleDateFormat.format(date);
        } else if (now.get(Calendar.HOUR_OF_DAY) < 12
                && yesterday.get(Calendar.YEAR) == messageTime.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == messageTime.get(Calendar.DAY_OF_YEAR)) {
            // The yesterday label is used only while the current hour is before noon. For example,
            // a message from 22:30 yesterday reads 昨天 22:30 at 09:00, but at 15:00 it falls
            // through to the month-day pattern.
            simpleDateFormat = new SimpleDateFormat("昨天 HH:mm");
            return simpleDateFormat.format(date);

        } else if (now.get(Calendar.YEAR) == messageTime.get(Calendar.YEAR)) {
            // Reached for any other date in the current year, including yesterday after noon.
            simpleDateFormat = new SimpleDateFormat("MM月dd日 HH:mm");
            return simpleDateFormat.format(date);
        } else {
            simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            return simpleDateFormat.format(date);
        }
    }


    @Override
    public int getItemCount() {
        // Null-safe so the RecyclerView can ask for the count before setData has run.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        ChatMessage bean = (ChatMessage) items.get(position);
        // Role 2 maps to view type 1, the topic row; every other role, including unknown values,
        // maps to type 0.
        return bean.role == 2 ? 1 : 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 gets the message row and any other type the topic row; both receive the shared
        // recyclerView.
        if (viewType == 0) {
            return new BaseViewHolder(new DialogListTextView(parent.getContext(),recyclerView));
        }
        return new BaseViewHolder(new DialogTopicView(parent.getContext(),recyclerView));
    }

    /**
     * 播放缓存音频文件
     * @param message 消息实体类
     * @param cacheFileString 音频文件路径
     * @param position 适配器索引
     */
    public void playCachedAudio(ChatMessage message, String cacheFileString,int position) {
        // setLocalSource(false) makes the player treat the path as a remote source, because the
        // cache stores the speech URL rather than audio bytes. Every terminal callback clears
        // isLoading as well as isPlayAudio, so the loading gif ends on error, on completion and
        // once playback is ready. The given position is the row redrawn each time.
        AudioPlayerManager.getInstance()
                .setLocalSource(false)
                .play(cacheFileString, new AudioPlayerCallback() {
                    @Override
                    public void onError(Exception e) {
                        message.isPlayAudio = false;
                        message.isLoading = false;
                        notifyItemChanged(position);
                    }

                    @Override
                    public void onPrepared(AudioPlayer player) {
                        message.isPlayAudio = true;
                        message.isLoading = false;
                        notifyItemChanged(position);
                        // 开始播放
                        player.start();
                    }

                    @Override
                    public void onCompletion(AudioPlayer player) {
                        message.isPlayAudio = false;
                        message.isLoading = false;
                        notifyItemChanged(position);
                    }

                    @Override
                    public void onBufferingUpdate(AudioPlayer player, int progress) {
                        LogUtils.d(TAG, "加载进度 = " + progress);
                    }
                });
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bindData((ItemData) items.get(position));
        ChatMessage message = (ChatMessage) items.get(position);
        LogUtils.d(TAG,"role:"+message.role,"isPlayAudio:"+message.isPlayAudio,"content:"+message.content);

        if (holder.getRenderer() instanceof DialogListTextView) {
            DialogListTextView listTextView = (DialogListTextView) holder.getRenderer();
            if (isNeedShowTime(position)) {
                listTextView.binding.tvMsgTime.setVisibility(View.VISIBLE);
                listTextView.binding.tvMsgTime.setText(formatTime(new Date(message.createTime)));
                // 消息布局放到时间下方
                if (message.role == 0) {
                    // When the time label is shown, role 0 anchors the right bubble below it and
                    // role 1 the left bubble; other roles keep their layout.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) listTextView.binding.rightLayout.getLayoutParams();
                    params.addRule(RelativeLayout.BELOW, R.id.tv_msg_time);
                    listTextView.binding.rightLayout.setLayoutParams(params);

                } else if (message.role == 1) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) listTextView.binding.leftLayout.getLayoutParams();
                    params.addRule(RelativeLayout.BELOW, R.id.tv_msg_time);
                    listTextView.binding.leftLayout.setLayoutParams(params);
                }
            } else {
                listTextView.binding.tvMsgTime.setVisibility(View.GONE);
            }
            // The container background is reset to the normal bubble color on every bind, because
            // a recycled row may have been made transparent by an image message; type 2 overrides
            // it just below.
            listTextView.binding.leftAudioContainer.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(recyclerView.getContext(), R.color.chat_message_container_bg_color)).intoBackground();
            if (message.messageType == 2) {
                listTextView.binding.leftAudioContainer.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(recyclerView.getContext(), R.color.transparent)).intoBackground();
                // picStatus 0 or 2 gets a blur plus 12 dp rounded corners. Any other value also
                // applies BlurUtils' transformation ahead of that same chain.
                if (message.picStatus == 0 || message.picStatus == 2) {
                    Glide.with(listTextView.binding.msgImage.getContext())
                            .load(message.content)
                            .transform(new MultiTransformation<>(new BlurTransformation(), new GranularRoundedCorners(UiUtils.dpToPx(listTextView.getContext(), 12), UiUtils.dpToPx(listTextView.getContext(), 12), UiUtils.dpToPx(listTextView.getContext(), 12), UiUtils.dpToPx(listTextView.getContext(), 12))))
                            .into(listTextView.binding.msgImage);

                } else {
                    Glide.with(listTextView.binding.msgImage.getContext())
                            .load(message.content)
                            .transform(BlurUtils.getVirtualPictureBlurTrans(), new MultiTransformation<>(new BlurTransformation(), new GranularRoundedCorners(UiUtils.dpToPx(listTextView.getContext(), 12), UiUtils.dpToPx(listTextView.getContext(), 12), UiUtils.dpToPx(listTextView.getContext(), 12), UiUtils.dpToPx(listTextView.getContext(), 12))))
                            .into(listTextView.binding.msgImage);
                }
            } else if (message.messageType == 4) {
                // Type 4 loads the content string as an image into the left type icon.
                Glide.with(listTextView.binding.leftTypeIcon.getContext())
                        .load(message.content)
                        .into(listTextView.binding.leftTypeIcon);
            }
            // Both sides are set from the same flag: pause plus the animated gif while playing,
            // otherwise play plus the gif as a still image loaded with asBitmap.
            if (message.isPlayAudio) {
                listTextView.binding.leftPlayIcon.setImageResource(R.drawable.pause);
                Glide.with(listTextView.binding.leftAudioIcon.getContext()).asGif().load(R.drawable.dialogue_small).into(listTextView.binding.leftAudioIcon);
                listTextView.binding.rightPlayIcon.setImageResource(R.drawable.pause);
                Glide.with(listTextView.binding.rightAudioIcon.getContext()).asGif().load(R.drawable.dialogue_small).into(listTextView.binding.rightAudioIcon);
            }else {
                listTextView.binding.leftPlayIcon.setImageResource(R.drawable.play);
                Glide.with(listTextView.binding.leftAudioIcon.getContext()).asBitmap().load(R.drawable.dialogue_small).into(listTextView.binding.leftAudioIcon);
                listTextView.binding.rightPlayIcon.setImageResource(R.drawable.play);
                Glide.with(listTextView.binding.rightAudioIcon.getContext()).asBitmap().load(R.drawable.dialogue_small).into(listTextView.binding.rightAudioIcon);
            }

            if (message.isLoading) {
                // Placed after the play/pause update, so the loading gif replaces the left play
                // icon while a speech request is pending.
                Glide.with(listTextView.binding.leftPlayIcon.getContext()).asGif().load(R.drawable.voice_loading).into(listTextView.binding.leftPlayIcon);
            }

            // status 0 shows the send-error icon and 1 a loading animation; other values leave
            // this icon as it is.
            if (message.status == 0) {
                listTextView.binding.rightTypeIcon.setImageResource(R.drawable.send_error);
            } else if (message.status == 1) {
                Glide.with(listTextView.binding.rightTypeIcon.getContext()).asGif().load(R.drawable.voice_loading).into(listTextView.binding.rightTypeIcon);
            }

            //虚拟播放音频
            listTextView.binding.leftPlayIcon.setOnClickListener(new DebounceClickListener(v -> {
                //加载中不响应点击
                if (message.isLoading) {
                    return;
                }
                // Finds the message's current position by reference identity rather than using the
                // bound position. If the message is no longer in the list, index stays 0.
                int index = 0;
                for (int i = 0; i < items.size(); i++) {
                    if (message == items.get(i)) {
                        index = i;
                        break;
                    }
                }
                //点击正在播放的音频时停止播放
                if(message.isPlayAudio){
                    message.isPlayAudio = false;
                    AudioPlayerManager.getInstance().stop();
                    notifyItemChanged(index);
                    return;
                }
                //停止其他正在播放或加载的音频
                for (int i = 0; i < items.size(); i++) {
                    // Clearing isLoading on another message also stops its pending request from
                    // playing, because that request's onSucceed checks isLoading before playing.
                    ChatMessage tmpMsg = (ChatMessage) items.get(i);
                    if (tmpMsg.isPlayAudio || tmpMsg.isLoading) {
                        tmpMsg.isPlayAudio = false;
                        tmpMsg.isLoading = false;
                        notifyItemChanged(i);
                    }
                }
                // Stop runs even when no row was flagged, so any player still running ends before
                // a new source starts.
                AudioPlayerManager.getInstance().stop();
                final String[] cacheFileString = new String[1];
                Context context =  listTextView.getContext();
                // Speech URLs are cached per pid and messageId as a text file in this directory,
                // written in onSucceed below.
                File cacheFileDir = AudioUtil.getRoleCacheFileDir(message.pid,message.messageId);
                LogUtils.d(TAG,"cacheFileDirPath:",cacheFileDir.getAbsolutePath());
                cacheFileString[0] = AudioUtil.getRoleCacheFileString(cacheFileDir);
                LogUtils.d(TAG,"cacheFileString:",cacheFileString[0]);
                if (!TextUtils.isEmpty(cacheFileString[0])) {
                    //缓存内容不是音频地址时清空缓存目录并重新请求
                    if(!cacheFileString[0].startsWith("http")){
                        // A cached value that does not start with http is treated as invalid: the
                        // directory is wiped and the speech is requested again.
                        FileUtil.clearDirectory(cacheFileDir);
                        cacheFileString[0] = null;
                    }
                }
                // On a cache hit the stored URL is played at once. On a miss, isLoading is set,
                // which shows the loading gif, and the server is asked to synthesize speech for
                // message.content.
                if (cacheFileString[0] != null) {
                    playCachedAudio(message, cacheFileString[0],index);
                } else {
                    message.isLoading = true;
                    notifyItemChanged(index);
                    final int finalPosition = index;
                    // The cast requires the row's context to implement LifecycleOwner;
                    // finalPosition gives the anonymous listener a final copy of index.
                    EasyHttp.post((LifecycleOwner) context)
                            .api(new TextToSpeechApi()
                                    .setText(message.content).setPid(message.pid))
                            .request(new OnHttpListener<TextToSpeechApi.Bean>() {

                                @Override
                                public void onFail(Exception e) {
                                    // Failure resets both flags, redraws the row and shows the
                                    // error text as a toast.
                                    LogUtils.d(TAG, "onFail:" + e.getMessage());
                                    message.isPlayAudio = false;
                                    message.isLoading = false;
                                    notifyItemChanged(finalPosition);
                                    ToastUtils.show(e.getMessage());
                                }

                                @Override
                                public void onSucceed(TextToSpeechApi.Bean result) {
                                    LogUtils.d(TAG, "result:" + result.data, "content:" + message.content);
                                    // A null URL resets the row like a failure, but without a
                                    // toast.
                                    if (result.data == null) {
                                        message.isPlayAudio = false;
                                        message.isLoading = false;
                                        notifyItemChanged(finalPosition);
                                        return;
                                    }
                                    //加载被取消时不再播放
                                    if (message.isLoading) {
                                        // Runs only while isLoading is still true, meaning no
                                        // later tap has cleared it. The URL is saved in the same
                                        // cache directory under its MD5 name with a .txt suffix,
                                        // so the next tap finds it, and is then played. If saving
                                        // throws, the error is logged and nothing plays.
                                        try {
                                            String encodedUrl = FileUtil.convertUrlToMD5(result.data);
                                            File cacheFile = new File(cacheFileDir.getAbsolutePath() + File.separator + encodedUrl + ".txt");
                                            if (!cacheFile.exists()) {
                                                LogUtils.d(TAG, "create file:" + cacheFile.createNewFile());
                                            }
                                            FileUtil.saveStringToFile(cacheFile, result.data);
                                            LogUtils.d(TAG, "cacheFile:", cacheFile.toString());
                                            playCachedAudio(message, result.data, finalPosition);
                                        } catch (IOException e) {
                                            LogUtils.e(TAG, "File exception:"+e.getMessage());
                                            e.printStackTrace();
                                        }
                                    }
                                }

                            });
                }
            }));

            //用户播放音频
            listTextView.binding.rightPlayIcon.setOnClickListener(new DebounceClickListener(v -> {
                //加载中不响应点击
                if (message.isLoading) {
                    return;
                }
                int index = 0;
                for (int i = 0; i < items.size(); i++) {
                    if (message == items.get(i)) {
                        index = i;
                        break;
                    }
                }
                //点击正在播放的音频时停止播放
                if(message.isPlayAudio){
                    message.isPlayAudio = false;
                    AudioPlayerManager.getInstance().stop();
                    notifyItemChanged(index);
                    return;
                }
                //停止其他正在播放或加载的音频
                for (int i = 0; i < items.size(); i++) {
                    ChatMessage tmpMsg = (ChatMessage) items.get(i);
                    if (tmpMsg.isPlayAudio || tmpMsg.isLoading) {
                        tmpMsg.isPlayAudio = false;
                        tmpMsg.isLoading = false;
                        notifyItemChanged(i);
                    }
                }
                AudioPlayerManager.getInstance().stop();
                // User recordings play only from a local file keyed by userId and messageId. If
                // that file is missing the tap returns silently, after other audio has already
                // been stopped.
                File cacheFile = AudioUtil.getUserAudioCacheFile(message.userId,message.messageId);
                if(!cacheFile.exists()){
                    return;
                }
                String cacheFileString = cacheFile.getAbsolutePath();
                // Local-source mode with AudioPlayCallback, which updates only isPlayAudio; this
                // path never sets isLoading.
                AudioPlayerManager.getInstance()
                        .setLocalSource(true)
                        .play(cacheFileString, new AudioPlayCallback(MsgAdapter.this, message, index));
            }));

            //用户
            listTextView.binding.rightAvatar.setOnClickListener(new DebounceClickListener(v -> {
                // Messages with a non-empty assistPid ignore right-avatar taps.
                if (!TextUtils.isEmpty(message.assistPid)) {
                    return;
                }
                // Logged-in users have all audio stopped before their profile opens; guests get
                // the tourist dialog and playback continues.
                if (AccountManager.isLoggedIn()) {
                    for (int i = 0; i < items.size(); i++) {
                        ChatMessage tmpMsg = (ChatMessage) items.get(i);
                        if (tmpMsg.isPlayAudio || tmpMsg.isLoading) {
                            tmpMsg.isPlayAudio = false;
                            tmpMsg.isLoading = false;
                            notifyItemChanged(i);
                        }
                    }
                    AudioPlayerManager.getInstance().stop();
                    IntentUtils.startActivity(v.getContext(), UserInfoActivity.class);
                } else {
                    //未登录时显示游客提示
                    TouristDialogManager.showTourist(v.getContext()).show();
                }
            }));
            //AI
            listTextView.binding.leftAvatar.setOnClickListener(new DebounceClickListener(v -> {
                // Unlike the other loops, this one checks the element type before casting and
                // skips items that are not ChatMessage.
                for (int i = 0; i < items.size(); i++) {
                    ItemData data = (ItemData) items.get(i);
                    ChatMessage tmpMsg = data instanceof ChatMessage ? (ChatMessage) data : null;
                    if (tmpMsg != null && (tmpMsg.isPlayAudio || tmpMsg.isLoading)) {
                        tmpMsg.isPlayAudio = false;
                        tmpMsg.isLoading = false;
                        notifyItemChanged(i);
                    }
                }
                // Audio is stopped before the teen-mode and activity-stack checks, so playback
                // ends even when no page opens.
                AudioPlayerManager.getInstance().stop();
                //青少年模式下不跳转
                if (TeenModeUtils.isNeedCloseTeenMode(listTextView.getContext())) {
                    return;
                }
                //虚拟人物详情页已在栈中时直接关闭当前页
                if (ActivityStack.getInstance().hasActivityOf(VirtualDetailActivity.class)) {
                    ((Activity) listTextView.getContext()).finish();
                    return;
                }
                // Opens the detail page for chatInfo.pid, tagged with ChatActivity's simple class
                // name; chatInfo must be non-null here.
                VirtualDetailActivity.start(listTextView.binding.rightAvatar.getContext(), chatInfo.pid, ChatActivity.class.getSimpleName());
            }));


            // On success, the message handed back by the view (the parameter, not the bound
            // message) is removed and the whole list is refreshed, since every later position
            // shifts.
            listTextView.setOnSmallPopuWindowListener(new DialogListTextView.OnSmallPopuWindowListener() {
                @Override
                public void onSuccess(ChatMessage message) {
                    LogUtils.d(TAG,"content:",message.content);
                    if (ListHelper.isNotNull(getItems(MsgAdapter.this))) {
                        getItems(MsgAdapter.this).remove(message);
                        notifyDataSetChanged();
                    }
                }

                @Override
                public void onError() {

                }
            });
            //点击图片跳转预览或解锁
            listTextView.binding.msgImage.setOnClickListener(new DebounceClickListener(v -> {
                // Opens only from ChatActivity, which starts the preview and routes its result to
                // UnlockImageCallback holding this bound position.
                if (listTextView.getContext() instanceof ChatActivity) {
                    // createTime is narrowed to int for the model, and the name falls back to an
                    // empty string when chatInfo is null.
                    PicturePreviewModel model = new PicturePreviewModel(-1, imageBgUrl, message.pid, message.picStatus, (int) message.createTime, 0, 0, (chatInfo != null ) ? chatInfo.name : "", message.price);
                    PicPreviewActivity.startFromChat((ChatActivity) listTextView.getContext(), model, new UnlockImageCallback(MsgAdapter.this, message, position));
                }
            }));

        } else if(holder.getRenderer() instanceof DialogTopicView){
            DialogTopicView listTextView = (DialogTopicView)holder.getRenderer();
            // Topic rows show only the message text; none of the audio, avatar or image wiring
            // applies to them.
            listTextView.binding.contentText.setText(((ChatMessage) items.get(position)).content);
        }
    }

    /**
     * The list is kept by reference, not copied, so the popup's removal edits the caller's list
     * too. A null list becomes an empty one so later size and index calls succeed.
     */
    public void setData(List<ItemData> items ) {
        this.items = items;
        if(items == null){
            this.items = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void setImageBgUrl(String url){
        this.imageBgUrl=url;
    }
}
