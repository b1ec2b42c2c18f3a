/*
 * Describes the request for the banner list and its reply. circleId, platform and position are
 * public request fields with no setters, so a caller assigns them directly before sending. The
 * reply's data is a list of DataDTO. Each DataDTO extends JumpData and so carries the jump values
 * that toString reads through inherited getters.
 */
package com.example.chatbird.http.api;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

import jump.JumpData;

import java.util.List;

public class GetBannerApi implements IRequestApi {
  @Override
  public String getApi() {
    return "/virtual-person-api/virtualActivity/getBannerList";
  }

  /**
   * The int fields default to 0 and platform to null when the caller leaves them unassigned.
   */
  public int circleId;
  public String platform;
  public int position;


  public static class Bean extends BaseResponse {

    public List<DataDTO> data;

    public static class DataDTO extends JumpData {
      public int id;
      public String planName;
      public int priority;
      public int startTime;
      public int endTime;
      public String platform;
      public int circleId;
      public int position;
      public int audienceType;
      public String audience;
      public String bannerImage;
      public int enabled;
      public int createTime;
      public int updateTime;


      /**
       * Prints every DataDTO field plus the four values read through JumpData getters. String
       * values appear in single quotes, so a null planName prints as planName='null'.
       */
      @Override
      public String toString() {
        return "DataDTO{" +
          "id=" + id +
          ", planName='" + planName + '\'' +
          ", priority=" + priority +
          ", startTime=" + startTime +
          ", endTime=" + endTime +
          ", platform='" + platform + '\'' +
          ", circleId=" + circleId +
          ", position=" + position +
          ", audienceType=" + audienceType +
          ", audience='" + audience + '\'' +
          ", jumpType=" + getJumpType() +
          ", jumpTarget='" + getJumpTarget() + '\'' +
          ", jumpPid='" + getJumpPid() + '\'' +
          ", jumpCircle=" + getJumpCircle() +
          ", bannerImage='" + bannerImage + '\'' +
          ", enabled=" + enabled +
          ", createTime=" + createTime +
          ", updateTime=" + updateTime +
          '}';
      }
    }
  }


}
