/*
 * Collects a user feedback report: a category picked from a server-fetched list, a contact line, a
 * body text, up to 10 uploaded picture URLs and an optional bundle of uploaded log files. The
 * draft lives in mFeedBackModel, restored from ChatPrefs JSON in initView and written back by the
 * text watchers and by checkBack. initData then fills the category and picture grids from that
 * draft. myPic holds uploaded picture URLs followed by a trailing placeholder entry that acts as
 * the add tile. Pictures go through camera or gallery, then compression and upload in uploadPhoto.
 * Submit posts either directly through EasyHttp or, when log upload is on, through an Rx chain
 * that first uploads the logs.
 */
package com.example.chatbird.ui.activity;

import app.core.AccountManager;
import app.core.ChatPrefs;
import app.dialog.PermissionDialogHelper;
import log.LocalLogManager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatbird.R;
import com.example.chatbird.adapter.FeedBackAdapter;
import com.example.chatbird.adapter.GridPicSpacingItemDecoration;
import com.example.chatbird.adapter.HorizationSpaceItemDecoration;
import com.example.chatbird.adapter.MyFeedPicAdapter;
import com.example.chatbird.app.AppActivity;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.base.BaseDialog;
import com.example.chatbird.databinding.ActivityFeedBackBinding;
import com.example.chatbird.http.api.AddFeedBackApi;
import com.example.chatbird.http.api.GetFeedbackCategoriesApi;
import com.example.chatbird.http.api.GetPersionDetailApi;
import com.example.chatbird.http.api.GetUserInfoApi;
import com.example.chatbird.http.api.UploadFileApi;
import com.example.chatbird.model.FeedBackModel;
import com.example.chatbird.repository.SettingsRepository;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.ui.dialog.ConfirmListener;
import com.example.chatbird.ui.dialog.DataBindingDialog;
import com.example.chatbird.ui.dialog.MenuDialog;
import com.example.chatbird.ui.dialog.MenuListener;
import com.example.chatbird.ui.dialog.MessageDialog;
import com.example.chatbird.util.DebounceClickListener;
import com.example.chatbird.util.ImageUtils;
import com.example.chatbird.util.IntentUtils;
import com.example.chatbird.util.ListHelper;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.MyToastUtil;
import com.example.chatbird.util.ScreenHManager;
import com.example.chatbird.util.UiUtils;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.PostRequest;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Also serves as the click listener for the picture grid, so onItemClick decides between adding a
 * picture and previewing one.
 */
public class FeedBackActivity extends AppActivity<ActivityFeedBackBinding> implements BaseAdapter.OnItemClickListener {
    public final static String TAG = "FeedBackActivity";
    /**
     * Category list. Its selectedPosition is a list index, -1 meaning none chosen. It is set to 0
     * when categories load.
     */
    FeedBackAdapter adapter;

    /**
     * Set by the feedbackInput watcher when its text passes 100 characters. The submit click reads
     * it and refuses to send while it is true.
     */
    boolean exceedLimitLengthContact;
    /**
     * Set by the contactInput watcher when its text passes 400 characters. The submit click checks
     * it alongside the 100-character flag.
     */
    boolean exceedLimitLengthContent;

    // 添加图片数组
    ArrayList<String> myPic = new ArrayList<>();
    private MyFeedPicAdapter feedPicAdapter;
    /**
     * Output location handed to the camera app in captureImage. It is read back in
     * onActivityResult, because the capture result itself carries no image data here.
     */
    private Uri photoURI;
    /**
     * Toggled by the addImage click. When true, submit takes the Rx path that uploads log files
     * before sending the feedback.
     */
    boolean mNeedUploadLog = false;
    SettingsRepository mSettingsRepository = new SettingsRepository();
    /**
     * Subscription for the log-plus-feedback chain. It is disposed in onDestroy so the handlers
     * don't run after the activity is gone.
     */
    Disposable feedbackDisposable;
    /**
     * Draft state shared by the text watchers, checkBack and initData. initView creates it, so
     * later steps assume it is non-null.
     */
    private FeedBackModel mFeedBackModel;
    /**
     * Permission explanation dialog shown while a system permission request is pending. It is
     * dismissed and cleared by releasePermissionDialog.
     */
    private DataBindingDialog mPermissionIntroDialog;

