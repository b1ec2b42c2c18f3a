/*
 * Parameterless request to the queryDiamond endpoint; the reply Bean adds an int data to
 * BaseResponse.
 */
package com.example.chatbird.http.api.member;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

public class QueryDiamondApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/virtual-person-api/userMember/queryDiamond";
    }

    public static class Bean extends BaseResponse {

        /**
         * Primitive, so a reply without data reads as 0, the same as a real zero.
         */
        public int data;

    }
}
