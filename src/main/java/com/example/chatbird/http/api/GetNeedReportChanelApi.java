/*
 * Describes the request that sends seven public device fields and receives a list of strings as
 * its data. The fields have no setters, and any left unassigned stay null.
 */
package com.example.chatbird.http.api;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * desc   : 是否需要上报广告数据
 */
public class GetNeedReportChanelApi implements IRequestApi {
  @Override
  public String getApi() {
    return "/virtual-person-api/advertisement/getNeedReportChannel";
  }

  public String oaid;
  public String imei;
  public String androidId;
  public String ua;
  public String idfa;
  public String idfv;
  public String ip;

  public static class Bean extends BaseResponse{
    public List<String> data;
  }

}
