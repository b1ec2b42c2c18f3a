package com.huawei.hms.framework.network.grs;

/**
 * Stand-in for Huawei HMS's GRS (com.huawei.hms.framework.network.grs), which no registry serves;
 * a device service that is not rebuilt here. Not a Huawei brand device: the brand prefix of GRS
 * asset names is empty.
 */
public final class GrsApp {

    private static final GrsApp INSTANCE = new GrsApp();

    private GrsApp() {
    }

    public static GrsApp getInstance() {
        return INSTANCE;
    }

    public String getBrand(String separator) {
        return "";
    }
}
