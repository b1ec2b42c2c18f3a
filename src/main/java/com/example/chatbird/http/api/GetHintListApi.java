/*
 * Describes the request for the hint list of one pid and userId. Both fields are private with no
 * getters, so they are set through two chained setters. The reply's data is a LinkedList of Hint
 * entries, each carrying its own pid, userId and clickTime.
 */
package com.example.chatbird.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.LinkedList;

public class GetHintListApi implements IRequestApi {
  @Override
  public String getApi() {
    return "/virtual-person-api/chatPerson/getHintList";
  }

  private String pid;
  private String userId;

  public GetHintListApi setPid(String pid) {
    this.pid = pid;
    return this;
  }

  public GetHintListApi setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  public static final class Bean {
    public LinkedList<Hint> data;

    public static final class Hint {
      public String hint;
      public String pid;
      public String userId;
      public long clickTime;
    }
  }
}
