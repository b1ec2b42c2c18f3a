/*
 * Models a request that sends a device's OAID and IMEI to an advertisement endpoint and reads back
 * one attribution record. Both setters return this, so a request can be built in a single chained
 * expression; a field that is never set stays null.
 */
package com.example.chatbird.http.api;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

public class GetVivoUserInfoApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/virtual-person-api/advertisement/getVivoUserInfo";
    }
    /**
     * oaid and imei are the only instance fields, so they make up the whole parameter set of this
     * request.
     */
    public String oaid;
    public GetVivoUserInfoApi setImei(String imei) {
        this.imei = imei;
        return this;
    }
    public GetVivoUserInfoApi setOaid(String oaid) {
        this.oaid = oaid;
        return this;
    }

    public String imei;

    public static class Bean extends BaseResponse{

        /**
         * The reply's record; it stays null until assigned.
         */
        public Data data;

        /**
         * Mirrors the record field for field. id and os are ints and isReport is a boolean; every
         * other field arrives as a String, the time and requestTime values included.
         */
        public static class Data {

            public int id;
            public String ip;
            public String time;
            public String ua;
            public String imei;
            public String oaid;
            public String androidId;
            public String adName;
            public String creativeId;
            public String advertiserId;
            public String model;
            public int os;
            public String osVersion;
            public String resolution;
            public String lang;
            public String netType;
            public String location;
            public String rtaExp;
            public String requestTime;
            public String requestId;
            public String oaidPlan;
            public boolean isReport;
        }
    }
}
