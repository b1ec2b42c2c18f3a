/*
 * Edits the user's nickname, starting from the "nickName" intent extra. A TextWatcher keeps
 * newNickName, a length counter and the submit button colour in step with the field. Submit does
 * nothing on empty text. If the name is unchanged, it posts the name straight back on
 * "changeNameComplte" without a request. Otherwise it sends an UpdateUserInfoApi request through
 * UserViewModel. On success it shows a toast, posts the new name on the same channel and finishes;
 * on failure it only shows a failure toast.
 */
package com.example.chatbird.ui.activity;

import toast.CustomToast;

import app.core.ViewModelLocator;
import app.core.AccountManager;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.example.chatbird.R;
import com.example.chatbird.app.AppActivity;
import com.example.chatbird.databinding.ChangeNicknameActivityBinding;
import com.example.chatbird.http.api.UpdateUserInfoApi;
import com.example.chatbird.http.model.RequestBuilder;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.viewmodel.UserViewModel;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class ChangeNickNameActivity extends AppActivity<ChangeNicknameActivityBinding> {

    private String newNickName;
    private String oldNickName;
    private String TAG = this.getClass().getSimpleName();

    private UserViewModel userViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.change_nickname_activity;
    }

    @Override
    public void initView() {

        userViewModel = ViewModelLocator.getInstance().getUserViewModel();

        // Both names start equal, so submitting without edits takes the no-request path.
        newNickName = oldNickName = getIntent().getStringExtra("nickName");

        viewDataBinding.edtNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit overwrites newNickName, so submit always reads the field's current
                // text.
                newNickName = editable.toString();
                if (!TextUtils.isEmpty(newNickName)) {
                    // The counter only displays the length; for example "chat" shows "4/15".
                    viewDataBinding.tvNicknameLength.setText(newNickName.length() + "/15");
                    viewDataBinding.btnSubmit.setTextColor(getColor(R.color.white));
                } else {
                    viewDataBinding.tvNicknameLength.setText("0/15");
                    viewDataBinding.btnSubmit.setTextColor(getColor(R.color.common_text_hint_color));
                }
            }
        });

        viewDataBinding.imgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires afterTextChanged with empty text, resetting the counter to "0/15"
                // and greying the button.
                viewDataBinding.edtNickname.setText("");
            }
        });

        viewDataBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(newNickName)){
                    return;
                }
                // TextUtils.equals tolerates null, so a missing extra compared with a typed name
                // still reaches the request path.
                if (TextUtils.equals(oldNickName, newNickName)){// 没更改
                    LiveEventBus.get("changeNameComplte", String.class).post(newNickName);
                    getActivity().finish();
                } else {
                    // 提交到服务端
                    updateUserInfo();
                }
            }
        });

        // Setting the text fires the watcher, so the counter and button colour reflect the old
        // name before any typing.
        viewDataBinding.edtNickname.setText(""+oldNickName);
        viewDataBinding.edtNickname.requestFocus();
    }

    @Override
    public void initData() {

    }

    public void updateUserInfo() {
        UpdateUserInfoApi updateUserInfo = new UpdateUserInfoApi();
        // The request body carries the new nickname and the user id from AccountManager.
        updateUserInfo.setRequestBody(new RequestBuilder()
                .setProperty("nickname", newNickName)
                .setProperty("userId", AccountManager.getUserId2())
                .build());
        // observableToMain delivers results on the main thread, so both callbacks can update
        // toasts and finish the activity.
        userViewModel.updateUserInfo(this, updateUserInfo)
                .compose(RxThreadCompose.observableToMain())
                .subscribe(user -> {
                    CustomToast.create(getActivity())
                            .setSuccess(true)
                            .setMessage("昵称修改成功")
                            .show();
                    LiveEventBus.get("changeNameComplte", String.class).post(newNickName);
                    getActivity().finish();
                }, throwable -> {
                    // On failure the screen stays open, so the user can edit the name and submit
                    // again.
                    CustomToast.create(getActivity())
                            .setSuccess(false)
                            .setMessage("昵称修改失败")
                            .show();
                });
    }
}
