/*
 * Turns a date picked in the birthday dialog into a local-midnight timestamp in seconds. If that
 * date is not in the future and differs from the stored birthday, it sends it to the server
 * through the activity's user view model. On success the user info is reloaded, and both outcomes
 * show the birthday result toast. The listener reaches the activity, its userInfo and its builder
 * dialog through the click listener that created it.
 */
package com.example.chatbird.ui.activity;

import app.core.AccountManager;

import toast.CustomToast;

import com.example.chatbird.base.BaseDialog;
import com.example.chatbird.http.api.UpdateUserInfoApi;
import com.example.chatbird.http.model.RequestBuilder;
import com.example.chatbird.rxjava.RxThreadCompose;
import com.example.chatbird.ui.dialog.OnDateSelectedListener;

import java.util.Calendar;

public class BirthdaySelectListener implements OnDateSelectedListener {
	private final BirthdayClickListener clickListener;

	public BirthdaySelectListener(BirthdayClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onDateSelected(BaseDialog dialog, int year, int month, int day) {
		Calendar instance = Calendar.getInstance();
		instance.set(Calendar.YEAR, year);
		// Calendar months are zero-based, so a picker month of 3 becomes Calendar.MARCH (2).
		instance.set(Calendar.MONTH, month - 1);
		instance.set(Calendar.DAY_OF_MONTH, day);
		instance.set(Calendar.HOUR_OF_DAY, 0);
		instance.set(Calendar.MINUTE, 0);
		instance.set(Calendar.SECOND, 0);
		instance.set(Calendar.MILLISECOND, 0);
		long birthdayMillis = instance.getTimeInMillis();
		long currentTimeMillis = System.currentTimeMillis();
		// Checked before the birthday comparison below, since that comparison reads userInfo.
		if (clickListener.activity.userInfo == null) {
			clickListener.activity.toast("用户信息异常!");
			dialog.dismiss();
			return;
		}
		if (birthdayMillis > currentTimeMillis) {
			CustomToast.create(clickListener.activity.getContext())
					.setSuccess(false)
					.setMessage("请选择正确出生日期")
					.show();
		} else {
			// Stored birthdays are in seconds, so the milliseconds are divided by 1000 before
			// comparing and sending.
			long birthdayS = instance.getTimeInMillis() / 1000;
			if (clickListener.activity.userInfo.getBirthday() == birthdayS) {
				CustomToast.create(clickListener.activity.getContext())
						.setSuccess(false)
						.setMessage("生日未修改")
						.show();
				clickListener.activity.builder.dismiss();
				return;
			}
			UpdateUserInfoApi updateUserInfoApi = new UpdateUserInfoApi();
			updateUserInfoApi.setRequestBody(new RequestBuilder().setProperty("birthday", birthdayS).setProperty("userId", AccountManager.getUserId()).build());
			clickListener.activity.userViewModel.updateUserInfo(clickListener.activity, updateUserInfoApi).compose(RxThreadCompose.observableToMain()).subscribe(response -> {
				clickListener.activity.showUpdateResultToast(clickListener.activity.getContext(), "", true, UserInfoActivity.changeBirthDayEvent);
				clickListener.activity.userViewModel.loadUserInfo(clickListener.activity, clickListener.activity.getContext());
			}, throwable -> {
				clickListener.activity.showUpdateResultToast(clickListener.activity.getContext(), throwable.getMessage(), false, UserInfoActivity.changeBirthDayEvent);
			});
		}
		// Reached both after the future-date toast and after the update is subscribed, so the
		// picker closes without waiting for the server reply.
		clickListener.activity.builder.dismiss();
	}

	@Override
	public void onCancel(BaseDialog dialog) {
		clickListener.activity.builder.dismiss();
	}
}
