/*
 * Reports an advertising event to the reportKsAdvEvent path. The fields are public and also have
 * chained setters, so either style fills the same values. The reply carries error_msg and result
 * as strings.
 */
package com.example.chatbird.http.api;

import com.hjq.http.config.IRequestApi;

public class ReportKsApi implements IRequestApi {
    /**
     * An int here, while ReportBiliApi, ReportVivoApi and ReportXiaomiApi hold convType as a
     * String.
     */
    public int convType;
    public String idfa;
    public String imei;
    public String oaid;

    @Override
    public String getApi() {
        return "/virtual-person-api/advertisement/reportKsAdvEvent";
    }

    public ReportKsApi setConvType(int convType) {
        this.convType = convType;
        return this;
    }

    public ReportKsApi setIdfa(String idfa) {
        this.idfa = idfa;
        return this;
    }

    public ReportKsApi setImei(String imei) {
        this.imei = imei;
        return this;
    }

    public ReportKsApi setOaid(String oaid) {
        this.oaid = oaid;
        return this;
    }

    public static class Bean {

        public String error_msg;
        public String result;

    }
}
