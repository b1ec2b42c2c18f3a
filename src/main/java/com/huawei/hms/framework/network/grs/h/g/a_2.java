/*
 * Supplies two TLS pieces for network requests. One is a single hostname verifier, created when
 * the class loads and shared by every caller. The other is a socket factory built from a trust
 * store read out of the app's assets. The two are independent, so callers fetch each one
 * separately.
 */
package com.huawei.hms.framework.network.grs.h.g;

import sslsocket.BksTrustStore;
import sslsocket.TrustStoreSocketFactory;
import sslverify.SslHostnameVerifier;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public class a_2 {

    private static final HostnameVerifier a = new SslHostnameVerifier();

    public static HostnameVerifier a() {
        return a;
    }

    // Builds a socket factory that trusts the bundled grs_sp.bks store.
    public static SSLSocketFactory a(Context context) {
        try {
            // The asset path is whatever GrsApp returns for "/" followed by the file name, so the
            // file must sit under that prefix in the assets.
            InputStream open = context.getAssets().open(GrsApp.getInstance().getBrand("/") + "grs_sp.bks");
            BksTrustStore keyStore = new BksTrustStore(open, "");
            return new TrustStoreSocketFactory(keyStore);
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            // Any I/O, algorithm or key-management failure becomes an unchecked AssertionError, so
            // callers get no checked exception to handle.
            throw new AssertionError(e);
        }
    }
}
