/*
 * Reports an advertising event to the reportHwAdvEvent path. Callers set the public fields
 * directly, and the reply holds a code and msg.
 */
package com.example.chatbird.http.api;

import com.hjq.http.config.IRequestApi;

public class ReportHuaweiApi implements IRequestApi {
    public String actionType;
    public String imei;
    public String oaid;
    @Override
    public String getApi() {
        return "/virtual-person-api/advertisement/reportHwAdvEvent";
    }
    public static class Bean {

        public int code;
        public String msg;

    }
}
