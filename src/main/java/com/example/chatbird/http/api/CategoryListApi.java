/*
 * Request for the category list, sent with no parameters; Bean maps the reply's data array to Data
 * entries with id, name, purpose, priority, remark and create and update times.
 */
package com.example.chatbird.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

public class CategoryListApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/virtual-person-api/chatPerson/getCategoryList";
    }

    public final static class Bean {
        /**
         * Null when the reply lacks data.
         */
        public List<Data> data;

        public static final class Data {
            public long createTime;
            public int id;

            /**
             * 用途
             */
            public String purpose;

            /**
             * priority is text, so comparing categories by it compares strings; for example, "10"
             * sorts before "9".
             */
            public String priority;

            public String name;

            /**
             * 备注
             */
            public String remark;

            /**
             * 更新时间
             */
            public long updateTime;

            @Override
            public String toString() {
                // Prints every field, with the strings quoted, for logging.
                return "Data{" +
                        "id=" + id +
                        ", name='" + name + '\'' +
                        ", purpose='" + purpose + '\'' +
                        ", priority='" + priority + '\'' +
                        ", remark='" + remark + '\'' +
                        ", createTime=" + createTime +
                        ", updateTime=" + updateTime +
                        '}';
            }
        }
    }
}
