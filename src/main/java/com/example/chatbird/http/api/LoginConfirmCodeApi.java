/*
 * Builds the sign-in request that confirms a code sent to a mobile number. The caller fills it
 * through chained setters, getApi supplies the path, and Bean models the reply. Bean.DataDTO is
 * also a Room entity for the loginInfo table, so the user record received at sign-in can be stored
 * and read back with the same class.
 */
package com.example.chatbird.http.api;

import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.hjq.http.config.IRequestApi;

import java.io.Serializable;

public class LoginConfirmCodeApi implements IRequestApi {
    /**
     * Public so other code can refer to the same path that getApi returns.
     */
    public static final String LOGIN_CONFIRM_CODE_API = "/virtual-person-api/user/signIn";

    private String clientType;
    private String deviceModel;
    private String deviceBrand;

    private String guestToken;
    private Integer appVersion;
    //手机号
    private String mobile;
    private String registrationId;
    private String verifyCode;

    @Override
    public String getApi() {
        return LOGIN_CONFIRM_CODE_API;
    }

    /**
     * Each setter stores one value and returns this, so a whole request can be built in one
     * chained expression.
     */
    public LoginConfirmCodeApi seDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }

    public LoginConfirmCodeApi setAppVersion(Integer appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public LoginConfirmCodeApi setClientType(String clientType) {
        this.clientType = clientType;
        return this;
    }

    public LoginConfirmCodeApi setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
        return this;
    }

    public LoginConfirmCodeApi setGuestToken(String guestToken) {
        this.guestToken = guestToken;
        return this;
    }

    public LoginConfirmCodeApi setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public LoginConfirmCodeApi setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
        return this;
    }

    public LoginConfirmCodeApi setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
        return this;
    }

    /**
     * data carries the user record, while statusCode, errorCode and message report the outcome of
     * the call.
     */
    public static class Bean implements Serializable {

        public DataDTO data;

        public DataDTO getData() {
            return data;
        }

        public void setData(DataDTO data) {
            this.data = data;
        }

        public   int statusCode;
        public   String errorCode;
        public   String message;

        /**
         * Room maps each public field that is not ignored to a column of loginInfo.
         */
        @Entity(tableName = "loginInfo")
        public static class DataDTO implements Serializable {

            @Nullable
            public String openid;
            @Nullable
            public String userId;
            @Nullable
            public String userToken;
            @Nullable
            public String firstSignIn;
            @Nullable
            public String mobile;
            public int initialized;

            @PrimaryKey(autoGenerate = true)
            public Integer id;
            /**
             * 是否已登录
             */
            public boolean isLogin;

            /**
             * error
             */
            public long errorCode;

            @Ignore
            @Nullable
            public String message;
        }
    }
}
