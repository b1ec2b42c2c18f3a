package com.example.chatbird.util;

import com.example.shared.config.http.RequestSigner;

import java.util.Map;

/**
 * Signature headers for the EasyHttp requests and the websocket handshake, signed as
 * RequestSigner signs the Ktor requests. The returned map is mutable: callers add their own
 * headers to it.
 */
public final class ApiSignUtil {

    private ApiSignUtil() {
    }

    /**
     * @param isDebug   signs with the grayscale environment's key
     * @param key       a key other than the environment's, or null
     * @param path      the path and query, without the host
     * @param timestamp seconds, or null for now
     * @param body      the JSON body, "" when there is none
     */
    public static Map<String, String> genSign(boolean isDebug, String key, String method, String path,
                                              Long timestamp, String body) {
        return RequestSigner.sign(key != null ? key : RequestSigner.apiKey(isDebug), method, path, timestamp, body);
    }

    /** The same for the file service (uploads), which has its own key. */
    public static Map<String, String> genFileServiceSign(boolean isDebug, String key, String method, String path,
                                                         Long timestamp, String body) {
        return RequestSigner.sign(key != null ? key : RequestSigner.fileServiceKey(), method, path, timestamp, body);
    }
}
