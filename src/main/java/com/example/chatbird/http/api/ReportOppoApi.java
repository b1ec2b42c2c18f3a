/*
 * Reports an advertising event to the reportOppoAdvEvent path, with channel, data type and device
 * ids assigned directly. The reply holds msg and ret.
 */
package com.example.chatbird.http.api;

import com.hjq.http.config.IRequestApi;

public class ReportOppoApi implements IRequestApi {

    /**
     * channel and dataType are primitives, so any left unset hold 0.
     */
    public int channel;
    public int dataType;
    public String imei;
    public String oaid;

    @Override
    public String getApi() {
        return "/virtual-person-api/advertisement/reportOppoAdvEvent";
    }

    public static class Bean {
        public String msg;
        public int ret;

    }
}
