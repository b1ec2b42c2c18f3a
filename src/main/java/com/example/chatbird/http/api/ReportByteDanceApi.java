/*
 * Reports an advertising event to the reportByteDanceAdvEvent path. Callers assign the public
 * fields directly, and the reply holds only a code and a message.
 */
package com.example.chatbird.http.api;

import com.hjq.http.config.IRequestApi;

public class ReportByteDanceApi implements IRequestApi {
    public String androidId;
    public String event;
    public String idfa ;
    public String idfv ;
    public String imei ;
    public String oaid;
    @Override
    public String getApi() {
        return "/virtual-person-api/advertisement/reportByteDanceAdvEvent";
    }
    public static class Bean {
        public int code;
        public String message;
    }
}
