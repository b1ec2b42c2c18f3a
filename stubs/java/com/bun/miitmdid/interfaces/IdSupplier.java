package com.bun.miitmdid.interfaces;

/**
 * Stand-in for the MSA device identifier SDK (com.bun.miitmdid), which no registry serves;
 * device ids are a device service that is not rebuilt here.
 */
public interface IdSupplier {

    boolean isSupported();

    boolean isLimited();

    boolean isSupportRequestOAIDPermission();

    String getOAID();

    String getVAID();

    String getAAID();
}
