/*
 * Drives the settings screen: rows for the account, agreements, about, teenage mode and feedback
 * pages, logout, a red dot for newer app versions, and a notification switch. The switch shows on
 * only when both the device notification permission and the server-side push flag are true. Both
 * flags are kept in fields, refreshed on every resume and whenever the user view model publishes
 * new user info. Toggling the switch either requests the permission or reports the new push status
 * to the server through the user view model.
 */
package com.example.chatbird.ui.activity;

import auth.LogoutHelper;

import app.core.AccountManager;
import app.core.LoginManager;
import app.core.ViewModelLocator;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.example.chatbird.R;
import com.example.chatbird.app.AppActivity;
import com.example.chatbird.constants.PackageAndDeviceInfo;
import com.example.chatbird.constants.ProtocolConstants;
import com.example.chatbird.databinding.ActivitySettingBinding;
import com.example.chatbird.http.api.GetUserInfoApi;
import com.example.chatbird.ui.activity.settings.TeenageModeActivity;
import com.example.chatbird.ui.dialog.TouristDialogManager;
import com.example.chatbird.ui.view.settings.AppSwitchButton;
import com.example.chatbird.util.DebounceClickListener;
import com.example.chatbird.util.IntentUtils;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.viewmodel.UpdateViewModel;
import com.example.chatbird.viewmodel.UserViewModel;
import com.example.chatbird.viewmodel.ViewResult;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import event.EventBus;
import event.EventType;

import java.util.List;

public class SettingActivity extends AppActivity<ActivitySettingBinding> {

	public static final String TAG = "SettingActivity";
	/**
	 * Both view models come from ViewModelLocator in initView; initListener reads updateViewModel,
	 * so it relies on initView having run first.
	 */
	private UserViewModel userViewModel;
	private UpdateViewModel updateViewModel;
	private boolean mPushPermission = false;//通知push权限
	private boolean mRemotePushStatus = false;//远端推送开关



	///通知权限&&远端开关组合状态，作为总开关状态
	/**
	 *
	 * @return 当前开关状态
	 */
	private boolean assembleSwitchStatus() {
		// For example, permission granted but server push off gives false, so the switch appears
		// off.
		return mPushPermission && mRemotePushStatus;
	}

	/**
	 * 关闭通知推送
	 */
	private void disableNotification() {
		// The permission is read again here because it may have changed in system settings since
		// the last resume.
		boolean hasNotificationPermission = XXPermissions.isGranted(this, Permission.POST_NOTIFICATIONS);
		//重新刷新权限
		mPushPermission = hasNotificationPermission;
		//其实是关闭推送设置操作
		userViewModel.setPushStatus(this, this, Boolean.FALSE, hasNotificationPermission);
	}

	/**
	 * 请求设备通知权限
	 */
	private void enableNotification() {
		///判断是否已开启通知推送权限
		if (XXPermissions.isGranted(this, Permission.POST_NOTIFICATIONS)) {
			//已经开启权限
			mPushPermission = true;
			// mRemotePushStatus is not set here; it is updated from user info on resume or when
			// the observer in initView receives new data.
			userViewModel.setPushStatus(this, this, Boolean.TRUE, Boolean.TRUE);
		} else {
			//当前权限已关闭
			//触发权限返回逻辑
			XXPermissions.with(this)
					.permission(Permission.POST_NOTIFICATIONS)
					.request(new OnPermissionCallback() {
						@Override
						public void onGranted(@NonNull List<String> permissions, boolean all) {
							// 判断请求是否成功
							LogUtils.d(TAG, "notification permission granted ? " + all);
							// all is false when only some requested permissions were granted; that
							// case is treated like a denial.
							if (all) {
								mPushPermission = true;
								userViewModel.setPushStatus(SettingActivity.this, SettingActivity.this, true, true);
							} else {
								mPushPermission = false;
								ToastUtils.show(R.string.request_permission);
							}
						}

						// A denial only clears the local flag and shows the request-permission
						// toast; nothing is sent to the server.
						@Override
						public void onDenied(@NonNull List<String> permissions, boolean never) {
							LogUtils.d(TAG, "notification permission denied ");
							ToastUtils.show(R.string.request_permission);
							mPushPermission = false;
						}
					});
		}
	}

	/**
	 * 初始化推送状态
	 */
	private void initialNotificationPushStatus() {
		final GetUserInfoApi.Bean.DataDTO userInfo = AccountManager.getUserInfo();
		// Without cached user info neither flag is refreshed and the switch item is not made
		// visible here, since its state depends on the server push flag.
		if (userInfo == null) {
			return;
		}
		mPushPermission = XXPermissions.isGranted(this, Permission.POST_NOTIFICATIONS);
		mRemotePushStatus = userInfo.isEnabledPush();
		LogUtils.d(TAG, "push enable ? " + mRemotePushStatus);
		LogUtils.d(TAG, "notification permission: " + mPushPermission);
		viewDataBinding.notificationSwitchItem.setVisibility(View.VISIBLE);
		viewDataBinding.notificationSwitchItem.setSwitchValue(assembleSwitchStatus());
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_setting;
	}

