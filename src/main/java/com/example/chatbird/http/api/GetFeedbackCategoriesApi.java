/*
 * Describes a request for feedback categories that has no parameters, and its reply. The reply's
 * data list holds Data entries with an int id, a name, priority and purpose as longs, a remark and
 * two timestamps.
 */
package com.example.chatbird.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.ArrayList;

public class GetFeedbackCategoriesApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/virtual-person-api/user/getFeedbackCategories";
    }

    public static class Bean {

        public ArrayList<Data> data;

        public static class Data{

            public int id;
            public String name;
            public long priority;
            public long purpose;
            public String remark;
            public long createTime;
            public long updateTime;
        }

    }
}
