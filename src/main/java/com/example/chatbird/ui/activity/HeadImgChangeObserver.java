/*
 * Receives avatar paths delivered on the event bus key it is registered for in UserInfoActivity
 * and submits a changed path to the server through the activity's user view model. It reloads user
 * info on success and shows the avatar result toast either way.
 */
package com.example.chatbird.ui.activity;

import app.core.AccountManager;

import toast.CustomToast;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.example.chatbird.http.api.UpdateUserInfoApi;
import com.example.chatbird.http.model.RequestBuilder;
import com.example.chatbird.rxjava.RxThreadCompose;

public class HeadImgChangeObserver implements Observer<String> {
	private final UserInfoActivity activity;

	public HeadImgChangeObserver(UserInfoActivity activity) {
		this.activity = activity;
	}

	public void updateHeadImg(String headImgPath) {
		// Empty or null posts are ignored without a toast.
		if (TextUtils.isEmpty(headImgPath)) {
			return;
		}
		// With no loaded user info the current avatar is null, so any non-empty path counts as
		// changed and is submitted.
		String currentHeadImg = activity.userInfo != null ? activity.userInfo.getAvatar() : null;
		if (TextUtils.equals(currentHeadImg, headImgPath)) {
			CustomToast.create(activity.getContext())
					.setSuccess(false)
					.setMessage("头像未修改")
					.show();
			return;
		}
		UpdateUserInfoApi updateUserInfoApi = new UpdateUserInfoApi();
		updateUserInfoApi.setRequestBody(new RequestBuilder().setProperty("avatar", headImgPath)
				.setProperty("userId", AccountManager.getUserId()).build());
		activity.userViewModel.updateUserInfo(activity, updateUserInfoApi).compose(RxThreadCompose.observableToMain()).subscribe(response -> {
			activity.showUpdateResultToast(activity.getContext(), "", true, UserInfoActivity.changeHeadImgEvent);
			activity.userViewModel.loadUserInfo(activity, activity.getContext());
		}, throwable -> {
			activity.showUpdateResultToast(activity.getContext(), throwable.getMessage(), false, UserInfoActivity.changeHeadImgEvent);
		});
	}

	@Override
	public void onChanged(String s) {
		updateHeadImg(s);
	}
}
