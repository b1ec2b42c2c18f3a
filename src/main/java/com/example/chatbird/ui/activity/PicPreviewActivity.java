/*
 * Shows one picture at full width over a blurred copy of itself, and lets the user save it, make
 * it the chat background for the character identified by pid, or spend diamonds to unlock it.
 * Callers build the launch Intent with the static start helpers. initData copies those extras into
 * fields, sends a view report, loads the images and lays out the bottom buttons from picStatus,
 * canDownload and canSetChatBackground. The current chat background comes from the shared
 * ChatViewModel LiveData that initListener observes, and updateSetBackgroundButton reshapes the
 * buttons whenever it changes. The diamond balance is queried on every onResume and after a
 * successful top-up, so the unlock click can compare it with price; a successful purchase sets
 * picStatus to paid, reloads the picture without blur and updates the view model of the source
 * page.
 */
package com.example.chatbird.ui.activity;

import com.bumptech.glide.load.MultiTransformation;

import app.imageutils.ColorExtractor;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import jp.wasabeef.glide.transformations.BlurTransformation;

import app.core.ReportManager;
import app.core.ViewModelLocator;
import app.core.AccountManager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.chatbird.R;
import com.example.chatbird.app.AppActivity;
import com.example.chatbird.base.BaseActivity;
import com.example.chatbird.databinding.ActivityPicPreviewBinding;
import com.example.chatbird.http.api.CircleGroupPictureApi;
import com.example.chatbird.http.api.GetBackgroundApi;
import com.example.chatbird.http.api.GetUserCirclesApi;
import com.example.chatbird.http.api.LoginConfirmCodeApi;
import com.example.chatbird.model.global.PicturePreviewModel;
import com.example.chatbird.repository.ChatMessageRepository;
import com.example.chatbird.repository.MemberRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.ui.dialog.settings.DiamondMallDialogHolder;
import com.example.chatbird.ui.dialog.settings.PaymentChooseDialogHolder;
import com.example.chatbird.util.BlurUtils;
import com.example.chatbird.util.DebounceClickListener;
import com.example.chatbird.util.ImageUtils;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.ScreenHManager;
import com.example.chatbird.viewmodel.ChatViewModel;
import com.example.chatbird.viewmodel.MyPictureViewModel;
import com.example.chatbird.viewmodel.VirtualViewModel;
import com.example.chatbird.viewmodel.ViewResult;
import com.example.shared.config.ConfigFlows;
import com.ralsadex.chatbird.payment.PaymentUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import app.dialog.ImagePreviewDialog;

public class PicPreviewActivity extends AppActivity<ActivityPicPreviewBinding> {
    private final static String TAG = "PicPreviewActivity";
    /**
     * Intent extra keys, read back in initData. KEY_CIRCLE_ID is private, so only the start
     * helpers in this class can fill it.
     */
    public static final String KEY_PID = "pid";
    public static final String KEY_PRICE = "price";
    public static final String KEY_NAME = "name";
    public static final String KEY_URL = "url";
    public static final String KEY_PIC_ID = "picId";
    public static final String KEY_PICTURE_INTIMACY_LEVEL = "pictureIntimacyLevel";  // 图片解锁亲密度
    public static final String KEY_ORIGIN_IMAGE_URL = "originImageUrl";
    public static final String KEY_PIC_STATUS = "picStatus";
    public static final String KEY_IS_FROM_PIC = "isFromPic";
    public static final String KEY_CAN_SET_CHAT_BACKGROUND = "canSetChatBackground";
    public static final String KEY_CAN_DOWNLOAD = "canDownload";
    private static final String KEY_CIRCLE_ID = "circleId";

    /**
     * Values passed as isFromPic. They choose the page name in reportReviewPicture and which view
     * model is updated after a purchase. FROM_PIC and FROM_MY_TAB are handled the same way in both
     * places.
     */
    public static final int FROM_PIC = 0;
    public static final int FROM_CHAT = 1;
    public static final int FROM_MY_TAB = 2; // 从”我的“页面进入
    public static final int FROM_VIRTUAL_DETAIL = 3; // 从主页进入

    /**
     * picStatus values. Only PICTURE_NEED_PAY shows the buy button and blurs the main image, and
     * the full-screen preview opens only for the other two values.
     */
    public static final int PICTURE_FREE = 0; // 未上锁
    public static final int PICTURE_NEED_PAY = 1; // 需要付费解锁
    public static final int PICTURE_PAID = 2; // 已解锁

