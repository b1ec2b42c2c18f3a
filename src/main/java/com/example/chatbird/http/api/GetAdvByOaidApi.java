/*
 * Looks up advertisement data linked to an oaid. The caller sets oaid through a chaining setter,
 * and Bean.Data returns the matched record's ids, ip, ua, os, request and track ids, and time.
 */
package com.example.chatbird.http.api;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

/**
 * 获取oaid关联的广告信息
 */
public class GetAdvByOaidApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/virtual-person-api/advertisement/getAdvByOaid";
    }

    /** oaid */
    public String oaid;

    /**
     * Returns this for chaining; oaid stays null if never set.
     */
    public GetAdvByOaidApi setOaid(String oaid) {
        this.oaid = oaid;
        return this;
    }

    public static class Bean extends BaseResponse{
        /**
         * Null when the reply has no data.
         */
        public Data data;
        public static class Data {
            /**
             * id is a long; the other fields, time included, are strings.
             */
            public long id;
            public String advertiserId;
            public String campaignId;
            public String creativeId;
            public String groupId;
            public String ip;
            public String ua;
            public String oaid;
            public String os;
            public String requestId;
            public String trackId;
            public String time;
        }
    }
}
