/*
 * Describes the request that sends imei and oaid and receives one advertising record as Data. Both
 * fields are public and also have setters that return this. Callers can either assign the fields
 * or chain setImei and setOaid; both ways write the same field.
 */
package com.example.chatbird.http.api;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

/**
 * desc   : 获取华为用户id
 */
public class GetHuaweiUserInfoApi implements IRequestApi {

  @Override
  public String getApi() {
    return "/virtual-person-api/advertisement/getHwUserInfo";
  }

  public String imei;
  public String oaid;

  public GetHuaweiUserInfoApi setImei(String imei) {
    this.imei = imei;
    return this;
  }

  public GetHuaweiUserInfoApi setOaid(String oaid) {
    this.oaid = oaid;
    return this;
  }



  public static class Bean extends BaseResponse {

      public Data data;

      public static class Data{

        public String aid;

        public String aidName;

        public String oaid;

        public String appId;

        public String appName;

        public String actionType;

        public String callback;

        public String rtaId;

        public String groupId;

        public String groupName;

        public String channelId;

        public String channelName;

        /**
         * time, idType and id are the primitive fields here, so they read 0 when never set, while
         * the String fields read null.
         */
        public long time;

        public String uniqueId;

        public String subTaskId;

        public int idType;

        public int id;

      }

  }

}
