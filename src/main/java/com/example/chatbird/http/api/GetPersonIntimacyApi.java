/*
 * Describes the request for the intimacy record between one pid and one userId, and the reply it
 * maps into. pid and userId are public and can also be set through setters that return this. The
 * reply's data is one Intimacy holding intimacy, level, levelMinIntimacy, levelMaxIntimacy and a
 * list of attributes.
 */
package com.example.chatbird.http.api;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

import java.io.Serializable;
import java.util.List;

public class GetPersonIntimacyApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/virtual-person-api/chatPerson/getPersonIntimacy";
    }


    public String pid;
    public String userId;


    public GetPersonIntimacyApi setPid(String pid) {
        this.pid = pid;
        return this;
    }

    public GetPersonIntimacyApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public static class Bean extends BaseResponse {

        public Intimacy data;

        public static class Intimacy implements Serializable {
            public double intimacy;
            public int level;
            public List<Attr> attributes;
            public double levelMaxIntimacy;
            public double levelMinIntimacy;
            public String pid;
            public String userId;

            public String remark;

        }

        public static class Attr implements Serializable {
            public String name;
            public int labelId;
            /**
             * value is a String here, whereas the Attribute type in the person-detail reply holds
             * value as an int.
             */
            public String value;
        }
    }
}
