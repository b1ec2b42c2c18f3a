package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

/**
 * Stand-in for the JVerification one-tap sign-in SDK (cn.jiguang.verifysdk), which no registry
 * serves; sign-in services are not rebuilt here.
 */
public interface VerifyListener {
    void onResult(int code, String content, String operator, JSONObject extras);
}
