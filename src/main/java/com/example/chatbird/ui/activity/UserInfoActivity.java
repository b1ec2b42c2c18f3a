/*
 * Shows and edits the signed-in user's profile: avatar, nickname, gender and birthday. It renders
 * from AccountManager's cached user info and renders again whenever the user view model publishes
 * data. Edits are handed to the click listeners and observers in this package, which share this
 * activity's package-private fields and report through showUpdateResultToast. Nickname and avatar
 * results arrive over LiveEventBus keys registered in initData.
 */
package com.example.chatbird.ui.activity;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.core.AccountManager;
import app.core.ViewModelLocator;

import toast.CustomToast;

import com.bumptech.glide.load.MultiTransformation;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.example.chatbird.R;
import com.example.chatbird.app.AppActivity;
import com.example.chatbird.databinding.ActivityUserInfoBinding;
import com.example.chatbird.http.api.GetUserInfoApi;
import com.example.chatbird.ui.dialog.DatePickerDialog;
import com.example.chatbird.util.DebounceClickListener;
import com.example.chatbird.util.IntentUtils;
import com.example.chatbird.viewmodel.UserViewModel;
import com.example.chatbird.viewmodel.ViewResult;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UserInfoActivity extends AppActivity<ActivityUserInfoBinding> {
	/**
	 * Package-private so the gender, birthday and avatar handlers can send updates and reload user
	 * info through it.
	 */
	UserViewModel userViewModel;
	/**
	 * Snapshot taken from AccountManager, replaced on each setUserInfoUi call and null until user
	 * info is cached.
	 */
	GetUserInfoApi.Bean.DataDTO userInfo;
	/**
	 * Set by BirthdayClickListener on each tap and dismissed by BirthdaySelectListener.
	 */
	DatePickerDialog builder;

	/**
	 * Event codes passed to showUpdateResultToast to pick the message for each edited field.
	 */
	public static int changeHeadImgEvent = 1;
	public static int changeNickNameEvent = 2;
	public static int changeGenderEvent = 3;
	public static int changeBirthDayEvent = 4;
	@Override
	public int getLayoutId() {
		return R.layout.activity_user_info;
	}

	@Override
	public void initData() {
		Observer<String> changeNameObserver = new Observer<String>() {
			@Override
			public void onChanged(String nickName) {
				if (TextUtils.isEmpty(nickName)) {
					return;
				}
				// A nickname equal to the cached one shows the unchanged toast; a different one
				// only triggers a reload of user info, which the observer in initListener then
				// renders.
				if (TextUtils.equals(userInfo.getNickname(), nickName)) {
					CustomToast.create(getContext()).setSuccess(false)
							.setMessage("昵称未修改")
							.show();
				} else {
					userViewModel.loadUserInfo(UserInfoActivity.this, UserInfoActivity.this.getContext());
				}
			}
		};
		LiveEventBus.get("changeNameComplte", String.class).observe(this, changeNameObserver);
		Observer<String> changeHeadImgObserver = new HeadImgChangeObserver(this);
		LiveEventBus.get("changeHeadImgComplte", String.class).observe(this, changeHeadImgObserver);
	}

	@Override
	public void initListener() {
		// Redraws from AccountManager rather than from the ViewResult payload; the payload is only
		// used to check hasData.
		userViewModel.getUserInfo().observe(this, new Observer<ViewResult<GetUserInfoApi.Bean.DataDTO>>() {
			@Override
			public void onChanged(ViewResult<GetUserInfoApi.Bean.DataDTO> dataDTOViewResult) {
				if (dataDTOViewResult.hasData()) {
					setUserInfoUi();
				}
			}
		});
	}

	@Override
	public void initView() {
		userViewModel = ViewModelLocator.getInstance().getUserViewModel();
		//头像
		viewDataBinding.svMyAvatar.setOnClickListener(new DebounceClickListener(view -> {
			//更换头像
			IntentUtils.startActivity(getContext(), ChangeHeadImgActivity.class);
		}));

		//性别
		viewDataBinding.meSexView.setOnClickListener(new GenderClickListener(this));
		//生日
		viewDataBinding.meBirthdayView.setOnClickListener(new BirthdayClickListener(this));
		//昵称
		viewDataBinding.llNickname.setOnClickListener(view -> {
			// The nickname editor receives the current nickname as the "nickName" extra.
			if (this.userInfo != null) {
				Intent intent = new Intent(UserInfoActivity.this, ChangeNickNameActivity.class);
				intent.putExtra("nickName", userInfo.getNickname());
				startActivity(intent);
			} else {
				CustomToast.create(UserInfoActivity.this.getContext())
						.setSuccess(false)
						.setMessage("用户信息异常")
						.show();
			}
		});
		// Renders whatever user info is already cached before any reload arrives.
		setUserInfoUi();
	}

	@Override
	public boolean isStatusBarDarkFont() {
		return !super.isStatusBarDarkFont();
	}

	/**
	 * 设置头像
	 * @param headImg
	 */
	private void setHeadImg(String headImg) {
		// Loads the avatar with corners rounded by the dp_12 dimension.
		Glide.with(getContext()).load(headImg)
				.transform(new MultiTransformation(
						new RoundedCorners((int) getResources().getDimension(R.dimen.dp_12))
				))
				.into(viewDataBinding.svMyAvatar);
	}

	public void setUserInfoUi() {
		userInfo = AccountManager.getUserInfo();
		if (null == userInfo) {
			return;
		}
		setHeadImg(userInfo.getAvatar());
		viewDataBinding.tvMyName.setText(userInfo.getNickname());
		//性别
		int sex = userInfo.getGender() == null ? 0 : userInfo.getGender();
		if (1 == sex) {
			viewDataBinding.tvMySex.setText("男");
		} else if (2 == sex) {
			viewDataBinding.tvMySex.setText("女");
		} else {
			viewDataBinding.tvMySex.setText("请选择");
		}
		//生日
		long ts = userInfo.getBirthday();
		if (ts == 0) {
			viewDataBinding.tvMyBirthday.setText("请选择");
		} else {
			Date date = new Date(ts * 1000);
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
			String birthday = formatter.format(date);
			viewDataBinding.tvMyBirthday.setText(birthday);
		}
	}

	/**
	 * message is only checked for the nickname event. "IllegalContent" there shows the
	 * sensitive-word text.
	 */
	public void showUpdateResultToast(Context context, String message, boolean isSuccess, int property) {
		// An unknown property code leaves the message empty, but the toast is still shown.
		String successMessage = "";
		if (property == changeHeadImgEvent) {
			successMessage = isSuccess ? "头像修改成功" : "头像修改失败";
		}
		if (property == changeNickNameEvent) {
			successMessage = isSuccess ? "昵称修改成功" : !TextUtils.isEmpty(message) && TextUtils.equals(message, "IllegalContent") ? "昵称中包含敏感词汇" : "昵称修改失败";
		}
		if (property == changeGenderEvent) {
			successMessage = isSuccess ? "性别修改成功" : "性别修改失败";
		}
		if (property == changeBirthDayEvent) {
			successMessage = isSuccess ? "生日修改成功" : "生日修改失败";
		}
		CustomToast.create(context)
				.setSuccess(isSuccess)
				.setMessage(successMessage)
				.show();
	}
}
