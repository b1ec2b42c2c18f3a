/*
 * Opens a screen-width date picker at the bottom when the birthday row is tapped, and stores it in
 * the activity's builder field so BirthdaySelectListener can dismiss it later.
 */
package com.example.chatbird.ui.activity;

import android.view.Gravity;
import android.view.View;

import com.example.chatbird.ui.dialog.DatePickerDialog;

public class BirthdayClickListener implements View.OnClickListener {
	final UserInfoActivity activity;

	public BirthdayClickListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.builder = new DatePickerDialog(activity.getContext()).setWidth(activity.getResources().getDisplayMetrics().widthPixels)
				.setGravity(Gravity.BOTTOM)
				.setOnDateSelectedListener(new BirthdaySelectListener(this));
		activity.builder.show();
	}
}
