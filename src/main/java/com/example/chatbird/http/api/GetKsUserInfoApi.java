/*
 * Describes the request that sends imei, idfa and oaid and receives one advertising record as
 * Data. The request fields are public with no setters, so callers assign them directly. Data
 * exposes only public fields, most of them Strings.
 */
package com.example.chatbird.http.api;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

/**
 * desc   : 获取快手用户id
 */
public class GetKsUserInfoApi implements IRequestApi {

  @Override
  public String getApi() {
    return "/virtual-person-api/advertisement/getKsUserInfo";
  }


  public String imei;
  public String idfa;
  public String oaid;

  public static class Bean extends BaseResponse {
      public Data data;

      public static class Data{

        public String accountId;

        public String aid;

        public String cid;

        public String unitName;

        public String ipv4;

        public String ipv6;

        public String ip;

        public String androidid2;

        public String androidid3;

        public String imei2;

        public String imei3;

        public String imei4;

        public String idfa2;

        public String idfa3;

        public String oaid2;

        /**
         * os and id are ints and isReport is a boolean; these are the only primitives in Data, so
         * they read 0 or false when unset. Unlike the long time fields in the ByteDance, Huawei
         * and Oppo records, time here is a String.
         */
        public int os;

        public String ua;

        public String did;

        public String model;

        public String csite;

        public String mac2;

        public String mac3;

        public boolean isReport;

        public String winfoId;

        public String llsId;

        public String outerLoopNative;

        public String acCreative;

        public String kenyIdCaa;

        public String time;

        public String callback;

        public String dName;

        public String photoId;

        public int id;

      }

  }

}
