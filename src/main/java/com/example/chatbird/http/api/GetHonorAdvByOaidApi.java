/*
 * Describes the request that sends imei and oaid and receives one advertising record as Data. Both
 * request fields are public and lack setters, so callers assign them directly. Every field in Data
 * is a String except id, a long that reads 0 when unset.
 */
package com.example.chatbird.http.api;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

/**
 * desc   : 获取荣耀用户id
 */
public class GetHonorAdvByOaidApi implements IRequestApi {
  @Override
  public String getApi() {
    return "/virtual-person-api/advertisement/getHonorAdvByOaid";
  }

  public String imei;
  public String oaid;

  public static class Bean extends BaseResponse {
    public Data data;

    public static class Data{
      public String ip;
      public String time;
      public String campaignId;
      public String trackId;
      public String ua;
      public String groupId;
      public String creativeId;
      public String requestId;
      public String advertiserId;
      public String os;
      public String oaid;
      public long id;
    }

  }

}
