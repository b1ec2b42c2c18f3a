package cn.jiguang.verifysdk.api;

import android.view.View;

/**
 * Stand-in for the JVerification one-tap sign-in SDK (cn.jiguang.verifysdk), which no registry
 * serves; sign-in services are not rebuilt here. The look of the sign-in page, which is never
 * shown; the builder only accepts the settings.
 */
public final class JVerifyUIConfig {

    private JVerifyUIConfig() {
    }

    public static final class Builder {

        public Builder setNavHidden(boolean hidden) {
            return this;
        }

        public Builder setPrivacyState(boolean state) {
            return this;
        }

        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig();
        }
    }
}
