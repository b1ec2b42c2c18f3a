/*
 * Reports an advertising event to the reportVivoAdvEvent path. Its public fields can be set
 * directly or through chained setters, and the reply holds code, data and message.
 */
package com.example.chatbird.http.api;

import com.hjq.http.config.IRequestApi;

public class ReportVivoApi implements IRequestApi {

    /**
     * A String, unlike the int convType of ReportKsApi.
     */
    public String convType;
    public String imei;
    public String oaid;

    @Override
    public String getApi() {
        return "/virtual-person-api/advertisement/reportVivoAdvEvent";
    }

    public ReportVivoApi setConvType(String convType) {
        this.convType = convType;
        return this;
    }

    public ReportVivoApi setImei(String imei) {
        this.imei = imei;
        return this;
    }

    public ReportVivoApi setOaid(String oaid) {
        this.oaid = oaid;
        return this;
    }

    public static class Bean {

        public int code;
        public String data;
        public String message;

    }
}
