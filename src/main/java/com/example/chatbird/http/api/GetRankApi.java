/*
 * Describes the ranking request for one circle and its reply. circleId is private, with a getter
 * and a setter that returns this, so a caller chains setCircleId before sending. The reply's data
 * is a list of RankModel entries read through public fields.
 */
package com.example.chatbird.http.api;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

import java.io.Serializable;
import java.util.List;

public class GetRankApi implements IRequestApi {
  @Override
  public String getApi() {
    return "/virtual-person-api/achievement/ranking";
  }

  /**
   * Primitive long, so a request built without calling setCircleId holds 0.
   */
  private long circleId;

  public long getCircleId() {
    return circleId;
  }

  public GetRankApi setCircleId(long circleId) {
    this.circleId = circleId;
    return this;
  }

  public static class Bean extends BaseResponse {

    public List<RankModel> data;

    public static class RankModel implements Serializable {

      public String avatar;
      public int circleId;
      public int diffScores;
      public String nickName;
      public int ranking;
      public int rankingChange;
      public String rankingChangeTips;
      public double rankingPercent;
      public String rankingPercentTips;
      public int scores;
      public boolean showBottomLine;
      public boolean showMoreIcon;
      public boolean showTopLine;
      public String userId;
    }

  }
}
