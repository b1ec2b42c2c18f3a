/*
 * Describes a request for the emoji list. The request object has no fields to send as parameters.
 * The reply's data holds Emoji entries, each with an id, content, url, remark and two timestamps.
 */
package com.example.chatbird.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

public class GetEmojiListApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/virtual-person-api/emoji/emojiList";
    }

    public static class Bean {

        public List<Emoji> data;

        public static class Emoji{

            public long id;
            public String content;
            public String url;
            public String remark;
            public long createTime;
            public long updateTime;
        }

    }
}