    /**
     * Stays -1 when the extra is missing. buyPicRequest calls markPicturePurchased only when this
     * is 0 or more and the page was opened from FROM_VIRTUAL_DETAIL.
     */
    private int intimacyLevel = -1; // 图片需要解锁亲密度
    private String pid, name;
    private int price;
    private String imageUrl;
    /**
     * -1 when the extra is absent. Together with circleId it is passed to
     * MyPictureViewModel.updatePictureStatus after a purchase made from the memory pages.
     */
    private int picId = -1;
    private int picStatus; // 0 未上锁  1 需要付费解锁  2 已有权限
    private String originImageUrl;
    private int isFromPic; // 进入页面的来源
    private String personName;

    private MemberRepository mMemberRepository;

    /**
     * Both flags default to true when the Intent lacks them, which is the case for canDownload
     * when the PictureListDTO start helper is used.
     */
    private boolean canDownload = true;
    private boolean canSetChatBackground = true;

    /**
     * Stays 0 until the first queryDiamond reply arrives. Until then, tapping unlock on any
     * picture with a positive price goes to the diamond mall instead of the purchase request.
     */
    private int ownDiamondNum = 0;

    private Disposable queryDiamondDisposable;
    /**
     * Starts empty and is later set from the observed LiveData or from a confirmed change. It is
     * compared with imageUrl through TextUtils.equals to decide whether this picture is already
     * the chat background.
     */
    private String currentChatBackground = "";
    private ImagePreviewDialog mImagePreviewDialogHolder;
    private int circleId = -1;
    private int mScreenWidth = 0;
    private float mMainImageHorizontalPadding = 0f;

    /**
     * Created on first use in showDiamondMallDialog and reused afterwards, so its pay listener is
     * attached only once.
     */
    private DiamondMallDialogHolder mDiamondMallDialogHolder = null;

    /**
     * Set only after a successful purchase during this visit. onBackPressed reads it to decide
     * whether to return a result.
     */
    boolean unlockPicSucess = false;


