/*
 * Shows one character's album: a horizontal strip of intimacy levels, a horizontal strip of that
 * level's pictures, and a large preview with a source label, obtain status and action buttons.
 * initData asks the virtual and chat view models to load the album and the chat background, and
 * initListener observes their LiveData. Level lists go to updateLevelList, and per-level picture
 * lists go to onPictureDataChanged, which hands off to notifySelectPicture to redraw the preview,
 * labels and buttons for the selected picture. Two indexes, mSelectedIntimacyPosition and
 * mSelectedPictureIndex, point into the two adapters and are shared by every handler. The buy,
 * set-background and download actions call repositories or the view models, and the view models
 * then publish the new state back through the same observers.
 */
package com.example.chatbird.ui.fragment;

import app.core.AccountManager;
import app.core.ReportManager;
import app.core.ViewModelLocator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;
import com.example.chatbird.adapter.CustomItemDecoration;
import com.example.chatbird.adapter.virtual.VirtualIntimacyLevelAdapter;
import com.example.chatbird.adapter.virtual.VirtualPictureAdapter;
import com.example.chatbird.adapter.virtual.IntimacyLevelModel;
import com.example.chatbird.adapter.virtual.VirtualPictureModel;
import com.example.chatbird.app.AppApplication;
import com.example.chatbird.app.TitleBarFragment;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.constants.VirtualConstant;
import com.example.chatbird.databinding.FragmentAlbumBinding;
import com.example.chatbird.http.api.GetBackgroundApi;
import com.example.chatbird.http.api.GetUserCirclesApi;
import com.example.chatbird.http.api.LoginConfirmCodeApi;
import com.example.chatbird.http.api.SetChatBackgroundApi;
import com.example.chatbird.http.api.member.PurchasePictureApi;
import com.example.chatbird.http.api.virtual.GetAlbumPicturesApi;
import com.example.chatbird.model.global.PicturePreviewModel;
import com.example.chatbird.repository.ChatMessageRepository;
import com.example.chatbird.repository.MemberRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.ui.activity.PicPreviewActivity;
import com.example.chatbird.ui.activity.VirtualDetailActivity;
import com.example.chatbird.ui.dialog.settings.DiamondMallDialogHolder;
import com.example.chatbird.ui.dialog.settings.PaymentChooseDialogHolder;
import com.example.chatbird.util.BackgroundUtils;
import com.example.chatbird.util.BlurUtils;
import com.example.chatbird.util.DebounceClickListener;
import com.example.chatbird.util.ImageUtils;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.ScreenHManager;
import com.example.chatbird.util.TimeUtils;
import com.example.chatbird.viewmodel.ChatViewModel;
import com.example.chatbird.viewmodel.UserCircleViewModel;
import com.example.chatbird.viewmodel.VirtualViewModel;
import com.example.chatbird.viewmodel.ViewResult;
import com.ralsadex.chatbird.payment.PaymentUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hosted by VirtualDetailActivity and bound to FragmentAlbumBinding. Navigation leaves this
 * fragment only as parent fragment-manager results with empty bundles, so the parent must listen
 * for EVENT_JUMP_TO_CHAT and EVENT_SHOW_STORY_ENDINGS.
 */
public class AlbumFragment extends TitleBarFragment<VirtualDetailActivity, FragmentAlbumBinding> {
    public static final String TAG = "AlbumFragment";
    /**
     * These four keys are written by getBaseDataMap and read back by each report method, so the
     * names only need to match each other.
     */
    private static final String BASE_REPORT_DATA_PID = "pid";
    private static final String BASE_REPORT_DATA_PERSON_NAME = "person_name";
    private static final String BASE_REPORT_DATA_CIRCLE_ID = "circle_id";
    private static final String BASE_REPORT_DATA_CIRCLE_NAME = "circle_name";

    /**
     * Posted by goToChatPage, which runs from the single action button that showChatButton sets
     * up.
     */
    public static final String EVENT_JUMP_TO_CHAT = "event_jump_to_chat";

    /**
     * Posted by switchStoryFragment, from both a tap on the source label and the story-ending
     * check button.
     */
    public static final String EVENT_SHOW_STORY_ENDINGS = "event_show_story_endings";

    private VirtualIntimacyLevelAdapter mIntimacyAdapter;

    private VirtualPictureAdapter mPictureAdapter;

    /**
     * Each fragment instance makes its own repositories: the member repository handles picture
     * purchases and the chat repository handles background changes.
     */
    private MemberRepository mMemberRepository = new MemberRepository();
    private ChatMessageRepository mChatMessageRepository = new ChatMessageRepository();

    /**
     * Created on the first diamond shortfall in buyPicture and kept, so later shortfalls reuse the
     * same dialog and its pay listener.
     */
    private DiamondMallDialogHolder mDiamondMallDialogHolder = null;

    private RecyclerView mRecyclerView;
    // Selected index of intimacy-level list
    private int mSelectedIntimacyPosition = 0;
    // Selected index of picture list in this level list
    private int mSelectedPictureIndex = 0;

    /**
     * Main colour per picture URL, filled by the adapter's onLoaded callback and read when an
     * obtained picture is selected to tint the bottom gradient; entries are only added or
     * overwritten.
     */
    private HashMap<String, Integer> mPictureMainColorMap = new HashMap<>();
    /**
     * Built once in onCreate, which runs before the view exists, and applied to the preview for
     * pictures not yet obtained.
     */
    private ColorMatrixColorFilter mGrayColorFilter;
    /**
     * Replaced in initData by the view model's selected pid, which may be null; purchase and
     * background requests send this value.
     */
    private String mPid = "";

    /**
     * Puts the caller's source string into the arguments under the key "source".
     */
    public static AlbumFragment newInstance(String source) {
        AlbumFragment fragment = new AlbumFragment();
        Bundle args = new Bundle();
        args.putString("source", source);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_album;
    }

