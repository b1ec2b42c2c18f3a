/*
 * Holds the fixed protocols, hosts and paths from which the app's request and socket addresses are
 * built. Two selector constants, HOST and FILE_HOST, currently point at the production hosts, and
 * the composed addresses are derived from them when the class is compiled.
 */
package com.example.chatbird.constants;

public class URLConstants {

    /**
     * 当前Https协议
     */
    public static final String HTTPS_PROTOCOL = "https://";

    /**
     * 当前Wss协议
     */
    public static final String WEB_SOCKET_PROTOCOL = "wss://";

    // -----------------------环境配置------------------------
    // 正式
    /**
     * 正式域名
     */
    public static final String PROD_HOST = "api.example";
    /**
     * 测试域名
     */
    public static final String TEST_HOST_3_0 = "virtual-person-api.test.example";
     public static final String TEST_HOST_3_2 = "dev.test.example";
    public static final String HOST = PROD_HOST;
    // -----------------------环境配置------------------------
    // 正式环境
    public static final String PROD_HOST_FILE = "file-upload.api.example";
    // 测试环境
    public static final String TEST_HOST_FILE = "file-upload.test.example";

    public static final String FILE_HOST = PROD_HOST_FILE;

    /**
     * 请求host域名地址
     */
    public static final String APP_HOST = "https://api.example";

    /**
     * 请求file host域名地址
     */
    public static final String APP_FILE_HOST = HTTPS_PROTOCOL + FILE_HOST;
    /**
     * socket path
     */
    public static final String SOCKET_PATH = "/virtual-person-api/chat/websocket/v1";

    /**
     * socket uri
     */
    public static final String SOCKET_URI = WEB_SOCKET_PROTOCOL + HOST + SOCKET_PATH;
}
