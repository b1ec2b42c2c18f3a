/*
 * Request to the app upgrade endpoint, described by manufacturer, system type and system version,
 * which are set through chained setters. The reply Bean wraps a Data object carrying the app
 * version, version name, description, a force flag and a download link.
 */
package com.example.chatbird.http.api;

import androidx.annotation.NonNull;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

public class UpgradeApi implements IRequestApi {

    /**
     * Public fields that can also be set through setters returning this, for example new
     * UpgradeApi().setManufacturer(m).setSystemType(t).setSystemVersion(v).
     */
    public String manufacturer;
    public String systemType;
    public String systemVersion;

    public String getManufacturer() {
        return manufacturer;
    }

    public String getSystemType() {
        return systemType;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public UpgradeApi setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        return this;
    }

    public UpgradeApi setSystemType(String systemType) {
        this.systemType = systemType;
        return this;
    }

    public UpgradeApi setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
        return this;
    }

    @Override
    public String getApi() {

        return "/virtual-person-api/app/upgrade";
    }

    public static class Bean extends BaseResponse {

        public Data data;

        public Data getData() {
            return data;
        }

        public static class Data {

            public String appVersion;
            public String description;
            /**
             * Boxed Boolean: it is null when the reply omits it, and unboxing it in a condition
             * then throws NullPointerException.
             */
            public Boolean forceUpgrade;
            public String downloadLink;
            public String versionName;

            /**
             * Joins values as name>value pairs and prints null for any that are absent. For
             * example, appVersion "2.1" alone gives "appVersion>2.1 description>null
             * forceUpgrade>null downloadLink>null".
             */
            @NonNull
            @Override
            public String toString() {
                return "appVersion>" + appVersion + " description>" + description + " forceUpgrade>" + forceUpgrade + " downloadLink>" + downloadLink;
            }
        }
    }
}
