package cn.jiguang.verifysdk;

import android.app.Activity;

/**
 * Stand-in for the JVerification one-tap sign-in SDK (cn.jiguang.verifysdk), which no registry
 * serves; sign-in services are not rebuilt here. The SDK's sign-in page for one carrier; the app
 * only compares activities with it, and it is never started.
 */
public class CtLoginActivity extends Activity {
}
