package cn.jiguang.verifysdk.api;

import android.content.Context;

/**
 * Stand-in for the JVerification one-tap sign-in SDK (cn.jiguang.verifysdk), which no registry
 * serves; sign-in services are not rebuilt here. One-tap sign-in is never available: init, preLogin
 * and loginAuth answer with NOT_AVAILABLE (which is none of the SDK's success codes), so the app
 * falls back to signing in with a code.
 */
public final class JVerificationInterface {

    /** The code every call answers with; MESSAGE says why. */
    private static final int NOT_AVAILABLE = -1;
    private static final String MESSAGE = "One-tap sign-in is not available in this build";

    private JVerificationInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, RequestCallback<String> callback) {
        callback.onResult(NOT_AVAILABLE, MESSAGE);
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        listener.onResult(NOT_AVAILABLE, MESSAGE, null);
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener) {
        listener.onResult(NOT_AVAILABLE, MESSAGE, null, null);
    }

    /** No sign-in page is ever shown, so there is nothing to close; answers 0. */
    public static void dismissLoginAuthActivity(boolean needCloseAnim, RequestCallback<String> callback) {
        callback.onResult(0, "");
    }
}
