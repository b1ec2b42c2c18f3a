/*
 * Models the guest sign-in request: a device id, client type, registration id and app version go
 * to the path exposed as API. The reply carries a user token and user ids. The setters return this
 * for chaining. The fields are private, and appVersion is an int that stays 0 when never set.
 */
package com.example.chatbird.http.api;

import com.hjq.http.config.IRequestApi;

import java.io.Serializable;

public class GuestSignInApi implements IRequestApi {

    /**
     * Public and static, so other code can reuse or compare against this path without building a
     * request.
     */
    public static final String API = "/virtual-person-api/user/guestSignIn";


    @Override
    public String getApi() {
        return API;
    }



    private String deviceId;

    private String clientType;

    private String registrationId;

    private int appVersion;

    public GuestSignInApi setAppVersion(int appVersion) {
        this.appVersion = appVersion;
        return this;
    }
    public GuestSignInApi setClientType(String clientType) {
        this.clientType = clientType;
        return this;
    }

    public GuestSignInApi setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public GuestSignInApi setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
        return this;
    }


    /**
     * Does not extend BaseResponse. It declares its own status code, error code and message, and
     * here errorCode is a String while the inner DataDTO has a separate numeric errorCode.
     */
    public static class Bean implements Serializable {

        public int statusCode;
        public String errorCode;
        public String message;
        public DataDTO data;


        public DataDTO getData() {
            return data;
        }

        public void setData(DataDTO data) {
            this.data = data;
        }




        public static class DataDTO implements Serializable {
            /**
             * id is boxed, so a missing value stays null, whereas initialized is a primitive int
             * and reads 0 when absent. firstSignIn is a String, not a boolean.
             */
            public Integer id;
            public long errorCode;
            public int initialized;
            public String mobile;
            public String openid;
            public String userToken;
            public String userId;
            public String firstSignIn;
        }
     }
}
