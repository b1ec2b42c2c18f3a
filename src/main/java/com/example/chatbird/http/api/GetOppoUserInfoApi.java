/*
 * Describes the request that sends imei and oaid and receives one advertising record as Data. Both
 * request fields are public and have no setters, so callers assign them directly.
 */
package com.example.chatbird.http.api;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

/**
 * desc   : 获取oppo用户id
 */
public class GetOppoUserInfoApi implements IRequestApi {
  @Override
  public String getApi() {
    return "/virtual-person-api/advertisement/getOppoUserInfo";
  }

  public String imei;
  public String oaid;

  public static class Bean extends BaseResponse {
    public Data data;

    public static class Data{

      public String ip;

      public String ua;

      public String adId;

      public String groupId;

      public String planId;

      public String ownerId;

      public String imei;

      public String androidId;

      public String oaid;

      /**
       * isReport, time and id are primitives, so they read false or 0 when unset.
       */
      public boolean isReport;

      public long time;

      public int id;
    }

  }

}
