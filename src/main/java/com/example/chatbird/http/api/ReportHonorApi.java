/*
 * Reports an advertising conversion to the reportHonorAdvEvent path, carrying a conversion id and
 * oaid set through chained setters. The reply holds code, data and message.
 */
package com.example.chatbird.http.api;

import com.hjq.http.config.IRequestApi;

public class ReportHonorApi implements IRequestApi {

    /**
     * 转换id
     */
    private int conversionId;
    /**
     * oaid
     */
    private String oaid;

    @Override
    public String getApi() {
        return "/virtual-person-api/advertisement/reportHonorAdvEvent";
    }

    public ReportHonorApi setConversionId(int conversionId) {
        this.conversionId = conversionId;
        return this;
    }

    public ReportHonorApi setOaid(String oaid) {
        this.oaid = oaid;
        return this;
    }

    public static class Bean {

        public int code;
        public String data;
        public String message;

    }
}
