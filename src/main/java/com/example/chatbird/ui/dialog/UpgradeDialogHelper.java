/*
 * Decides whether to show the upgrade prompt, records that it was shown, and renders it. A newer
 * numeric version on the server always prompts when forced, and otherwise only until a per-version
 * flag is stored in MMKV. The dialog fills its text at show() from data set beforehand. A forced
 * upgrade removes the close button and back-key cancel, and the update button starts a
 * DownloadManager download without closing the dialog.
 */
package com.example.chatbird.ui.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import app.base.ToastHelper;

import com.example.chatbird.R;
import com.example.chatbird.base.BaseDialog;
import com.example.chatbird.constants.PackageAndDeviceInfo;
import com.example.chatbird.databinding.DialogVersionUpdatedBinding;
import com.example.chatbird.http.api.UpgradeApi;
import com.example.chatbird.util.DownloadManagerUtils;
import com.example.chatbird.util.MMKVUtils;
import com.hjq.toast.ToastUtils;

public abstract class UpgradeDialogHelper {
    // 检查升级数据是否需要提示用户
    public static boolean shouldUpgrade(UpgradeApi.Bean.Data data) {
        try {
            // The server version is parsed as an integer, e.g. "120" against versionCode 118
            // continues and "118" returns false. A non-numeric value or null data throws, which
            // the catch turns into false.
            if(Integer.parseInt(data.appVersion) <= PackageAndDeviceInfo.versionCode) return false;  //版本号不高于当前版本号，直接返回
            if (data.forceUpgrade) return true;   //强制升级直接返回

            // The key includes the version, so marking one release does not silence the prompt for
            // a later one.
            String upgradeKey = getUpgradeKey(data);
            String upgradeData = MMKVUtils.getMMKV().getString(upgradeKey, "");
            // The empty default means the version was never marked; shouldUpgrade itself never
            // writes the flag.
            return TextUtils.isEmpty(upgradeData);  // 未提示且不强制升级
        }catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Null data gets the base key with no version suffix.
     */
    public static String getUpgradeKey(UpgradeApi.Bean.Data data) {
        if(null == data) {
            return "application_upgrade_data";
        }

        return "application_upgrade_data" + data.appVersion;
    }

    /**
     * Stores "true" under the version's key, which makes shouldUpgrade false for that version
     * unless the upgrade is forced; null data stores nothing.
     */
    public static void markUpgradeShown(UpgradeApi.Bean.Data data) {
        if (null != data) {
            String upgradeKey = getUpgradeKey(data);
            MMKVUtils.getMMKV().putString(upgradeKey, "true");
        }
    }

    public static class VersionUpdatedDialog
            extends BaseDialog.BaseDialogBuilder<VersionUpdatedDialog>
            implements ToastHelper {

        public DialogVersionUpdatedBinding binding;
        public UpgradeApi.Bean.Data data;

        public VersionUpdatedDialog(Activity activity) {
            super(activity);
            setContentView(R.layout.dialog_version_updated);
            setGravity(Gravity.CENTER);
            setCanceledOnTouchOutside(false);
            // 90% of the screen width, e.g. 1080 px gives 972 px; the height is left to the
            // layout.
            setWidth(getResources().getDisplayMetrics().widthPixels * 9 / 10);
            binding = DialogVersionUpdatedBinding.bind(getContentView());

            binding.closeBtn.setOnClickListener(this);
            binding.updateBtn.setOnClickListener(this);
        }

        @Override
        public void show() {
            super.show();

            // Content is filled at show time, so setData must be called before show().
            refreshContent();
        }

        public VersionUpdatedDialog setData(UpgradeApi.Bean.Data data) {
            this.data = data;
            return this;
        }

        public final void refreshContent() {
            if(null != data) {
                binding.tvCurrentVersion.setText("当前版本号v"+PackageAndDeviceInfo.versionName);
                binding.tvNewVersion.setText("升级到最新版本号"+data.versionName);
                // String concatenation shows a null description as "null".
                binding.tvDescription.setText(""+data.description);
                // INVISIBLE keeps the button's space, so the layout does not shift. A forced
                // upgrade offers no close button, and the back key does not cancel it.
                binding.closeBtn.setVisibility(data.forceUpgrade ? View.INVISIBLE : View.VISIBLE);
                // A forced upgrade also blocks back-key cancel, so the dialog stays until the app
                // leaves.
                setCancelable(!data.forceUpgrade);
            }
        }

        @Override
        public void dismiss() {
            super.dismiss();
        }

        @Override
        public void onClick(View v) {
            if(v == binding.closeBtn) {
                dismiss();
            }

            if(v == binding.updateBtn) {
                // Starts the download in the activity's context with fixed title and description,
                // and leaves the dialog open; a missing link only shows a toast.
                if(null != data && !TextUtils.isEmpty(data.downloadLink)) {
                    // 使用DownloadManager下载App
                    DownloadManagerUtils.getInstance(getActivity())
                            .download(data.downloadLink,
                                    "ChatBird",
                                    "这是一款非常有趣的App!");

                }else {
                    ToastUtils.show("获取版本更新地址错误!");
                }
            }
        }
    }
}
