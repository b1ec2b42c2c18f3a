/*
 * Runs the chat screen for one virtual character: it reads a ChatListModel from the launching
 * Intent into dataDTO1, binds the message list, header, avatar, operate bar and bottom panels, and
 * keeps them in step with shared view models and event buses. Outgoing text, emoji, hint and voice
 * messages are assembled by SocketMsgManager, whose listener here adds the user's row to
 * ChatViewModel and writes the wire form to ServerSocketManager. Incoming frames reach
 * SocketMessageObserver, and DispatchTask turns those for this pid into ChatMessage rows;
 * ChatViewModel owns the list and MessageObserver applies its (ListAction, list) updates to the
 * adapter. BottomPanelManager holds the one open bottom state and calls pushBottomType, which
 * animates every panel from a single height animation. dataDTO1 is the shared session state read
 * by many handlers, so initSource must fill it before views and observers use it, and onDestroy
 * releases the singletons and the observers registered without a lifecycle owner.
 */
package com.example.chatbird.ui.activity;

import audio.AudioRecorder;
import bottom.BottomPanelManager;
import event.EventType;
import bottom.PushBottomListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import chat.ChatAnimationHelper;
import chat.ChatMessage;
import app.imageutils.ColorExtractor;
import app.imageutils.Logger;
import app.imageutils.RouteUtils;
import app.core.AccountManager;
import app.core.CircleSession;
import app.core.ReportManager;
import app.core.UnreadCounter;
import app.core.ViewModelLocator;
import app.provider.DialogProvider;
import dialogue.DialogueSelectItem;
import event.EventBus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.Unit;
import app.dialog.PermissionDialogHelper;
import audio.AudioPlayerManager;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.share.ShareHelper;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;
import com.example.chatbird.adapter.ChatMessageAdapter;
import com.example.chatbird.adapter.FirstTopDecoration;
import com.example.chatbird.adapter.FragmentPagerAdapter;
import com.example.chatbird.adapter.HorizationSpaceItemDecoration;
import com.example.chatbird.adapter.LastMarginDecoration;
import com.example.chatbird.adapter.TopMarginDecoration;
import com.example.chatbird.adapter.dialogue.DialogueSelectAdapter;
import com.example.chatbird.app.AppActivity;
import com.example.chatbird.app.AppApplication;
import com.example.chatbird.base.BaseActivity;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.constants.PropConstants;
import com.example.chatbird.databinding.ActivityTestChatBinding;
import com.example.chatbird.databinding.DialogIntimacyLevelBinding;
import com.example.chatbird.databinding.HeaderItemBinding;
import com.example.chatbird.databinding.ViewChatOperateBinding;
import com.example.chatbird.http.api.CheckSensitiveApi;
import com.example.chatbird.http.api.GetHintListApi;
import com.example.chatbird.http.api.GetPersonIntimacyApi;
import com.example.chatbird.http.api.GetUserCirclesApi;
import com.example.chatbird.http.api.GetUserInfoApi;
import com.example.chatbird.http.api.HasPopupChallengeApi;
import com.example.chatbird.http.api.QueryStaminaApi;
import com.example.chatbird.http.api.member.GetEquipmentsByTypeApi;
import com.example.chatbird.http.api.virtual.GetStoryLineApi;
import com.example.chatbird.http.socket.ServerSocketManager;
import com.example.chatbird.http.socket.SocketMsgManager;
import com.example.chatbird.model.AccompanyContent;
import com.example.chatbird.model.ChatTextMessageModel;
import com.example.chatbird.model.DiamondRewardModel;
import com.example.chatbird.model.IntimacyListMessageModel;
import com.example.chatbird.model.IntimacyUpgradeMessageModel;
import com.example.chatbird.model.RoleGuidance;
import com.example.chatbird.model.SendStatusModel;
import com.example.chatbird.model.SendTextMessageModel;
import com.example.chatbird.model.VoiceCallContent;
import com.example.chatbird.model.global.PicturePreviewModel;
import com.example.chatbird.repository.ChallengeRepository;
import com.example.chatbird.repository.ChatMessageRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.ui.activity.virtual.IntimacyLevelListActivity;
import com.example.chatbird.ui.dialog.BuyPropsConfirmDialog;
import com.example.chatbird.ui.dialog.DataBindingDialog;
import com.example.chatbird.ui.dialog.GameDialogManager;
import com.example.chatbird.ui.dialog.IntimacyLevelDialogManager;
import com.example.chatbird.ui.dialog.TouristDialogManager;
import com.example.chatbird.ui.dialog.settings.DiamondMallDialogHolder;
import com.example.chatbird.ui.dialog.settings.PaymentChooseDialogHolder;
import com.example.chatbird.ui.fragment.ChatHelpFragment;
import com.example.chatbird.ui.fragment.EmojiPackFragment;
import com.example.chatbird.ui.fragment.ExpressEmojiFragment;
import com.example.chatbird.ui.fragment.MemoryFragment;
import com.example.chatbird.ui.fragment.MemoryInputDialogFragment;
import com.example.chatbird.ui.fragment.story.ChatStoryFragment;
import com.example.chatbird.ui.fragment.voicecall.VoiceCallPushDialogFragment;
import com.example.chatbird.ui.view.ChatRecyclerView;
import com.example.chatbird.ui.view.ChatVoiceView;
import com.example.chatbird.ui.view.SendTextView;
import com.example.chatbird.ui.view.chat.ChatVirtualAvatar;
import com.example.chatbird.util.ChatSmallPopuWindow;
import com.example.chatbird.util.DebounceClickListener;
import com.example.chatbird.util.DeviceUtils;
import com.example.chatbird.util.FileUtil;
import com.example.chatbird.util.GradientColorUtil;
import com.example.chatbird.util.HeightProvider;
import com.example.chatbird.util.LevelUtil;
import com.example.chatbird.util.ListHelper;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.MyCountDownTimer;
import com.example.chatbird.util.MyToastUtil;
import com.example.chatbird.util.ScreenHManager;
import com.example.chatbird.util.TeenModeUtils;
import com.example.chatbird.util.TimeUtils;
import com.example.chatbird.util.UUIDHelper;
import com.example.chatbird.util.UiUtils;
import com.example.chatbird.viewmodel.ChatViewModel;
import com.example.chatbird.viewmodel.MemoryVisualViewModelFactory;
import com.example.chatbird.viewmodel.PageType;
import com.example.chatbird.viewmodel.PlayerState;
import com.example.chatbird.viewmodel.UserCircleViewModel;
import com.example.chatbird.viewmodel.UserViewModel;
import com.example.chatbird.viewmodel.ViewResult;
import com.example.chatbird.viewmodel.VirtualViewModel;
import com.example.chatbird.views.chat.ChatListModel;
import com.example.chatbird.views.chat.ChatPropsViewModel;
import com.example.shared.config.Page;
import com.example.shared.config.PageConfig;
import com.example.shared.config.SessionConfig;
import com.example.shared.config.ViewModelHolder;
import com.example.shared.member.MemberViewModel;
import com.example.shared.story.ChatColorModel;
import com.example.shared.virtual.friend.FriendService;
import com.example.shared.virtual.memory.MemoryVisualUtil;
import com.example.shared.virtual.memory.MemoryVisualViewModel;
import com.example.shared.virtual.memory.VirtualMemoryApiImpl;
import com.example.shared.voicecall.VoiceCallDurationModel;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.view.ShapeTextView;
import com.ralsadex.chatbird.payment.PaymentUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.example.chatbird.viewmodel.ListAction;
import androidx.lifecycle.Lifecycle;
import com.example.chatbird.http.api.GetHistoryMessagesApi;
import com.example.chatbird.http.api.PictureRecordListApi;
import com.example.chatbird.model.StoryChangeContent;
import com.example.chatbird.model.StoryFragmentContent;
import com.example.chatbird.model.StoryUnlockContent;
import com.example.chatbird.util.GsonUtils;
import com.example.chatbird.model.TriggerFragmentQuery;
import com.example.chatbird.ui.fragment.voicecall.VoiceCallTimeInsufficientDialogFragment;

/**
 * HeightListener feeds keyboard height into the bottom panel, OnRefreshListener makes pull-down
 * load the previous page, and PushBottomListener receives panel switches; initView also registers
 * pushBottomType on BottomPanelManager directly through a method reference.
 */
public class ChatActivity extends AppActivity<ActivityTestChatBinding> implements HeightProvider.HeightListener, OnRefreshListener, PushBottomListener {

    /**
     * Intent extra read in initSource; a value that is not a ChatListModel is ignored and an empty
     * ChatListModel is used in its place.
     */
    public static final String KEY_CHAT_DATA = "chat_data";
    private final static String TAG = "ChatActivity";
    private HeightProvider heightProvider;
    /**
     * Last soft-keyboard height seen by onHeightChanged; pushBottomType uses it as the input
     * layout's target height for PUSH_BOTTOM_INPUT. It keeps its old value while the memory input
     * dialog is open because onHeightChanged returns early then.
     */
    private int keyboardHeight;
    private DataBindingDialog mPermissionIntroDialog;
    /**
     * One icon per bottom page, in the same order as the fragments added to mPagerAdapter (story,
     * memory, emoji pack, express emoji). Its length sets how many DialogueSelectItems
     * initBottomActionView creates, so a new page needs an entry here as well as a fragment, or
     * selector and pager positions stop lining up.
     */
    private final int[] selectDrawables = {R.drawable.ic_chat_fragment_story, R.drawable.ic_chat_fragment_menory, R.drawable.ic_chat_fragment_emoji, R.drawable.ic_chat_fragment_emoji_express};
    private DataBindingDialog teenModeDisableDialog;
    /**
     * Starts false; each tap on the screen button flips it. Going from false to true animates
     * chatAreaSpace to 0, going back animates it to 0.4.
     */
    private boolean isFullScreen = false;
    private int inputOffsetH = 0;
    /**
     * True from the moment the memory input dialog is shown until that dialog posts
     * memory_input_dialog_request; while set, keyboard height changes are ignored so the dialog's
     * own keyboard does not open the chat input panel.
     */
    private boolean isShowInputDialog = false;
    /**
     * Set once isShowFloatButton has reported the banner, so the report is sent at most once per
     * activity instance.
     */
    private boolean isShowBanner;
    /**
     * Chat target of this screen; after initSource it is not null, because an empty ChatListModel
     * replaces a missing extra. Its pid keys the requests, socket messages and incoming-message
     * filters below.
     */
    ChatListModel dataDTO1;
    private AudioRecorder audioRecorder;
    private ChallengeRepository challengeRepository = new ChallengeRepository();
    private int bottomViewH;
    /**
     * Scratch value used by MessageObserver for FetchPrePage: first the item count before the
     * older page is merged, then the index to scroll to.
     */
    int scrollPosition;
    private LinearLayoutManager layoutManager;
    private ChatHelpFragment chatHelpFragment;
    private ChatStoryFragment chatStoryFragment;
    ChatMessageAdapter msgAdapter;
    ChatRecyclerView rcChatHistoryView;
    private HeaderItemBinding headerItemBinding;

    private EmojiPackFragment emojiPackFragment;
    private ExpressEmojiFragment expressEmojiFragment;
    private MemoryFragment memoryFragment;
    private MemoryVisualViewModel memoryVisualViewModel;
    private MemoryInputDialogFragment memoryInputDialogFragment;
    private FragmentPagerAdapter mPagerAdapter;
    ChatMessageRepository chatMessageRepository = new ChatMessageRepository();
    private List<DialogueSelectItem> dialogueSelects = new ArrayList<>();
    private DialogueSelectAdapter dialogueSelectAdapter;
    /**
     * Message id of the last assist reply received by DispatchTask; the send-status observer
     * compares a sent message's id against it so that reply only updates dialogListModel instead
     * of counting as a normal send.
     */
    String assistMessageId;
    /**
     * Last message the user sent through the socket listener; send-status updates copy their
     * status into it and refresh the list.
     */
    private ChatMessage dialogListModel;
    /**
     * Incoming voice call offer (status 1) kept by DispatchTask, so the voice_call_push_request
     * result can start the call with its ids or append it as a missed call; a later status 4 with
     * the same call id marks its content status 3.
     */
    ChatMessage voiceCallDialogListModel;
    /**
     * Counts deliveries to the selected-role observer so the first value is skipped and only later
     * role changes clear and reload the chat.
     */
    private int mUserCircleRoleFlag = 0;
    private GetUserCirclesApi.Bean.Circle.Role mRole;
    /**
     * True from the rose prop being used until the rose animation ends, or until
     * CONSUMER_PROPS_COMPLETE reports a negative count; meanwhile clickPropRose returns at once
     * and socket intimacy lists are dropped.
     */
    private boolean mRoseEffecting = false;
    private Animator useRoseAnimator;
    /**
     * While true, updateRoleIntimacyValue does nothing, so the intimacy number stays put during
     * the rose animation and is refreshed in the animation's end listener.
     */
    private boolean roseAnimating = false;
    ChatPropsViewModel chatPropsViewModel;
    private UserCircleViewModel mUserCircleViewModel;
    ChatViewModel chatViewModel;
    VirtualViewModel virtualViewModel;
    private UserViewModel userViewModel;
    MemberViewModel memberViewModel;
    /**
     * Ten-second timer built in initData; CARD messages and UPDATE_BACKGROUND start it, onPause
     * pauses it, onResume resumes it and onDestroy cancels it, and BackgroundTimerListener reloads
     * the background when it finishes.
     */
    MyCountDownTimer myCountDownTimerWithoutTotalTime;
    /**
     * Latest intimacy from either the UPDATE_INTIMACY socket event or the view model's intimacy
     * data; updateRoleIntimacyValue shows it truncated and capped at 100.
     */
    private double mIntimacy = 0;
    private Observer<ChatTextMessageModel> messageObserver;
    private Observer<IntimacyListMessageModel> updateIntimacyEvent;
    private Observer<IntimacyUpgradeMessageModel> upgradeEvent;
    /**
     * Tint of the assist button while the assist panel is open; svgUnSelectColor is applied for
     * every other panel state.
     */
    private int svgSelectColor = Color.parseColor("#FFFFEFBF");
    private int svgUnSelectColor = Color.parseColor("#FFFFFFFF");
    /**
     * Set just before the user toggles the voice switch, so the voice-switch observer reports open
     * or close only for that tap and then clears it; switch changes from elsewhere are not
     * reported.
     */
    private boolean voiceFlag = false;
    /**
     * Result callback handed over with the latest diamond shop request; the pay listener invokes
     * it with 1 and the message for pay status 0, and with 0 otherwise.
     */
    private Function2 diamondShopResultCallback;
    /**
     * Built once and added to memberViewModel in observeData; onDestroy removes this same
     * instance, so it must not be replaced while registered.
     */
    private Function1 voiceCallDurationModelCallback;
    /**
     * Built once and reused; SocketMsgManager.init receives the same instance on each observeData
     * run.
     */
    private SocketMsgManager.SocketMsgManagerOnListener<Object, ChatMessage> socketMsgManagerOnListener;
    VoiceCallPushDialogFragment voiceCallPushDialogFragment;
    private DiamondMallDialogHolder diamondMallDialogHolder;

    static {
        // Loads the native library that provides convertToMp3 when the class is initialised; if it
        // cannot be loaded, class initialisation throws UnsatisfiedLinkError before any screen is
        // created.
        System.loadLibrary("ndkproject");
    }

    /**
     * 把录音文件转为mp3
     *
     * @param aacPath  源文件路径
     * @param mp3Path  mp3目标文件路径
     */
    public static native void convertToMp3(String aacPath, String mp3Path);

