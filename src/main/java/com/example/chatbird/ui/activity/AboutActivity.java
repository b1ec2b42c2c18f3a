/*
 * Shows the app version, contact and email rows with rounded backgrounds, and lets a tap on the
 * version row ask UpdateViewModel for an update check. Two LiveData streams from that view model
 * drive the result. One carries the latest version code, which is saved in MMKV and may turn on a
 * red dot. The other carries full update data, which either opens an upgrade dialog or shows a
 * toast. The activity keeps one dialog in builder, dismissing a showing one before replacing it
 * and again in onDestroy.
 */
package com.example.chatbird.ui.activity;

import app.core.ViewModelLocator;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.example.chatbird.R;
import com.example.chatbird.app.AppActivity;
import com.example.chatbird.constants.PackageAndDeviceInfo;
import com.example.chatbird.databinding.ActivityAboutBinding;
import com.example.chatbird.http.api.UpgradeApi;
import com.example.chatbird.ui.dialog.UpgradeDialogHelper;
import com.example.chatbird.util.AppUtils;
import com.example.chatbird.util.DebounceClickListener;
import com.example.chatbird.util.GradientColorUtil;
import com.example.chatbird.util.MMKVUtils;
import com.example.chatbird.util.UiUtils;
import com.example.chatbird.viewmodel.UpdateViewModel;
import com.example.chatbird.viewmodel.Page;
import com.example.chatbird.viewmodel.ViewResult;
import com.hjq.toast.ToastUtils;

public class AboutActivity extends AppActivity<ActivityAboutBinding> implements View.OnClickListener {

    /**
     * The upgrade dialog currently owned by this screen; it is recreated on each newer-version
     * result.
     */
    private UpgradeDialogHelper.VersionUpdatedDialog builder;

    private UpdateViewModel updateViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        // initListener dereferences this view model, so it must be assigned here before the
        // observers attach.
        updateViewModel = ViewModelLocator.getInstance().getUpdateViewModel();
        changeInfoMarginEnd(viewDataBinding.contactView.getViewBinding().tvInfo);
        changeInfoMarginEnd(viewDataBinding.emailView.getViewBinding().tvInfo);
        int backgroundColor = Color.parseColor("#03FFFFFF");
        int radius = UiUtils.dpToPx(getContext(), 13);
        GradientColorUtil.setGradientDrawable(viewDataBinding.contactView, backgroundColor, radius);
        GradientColorUtil.setGradientDrawable(viewDataBinding.emailView, backgroundColor, radius);
        GradientColorUtil.setGradientDrawable(viewDataBinding.versionInfoView, backgroundColor, radius);
        String versionName = AppUtils.getVersionName(this);
        // Prefixes "v" to the version name, so "2.3.1" is shown as "v2.3.1".
        viewDataBinding.versionInfoView.getViewBinding().tvInfo.setText("v" + versionName);
        // The red dot starts hidden, and only the version-code observer can turn it on.
        viewDataBinding.versionInfoView.setRedPointVisibility(false);
        // The tap goes through DebounceClickListener to onClick below, which starts the update
        // check.
        viewDataBinding.versionInfoView.setOnClickListener(new DebounceClickListener(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        super.initListener();
        updateViewModel.getVersionCodeLiveData().observe(this, new Observer<ViewResult<Integer>>() {
            @Override
            public void onChanged(ViewResult<Integer> viewResult) {
                if (viewResult.hasData()) {
                    int versionCode = viewResult.getData();
                    // The fetched code is stored under "app_enter_about" whether or not it is
                    // newer than the installed one.
                    MMKVUtils.getMMKV().putInt("app_enter_about", versionCode);
                    // A remote code of 42 against an installed 40 shows the dot; an equal or lower
                    // code leaves it hidden.
                    if (versionCode > PackageAndDeviceInfo.versionCode) {
                        viewDataBinding.versionInfoView.setRedPointVisibility(true);
                    }
                }
            }
        });

        updateViewModel.getNormalUpdateLiveData().observe(this, new Observer<ViewResult<UpgradeApi.Bean.Data>>() {
            @Override
            public void onChanged(ViewResult<UpgradeApi.Bean.Data> dataViewResult) {
                if (dataViewResult.hasData()) {
                    UpgradeApi.Bean.Data version = dataViewResult.getData();
                    try {
                        // A non-numeric appVersion throws NumberFormatException here, and the
                        // catch below reports it as a failure toast.
                        int newVersionCode = Integer.parseInt(version.appVersion);
                        if (newVersionCode > PackageAndDeviceInfo.versionCode) {
                            // Dismissing any showing dialog first keeps two upgrade dialogs from
                            // stacking.
                            if (builder != null && builder.isShowing()) {
                                builder.dismiss();
                            }
                            builder = new UpgradeDialogHelper.VersionUpdatedDialog(AboutActivity.this).setData(version);
                            builder.show();
                        } else {
                            // 这是最新版本
                            ToastUtils.show("当前已经是最新版本！");
                        }
                    } catch (Exception e) {
                        ToastUtils.show("获取版本信息失败！");
                    }
                } else {
                    // With no data, the result's error text is shown instead.
                    ToastUtils.show(dataViewResult.getError());
                }
            }
        });
    }

    /**
     * 将信息视图的右外边距设为 12dp
     */
    private void changeInfoMarginEnd(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only LinearLayout parameters are adjusted; a view under any other parent type keeps its
        // margins.
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
            params.rightMargin = UiUtils.dpToPx(getContext(), 12);
            // The parameters are set back on the view so the new margin is applied on the next
            // layout.
            view.setLayoutParams(params);
        }
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v == viewDataBinding.versionInfoView) {
            updateViewModel.checkAppUpdate(this, Page.About.INSTANCE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a showing dialog from staying attached to a destroyed activity's
        // window.
        if (builder != null && builder.isShowing()) {
            builder.dismiss();
            builder = null;
        }
    }
}