    /**
     * Builds the Intent from a circle picture item. The URL goes into both KEY_URL and
     * KEY_ORIGIN_IMAGE_URL, and setting the chat background is allowed for any status except
     * PICTURE_FREE. No download flag or intimacy level is added, so initData falls back to true
     * and -1.
     */
    public static void start(Context context, CircleGroupPictureApi.Bean.DataDTO.PictureListDTO picItem1, int isFromPic) {
        Intent intent = new Intent(context, PicPreviewActivity.class);
        CircleGroupPictureApi.Bean.DataDTO.PictureListDTO picItem = picItem1;
        intent.putExtra(KEY_PIC_ID, picItem.getId());
        intent.putExtra(KEY_URL, picItem.getUrl());
        intent.putExtra(KEY_PIC_STATUS, picItem.getStatus());
        intent.putExtra(KEY_CAN_SET_CHAT_BACKGROUND,picItem.getStatus() != PICTURE_FREE);
        intent.putExtra(KEY_PID, picItem.getPid());
        intent.putExtra(KEY_ORIGIN_IMAGE_URL, picItem.getUrl());
        intent.putExtra(KEY_IS_FROM_PIC, isFromPic);
        intent.putExtra(KEY_NAME, picItem.getPersonName());
        intent.putExtra(KEY_PRICE, picItem.getPrice());

        intent.putExtra(KEY_CIRCLE_ID, picItem.getCircleId());

        // Android needs FLAG_ACTIVITY_NEW_TASK when startActivity is called from a Context that is
        // not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Plain launch with no result callback, so the caller does not learn about a purchase through
     * onBackPressed's setResult.
     */
    public static void start(Context context, PicturePreviewModel picItem, int isFromPic) {
        context.startActivity(generateIntent(context, picItem, isFromPic));
    }

    /**
     * The second putExtra for KEY_CAN_SET_CHAT_BACKGROUND replaces the model's own flag that
     * generateIntent wrote. Example: a PICTURE_FREE picture opened from chat cannot be set as
     * background even if the model allows it.
     */
    public static void startFromChat(BaseActivity<?> activity, PicturePreviewModel picItem,
                                     BaseActivity.ActivityResultCallback activityResultCallback) {
        final Intent intent = generateIntent(activity, picItem, FROM_CHAT);
        intent.putExtra(PicPreviewActivity.KEY_CAN_SET_CHAT_BACKGROUND, picItem.getStatus() != PicPreviewActivity.PICTURE_FREE);
        activity.startActivityForResult(intent, activityResultCallback);
    }

    /**
     * Shared Intent builder for the PicturePreviewModel paths. It also copies the download flag
     * and intimacy level, which the PictureListDTO path does not have.
     */
    private static Intent generateIntent(Context context, PicturePreviewModel picItem, int isFromPic) {
        Intent intent = new Intent(context, PicPreviewActivity.class);
        intent.putExtra(KEY_PIC_ID, picItem.getId());
        intent.putExtra(KEY_URL, picItem.getUrl());
        intent.putExtra(KEY_PIC_STATUS, picItem.getStatus());
        intent.putExtra(KEY_PID, picItem.getPid());
        intent.putExtra(KEY_ORIGIN_IMAGE_URL, picItem.getUrl());
        intent.putExtra(KEY_IS_FROM_PIC, isFromPic);
        intent.putExtra(KEY_NAME, picItem.getName());
        intent.putExtra(KEY_PRICE, picItem.getPrice());
        intent.putExtra(KEY_CIRCLE_ID, picItem.getCircleId());

        intent.putExtra(KEY_CAN_SET_CHAT_BACKGROUND, picItem.getCanSetChatBackground());
        intent.putExtra(KEY_CAN_DOWNLOAD, picItem.getCanDownload());
        intent.putExtra(KEY_PICTURE_INTIMACY_LEVEL, picItem.getIntimacyLevel());
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_preview;
    }

    /**
     * Inverts the base class choice, so this page uses the status bar text colour opposite to the
     * app default, to suit its image backdrop.
     */
    @Override
    public boolean isStatusBarDarkFont() {
        return !super.isStatusBarDarkFont();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        mMemberRepository = new MemberRepository();
        if (intent != null) {
            picId = intent.getIntExtra(KEY_PIC_ID, -1);
            LogUtils.d(TAG, "init data, pic id: " + picId);
            circleId = intent.getIntExtra(KEY_CIRCLE_ID, -1);
            imageUrl = intent.getStringExtra(KEY_URL);
            LogUtils.iLocal(TAG, "init data, image url: " + imageUrl);
            name = intent.getStringExtra(KEY_NAME);
            picStatus = intent.getIntExtra(KEY_PIC_STATUS, 0);
            pid = intent.getStringExtra(KEY_PID);
            originImageUrl = intent.getStringExtra(KEY_ORIGIN_IMAGE_URL);
            // A missing source defaults to FROM_PIC, which counts as the memory page for reports
            // and purchase updates.
            isFromPic = intent.getIntExtra(KEY_IS_FROM_PIC, FROM_PIC);
            personName = intent.getStringExtra(KEY_NAME);
            price = intent.getIntExtra(KEY_PRICE, 0);
            canDownload = intent.getBooleanExtra(KEY_CAN_DOWNLOAD, true);
            canSetChatBackground = intent.getBooleanExtra(KEY_CAN_SET_CHAT_BACKGROUND, true);
            intimacyLevel = intent.getIntExtra(KEY_PICTURE_INTIMACY_LEVEL, -1);
        }
        reportReviewPicture();
        setImgAndBg();
        layoutButtons();
        // 初始化聊天背景
        ViewModelLocator.getInstance().getChatViewModel().loadBackgroundImage(this, pid);
    }

    @Override
    public void initListener() {
        super.initListener();
        // 设置聊天背景
        ViewModelLocator.getInstance().getChatViewModel().getBackgroundImage().observe(this, backImageUrl -> {
            this.currentChatBackground = backImageUrl;
            LogUtils.d(TAG, "current Background: " + this.currentChatBackground);
            if (canSetChatBackground) {
                updateSetBackgroundButton(currentChatBackground);
            }
        });
    }

    @Override
    public void initView() {
        mScreenWidth = ScreenHManager.getRealWidth(this);
        mMainImageHorizontalPadding = getResources().getDimension(R.dimen.dp_16);
        // The full-screen preview opens only for free or paid pictures. Taps on a locked picture,
        // or when the URL is empty, do nothing.
        viewDataBinding.ivPreviewPic.setOnClickListener(new DebounceClickListener(view -> {
            if (picStatus == PICTURE_FREE || picStatus == PICTURE_PAID) {
                if (TextUtils.isEmpty(imageUrl)) {
                    return;
                }
                showImagePreviewDialog(imageUrl);
            }
        }));

        viewDataBinding.buyPictureButtonLayout.setOnClickListener(new DebounceClickListener(view -> {
            onBuyPictureClick();
        }));
    }

    /**
     * Refreshing the balance on every resume picks up diamonds bought on other pages before the
     * user taps unlock again.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkUserDiamond();
    }

    /**
     * An empty URL returns before the save report, so only attempted downloads are reported.
     */
    private void downloadPicture() {
        LogUtils.d(TAG, "download Picture url: " + imageUrl);
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        ImageUtils.getInstance().downloadImageToGallery(getContext(), imageUrl);
        reportSavePicture();
    }

    /**
     * Works as a toggle. If this picture is already the background, an empty URL is sent, which
     * clears it; otherwise imageUrl becomes the new background.
     */
    private void setChatBackground() {
        String newImageUrl = imageUrl;
        if (TextUtils.equals(currentChatBackground, imageUrl)) {
            // 点击后取消聊天背景
            newImageUrl = "";
        }
        fetchChangeChatBackground(newImageUrl);
    }

    private boolean ifFromMemoryPage() {
        return isFromPic == FROM_MY_TAB || isFromPic == FROM_PIC;
    }

    private boolean ifFromVirtualDetail() {
        return isFromPic == FROM_VIRTUAL_DETAIL;
    }

    /**
     * Two paths share the same repository call. Clearing is followed by a second request for
     * whatever background the server now reports for this user and pid, and that value becomes the
     * local one. Setting a URL applies it locally as soon as the server accepts.
     */
    private void fetchChangeChatBackground(String newImageUrl) {
        VirtualViewModel virtualViewModel = ViewModelLocator.getInstance().getVirtualViewModel();
        ChatViewModel chatViewModel = ViewModelLocator.getInstance().getChatViewModel();
        ChatMessageRepository chatMessageRepository = new ChatMessageRepository();
        if (TextUtils.isEmpty(newImageUrl)) {
            chatMessageRepository.setChatBackgroundImage(this, pid, newImageUrl)
                    .concatMap(bean -> {
                        if (bean.data) {
                            return chatMessageRepository.getChatBackgroundImage(PicPreviewActivity.this, AccountManager.getUserId2(), pid);
                        }
                        return Observable.just(new GetBackgroundApi.Bean());
                    })
                    .compose(RxThreadCompose.observableToMain())
                    .subscribe(backgroundPicBean -> {
                        // The server's reported background replaces the local state in both view
                        // models and on the buttons. If it happens to equal imageUrl,
                        // updateSetBackgroundButton collapses the layout to the single save
                        // button.
                        String defaultBackgroundImageUrl = backgroundPicBean.getData();
                        if (!TextUtils.isEmpty(defaultBackgroundImageUrl)) {
                            chatViewModel.setBackgroundImage(defaultBackgroundImageUrl);
                            virtualViewModel.updateCurrentBackground(defaultBackgroundImageUrl);
                            updateSetBackgroundButton(defaultBackgroundImageUrl);
                            reportSetBackground();
                        } else {
                            LogUtils.wLocal(TAG, "get default background url is null");
                        }

                    }, throwable -> LogUtils.wLocal(TAG, "change chat default background error: " + throwable.getMessage()));
        } else {
            // Local state is updated only when the server accepts the change.
            chatMessageRepository.setChatBackgroundImage(this, pid, newImageUrl)
                    .compose(RxThreadCompose.observableToMain())
                    .subscribe(bean -> {
                        if (!bean.data) {
                            LogUtils.wLocal(TAG, "change chat background rejected");
                            return;
                        }
                        chatViewModel.setBackgroundImage(newImageUrl);
                        virtualViewModel.updateCurrentBackground(newImageUrl);
                        updateSetBackgroundButton(newImageUrl);
                        reportSetBackground();
                    }, throwable -> LogUtils.wLocal(TAG, "change chat background error: " + throwable.getMessage()));
        }
    }


    /**
     * Disposing the balance query stops a late reply from writing ownDiamondNum or showing a toast
     * for an activity that is already gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (queryDiamondDisposable != null && !queryDiamondDisposable.isDisposed()) {
            queryDiamondDisposable.dispose();
        }
    }

    @SuppressLint("CheckResult")
    private void getMainColorAsync(Bitmap bitmap) {
        // fromCallable defers colour extraction until subscription. The colour is applied to
        // bgMask only after the observableToMain transformer, because bgMask is a view.
        Observable.fromCallable(() -> ColorExtractor.INSTANCE.getMainColor(bitmap))
                .compose(RxThreadCompose.observableToMain())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer color) {
                        viewDataBinding.bgMask.setBackgroundColor(color);
                    }
                });
    }

    /**
     * A locked picture shows only the buy button, whatever the flags say. Example: status 1 with
     * both flags true gives the buy button alone. Status 0 or 2 with both flags false matches no
     * branch, so no button visibility is changed here.
     */
    private void layoutButtons() {
        if (picStatus == PICTURE_NEED_PAY) {
            showBuyButton();
            return;
        }

        if (canDownload && canSetChatBackground) {
            showDownloadAndSetBackgroundButton();
        } else if (canDownload) {
            showDownloadButton();
        } else if (canSetChatBackground) {
            showSetBackgroundButton();
        }
    }

    private void showDownloadAndSetBackgroundButton() {
        // At the first call currentChatBackground is empty, so the two-button branch runs unless
        // imageUrl is empty too. Later calls fall back to the single save button when the picture
        // is already the background.
        if (TextUtils.equals(currentChatBackground, imageUrl)) {
            // 全功能->仅保存-》隐藏"开启聊天背景"按钮
            showDownloadButton();
        } else {
            viewDataBinding.bottomButton1.setVisibility(View.VISIBLE);
            viewDataBinding.button1Btn.setOnClickListener(new DebounceClickListener(view -> {
                downloadPicture();
            }));

            viewDataBinding.bottomButton2.setVisibility(View.VISIBLE);
            String setBackgroundButtonTitle = getString(R.string.set_as_chat_background);
            viewDataBinding.bottomButton2.setText(setBackgroundButtonTitle);
            // The 15dp left margin separates the two side-by-side buttons. setButton2OnlyButton
            // resets it to 0 when bottomButton2 stands alone.
            LinearLayout.LayoutParams buttonLayoutParams = (LinearLayout.LayoutParams) viewDataBinding.bottomButton2.getLayoutParams();
            buttonLayoutParams.leftMargin = (int) (getResources().getDimension(R.dimen.dp_15));
            viewDataBinding.bottomButton2.setLayoutParams(buttonLayoutParams);
            viewDataBinding.bottomButton2.setOnClickListener(new DebounceClickListener(view -> {
                setChatBackground();
            }));

            viewDataBinding.buyPictureButtonLayout.setVisibility(View.GONE);
        }
    }

    /**
     * bottomButton2 is reused as the single save button: its text and listener are replaced, so
     * any earlier set-background listener on it is dropped.
     */
    private void showDownloadButton() {
        setButton2OnlyButton();
        viewDataBinding.bottomButton2.setText(R.string.download_to_local);
        viewDataBinding.bottomButton2.setOnClickListener(new DebounceClickListener(view -> {
            downloadPicture();
        }));
    }

    private void showSetBackgroundButton() {

    }

    /**
     * Records the background and shows the "current background" label only when it equals this
     * picture. In the other case only bottomButton2's text is changed; its listener and
     * bottomButton1's visibility stay as earlier calls left them.
     */
    private void updateSetBackgroundButton(String backgroundUrl) {
        this.currentChatBackground = backgroundUrl;
        viewDataBinding.currentBackgroundText.setVisibility(TextUtils.equals(backgroundUrl, imageUrl) ? View.VISIBLE : View.INVISIBLE);
        if (TextUtils.equals(backgroundUrl, imageUrl)) {
            // 取消背景->仅保存按钮
            showDownloadButton();
        } else {
            String setBackgroundButtonTitle = getString(R.string.set_as_chat_background);
            viewDataBinding.bottomButton2.setText(setBackgroundButtonTitle);
        }
    }

    /**
     * Hides the other two controls and clears the margin that showDownloadAndSetBackgroundButton
     * added, so the lone button is not shifted to the right.
     */
    private void setButton2OnlyButton() {
        viewDataBinding.bottomButton1.setVisibility(View.GONE);
        viewDataBinding.buyPictureButtonLayout.setVisibility(View.GONE);
        viewDataBinding.bottomButton2.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams leftButtonParams = (LinearLayout.LayoutParams) viewDataBinding.bottomButton2.getLayoutParams();
        leftButtonParams.leftMargin = 0;
        viewDataBinding.bottomButton2.setLayoutParams(leftButtonParams);
    }

    /**
     * The 100 ms delay gives the layout time to apply the size set in setMainImageSource before
     * the window is captured.
     */
    private void setButton1BlurBackground() {
        // 当前背景图模糊
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewDataBinding.bottomButton1.getVisibility() == View.VISIBLE) {
                    View contentLayout = viewDataBinding.bottomButton1;
                    View bottomLayout = viewDataBinding.bottomButtonLayout;

                    // getLeft and getTop are relative to the parent, so the button's offset is
                    // added to bottomButtonLayout's. Example: button at (40, 30) inside a layout
                    // at (0, 1800) is cropped from (40, 1830). These sums are window coordinates
                    // only if bottomButtonLayout's own parent starts at the window origin.
                    int startX = contentLayout.getLeft() + bottomLayout.getLeft();
                    int startY = contentLayout.getTop() + bottomLayout.getTop();
                    int width = contentLayout.getWidth();
                    int height = contentLayout.getHeight();
                    LogUtils.d(TAG, "crop left:" + startX + ", top:" + startY);
                    LogUtils.d(TAG, "button width:" + width + ", height:" + height);
                    Bitmap backImageBitmap = BlurUtils.getBitmapFromView(getWindow().getDecorView());
                    // Bitmap.createBitmap throws IllegalArgumentException if the rectangle reaches
                    // beyond the captured bitmap.
                    Bitmap bitmap = Bitmap.createBitmap(backImageBitmap, startX, startY, width, height);

                    // The cropped strip is blurred twice and given 20dp rounded corners. It
                    // becomes bottomButton1's frosted backdrop.
                    Glide.with(PicPreviewActivity.this).load(bitmap).apply(new RequestOptions().transform(
                            new BlurTransformation(),
                            BlurUtils.getBgImageBlurTrans(),
                            new RoundedCorners((int)getResources().getDimension(R.dimen.dp_20)))
                    ).into(viewDataBinding.button1BgImage);
                }
            }
        }, 100);
    }

    /**
     * Hides both regular buttons, so the price label and buy layout are the only bottom controls.
     */
    private void showBuyButton() {
        // 解锁图片
        viewDataBinding.bottomButton1.setVisibility(View.GONE);
        viewDataBinding.bottomButton2.setVisibility(View.GONE);
        viewDataBinding.buyPictureButtonLayout.setVisibility(View.VISIBLE);
        viewDataBinding.picturePriceText.setText(String.valueOf(price));
    }

    /**
     * Uses the cached balance from checkUserDiamond. Example: balance 50 and price 80 show a toast
     * and the mall; balance 80 and price 80 send the purchase request.
     */
    private void onBuyPictureClick() {
        if (ownDiamondNum >= price) {
            buyPicRequest();
        } else {
            toast(getString(R.string.diamond_not_enough));
            showDiamondMallDialog();
        }
    }

    /**
     * A status of 0 is taken as a successful top-up. The dialog closes and the balance is queried
     * again, but the purchase is not retried, so the user must tap unlock again. Any other status
     * shows the result's message.
     */
    private void showDiamondMallDialog() {
        if (mDiamondMallDialogHolder == null) {
            // 添加钻石充值的弹窗
            mDiamondMallDialogHolder = new DiamondMallDialogHolder(this, this);
            mDiamondMallDialogHolder.setPayResultListener(new PaymentChooseDialogHolder.PayResultListener() {
                @Override
                public void onPayResult(PaymentUtils.PayResult result) {
                    if (result.status == 0) {
                        mDiamondMallDialogHolder.dismiss();
                        // 充值成功之后，查询用户余额
                        checkUserDiamond();
                    } else {
                        toast(result.message);
                    }
                }
            });
        }
        mDiamondMallDialogHolder.show();
    }

    /**
     * A previous preview dialog is dismissed before a new one is made, so repeated taps do not
     * stack dialogs. The same URL is given as both arguments.
     */
    private void showImagePreviewDialog(String img) {
        if (mImagePreviewDialogHolder != null) {
            mImagePreviewDialogHolder.dismiss();
        }
        mImagePreviewDialogHolder = new ImagePreviewDialog(this);
        mImagePreviewDialogHolder.setImageUrlWithBlur(img, img).show();
    }

    /**
     * The circle id comes from the circle view model's lookup by pid, not from the circleId extra.
     * The report covers one item at the stored price.
     */
    private void reportBuyPicture() {
        String circleIdOfPid = ViewModelLocator.getInstance().getCircleViewModel().getCircleIdByPid(pid);
        ReportManager.getInstance().reportBuyProps(circleIdOfPid, pid, "photo", imageUrl, 1, price);
    }

    /**
     * An isFromPic value outside the four constants gives an empty page name. Circle name and id
     * stay empty when no selected circle has data yet.
     */
    private void reportReviewPicture() {
        // 上报来源页面
        String fromPage = "";
        if (isFromPic == FROM_PIC || isFromPic == FROM_MY_TAB) {
            fromPage = "my_memory_page";
        } else if (isFromPic == FROM_CHAT) {
            fromPage = "chat_detail_page";
        } else if (isFromPic == FROM_VIRTUAL_DETAIL) {
            fromPage = "character_main_page";
        }
        ViewResult<GetUserCirclesApi.Bean.Circle> currentCircle =
                ViewModelLocator.getInstance().getCircleViewModel().getSelectedCircleLive().getValue();
        String circleName = "";
        String reportCircleId = "";
        if (currentCircle != null && currentCircle.hasData()) {
            reportCircleId = "" + currentCircle.getData().id;
            circleName = currentCircle.getData().circleName;
        }
        ReportManager.getInstance().reportPictureClick(fromPage, name, pid, circleName, reportCircleId, imageUrl);
    }

    /**
     * Uses the fixed page name "album_view_page" whatever the source page, unlike
     * reportReviewPicture.
     */
    private void reportSavePicture() {
        ViewResult<GetUserCirclesApi.Bean.Circle> currentCircle =
                ViewModelLocator.getInstance().getCircleViewModel().getSelectedCircleLive().getValue();
        String circleName = "";
        String reportCircleId = "";
        if (currentCircle != null && currentCircle.hasData()) {
            reportCircleId = "" + currentCircle.getData().id;
            circleName = currentCircle.getData().circleName;
        }
        ReportManager.getInstance().reportSavePicture("album_view_page", name, pid, circleName, reportCircleId, imageUrl);
    }

    private void reportSetBackground() {
        ViewResult<GetUserCirclesApi.Bean.Circle> currentCircle =
                ViewModelLocator.getInstance().getCircleViewModel().getSelectedCircleLive().getValue();
        String circleName = "";
        String reportCircleId = "";
        if (currentCircle != null && currentCircle.hasData()) {
            reportCircleId = "" + currentCircle.getData().id;
            circleName = currentCircle.getData().circleName;
        }
        ReportManager.getInstance().reportSetBackground("album_view_page", name, pid, circleName, reportCircleId, imageUrl);
    }

    public String getPid() {
        return pid;
    }

    /**
     * Returns name, which initData fills from KEY_NAME, the same extra that fills personName.
     */
    public String getPersonName() {
        return name;
    }

    /**
     * The result must be set before super.onBackPressed finishes the activity. Without a purchase
     * no result is set, so the caller gets Activity.RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        // 如果购买图片成功  返回上层页面
        if(unlockPicSucess){
            Intent intent = new Intent();
            intent.putExtra("unLockImgState",PICTURE_PAID);
            setResult(1001,intent);
        }
        super.onBackPressed();
    }
    /**
     * 购买图片
     */
    public void buyPicRequest() {
        LogUtils.d(TAG, "购买图片");
        LoginConfirmCodeApi.Bean.DataDTO loginInfo = AccountManager.getLoginInfo();
        if (loginInfo == null) {
            LogUtils.d(TAG, "解锁图片网络请求 时候未获取到用户信息！");
            return;
        }
        mMemberRepository.purchasePicture(this, loginInfo.userId, imageUrl, pid)
                .subscribe(bean -> {
                    if (TextUtils.isEmpty(bean.data)) {
                        toast(getString(R.string.buy_picture_failed));
                    } else {
                        toast(getString(R.string.buy_picture_succeed));
                        // picStatus must become paid (2) before setImgAndBg and layoutButtons, so
                        // the picture reloads without blur and the buy button is replaced.
                        picStatus = 2;
                        setImgAndBg();
                        layoutButtons();
                        unlockPicSucess = true;
                        reportBuyPicture();
                        ViewModelLocator.getInstance().getVirtualViewModel().setSelectedUrl(imageUrl);
                        // 注意更新亲密度
                        if (ifFromVirtualDetail() && intimacyLevel >= 0) {
                            ViewModelLocator.getInstance().getVirtualViewModel()
                                    .markPicturePurchased(intimacyLevel, imageUrl);
                        } else if (ifFromMemoryPage()) {
                            MyPictureViewModel myPictureViewModel = ViewModelLocator.getInstance().getMyPictureViewModel();
                            LogUtils.d(TAG, "buy pic success: " + picId);
                            myPictureViewModel.updatePictureStatus(circleId, picId, PICTURE_PAID);
                        }
                        ConfigFlows.INSTANCE.launchStartupSignal();
                    }
                }, throwable -> {
                    toast(throwable.getMessage());
                });
    }

    /**
     * 查询用户余额
     */
    public void checkUserDiamond() {
        LogUtils.d(TAG, "查询用户钻石数量！");
        LoginConfirmCodeApi.Bean.DataDTO loginInfo = AccountManager.getLoginInfo();
        if (loginInfo == null) {
            LogUtils.d(TAG, "查询用户钻石数量 时候未获取到用户信息！");
            return;
        }

        // Each call replaces the stored Disposable, and onDestroy disposes only the latest one.
        // The cast assumes getContext() returns this activity.
        queryDiamondDisposable = mMemberRepository.queryDiamond((LifecycleOwner) getContext())
                .subscribe(bean -> {
                    ownDiamondNum = bean.data;
                    LogUtils.d(TAG, "查询用户钻石数量成功:" + ownDiamondNum);
                }, throwable -> {
                    // 异常处理
                    toast(throwable.getMessage());
                });
    }


    /**
     * Loads the same URL twice. The backdrop is always blurred and also used for the main colour;
     * the main image is blurred only while the picture is locked. Both main-image paths then size
     * the image and rebuild the button's frosted backdrop.
     */
    public void setImgAndBg() {
        LogUtils.d(TAG, "picState>" + picStatus);
        // 加载背景
        //普通模糊
        RequestOptions options = new RequestOptions()
                .transform(BlurUtils.getVirtualPictureBlurTrans());
        Glide.with(getContext())
                .load(imageUrl)
                .apply(options)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(
                            @NonNull Drawable resource,
                            @Nullable Transition<? super Drawable> transition
                    ) {
                        // The colour is taken only from bitmap-backed drawables. Other drawable
                        // types are still set as the backdrop, but bgMask keeps its colour.
                        if (resource instanceof BitmapDrawable) {
                            // 获取主色调
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                            Bitmap bitmap = bitmapDrawable.getBitmap();
                            getMainColorAsync(bitmap);
                        }
                        viewDataBinding.ivPreviewBg.setBackgroundDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });

        // This branch repeats the backdrop's blur on the main image, so a locked picture cannot be
        // viewed sharply before purchase.
        if (picStatus == PICTURE_NEED_PAY) {
            //高斯模糊
            Glide.with(this)
                    .load(imageUrl)
                    .transform(new MultiTransformation(BlurUtils.getVirtualPictureBlurTrans()))
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(
                                @NonNull Drawable resource,
                                @Nullable Transition<? super Drawable> transition) {
                            setMainImageSource(resource);
                            setButton1BlurBackground();
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        } else {
            Glide.with(getContext())
                    .load(imageUrl)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(
                                @NonNull Drawable resource,
                                @Nullable Transition<? super Drawable> transition
                        ) {
                            setMainImageSource(resource);
                            setButton1BlurBackground();
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
    }

    /**
     * Fits the image to the screen width minus 16dp on each side and keeps its aspect ratio.
     * Example: a 1080px screen with 48px padding gives width 984; an 800x1200 source then gets
     * height 1200*984/800 = 1476.
     */
    private void setMainImageSource(@NonNull Drawable resource){
        int srcWidth = resource.getIntrinsicWidth();
        int srcHeight = resource.getIntrinsicHeight();
        int width = (int)(mScreenWidth - 2 * mMainImageHorizontalPadding); // 左右分别padding:16
        int height = (int) ((float) (srcHeight * width) / srcWidth);
        LogUtils.d(TAG, "load image width:" + width + " height:" + height);
        ViewGroup.LayoutParams params = viewDataBinding.ivPreviewPic.getLayoutParams();
        params.width = width;
        params.height = height;
        viewDataBinding.ivPreviewPic.setLayoutParams(params);
        viewDataBinding.ivPreviewPic.setImageDrawable(resource);

        // Clipping to a rounded outline gives 12dp corners. The outline uses the width and height
        // computed above, which match the layout params just set.
        viewDataBinding.ivPreviewPic.setClipToOutline(true);
        viewDataBinding.ivPreviewPic.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, width, height, (int) getResources().getDimension(R.dimen.dp_12));
            }
        });
    }
}