    /**
     * Registers the screen's observers. It reads chatViewModel, mUserCircleViewModel,
     * chatPropsViewModel, virtualViewModel, userViewModel and memberViewModel, so createViewModel
     * must already have run, and handlers touch dataDTO1 and views bound in initView. Listeners
     * stored in fields are created only when null and reused, so onDestroy can unregister the
     * exact instances.
     */
    @Override
    public void observeData() {
        super.observeData();

        // MessageObserver receives a Pair of ListAction and the full message list and applies it
        // to msgAdapter and the scroll position.
        chatViewModel.getMessageList().observe(this, new MessageObserver(this));
        chatViewModel.getRefreshFinished().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Ends the pull-to-refresh spinner and turns the fading edge back on, which
                // onRefresh switched off while loading.
                viewDataBinding.statusRefreshLayout.finishRefresh();
                setMessageFadingEdge(true);
            }
        });
        mUserCircleViewModel.getSelectedRoleLive().observe(this, new Observer<ViewResult>() {
            @Override
            public void onChanged(ViewResult viewResult) {
                LogUtils.d(TAG, "user selected circle changed: " + viewResult.getData());
                // The first value this observer receives only bumps the counter; later values fall
                // through to the circle check and reload.
                if (mUserCircleRoleFlag == 0) {
                    mUserCircleRoleFlag++;
                    return;
                }

                mRole = (GetUserCirclesApi.Bean.Circle.Role) viewResult.getData();
                if (viewResult.hasData()) {
                    // equalCircle compares the new role's circle with this chat's circle. The
                    // screen closes only for a chat with a non-zero circle that now sees a
                    // different circle; for example circleId 5 with role circle 7 finishes the
                    // activity, while circleId 0 with role circle 7 falls through and reloads.
                    boolean equalCircle = dataDTO1 != null && dataDTO1.circleId == ((GetUserCirclesApi.Bean.Circle.Role) viewResult.getData()).circleId;
                    boolean circleIsZero = dataDTO1 != null && dataDTO1.circleId == 0;
                    if (dataDTO1 != null && !equalCircle && !circleIsZero) {
                        toast("用户信息已更新，请重新进入");
                        finish();
                        return;
                    }
                    LogUtils.d(TAG, "KEY_UPDATE_CIRCLE_DATA 更新数据");
                    // Clears the list, then loads the recent page and stamina again for the same
                    // pid.
                    chatViewModel.clearMessages();
                    chatViewModel.loadMessages(ChatActivity.this, dataDTO1.pid, PageType.RecentPage.INSTANCE);
                    chatViewModel.queryChatStamina(ChatActivity.this);
                }
            }
        });
        chatPropsViewModel.selectedProp.observe(this, new Observer<GetEquipmentsByTypeApi.Bean.DataDTO>() {
            @Override
            public void onChanged(GetEquipmentsByTypeApi.Bean.DataDTO dataDTO) {
                if (dataDTO != null) {
                    // Negative counts show as 0 and counts above 99 as "99+": 150 shows "99+", -3
                    // shows "0", 42 shows "42". A null prop leaves the text unchanged.
                    int count = dataDTO.getValue();
                    if (count < 0) {
                        count = 0;
                    }
                    viewDataBinding.operateView.viewDataBinding.roseNumber.setText(count > 99 ? "99+" : String.valueOf(count));
                }
            }
        });
        virtualViewModel.getSelectedUrl().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String pid) {
                if (!TextUtils.isEmpty(pid)) {
                    // Refreshes only the row findMessagePosition returns for this value; a
                    // negative index means no such row and nothing is redrawn.
                    int index = chatViewModel.findMessagePosition(pid);
                    if (index >= 0) {
                        msgAdapter.notifyItemChanged(index);
                    }
                }
            }
        });
        observeChatMessages();

        if (socketMsgManagerOnListener == null) {
            // SocketMsgManager calls this with the assembled wire message (String or byte[]) and
            // the ChatMessage to display. A message without assistPid needs stamina: if the last
            // loaded chatStamina is 0 or less it is neither shown nor sent. When no stamina result
            // has been loaded yet the check passes.
            socketMsgManagerOnListener = new SocketMsgManager.SocketMsgManagerOnListener<Object, ChatMessage>() {
                @Override
                public void message(Object message, ChatMessage dialogListModel1) {
                    ViewResult<QueryStaminaApi.Bean.Data> dataViewResult = chatViewModel.getChatStamina().getValue();
                    if (TextUtils.isEmpty(dialogListModel1.assistPid) && dataViewResult != null && dataViewResult.hasData() && dataViewResult.getData().chatStamina <= 0) {
                        toast(R.string.empty_chat_stamina);
                        return;
                    }
                    // Remembered so the send-status observer can write the server's status into
                    // this row.
                    dialogListModel = dialogListModel1;
                    chatViewModel.addMessage(dialogListModel); // add a user question
                    viewDataBinding.inputEditText.setText(""); // clear existing input text
                    chatViewModel.clearMessageStatus();
                    // Only String and byte[] are expected here; any other type fails the byte[]
                    // cast with ClassCastException.
                    if (message instanceof String) {
                        ServerSocketManager.getInstance().sendMsg((String) message);
                    } else {
                        ServerSocketManager.getInstance().sendByteMsg((byte[]) message);
                    }
                }
            };
        }
        // Called on each observeData run; after the first run it hands over the same listener
        // instance again.
        SocketMsgManager.getInstance().init(socketMsgManagerOnListener);
        if (updateIntimacyEvent == null) {
            updateIntimacyEvent = new Observer<IntimacyListMessageModel>() {
                @Override
                public void onChanged(IntimacyListMessageModel intimacyListMessageModel) {
                    LogUtils.d(TAG, "intimacy onChanged: " + intimacyListMessageModel);
                    // While a rose is taking effect, socket intimacy lists are ignored; the rose
                    // flow refreshes intimacy itself through CONSUMER_PROPS_COMPLETE and
                    // getPersonIntimacy.
                    if (mRoseEffecting) {
                        return;
                    }
                    GetUserInfoApi.Bean.DataDTO selfProfile = AccountManager.getUserInfo();
                    // Applies the list only when its userId equals the signed-in user's id, and
                    // only the entry whose virtualPersonId equals this pid; entries without an id
                    // are skipped. The value is truncated, so 37.8 becomes 37.
                    if ((selfProfile != null && !TextUtils.isEmpty(selfProfile.getUserId())) && selfProfile.getUserId().equals(intimacyListMessageModel.userId)) {
                        List<IntimacyListMessageModel.IntimacyModel> intimacyModelList = intimacyListMessageModel.intimacyList;
                        if (!ListHelper.isNullOrEmpty(intimacyModelList)) {
                            for (IntimacyListMessageModel.IntimacyModel intimacyModel : intimacyModelList) {
                                if (TextUtils.isEmpty(intimacyModel.virtualPersonId)) {
                                    continue;
                                }

                                if (intimacyModel.virtualPersonId.equals(dataDTO1.pid)) {
                                    mIntimacy = (int) intimacyModel.intimacy;
                                    LogUtils.d(TAG, "intimacy value: " + mIntimacy);
                                    updateRoleIntimacyValue();
                                    break;
                                }
                            }
                        }
                    }
                }
            };
        }
        // Removed again by unsubscribe in onDestroy, using the same observer instance stored
        // above.
        EventBus.getInstance().observe("UPDATE_INTIMACY", updateIntimacyEvent);
        if (upgradeEvent == null) {
            upgradeEvent = new Observer<IntimacyUpgradeMessageModel>() {
                @Override
                public void onChanged(IntimacyUpgradeMessageModel intimacyUpgradeMessageModel) {
                    // Ignores an upgrade without data, without user or person id, or for another
                    // character; a matching upgrade refetches intimacy, binds the reward view and
                    // plays the heart animation.
                    if (intimacyUpgradeMessageModel == null || (intimacyUpgradeMessageModel.data == null || dataDTO1 == null)) {
                        return;
                    }

                    String userId = intimacyUpgradeMessageModel.userId;
                    if (userId == null || TextUtils.isEmpty(userId)) {
                        return;
                    }

                    String virtualPersonId = intimacyUpgradeMessageModel.virtualPersonId;
                    if (virtualPersonId == null || TextUtils.isEmpty(virtualPersonId)) {
                        return;
                    }

                    if (!intimacyUpgradeMessageModel.virtualPersonId.equals(dataDTO1.pid)) {
                        return;
                    }

                    getPersonIntimacy();
                    viewDataBinding.chatRewardView.bindUpgradeData(intimacyUpgradeMessageModel);
                    viewDataBinding.chatAvatarView.playHeartAnimation();
                }
            };
        }
        EventBus.getInstance().observe("EVENT_UPGRADE", upgradeEvent);
        // Drives the stamina figure on the avatar; a result without data shows 0, and the same
        // stored value gates sending in the socket listener and fetchAssistHint.
        chatViewModel.getChatStamina().observe(this, new Observer<ViewResult<QueryStaminaApi.Bean.Data>>() {
            @Override
            public void onChanged(ViewResult<QueryStaminaApi.Bean.Data> dataViewResult) {
                // 更新聊天体力
                if (dataViewResult.hasData()) {
                    viewDataBinding.chatAvatarView.setChatStamina(dataViewResult.getData().chatStamina);
                } else {
                    viewDataBinding.chatAvatarView.setChatStamina(0); // default
                }
            }
        });
        virtualViewModel.getIntimacyData().observe(this, new Observer<GetPersonIntimacyApi.Bean.Intimacy>() {
            @Override
            public void onChanged(GetPersonIntimacyApi.Bean.Intimacy dataDTO) {
                if (dataDTO != null) {
                    LogUtils.d(TAG, "virtual viewmodel intimacy data: " + dataDTO.intimacy);
                    mIntimacy = dataDTO.intimacy;
                    updateRoleIntimacyValue();

                    // Level text is "Lv." plus the server level, so level 3 shows "Lv.3"; remark
                    // goes to the level mark beside it.
                    String levelValue = "Lv." + dataDTO.level;
                    String remark = dataDTO.remark;
                    viewDataBinding.chatAvatarView.setLevelText(levelValue);
                    viewDataBinding.chatAvatarView.setLevelMark(remark);

                    // LevelUtil turns intimacy into a level number; the rose button is enabled,
                    // coloured and shows its count only when that number is above 0.
                    int levelNumValue = LevelUtil.getLevelNumber(dataDTO.intimacy);
                    boolean levelValue2 = (levelNumValue > 0);

                    ViewChatOperateBinding operateBinding = viewDataBinding.operateView.viewDataBinding;
                    // In teen mode the button stays clickable but grey with the count hidden;
                    // clickPropRose then answers with the teen-mode toast instead of using a prop.
                    if (TeenModeUtils.isTeenMode()) {
                        // 青少年模式下按钮一直可点击
                        operateBinding.flPropRose.setEnabled(true);
                        ColorExtractor.INSTANCE.setGrayscale(operateBinding.ivProp, true);
                        operateBinding.roseNumber.setVisibility(View.GONE);
                    } else {
                        operateBinding.flPropRose.setEnabled(levelValue2);
                        ColorExtractor.INSTANCE.setGrayscale(operateBinding.ivProp, !levelValue2);
                        operateBinding.roseNumber.setVisibility(levelValue2 ? View.VISIBLE : View.GONE);
                    }
                }

            }
        });
        virtualViewModel.getUnlockHint().observe(this, new Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                LogUtils.d(TAG, "unlock story hint: " + pair);
                ViewChatOperateBinding operateBinding = viewDataBinding.operateView.viewDataBinding;
                if (pair != null) {
                    // The Pair's first value goes to the unlock text and its second after a slash,
                    // so (2, 5) shows "2" and "/5"; a null Pair shows 0 and /0.
                    operateBinding.tvUnlockStory.setText(String.valueOf(pair.getFirst()));
                    operateBinding.tvLockStory.setText("/" + pair.getSecond());
                } else {
                    operateBinding.tvUnlockStory.setText("0");
                    operateBinding.tvLockStory.setText("/0");
                }
            }
        });
        userViewModel.getVoiceStatus().observe(this, new Observer<PlayerState>() {
            @Override
            public void onChanged(PlayerState playerState) {
                // Each of the three states shows exactly one of the play, open and mute views; any
                // other PlayerState leaves them as they were.
                if (playerState == PlayerState.Open.INSTANCE) {
                    viewDataBinding.audioPlayView.setVisibility(View.GONE);
                    viewDataBinding.audioOpenView.setVisibility(View.VISIBLE);
                    viewDataBinding.audioMuteView.setVisibility(View.GONE);
                } else if (playerState == PlayerState.Playing.INSTANCE) {
                    viewDataBinding.audioPlayView.setVisibility(View.VISIBLE);
                    viewDataBinding.audioOpenView.setVisibility(View.GONE);
                    viewDataBinding.audioMuteView.setVisibility(View.GONE);
                } else if (playerState == PlayerState.Close.INSTANCE) {
                    viewDataBinding.audioPlayView.setVisibility(View.GONE);
                    viewDataBinding.audioOpenView.setVisibility(View.GONE);
                    viewDataBinding.audioMuteView.setVisibility(View.VISIBLE);
                }
            }
        });
        userViewModel.getVoiceSwitch().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean zBoolean) {
                if (voiceFlag) {
                    if (Boolean.TRUE.equals(zBoolean)) {
                        ReportManager.getInstance().reportChatScreenClick("global_voice_btn_open");
                    } else {
                        ReportManager.getInstance().reportChatScreenClick("global_voice_btn_close");
                    }
                    voiceFlag = false;
                }
            }
        });

        chatViewModel.getBackgroundImage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String o) {
                // Glide loads the image as a Bitmap into a custom target so the same bitmap both
                // fills the bottom background view and is passed to setChatBackgroundBaseColor.
                Glide.with(getContext()).asBitmap()
                        .load(o)
                        .dontAnimate()
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                viewDataBinding.chatBottomBgView.setImageBitmap(bitmap);
                                chatViewModel.setChatBackgroundBaseColor(bitmap);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        });
            }
        });
        chatViewModel.getChatColor().observe(this, new Observer<ChatColorModel>() {
            @Override
            public void onChanged(ChatColorModel chatColorModel) {
                if (chatColorModel != null) {
                    LogUtils.d(TAG, "chatColorModel: " + chatColorModel);
                    // baseColor tints the mask gradient and the dialogue background; colorZ1 fills
                    // both header layouts, which exist only after initChatMessageView has added
                    // the header.
                    int maskColor = chatColorModel.getBaseColor();
                    int headerItemColor = chatColorModel.getColorZ1();
                    viewDataBinding.chatMaskView.setGradientColor(maskColor);
                    viewDataBinding.dialogueBackgroundView.setBackground(new ColorDrawable(maskColor));
                    if (headerItemBinding != null) {
                        headerItemBinding.storyHeadLayout.getShapeDrawableBuilder().setSolidColor(headerItemColor).intoBackground();
                        if (headerItemBinding != null) {
                            headerItemBinding.infoHeadLayout.getShapeDrawableBuilder().setSolidColor(headerItemColor).intoBackground();
                        }
                    }
                }
            }
        });
        chatViewModel.getScoreAnimate().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Starts the score animation once per true value and sets the flag back to false,
                // so a later observer does not replay it.
                if (aBoolean) {
                    ChatAnimationHelper animationHelper = ChatAnimationHelper.INSTANCE;
                    ValueAnimator ofFloat = animationHelper.animateScore(viewDataBinding.addAnimateView, animationHelper.getScoreRange(), 50L);
                    chatViewModel.setScoreAnimator(ofFloat);
                    chatViewModel.setScoreAnimate(false);
                }
            }
        });
        chatViewModel.getScoreHideAnimator().observe(this, new Observer<Animator>() {
            @Override
            public void onChanged(Animator animator) {
                // The hide animator runs only while the bottom pager is not open; addAnimateView
                // is visible just while it runs, and its end calls onScoreAnimationEnd.
                if (animator != null && BottomPanelManager.getInstance().getCurrentType() != EventType.PUSH_BOTTOM_VIEWPAGER) {
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            viewDataBinding.addAnimateView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            viewDataBinding.addAnimateView.setVisibility(View.GONE);
                            chatViewModel.onScoreAnimationEnd();
                        }
                    });
                    animator.start();
                }
            }
        });
        // Shows the accompany entry for true and hides it for false.
        virtualViewModel.getAccompanyCheckResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // 陪伴入口
                viewDataBinding.operateView.viewDataBinding.clAccompanyLayout.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
            }
        });
        // Hides the call-time label for 0 or less; otherwise TimeUtils.formatSecondsToHm formats
        // the seconds.
        chatViewModel.getVoiceCallDuration().observe(this, i -> {
                    if (i <= 0) {
                        viewDataBinding.voiceCallTime.setVisibility(View.GONE);
                    } else {
                        viewDataBinding.voiceCallTime.setVisibility(View.VISIBLE);
                        viewDataBinding.voiceCallTime.setText(TimeUtils.formatSecondsToHm(i));
                    }
                }
        );
        if (voiceCallDurationModelCallback == null) {
            // Same display rule as the observer above, fed from memberViewModel; a null model or a
            // null paid duration leaves the label unchanged. It returns Unit because the callback
            // is a Kotlin Function1.
            voiceCallDurationModelCallback = model -> {
                VoiceCallDurationModel voiceCallDurationModel = (VoiceCallDurationModel) model;
                if (voiceCallDurationModel != null && voiceCallDurationModel.getPaidDuration() != null) {
                    if (voiceCallDurationModel.getPaidDuration() <= 0) {
                        viewDataBinding.voiceCallTime.setVisibility(View.GONE);
                    } else {
                        viewDataBinding.voiceCallTime.setVisibility(View.VISIBLE);
                        viewDataBinding.voiceCallTime.setText(TimeUtils.formatSecondsToHm(voiceCallDurationModel.getPaidDuration()));
                    }
                }
                return Unit.INSTANCE;
            };
        }
        memberViewModel.addListener(voiceCallDurationModelCallback);
        MemoryVisualUtil memoryVisualUtil = MemoryVisualUtil.INSTANCE;
        // The badge flag goes to the second selector item, the memory page in selectDrawables
        // order; the adapter is refreshed even when the list is shorter and nothing changed.
        memoryVisualUtil.setNewTagChangeListener(value -> {
            // 第二个选项显示新标记
            if (dialogueSelects != null && dialogueSelects.size() >= 2) {
                DialogueSelectItem dialogueSelectItem = dialogueSelects.get(1);
                if (dialogueSelectItem != null) {
                    dialogueSelectItem.showBadge = value;
                }
            }
            dialogueSelectAdapter.notifyDataSetChanged();
            return null;
        });
        // Opening the memory input dialog sets isShowInputDialog so onHeightChanged ignores its
        // keyboard until the dialog's fragment result clears the flag.
        memoryVisualUtil.setNotificationClickListener(() -> {
            memoryInputDialogFragment = MemoryInputDialogFragment.Companion.create();
            memoryInputDialogFragment.show(getSupportFragmentManager(), "memory_input");
            isShowInputDialog = true;
            return Unit.INSTANCE;
        });
    }

    /**
     * Subscribes to the LiveEventBus channels of the screen. Only socket_receive_message uses
     * observeForever, so it keeps receiving while the activity is stopped and must be removed in
     * unsubscribe; the other subscriptions are bound to this activity's lifecycle.
     */
    private void observeChatMessages() {
        // 接收信息
        if (messageObserver == null) {
            messageObserver = new SocketMessageObserver(this);
        }
        LiveEventBus.get("socket_receive_message", ChatTextMessageModel.class).observeForever(messageObserver);

        // 发送消息的状态回调
        LiveEventBus.get("socket_send_status", SendStatusModel.class).observe(this, new Observer<SendStatusModel>() {
            @Override
            public void onChanged(SendStatusModel sendStatusModel) {
                LogUtils.d(TAG, "socket_send_status", "onChanged: " + sendStatusModel);
                // For status 2 the sent JSON is parsed to route the update: assist-hint sends are
                // ignored, assist replies go to onAssistReplySent, a message whose id equals
                // assistMessageId only updates dialogListModel, and anything else, including
                // unparseable or non-String payloads, calls onMessageSent. Other statuses only
                // update dialogListModel below.
                if (2 == sendStatusModel.getStatus()) {
                    Object message = sendStatusModel.getMessage();
                    SendTextMessageModel msg = null;
                    try {
                        if (message instanceof String) {
                            msg = new Gson().fromJson((String) message, SendTextMessageModel.class);
                        }
                    } catch (Exception e) {
                        LogUtils.d(TAG, "onChanged: " + e.getMessage());
                    }
                    if (msg != null) {
                        if (msg.assistHint) {
                            return;
                        } else if (msg.assistReply) {
                            chatViewModel.onAssistReplySent();
                            return;
                        } else if (!TextUtils.isEmpty(assistMessageId) && assistMessageId.equals(msg.messageId)) {
                            if (dialogListModel == null) {
                                return;
                            }

                            dialogListModel.status = sendStatusModel.getStatus();
                            msgAdapter.notifyDataSetChanged();
                            return;
                        }
                    }
                    chatViewModel.onMessageSent();
                }
                if (dialogListModel != null) {
                    dialogListModel.status = sendStatusModel.getStatus();
                    msgAdapter.notifyDataSetChanged();
                }
            }
        });

        LiveEventBus.get("emoji_pack", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String emoji) {
                // Appends the chosen emoji to the end of the input text, not at the cursor.
                viewDataBinding.inputEditText.append(emoji);
            }
        });

        LiveEventBus.get("emoji_press_pack", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String emoji) {
                // Tourist accounts on devices DeviceUtils.isHuawei accepts get the tourist dialog
                // instead of sending the emoji.
                if (interceptMessage()) {
                    return;
                }
                SocketMsgManager.getInstance().assemblyEmojiMessage(emoji, dataDTO1.pid, dataDTO1.avatar);
            }
        });

        LiveEventBus.get("update_visit_count_result", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String status) {
                LogUtils.d(TAG, "更新访问次数成功");
            }
        });

        LiveEventBus.get("ChatVoiceView", ChatVoiceView.VoiceAction.class).observe(this, new Observer<ChatVoiceView.VoiceAction>() {
            @Override
            public void onChanged(ChatVoiceView.VoiceAction voiceAction) {
                // START_RECORDING and STOP_RECORDING only drive audioRecorder; SEND_MESSAGE also
                // stops recording, converts the file and sends it.
                if (voiceAction == ChatVoiceView.VoiceAction.START_RECORDING) {
                    LogUtils.d(TAG, "开始录音");
                    if (audioRecorder != null) {
                        audioRecorder.startRecording();
                    }
                } else if (voiceAction == ChatVoiceView.VoiceAction.STOP_RECORDING) {
                    viewDataBinding.voiceView.setVisibility(View.GONE);
                    if (audioRecorder != null) {
                        audioRecorder.stopRecording();
                    }
                    LogUtils.d(TAG, "停止录音");
                } else if (voiceAction == ChatVoiceView.VoiceAction.SEND_MESSAGE) {
                    LogUtils.d(TAG, "发送录音");
                    if (audioRecorder != null) {
                        audioRecorder.stopRecording();
                    }
                    // One fresh id names the mp3 file and tags the voice message, so the file and
                    // the message it belongs to share an id.
                    String messageId = UUIDHelper.generateUUIDWithoutHyphens();
                    GetUserInfoApi.Bean.DataDTO userProfile = AccountManager.getUserInfo();
                    if (userProfile != null) {
                        File file = audioRecorder.createOutputFile(userProfile.getUserId(), messageId);

                        // An empty recording is rejected with a toast before conversion and an
                        // empty mp3 after it; in both cases the empty file is deleted and nothing
                        // is sent.
                        if (FileUtil.fileIsEmpty(audioRecorder.getRecordFile())) {   //判断录制的文件是否合格
                            toast("录音时间太短!");
                            audioRecorder.getRecordFile().delete();
                            return;
                        }
                        // Native conversion from the recorder's file into the mp3 path created
                        // above; it runs synchronously in this observer.
                        convertToMp3(audioRecorder.getRecordFile().getAbsolutePath(), file.getAbsolutePath());
                        if (FileUtil.fileIsEmpty(file)) {         //判断转码后的文件是否合格
                            toast("录音时间太短!");
                            file.delete();
                            return;
                        }

                        if (!interceptMessage()) {
                            SocketMsgManager.getInstance().assemblyVoiceMessage(file, dataDTO1.pid, messageId, dataDTO1.avatar);
                            ReportManager.getInstance().reportVoiceSendClick();
                        }
                        viewDataBinding.voiceView.setVisibility(View.GONE);
                    }
                }

            }
        });

        LiveEventBus.get("remind_msg", GetHintListApi.Bean.Hint.class).observe(this, new Observer<GetHintListApi.Bean.Hint>() {
            @Override
            public void onChanged(GetHintListApi.Bean.Hint hint) {
                if (interceptMessage()) {
                    return;
                }

                SocketMsgManager.getInstance().assemblyTextMessage(hint.hint, dataDTO1.pid, dataDTO1.avatar);
            }
        });

        LiveEventBus.get("UPDATE_BACKGROUND", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String intimacyLevel) {
                // Reloads the background now and restarts the ten-second timer, whose finish loads
                // it once more.
                if (myCountDownTimerWithoutTotalTime != null) {
                    myCountDownTimerWithoutTotalTime.start();
                }
                fetchChatBackground();
            }
        });

        LiveEventBus.get("CONSUMER_PROPS_COMPLETE", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                // A negative count means the prop was not consumed, so only the rose lock is
                // released; otherwise the rose animation plays and intimacy is refetched.
                if (count < 0) {
                    mRoseEffecting = false;
                    return;
                }

                showRoseAnimation();
                getPersonIntimacy();
            }
        });

        LiveEventBus.get("BUY_PROPS_SUCCEED", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String productCode) {
                // Each product code refreshes only what it changes: 10011, the code clickPropRose
                // buys, reloads the prop list; the two stamina codes requery stamina;
                // VoiceCallTime requeries the call duration.
                if ("10011".equals(productCode)) {
                    chatPropsViewModel.loadPropList(ChatActivity.this);
                } else if ("AssistReplyStamina".equals(productCode)
                        || "ChatStamina".equals(productCode)) {
                    chatViewModel.queryChatStamina(ChatActivity.this);
                } else if ("VoiceCallTime".equals(productCode)) {
                    chatViewModel.queryVoiceCallDuration(ChatActivity.this);
                }
            }
        });

        LiveEventBus.get("story_fragment_click", GetStoryLineApi.Bean.StoryFragment.class).observe(this, new StoryFragmentClickObserver(this));
        LiveEventBus.get("open_story_detail_page", Pair.class).observe(this, new StoryDetailPageObserver(this));

        LiveEventBus.get("chat_help_click", ChatTextMessageModel.class).observe(this, new Observer<ChatTextMessageModel>() {
            @Override
            public void onChanged(ChatTextMessageModel model) {
                //点击以后自动发送一条消息
                BottomPanelManager.getInstance().setType(EventType.PUSH_BOTTOM_CLOSE);
                // Closes the panel first, then sends the hint 500 ms later.
                postDelayed(() -> SocketMsgManager.getInstance().assemblyAssistHintTextMessage(model), 500);
                ReportManager.getInstance().reportChatScreenClick("inspiration_reply_send_btn");
            }
        });
        LiveEventBus.get("message_list_click_image", Pair.class).observe(this, new Observer<Pair>() {
            @Override
            public void onChanged(Pair pair) {
                LogUtils.d(TAG, "点击消息列表图片气泡");
                if (pair == null || pair.getFirst() == null || pair.getSecond() == null) {
                    return;
                }
                // The Pair carries the tapped ChatMessage and its adapter position; the preview's
                // unLockImgState result is written to the message and only that row is redrawn.
                ChatMessage chatPicMessageModel = (ChatMessage) pair.getFirst();
                int position = (int) pair.getSecond();
                PicturePreviewModel previewModel = new PicturePreviewModel(-1, chatPicMessageModel.content,
                        chatPicMessageModel.pid, chatPicMessageModel.picStatus, (int) chatPicMessageModel.createTime,
                        null, null, dataDTO1.name, Integer.valueOf(chatPicMessageModel.price));
                PicPreviewActivity.startFromChat(ChatActivity.this, previewModel, new BaseActivity.ActivityResultCallback() {
                    @Override
                    public void onResult(int resultCode, Intent data) {
                        if (data != null && data.getExtras() != null) {
                            LogUtils.d(TAG, "解锁图片接受到:", data.getExtras().getInt("unLockImgState") + "");
                            chatPicMessageModel.picStatus = data.getExtras().getInt("unLockImgState");
                            msgAdapter.notifyItemChanged(position);
                        }
                    }
                });

            }
        });
        LiveEventBus.get("delete_message", ChatMessage.class).observe(this, new Observer<ChatMessage>() {
            @Override
            public void onChanged(ChatMessage chatMessageModel) {
                // 长按以后删除消息
                chatViewModel.deleteMessage(chatMessageModel);
            }
        });

        LiveEventBus.get("diamond_reward", DiamondRewardModel.class).observe(this, (Observer<DiamondRewardModel>) model -> viewDataBinding.rewardNotification.bind(model));

        LiveEventBus.get("open_accompany_record", AccompanyContent.class).observe(this, new Observer<AccompanyContent>() {
            @Override
            public void onChanged(AccompanyContent accompanyContent) {
                if (accompanyContent != null) {
                    LogUtils.d(TAG, "EVENT_OPEN_ACCOMPANY_RECORD" + "pid:" + dataDTO1.pid + "accompanyId: " + accompanyContent.getId());
                    AccompanyRecordActivity.Companion.start(ChatActivity.this, dataDTO1.pid, accompanyContent.getId());
                }
            }
        });

        // The lambda parameter shadows the voiceCallDialogListModel field, which is not changed
        // here; its call id and message id are passed to clickFreeVoiceCallback.
        LiveEventBus.get("open_voice_chat", ChatMessage.class).observe(this, (Observer<ChatMessage>) voiceCallDialogListModel -> {
            if (voiceCallDialogListModel == null || voiceCallDialogListModel.voiceCallContent == null) {
                return;
            }

            VoiceCallContent voiceCallContent = voiceCallDialogListModel.voiceCallContent;
            LogUtils.d(TAG, "EVENT_OPEN_VOICE_CHAT" + " pid:" + this.dataDTO1.pid + " callId: " + voiceCallContent.getId());
            clickFreeVoiceCallback(voiceCallContent.getId(), voiceCallDialogListModel.messageId);
        });
        LiveEventBus.get("open_voice_record", VoiceCallContent.class).observe(this, (Observer<VoiceCallContent>) voiceCallContent -> {
            if (voiceCallContent == null) {
                return;
            }

            LogUtils.d(TAG, "EVENT_OPEN_VOICE_RECORD" + "pid:" + this.dataDTO1.pid + "callId: " + voiceCallContent.getId());
            VoiceCallRecordActivity.Companion.startRecord(this, dataDTO1.pid, voiceCallContent.getId(), voiceCallContent.getDuration());
        });

    }

    /**
     * Needs dataDTO1 and the view models. Registers the fragment-result listeners, builds the
     * background timer, points the shared VirtualViewModel at this pid, and loads detail, intimacy
     * and the recent message page.
     */
    @Override
    public void initData() {
        initDiamondMallDialogHolder();
        registerVoiceCallPushListener();
        registerMemoryInputDialogFragmentListener();
        myCountDownTimerWithoutTotalTime = new MyCountDownTimer(10000, new BackgroundTimerListener(this));
        ViewModelLocator.getInstance().getVirtualViewModel().setSelectedPid(dataDTO1.pid);
        ViewModelLocator.getInstance().getVirtualViewModel().fetchVirtualDetail(ChatActivity.this, dataDTO1.pid);
        getPersonIntimacy();
        chatViewModel.loadMessages(this, dataDTO1.pid, PageType.RecentPage.INSTANCE);
    }

    /**
     * Does nothing once a holder exists, so the insufficient-time listener and pay listener are
     * set up once; setDiamondShopDialogCallback calls it again if the holder is null.
     */
    private void initDiamondMallDialogHolder() {
        if (diamondMallDialogHolder != null) {
            return;
        }
        getSupportFragmentManager().setFragmentResultListener("insufficient_time_request", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                // Only a "cancel" result from the insufficient-time dialog starts the voice call
                // for this pid.
                String resultKey = result.getString("insufficient_time_result");
                if ("cancel".equals(resultKey)) {
                    VoiceCallActivity.Companion.startByPid(ChatActivity.this, dataDTO1.pid);
                }
            }
        });
        diamondMallDialogHolder = new DiamondMallDialogHolder(this, this);
        diamondMallDialogHolder.setPayResultListener(new PaymentChooseDialogHolder.PayResultListener() {
            @Override
            public void onPayResult(@NonNull PaymentUtils.PayResult payResult) {
                diamondMallDialogHolder.dismiss();
                // Pay status 0 is reported to the callback as 1 and any other status as 0; the
                // holder is dismissed first and payResult.message is passed on either way.
                if (payResult.status == 0) {
                    if (diamondShopResultCallback != null) {
                        diamondShopResultCallback.invoke(1, payResult.message);
                    }
                } else {
                    if (diamondShopResultCallback != null) {
                        diamondShopResultCallback.invoke(0, payResult.message);
                    }
                }
            }
        });
    }

    /**
     * Needs rcChatHistoryView and dataDTO1. Builds the adapter, layout manager and spacing
     * decorations, then adds the header whose layout depends on whether the chat has a guidance.
     */
    private void initChatMessageView() {
        // 初始化消息列表适配器
        msgAdapter = new ChatMessageAdapter(rcChatHistoryView);
        layoutManager = new LinearLayoutManager(getContext());
        rcChatHistoryView.setLayoutManager(layoutManager);
        setMessageFadingEdge(true);
        // 第一个item的上边距
        rcChatHistoryView.addItemDecoration(new FirstTopDecoration((int) UiUtils.getDimension(R.dimen.dp_15)));
        // 消息之间的上下间距
        rcChatHistoryView.addItemDecoration(new TopMarginDecoration((int) UiUtils.getDimension(R.dimen.dp_20)));
        rcChatHistoryView.addItemDecoration(new LastMarginDecoration((int) UiUtils.getDimension(R.dimen.dp_10)));

        // adpater设置给Recyclerview
        rcChatHistoryView.setAdapter(msgAdapter);
        // 添加头部
        headerItemBinding = HeaderItemBinding.bind(rcChatHistoryView.addHeaderView(R.layout.header_item));
        RoleGuidance guidance = dataDTO1.guidance;
        // With a guidance the story header is shown with name, optional tag, summary and
        // situation; otherwise the info header with name, intro and one label chip per entry of
        // labels.
        if (guidance != null) {
            headerItemBinding.storyHeadLayout.setVisibility(View.VISIBLE);
            headerItemBinding.infoHeadLayout.setVisibility(View.GONE);
            String name = dataDTO1.name;
            String tag = guidance.getTag();
            String summary = guidance.getSummary();
            String situation = guidance.getSituation();
            headerItemBinding.storyNpcName.setText(name);
            if (!TextUtils.isEmpty(tag)) {
                headerItemBinding.storyTagLayout.setVisibility(View.VISIBLE);
                headerItemBinding.storyTag.setText(tag);
            } else {
                headerItemBinding.storyTagLayout.setVisibility(View.GONE);
            }
            headerItemBinding.storySummary.setText(summary);
            headerItemBinding.expandLayout.setText(situation);
        } else {    // 原本的样式
            headerItemBinding.storyHeadLayout.setVisibility(View.GONE);
            headerItemBinding.infoHeadLayout.setVisibility(View.VISIBLE);
            headerItemBinding.headName.setText("" + dataDTO1.name);
            if (!TextUtils.isEmpty(dataDTO1.intro)) {
                headerItemBinding.headIntro.setText("" + dataDTO1.intro);
                headerItemBinding.headIntro.setVisibility(View.VISIBLE);
            } else {
                // An empty intro clears the text but leaves the view's visibility as the layout
                // set it.
                headerItemBinding.headIntro.setText("");
            }
            ArrayList<String> arrayList = dataDTO1.labels;
            if (arrayList != null) {
                for (String labelName : arrayList) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    // Each chip has an 8 dp left margin, 6 by 1 dp padding, one ellipsised line
                    // and a gradient background built with 6 dp.
                    layoutParams.leftMargin = UiUtils.dpToPx(this, 8);
                    ShapeTextView shapeTextView = new ShapeTextView(this);
                    shapeTextView.setPadding(UiUtils.dpToPx(getContext(), 6), UiUtils.dpToPx(getContext(), 1), UiUtils.dpToPx(getContext(), 6), UiUtils.dpToPx(getContext(), 1));
                    shapeTextView.setMaxLines(1);
                    shapeTextView.setEllipsize(TextUtils.TruncateAt.END);
                    shapeTextView.setText(labelName);
                    shapeTextView.setTextColor(Color.parseColor("#e6ffffff"));
                    GradientColorUtil.setGradientDrawable(shapeTextView, Color.parseColor("#e6e57b3f"), UiUtils.dpToPx(getContext(), 6));
                    shapeTextView.setLayoutParams(layoutParams);
                    headerItemBinding.headLabelLayout.addView(shapeTextView);
                }
            }
        }
    }

    // 监听键盘高度变化，用于底部输入框高度设置
    @Override
    public void onHeightChanged(int keyboardHeight) {
        LogUtils.d(TAG, "on height changed:" + keyboardHeight);
        // While the memory input dialog is open the change is dropped and keyboardHeight keeps its
        // previous value.
        if (isShowInputDialog) {
            return;
        }
        this.keyboardHeight = keyboardHeight;
        // Any positive height opens the input panel. Height 0 closes the small popup and closes
        // the panel only if it was the input one, so the pager or assist panel stays open when the
        // keyboard hides.
        if (keyboardHeight > 0) {
            BottomPanelManager.getInstance().setType(EventType.PUSH_BOTTOM_INPUT);
        } else {
            //检查是否有聊天辅助小弹窗，有就需要关闭掉
            ChatSmallPopuWindow.getInstance().closePopuWindow();
            if (BottomPanelManager.getInstance().currentType == EventType.PUSH_BOTTOM_INPUT) {
                BottomPanelManager.getInstance().setType(EventType.PUSH_BOTTOM_CLOSE);
            }
        }
    }


    // 页面销毁时调用
    private void unsubscribe() {
        // 接收信息
        LiveEventBus.get("socket_receive_message", ChatTextMessageModel.class).removeObserver(messageObserver);
        // 亲密度
        EventBus.getInstance().removeObserver("UPDATE_INTIMACY", updateIntimacyEvent);
        // 升级
        EventBus.getInstance().removeObserver("EVENT_UPGRADE", upgradeEvent);
    }

    // 切换底部layout
    @Override
    public void pushBottomType(EventType eventType) {
        // Reads each bottom element's current state as the start, picks end values for the
        // requested panel, then runs one height animation on inputLayout whose callback moves the
        // pager, assist panel and both mask spaces together; a switch during another switch starts
        // from where the views are.
        LogUtils.d(TAG, "pushBottomType: " + eventType);
        ChatSmallPopuWindow.getInstance().closePopuWindow();


        float viewPagerStartY = 0;  // 底部PagerViewStart.y
        float viewPagerEndY = 0;    // 底部PagerViewEnd.y
        float chatHelpFragmentStartY = 0;    // 底部ChatHelpFragmentStart.y
        float chatHelpFragmentEndY = 0;    // 底部ChatHelpFragmentEnd.y
        float viewChatMaskTopSpaceStartPercent = 0; // 上遮罩比例
        float viewChatMaskTopSpaceEndPercent = 0;   // 上遮罩比例
        float viewChatMaskBottomSpaceStartPercent = 0; // 下遮罩比例
        float viewChatMaskBottomSpaceEndPercent = 0; // 下遮罩比例

        // 关闭就显示默认底部高度，其他为对应面板的高度
        float viewInputLayoutStartHeight = 0; // 输入框的layout高度
        float viewInputLayoutEndHeight = 0; // 输入框的layout高度

        // Closing restores the masks to 0.5 top and 1.0 bottom match percentages; opening any
        // panel shrinks both to 0.
        if (eventType == EventType.PUSH_BOTTOM_CLOSE) {
            viewChatMaskTopSpaceStartPercent = ChatAnimUtils.getMatchPercentHeight(viewDataBinding.maskTopSpace);
            viewChatMaskTopSpaceEndPercent = 0.5f;

            viewChatMaskBottomSpaceStartPercent = ChatAnimUtils.getMatchPercentHeight(viewDataBinding.maskBottomSpace);
            viewChatMaskBottomSpaceEndPercent = 1.0f;
        } else {
            viewChatMaskTopSpaceStartPercent = ChatAnimUtils.getMatchPercentHeight(viewDataBinding.maskTopSpace);
            viewChatMaskTopSpaceEndPercent = 0;

            viewChatMaskBottomSpaceStartPercent = ChatAnimUtils.getMatchPercentHeight(viewDataBinding.maskBottomSpace);
            viewChatMaskBottomSpaceEndPercent = 0;
        }

        // 修改帮答图标颜色
        if (eventType == EventType.PUSH_BOTTOM_ASSIST) {
            // Tints the assist icon with svgSelectColor only for the assist panel.
            viewDataBinding.chatHelpView.setImageTintList(ColorStateList.valueOf(svgSelectColor));
        } else {
            viewDataBinding.chatHelpView.setImageTintList(ColorStateList.valueOf(svgUnSelectColor));
        }

        // The more button shows its close icon only while the pager panel is open.
        if (eventType == EventType.PUSH_BOTTOM_VIEWPAGER) {
            viewDataBinding.dialogueMoreView.setImageResource(R.drawable.ic_chat_input_close);
        } else {
            viewDataBinding.dialogueMoreView.setImageResource(R.drawable.ic_chat_input_open);
        }

        // 非输入状态时隐藏软键盘
        if (eventType != EventType.PUSH_BOTTOM_INPUT) {
            hideKeyboard(viewDataBinding.inputEditText);
        }

        // 显示操作栏
        if (eventType == EventType.PUSH_BOTTOM_VIEWPAGER) {
            LogUtils.d(TAG, "显示操作栏");
            // 输入框动画
            viewInputLayoutStartHeight = viewDataBinding.inputLayout.getHeight();
            viewInputLayoutEndHeight = viewDataBinding.viewPagerLayout.getHeight();

            viewPagerStartY = viewDataBinding.viewPagerLayout.getTranslationY();
            viewPagerEndY = -viewDataBinding.viewPagerLayout.getHeight();

            chatHelpFragmentStartY = viewDataBinding.chatHelpFragmentLayout.getTranslationY();
            chatHelpFragmentEndY = 0;

        } else if (eventType == EventType.PUSH_BOTTOM_INPUT) {
            LogUtils.d(TAG, "显示软键盘");

            // Input: inputLayout takes keyboardHeight and both panels slide back to 0.
            viewInputLayoutStartHeight = viewDataBinding.inputLayout.getHeight();
            viewInputLayoutEndHeight = keyboardHeight;

            viewPagerStartY = viewDataBinding.viewPagerLayout.getTranslationY();
            viewPagerEndY = 0;

            chatHelpFragmentStartY = viewDataBinding.chatHelpFragmentLayout.getTranslationY();
            chatHelpFragmentEndY = 0;
        } else if (eventType == EventType.PUSH_BOTTOM_ASSIST) {
            LogUtils.d(TAG, "显示帮答页面");

            // Assist: inputLayout takes the assist panel's height and that panel slides up by it
            // while the pager goes back to 0.
            viewInputLayoutStartHeight = viewDataBinding.inputLayout.getHeight();
            viewInputLayoutEndHeight = viewDataBinding.chatHelpFragmentLayout.getHeight();

            viewPagerStartY = viewDataBinding.viewPagerLayout.getTranslationY();
            viewPagerEndY = 0;

            chatHelpFragmentStartY = viewDataBinding.chatHelpFragmentLayout.getTranslationY();
            chatHelpFragmentEndY = -viewDataBinding.chatHelpFragmentLayout.getHeight();
        } else {
            LogUtils.d(TAG, "关闭所有页面");
            // Closed: inputLayout falls back to the 20 dp dimension and both panels slide to 0.
            viewInputLayoutStartHeight = viewDataBinding.inputLayout.getHeight();
            viewInputLayoutEndHeight = UiUtils.getDimension(R.dimen.dp_20);

            viewPagerStartY = viewDataBinding.viewPagerLayout.getTranslationY();
            viewPagerEndY = 0;

            chatHelpFragmentStartY = viewDataBinding.chatHelpFragmentLayout.getTranslationY();
            chatHelpFragmentEndY = 0;
        }

        LogUtils.d(TAG, "viewInputLayoutStartHeight: " + viewInputLayoutStartHeight + " viewInputLayoutEndHeight: " + viewInputLayoutEndHeight);
        LogUtils.d(TAG, "viewPagerStartY: " + viewPagerStartY + " viewPagerEndY: " + viewPagerEndY);
        LogUtils.d(TAG, "chatHelpFragmentStartY: " + chatHelpFragmentStartY + " chatHelpFragmentEndY: " + chatHelpFragmentEndY);
        LogUtils.d(TAG, "viewChatMaskTopSpaceStartPercent: " + viewChatMaskTopSpaceStartPercent + " viewChatMaskTopSpaceEndPercent: " + viewChatMaskTopSpaceEndPercent);
        LogUtils.d(TAG, "viewChatMaskBottomSpaceStartPercent: " + viewChatMaskBottomSpaceStartPercent + " viewChatMaskBottomSpaceEndPercent: " + viewChatMaskBottomSpaceEndPercent);

        // 开始动画
        float finalViewPagerStartY = viewPagerStartY;
        float finalViewPagerEndY = viewPagerEndY;
        float finalChatHelpFragmentStartY = chatHelpFragmentStartY;
        float finalChatHelpFragmentEndY = chatHelpFragmentEndY;
        float finalViewChatMaskTopSpaceStartPercent = viewChatMaskTopSpaceStartPercent;
        float finalViewChatMaskTopSpaceEndPercent = viewChatMaskTopSpaceEndPercent;
        float finalViewChatMaskBottomSpaceStartPercent = viewChatMaskBottomSpaceStartPercent;
        float finalViewChatMaskBottomSpaceEndPercent = viewChatMaskBottomSpaceEndPercent;
        // Each callback value is passed to every setter along with its start and end, so all views
        // move in step with the input layout.
        ChatAnimUtils.animateHeight(viewDataBinding.inputLayout, viewInputLayoutStartHeight, viewInputLayoutEndHeight, new FloatCallback() {
            @Override
            public void onChanged(float animation) {
                ChatAnimUtils.setTranslationFraction(viewDataBinding.viewPagerLayout, animation, finalViewPagerStartY, finalViewPagerEndY);
                ChatAnimUtils.setTranslationFraction(viewDataBinding.chatHelpFragmentLayout, animation, finalChatHelpFragmentStartY, finalChatHelpFragmentEndY);
                ChatAnimUtils.setMatchPercentHeight(viewDataBinding.maskTopSpace, animation, finalViewChatMaskTopSpaceStartPercent, finalViewChatMaskTopSpaceEndPercent);
                ChatAnimUtils.setMatchPercentHeight(viewDataBinding.maskBottomSpace, animation, finalViewChatMaskBottomSpaceStartPercent, finalViewChatMaskBottomSpaceEndPercent);

                // Posted so the scroll runs after the layout changes of this frame; it keeps the
                // newest messages in view as the panel resizes.
                rcChatHistoryView.post(() -> scrollToPosition(msgAdapter.getItemCount()));
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The current page is set before super.onCreate so code run during creation already sees
        // ChatPage; onResume sets it again after the user returns from another screen.
        PageConfig.INSTANCE.setCurrentPage(Page.ChatPage.INSTANCE);
        super.onCreate(bundle);
    }

    /**
     * Reloads data that can change while away: user state, props, stamina, background, call
     * duration, intimacy and story line. It also installs this screen's diamond shop handler and
     * resumes the background timer if it was paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        setDiamondShopDialogCallback();
        virtualViewModel.refreshUserState(this);
        PageConfig.INSTANCE.setCurrentPage(Page.ChatPage.INSTANCE);
        chatPropsViewModel.loadPropList(this);
        chatViewModel.queryChatStamina(this);
        fetchChatBackground();
        chatViewModel.queryVoiceCallDuration(this);

        if (myCountDownTimerWithoutTotalTime != null && myCountDownTimerWithoutTotalTime.isPaused()) {
            myCountDownTimerWithoutTotalTime.resume();
        }

        // Inside the teen-mode protected time range the disable dialog is shown on each resume.
        if (TeenModeUtils.isTeenModeProtectTimeRange()) {
            showTeenModeDisableDialog();
        }

        virtualViewModel.fetchIntimacy(this, dataDTO1.pid);
        virtualViewModel.fetchStoryLine(this, dataDTO1.pid); // 故事节点

        // Clears the stored friend level for this pid and saves, as onLeftClick does.
        FriendService.INSTANCE.clearFriendLevel(dataDTO1.pid);
        FriendService.INSTANCE.saveAll();
    }

    /**
     * Creates the dialog once and reuses it, showing it only if it is not already on screen.
     */
    private void showTeenModeDisableDialog() {
        if (teenModeDisableDialog == null) {
            teenModeDisableDialog = DialogProvider.createTeenModeDisableDialog(getContext());
        }
        if (!teenModeDisableDialog.isShowing()) {
            teenModeDisableDialog.show();
        }
    }

    /**
     * Clears the unread count for this pid, pauses the background timer only if it is running, and
     * resets message status.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (dataDTO1 != null) {
            UnreadCounter.clearUnread(AppApplication.requireInstance().getAppContext(), dataDTO1.pid);
        }
        if (myCountDownTimerWithoutTotalTime != null && myCountDownTimerWithoutTotalTime.isStarted()) {
            myCountDownTimerWithoutTotalTime.pause();
        }
        chatViewModel.clearMessageStatus();
        chatViewModel.onChatPause();
    }

    /**
     * Releases the singletons this screen configured (audio player, bottom panel, socket message
     * manager, shared virtual view model) and removes the forever observer, bus observers and
     * listeners through the instances kept in fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        removeCallbacks();
        AudioPlayerManager.getInstance().release();
        BottomPanelManager.getInstance().release();
        SocketMsgManager.getInstance().destroy();
        ViewModelLocator.getInstance().getVirtualViewModel().release();
        heightProvider.release();
        if (myCountDownTimerWithoutTotalTime != null && myCountDownTimerWithoutTotalTime.isStarted()) {
            myCountDownTimerWithoutTotalTime.cancel();
        }
        TouristDialogManager.dismissTourist();
        audioRecorder.stopRecording();
        unsubscribe();
        chatViewModel.release();
        RouteUtils.INSTANCE.resetCallbacks();
        if (diamondMallDialogHolder != null) {
            diamondMallDialogHolder.dismiss();
            diamondMallDialogHolder = null;
        }
        memberViewModel.removeListener(voiceCallDurationModelCallback);
        MemoryVisualUtil memoryVisualUtil = MemoryVisualUtil.INSTANCE;
        memoryVisualUtil.clearNewTagChangeListener();
        memoryVisualUtil.clearNotificationClickListener();
    }

    @NonNull
    @Override
    public ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                .statusBarDarkFont(false)
                // 状态栏颜色
                .statusBarColor(R.color.transparent)
                // 导航栏颜色
                .navigationBarColor(R.color.transparent)
                .autoDarkModeEnable(true, 0.2f);
    }

    /**
     * Reports the banner with the selected circle's name and id, or with nulls when no circle is
     * loaded.
     */
    private void reportShowBanner() {
        if (mUserCircleViewModel == null) {
            return;
        }
        ViewResult<GetUserCirclesApi.Bean.Circle> circleBeanViewResult = mUserCircleViewModel.getSelectedCircleLive().getValue();
        String circleName = null;
        String circleId = null;
        if (circleBeanViewResult != null && circleBeanViewResult.hasData()) {
            circleName = circleBeanViewResult.getData().circleName;
            circleId = "" + circleBeanViewResult.getData().id;
        }
        ReportManager.getInstance().reportBanner("chat_detail_page", "icon", null, "topic_challenge", circleName, circleId);
    }

    /**
     * Returns true, after showing the tourist dialog, only for tourist accounts on devices
     * DeviceUtils.isHuawei accepts; the text, emoji, hint and voice send paths check it first.
     */
    private boolean interceptMessage() {
        // 拦截华为商店
        boolean isHwAppGallery = DeviceUtils.isHuawei();
        if (isHwAppGallery && AccountManager.isTourist()) {
            TouristDialogManager.showTourist(getContext()).show();
            return true;
        }
        return false;
    }

    /**
     * All four must hold: at least 5 role-0 messages, bottom panel closed, not teen mode, and no
     * banner reported yet.
     */
    private void isShowFloatButton() {
        if (getUserMessageSum() >= 5 && BottomPanelManager.getInstance().currentType == EventType.PUSH_BOTTOM_CLOSE && !TeenModeUtils.isTeenMode() && !isShowBanner) {
            reportShowBanner();
            isShowBanner = true;
        }
    }

    /**
     * Counts adapter items that are ChatMessage with role 0; other items are skipped, so 3 role-0
     * and 4 role-2 messages give 3, and a null list gives 0.
     */
    private long getUserMessageSum() {
        List<?> data = msgAdapter.getMessages();
        if (ListHelper.isNotNull(data)) {
            return data.stream().filter(item -> {
                if (item instanceof ChatMessage && ((ChatMessage) item).role == 0) {
                    return true;
                }
                return false;
            }).count();
        }
        return 0;
    }

    // 查询当前用户是否有任务
    final void checkGameTip() {
        // Skipped without a chat and in teen mode.
        if (dataDTO1 == null) {
            return;
        }

        if (TeenModeUtils.isTeenMode()) {
            // 青少年模式下不显示活动入口
            return;
        }

        // Once the global popup flag is cached only the float-button check runs; otherwise the
        // server is asked.
        if (AccountManager.hasGlobalChallengePopup()) {
            isShowFloatButton();
            return;
        }
        EasyHttp.get(ChatActivity.this).api(
                new HasPopupChallengeApi().setPid(dataDTO1.pid))
        .request(new OnHttpListener<HasPopupChallengeApi.Bean>() {
            @Override
            public void onSucceed(HasPopupChallengeApi.Bean result) {
                HasPopupChallengeApi.Data data = result.data;
                if (data == null) {
                    return;
                }

                // Caches the global flag so later calls skip the request.
                AccountManager.setGlobalChallengePopup(ChatActivity.this, data.global);
                if (result.data.global) {
                    isShowFloatButton();
                    return;
                }

                // A popup for this character is shown only with at least 5 role-0 messages and
                // when single is false; then it is reported, the game dialog opens and the banner
                // is reported.
                if (getUserMessageSum() < 5 || result.data.single) {
                    return;
                }

                GetUserInfoApi.Bean.DataDTO userData = AccountManager.getUserInfo();
                if (userData == null) {
                    return;
                }
                // The report's result is ignored and errors are only logged; the subscription is
                // handed to addDisposable.
                Disposable disposable = challengeRepository.reportPopupChallenge(ChatActivity.this, userData.getUserId(), dataDTO1.pid)
                        .compose(RxThreadCompose.observableToMain())
                        .subscribe(bean -> {

                        }, throwable -> {
                            LogUtils.d(TAG + throwable.getMessage());
                        });
                addDisposable(disposable);

                GameDialogManager.getGameDialog(getContext()).show();
                reportShowBanner();
            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }

    /**
     * Requests the background for this pid; the image arrives through getBackgroundImage in
     * observeData.
     */
    final void fetchChatBackground() {
        chatViewModel.loadBackgroundImage(this, dataDTO1.pid);
    }

    /**
     * The result arrives through getIntimacyData in observeData, which updates the number, level
     * and rose button.
     */
    final void getPersonIntimacy() {
        //查询亲密度
        virtualViewModel.fetchIntimacy(this, dataDTO1.pid);
    }

    /**
     * Asks for the microphone permission and, if it is not yet granted, shows an explanation
     * dialog next to the system prompt; PaidVoiceCallPermissionCallback dismisses that dialog and
     * continues.
     */
    private void clickPaidVoiceCall() {
        // 检查录音权限
        XXPermissions.with(this).permission("android.permission.RECORD_AUDIO").request(new PaidVoiceCallPermissionCallback(this));
        if (!XXPermissions.isGranted(getContext(), "android.permission.RECORD_AUDIO")) {
            mPermissionIntroDialog = PermissionDialogHelper.buildPermissionIntroDialog(getContext(),
                    getContext().getResources().getString(R.string.permission_title_microphone),
                    getContext().getResources().getString(R.string.permission_intro_microphone)
            );
            mPermissionIntroDialog.show();
        }
    }

    /**
     * Same permission flow as the paid call; callId and messageId are handed to
     * FreeVoiceCallPermissionCallback, which stores them as callDuration and source.
     */
    private void clickFreeVoiceCallback(Integer callId, String messageId) {
        // 检查录音权限
        XXPermissions.with(this).permission("android.permission.RECORD_AUDIO").request(new FreeVoiceCallPermissionCallback(this, callId, messageId));
        if (!XXPermissions.isGranted(getContext(), "android.permission.RECORD_AUDIO")) {
            mPermissionIntroDialog = PermissionDialogHelper.buildPermissionIntroDialog(getContext(),
                    getContext().getResources().getString(R.string.permission_title_microphone),
                    getContext().getResources().getString(R.string.permission_intro_microphone)
            );
            mPermissionIntroDialog.show();
        }
    }

    /**
     * Installs the diamond shop handler on the RouteUtils singleton on each resume; onDestroy
     * resets its callbacks. The handler expects an Integer price and a Function2 result callback,
     * builds the holder if needed and shows it.
     */
    private void setDiamondShopDialogCallback() {
        RouteUtils.INSTANCE.setDiamondShopDialogCallback(new Function2() {
            @Override
            public Object invoke(Object o, Object o2) {
                Integer productPrice = (Integer) o;
                Function2 callback = (Function2) o2;
                if (diamondMallDialogHolder == null) {
                    initDiamondMallDialogHolder();
                }
                diamondMallDialogHolder.setUserProductPrice(productPrice);
                diamondShopResultCallback = callback;
                diamondMallDialogHolder.show();
                return null;
            }
        });
    }

    /**
     * Checks run in order: tourist, teen mode, missing chat, rose already in progress. With a
     * positive count one prop is used and mRoseEffecting blocks further taps; with none the buy
     * dialog for code 10011 opens. The bottom panel is closed first in both cases.
     */
    private void clickPropRose() {
        if (AccountManager.isTourist()) {
            EventBus.getInstance().post("SHOW_TOURIST_DIALOG", EventType.SHOW_LOGIN_TYPE, null);
            return;
        }

        if (TeenModeUtils.isTeenMode()) {
            toast(R.string.teen_mode_can_not_use);
            return;
        }
        if (dataDTO1 == null) {
            return;
        }
        if (mRoseEffecting) {
            return;
        }

        // Count and id fall back to 0 and -1 when the selected prop is missing; an exception is
        // logged and does not stop the click.
        int count = 0;
        try {
            if (chatPropsViewModel.selectedProp.getValue() != null) {
                count = chatPropsViewModel.selectedProp.getValue().getValue();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtils.d(TAG, "exception:" + ex.getMessage());
        }

        BottomPanelManager.getInstance().setType(EventType.PUSH_BOTTOM_CLOSE);
        if (count > 0) {
            // consume rose
            LogUtils.d(TAG, "on consume rose");
            int propId = -1;
            try {
                if (chatPropsViewModel.selectedProp.getValue() != null) {
                    propId = chatPropsViewModel.selectedProp.getValue().getId();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                LogUtils.d(TAG, "exception:" + ex.getMessage());
            }
            mRoseEffecting = true;
            chatPropsViewModel.useProp(dataDTO1, propId, 1);
        } else {
            // buy rose
            new BuyPropsConfirmDialog(this)
                    .setUserId(dataDTO1.pid)
                    .setProductId(PropConstants.GOODS_TYPE_CHAT)
                    .setProductCode("10011")
                    .setPageSource("chat_detail_page")
                    .show();
        }
    }

    /**
     * Offset 0 puts the item at the top edge; nothing happens before initChatMessageView creates
     * the layout manager.
     */
    final void scrollToPosition(int position) {
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * Dismisses and forgets the explanation dialog; safe to call when none is shown.
     */
    final void releasePermissionDialog() {
        if (mPermissionIntroDialog != null) {
            mPermissionIntroDialog.dismiss();
            mPermissionIntroDialog = null;
        }
    }

    /**
     * On, the edge fades over 30 dp; it is turned off during pull-to-refresh and on again when
     * loading ends.
     */
    final void setMessageFadingEdge(boolean fadingEdge) {
        if (fadingEdge) {
            rcChatHistoryView.setFadingEdgeLength((int) UiUtils.getDimension(R.dimen.dp_30));
            rcChatHistoryView.setMessageEdgeEffectEnabled(true);
        } else {
            rcChatHistoryView.setFadingEdgeLength(0);
            rcChatHistoryView.setMessageEdgeEffectEnabled(false);
        }
    }

    /**
     * Cancels a running rose animation and plays a new one; its end clears roseAnimating before
     * updating intimacy, hides the view, replays the avatar entry and frees the rose lock.
     */
    private void showRoseAnimation() {
        LogUtils.d(TAG, "start play rose frame animation");
        viewDataBinding.roseAnimationView.setVisibility(View.VISIBLE);
        if (useRoseAnimator != null) {
            useRoseAnimator.cancel();
        }
        roseAnimating = true;
        useRoseAnimator = ChatAnimUtils.createRoseAnimator(viewDataBinding.roseAnimationView);
        useRoseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                roseAnimating = false;
                LogUtils.d(TAG, "update intimacy value: " + mIntimacy);
                updateRoleIntimacyValue();
                viewDataBinding.roseAnimationView.setVisibility(View.GONE);
                viewDataBinding.chatAvatarView.playEnterAnimation();
                mRoseEffecting = false;
            }
        });
        useRoseAnimator.start();
    }

    /**
     * Shows mIntimacy truncated and capped: 57.9 shows 57 and 130 shows 100. Skipped while the
     * rose animation runs.
     */
    private void updateRoleIntimacyValue() {
        if (!roseAnimating) {
            int value = (int) mIntimacy;
            if (value > 100) {
                value = 100;
            }

            viewDataBinding.chatAvatarView.setIntimacyValue(String.valueOf(value));
        }
    }

    /**
     * Sends an assist hint request only when stamina is loaded and above 0, returning true so the
     * caller opens the assist panel; otherwise it shows the tourist dialog, the teen-mode toast or
     * the stamina buy dialog and returns false.
     */
    private boolean fetchAssistHint() {
        if (dataDTO1 == null) {
            return false;
        }

        ViewResult<QueryStaminaApi.Bean.Data> result = chatViewModel.getChatStamina().getValue();
        if (result != null && result.hasData() && result.getData().chatStamina > 0) {
            String message = SocketMsgManager.getInstance().createAssistHintMessage(dataDTO1.pid);
            ServerSocketManager.getInstance().sendMsg(message);
            return true;
        } else {
            if (AccountManager.isTourist()) {
                EventBus.getInstance().post("SHOW_TOURIST_DIALOG", EventType.SHOW_LOGIN_TYPE, null);
                return false;
            }

            if (TeenModeUtils.isTeenMode()) {
                toast(R.string.teen_mode_can_not_buy_prop);
                return false;
            }

            // chatStamina不足时弹出购买chatStamina的弹窗
            new BuyPropsConfirmDialog(this)
                    .setUserId(dataDTO1.pid)
                    .setProductId(PropConstants.GOODS_TYPE_CHAT)
                    .setProductCode("ChatStamina")
                    .setPageSource("chat_detail_page")
                    .show();
            return false;
        }
    }

    /**
     * Same tourist and teen-mode gates as fetchAssistHint, then always opens the stamina buy
     * dialog.
     */
    private void clickChatStamina() {
        if (dataDTO1 == null) {
            return;
        }

        if (AccountManager.isTourist()) {
            EventBus.getInstance().post("SHOW_TOURIST_DIALOG", EventType.SHOW_LOGIN_TYPE, null);
            return;
        }

        if (TeenModeUtils.isTeenMode()) {
            toast(R.string.teen_mode_can_not_buy_prop);
            return;
        }
        // 购买 chatStamina
        new BuyPropsConfirmDialog(this)
                .setUserId(dataDTO1.pid)
                .setProductId(PropConstants.GOODS_TYPE_CHAT)
                .setProductCode("ChatStamina")
                .setPageSource("chat_detail_page")
                .show();
    }

    /**
     * Takes the chat target from the intent, stores its pid in CircleSession and adopts the
     * matching role if one is found. Needs mUserCircleViewModel from createViewModel. Afterwards
     * dataDTO1 is not null.
     */
    @Override
    public void initSource() {
        super.initSource();

        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            Object data = intent.getExtras().get(KEY_CHAT_DATA);
            dataDTO1 = data instanceof ChatListModel ? (ChatListModel) data : null;
            if (dataDTO1 != null) {
                LogUtils.d(TAG, "virtual person data: " + dataDTO1);
                CircleSession.getInstance().setVirtualPersonId(dataDTO1.pid);
                GetUserCirclesApi.Bean.Circle.Role role = mUserCircleViewModel.findRoleByPid(dataDTO1.pid);
                if (role != null) {
                    mRole = role;
                }
            }
        }

        if (dataDTO1 == null) {
            dataDTO1 = new ChatListModel();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_chat;
    }

    /**
     * ChatPropsViewModel is scoped to this activity; the other view models come from the shared
     * ViewModelLocator and ViewModelHolder.
     */
    @Override
    public void createViewModel() {
        super.createViewModel();
        chatPropsViewModel = new ViewModelProvider(this,
                new ChatPropsViewModel.ChatPropsViewModelFactory(this)
        ).get(ChatPropsViewModel.class);
        mUserCircleViewModel = ViewModelLocator.getInstance().getUserCircleViewModel();
        chatViewModel = ViewModelLocator.getInstance().getChatViewModel();
        virtualViewModel = ViewModelLocator.getInstance().getVirtualViewModel();
        userViewModel = ViewModelLocator.getInstance().getUserViewModel();
        memberViewModel = ViewModelHolder.INSTANCE.getMemberViewModel();
    }

    /**
     * Needs dataDTO1 from initSource. Sets up the keyboard listener, help fragment, message list,
     * operate bar and bottom selector before BottomPanelManager is told to call pushBottomType,
     * then wires sending and title placement.
     */
    @Override
    public void initView() {
        heightProvider = new HeightProvider(getActivity()).init();
        heightProvider.setHeightListener(this);

        rcChatHistoryView = viewDataBinding.chatHistoryView;
        viewDataBinding.chatAvatarView.setNickname(dataDTO1.name);
        viewDataBinding.chatAvatarView.setAvatar(dataDTO1.avatar);
        audioRecorder = new AudioRecorder(this);
        //设置聊天辅助fragment
        initChatHelpFragment();
        initChatMessageView();
        initOperateView();
        initBottomActionView();
        BottomPanelManager.getInstance().setListener(this::pushBottomType);

        viewDataBinding.statusRefreshLayout.setOnRefreshListener(this);
        viewDataBinding.statusRefreshLayout.setEnableLoadMore(false);
        viewDataBinding.inputEditText.bindActionViews(viewDataBinding.sendButton, viewDataBinding.dialogueMoreView);
        viewDataBinding.sendButton.setOnEditTextSendListener(new SendTextView.OnEditTextSendListener() {
            @Override
            public void onSend() {
                // Nothing is sent without a pid or with empty text.
                if (dataDTO1 == null || TextUtils.isEmpty(dataDTO1.pid)) {
                    return;
                }
                String edTextStr = viewDataBinding.inputEditText.getText() != null
                        ? viewDataBinding.inputEditText.getText().toString() : "";
                if (!TextUtils.isEmpty(edTextStr)) {
                    if (TeenModeUtils.isTeenModeProtectTimeRange()) {
                        showTeenModeDisableDialog();
                        return;
                    }
                    // Up to 100 characters are allowed; 101 is rejected with a toast.
                    if (viewDataBinding.inputEditText.getText().length() > 100) {
                        toast("允许输入最大字符长度为100");
                        return;
                    }
                    if (interceptMessage()) {
                        return;
                    }
                    // The text goes to the sensitivity check first and is assembled into a socket
                    // message only when the server says it is not sensitive; a failure shows the
                    // error. edTextStr was read before the request, so edits made meanwhile are
                    // not sent.
                    EasyHttp.post(ChatActivity.this)
                            .api(new CheckSensitiveApi().setContent(viewDataBinding.inputEditText.getText().toString())
                                    .setUserId(AccountManager.getUserId())
                                    .setPid(dataDTO1.pid))
                            .request(new OnHttpListener<CheckSensitiveApi.Bean>() {
                                @Override
                                public void onSucceed(CheckSensitiveApi.Bean s) {
                                    if (s != null && s.data != null) {
                                        if (s.data.isSensitive) { // 弹出敏感词提示
                                            MyToastUtil.showError(ChatActivity.this, s.data.errorMessage, R.drawable.warn);
                                        } else {
                                            LogUtils.d(TAG, s.data.toString() + "--->" + s.data.isSensitive);
                                            if (!TextUtils.isEmpty(edTextStr)) {
                                                SocketMsgManager.getInstance().assemblyTextMessage(edTextStr, dataDTO1.pid, dataDTO1.avatar);
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onFail(Exception e) {
                                    MyToastUtil.showError(ChatActivity.this, e.getMessage(), R.drawable.warn);
                                }
                            });
                }
            }
        });
        // Posted twice so both title views are measured; chatTitleLayout is then centred in the
        // title bar area below the status bar. The offset is integer maths before it becomes a
        // float: title bar 100, status bar 40, title 31 gives (100 - 40 - 31) / 2 = 14 and top 54.
        viewDataBinding.chatTitleLayout.post(new Runnable() {
            @Override
            public void run() {
                getTitleBar().post(new Runnable() {
                    @Override
                    public void run() {
                        ConstraintLayout constraintLayout = viewDataBinding.chatTitleRootLayout;
                        int statusBarHeight = ScreenHManager.getStatusBarHeight(getContext());

                        float chatMaskBgTopPercent = (getTitleBar().getMeasuredHeight() - statusBarHeight - viewDataBinding.chatTitleLayout.getMeasuredHeight()) / 2;
                        int top = (int) (statusBarHeight + chatMaskBgTopPercent);
                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(constraintLayout);
                        constraintSet.connect(viewDataBinding.chatTitleLayout.getId(), ConstraintSet.TOP, 0, ConstraintSet.TOP, top);

                        constraintSet.applyTo(constraintLayout);
                    }
                });

            }
        });
    }

    private void initOperateView() {
        // The operate bar is hidden in teen mode or when circleId is 0.
        if (TeenModeUtils.isTeenMode() || dataDTO1.circleId == 0) {
            viewDataBinding.operateView.setVisibility(View.GONE);
        } else {
            viewDataBinding.operateView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Creates one selector item per icon with the first selected, then the four pager fragments in
     * the same order; selector and pager stay in step because both onItemClick and onPageSelected
     * call dialogueItemClick.
     */
    private void initBottomActionView() {
        // 初始化储存数据结构
        for (int i = 0; i < selectDrawables.length; i++) {
            DialogueSelectItem dialogueSelectItem = new DialogueSelectItem();
            if (i == 0) {
                dialogueSelectItem.selected = true;
            } else {
                dialogueSelectItem.selected = false;
            }

            dialogueSelectItem.iconRes = selectDrawables[i];
            dialogueSelects.add(dialogueSelectItem);
        }
        viewDataBinding.dialogueLayout.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        viewDataBinding.dialogueLayout.addItemDecoration(new HorizationSpaceItemDecoration((int) UiUtils.getDimension(R.dimen.dp_14)));
        dialogueSelectAdapter = new DialogueSelectAdapter(getContext());
        dialogueSelectAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                dialogueItemClick(position);
                viewDataBinding.homePager.setCurrentItem(position);
                // Only positions 0 to 2 are reported; the express emoji page at 3 is not.
                if (position == 0) {
                    ReportManager.getInstance().reportChatScreenClick("develop_story_topic_btn");
                } else if (position == 1) {
                    ReportManager.getInstance().reportChatScreenClick("develop_emoji_btn");
                } else if (position == 2) {
                    ReportManager.getInstance().reportChatScreenClick("develop_image_btn");
                }
            }
        });
        dialogueSelectAdapter.setData(dialogueSelects);
        viewDataBinding.dialogueLayout.setAdapter(dialogueSelectAdapter);
        mPagerAdapter = new FragmentPagerAdapter(ChatActivity.this);
        chatStoryFragment = ChatStoryFragment.newInstance(dataDTO1.pid);
        memoryFragment = MemoryFragment.create(dataDTO1.pid);
        MemoryVisualViewModelFactory factory = new MemoryVisualViewModelFactory(new VirtualMemoryApiImpl());
        // Scoped to this activity through a factory over VirtualMemoryApiImpl.
        memoryVisualViewModel = new ViewModelProvider(ChatActivity.this,factory).get(MemoryVisualViewModel.class);
        emojiPackFragment = (EmojiPackFragment) EmojiPackFragment.newInstance();
        expressEmojiFragment = (ExpressEmojiFragment) ExpressEmojiFragment.newInstance();
        mPagerAdapter.addFragment(chatStoryFragment);
        mPagerAdapter.addFragment(memoryFragment);
        mPagerAdapter.addFragment(emojiPackFragment);
        mPagerAdapter.addFragment(expressEmojiFragment);
        viewDataBinding.homePager.setAdapter(mPagerAdapter);
        viewDataBinding.homePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.d(TAG, "onPageSelected:" + position);
                dialogueItemClick(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 更新底部选择器的选中状态
     *
     * @param position 选中的位置
     */
    public void dialogueItemClick(int position) {
        // Exactly one item ends selected for a position inside the list; a position outside it
        // deselects all.
        for (int i = 0; i < dialogueSelects.size(); i++) {
            DialogueSelectItem dialogueSelectItem = dialogueSelects.get(i);
            if (i == position) {
                dialogueSelectItem.selected = true;
            } else {
                dialogueSelectItem.selected = false;
            }
        }
        dialogueSelectAdapter.notifyDataSetChanged();
    }

    /**
     * Back press and the start icon both go through onLeftClick, so the teen-mode check, unread
     * clearing and chat_back_refresh apply to either.
     */
    @Override
    public void initListener() {
        super.initListener();
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack();
            }
        });

        viewDataBinding.startIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();

            }
        });
        viewDataBinding.voiceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewDataBinding.voiceView.setVisibility(View.GONE);
            }
        });
        viewDataBinding.chatVoiceIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chatViewModel.clearMessageStatus();

                // The voice panel appears only with the permission granted; the explanation dialog
                // shown below is dismissed on either outcome.
                XXPermissions.with(ChatActivity.this).permission("android.permission.RECORD_AUDIO").request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        releasePermissionDialog();
                        XXPermissions.startPermissionActivity(ChatActivity.this, permissions);
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        releasePermissionDialog();
                        if (allGranted) {
                            viewDataBinding.voiceView.setVisibility(View.VISIBLE);
                        }else{
                            XXPermissions.startPermissionActivity(ChatActivity.this);
                        }
                    }
                });
                if (!XXPermissions.isGranted(getContext(), "android.permission.RECORD_AUDIO")) {
                    mPermissionIntroDialog = PermissionDialogHelper.buildPermissionIntroDialog(getContext(),
                            getContext().getResources().getString(R.string.permission_title_microphone),
                            getContext().getResources().getString(R.string.permission_intro_microphone)
                    );
                    mPermissionIntroDialog.show();
                }
                ReportManager.getInstance().reportChatScreenClick("voice_btn");
            }
        });

        // 全屏和半屏切换
        viewDataBinding.screenView.setOnClickListener(new DebounceClickListener(v -> {
            // Closes the bottom panels, then animates chatAreaSpace from its current percentage to
            // 0 when entering full screen or to 0.4 when leaving; FullScreenAnimListener keeps the
            // newest messages in view meanwhile.
            BottomPanelManager.getInstance().setType(EventType.PUSH_BOTTOM_CLOSE);
            float startPercent = ChatAnimUtils.getMatchPercentHeight(viewDataBinding.chatAreaSpace);
            boolean wasFullScreen = isFullScreen;
            isFullScreen = !wasFullScreen;
            float endPercent;
            if (!wasFullScreen) {
                viewDataBinding.screenView.setImageResource(R.drawable.ic_chat_full);
                ReportManager.getInstance().reportChatScreenClick("full_screen_btn");
                endPercent = 0f;
            } else {
                viewDataBinding.screenView.setImageResource(R.drawable.ic_chat_half_icon);
                ReportManager.getInstance().reportChatScreenClick("scale_btn");
                endPercent = 0.4f;
            }
            ChatAnimUtils.animateMatchPercent(viewDataBinding.chatAreaSpace, startPercent, endPercent, new FullScreenAnimListener(this));
        }));

        viewDataBinding.shareView.setOnClickListener(new DebounceClickListener(v -> {
            ShareHelper.shareLink(getActivity(), dataDTO1.pid);
            ReportManager.getInstance().reportChatScreenClick("share_btn");
        }));

        // 展开和收起底部操作栏
        viewDataBinding.dialogueMoreView.setOnClickListener(new DebounceClickListener(v -> {
            // Toggles the pager panel; clearing focus before opening keeps the input from holding
            // focus under the pager.
            if (BottomPanelManager.getInstance().getCurrentType() == EventType.PUSH_BOTTOM_VIEWPAGER) {
                BottomPanelManager.getInstance().setType(EventType.PUSH_BOTTOM_CLOSE);
            } else {
                viewDataBinding.inputEditText.clearFocus();
                BottomPanelManager.getInstance().setType(EventType.PUSH_BOTTOM_VIEWPAGER);
                ReportManager.getInstance().reportChatScreenClick("develop_btn");

            }
        }));

        viewDataBinding.operateView.viewDataBinding.flPropRose.setOnClickListener(
                new DebounceClickListener((v) -> {
                    clickPropRose();
                })
        );

        viewDataBinding.chatAvatarView.setListener(new ChatVirtualAvatar.ClickListener() {
            @Override
            public void onPrimaryClick() {
                VirtualDetailActivity.start(ChatActivity.this, dataDTO1.pid, ChatActivity.class.getSimpleName());
            }

            @Override
            public void onSecondaryClick() {
                ChatColorModel chatBackgroundModel = chatViewModel.getChatColor().getValue();
                // Without a chat colour the default colour is used. With one, 0xFF000000 is added
                // in long arithmetic: a base colour held with zero alpha, such as 0x00102030,
                // becomes 0xFF102030.
                long color1 = 0xFF3D484DL;
                if (chatBackgroundModel != null) {
                    color1 = 0x00000000FF000000L + (long) chatBackgroundModel.getBaseColor();
                    Logger.instance.debug(TAG, "color1:" + color1);
                }
                // Session config is filled before opening the level list so that screen knows the
                // character and circle.
                if (dataDTO1 != null) {
                    SessionConfig sessionConfig = SessionConfig.INSTANCE;
                    sessionConfig.setCurrentNpcId(dataDTO1.pid);
                    sessionConfig.setCurrentNpcName(dataDTO1.name);
                    sessionConfig.setCurrentCircleId((int) dataDTO1.circleId);
                    sessionConfig.setCurrentCircleName(ViewModelLocator.getInstance().getCircleStore().getCircleName(dataDTO1.circleId));
                }
                IntimacyLevelListActivity.Companion.start(getContext(), dataDTO1.pid, color1);
            }

        });

        viewDataBinding.chatAvatarView.getViewDataBinding().staminaLayout.setOnClickListener(new DebounceClickListener(v -> {
            clickChatStamina();
        }));
        // operate view
        // 点击剧情跳转页面
        viewDataBinding.operateView.viewDataBinding.clStoryLayout.setOnClickListener(new DebounceClickListener(v -> {
            VirtualDetailActivity.start(this, dataDTO1.pid, ChatActivity.class.getSimpleName());
            Pair pair = virtualViewModel.getUnlockHint().getValue();
            String key = "unlock_story_";
            if (pair != null) {
                // Report key is "unlock_story_" plus the formatted hint text, or the bare prefix
                // when there is no hint.
                key += getString(R.string.chat_unlock_story_hint, pair.getFirst().toString(), pair.getSecond().toString());
            }
            ReportManager.getInstance().reportChatScreenClick(key);
        }));
        viewDataBinding.chatHelpView.setOnClickListener(new DebounceClickListener(v -> {
            // Closing the assist panel clears the assist hint state; opening depends on
            // fetchAssistHint having sent a request.
            if (BottomPanelManager.getInstance().getCurrentType() == EventType.PUSH_BOTTOM_ASSIST) {
                BottomPanelManager.getInstance().setType(EventType.PUSH_BOTTOM_CLOSE);
                chatViewModel.updateAssistHint(null, false);
            } else {
                if (fetchAssistHint()) {
                    BottomPanelManager.getInstance().setType(EventType.PUSH_BOTTOM_ASSIST);
                    chatViewModel.updateAssistHint(null, true);
                    ReportManager.getInstance().reportChatScreenClick("inspiration_reply_btn");
                }
            }
        }));
        viewDataBinding.audioLayout.setOnClickListener(new DebounceClickListener(v -> {
            // Marks the toggle as a user tap before requesting the opposite of the current switch
            // value; a null value counts as off.
            voiceFlag = true;
            boolean zBoolean = Boolean.TRUE.equals(userViewModel.getVoiceSwitch().getValue());
            userViewModel.requestVoiceSwitch(this, !zBoolean);
        }));
        viewDataBinding.operateView.viewDataBinding.clAccompanyLayout.setOnClickListener(new DebounceClickListener(v -> {
            if (dataDTO1 != null) {
                SessionConfig sessionConfig = SessionConfig.INSTANCE;
                sessionConfig.setCurrentNpcId(dataDTO1.pid);
                sessionConfig.setCurrentNpcName(dataDTO1.name);
                sessionConfig.setCurrentCircleId((int) dataDTO1.circleId);
                sessionConfig.setCurrentCircleName(ViewModelLocator.getInstance().getCircleStore().getCircleName(dataDTO1.circleId));
            }
            // Tourists get a toast, logged-in users open the accompany screen, and any other state
            // does nothing beyond the report.
            if (AccountManager.isTourist()) {
                toast("请先登录以体验陪伴功能");
            } else if (AccountManager.isLogin()) {
                AccompanyActivity.Companion.start(ChatActivity.this, dataDTO1.pid);
            }
            ReportManager.getInstance().reportCompanionModeClick();
        }));
        viewDataBinding.chatVoiceCall.setOnClickListener(new DebounceClickListener(v -> {
            clickPaidVoiceCall();
            ReportManager.getInstance().reportChatScreenClick("calling_btn");
        }));
    }

    /**
     * Adds the help fragment into fl_chat_help_fragment; commit is scheduled rather than run at
     * once.
     */
    private void initChatHelpFragment() {
        //获取 FragmentManager
        chatHelpFragment = ChatHelpFragment.newInstance(dataDTO1.pid);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_chat_help_fragment, chatHelpFragment);
        transaction.commit();
    }

    private void onBack() {
        onLeftClick(viewDataBinding.titleBar);
    }

    @Override
    public void onLeftClick(TitleBar titleBar) {
        // When isNeedCloseTeenMode returns true the screen stays open.
        if (TeenModeUtils.isNeedCloseTeenMode(getContext())) {
            return;
        }

        if (dataDTO1 != null) {
            UnreadCounter.clearUnread(getContext(), dataDTO1.pid);
            FriendService.INSTANCE.clearFriendLevel(dataDTO1.pid);
            FriendService.INSTANCE.saveAll();
        }
        // Posts chat_back_refresh before finishing so listeners can refresh the chat list.
        LiveEventBus.get("chat_back_refresh", Boolean.class).post(Boolean.TRUE);
        finish();
    }

    /**
     * Pull-down loads the previous page; the fading edge stays off until the refresh-finished
     * observer turns it on.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        setMessageFadingEdge(false);
        chatViewModel.loadMessages(this, dataDTO1.pid, PageType.PrePage.INSTANCE);
    }

    /**
     * Handles the incoming-call dialog result: confirm starts an outgoing call with the stored
     * call and message ids, which are null if nothing is stored; any other result appends the
     * stored offer as type 9 with role 2. Both dismiss the dialog and show the title again.
     */
    private void registerVoiceCallPushListener() {
        getSupportFragmentManager().setFragmentResultListener("voice_call_push_request", this, (requestKey, result) -> {
            String resultKey = result.getString("voice_call_push_result");
            Integer callId = null;
            String messageId = null;
            if (voiceCallDialogListModel != null) {
                if (voiceCallDialogListModel.voiceCallContent != null) {
                    callId = voiceCallDialogListModel.voiceCallContent.getId();
                }
                messageId = voiceCallDialogListModel.messageId;
            }
            if ("confirm".equals(resultKey)) {
                ReportManager.getInstance().reportDialogClick("chat_detail_page", "calling_popup", "yes", 0, dataDTO1.name, dataDTO1.pid);
                VoiceCallActivity.Companion.startOutgoingCall(this, dataDTO1.pid, callId, messageId);
            } else {
                ReportManager.getInstance().reportDialogClick("chat_detail_page", "calling_popup", "no", 0, dataDTO1.name, dataDTO1.pid);
                if (voiceCallDialogListModel != null) {
                    voiceCallDialogListModel.messageType = 9;
                    voiceCallDialogListModel.role = 2;
                    chatViewModel.addMessage(voiceCallDialogListModel);
                    ReportManager.getInstance().reportCardDisplay("missedCall_waitingDailog_card");
                }
            }
            if (voiceCallPushDialogFragment != null) {
                voiceCallPushDialogFragment.dismissAllowingStateLoss();
                voiceCallPushDialogFragment = null;
            }
            viewDataBinding.chatTitleRootLayout.setVisibility(View.VISIBLE);
        });
    }

    private void registerMemoryInputDialogFragmentListener() {
        // Clears isShowInputDialog when the memory input dialog reports back, so keyboard changes
        // drive the input panel again.
        getSupportFragmentManager().setFragmentResultListener("memory_input_dialog_request", this, (requestKey, result) -> isShowInputDialog = false);
    }

    /**
     * Returns true only when it shows the upgrade dialog: upgrade present, chat loaded, user id
     * equals the signed-in user, person id equals this pid and the manager already has a dialog.
     * The dialog's task button selects page 0, opens the pager panel and dismisses.
     */
    @Override
    public boolean onIntimacyDialogMessage(@NonNull IntimacyLevelDialogManager dialogManager, @NonNull IntimacyUpgradeMessageModel model) {
        if (model.upgrade == null || dataDTO1 == null || TextUtils.isEmpty(model.userId) || TextUtils.isEmpty(model.virtualPersonId)) {
            return false;
        }
        if (!TextUtils.equals(model.userId, AccountManager.getUserId())) {
            return false;
        }
        if (!TextUtils.equals(model.virtualPersonId, dataDTO1.pid)) {
            return false;
        }
        if (dialogManager.getDialog() == null) {
            return false;
        }
        dialogManager.setPid(model.virtualPersonId);
        dialogManager.getOrCreateDialog(this);
        // This local shadows the activity's binding field, which is reached as
        // this.viewDataBinding in the click handler.
        DialogIntimacyLevelBinding viewDataBinding = (DialogIntimacyLevelBinding) dialogManager.getDialog().binding;
        viewDataBinding.taskEnter.setOnClickListener(new DebounceClickListener(v -> {
            dialogueItemClick(0);
            this.viewDataBinding.homePager.setCurrentItem(0, false);
            BottomPanelManager.getInstance().setType(EventType.PUSH_BOTTOM_VIEWPAGER);
            dialogManager.dismissDialog();
        }));
        dialogManager.showUpgrade(model).show();
        return true;
    }

    public ChatListModel getDataDTO1() {
        return dataDTO1;
    }

