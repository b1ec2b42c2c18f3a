package com.cmic.gen.sdk.view;

import android.app.Activity;

/**
 * Stand-in for the China Mobile sign-in SDK (com.cmic.gen.sdk) inside JVerification, which no
 * registry serves; sign-in services are not rebuilt here. The app only compares activities with
 * this sign-in page, and it is never started.
 */
public class GenLoginAuthActivity extends Activity {
}