    /**
     * Emits one URL for each log file from observeSubLogFile, uploading them one after another in
     * file order through concatMap. A response without data yields "" instead of an error, so that
     * file still counts in the later comma-joined list.
     */
    final Observable<String> doUploadLog() {
        return LocalLogManager.INSTANCE.observeSubLogFile(this)
                .concatMap(logFile -> mSettingsRepository.uploadFile(this, logFile))
                .map(response -> {
                            if (response != null && response.data != null) {
                                return response.data.fileUrl;
                            }
                            return "";
                        }
                );
    }

    /**
     * Shared failure path for both submit routes. It logs the error and shows its message in an
     * error toast; the draft is kept.
     */
    final void handleFeedbackError(Throwable error) {
        LogUtils.d(TAG, "on feedback error: " + error);
        MyToastUtil.showError(getContext(), error.getMessage(), R.drawable.warn);
    }

    /**
     * Only a data value of exactly "ok" counts as success: the saved draft is removed and the
     * result screen replaces this one. Any other non-empty data shows a failure toast, and a null
     * response or empty data is ignored silently.
     */
    final void handleFeedbackResponse(AddFeedBackApi.Bean response) {
        LogUtils.d(TAG, "on feedback succeed: " + response);
        String msg;
        if (response != null && !TextUtils.isEmpty(response.data)) {
            if (response.data.equals("ok")) {
                ChatPrefs.getInstance().removeValue(getContext(), "FEED_BACK_MODEL_KEY");
                IntentUtils.startActivityFinish(this, FeedResultActivity.class);
            } else {
                msg = "发送失败!";
                MyToastUtil.showError(getContext(), msg, R.drawable.warn);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initData() {
        // Category fetch runs asynchronously. The picture grid set up below does not wait for it,
        // so the two lists fill independently.
        EasyHttp.get(this).api(new GetFeedbackCategoriesApi()).request(new OnHttpListener<GetFeedbackCategoriesApi.Bean>() {
            @Override
            public void onFail(Exception e) {
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onSucceed(GetFeedbackCategoriesApi.Bean bean) {
                if (bean != null && bean.data != null) {
                    // 更新数据
                    if (bean.data != null && bean.data.size() != 0) {
                        if (adapter != null) {
                            adapter.appendData(bean.data);
                            // Defaults the selection to the first category, then the restored
                            // draft below may override it.
                            adapter.selectedPosition = 0;
                        }
                        // The draft stores the selected index, not the category id. It is only
                        // restored when that index still fits the new list, e.g. a saved type 3
                        // with 2 categories keeps index 0.
                        if (mFeedBackModel != null && mFeedBackModel.type != -1) {
                            if (bean.data.size() > mFeedBackModel.type) {
                                adapter.selectedPosition = mFeedBackModel.type;
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                }

            }
        });

        // Five-column picture grid with 8dp spacing both ways. The following lines read
        // mFeedBackModel, so initView must have run before this.
        viewDataBinding.logList.addItemDecoration(new GridPicSpacingItemDecoration(5, UiUtils.dpToPx(getContext(), 8), UiUtils.dpToPx(getContext(), 8)));
        feedPicAdapter = new MyFeedPicAdapter(getContext());
        // Restores picture URLs saved by checkBack into myPic before the add placeholder is
        // appended.
        if (ListHelper.isNotNull(mFeedBackModel.picUrls) && mFeedBackModel.picUrls.size() > 0) {
            myPic.addAll(mFeedBackModel.picUrls);
        }
        // The placeholder always goes last. uploadPhoto relies on this when it removes the last
        // entry before adding a new URL.
        myPic.add(myPic.size(), "添加");
        // Caps the grid at 10 pictures: 10 restored URLs plus the placeholder make 11, so the
        // placeholder is dropped and no add tile shows.
        if (myPic.size() == 11) {
            myPic.remove(myPic.size() - 1);
        }
        feedPicAdapter.setData(myPic);
        feedPicAdapter.setOnItemClickListener(this);
        // Delete button on a grid cell. It removes that entry and then puts the add tile back if
        // the list has room and none is present.
        feedPicAdapter.setOnChildClickListener(R.id.sl_delete_pic, new BaseAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View itemView, int position) {
                // Guards against a stale position after the list has shrunk, e.g. two quick taps
                // on the last cell.
                if (!ListHelper.isNotNull(myPic) || myPic.size() <= position) {
                    return;
                }
                myPic.remove(position);
                feedPicAdapter.notifyDataSetChanged();
                // Example: 10 URLs and no placeholder, delete one, leaving 9 entries. None of them
                // is the placeholder, so it is appended and 10 cells show. With the placeholder
                // already present the loop returns early.
                if (myPic.size() < 10) {
                    for (String pic : myPic) {
                        if (pic.equals("添加")) {
                            return;
                        }
                    }
                    myPic.add(myPic.size(), "添加");
                    feedPicAdapter.notifyDataSetChanged();
                }
            }
        });
        viewDataBinding.logList.setAdapter(feedPicAdapter);


        // 检测软键盘输入
        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        // Runs on every layout pass of the content view. It scrolls the content up so the bottom
        // of feedbackInput stays above the soft keyboard.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = rootView.getRootView().getHeight();

                // Height hidden below the visible frame. Example: root height 2400 and visible
                // bottom 1500 give 900, which is above 15% of 2400 (360), so the keyboard counts
                // as shown.
                int keypadHeight = screenHeight - r.bottom;

                // 一般键盘高度会超过屏幕高度的15%
                if (keypadHeight > screenHeight * 0.15) {
                    // Window coordinates of feedbackInput. Its bottom edge is compared against the
                    // visible frame's bottom in the same coordinate space.
                    int[] location = new int[2];
                    viewDataBinding.feedbackInput.getLocationInWindow(location);
                    int inputBottomY = location[1] + viewDataBinding.feedbackInput.getHeight();

                    // Example: input bottom at 1700 and visible bottom at 1500 scroll the content
                    // by 200px. scrollTo sets an absolute offset, so repeated layout passes don't
                    // add up.
                    if (inputBottomY > r.bottom) {
                        rootView.scrollTo(0, inputBottomY - r.bottom);
                    }
                } else {
                    // Keyboard treated as hidden, so any earlier scroll offset is undone.
                    rootView.scrollTo(0, 0);
                }
            }
        });
    }

    /**
     * Back handling. A draft counts as worth keeping if either text field is non-empty or myPic
     * has more than the lone placeholder. The dialog then offers discarding it or saving it to
     * ChatPrefs.
     */
    public void checkBack() {
        boolean cache = false;
        // These model fields mirror the inputs through the text watchers, so they reflect the
        // current text.
        if (!TextUtils.isEmpty(mFeedBackModel.contact) || !TextUtils.isEmpty(mFeedBackModel.content)) {
            cache = true;
        }
        // myPic always carries the placeholder while below 10 pictures, so a size above 1 means at
        // least one real picture. A full list of 10 URLs also passes.
        if (ListHelper.isNotNull(myPic) && myPic.size() > 1) {
            cache = true;
        }
        if (cache) {
            new MessageDialog(getContext())
                    .setWidth(ScreenHManager.getRealWidth(getContext()) - UiUtils.dpToPx(getContext(), 50))
                    .setMinWidth(ScreenHManager.getRealWidth(getContext()) - UiUtils.dpToPx(getContext(), 50))
                    .setListener(new ConfirmListener() {
                        @Override
                        public void onCancel(BaseDialog dialog) {
                            // Cancel discards the saved draft entirely before closing.
                            ChatPrefs.getInstance().removeValue(getContext(), "FEED_BACK_MODEL_KEY");
                            finish();
                        }

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // 保存所有缓存在本地
                            mFeedBackModel.picUrls.clear();
                            // Copies only real URLs into the draft, so initData can append a fresh
                            // placeholder when the screen is reopened.
                            for (int i = 0; i < myPic.size(); i++) {
                                if (!myPic.get(i).equals("添加")) {
                                    mFeedBackModel.picUrls.add(myPic.get(i));
                                }
                            }
                            // Stores the list index, which initData later restores into
                            // selectedPosition after checking it against the fetched list size.
                            mFeedBackModel.type = adapter.selectedPosition;
                            String jsonString = new Gson().toJson(mFeedBackModel);
                            ChatPrefs.getInstance().putValue(getContext(), "FEED_BACK_MODEL_KEY", jsonString);
                            finish();
                        }
                    })
                    .show();
        } else {
            ChatPrefs.getInstance().removeValue(getContext(), "FEED_BACK_MODEL_KEY");
            finish();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Routes system back through checkBack while this activity is alive, so leaving the screen
        // always passes the draft check.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                checkBack();
            }
        });
    }

    @Override
    public void initView() {
        // Reads the draft JSON written by checkBack. An empty string means no saved draft.
        String gsonString = (String) ChatPrefs.getInstance().getValue(getContext(), "FEED_BACK_MODEL_KEY", "");
        if (!TextUtils.isEmpty(gsonString)) {
            mFeedBackModel = new Gson().fromJson(gsonString, FeedBackModel.class);
        } else {
            mFeedBackModel = new FeedBackModel();
        }
        // Gson's fromJson can return null, e.g. for the JSON text "null", so this falls back to an
        // empty model.
        if (mFeedBackModel == null) {
            mFeedBackModel = new FeedBackModel();
        }
        // The model's content field feeds contactInput and contact feeds feedbackInput, matching
        // what each field's watcher writes back below.
        if (mFeedBackModel != null && !TextUtils.isEmpty(mFeedBackModel.content)) {
            viewDataBinding.contactInput.setText(mFeedBackModel.content);
        }
        if (mFeedBackModel != null && !TextUtils.isEmpty(mFeedBackModel.contact)) {
            viewDataBinding.feedbackInput.setText(mFeedBackModel.contact);
        }

        // The category adapter is created empty here. initData appends the fetched categories to
        // it later.
        adapter = new FeedBackAdapter(this);
        viewDataBinding.imageList.addItemDecoration(new HorizationSpaceItemDecoration(UiUtils.dpToPx(getContext(), 8)));
        viewDataBinding.imageList.setAdapter(adapter);

        viewDataBinding.feedbackInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counter for feedbackInput, limit 100. Example: 105 characters show "105/100"
                // with "105" red and "/100" white, and set exceedLimitLengthContact.
                int length = s.length();
                String countText = length + "/100";
                SpannableString spannableString = new SpannableString(countText);

                ForegroundColorSpan whiteSpan = new ForegroundColorSpan(Color.WHITE);
                ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);

                // Only the digits before the slash turn red. Their span length is the digit count
                // of the length, 3 for 105.
                if (length > 100) {
                    exceedLimitLengthContact = true;
                    spannableString.setSpan(redSpan, 0, String.valueOf(length).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(whiteSpan, String.valueOf(length).length(), countText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    exceedLimitLengthContact = false;
                    spannableString.setSpan(whiteSpan, 0, countText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                viewDataBinding.textCount.setText(spannableString);
                // Keeps the draft in step with the field, so checkBack sees the latest text
                // without reading the view.
                mFeedBackModel.contact = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        viewDataBinding.contactInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counter for contactInput, limit 400, same colouring scheme as the other field.
                // Example: 401 characters give "401/400" with "401" in red.
                int length = s.length();
                String countText = length + "/400";
                SpannableString spannableString = new SpannableString(countText);

                ForegroundColorSpan whiteSpan = new ForegroundColorSpan(Color.WHITE);
                ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);

                if (length > 400) {
                    exceedLimitLengthContent = true;
                    spannableString.setSpan(redSpan, 0, String.valueOf(length).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(whiteSpan, String.valueOf(length).length(), countText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    exceedLimitLengthContent = false;
                    spannableString.setSpan(whiteSpan, 0, countText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                viewDataBinding.hintText.setText(spannableString);

                // The body text lands in the draft's content field, which initView restores into
                // contactInput.
                mFeedBackModel.content = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Validates, strips the placeholder from myPic so only URLs are sent, then posts either
        // directly or after uploading logs.
        viewDataBinding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // contactInput holds the feedback body and is required. The contact line in
                // feedbackInput may be empty.
                if (TextUtils.isEmpty(viewDataBinding.contactInput.getText().toString())) {
                    ToastUtils.show("请填写内容");
                    return;
                }
                // Guards the getItem call below. After categories load, selectedPosition is at
                // least 0.
                if (adapter.selectedPosition == -1) {
                    ToastUtils.show("请选择问题类型");
                    return;
                }

                // Finds and removes the placeholder so the picture list sent holds only URLs. A
                // full list of 10 has none, so nothing is removed.
                String removeText = null;
                for (String pic : myPic) {
                    if (pic.equals("添加")) {
                        removeText = pic;
                        break;
                    }
                }
                if (!TextUtils.isEmpty(removeText)) {
                    myPic.remove(removeText);
                }

                GetUserInfoApi.Bean.DataDTO dto = AccountManager.getUserInfo();
                // Any over-length field, or no logged-in user info, stops the submit. The
                // placeholder is appended back so the add tile returns.
                if (exceedLimitLengthContent || exceedLimitLengthContact || dto == null) {
                    ToastUtils.show("超越了字数限制");
                    if (removeText != null) {
                        myPic.add(removeText);
                    }
                    return;
                }
                String userId = dto.getUserId();
                int type;
                // The server receives the category's id, not its position. The draft, by contrast,
                // stores the position.
                if (adapter.selectedPosition != -1) {
                    type = adapter.getItem(adapter.selectedPosition).id;
                } else {
                    type = 0;
                }
                // feedbackInput supplies the contact value and contactInput the feedback body.
                String contact = viewDataBinding.feedbackInput.getText().toString();
                String feedback = viewDataBinding.contactInput.getText().toString();
                // The log route sends through SettingsRepository and does not use userId, which is
                // only passed to AddFeedBackApi on the direct route. Its result is delivered on
                // the main thread through RxThreadCompose.
                if (mNeedUploadLog) {
                    // All log file URLs emitted by doUploadLog are collected and sent together in
                    // a single sendFeedback call, with "" when there are none.
                    feedbackDisposable = doUploadLog()
                            .toList()
                            .flatMapObservable(logFileUrls -> {
                                        String logFileUrl = TextUtils.join(",", logFileUrls);
                                        LogUtils.d(TAG, "log file url:" + logFileUrl);
                                        return mSettingsRepository.sendFeedback(FeedBackActivity.this, type, myPic, contact, feedback, logFileUrl);
                                    }
                            )
                            .compose(RxThreadCompose.observableToMain())
                            .subscribe(response -> handleFeedbackResponse(response), error -> handleFeedbackError(error));
                } else {
                    // Direct route with no log upload. The request is bound to this activity as
                    // the LifecycleOwner.
                    PostRequest addFeedBack = EasyHttp.post(((LifecycleOwner) getContext()))
                            .api(new AddFeedBackApi()
                                    .setUserId(userId)
                                    .setType(type)
                                    .setImages(myPic)
                                    .setContact(contact)
                                    .setFeedback(feedback));
                    addFeedBack.request(new OnHttpListener<AddFeedBackApi.Bean>() {
                        @Override
                        public void onFail(Exception e) {
                            handleFeedbackError(e);
                        }

                        @Override
                        public void onSucceed(AddFeedBackApi.Bean bean) {
                            handleFeedbackResponse(bean);
                        }
                    });
                }
            }
        });

        // 切换是否附带日志
        viewDataBinding.addImage.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the attach-logs choice. The checked icon shows it on, and a cleared
                // drawable shows it off.
                if (!mNeedUploadLog) {
                    mNeedUploadLog = true;
                    viewDataBinding.addImage.setImageResource(R.drawable.ic_checked_blue);
                } else {
                    viewDataBinding.addImage.setImageDrawable(null);
                    mNeedUploadLog = false;
                }
            }
        }));
    }

    @Override
    public boolean isStatusBarDarkFont() {
        // Inverts whatever the base activity chooses for the status bar font.
        return !super.isStatusBarDarkFont();
    }

    @Override
    public void onDestroy() {
        // Null until a log-route submit happens.
        if (feedbackDisposable != null) {
            feedbackDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Request codes matched in onActivityResult, one for camera capture and one for gallery pick.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    private static final int REQUEST_GALLERY = 2;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, and the add tile stays in place.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_CAPTURE) {
                // 拍照后的图片处理
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 可以在这里更新UI
                        if (photoURI != null) {
                            // Uses the URI stored in captureImage, since the camera wrote straight
                            // to that file.
                            uploadPhoto(photoURI);
                        }
                    }
                });

            } else if (requestCode == REQUEST_GALLERY) {
                // 从相册选择的图片处理
                if (data != null && data.getData() != null) {
                    // Hides the keyboard before uploading so the progress dialog isn't covered.
                    // The gallery URI comes from the result Intent.
                    cleanFocus();
                    Uri selectedImageUri = data.getData();
                    uploadPhoto(selectedImageUri);
                }
            }
        }
    }

    /**
     * Makes an empty .jpg for the camera to write into. createTempFile adds its own unique digits
     * after the time-stamped prefix.
     */
    private File createImageFile() throws IOException {
        // 创建一个图片文件名
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // App-specific external storage. If it returns null, createTempFile falls back to the
        // default temporary directory.
        File storageDir = getExternalFilesDir(null);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        return image;
    }

    /**
     * Launches the camera only when some app can handle the capture Intent. Otherwise it logs and
     * shows a no-camera toast.
     */
    private void captureImage() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // 创建用于保存图片的 File
            File photoFile = null;
            try {
                // If creating the file throws, photoFile stays null and no camera is launched,
                // with no message shown.
                photoFile = createImageFile();
            } catch (IOException ex) {
                // 如果创建文件失败，继续
            }
            // The camera app gets a FileProvider content URI for the file. The same URI is kept in
            // photoURI for onActivityResult.
            if (photoFile != null) {
                photoURI = FileProvider.getUriForFile(this,
                        "com.ralsadex.chatbird.fileprovider_photo",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }
        } else {
            LogUtils.d(TAG, "image capture activity null ");
            ToastUtils.show(R.string.no_camera);
        }
    }

    /**
     * Called from both permission callbacks, so the intro dialog closes whether the permission is
     * granted or denied.
     */
    private void releasePermissionDialog() {
        if (mPermissionIntroDialog != null) {
            mPermissionIntroDialog.dismiss();
            mPermissionIntroDialog = null;
        }
    }

    /**
     * Opens the system picker over external images. The chosen URI comes back in onActivityResult
     * under REQUEST_GALLERY.
     */
    private void selectImageFromGallery() {
        cleanFocus();
        Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickPhoto, REQUEST_GALLERY);

    }

    @Override
    public void onItemClick(@NonNull RecyclerView recyclerView, @NonNull View itemView, int position) {
        // Captured for the menu and permission callbacks below.
        Context appContext = getContext();
        // The placeholder cell opens the photo source menu, and any other cell previews its URL.
        if (myPic.get(position).equals("添加")) {
            new MenuDialog(getContext())
                    .setDataArray("拍照", "相册选择")
                    .setLineVisible(false)
                    .setWidth(getResources().getDisplayMetrics().widthPixels)
                    .setListener(new MenuListener() {
                        @Override
                        public void onSelected(BaseDialog dialog, int position, Object o) {
                            onMenuItemSelected(dialog, position, (String) o);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }

                        public void onMenuItemSelected(BaseDialog mDialog, int menuPosition, String text) {
                            // Menu index 0 is taking a photo and index 1 is picking from the
                            // gallery, matching the setDataArray order.
                            if (menuPosition == 0) {
                                // The intro dialog appears only when the permission is missing,
                                // and stays up during the system prompt. The request call below
                                // runs either way.
                                if (!XXPermissions.isGranted(appContext, Permission.CAMERA)) {
                                    mPermissionIntroDialog = PermissionDialogHelper.buildPermissionIntroDialog(appContext, appContext.getResources().getString(R.string.permission_title), appContext.getResources().getString(R.string.permission_intro_camera));
                                    mPermissionIntroDialog.show();
                                }
                                XXPermissions.with(getContext())
                                        .permission(Permission.CAMERA)
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                                releasePermissionDialog();
                                                // Proceeds only when every requested permission was
                                                // granted. A partial grant just closes the dialog.
                                                if (all) {
                                                    captureImage();
                                                }
                                            }

                                            @Override
                                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                                releasePermissionDialog();
                                            }
                                        });
                            } else if (menuPosition == 1) {
                                // Same flow for gallery access, using the READ_MEDIA_IMAGES
                                // permission.
                                if (!XXPermissions.isGranted(appContext, Permission.READ_MEDIA_IMAGES)) {
                                    mPermissionIntroDialog = PermissionDialogHelper.buildPermissionIntroDialog(appContext, appContext.getResources().getString(R.string.permission_title), appContext.getResources().getString(R.string.permission_intro_media_image));
                                    mPermissionIntroDialog.show();
                                }
                                XXPermissions.with(appContext)
                                        .permission(Permission.READ_MEDIA_IMAGES)
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                                releasePermissionDialog();
                                                if (all) {
                                                    selectImageFromGallery();
                                                }
                                            }

                                            @Override
                                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                                releasePermissionDialog();
                                            }
                                        });
                            }
                        }
                    })
                    .show();
        } else {
            // Wraps the picture URL in the model ImagePreviewActivity expects, marked open.
            GetPersionDetailApi.Bean.DataDTO.PictureList model = new GetPersionDetailApi.Bean.DataDTO.PictureList();
            model.setOpen(true);
            model.url = myPic.get(position);
            ImagePreviewActivity.start(getContext(), model);
        }
    }

    /**
     * Hides the soft keyboard for the focused view and drops its focus. It does nothing when no
     * view has focus.
     */
    public void cleanFocus() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            view.clearFocus();
        }
    }

    /**
     * Copies the picked image to a file, compresses it to a JPEG at quality 80 in the cache
     * directory and uploads it. On success the URL replaces the last myPic entry, which is the
     * placeholder the user tapped.
     */
    public void uploadPhoto(Uri photoUri) {
        try {
            showDialog();
            File file = ImageUtils.getFileFromUri(getContext(), photoUri);
            // Named by the current time in milliseconds to keep successive compressed files apart
            // within the cache directory.
            File destinationFile = new File(getCacheDir(), (System.currentTimeMillis() + ".jpg"));
            if (!destinationFile.exists()) {
                destinationFile.createNewFile();
            }
            try {
                // On failure the progress dialog is closed, the error is shown and the empty
                // destination file is deleted before returning.
                destinationFile = ImageUtils.compressImageToFile(file.getAbsolutePath(), destinationFile.getAbsolutePath(), Bitmap.CompressFormat.JPEG, 80);
                System.out.println("压缩后的图片已保存到: " + destinationFile.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
                hideDialog();
                toast(e.getMessage());
                destinationFile.delete();
                return;
            }

            File finalComppressFile = destinationFile;
            // Upload target comes from the chatbird.api.host system property, with a built-in
            // default host when it is unset.
            PostRequest uploadFileApi = EasyHttp.post((LifecycleOwner) getContext()).server(System.getProperty("chatbird.api.host", "https://file-upload.api.example")).api(new UploadFileApi()
                    .setFile(destinationFile));
            uploadFileApi.request(new OnHttpListener<UploadFileApi.Bean>() {
                @Override
                public void onSucceed(UploadFileApi.Bean result) {
                    hideDialog();
                    if (result != null && result.data != null) {
                        // Drops the last entry, the placeholder, before appending the new URL, so
                        // the URL sits where the add tile was.
                        myPic.remove(myPic.size() - 1);
                        myPic.add(result.data.fileUrl);
                        if (file.exists()) {
                            file.delete();
                        }
                        if (finalComppressFile.exists()) {
                            finalComppressFile.delete();
                        }
                    }
                    // After a successful upload the placeholder is re-added unless the list already holds 10 real pictures.
                    // Example: 9 URLs plus placeholder, then a successful upload gives 10 URLs and
                    // no add tile.
                    if (result != null && result.data != null && ListHelper.isNotNull(myPic) && myPic.size() != 10) {
                        myPic.add(myPic.size(), "添加");
                    }
                    // Refreshes the grid on every success callback, even when the result carried
                    // no data and myPic was left unchanged.
                    feedPicAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFail(Exception e) {
                    hideDialog();
                    toast(e.getMessage());
                    // A failed upload removes both temporary files and leaves myPic, including its
                    // add tile, unchanged.
                    if (file.exists()) {
                        file.delete();
                    }
                    if (finalComppressFile.exists()) {
                        finalComppressFile.delete();
                    }
                }
            });
        } catch (IOException e) {
            // I/O errors raised before the upload starts, from getFileFromUri or createNewFile,
            // are rethrown unchecked, and the progress dialog is not hidden.
            throw new RuntimeException(e);
        }
    }
}