/**
 * Applies message list changes to the chat adapter and keeps the scroll position in step.
 */
public static class MessageObserver implements Observer {
    /**
     * Kept to reach the adapter, list view and dataDTO1 of the screen that created this observer.
     */
    public final ChatActivity chatActivity;

    public MessageObserver(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    /**
     * First of the Pair is a ListAction and second the full message list; each handled action
     * replaces the adapter data with that list, and the actions differ in how they scroll.
     */
    public void handleState(Pair pair) {
        ListAction first = (ListAction) pair.getFirst();
        List second = (List) pair.getSecond();
        if (first == ListAction.FetchRecentPage.INSTANCE) {
            this.chatActivity.msgAdapter.setData(second);
            ChatActivity chatActivity = this.chatActivity;
            // If visitCount is above zero, the view jumps to the end. Otherwise it counts the
            // first visit to pid on the server and does not scroll.
            if (chatActivity.dataDTO1.visitCount > 0) {
                chatActivity.scrollToPosition(chatActivity.msgAdapter.getItemCount());
            } else {
                this.chatActivity.chatPropsViewModel.updateVisitCount(chatActivity.dataDTO1.pid);
            }
            this.chatActivity.checkGameTip();
            this.chatActivity.setMessageFadingEdge(true);
        } else if (first == ListAction.FetchPrePage.INSTANCE) {
            this.chatActivity.viewDataBinding.statusRefreshLayout.finishRefresh();
            ChatActivity activity = this.chatActivity;
            // Counts the items before the older page is merged and uses the difference as the
            // target. Example: 20 items before and 35 after gives 34 > 20, so the list scrolls to
            // 34 - 20 = 14. If the new size minus one is not above the old count, no scroll
            // happens.
            activity.scrollPosition = activity.msgAdapter.getItemCount();
            this.chatActivity.msgAdapter.setData(second);
            if (second.size() - 1 > this.chatActivity.scrollPosition) {
                // Keep the previously visible message in place after older messages were prepended
                this.chatActivity.scrollPosition = (second.size() - 1) - this.chatActivity.scrollPosition;
                ChatActivity owner = this.chatActivity;
                int position = owner.scrollPosition;
                if (position >= 0 && position < second.size()) {
                    ChatActivity target = this.chatActivity;
                    target.scrollToPosition(target.scrollPosition);
                }
            }
            // Same follow-up as the recent page: game tip check and fading edge back on.
            this.chatActivity.checkGameTip();
            this.chatActivity.setMessageFadingEdge(true);
        } else if (first == ListAction.AddItem.INSTANCE) {
            // A new message scrolls the list to the end.
            this.chatActivity.msgAdapter.setData(second);
            ChatActivity activity = this.chatActivity;
            activity.scrollToPosition(activity.msgAdapter.getItemCount());
        } else if (first == ListAction.RemoveItem.INSTANCE) {
            this.chatActivity.msgAdapter.setData(second);
        } else if (first == ListAction.ClearItem.INSTANCE) {
            this.chatActivity.msgAdapter.setData(second);
        } else if (first == ListAction.UpdateItem.INSTANCE) {
            // Posted to the list view's queue, so the new data is applied after the current work
            // on the main thread rather than during it.
            this.chatActivity.rcChatHistoryView.post(() -> this.chatActivity.msgAdapter.setData(second));
        }
    }

    @Override
    public void onChanged(Object o) {
        // Any value other than a Pair throws ClassCastException here.
        handleState((Pair) o);
    }
}

/**
 * Forever observer for socket_receive_message, registered and removed through the messageObserver
 * field; each message is wrapped in a DispatchTask.
 */
public static class SocketMessageObserver implements Observer<ChatTextMessageModel> {
    public final ChatActivity chatActivity;

