/*
 * Reports an advertising event to the reportEmiAdvEvent path, with convType, imei and oaid set
 * through chained setters. Its reply differs from the other event reports: besides code it carries
 * failMsg and success as strings.
 */
package com.example.chatbird.http.api;

import com.hjq.http.config.IRequestApi;

public class ReportXiaomiApi implements IRequestApi {

    private String convType;
    private String imei;
    private String oaid;

    @Override
    public String getApi() {
        return "/virtual-person-api/advertisement/reportEmiAdvEvent";
    }

    public ReportXiaomiApi setConvType(String convType) {
        this.convType = convType;
        return this;
    }

    public ReportXiaomiApi setImei(String imei) {
        this.imei = imei;
        return this;
    }

    public ReportXiaomiApi setOaid(String oaid) {
        this.oaid = oaid;
        return this;
    }


    public static class Bean {

        public int code;
        public String failMsg;
        public String success;

    }
}
