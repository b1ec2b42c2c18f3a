/*
 * Static entry points that return an EmptyAppInitializer and a fresh builder from
 * OkHttpClientFactory.
 */
package app.init;

import okhttp3.OkHttpClient;

public abstract class HttpClients {

    public static final AppInitializer createInitializer() {
        return new EmptyAppInitializer();
    }

    public static final OkHttpClient.Builder createHttpClientBuilder() {
        return new OkHttpClientFactory().createBuilder();
    }

}