    public SocketMessageObserver(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    public void dispatchMessage(ChatTextMessageModel chatTextMessageModel) {
        // runOnUiThread runs the task at once when already on the main thread and queues it
        // otherwise.
        this.chatActivity.runOnUiThread(new DispatchTask(this, chatTextMessageModel));
    }

    @Override
    public void onChanged(ChatTextMessageModel chatTextMessageModel) {
        dispatchMessage(chatTextMessageModel);
    }

/**
 * ChatActivity 中 observeChatMessages 的实现
 */
public static class DispatchTask implements Runnable {
    /**
     * Both fields are fixed at construction; run() reads the activity through socketObserver.chatActivity each
     * time.
     */
    public final SocketMessageObserver socketObserver;
    public final ChatTextMessageModel textModel;

    public DispatchTask(SocketMessageObserver observer, ChatTextMessageModel textModel) {
        this.socketObserver = observer;
        this.textModel = textModel;
    }

    @Override
    public void run() {
        LogUtils.d("ChatActivity", "observeChatMessages", new Gson().toJson(this.textModel));
        // Every incoming frame is reported to the view model, including those for other characters
        // that are dropped below.
        this.socketObserver.chatActivity.chatViewModel.onMessageReceived(this.socketObserver.chatActivity);
        // NoPermission: closes the panels and loads history up to now; the last history entry's id
        // is looked up in the adapter and every later message gets status 0. Example: a match at
        // index 7 of 10 resets 8 and 9; no match or empty history changes nothing.
        if ("NoPermission".equals(this.textModel.getErrorMsg())) {
            String userId = AccountManager.getUserId2();
            if (!TextUtils.isEmpty(userId) && this.socketObserver.chatActivity.dataDTO1 != null) {
                BottomPanelManager.getInstance().setType(EventType.PUSH_BOTTOM_CLOSE);
                Disposable disposable = this.socketObserver.chatActivity.chatMessageRepository.getHistoryMessages(this.socketObserver.chatActivity, this.socketObserver.chatActivity.dataDTO1.pid, TimeUtils.getCurrentTimeSeconds(), userId).compose(RxThreadCompose.observableToMain()).map(historyMessages -> {
                    int foundIndex = -1;
                    List<GetHistoryMessagesApi.Bean.DataDTO> data = historyMessages.getData();
                    if (ListHelper.isNotNull(data)) {
                        GetHistoryMessagesApi.Bean.DataDTO dataDTO = data.get(data.size() - 1);
                        if (dataDTO == null) {
                            // A null last entry yields -1, which the subscriber ignores.
                            return -1;
                        }
                        String messageId = dataDTO.getMessageId();
                        List<ChatMessage> messages = (List) this.socketObserver.chatActivity.msgAdapter.getMessages();
                        for (int i = 0; i < messages.size(); i++) {
                            ChatMessage chatMessage = messages.get(i);
                            if (!TextUtils.isEmpty(chatMessage.messageId) && chatMessage.messageId.equals(messageId)) {
                                foundIndex = i;
                                break;
                            }
                        }
                    }
                    return foundIndex;
                }).subscribe(index -> {
                    if (index != -1) {
                        int nextIndex = index + 1;
                        List<ChatMessage> messages = (List) this.socketObserver.chatActivity.msgAdapter.getMessages();
                        // Stops when the matched message is the last one, since nothing follows
                        // it.
                        if (!ListHelper.isNotNull(messages) || messages.size() <= nextIndex) {
                            return;
                        }
                        for (int i = nextIndex; i < messages.size(); i++) {
                            ChatMessage chatMessage = messages.get(i);
                            chatMessage.status = 0;
                        }
                        this.socketObserver.chatActivity.msgAdapter.notifyDataSetChanged();
                    }
                }, e -> {
                    LogUtils.d("ChatActivity", "getHistoryMessages error:" + e.getMessage());
                });
                this.socketObserver.chatActivity.addDisposable(disposable);
                return;
            }
            return;
        }
        // An assist reply for this pid stores its id for send-status matching and is reassembled
        // by SocketMsgManager; it is not added here.
        if (!TextUtils.isEmpty(this.textModel.getAssistPid()) && !TextUtils.isEmpty(this.textModel.getVirtualPersonId()) && TextUtils.equals(this.textModel.getVirtualPersonId(), this.socketObserver.chatActivity.dataDTO1.pid)) {
            this.socketObserver.chatActivity.assistMessageId = this.textModel.getMessageId();
            SocketMsgManager.getInstance().assemblyAssistReplyTextMessage(this.textModel);
            return;
        }
        // An assist hint for this pid goes to the view model and is not added as a row.
        if (this.textModel.getAssistHint() && !TextUtils.isEmpty(this.textModel.getVirtualPersonId()) && TextUtils.equals(this.textModel.getVirtualPersonId(), this.socketObserver.chatActivity.dataDTO1.pid)) {
            this.socketObserver.chatActivity.chatViewModel.handleAssistHint(this.textModel, false);
            return;
        }
        // From here on only messages for this pid are handled.
        if (TextUtils.isEmpty(this.textModel.getVirtualPersonId()) || !TextUtils.equals(this.textModel.getVirtualPersonId(), this.socketObserver.chatActivity.dataDTO1.pid)) {
            return;
        }
        // One-element array so the HTTP callback below can write the picture status.
        int[] picStatus = {0};
        final ChatMessage chatMessage = new ChatMessage();
        chatMessage.content = this.textModel.getContent();
        chatMessage.role = this.textModel.getRole();
        chatMessage.leftAvatar = this.socketObserver.chatActivity.dataDTO1.avatar;
        chatMessage.pid = this.textModel.getVirtualPersonId();
        chatMessage.messageId = this.textModel.getMessageId();
        // Type strings map to ints: TEXT 0, IMAGE 2, CARD 3, STORY_CARD 5, STORY_FRAGMENT 6,
        // CHARACTER_CHANGE 7, ACCOMPANY 8, VOICE_CALL with status 4 to 10, and anything else to
        // -1, which is not added. Each kept type other than TEXT and IMAGE forces role 2.
        if ("TEXT".equals(this.textModel.getMessageType())) {
            chatMessage.messageType = 0;
        } else if ("IMAGE".equals(this.textModel.getMessageType())) {
            chatMessage.messageType = 2;
        } else if ("CARD".equals(this.textModel.getMessageType())) {
            chatMessage.messageType = 3;
            chatMessage.role = 2;
            // A card also reloads the background now and starts the ten-second timer for a second
            // reload.
            this.socketObserver.chatActivity.fetchChatBackground();
            if (this.socketObserver.chatActivity.myCountDownTimerWithoutTotalTime != null) {
                this.socketObserver.chatActivity.myCountDownTimerWithoutTotalTime.start();
            }
        } else if ("STORY_FRAGMENT".equals(this.textModel.getMessageType())) {
            chatMessage.storyFragmentContent = GsonUtils.INSTANCE.fromJson(this.textModel.getContent(), StoryFragmentContent.class);
            chatMessage.messageType = 6;
            chatMessage.role = 2;
            // Story messages refetch the story line so the unlock counts on the operate bar
            // follow.
            this.socketObserver.chatActivity.virtualViewModel.fetchStoryLine(this.socketObserver.chatActivity, this.socketObserver.chatActivity.dataDTO1.pid);
        } else if ("STORY_CARD".equals(this.textModel.getMessageType())) {
            chatMessage.storyUnlockContent = GsonUtils.INSTANCE.fromJson(this.textModel.getContent(), StoryUnlockContent.class);
            if (chatMessage.storyUnlockContent != null) {
                // Messages arriving live are marked to animate locally.
                chatMessage.storyUnlockContent.setLocalAnimate(true);
            }
            chatMessage.messageType = 5;
            chatMessage.role = 2;
            this.socketObserver.chatActivity.virtualViewModel.fetchStoryLine(this.socketObserver.chatActivity, this.socketObserver.chatActivity.dataDTO1.pid);
        } else if ("CHARACTER_CHANGE".equals(this.textModel.getMessageType())) {
            chatMessage.storyChangeContent = GsonUtils.INSTANCE.fromJson(this.textModel.getContent(), StoryChangeContent.class);
            if (chatMessage.storyChangeContent != null) {
                chatMessage.storyChangeContent.setLocalAnimate(true);
            }
            chatMessage.messageType = 7;
            chatMessage.role = 2;
            this.socketObserver.chatActivity.virtualViewModel.fetchStoryLine(this.socketObserver.chatActivity, this.socketObserver.chatActivity.dataDTO1.pid);
        } else if ("ACCOMPANY".equals(this.textModel.getMessageType())) {
            chatMessage.accompanyContent = GsonUtils.INSTANCE.fromJson(this.textModel.getContent(), AccompanyContent.class);
            chatMessage.messageType = 8;
            chatMessage.role = 2;
        } else if ("VOICE_CALL".equals(this.textModel.getMessageType())) {
            chatMessage.voiceCallContent = GsonUtils.INSTANCE.fromJson(this.textModel.getContent(), VoiceCallContent.class);
            if (chatMessage.voiceCallContent != null) {
                Integer status = chatMessage.voiceCallContent.getStatus();
                // A call without status is dropped.
                if (status == null) {
                    return;
                }
                // Status 1 is a call offer: it is stored and shown as the push dialog unless a
                // fragment with that tag already exists, and it is not added to the list now. The
                // title is hidden until the dialog result shows it again.
                if (status.intValue() == 1) {
                    this.socketObserver.chatActivity.voiceCallDialogListModel = chatMessage;
                    if (this.socketObserver.chatActivity.getSupportFragmentManager().findFragmentByTag("voice_call_push_dialog") == null) {
                        this.socketObserver.chatActivity.voiceCallPushDialogFragment = VoiceCallPushDialogFragment.newInstance(this.socketObserver.chatActivity.dataDTO1.avatar, this.socketObserver.chatActivity.dataDTO1.name, "每日完成10轮对话解锁随机来电奖励");
                        this.socketObserver.chatActivity.voiceCallPushDialogFragment.show(this.socketObserver.chatActivity.getSupportFragmentManager(), "voice_call_push_dialog");
                        this.socketObserver.chatActivity.viewDataBinding.chatTitleRootLayout.setVisibility(View.INVISIBLE);
                        ReportManager.getInstance().reportDialogReview("chat_detail_page", "calling_popup", this.socketObserver.chatActivity.dataDTO1.name, this.socketObserver.chatActivity.dataDTO1.pid);
                        return;
                    }
                    return;
                }
                // Only status 4 goes on, as type 10; if its call id equals the stored offer's id,
                // that offer's content status becomes 3.
                if (status.intValue() != 4) {
                    return;
                }
                chatMessage.messageType = 10;
                chatMessage.role = 2;
                if (this.socketObserver.chatActivity.voiceCallDialogListModel != null && this.socketObserver.chatActivity.voiceCallDialogListModel.voiceCallContent != null && this.socketObserver.chatActivity.voiceCallDialogListModel.voiceCallContent.getId() != null && this.socketObserver.chatActivity.voiceCallDialogListModel.voiceCallContent.getId().equals(chatMessage.voiceCallContent.getId())) {
                    this.socketObserver.chatActivity.voiceCallDialogListModel.voiceCallContent.setStatus(3);
                }
            }
        } else {
            chatMessage.messageType = -1;
        }
        // Text messages play their voice only when no audio is playing, the voice input panel is
        // hidden and the activity is resumed.
        if (chatMessage.messageType == 0) {
            boolean isPlaying = AudioPlayerManager.getInstance().isPlaying();
            boolean noUserAudio = !isPlaying;
            boolean noVoice = this.socketObserver.chatActivity.viewDataBinding.voiceView.getVisibility() != View.VISIBLE;
            LogUtils.d("ChatActivity", "noUserAudio: " + noUserAudio, "noVoice: " + noVoice);
            if (!isPlaying && noVoice && this.socketObserver.chatActivity.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                this.socketObserver.chatActivity.chatViewModel.playMessageVoice(chatMessage);
            }
        }
        // Image messages are added only after the picture list request succeeds; the entry whose
        // url equals the content supplies status and price, and a failed request adds nothing.
        if (chatMessage.messageType == 2) {
            EasyHttp.get(this.socketObserver.chatActivity).api(new PictureRecordListApi()).request(new OnHttpListener<PictureRecordListApi.Bean>() {
                @Override
                public void onFail(Exception e) {
                }

                @Override
                public void onSucceed(PictureRecordListApi.Bean bean) {
                    if (bean != null && ListHelper.isNotNull(bean.data)) {
                        for (int i = 0; i < bean.data.size(); i++) {
                            PictureRecordListApi.Bean.Pic pic = bean.data.get(i);
                            if (pic != null && !TextUtils.isEmpty(pic.url) && pic.url.equals(textModel.getContent())) {
                                picStatus[0] = pic.status;
                                chatMessage.price = pic.price;
                                break;
                            }
                        }
                    }
                    // The socket createTime is multiplied by 1000, so 1700 becomes 1700000.
                    chatMessage.createTime = textModel.getCreateTime() * 1000;
                    chatMessage.picStatus = picStatus[0];
                    GetUserInfoApi.Bean.DataDTO userInfo = AccountManager.getUserInfo();
                    if (userInfo != null) {
                        chatMessage.rightAvatar = userInfo.getAvatar();
                    }
                    socketObserver.chatActivity.chatViewModel.addMessage(chatMessage);
                    socketObserver.chatActivity.getPersonIntimacy();
                }
            });
        } else if (chatMessage.messageType == 0 || chatMessage.messageType == 1 || chatMessage.messageType == 3 || chatMessage.messageType == 4 || chatMessage.messageType == 5 || chatMessage.messageType == 6 || chatMessage.messageType == 7 || chatMessage.messageType == 8 || chatMessage.messageType == 9 || chatMessage.messageType == 10) {
            // Other kept types are added at once with the same time conversion and user avatar,
            // then intimacy is refetched.
            chatMessage.createTime = this.textModel.getCreateTime() * 1000;
            chatMessage.picStatus = picStatus[0];
            GetUserInfoApi.Bean.DataDTO userInfo = AccountManager.getUserInfo();
            if (userInfo != null) {
                chatMessage.rightAvatar = userInfo.getAvatar();
            }
            this.socketObserver.chatActivity.chatViewModel.addMessage(chatMessage);
            this.socketObserver.chatActivity.getPersonIntimacy();
        }
        // Runs for each message of this pid that reaches here, including types that were not
        // added.
        this.socketObserver.chatActivity.checkGameTip();
    }
}
}

/**
 * Closes the bottom panel, then 500 ms later sends a story-fragment trigger built from the
 * fragment's story id and id.
 */
public static class StoryFragmentClickObserver implements Observer<GetStoryLineApi.Bean.StoryFragment> {
    public final ChatActivity chatActivity;

