/*
 * Obtains device identifiers (OAID, VAID, AAID) through MdidSdkHelper and hands the OAID to an
 * AppIdsUpdater. getDeviceIds loads a PEM certificate, from internal storage first and then from
 * assets, and initialises it once per instance. It then sets a global timeout and calls InitSdk
 * with this object as the IIdentifierListener. Results reach onSupport either from the SDK or
 * directly from getDeviceIds when InitSdk returns a failure code. onSupport stores the support and
 * limit flags and then calls the updater. The static start and end timestamps are shared by every
 * instance.
 */
package com.example.chatbird.util;

import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IPermissionCallbackListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;
import com.example.chatbird.app.AppApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class DemoHelper implements IIdentifierListener {
    /**
     * Becomes true only when InitCert succeeds; while false, each getDeviceIds call retries
     * loading and initialising the certificate.
     */
    private boolean isCertInit = false;
    private boolean isSupported = false;
    private boolean isLimited = false;
    private boolean isSupportRequestOAIDPermission = false;
    public boolean isSDKLogOn = true;
    /**
     * Both fields hold System.nanoTime() values despite their names, so any difference between
     * them is in nanoseconds; being static, concurrent helpers overwrite each other's timings.
     */
    public static long startTimeMillis, endTimeMillis;
    public static final String TAG = "DemoHelper";
    private AppIdsUpdater appIdsUpdater;
    /**
     * The updater may be null; onSupport then logs and returns without storing flags.
     */
    public DemoHelper(AppIdsUpdater updater) {
        appIdsUpdater = updater;
    }

    /**
     * 接口回调
     */
    public interface AppIdsUpdater {
        /**
         * Called from onSupport after the flags have been stored, so an implementation can already
         * read getIsSupported and getIsLimited.
         */
        void onIdsValid(String oaid);
    }

    public static void initPem(){
        // Needs no Context argument because the application instance is fetched here.
        new FileDownloader().downCemFile(AppApplication.requireInstance());
    }

    // cert文件名，需放在工程的assets目录，如若变更需修改此处
    public static final String ASSET_FILE_NAME_CERT = "com.ralsadex.chatbird.cert.pem";

    // assets读取方式cert内容
    public static String loadPemFromAssetFile(Context context, String fileName) {
        // Appends '\n' after every line readLine returns, so "\r\n" endings become "\n" and the
        // result always ends with a newline. Any IOException yields "", which getDeviceIds treats
        // as no certificate.
        try {
            InputStream is = context.getAssets().open(fileName);
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(is, StandardCharsets.UTF_8))) {

                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line).append('\n');
                }

                return sb.toString();
            } finally {
                if (is != null) {
                    is.close();
                }
            }
        } catch (IOException e) {
            LogUtils.d(TAG, "loadPemFromAssetFile failed");
            return "";
        }
    }

    /**
     * 从应用内部存储读取PEM文件
     * @param context 上下文
     * @param fileName 文件名（包含路径）
     * @return PEM文件内容
     */
    public static String loadPemFromPrivateFile(Context context, String fileName) {
        FileInputStream fis = null;
        BufferedReader reader = null;

        // The file name is resolved relative to getFilesDir, the same name used for the asset
        // copy. A missing file or a read failure returns "", so the caller falls back to assets.
        // For example, contents "a\r\nb" come back as "a\nb\n".
        try {
            // 构建文件对象（指定目录 + 文件名）
            File file = new File(context.getFilesDir(), fileName);

            // 检查文件是否存在
            if (!file.exists()) {
                LogUtils.d(TAG, "File not found: " + fileName);
                return "";
            }

            // 打开文件输入流
            fis = new FileInputStream(file);
            reader = new BufferedReader(
                    new InputStreamReader(fis, StandardCharsets.UTF_8)
            );

            // 读取文件内容
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }

            return sb.toString();
        } catch (IOException e) {
            LogUtils.d(TAG, "loadPemFromPrivateFile failed", e.getMessage());
            return "";
        } finally {
            // 关闭资源
            try {
                // The reader is closed before the stream it wraps; an IOException on close is
                // printed, not thrown, so the return value already chosen is kept.
                if (reader != null) reader.close();
                if (fis != null) fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void getDeviceIds(Context cxt) {
        // Defaults to a synchronous call with the GAID flag and the last InitSdk flag both off.
        getDeviceIds(cxt, true, false, false);
    }

    public boolean getIsLimited() {
        return isLimited;
    }

    public boolean getIsSupportRequestOAIDPermission() {
        return isSupportRequestOAIDPermission;
    }

    public boolean getIsSupported() {
        return isSupported;
    }

    public long getTimeConsume() {
        // Measures the last InitSdk round trip only after onSupport has set endTimeMillis; before
        // that the value is stale or based on 0.
        return endTimeMillis - startTimeMillis;
    }

    public void requestOAIDPermission(Context cxt, IPermissionCallbackListener callbackListener) {
        MdidSdkHelper.requestOAIDPermission(cxt, callbackListener);
    }

    public boolean setIsLimited(boolean isLimited) {
        this.isLimited = isLimited;
        // Returns the value just stored, so the caller can use the assignment inline.
        return this.isLimited;
    }

    public boolean setIsSupported(boolean isSupported) {
        this.isSupported = isSupported;
        return this.isSupported;
    }

    public void setSupportRequestOAIDPermission(boolean isSupportRequestOAIDPermission) {
        this.isSupportRequestOAIDPermission = isSupportRequestOAIDPermission;
    }

    public void getDeviceIds(Context cxt, boolean isSync, boolean isGaid, boolean is) {
        //1.记录接口调用开始时间
        startTimeMillis = System.nanoTime();
        //2.读取证书，只需初始化一次
        if (!isCertInit) {
            // The timer is reset here, so when the certificate is initialised the measured time
            // includes file loading. Only Error is caught; an exception from loading or InitCert
            // propagates to the caller.
            try {
                //记录接口调用开始时间
                startTimeMillis = System.nanoTime();
                //通过读取文件获取Pem证书，读取不到时从assets读取
                String pemCert = DemoHelper.loadPemFromPrivateFile(cxt, ASSET_FILE_NAME_CERT);
                if(TextUtils.isEmpty(pemCert)){
                    pemCert = DemoHelper.loadPemFromAssetFile(cxt, ASSET_FILE_NAME_CERT);
                }
                // An empty PEM string still reaches InitCert, and its result alone decides whether
                // the next call retries.
                isCertInit = MdidSdkHelper.InitCert(cxt, pemCert);

            } catch (Error exception) {
                exception.printStackTrace();
            }
            //3.判断证书初始化情况
            if (!isCertInit) {
                LogUtils.d("DemoHelper", "getDeviceIds: cert init failed");
            }
        }

        //4.设置全局超时接口
        try {
            // Applied before every InitSdk call, not only the first.
            MdidSdkHelper.setGlobalTimeout(5000);
        } catch (Error error) {
            error.printStackTrace();
        }
        // Stays 0 if InitSdk throws an Error, which lands in the unknown-code branch, so onSupport
        // is not called from here.
        int errCode = 0;
        try {
            //5.调用获取接口
            errCode = MdidSdkHelper.InitSdk(cxt, isSDKLogOn, isSync, isGaid, is, this);
        } catch (Error error) {
            error.printStackTrace();
        } finally {
            // Runs before the failure branches below, so endTimeMillis is current only if the
            // listener already ran during InitSdk.
            LogUtils.d(TAG, "Time Consume:" + (endTimeMillis - startTimeMillis));
        }
        //6.检验初始化是否出错
        IdSupplierImpl _supplier = new IdSupplierImpl();
        if (errCode == 1008616) {
            LogUtils.d(TAG, "cert not init or check not pass");
            onSupport(_supplier);
        } else if (errCode == 1008612) {
            LogUtils.d(TAG, "device not supported");
            onSupport(_supplier);
        } else if (errCode == 1008613) {
            LogUtils.d(TAG, "failed to load config file");
            onSupport(_supplier);
        } else if (errCode == 1008611) {
            LogUtils.d(TAG, "manufacturer not supported");
            onSupport(_supplier);
        } else if (errCode == 1008614) {
            LogUtils.d(TAG, "result delay (async)");
        } else if (errCode == 1008615) {
            LogUtils.d(TAG, "sdk call error");
            onSupport(_supplier);
        } else if (errCode == 1008610) {
            LogUtils.d(TAG, "result ok (sync)");
        } else {
            LogUtils.d(TAG, "getDeviceIds: unknown code: " + errCode);
        }
    }


    @Override
    public void onSupport(IdSupplier _supplier) {
        LogUtils.d(TAG, "Thread:" + Thread.currentThread().getName());
        //记录结束时间，builder用于组装log展示
        StringBuilder builder = new StringBuilder();
        // Both null checks return before endTimeMillis and the flags are set, so the updater gets
        // no call in these cases.
        if (_supplier == null) {
            LogUtils.d(TAG, "onSupport: supplier is null");
            return;
        }
        if (appIdsUpdater == null) {
            LogUtils.d(TAG, "onSupport: callbackListener is null");
            return;
        }
        endTimeMillis = System.nanoTime();

        boolean isSupport = _supplier.isSupported();

        boolean isLimit = _supplier.isLimited();
        String oaid = _supplier.getOAID();
        String vaid = _supplier.getVAID();
        String aaid = _supplier.getAAID();

        builder.append("support: ").append(isSupport ? "true" : "false");
        builder.append("\n");

        builder.append("limit: ").append(isLimit ? "true" : "false");
        builder.append("\n");
        builder.append("OAID: ").append(oaid);
        builder.append("\n");

        builder.append("VAID: ").append(vaid);
        builder.append("\n");

        builder.append("AAID: ").append(aaid);
        builder.append("\n");

        // Converts nanoseconds to milliseconds: a difference of 12,500,000 prints as "12.5ms".
        builder.append("Time Consume: ").append((endTimeMillis - startTimeMillis)/1000000F).append("ms");
        builder.append("\n");

        LogUtils.d(TAG, "onSupport: ids: \n" + builder.toString());

        // The flags are stored before onIdsValid so the callback sees the current values.
        this.setIsSupported(isSupport);
        this.setIsLimited(isLimit);
        this.setSupportRequestOAIDPermission(_supplier.isSupportRequestOAIDPermission());
        appIdsUpdater.onIdsValid(oaid);
    }
}
