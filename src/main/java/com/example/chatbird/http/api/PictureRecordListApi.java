/*
 * Fetches the picture record list. The request carries no fields, and the reply extends
 * BaseResponse with data as a list of Pic entries.
 */
package com.example.chatbird.http.api;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

import java.util.ArrayList;

public class PictureRecordListApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/virtual-person-api/picture/pictureRecordList";
    }

    public static class Bean extends BaseResponse {

        public ArrayList<Pic> data;

        /**
         * One picture record. Its numeric fields are primitives, so any field that is never set
         * stays at its Java default of 0 rather than null.
         */
        public static class Pic {
            public long createTime;
            public long cumulatedCount;
            public int id;
            public double intimacy;
            public String personName;
            public String pid;
            public int price;
            public int status;
            public String url;
            public String userId;
        }
    }
}