    public StoryFragmentClickObserver(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void onChanged(GetStoryLineApi.Bean.StoryFragment storyFragment) {
        sendStoryFragmentTrigger(storyFragment);
    }

    public void sendStoryFragmentTrigger(GetStoryLineApi.Bean.StoryFragment storyFragment) {
        // 先关闭bottomsheet
        BottomPanelManager.getInstance().setType(EventType.PUSH_BOTTOM_CLOSE);
        // 延迟0.5s
        this.chatActivity.postDelayed(() -> {
            // 发送消息
            String storyFragmentMessage = SocketMsgManager.getInstance().createStoryFragmentMessage(this.chatActivity.dataDTO1.pid, new TriggerFragmentQuery(storyFragment.getStoryId(), storyFragment.getId()));
            ServerSocketManager.getInstance().sendMsg(storyFragmentMessage);
        }, 500);

    }
}

/**
 * Closes an open panel, then 500 ms later opens the detail page for the Pair's pid; the second
 * value is used as position when it is an Integer, else -1. A null Pair still closes the panel.
 */
public static class StoryDetailPageObserver implements Observer<Pair> {
    public final ChatActivity chatActivity;

    public StoryDetailPageObserver(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    public void openVirtualDetail(Pair pair) {
        if (BottomPanelManager.getInstance().getCurrentType() != EventType.PUSH_BOTTOM_CLOSE) {
            BottomPanelManager.getInstance().setType(EventType.PUSH_BOTTOM_CLOSE);
        }
        if (pair == null) {
            return;
        }
        final String pid = (String) pair.getFirst();
        final int position = pair.getSecond() instanceof Integer ? ((Integer) pair.getSecond()).intValue() : -1;
        this.chatActivity.postDelayed(() ->
                        VirtualDetailActivity.start(this.chatActivity.getContext(), pid, ChatActivity.class.getSimpleName(), position),
                500);
    }

    @Override
    public void onChanged(Pair pair) {
        openVirtualDetail(pair);
    }
}

/**
 * Ticks are ignored; when the timer ends the chat background is reloaded on the main thread.
 */
public static class BackgroundTimerListener implements MyCountDownTimer.TimerListener {
    public final ChatActivity chatActivity;

