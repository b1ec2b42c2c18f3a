/*
 * Models a request for the highlights of one circle. The reply is a list of items, each pairing a
 * chat message with an image reference and a user type. circleId is the only instance field, so it
 * is the only request parameter, and its setter returns this for chaining.
 */
package com.example.chatbird.http.api;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

import java.util.List;

public class HighlightPlayBackApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/virtual-person-api/achievement/highlight";
    }
    /**
     * An int here while the circle models use long ids, so an id beyond the int range cannot be
     * passed without truncation.
     */
    public int circleId;

    public int getCircleId() {
        return circleId;
    }

    public HighlightPlayBackApi setCircleId(int circleId) {
        this.circleId = circleId;
        return this;
    }

    public static final class Bean extends BaseResponse{
        /**
         * chatMsg : 或许吧,你可能只是大脑简单的人类吧
         * imgUrl : 【礼物卡】告白
         * userType : 2
         */

        public List<Item> data;

        /**
         * Item's fields are package-private, so outside this package they are reached only through
         * the getters and setters.
         */
        public static final class Item{
            String chatMsg;
            String imgUrl;
            /**
             * A raw int; the example in the comment above shows 2, and the code defines no named
             * constants for its values.
             */
            int userType;

            public String getChatMsg() {
                return chatMsg;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public int getUserType() {
                return userType;
            }

            public void setChatMsg(String chatMsg) {
                this.chatMsg = chatMsg;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }
        }

    }
}
