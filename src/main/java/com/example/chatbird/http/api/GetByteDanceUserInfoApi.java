/*
 * Describes the request that sends imei, androidId and oaid and receives a single advertising
 * record. The request fields are public and have no setters, so a caller assigns them before
 * sending. The reply's data is one Data object whose fields are read directly, as it has no
 * accessors.
 */
package com.example.chatbird.http.api;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

public class GetByteDanceUserInfoApi implements IRequestApi {


  @Override
  public String getApi() {
    return "/virtual-person-api/advertisement/getByteDanceUserInfo";
  }

  public String imei;
  public String androidId;
  public String oaid;

  public static class Bean extends BaseResponse {

     public Data data;
      public static class Data{



        public String ip;
        public String ipv4;
        public String ipv6;
        public String campaignId;
        public String promotionId;
        public String campaignName;
        public String convertId;
        public String aid;
        public String aidName;
        public String cid;
        public String cidName;
        public String androidId;
        public String imei;
        public String caid;
        public String caidMd5;
        public String oaid;
        public String oaidMd5;
        public String idfa;
        public String idfaMd5;
        /**
         * os is an int here and time below is a long. Data also holds two other primitive fields,
         * id and isReport, so these four read 0 or false when never set rather than null.
         */
        public int os;
        public String ua;
        public String projectName;
        public String projectId;
        public String geo;
        public String advertiserId;
        public String outerId;
        public String productId;
        public String trackId;
        public String callbackUrl;
        public String callbackParam;
        public String mid1;
        public String mid2;
        public String mid3;
        public String mid4;
        public String mid5;
        public String mid6;
        public String sl;
        public long time;
        public String promotionName;
        public String model;
        public String mac;
        public String cType;
        public String unionSite;
        public String cSite;
        public String mac1;
        public String requestId;
        public int id;
        /**
         * Primitive boolean, so an unset value cannot be told apart from false.
         */
        public boolean isReport;
      }

  }
}
