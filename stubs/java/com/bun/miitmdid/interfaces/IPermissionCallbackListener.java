package com.bun.miitmdid.interfaces;

/**
 * Stand-in for the MSA device identifier SDK (com.bun.miitmdid), which no registry serves;
 * device ids are a device service that is not rebuilt here. Passed to requestOAIDPermission, which never
 * asks, so it is never called back.
 */
public interface IPermissionCallbackListener {
}