    @Override
    public void initData() {
        // getValue reads whatever the LiveData holds right now, so if no pid has been selected yet
        // neither load below is started.
        mPid = ViewModelLocator.getInstance().getVirtualViewModel().getSelectedPid().getValue();
        LogUtils.d(TAG, "pid: " + mPid);
        // Both loads report back through LiveData: the album through the observers registered in
        // initListener, and the background through getBackgroundImage, which onPictureDataChanged
        // reads directly.
        if (mPid != null){

            // Get picture list
            ViewModelLocator.getInstance().getVirtualViewModel().fetchAlbum(getViewLifecycleOwner(), mPid);

            // Get chat background image
            ViewModelLocator.getInstance().getChatViewModel().loadBackgroundImage(getViewLifecycleOwner(), mPid);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Chat background image
        ChatViewModel chatViewModel = ViewModelLocator.getInstance().getChatViewModel();
        // This observer only logs. The background URL itself is pulled with getValue each time
        // onPictureDataChanged marks the current background.
        chatViewModel.getBackgroundImage().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String backgroundImage) {
                LogUtils.dLocal(TAG, "background Image update: " + backgroundImage);
            }
        });

        VirtualViewModel virtualViewModel = ViewModelLocator.getInstance().getVirtualViewModel();
        // Runs on every republish of the level-to-pictures map, including after purchases and
        // background changes, and refreshes only the currently selected level.
        virtualViewModel.getAlbumItemsByLevel().observe(getViewLifecycleOwner(), new Observer<Map<Integer, List<VirtualPictureModel>>>() {
            @Override
            public void onChanged(Map<Integer, List<VirtualPictureModel>> albumPictureMap) {
                LogUtils.dLocal(TAG, "albumPictureMap update , select intimacy:"+ mSelectedIntimacyPosition);
                // The map is keyed by intimacy level, in the order of the level list that the
                // selected position indexes. A missing level leaves the adapter as it is. An empty
                // list clears the strip and resets the picture index but leaves the counters
                // unchanged.
                List<Integer> levels = new ArrayList<>(albumPictureMap.keySet());
                // The selected position turns into a map key through the key order. For example,
                // with keys [1, 3, 5] and position 1, levels.get(1) is 3, so level 3's list is
                // shown. A position at or past the key count gives null.
                List<VirtualPictureModel> list = mSelectedIntimacyPosition < levels.size() ? albumPictureMap.get(levels.get(mSelectedIntimacyPosition)) : null;
                if (list == null) {
                    LogUtils.wLocal(TAG, "albumPictureMap update , list null");
                    return;
                }
                if (list.isEmpty()) {
                    mSelectedPictureIndex = 0;
                    mPictureAdapter.setData(list);
                    return;
                }
                // A non-empty list keeps the current picture index if it still fits, so a
                // republish after a purchase leaves the same picture selected.
                onPictureDataChanged(list);
            }
        });

        // Each emission replaces the level adapter's data. The first non-empty one also selects
        // level 0 inside updateLevelList.
        virtualViewModel.getAlbumItems().observe(getViewLifecycleOwner(), new Observer<List<IntimacyLevelModel>>() {
            @Override
            public void onChanged(List<IntimacyLevelModel> levels) {
                LogUtils.iLocal(TAG, "Intimacy Level List update :"+ levels);
                updateLevelList(levels);
            }
        });

        // The label opens the story endings whatever the selected picture's source is, not only
        // for story-ending pictures.
        viewDataBinding.tvPictureSource.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switchStoryFragment();
                }
            }
        );
    }

    @Override
    public void initView() {
        // Kept as a field because notifySelectPicture scrolls it to the newly selected picture.
        mRecyclerView = viewDataBinding.rvPictures;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mPictureAdapter = new VirtualPictureAdapter(getContext());
        mPictureAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // Tapping the picture that is already selected does nothing, so it is not reported
                // or reloaded again.
                if (position == mSelectedPictureIndex) {
                    return;
                }

                List<VirtualPictureModel> list = mPictureAdapter.getItems();
                // unselect
                int unSelectedIndex = mSelectedPictureIndex;
                // The size check covers an old index that no longer fits after the list shrank; in
                // that case only the new selection is applied.
                if (list != null && list.size() > unSelectedIndex) {
                    list.get(unSelectedIndex).setSelected(false);
                    mPictureAdapter.notifyItemChanged(unSelectedIndex);
                }

                mSelectedPictureIndex = position; // select
                // The new index must be stored first, because notifySelectPicture reads
                // mSelectedPictureIndex to find the model to select and show.
                notifySelectPicture(list);
            }
        });

        mPictureAdapter.setListener(new VirtualPictureAdapter.VirtualPictureListener() {
            @Override
            public void onLoaded(int position, String url, int color) {
                // The gradient changes only when this URL's colour arrives for the first time and
                // the URL belongs to the selected picture. If the same picture reloads later, the
                // key already exists and nothing is redrawn; notifySelectPicture then uses the
                // cached colour instead.
                if (!mPictureMainColorMap.containsKey(url)
                    && TextUtils.equals(getCurrentPictureUrl(), url)) {
                    updateBottomGradientColor(color);
                }

                // The colour is stored after the check on purpose, so containsKey above reflects
                // only earlier loads.
                mPictureMainColorMap.put(url, color);
            }
        });


        // 创建自定义装饰器
        CustomItemDecoration customItemDecoration = new CustomItemDecoration(getContext());

        // 添加自定义装饰器到 RecyclerView
        mRecyclerView.addItemDecoration(customItemDecoration);

        // The scroll listener reports every fully visible picture to the view model as it comes
        // into view.
        mRecyclerView.addOnScrollListener(mPictureScrollListener);
        mRecyclerView.setAdapter(mPictureAdapter);

        // Divider of intimacy level list
        initLevelDividerGradient();
        // Intimacy level list
        initIntimacyList();

        // Picture show container - negative bottom margin
        ConstraintSet set = new ConstraintSet();
        set.clone(viewDataBinding.layoutContainer);
        // ConstraintSet.PARENT_ID is 0, so this ties the picture's bottom to the container's
        // bottom with a negative dp_80 margin, letting the picture reach dp_80 below the container
        // under the buttons.
        set.connect(viewDataBinding.ivPicture.getId(), ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM,
            (int)- this.getResources().getDimension(R.dimen.dp_80));
        set.applyTo(viewDataBinding.layoutContainer);

        Context context = getContext();
        // Major button container - background color
        PaintDrawable bottomGradientBackground = BackgroundUtils.INSTANCE.createVerticalGradient(
            new int[]{
                Color.TRANSPARENT,
                context.getColor(R.color.black20)
            },
            new float[]{0.0f, 1.0f}
        );
        // A gradient from transparent at the top to black20 at the bottom sits behind the button
        // row so the buttons stay readable over the picture.
        viewDataBinding.layoutButtons.setBackground(bottomGradientBackground);

        // Background image
        int fadeHeight = (int) this.getResources().getDimension(R.dimen.dp_160);
        // The bottom dp_160 of the preview fades out, which the negative margin above makes room
        // for.
        viewDataBinding.ivPicture.setFadeHeight(fadeHeight);

        // The debounce wrapper keeps fast repeated taps from starting several purchase requests.
        viewDataBinding.btnBuy.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyPicture();
            }
        }));

        // A tap on the preview opens full-screen preview, but previewPicture ignores pictures that
        // are not obtained.
        viewDataBinding.ivPicture.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previewPicture();
            }
        }));
    }

    /**
     * Builds the model the preview screen needs from an album bean. A null id becomes -1 and a
     * null status becomes 0. A blank person name is looked up from the pid when a pid exists.
     * Download is always allowed. Chat pictures qualify as a background only when their status
     * equals the PURCHASED ordinal, while intimacy-upgrade backgrounds and story endings qualify
     * whatever their status.
     */
    private PicturePreviewModel convertPicture(GetAlbumPicturesApi.PictureBean bean) {
        String pid = bean.getPid();
        PicturePreviewModel model = new PicturePreviewModel(bean.getId() == null? -1: bean.getId(), bean.getUrl(), pid,
            bean.getStatus() == null? 0: bean.getStatus());

        String name = bean.getPersonName();
        if (TextUtils.isEmpty(name) && !TextUtils.isEmpty(pid)) {
            name = ViewModelLocator.getInstance().getVirtualViewModel().findVirtualPersonName(pid);
        }

        model.setCircleId(bean.getCircleId());
        model.setName(name);
        model.setPrice(bean.getPrice());
        model.setCreateTime( bean.getCreateTime());

        // Default: can download
        model.setCanDownload(true);

        // chat pictures can be set as chat background only after being purchased
        boolean is_from_chat_Page = bean.getSource() == VirtualConstant.VirtualPictureSourceType.CHAT.getValue()
            && bean.getStatus()== VirtualConstant.VirtualPicturePayType.PURCHASED.ordinal();

        // 亲密度升级背景图和故事结局图也可以设置为聊天背景
        boolean is_Advanced_Img = bean.getSource() == VirtualConstant.VirtualPictureSourceType.INTIMACY_UPGRADE_BACKGROUND.getValue()
            || bean.getSource() == VirtualConstant.VirtualPictureSourceType.STORY_ENDING.getValue() ;

        model.setCanSetChatBackground(is_from_chat_Page || is_Advanced_Img);
        model.setIntimacyLevel(bean.getIntimacyLevel());

        return model;
    }

    /**
     * scroll picture position change
     */
    private final RecyclerView.OnScrollListener mPictureScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // Only passes the call to super; the work happens in onScrolled.
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            if (lm instanceof LinearLayoutManager ) {
                LinearLayoutManager layoutManager = (LinearLayoutManager)lm;
                // Both finders return RecyclerView.NO_POSITION (-1) when no item is fully visible,
                // so the loop runs once with i = -1 and the i >= 0 guard skips it.
                int startIndex = layoutManager.findFirstCompletelyVisibleItemPosition();
                int endIndex = layoutManager.findLastCompletelyVisibleItemPosition();

                if (recyclerView.getAdapter() instanceof VirtualPictureAdapter) {
                    VirtualPictureAdapter adapter = (VirtualPictureAdapter)recyclerView.getAdapter();
                    // For example, with items 2 to 4 fully visible, models 2, 3 and 4 are
                    // registered. Every scroll callback repeats this, so the same model is passed
                    // many times during one swipe.
                    for (int i = startIndex; i <= endIndex; i++) {
                        if (i < adapter.getItemCount() && i >= 0) {
                            VirtualPictureModel model = adapter.getItem(i);
                            ViewModelLocator.getInstance().getVirtualViewModel().registerNewPicture(model);
                        }
                    }
                }
            }
        }
    };

    /**
     * recalculate intimacy indicator position.
     * @param position position of intimacy level list
     */
    private void moveIndicator(int position) {
        // The view is looked up by adapter position. The method returns early when that item
        // isn't laid out yet.
        RecyclerView.LayoutManager levelLayoutManager = viewDataBinding.rvIntimacyLevel.getLayoutManager();
        // findViewByPosition returns null for an item that is not laid out yet, such as on first
        // load before layout or when the item is scrolled off screen; the indicator then stays
        // where it was.
        View selectedItem = levelLayoutManager == null ? null : levelLayoutManager.findViewByPosition(position);
        if (selectedItem == null) {
            return;
        }

        // Adds the list's, the item's and the level container's left edges, then half the item
        // width, then subtracts half of dp_80, so a dp_80-wide span is centred under the item. For
        // example, with lefts 10, 100 and 20, width 60 and dp_80 = 80 px, the result is 10 + 100 +
        // 20 + 30 - 40 = 120.
        float x = viewDataBinding.rvIntimacyLevel.getLeft() + selectedItem.getLeft() + viewDataBinding.layoutIntimacyLevel.getLeft() + (int)(selectedItem.getWidth() / 2.0f) - this.getResources().getDimension(R.dimen.dp_80) / 2.0f;
        viewDataBinding.viewIndicator.setTranslationX(x);
    }

    /**
     * intimacy level list adapter init, click position event
     */
    private void initIntimacyList() {
        // Without a context, no adapter, layout manager or decoration is set up.
        if (this.getContext() == null) {
            return;
        }

        mIntimacyAdapter = new VirtualIntimacyLevelAdapter(getContext());
        LinearLayoutManager intimacyLayoutManager = new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL, false);

        mIntimacyAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                LogUtils.d(TAG, "intimacy level, select position:"+ position);
                IntimacyLevelModel model = mIntimacyAdapter.getItem(position);
                // Tapping the level that is already selected does nothing.
                if (Boolean.TRUE.equals(model.isSelected())) {
                    return;
                }

                // Unselect
                IntimacyLevelModel unSelectedItem = mIntimacyAdapter.getItem(mSelectedIntimacyPosition);
                unSelectedItem.setSelected(false);
                // Clears the new flags of the level being left before the selection moves, using
                // the view lifecycle owner.
                ViewModelLocator.getInstance().getVirtualViewModel().clearNewFlags(getViewLifecycleOwner(), unSelectedItem.getLevel());
                mIntimacyAdapter.notifyItemChanged(mSelectedIntimacyPosition);

                // Select
                mSelectedIntimacyPosition = position;
                model.setSelected(true);
                mIntimacyAdapter.notifyItemChanged(mSelectedIntimacyPosition);

                // update indicator position
                moveIndicator(position);

                // 更新解锁数量
                updateUnlockCount( model.getLevel());

                // The adapter still holds the previous level's pictures at this point, so this
                // clears the old picture's selected flag before the strip is replaced.
                VirtualPictureModel currentPictureModel = getCurrentPictureModel();
                if (currentPictureModel != null) {
                    // deselect the current picture of the previous level
                    currentPictureModel.setSelected(false);
                }

                // select the first picture of this level
                mSelectedPictureIndex = 0;
                // update picture list and notify to update UI.

                int level = model.getLevel();
                // The report happens before the strip changes. The index was reset to 0 above, so
                // onPictureDataChanged selects this level's first picture.
                reportIntimacyLevelButtonClick(level);
                // Reads the map's current snapshot. When the map has no value yet, the strip keeps
                // the previous level's pictures.
                Map<Integer, List<VirtualPictureModel>> newAlbumItemsMap = ViewModelLocator.getInstance().getVirtualViewModel().getAlbumItemsByLevel().getValue();
                if (newAlbumItemsMap != null) {
                    List<VirtualPictureModel> pictureList = newAlbumItemsMap.get(level);
                    if (pictureList != null) {
                        onPictureDataChanged(pictureList);
                    } else {
                        // A level missing from the map shows an empty strip with a count of 0.
                        onPictureDataChanged(new ArrayList<>());
                    }
                }
            }
        });

        // margin of intimacy list item
        ScreenHManager.getRealWidth(getContext());
        // Every level item except the first gets a dp_6 left gap. For example, item 0 gets a left
        // offset of 0 and item 1 gets dp_6.
        int hSpace = (int)getResources().getDimension(R.dimen.dp_6);
        viewDataBinding.rvIntimacyLevel.addItemDecoration(
            new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);

                    outRect.left = hSpace;

                    if (position == 0) {
                        outRect.left = 0;
                    }
                }
            });

        viewDataBinding.rvIntimacyLevel.setLayoutManager(intimacyLayoutManager);
        viewDataBinding.rvIntimacyLevel.setAdapter(mIntimacyAdapter);
    }

    private void updateLevelList(List<IntimacyLevelModel> list) {
        // Only the first non-empty list sets a default selection: the adapter is empty before it,
        // and level 0 is marked selected before setData so the first bind draws it selected. Later
        // emissions are passed to the adapter unchanged.
        if ((mIntimacyAdapter.getItems() == null || mIntimacyAdapter.getItems().isEmpty()) && !list.isEmpty()) {
            // select the first level on first load
            list.get(0).setSelected(true);
            // Posted to run after the list has had a layout pass, because moveIndicator needs item
            // 0's view and returns early while it doesn't exist.
            post(new Runnable() {
                @Override
                public void run() {
                    moveIndicator(0);
                    updateUnlockCount(list.get(0).getLevel());
                }
            });
        }
        mIntimacyAdapter.setData(list);
    }

    /**
     * Counts the level's pictures for which isObtainedPaidOrFree is true. For example, five
     * pictures with two obtained show "2". A null map or a missing level leaves the previous text.
     */
    private void updateUnlockCount( int level) {
        Map<Integer, List<VirtualPictureModel>> newAlbumItemsMap = ViewModelLocator.getInstance().getVirtualViewModel().getAlbumItemsByLevel().getValue();
        if (newAlbumItemsMap != null) {
            List<VirtualPictureModel> pictureList = newAlbumItemsMap.get(level);
            if (pictureList != null) {
                int unlockCount = 0;

                for (VirtualPictureModel model:pictureList) {
                    if (model.isObtainedPaidOrFree()) {
                        unlockCount++;
                    }
                }
                viewDataBinding.tvUnlockCount.setText(String.valueOf(unlockCount));
            }
        }
    }

    /**
     * Create horizontal divider gradient: transparent, white08, white08, transparent
     */
    private void initLevelDividerGradient() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        int[] gradientColorArray = new int[]{
            Color.TRANSPARENT,
            context.getColor(R.color.white08),
            context.getColor(R.color.white08),
            Color.TRANSPARENT
        };
        // With colour stops at 0, 0.2, 0.8 and 1, the divider fades in over the first fifth of its
        // width, stays at white08 and fades out over the last fifth.
        PaintDrawable gradientBackground = BackgroundUtils.INSTANCE.createHorizontalGradient(gradientColorArray, new float[]{0.0f, 0.2f, 0.8f, 1.0f});
        viewDataBinding.viewLevelDivider.setBackground(gradientBackground);

    }

    /**
     * The only path that fills the picture strip with data. It updates the count, marks the chat
     * background, keeps or resets the selected index, and then shows the selection.
     */
    private void onPictureDataChanged(List<VirtualPictureModel> dataList) {
        if (dataList == null) {
            return;
        }

        LogUtils.dLocal(TAG, "on PictureData Changed, size:"+ dataList.size());

        // The count is set before the empty check, so an empty level shows 0.
        viewDataBinding.tvPictureCount.setText(String.valueOf(dataList.size()));

        if (dataList.isEmpty()) {
            mPictureAdapter.setData(dataList);
            return;
        }

        // A picture whose URL equals the chat background URL gets the current-background flag,
        // which swaps the two-button layout for download only. This loop only sets the flag to
        // true; it never clears it.
        String url = ViewModelLocator.getInstance().getChatViewModel().getBackgroundImage().getValue();
        if (!TextUtils.isEmpty(url)) {
            for (int i = 0; i < dataList.size(); i++) {
                VirtualPictureModel model = dataList.get(i);
                if (TextUtils.equals(url, model.getData().getUrl())) {
                    model.setCurrentBackground(true);
                }
            }
        }

        // A null item list means the adapter has never had data, so the index starts at 0.
        if (mPictureAdapter.getItems() == null) {
            mSelectedPictureIndex = 0;

            mPictureAdapter.setData(dataList);
            notifySelectPicture(dataList);
            return;
        }

        // The index is reset when the new list is shorter than the old selection. For example,
        // index 4 with a new list of 3 becomes 0.
        if (mSelectedPictureIndex >= dataList.size()) {
            mSelectedPictureIndex = 0;
        }

        mPictureAdapter.setData(dataList);
        notifySelectPicture(dataList);

    }

    private void hideBottomGradientBackground() {
        viewDataBinding.viewBottomGradient.setVisibility(View.GONE);
    }

    /**
     * Gathers the common report fields. The pid comes from the host activity rather than mPid. The
     * circle id and name come from the selected circle only when its result has data, and are
     * empty strings otherwise. The person name is looked up by that pid.
     */
    private HashMap<String, String> getBaseDataMap() {
        String currentPid = "";
        if (getActivity() instanceof VirtualDetailActivity) {
            currentPid = ((VirtualDetailActivity)getActivity()).getPid();
        }

        String currentCircleId = "";
        String currentCircleName = "";
        UserCircleViewModel userCircleViewModel = ViewModelLocator.getInstance().getUserCircleViewModel();
        ViewResult<GetUserCirclesApi.Bean.Circle> circleResult = userCircleViewModel.getSelectedCircleLive().getValue();
        if (circleResult != null && circleResult.hasData()) {
            currentCircleId = circleResult.getData().id + "";
            currentCircleName = circleResult.getData().circleName;
        }
        String personName = userCircleViewModel.getRoleName(currentPid);

        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put(BASE_REPORT_DATA_PID, currentPid);
        dataMap.put(BASE_REPORT_DATA_PERSON_NAME, personName);
        dataMap.put(BASE_REPORT_DATA_CIRCLE_ID, currentCircleId);
        dataMap.put(BASE_REPORT_DATA_CIRCLE_NAME, currentCircleName);
        return dataMap;
    }

    private void reportIntimacyLevelButtonClick(int level) {
        LogUtils.d(TAG, "report level:"+level);
        String levelStr = String.valueOf(level);
        HashMap<String, String> dataMap = getBaseDataMap();
        String personName = dataMap.get(BASE_REPORT_DATA_PERSON_NAME);
        String pid = dataMap.get(BASE_REPORT_DATA_PID);
        String circleName = dataMap.get(BASE_REPORT_DATA_CIRCLE_NAME);
        String circleId = dataMap.get(BASE_REPORT_DATA_CIRCLE_ID);

        // Reports to the album page name, with the level as text in the second argument.
        ReportManager.getInstance().reportScreenClick("character_main_page_album", levelStr, personName, pid, circleName, circleId);
    }

    private void reportSelectPicture(String currentUrl) {
        HashMap<String, String> dataMap = getBaseDataMap();
        String personName = dataMap.get(BASE_REPORT_DATA_PERSON_NAME);
        String pid = dataMap.get(BASE_REPORT_DATA_PID);
        String circleName = dataMap.get(BASE_REPORT_DATA_CIRCLE_NAME);
        String circleId = dataMap.get(BASE_REPORT_DATA_CIRCLE_ID);
        // Called from notifySelectPicture, so selections made automatically by data refreshes are
        // reported as well as taps.
        ReportManager.getInstance().reportPictureClick("character_main_page", personName, pid, circleName, circleId, currentUrl);
    }

    private void reportSetChatBackground(String currentUrl) {
        HashMap<String, String> dataMap = getBaseDataMap();
        String personName = dataMap.get(BASE_REPORT_DATA_PERSON_NAME);
        String pid = dataMap.get(BASE_REPORT_DATA_PID);
        String circleName = dataMap.get(BASE_REPORT_DATA_CIRCLE_NAME);
        String circleId = dataMap.get(BASE_REPORT_DATA_CIRCLE_ID);
        ReportManager.getInstance().reportSetBackground("character_main_page", personName, pid, circleName, circleId, currentUrl);

    }

    private void reportSavePicture(String currentUrl) {
        HashMap<String, String> dataMap = getBaseDataMap();
        String personName = dataMap.get(BASE_REPORT_DATA_PERSON_NAME);
        String pid = dataMap.get(BASE_REPORT_DATA_PID);
        String circleName = dataMap.get(BASE_REPORT_DATA_CIRCLE_NAME);
        String circleId = dataMap.get(BASE_REPORT_DATA_CIRCLE_ID);
        // Called by downloadPicture before the download starts, so a download that fails later has
        // still been reported.
        ReportManager.getInstance().reportSavePicture("character_main_page", personName, pid, circleName, circleId, currentUrl);

    }

    private void notifySelectPicture(List<VirtualPictureModel> list) {
        // Returns without changes when the index does not fit the list, for example when the list
        // is empty.
        if (list == null || mSelectedPictureIndex >= list.size()) {
            return;
        }

        LogUtils.d(TAG, "notify picture select, position:"+ mSelectedPictureIndex);

        // get current select model
        VirtualPictureModel model = list.get(mSelectedPictureIndex);
        GetAlbumPicturesApi.PictureBean data = model.getData();
        // The selected flag is set and the item redrawn before the context check below, so the
        // strip shows the selection even when the preview cannot be updated.
        model.setSelected(true);
        VirtualConstant.VirtualPictureObtainStatus status = model.getObtainStatus();
        mPictureAdapter.notifyItemChanged(mSelectedPictureIndex);
        String currentPictureUrl = data.getUrl();

        Context context = getContext();
        if (context == null) {
            return;
        }

        // report select picture
        reportSelectPicture(currentPictureUrl);

        // focus on this item
        mRecyclerView.smoothScrollToPosition(mSelectedPictureIndex);

        // blur picture when it still needs to be paid for
        boolean shouldBlurPicture = false;
        boolean shouldHideGradientBackground = false;
        boolean isObtained = false;
        // Status decides three flags. Not obtained and free: no blur, gradient hidden. Not
        // obtained and to be paid: blur, gradient hidden. Obtained free or paid: obtained,
        // gradient allowed. Obtained but still to be paid: obtained, blurred, gradient hidden. Any
        // other status leaves all three false.
        if (status == VirtualConstant.VirtualPictureObtainStatus.NOT_OBTAINED_FREE) {
            shouldBlurPicture = false;
            shouldHideGradientBackground = true;
        } else if (status == VirtualConstant.VirtualPictureObtainStatus.NOT_OBTAINED_TO_BE_PAID) {
            shouldBlurPicture = true;
            shouldHideGradientBackground = true;
        } else if (status == VirtualConstant.VirtualPictureObtainStatus.OBTAINED_FREE
            || status == VirtualConstant.VirtualPictureObtainStatus.OBTAINED_PAID) {
            isObtained = true;
        } else if (status == VirtualConstant.VirtualPictureObtainStatus.OBTAINED_TO_BE_PAID) {
            shouldBlurPicture = true;
            shouldHideGradientBackground = true;
            isObtained = true;
        }

        String resourceSource = "";
        // The source picks the label and the buttons. Chat pictures pick buttons from the exact
        // status, and the other sources pick them from isObtained. A source matching no branch
        // gets an empty label, and the buttons stay as the previous selection left them.
        if (data.getSource() == VirtualConstant.VirtualPictureSourceType.CHAT.getValue()) {
            if (status == VirtualConstant.VirtualPictureObtainStatus.OBTAINED_FREE
                || status == VirtualConstant.VirtualPictureObtainStatus.NOT_OBTAINED_FREE) {
                // The free chat label covers both the obtained and not-obtained free states; every
                // other status gets the paid label.
                resourceSource = getResources().getString(R.string.obtained_by_chat_free);
            } else {
                resourceSource = getResources().getString(R.string.obtained_by_chat_pay);
            }
            if (status == VirtualConstant.VirtualPictureObtainStatus.OBTAINED_FREE) {
                this.showDownloadButton();
            } else if (status == VirtualConstant.VirtualPictureObtainStatus.NOT_OBTAINED_FREE) {
                this.showChatButton();
            } else if (status == VirtualConstant.VirtualPictureObtainStatus.NOT_OBTAINED_TO_BE_PAID) {
                this.showChatButton();
            } else if (status == VirtualConstant.VirtualPictureObtainStatus.OBTAINED_TO_BE_PAID) {
                // An obtained but unpaid chat picture gets only the buy button, which buyPicture
                // serves.
                this.showBuyPictureButton();
            } else if (status == VirtualConstant.VirtualPictureObtainStatus.OBTAINED_PAID) {
                this.showDownloadAndSetBackgroundButton();
            }
        } else if (data.getSource() == VirtualConstant.VirtualPictureSourceType.BACKGROUND_BANNER.getValue()) {
            resourceSource = getResources().getString(R.string.strangers_can_view);
            this.showDownloadButton();
        } else if (data.getSource() == VirtualConstant.VirtualPictureSourceType.INTIMACY_UPGRADE.getValue()) {
            int level = data.getIntimacyLevel();
            resourceSource = getResources().getString(R.string.obtained_by_intimacy_level);
            // The "{value}" placeholder in the string resource is replaced by the level number.
            // For example, level 3 gives the label with "3" in place of {value}.
            resourceSource = resourceSource.replace("{value}", String.valueOf(level));

            if (isObtained) {
                this.showDownloadButton();
            } else {
                this.showChatButton();
            }
        } else if (data.getSource() == VirtualConstant.VirtualPictureSourceType.STRANGER_VISIBLE.getValue()) {
            resourceSource = getResources().getString(R.string.strangers_can_view);
            this.showDownloadButton();
        } else if (data.getSource() == VirtualConstant.VirtualPictureSourceType.FRIEND_VISIBLE.getValue()) {
            resourceSource = getResources().getString(R.string.obtained_by_add_friend);
            if (isObtained) {
                this.showDownloadButton();
            } else {
                this.showChatButton();
            }
        } else if (data.getSource() == VirtualConstant.VirtualPictureSourceType.STORY_ENDING.getValue()) {
            resourceSource = getResources().getString(R.string.obtained_by_story_ending);
            String from = "";
            if (data.getSourceName() != null) {
                from = data.getSourceName();
            }
            // A null source name puts an empty string in place of "{value}" instead of the text
            // "null".
            resourceSource = resourceSource.replace("{value}", from);

            if (isObtained) {
                this.showDownloadAndSetBackgroundButton();
            } else {
                this.showCheckStoryEndingButton();
            }
        } else if (data.getSource() == VirtualConstant.VirtualPictureSourceType.INTIMACY_UPGRADE_BACKGROUND.getValue()) {
            int level = data.getIntimacyLevel();
            resourceSource = getResources().getString(R.string.obtained_by_intimacy_level);
            resourceSource = resourceSource.replace("{value}", String.valueOf(level));

            if (isObtained) {
                this.showDownloadAndSetBackgroundButton();
            } else {
                this.showChatButton();
            }
        }

        // timestamp
        if (isObtained) {
            // createTime is read as seconds. It is cast to long before multiplying by 1000,
            // because any value above about 2,147,483 seconds would overflow int once multiplied.
            int createTime = data.getCreateTime();
            if (createTime > 0) {
                viewDataBinding.tvObtainTime.setVisibility(View.VISIBLE);
                viewDataBinding.tvObtainTime.setText(TimeUtils.formatTimeYYYYMD((long)createTime * 1000));
            } else {
                // INVISIBLE rather than GONE keeps the time's space in the layout, so the status
                // row does not shift between pictures.
                viewDataBinding.tvObtainTime.setVisibility(View.INVISIBLE);
            }

            // Obtained status container
            if (status == VirtualConstant.VirtualPictureObtainStatus.OBTAINED_TO_BE_PAID) {
                viewDataBinding.tvObtainStatus.setText(getResources().getString(R.string.obtained_need_to_pay));
                viewDataBinding.ivObtainStatus.setImageResource(R.drawable.ic_picture_status_locked);
            } else {
                viewDataBinding.tvObtainStatus.setText(getResources().getString(R.string.obtained));
                viewDataBinding.ivObtainStatus.setImageResource(R.drawable.ic_picture_obtained);
            }
            // image normal
            viewDataBinding.ivPicture.clearOverlayColor();
            viewDataBinding.ivPicture.clearColorFilter();
            // The gray filter, the 40% overlay and the lowered alpha from a locked picture must
            // all be undone, because the same preview view is reused for every selection.
            viewDataBinding.ivPicture.setImagePaintAlpha(255);
        } else {
            viewDataBinding.tvObtainStatus.setText(getResources().getString(R.string.not_yet_obtained));

            // image black and white
            viewDataBinding.ivPicture.setColorFilter(mGrayColorFilter);
            // An alpha of 76 out of 255 is about 30% opacity. Together with the gray filter and
            // the black40 overlay, it dims pictures not yet obtained.
            viewDataBinding.ivPicture.setImagePaintAlpha(76);

            viewDataBinding.tvObtainTime.setVisibility(View.INVISIBLE);
            viewDataBinding.ivPicture.setOverlayColor(getColor(R.color.black40));
            viewDataBinding.ivObtainStatus.setImageResource(R.drawable.ic_picture_not_obtained);
        }

        // A null price leaves the price text from the previous picture.
        if (data.getPrice() != null) {
            viewDataBinding.tvPrice.setText(String.valueOf(data.getPrice()));
        }
        viewDataBinding.tvPictureTitle.setText(data.getTitle());
        viewDataBinding.tvPictureSource.setText(resourceSource);

        // For an obtained picture with no cached colour, nothing changes here. The gradient
        // appears when the adapter's onLoaded delivers that URL's colour for the first time.
        if (shouldHideGradientBackground) {
            hideBottomGradientBackground();
        } else if (isObtained) {
            // set background color
            if (mPictureMainColorMap.containsKey(currentPictureUrl)) {
                Integer color = mPictureMainColorMap.get(currentPictureUrl);
                if (color != null) {
                    updateBottomGradientColor(color);
                }
            }
        }

        // Pictures still to be paid are blurred by a Glide transform at load time, while obtained
        // ones load as they are.
        if (shouldBlurPicture) {
            // load image
            Glide.with(getContext()).load(currentPictureUrl)
                .transform(BlurUtils.getVirtualPictureBlurTrans())
                .into(viewDataBinding.ivPicture);
        } else {
            // load image
            Glide.with(getContext()).load(currentPictureUrl)
                .into(viewDataBinding.ivPicture);
        }
    }

    private void updateBottomGradientColor(int color) {
        viewDataBinding.viewBottomGradient.setVisibility(View.VISIBLE);
        // pick main color from this picture
        int colorA = ColorUtils.setAlphaComponent(color, 204);
        int colorB = color;
        int[] colors = new int[] {
            Color.TRANSPARENT,
            colorA, // 80%
            colorB
        };

        float[] positions = new float[] { 0.0f, 0.5f, 1.0f};
        PaintDrawable gradient = BackgroundUtils.INSTANCE.createVerticalGradient(colors, positions);
        viewDataBinding.viewBottomGradient.setBackground(gradient);
    }

    @SuppressLint("CheckResult")
    private void buyPicture() {
        // Without login info there is no user id to send, so the purchase stops here.
        LoginConfirmCodeApi.Bean.DataDTO dataDTO = AccountManager.getLoginInfo();
        if (dataDTO == null) {
            LogUtils.wLocal(TAG, "login info is null");
            return;
        }
        VirtualPictureModel model = getCurrentPictureModel();
        if (model == null) {
            LogUtils.wLocal(TAG, "buy picture, model is null");
            return;
        }
        String url =  model.getData().getUrl();
        LogUtils.d(TAG, "buy Picture url: "+ url);

        String userId = dataDTO.userId;

        if (TextUtils.isEmpty(url)) {
            return;
        }

        LiveData<Integer> currentDiamondLiveData = ViewModelLocator.getInstance().getUserViewModel().getDiamond();
        // The purchase stops silently when either the diamond balance or the price is unknown.
        if (currentDiamondLiveData.getValue() == null || model.getData().getPrice() == null) {
            return;
        }

        LogUtils.d(TAG, "diamond count: "+ currentDiamondLiveData.getValue());
        // For example, a balance of 30 and a price of 50 shows the toast and the diamond mall. A
        // balance equal to the price goes ahead.
        if (currentDiamondLiveData.getValue() < model.getData().getPrice()) {
            toast(this.getString(R.string.diamond_not_enough));
            // show dialog to buy diamond;
            showDiamondMallDialog();
            return;
        }

        // The request carries the user id, the picture URL and mPid. The subscription is not kept,
        // which the CheckResult suppression on this method allows.
        mMemberRepository.purchasePicture(getViewLifecycleOwner(),
                userId,
                url,
                mPid)
            .subscribe(new Consumer<PurchasePictureApi.Bean>() {
            @Override
            public void accept(PurchasePictureApi.Bean bean) throws Exception {
                // An empty data string in the response counts as a failed purchase.
                if (TextUtils.isEmpty(bean.data)) {
                    toast(getString(R.string.buy_picture_failed));
                    return;
                }
                toast(getString(R.string.buy_picture_succeed));
                VirtualViewModel viewModel = ViewModelLocator.getInstance().getVirtualViewModel();

                // The local models are not changed here. The view model gets the URL and the
                // picture's level, and the strip and preview change only through what it then
                // publishes.
                viewModel.setSelectedUrl(url);
                viewModel.markPicturePurchased(model.getData().getIntimacyLevel(), url);
            }
        }, (throwable) -> {
            // Errors are only logged; the user sees no toast on this path.
            LogUtils.wLocal(TAG, "buy Picture error: "+ throwable.getMessage());
        });
    }

    private void previewPicture() {
        LogUtils.dLocal(TAG, "preview picture , index: "+ mSelectedPictureIndex);

        VirtualPictureModel model = getCurrentPictureModel();
        // isObtained is checked here, not isObtainedPaidOrFree, so only obtained pictures open in
        // preview.
        if (model == null || !model.isObtained()) {
            return;
        }

        // convertPicture decides whether the preview screen offers the set-as-background option
        // for this picture.
        PicturePreviewModel imageModel = convertPicture(model.getData());
        Activity activity = getAttachActivity();
        if (activity != null) {
            // preview source type
            int index = 3;
            PicPreviewActivity.start(getAttachActivity(), imageModel, index);
        }

    }

    private String getCurrentPictureUrl() {
        VirtualPictureModel model = getCurrentPictureModel();
        if (model == null) {
            // Returns an empty string rather than null, so callers can test it with TextUtils.
            return "";
        } else {
            return model.getData().getUrl();
        }
    }

    private VirtualPictureModel getCurrentPictureModel() {
        List<VirtualPictureModel> list = mPictureAdapter.getItems();
        // The bounds checks make this return null for an empty strip or an index that no longer
        // fits, instead of throwing.
        if (list == null || list.isEmpty() || list.size() <= mSelectedPictureIndex
            || mSelectedPictureIndex < 0) {
            return null;
        }

        return list.get(mSelectedPictureIndex);
    }

    /**
     * Hides both other buttons, so the buy button is the only action shown.
     */
    private void showBuyPictureButton() {
        viewDataBinding.btnDownload.setVisibility(View.GONE);
        viewDataBinding.btnAction.setVisibility(View.GONE);
        viewDataBinding.btnBuy.setVisibility(View.VISIBLE);
    }

    private void showDownloadButton() {
        setButton2OnlyButton();

        viewDataBinding.btnAction.setText(R.string.download_to_local);
        viewDataBinding.btnAction.setOnClickListener(
            new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadPicture();
                }
            }
        ));
    }

    /**
     * Shows the action button alone. The left margin must be reset to 0 because
     * showDownloadAndSetBackgroundButton sets dp_15 on the same button.
     */
    private void setButton2OnlyButton() {
        viewDataBinding.btnDownload.setVisibility(View.GONE);
        viewDataBinding.btnBuy.setVisibility(View.GONE);
        viewDataBinding.btnAction.setVisibility(View.VISIBLE);

        // set only one button, remove margin
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewDataBinding.btnAction.getLayoutParams();
        params.leftMargin = 0;
        viewDataBinding.btnAction.setLayoutParams(params);
    }

    private void showDownloadAndSetBackgroundButton() {
        VirtualPictureModel model = getCurrentPictureModel();
        // When the picture is already the chat background, only download is offered.
        if (model != null && Boolean.TRUE.equals(model.getCurrentBackground())) {
            showDownloadButton();
            return;
        }

        viewDataBinding.btnDownload.setVisibility(View.VISIBLE);
        viewDataBinding.btnDownload.setOnClickListener(
            new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadPicture();
                }
            })
        );

        viewDataBinding.btnAction.setVisibility(View.VISIBLE);
        String text = getString(R.string.set_as_chat_background);
        viewDataBinding.btnAction.setText(text);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewDataBinding.btnAction.getLayoutParams();
        // The dp_15 left margin separates the action button from the download button shown beside
        // it.
        params.leftMargin = (int)(this.getResources().getDimension(R.dimen.dp_15));
        viewDataBinding.btnAction.setLayoutParams(params);

        viewDataBinding.btnAction.setOnClickListener(
            new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the picture is already the background, setChatBackground treats the tap
                    // as a request to restore the default.
                    setChatBackground();
                }
            }
        ));

        viewDataBinding.btnBuy.setVisibility(View.GONE);
    }

    private void showChatButton() {
        setButton2OnlyButton();
        viewDataBinding.btnAction.setText(R.string.go_to_chat_page);
        viewDataBinding.btnAction.setOnClickListener(
            new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToChatPage();
                }
            }
        ));
    }

    private void showCheckStoryEndingButton() {
        setButton2OnlyButton();
        viewDataBinding.btnAction.setText(R.string.check_it_out);
        viewDataBinding.btnAction.setOnClickListener(
            new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchStoryFragment();
                }
            }
        ));
    }

    private void goToChatPage() {
        // Sends no data; the parent decides how to open chat.
        getParentFragmentManager().setFragmentResult(EVENT_JUMP_TO_CHAT, new Bundle());
    }

    private void downloadPicture() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        String url = getCurrentPictureUrl();
        LogUtils.d(TAG, "download Picture url: "+ url);

        if (TextUtils.isEmpty(url)) {
            return;
        }
        reportSavePicture(url);

        // Only the URL is passed; ImageUtils performs the save to the gallery.
        ImageUtils.getInstance().downloadImageToGallery(context, url);
    }

    private void setChatBackground() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        VirtualPictureModel model = getCurrentPictureModel();
        if (model == null) {
            LogUtils.wLocal(TAG, "model is null");
            return;
        }
        String url = model.getData().getUrl();
        // The log text says download, but this line is on the set-background path.
        LogUtils.d(TAG, "download Picture url: "+ url);

        if (TextUtils.isEmpty(url)) {
            LogUtils.wLocal(TAG, "url is null");
            return;
        }

        // An empty URL tells fetchChangeChatBackground to restore the default background instead
        // of setting this picture.
        if (Boolean.TRUE.equals(model.getCurrentBackground())) {
            // set default
            url = "";
        }
        // report chat background event
        reportSetChatBackground(url);
        // The report is sent before the request, so it records the attempt even when the server
        // refuses it.
        fetchChangeChatBackground(url);
    }

    @SuppressLint("CheckResult")
    private void fetchChangeChatBackground(String url) {
        VirtualViewModel viewModel = ViewModelLocator.getInstance().getVirtualViewModel();
        ChatViewModel chatViewModel = ViewModelLocator.getInstance().getChatViewModel();
        // The default background takes two requests: it is cleared by sending the empty URL, and
        // then fetched for the user and pid to learn the default URL.
        if (TextUtils.isEmpty(url)) {
            // get default background

            mChatMessageRepository.setChatBackgroundImage(getViewLifecycleOwner(),
                            mPid,
                            url)
                .concatMap((Function<SetChatBackgroundApi.Bean, ObservableSource<GetBackgroundApi.Bean>>)
                    bean -> {

                        // If the server refuses the clear, a freshly built Bean is emitted, so the
                        // chain completes without the second request.
                        if (bean.data) {
                            return mChatMessageRepository.getChatBackgroundImage(
                                getViewLifecycleOwner(),
                                AccountManager.getUserId(),
                                mPid
                            );
                        } else {
                            return Observable.just(new GetBackgroundApi.Bean());
                        }
                    }
                )
                .compose(RxThreadCompose.observableToMain())
                .subscribe( bean -> {
                    String defaultURL = bean.getData();
                    // An empty result leaves both view models unchanged and is only logged.
                    if (!TextUtils.isEmpty(defaultURL)) {
                        chatViewModel.setBackgroundImage(defaultURL);
                        viewModel.updateCurrentBackground(defaultURL);
                    } else {
                        LogUtils.wLocal(TAG, "get default background url is null");
                    }

                }, (throwable)->{
                    LogUtils.wLocal(TAG, "change chat default background error: " + throwable.getMessage());
                });
        } else {
            // change to current picture
            mChatMessageRepository.setChatBackgroundImage(getViewLifecycleOwner(),
                mPid,
                url)
                .compose(RxThreadCompose.observableToMain())
                .subscribe( bean -> {
                    // Local state is updated only when the server accepts the change.
                    if (!bean.data) {
                        LogUtils.wLocal(TAG, "change chat background rejected");
                        return;
                    }
                    // Both view models get the new URL: the chat view model's value feeds
                    // onPictureDataChanged, and the virtual view model updates its
                    // current-background state.
                    chatViewModel.setBackgroundImage(url);
                    viewModel.updateCurrentBackground(url);

                }, (throwable)->{
                    LogUtils.wLocal(TAG, "change chat background error: " + throwable.getMessage());
                });
        }
    }

    private void showDiamondMallDialog() {
        if (mDiamondMallDialogHolder == null) {
            // Without an activity the dialog can't be built, and the shortfall toast is the only
            // feedback.
            if (getActivity() == null) {
                return;
            }
            mDiamondMallDialogHolder = new DiamondMallDialogHolder(getActivity(), getViewLifecycleOwner());
            mDiamondMallDialogHolder.setPayResultListener(new PaymentChooseDialogHolder.PayResultListener() {
                @Override
                public void onPayResult(PaymentUtils.PayResult payResult) {
                    // Status 0 closes the dialog and queries the diamond balance again, so the
                    // next buy compares against the new value. Any other status shows its message
                    // and leaves the dialog open.
                    if (payResult.status == 0) {
                        mDiamondMallDialogHolder.dismiss();
                        ViewModelLocator.getInstance().getUserViewModel().queryDiamond(
                            getViewLifecycleOwner()
                        );
                        return;
                    }
                    toast(payResult.message);
                }
            });
        }

        mDiamondMallDialogHolder.show();
    }

    private void switchStoryFragment() {
        // Empty result bundle; the parent chooses what to show.
        getParentFragmentManager().setFragmentResult(EVENT_SHOW_STORY_ENDINGS, new Bundle());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ColorMatrix colorMatrix = new ColorMatrix();
        // A saturation of 0 turns every colour into gray.
        colorMatrix.setSaturation(0);
        mGrayColorFilter = new ColorMatrixColorFilter(colorMatrix);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the new flags of the level still selected when the view is torn down, passing the
        // application as the owner argument. The bounds check skips this when the level list is
        // empty or shorter than the saved position.
        if (mIntimacyAdapter != null && mIntimacyAdapter.getItems() != null
            && mSelectedIntimacyPosition < mIntimacyAdapter.getItems().size()) {
            IntimacyLevelModel model = mIntimacyAdapter.getItem(mSelectedIntimacyPosition);
            AppApplication appInstance = (AppApplication)getApplication();
            ViewModelLocator.getInstance().getVirtualViewModel().clearNewFlags(appInstance, model.getLevel());
        }
        // The new-picture URLs are cleared on every view teardown, even when no level was
        // selected.
        ViewModelLocator.getInstance().getVirtualViewModel().clearNewPictureUrls();
    }
}
