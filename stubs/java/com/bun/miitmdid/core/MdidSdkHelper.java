package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IPermissionCallbackListener;

/**
 * Stand-in for the MSA device identifier SDK (com.bun.miitmdid), which no registry serves;
 * device ids are a device service that is not rebuilt here. This device is not supported: InitSdk answers
 * DEVICE_NOT_SUPPORTED and reports no ids, and the certificate is not checked.
 */
public final class MdidSdkHelper {

    /** The SDK's "device not supported" result code. */
    private static final int DEVICE_NOT_SUPPORTED = 1008612;

    private MdidSdkHelper() {
    }

    public static boolean InitCert(Context context, String cert) {
        return false;
    }

    public static void setGlobalTimeout(long timeout) {
    }

    public static int InitSdk(Context context, boolean logOn, boolean isSync, boolean isGaid, boolean is,
                              IIdentifierListener listener) {
        return DEVICE_NOT_SUPPORTED;
    }

    public static void requestOAIDPermission(Context context, IPermissionCallbackListener listener) {
    }
}
