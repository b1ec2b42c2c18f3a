/*
 * Shows a screen-width menu with the two gender options when the gender row is tapped, and hands
 * the choice to a GenderSelectListener that reaches the activity through this listener.
 */
package com.example.chatbird.ui.activity;

import android.view.View;

import com.example.chatbird.ui.dialog.MenuDialog;

public class GenderClickListener implements View.OnClickListener {

	final UserInfoActivity activity;

	public GenderClickListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		MenuDialog dialog = new MenuDialog(activity.getContext()).setDataArray("男", "女")
				.setLineVisible(false)
				.setWidth(activity.getResources().getDisplayMetrics().widthPixels);
		dialog.setListener(new GenderSelectListener(this));
		dialog.show();
	}
}