    public BackgroundTimerListener(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        this.chatActivity.runOnUiThread(() ->
                        this.chatActivity.fetchChatBackground()
        );
    }
}

/**
 * After the permission result, a partial grant opens the settings page and tourists get the login
 * dialog. Logged-in users fetch call time: 60 s or more starts the call, 1 to 59 s shows the
 * insufficient-time dialog whose cancel result starts it anyway, and 0 or null opens the call-time
 * buy dialog.
 */
public static class PaidVoiceCallPermissionCallback implements OnPermissionCallback {
    public final ChatActivity chatActivity;

    public PaidVoiceCallPermissionCallback(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        this.chatActivity.releasePermissionDialog();
        if (!all) {
            XXPermissions.startPermissionActivity(this.chatActivity);
            return;
        }
        // Session config is filled before any call screen opens so it knows the character and
        // circle.
        if (this.chatActivity.dataDTO1 != null) {
            SessionConfig sessionConfig = SessionConfig.INSTANCE;
            sessionConfig.setCurrentNpcId(this.chatActivity.dataDTO1.pid);
            sessionConfig.setCurrentNpcName(this.chatActivity.dataDTO1.name);
            sessionConfig.setCurrentCircleId((int) this.chatActivity.dataDTO1.circleId);
            sessionConfig.setCurrentCircleName(ViewModelLocator.getInstance().getUserCircleViewModel().getCircleName(this.chatActivity.dataDTO1.circleId));
        }
        if (AccountManager.isTourist()) {
            EventBus.getInstance().post("SHOW_TOURIST_DIALOG", EventType.SHOW_LOGIN_TYPE, null);
            return;
        }
        if (AccountManager.isLoggedIn()) {
            this.chatActivity.memberViewModel.fetchVoiceCall(duration -> {
                        Integer remainingSeconds = duration.getPaidDuration();
                        if (remainingSeconds != null && remainingSeconds >= 60) {
                            VoiceCallActivity.Companion.startByPid(
                                    this.chatActivity,
                                    this.chatActivity.dataDTO1.pid
                            );
                        } else if (remainingSeconds != null && remainingSeconds > 0) {
                            VoiceCallTimeInsufficientDialogFragment dialog = new VoiceCallTimeInsufficientDialogFragment();
                            dialog.show(this.chatActivity.getSupportFragmentManager(), "VoiceCallTimeInsufficientDialog");
                        } else {
                            new BuyPropsConfirmDialog(this.chatActivity).setUserId(this.chatActivity.dataDTO1.pid).setProductId(PropConstants.GOODS_TYPE_TIME).setProductCode("VoiceCallTime")
                                    .setPageSource("chat_detail_page")
                                    .show();
                        }
                        return Unit.INSTANCE;
                    },
                    err -> {
                        this.chatActivity.toast(err);
                        return Unit.INSTANCE;
                    }
            );
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        this.chatActivity.releasePermissionDialog();
        XXPermissions.startPermissionActivity(this.chatActivity, permissions);
    }
}

/**
 * callDuration receives the call id and source the message id from clickFreeVoiceCallback. A free
 * duration of 0 or more starts the incoming call with both; a negative or null value shows a
 * toast.
 */
public static class FreeVoiceCallPermissionCallback implements OnPermissionCallback {
    public final ChatActivity chatActivity;
    public final Integer callDuration;
    public final String source;

