package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the JVerification one-tap sign-in SDK (cn.jiguang.verifysdk), which no registry
 * serves; sign-in services are not rebuilt here.
 */
public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
