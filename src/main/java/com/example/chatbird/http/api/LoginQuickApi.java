/*
 * Request for one-click sign-in. It has no setters, so callers assign the public fields directly,
 * including loginToken alongside the device and client details that code-based sign-in also sends.
 */
package com.example.chatbird.http.api;

import com.hjq.http.config.IRequestApi;

public class LoginQuickApi implements IRequestApi {

    public static final String API = "/virtual-person-api/user/onClickSignIn";

    public String clientType;
    public String deviceModel;
    public String deviceBrand;
    public String guestToken;
    public String clientIp;
    public Integer appVersion;
    public String loginToken;
    public String registrationId;

    @Override
    public String getApi() {
        return API;
    }
}
