/*
 * Selects a circle for a user. circleId and userId are public and also set through chained
 * setters, and the reply extends BaseResponse with a Data object. Data reuses
 * GetUserCirclesApi.Bean.Circle and its Role, so changes to those classes change how this reply is
 * modelled.
 */
package com.example.chatbird.http.api;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

public class SelectCircleApi implements IRequestApi {

    public long circleId;
    public String userId;

    @Override
    public String getApi() {
        return "/virtual-person-api/circle/selectCircle";
    }

    public SelectCircleApi setCircleId(long circleId) {
        this.circleId = circleId;
        return this;
    }

    public SelectCircleApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }


    public static class Bean extends BaseResponse {
        public Data data;

        public static class Data {
            public GetUserCirclesApi.Bean.Circle.Role role;

            public String success;
            public boolean firstSelect;
            public GetUserCirclesApi.Bean.Circle circle;
            public String message;

            /**
             * Boxed, so it can be null as well as true or false; check for null before unboxing.
             * firstSelect is a primitive and reads false when unset.
             */
            public Boolean hasBackpackEvent;
        }

    }
}
