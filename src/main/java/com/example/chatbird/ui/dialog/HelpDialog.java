/*
 * Feedback dialog: the user picks a problem category from a list loaded from the server, types up
 * to 400 characters, and submits them with their user id and an optional message id. The builder's
 * constructor inflates the layout, wires the adapter and click handlers, starts the category
 * request, and watches the text to keep the counter and the overLimit flag current. When
 * categories arrive, setCategories fills the adapter and registers a one-shot layout listener,
 * which posts run to cap the list at three quarters of the screen height. onClick checks content,
 * selection, length and user info before posting the feedback, and the dialog dismisses itself
 * only when the post succeeds.
 */
package com.example.chatbird.ui.dialog;

import app.base.AnimStyles;

import app.core.AccountManager;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatbird.R;
import com.example.chatbird.adapter.HorizationSpaceItemDecoration;
import com.example.chatbird.base.BaseAdapter;
import com.example.chatbird.base.BaseDialog;
import com.example.chatbird.http.api.AddFeedBackApi;
import com.example.chatbird.http.api.GetFeedbackCategoriesApi;
import com.example.chatbird.http.api.GetUserInfoApi;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.MyToastUtil;
import com.example.chatbird.util.UiUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastUtils;

import java.util.List;

public final class HelpDialog {

/**
 * Serves as the dialog builder, the category click target, the one-shot layout watcher and the
 * deferred resize task, so each callback shares the same view fields.
 */
public static final class Builder
        extends BaseDialog.BaseDialogBuilder<Builder>
        implements BaseAdapter.OnItemClickListener, View.OnLayoutChangeListener, Runnable {

    public RecyclerView categoryList;
    public final FeedbackCategoryAdapter categoryAdapter;
    public final TextView cancelView;
    public final TextView okView;
    public final TextView titleView;
    public OnItemSelectListener listener;
    public EditText contentEdit;
    public TextView countView;
    // 是否自动隐藏键盘
    public boolean autoHideKeyboard = true;
    /**
     * Sent with the feedback as given, so it stays null unless setMessageId2 is called first.
     */
    public String messageId = null;
    /**
     * Written by the text watcher on every edit and read by onClick to block submission while the
     * text is longer than 400 characters.
     */
    public boolean overLimit = false;

    public Builder(Context context) {
        super(context);

        setContentView(R.layout.help_dialog);
        categoryList = findViewById(R.id.rc_help_view);
        cancelView = findViewById(R.id.tv_help_cancel);
        okView = findViewById(R.id.tv_help_ok);
        titleView = findViewById(R.id.tv_help_title);
        contentEdit = findViewById(R.id.ed_help_view);
        countView = findViewById(R.id.tv_help_view);

        // The adapter starts empty and is filled only when the category request below succeeds.
        categoryAdapter = new FeedbackCategoryAdapter(getContext());
        categoryAdapter.setOnItemClickListener(this);
        categoryList.setAdapter(categoryAdapter);

        categoryList.setFadingEdgeLength((int) UiUtils.getDimension(R.dimen.dp_8));
        categoryList.setHorizontalFadingEdgeEnabled(true);
        categoryList.addItemDecoration(new HorizationSpaceItemDecoration((int) UiUtils.getDimension(R.dimen.dp_8)));

        okView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        setCancelable(false);

        // 隐藏键盘
        getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(contentEdit);

            }
        });
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter uses the whole text length, so pasted text is counted the same way
                // as typed text.
                int curPosition = charSequence.length();
                String result = curPosition + "/" + "400";
                SpannableString spannableString = new SpannableString(result);//利用spannable来适配特殊字符串格式。
                ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.WHITE);
                ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.RED);

                // Example: 405 characters gives "405/400", with span 0 to 3 in red and span 3 to 7
                // in white. 400 characters exactly still counts as within the limit.
                if (curPosition > 400){// 超过字数
                    overLimit = true;
                    spannableString.setSpan(colorSpan2, 0, String.valueOf(curPosition).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(colorSpan1, String.valueOf(curPosition).length(), result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }else {
                    overLimit = false;
                    spannableString.setSpan(colorSpan1, 0, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                countView.setText(spannableString);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The context is cast to LifecycleOwner, so this builder must be created from a context
        // that implements it or construction throws ClassCastException. The request ties itself to
        // that lifecycle.
        EasyHttp.get((LifecycleOwner) context).api(new GetFeedbackCategoriesApi()).request(new OnHttpListener<GetFeedbackCategoriesApi.Bean>() {
            @Override
            public void onSucceed(GetFeedbackCategoriesApi.Bean result) {
                setCategories(result.data);
            }

            @Override
            public void onFail(Exception e) {
                // On failure the list stays empty, and onClick then refuses to submit because no
                // category can be selected.
                ToastUtils.show(e.getMessage());
            }
        });
    }


    public final int getScreenHeight() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public Builder setAutoHideKeyboard(boolean b){
        autoHideKeyboard = b;
        return  this;
    }

    public Builder setCancelText(CharSequence text) {
        if (cancelView != null){
            cancelView.setText(text);
        }
        return this;
    }

    /**
     * Centered dialogs lose the cancel text and switch to the scale animation before the base
     * class applies the gravity.
     */
    @Override
    public Builder setGravity(int gravity) {
        // 居中显示时清空取消按钮文字，并且重新修改动画
        if (gravity == Gravity.CENTER || gravity == Gravity.CENTER_VERTICAL) {
            setCancelText(null);
            setAnimStyle(AnimStyles.scaleAnimStyle);
        }
        return super.setGravity(gravity);
    }

    public Builder setCategories(List<GetFeedbackCategoriesApi.Bean.Data> data){
        categoryAdapter.setData(data);
        // The listener removes itself after the first layout, so each call re-registers it to
        // remeasure the newly filled list once.
        categoryList.addOnLayoutChangeListener(this);
        return this;
    }

    public Builder setListener(OnItemSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public Builder setTitle(CharSequence text) {
        if (titleView != null){
            // The title is shown only for non-empty text; a null text throws NullPointerException
            // at toString.
            if (!TextUtils.isEmpty(text.toString())) {
                titleView.setText(text.toString());
                titleView.setVisibility(View.VISIBLE);
            }else {
                titleView.setVisibility(View.GONE);
            }
        }
        return this;
    }

    public Builder setMessageId2(String id){
        this.messageId = id;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Cancel needs a listener; without one nothing happens, not even hiding the keyboard. With
        // one, onCancel runs and control then falls into the else branch below. Nothing in this
        // branch dismisses the dialog, so closing it on cancel is left to the listener.
        if (v == cancelView) {
            if (listener == null) {
                return;
            }
            listener.onCancel(getDialog());
        }
        // OK also returns early with no listener, even though the listener is not called on this
        // path. The checks then run in order: empty text, no category selected (-1), and finally
        // too long or no stored user info, which share one message.
        if (v == okView) {
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(contentEdit.getText().toString())){
                ToastUtils.show("请填写内容");
                return;
            }
            if (FeedbackCategoryAdapter.getSelectedPosition(categoryAdapter) == -1){
                ToastUtils.show("请选择问题类型");
                return;
            }
            GetUserInfoApi.Bean.DataDTO userInfo = AccountManager.getUserInfo();
            if (overLimit || userInfo == null){
                ToastUtils.show("超越了字数限制");
                return;
            }
            // The category id is read from the adapter item at the selected position, and the same
            // LifecycleOwner cast as in the constructor applies to getContext().
            EasyHttp.post((LifecycleOwner) getContext()).api(
                    new AddFeedBackApi()
                            .setUserId(userInfo.getUserId())
                            .setType(((GetFeedbackCategoriesApi.Bean.Data) categoryAdapter.getItem(FeedbackCategoryAdapter.getSelectedPosition(categoryAdapter))).id)
                            .setMessageId(messageId)
                            .setFeedback(contentEdit.getText().toString())
            ).request(new OnHttpListener<AddFeedBackApi.Bean>() {
                @Override
                public void onFail(Exception e) {
                    // The dialog stays open on failure, so the user can retry with the same text.
                    MyToastUtil.showError(getContext(),e.getMessage(),R.drawable.warn);
                }

                @Override
                public void onSucceed(AddFeedBackApi.Bean result) {
                    ToastUtils.show("反馈成功");
                    dismiss();
                }
            });
        }else {
            if (autoHideKeyboard){
                hideKeyboard(contentEdit);
            }
            LogUtils.d("KSDNHFLSDFSDF","取消");
        }
    }

    /**
     * {@link BaseAdapter.OnItemClickListener}
     */

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        if (listener == null) {
            return;
        }
        // Selection events are forwarded to the listener with the adapter's item at that position.
        listener.onSelected(getDialog(), position, categoryAdapter.getItem(position));
    }

    /**
     * {@link View.OnLayoutChangeListener}
     */

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Unregistering first makes the resize run once per setCategories call, instead of again
        // on the layout that run itself triggers.
        categoryList.removeOnLayoutChangeListener(this);

        // The resize is deferred with post rather than changing layout params inside the layout
        // callback.
        post(this);
    }

    /**
     * {@link Runnable}
     */

    @Override
    public void run() {
        ViewGroup.LayoutParams params = categoryList.getLayoutParams();
        // Division happens first, so for a 2401-pixel screen the cap is 2401 / 4 = 600, times 3 =
        // 1800 pixels.
        final int maxValue = getScreenHeight() / 4 * 3;
        // Lists taller than the cap are fixed at the cap and scroll. Shorter ones go back to
        // WRAP_CONTENT, and layout params are only reassigned when the value actually changes,
        // which avoids a needless relayout.
        if (categoryList.getHeight() > maxValue) {
            if (params.height != maxValue) {
                params.height = maxValue;
                categoryList.setLayoutParams(params);
            }
        } else {
            if (params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                categoryList.setLayoutParams(params);
            }
        }
    }
}
}
