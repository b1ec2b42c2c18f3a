/*
 * Returns the JVM's http.agent system property and logs it; the result is null when the property
 * is unset.
 */
package com.example.chatbird.util;

public class UserAgentUtil {
    public static final String TAG="UserAgentUtil";
    public static String getSystemUserAgent() {
            String userAgent = System.getProperty("http.agent");
            LogUtils.d(TAG,"getSystemUserAgent",userAgent);
            return userAgent;
    }
}
