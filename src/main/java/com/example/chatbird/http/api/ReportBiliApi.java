/*
 * Reports an advertising event to the reportBlblAdvEvent path. Callers assign the public fields
 * directly because there are no setters, and Bean models the reply fields it gets back.
 */
package com.example.chatbird.http.api;

import com.hjq.http.config.IRequestApi;

public class ReportBiliApi implements IRequestApi {
    public String convType;
    public String idfa;
    public String imei;
    public String ip;
    public String oaid ;
    public String ua;
    @Override
    public String getApi() {
        return "/virtual-person-api/advertisement/reportBlblAdvEvent";
    }
    /**
     * Unlike most replies here, this one also has error, path, status and a timestamp held as an
     * int.
     */
    public static class Bean {
        public int code;
        public String data;
        public String error;
        public String message;
        public String path;
        public int status;
        public int timestamp;
    }
}
