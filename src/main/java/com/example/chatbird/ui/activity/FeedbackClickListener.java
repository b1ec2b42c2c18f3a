package com.example.chatbird.ui.activity;

import app.core.LoginGuard;

import android.view.View;

import com.example.chatbird.util.IntentUtils;

/**
 * Feedback click handler for the settings screen. Opening the feedback page is wrapped in
 * LoginGuard.checkLogin.
 */
public class FeedbackClickListener implements View.OnClickListener {
	private final SettingActivity activity;

	public FeedbackClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		LoginGuard.checkLogin(activity.getContext(), () -> {
			IntentUtils.startActivity(activity.getContext(), FeedBackActivity.class);
		});
	}
}
