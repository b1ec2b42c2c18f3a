/*
 * Sends a gender chosen from the menu to the server through the activity's user view model. It
 * skips the request when user info is missing or the gender is unchanged. On success it reloads
 * the user info so the activity redraws, and both outcomes go through the shared result toast with
 * the gender event code.
 */
package com.example.chatbird.ui.activity;

import app.core.AccountManager;

import toast.CustomToast;

import com.example.chatbird.base.BaseDialog;
import com.example.chatbird.http.api.UpdateUserInfoApi;
import com.example.chatbird.http.model.RequestBuilder;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.ui.dialog.MenuListener;

public class GenderSelectListener implements MenuListener {
	private final GenderClickListener clickListener;

	public GenderSelectListener(GenderClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public void updateGender(BaseDialog dialog, int postion, String sex) {
		// Any value other than "男" maps to 2, matching the 1 and 2 codes that setUserInfoUi turns
		// back into labels.
		int gender = sex.equals("男") ? 1 : 2;
		if (clickListener.activity.userInfo == null) {
			CustomToast.create(clickListener.activity.getContext())
					.setSuccess(false)
					.setMessage("用户信息异常")
					.show();
			return;
		}
		Integer currentGender = clickListener.activity.userInfo.getGender();
		// A null stored gender counts as different, so with user info present the first pick is
		// always sent.
		if (currentGender != null && currentGender == gender) {
			CustomToast.create(clickListener.activity.getContext())
					.setSuccess(false)
					.setMessage("性别未修改")
					.show();
			return;
		}
		UpdateUserInfoApi updateUserInfoApi = new UpdateUserInfoApi();
		updateUserInfoApi.setRequestBody(new RequestBuilder().setProperty("gender", gender)
				.setProperty("userId", AccountManager.getUserId()).build());
		clickListener.activity.userViewModel.updateUserInfo(clickListener.activity, updateUserInfoApi).compose(RxThreadCompose.observableToMain()).subscribe(response -> {
			clickListener.activity.showUpdateResultToast(clickListener.activity.getContext(), "", true, UserInfoActivity.changeGenderEvent);
			clickListener.activity.userViewModel.loadUserInfo(clickListener.activity, clickListener.activity.getContext());
		}, throwable -> {
			clickListener.activity.showUpdateResultToast(clickListener.activity.getContext(), throwable.getMessage(), false, UserInfoActivity.changeGenderEvent);
		});
	}

	@Override
	public void onSelected(BaseDialog dialog, int position, Object object) {
		updateGender(dialog, position, (String) object);
	}

	/**
	 * Cancelling the menu does nothing here.
	 */
	@Override
	public void onCancel(BaseDialog dialog) {

	}
}
