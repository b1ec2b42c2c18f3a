/*
 * Downloads an APK through the system DownloadManager and opens the package installer when the
 * download succeeds. One shared instance, obtained through getInstance, holds a weak reference to
 * the current Activity, the id of the last enqueued download and a flag saying whether that
 * download is still active. download enqueues a request into the app-specific external Downloads
 * folder. Both download and the broadcast receiver call checkStatus, which reads the download's
 * row, updates the flag and, on success, launches the installer. registerDownLoadReceiver must run
 * before completion broadcasts reach checkStatus, and unregisterDownLoadReceiver undoes it on the
 * same Application context.
 */
package com.example.chatbird.util;

import listener.GameCallbackListener;
import listener.LifecycleListener;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * @see : android 系统 下载
 */
public class DownloadManagerUtils implements GameCallbackListener, LifecycleListener {
    public static final String TAG = "DownloadManagerUtils";
    /**
     * Weak so the cached singleton does not keep a finished Activity alive; methods that need the
     * Activity return early once it has been cleared.
     */
    private WeakReference<Activity> weakActivity;
    /**
     * Id returned by enqueue; it stays zero until the first enqueue, and download uses that to
     * skip the status check.
     */
    long downLoadId;
    private String mSavePath;
    private DownloadManager downloadManager;
    /**
     * Set by checkStatus: true for pending, running or paused, false for successful or failed;
     * download refuses to enqueue while it is true.
     */
    private boolean isDownLoading = false;
    /**
     * Re-queries the status of the download id carried in each received broadcast.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                //下载完成
                LogUtils.d(TAG, "下载完成");
            } else if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(action)) {
                //点击通知栏
                LogUtils.d(TAG, "点击了通知栏");
            }

            // The id from the broadcast is checked, not downLoadId; with no extra the -1 default
            // matches no download row, and if downloadManager is still null, checkStatus returns
            // at once.
            long reference = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            checkStatus(context, downloadManager, reference);
        }
    };
    private IDownloadlister lister = null;
    private String fileName = "ChatBird.apk";

    private DownloadManagerUtils(Activity weakActivity) {
        this.weakActivity = new WeakReference<>(weakActivity);
    }

    /**
     * Looks up one download row by id; a null manager, a null cursor or no matching row leaves
     * isDownLoading unchanged, and any exception is printed and swallowed.
     */
    private void checkStatus(Context context, DownloadManager downloadManager, long itemId) {
        if (downloadManager == null) {
            return;
        }
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(itemId);
        // try-with-resources closes the cursor on every path; the close calls in the success and
        // failure branches only close it earlier.
        try (Cursor cursor = downloadManager.query(query)) {
            if (cursor == null) {
                LogUtils.d(TAG, "DownloadManager cursor 查询异常!");
                return;
            }
            if (cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                if (status == DownloadManager.STATUS_PENDING) {
                    LogUtils.d(TAG, "DownloadManager 下载延迟");
                    isDownLoading = true;
                } else if (status == DownloadManager.STATUS_RUNNING) {
                    LogUtils.d(TAG, "DownloadManager 正在下载");
                    isDownLoading = true;
                } else if (status == DownloadManager.STATUS_PAUSED) {
                    LogUtils.d(TAG, "DownloadManager 下载暂停");
                    isDownLoading = true;
                } else if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    LogUtils.d(TAG, "DownloadManager 下载完成安装apk");
                    isDownLoading = false;
                    // getUriForDownloadedFile gives a content URI for the finished file or null,
                    // and installApk only logs the null case.
                    installApk(context, downloadManager.getUriForDownloadedFile(itemId));
                    cursor.close();
                } else if (status == DownloadManager.STATUS_FAILED) {
                    isDownLoading = false;
                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a relative path from the Downloads directory name and creates it only when external
     * storage is mounted; mkdir creates a single level.
     */
    private void createSaveApkFilePath() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            mSavePath = Environment.DIRECTORY_DOWNLOADS + "/" + "acme/";
            File file = new File(mSavePath);
            if (!file.exists()) {
                file.mkdir();
            }
            LogUtils.d(TAG, "下载apk保存路径>>>" + mSavePath);
        } else {
            LogUtils.d(TAG, "外部存储卡不可用!");
        }

    }

    /**
     * Creates the shared instance on first call and repoints its weak reference when a different
     * Activity is passed, so downLoadId and isDownLoading carry over between Activities.
     */
    public static DownloadManagerUtils getInstance(Activity activity) {
        if (downloadManagerUtils == null) {
            downloadManagerUtils = new DownloadManagerUtils(activity);
        } else if (downloadManagerUtils.weakActivity.get() != activity) {
            downloadManagerUtils.weakActivity = new WeakReference<>(activity);
        }
        return downloadManagerUtils;
    }

    private static DownloadManagerUtils downloadManagerUtils;

    /**
     * Opens the installer with the APK MIME type; NEW_TASK lets this start from the receiver's
     * non-Activity context, and the read grant lets the installer open the content URI.
     */
    private void installApk(Context context, Uri uri) {
        if (uri == null) {
            LogUtils.d("HY", "DownloadManager 下载完apk安装路径为空");
            return;
        }
        LogUtils.d(TAG, "下载完成为用户自动安装应用!");
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(installIntent);
    }

    /**
     * Deletes the file named by fileName from the app-specific external Downloads folder, logging
     * each entry first, then asks the media scanner to rescan that folder.
     */
    public void clearApk() {
        Activity activity = weakActivity.get();
        if (activity == null) {
            LogUtils.d(TAG, "activity null");
            return;
        }
        File file = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (file != null && file.isDirectory()) {
            LogUtils.d(TAG, "清除apk1");
            String[] arr = file.list();
            if (arr != null) {
                for (String s : arr) {
                    LogUtils.d(TAG, "下载目录子文件名》" + s);
                }
            }
            File file1 = new File(file, fileName);
            if (file1.isFile()) {
                LogUtils.d(TAG, "清除apk2");
                boolean deleted = file1.delete();
                refreshStorageStats(activity);
                LogUtils.d(TAG, "清除apk2结果》" + deleted);
            }
        }

    }

    /**
     * Shows a toast and returns for an empty URL, and also when the last known download is still
     * active.
     */
    public void download(String downLoadUrl, String title, String description) {
        Activity activity = weakActivity.get();
        if (activity == null) {
            LogUtils.d(TAG, "activity null");
            return;
        }
        if (TextUtils.isEmpty(downLoadUrl)) {
            Toast.makeText(activity, "文件下载路径异常！", Toast.LENGTH_LONG).show();
            return;
        }
        LogUtils.d(TAG, "下载apk地址>>>" + downLoadUrl);

        // Refreshes isDownLoading from the manager first, so a download that ended without a
        // received broadcast no longer blocks a new request.
        if (downloadManager != null && downLoadId > 0) {
            checkStatus(activity, downloadManager, downLoadId);
            LogUtils.d(TAG, "查询下载状态");
        }
        if (isDownLoading) {
            Toast.makeText(activity, "应用正在下载中，可在消息通知栏中可查看下载进度！", Toast.LENGTH_LONG).show();
            LogUtils.d(TAG, "正在下载");
            return;
        }
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downLoadUrl));
            request.setMimeType("application/vnd.android.package-archive");
            // Uses the same folder and fileName that clearApk deletes from.
            request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, fileName);
            request.allowScanningByMediaScanner();
            downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            if (!TextUtils.isEmpty(title)) {
                request.setTitle(title);
            }
            if (!TextUtils.isEmpty(description)) {
                request.setDescription(description);
            }
            request.setVisibleInDownloadsUi(true);

            if (downloadManager != null) {
                // Checking the new id at once usually marks it pending or running, so a second
                // call straight after is rejected.
                downLoadId = downloadManager.enqueue(request);
                Toast.makeText(activity, "消息通知栏中查看下载进度!", Toast.LENGTH_SHORT).show();
                checkStatus(activity, downloadManager, downLoadId);
            }

        } catch (Exception e) {
            // Failures while building or enqueuing the request, such as a URL that is not http or
            // https, are only logged.
            LogUtils.d(TAG, "下载任务异常>>>" + e.getMessage());

        }
    }

    /**
     * Sends a media-scan broadcast for the app's external Downloads folder so storage views
     * reflect a deleted APK.
     */
    public void refreshStorageStats(Context context) {
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        Uri data = Uri.fromFile(new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()));
        intent.setData(data);
        context.sendBroadcast(intent);
    }

    public void registerDownLoadReceiver(Activity activity) {
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Registered on the Application context so the receiver outlives a single Activity;
        // exported so broadcasts sent by the system download provider can be delivered.
        ContextCompat.registerReceiver(activity.getApplication(), receiver,
                intentFilter, ContextCompat.RECEIVER_EXPORTED);
    }

    /**
     * Sets the name used both as the download destination and by clearApk; returns this for
     * chaining.
     */
    public DownloadManagerUtils setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }


    public interface IDownloadlister {
        void success(Uri localPath);
    }

    /**
     * Stores the listener and returns this for chaining.
     */
    public DownloadManagerUtils setLister(IDownloadlister l) {
        this.lister = l;
        return this;
    }

    /**
     * Must use the same Application context as registration; Android throws
     * IllegalArgumentException when the receiver is not registered.
     */
    public void unregisterDownLoadReceiver(Activity activity) {
        activity.getApplication().unregisterReceiver(receiver);
    }
}