	@Override
	public void initListener() {
		super.initListener();
		viewDataBinding.thirdPartyItem.setOnClickListener(view -> {
			WebViewActivity.openUrl(getActivity(), ProtocolConstants.URL_THIRD_PARTY, "第三方信息共享清单");
		});

		updateViewModel.getVersionCodeLiveData().observe(this, new Observer<ViewResult<Integer>>() {
			@Override
			public void onChanged(ViewResult<Integer> integerViewResult) {
				// Only a version code greater than the installed one turns the red dot on; nothing
				// in this class turns it off again.
				if (integerViewResult.hasData()) {
					int data = integerViewResult.getData();
					if (data > PackageAndDeviceInfo.versionCode) {
						//有新版本
						viewDataBinding.aboutItem.setRedPointVisibility(true);
					}
				}
			}
		});
		viewDataBinding.itemLogout.setOnClickListener(new DebounceClickListener(view -> {
			//退出登录
				LogoutHelper.INSTANCE.logout();
		}));
	}

	@Override
	public void initView() {
		userViewModel = ViewModelLocator.getInstance().getUserViewModel();
		updateViewModel = ViewModelLocator.getInstance().getUpdateViewModel();
		// Tourists are sent to quick login instead of the profile editor.
		viewDataBinding.accountEditItem.setOnClickListener(new DebounceClickListener(view -> {
			if (AccountManager.isTourist()) {
				LoginManager.getInstance().quickLogin(getContext());
			} else {
				IntentUtils.startActivity(getContext(), UserInfoActivity.class);
			}
		}));
		//账号与安全
		viewDataBinding.accountManagementItem.setOnClickListener(new DebounceClickListener(view -> {
			// Users who are not logged in get an event bus post asking for the tourist dialog
			// instead of the account page.
			if (AccountManager.isLoggedIn()) {
				IntentUtils.startActivity(getActivity(), AccountActivity.class);
			} else {
				EventBus.getInstance().post("SHOW_TOURIST_DIALOG", EventType.SHOW_LOGIN_TYPE, null);
			}
		}));
		viewDataBinding.userAgreementItem.setOnClickListener(new DebounceClickListener(view -> {
			WebViewActivity.openUrl(getContext(), ProtocolConstants.URL_USER_AGREEMENT, "用户协议");
		}));
		viewDataBinding.privacyAgreementItem.setOnClickListener(new DebounceClickListener(view -> {
			WebViewActivity.openUrl(getContext(), ProtocolConstants.URL_PRIVACY, "隐私政策");
		}));

		viewDataBinding.aboutItem.setOnClickListener(new DebounceClickListener(view -> {
			IntentUtils.startActivity(getActivity(), AboutActivity.class);
		}));
		//teenager model
		viewDataBinding.teenageModeItem.setOnClickListener(new DebounceClickListener(view -> {
			if (!AccountManager.isLoggedIn()) {
				TouristDialogManager.showTouristAlt(view.getContext()).show();
				return;
			}
			startActivity(TeenageModeActivity.class);
		}));
		//push
		viewDataBinding.notificationSwitchItem.setSwitchChangeListener(new AppSwitchButton.OnSwitchChangeListener() {
			@Override
			public void onChanged(boolean isSwitchOff) {
				//状态切换
				LogUtils.d(TAG, "switch change: " + isSwitchOff);
				// A true value from the switch requests enabling notifications; false disables
				// them.
				if (isSwitchOff) {
					enableNotification();
				} else {
					disableNotification();
				}
			}
		});
		//feedback
		viewDataBinding.feedbackItem.setOnClickListener(new DebounceClickListener(new FeedbackClickListener(this)));
		// Keeps mRemotePushStatus in step with fresh user info from the view model and redraws the
		// switch using the current permission flag.
		userViewModel.getUserInfo().observe(this, new Observer<ViewResult<GetUserInfoApi.Bean.DataDTO>>() {
			@Override
			public void onChanged(ViewResult<GetUserInfoApi.Bean.DataDTO> dataDTOViewResult) {
				if (dataDTOViewResult.hasData()) {
					GetUserInfoApi.Bean.DataDTO resultData = dataDTOViewResult.getData();
					if (resultData != null) {
						mRemotePushStatus = resultData.isEnabledPush();
						viewDataBinding.notificationSwitchItem.setSwitchValue(assembleSwitchStatus());
					}
				}
			}
		});
	}

	@Override
	public boolean isStatusBarDarkFont() {
		return false;
	}
	@Override
	public void initData() {
		//Nothing
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so a permission granted or revoked in system settings while this
		// screen was away shows up in the switch.
		initialNotificationPushStatus();
	}
}