    public FreeVoiceCallPermissionCallback(ChatActivity chatActivity, Integer callDuration, String source) {
        this.chatActivity = chatActivity;
        this.callDuration = callDuration;
        this.source = source;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        this.chatActivity.releasePermissionDialog();
        if (!all) {
            XXPermissions.startPermissionActivity(this.chatActivity);
            return;
        }
        if (this.chatActivity.dataDTO1 != null) {
            SessionConfig sessionConfig = SessionConfig.INSTANCE;
            sessionConfig.setCurrentNpcId(this.chatActivity.dataDTO1.pid);
            sessionConfig.setCurrentNpcName(this.chatActivity.dataDTO1.name);
            sessionConfig.setCurrentCircleId((int) this.chatActivity.dataDTO1.circleId);
            sessionConfig.setCurrentCircleName(ViewModelLocator.getInstance().getUserCircleViewModel().getCircleName(this.chatActivity.dataDTO1.circleId));
        }
        if (AccountManager.isTourist()) {
            EventBus.getInstance().post("SHOW_TOURIST_DIALOG", EventType.SHOW_LOGIN_TYPE, null);
            return;
        }
        if (AccountManager.isLoggedIn()) {
            this.chatActivity.memberViewModel.fetchVoiceCall(duration -> {
                        Integer freeToAnswerSeconds = duration.getFreeDuration();
                        if (freeToAnswerSeconds != null && freeToAnswerSeconds >= 0) {
                            VoiceCallActivity.Companion.startIncomingCall(
                                    this.chatActivity,
                                    this.chatActivity.dataDTO1.pid,
                                    this.callDuration,
                                    this.source
                            );
                        } else {
                            this.chatActivity.toast("免费通话时长不足");
                        }
                        return Unit.INSTANCE;
                    },
                    err -> {
                        this.chatActivity.toast(err);
                        return Unit.INSTANCE;
                    }
            );
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        this.chatActivity.releasePermissionDialog();
        XXPermissions.startPermissionActivity(this.chatActivity, permissions);
    }
}

/**
 * Each animation value posts a scroll to the end so the newest messages stay in view while the
 * chat area resizes; the value itself is not used.
 */
public static class FullScreenAnimListener implements FloatCallback {
    public final ChatActivity chatActivity;

    public FullScreenAnimListener(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void onChanged(float value) {
        this.chatActivity.rcChatHistoryView.post(() -> {
            this.chatActivity.scrollToPosition(this.chatActivity.msgAdapter.getItemCount());
        });
    }
}
}
