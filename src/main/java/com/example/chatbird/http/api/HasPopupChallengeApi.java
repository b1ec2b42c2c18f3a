/*
 * Models a request that queries the popup-challenge state for a pid and a user id, both set
 * through chained setters. The reply is read into Bean, whose only field holds Data. The status
 * code, error code and message therefore sit one level down inside data, not in a BaseResponse
 * base class.
 */
package com.example.chatbird.http.api;

import com.hjq.http.config.IRequestApi;

public class HasPopupChallengeApi  implements IRequestApi {
    @Override
    public String getApi() {
        return "/virtual-person-api/user/hasPopupChallenge";
    }

    public String pid;
    public String userId;

    public HasPopupChallengeApi setPid(String pid) {
        this.pid = pid;
        return this;
    }
    public HasPopupChallengeApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public static class Data {
        /**
         * statusCode is a String here, where other replies use numeric codes, so compare it as
         * text.
         */
        public String statusCode;
        public String errorCode;
        public String message;
        /**
         * Plain booleans, so an absent value reads as false, not null.
         */
        public boolean global;
        public boolean single;
        /**
         * The innermost data is a bare String, not an object.
         */
        public String data;

        @Override
        public String toString() {
            return "Data{" +
                    "statusCode='" + statusCode + '\'' +
                    ", errorCode='" + errorCode + '\'' +
                    ", message='" + message + '\'' +
                    ", data='" + data + '\'' +
                    ", global=" + global +
                    ", single=" + single +
                    '}';
        }
    }
    /**
     * Bean neither extends BaseResponse nor implements Serializable; its single field is the whole
     * payload.
     */
    public static class Bean{
        public Data data;

    }

}
