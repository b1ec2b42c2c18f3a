package cn.jiguang.verifysdk.api;

/**
 * Stand-in for the JVerification one-tap sign-in SDK (cn.jiguang.verifysdk), which no registry
 * serves; sign-in services are not rebuilt here.
 */
public interface RequestCallback<T> {
    void onResult(int code, T content);
}
