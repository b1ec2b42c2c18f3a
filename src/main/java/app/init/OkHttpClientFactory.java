/*
 * Returns a new, unconfigured OkHttpClient.Builder on every call.
 */
package app.init;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory {

    public OkHttpClient.Builder createBuilder() {
        return new OkHttpClient.Builder();
    }

}
