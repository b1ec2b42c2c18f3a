/*
 * Describes the request for the fragments tied to one pid and the reply listing them as Shards.
 * pid is private with no getter, so setPid, which returns this for chaining, is the only way to
 * set it.
 */
package com.example.chatbird.http.api;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

import java.util.List;

public class GetFragmentsApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/virtual-person-api/chatMessage/getFragments";
    }

    private String pid;

    public GetFragmentsApi setPid(String pid) {
        this.pid = pid;
        return this;
    }


    public static class Bean extends BaseResponse {
        public List<Shards> data;

        public static class Shards {
            public long id;
            public String card;
            public String backgroundImage;
            public String message;
            public String thumbnail;
            /**
             * useTime is a primitive long and used is a primitive boolean, so they read 0 and
             * false when never set.
             */
            public long useTime;
            public boolean used;
        }
    }

}
