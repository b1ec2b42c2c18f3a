/*
 * Models a request that looks up an advertising attribution record by OAID or IMEI, as its path
 * names both, with a reply whose data object mirrors that record. The two identifiers are public
 * fields and there are no setters, so callers assign them directly before sending.
 */
package com.example.chatbird.http.api;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

public class GetXiaomiAdvByOaidApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/virtual-person-api/advertisement/getEmiAdvByOaidOrImei";
    }

    /**
     * Left null unless a caller assigns it; the class itself never sets either identifier.
     */
    public String oaid;

    public String imei;
    public static   class  Bean extends BaseResponse{

        public Data data;



        /**
         * Every field except id is a String, clickTime included, so callers parse numeric or time
         * values themselves.
         */
        public static class Data {

            public int id;
            public String ip;
            public String ua;
            public String adid;
            public String meid;
            public String oaid;
            public String callback;
            public String appId;
            public String imei2;
            public String clickTime;
            public String imei;
            public String responseValidate;
            public String sign;
            public String androidId;
            public String adName;
            public String campaignId;
            public String rtaExpId;
            public String expId;

        }
    }

}
