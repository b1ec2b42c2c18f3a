/*
 * Describes the request that sends idfa, imei, ip, oaid and ua and receives one advertising record
 * back. The five request fields are public with no setters, so callers assign them directly, and
 * any left unassigned stay null. The reply's data is a single Data object whose fields are Strings
 * apart from id.
 */
package com.example.chatbird.http.api;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

/**
 * desc   : 获取bilibili用户id
 */
public class GetBiliAdvApi implements IRequestApi {
  @Override
  public String getApi() {
    return "/virtual-person-api/advertisement/getBlblUserInfo";
  }

  public String idfa;
  public String imei;
  public String ip;
  public String oaid;
  public String ua;

  public static class Bean extends BaseResponse{
      public Data data;

      public static class Data{

        public String shopId;
        public String unitId;
        public String aaid;
        public String upmId;
        public String creativeId;
        public String imei;
        public String idfamd5;
        public String oaidmd5;
        public String caid;
        public String mac1;
        public String os;
        public String time;
        public String ua;
        public String callbackUrl;
        public String androidId;
        public String ip;
        public String model;
        public String traceId;
        public String accountId;
        public String campaignId;
        /**
         * The only non-String field; a primitive long, so it reads 0 if never set.
         */
        public long id;
      }


  }

}
