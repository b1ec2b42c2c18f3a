/*
 * Parameterless request for the chatPerson list. The Serializable Bean holds a list of Data
 * entries, each pairing a pid, circleId and roleId with a name, avatar, signature and
 * RoleGuidance.
 */
package com.example.chatbird.http.api;

import com.example.chatbird.model.RoleGuidance;
import com.hjq.http.config.IRequestApi;

import java.io.Serializable;
import java.util.List;

public class VirtualListApi implements IRequestApi {



    @Override
    public String getApi() {
        return "/virtual-person-api/chatPerson/list";
    }


    /**
     * Serializing a Data entry also requires RoleGuidance to be Serializable, because guidance is
     * a non-transient field.
     */
    public final static class Bean implements Serializable {

        public List<Data> data;
        public final static class Data implements Serializable{

            public int circleId;
            public String name;
            public String avatar;
            public String pid;
            public int roleId;
            public String signature;
            public RoleGuidance guidance;
        }
    }
}
