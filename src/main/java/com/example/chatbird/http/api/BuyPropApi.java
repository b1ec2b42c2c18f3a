/*
 * Purchase request carrying token, user id, pid, item type, price, picture URL and count, each
 * with a getter and a setter; Bean holds the reply's ret code and info text.
 */
package com.example.chatbird.http.api;

import com.hjq.http.config.IRequestApi;

public class BuyPropApi implements IRequestApi {

    @Override
    public String getApi() {
        // Unlike the other request paths in this package, this one has no shared prefix.
        return "/buy";
    }

    public String getPictureUrl() {
        return PictureUrl;
    }

    public int getCount() {
        return Count;
    }

    public int getPrice() {
        return Price;
    }

    public int getType() {
        return Type;
    }

    public String getPid() {
        return Pid;
    }

    public String getUserId() {
        return UserId;
    }

    public String getToken() {
        return Token;
    }

    /**
     * These setters return void, so unlike the chaining setters of the other requests they can't
     * be chained.
     */
    public void setCount(int count) {
        Count = count;
    }

    public void setPrice(int price) {
        Price = price;
    }

    public void setPictureUrl(String pictureUrl) {
        PictureUrl = pictureUrl;
    }

    public void setPid(String pid) {
        Pid = pid;
    }

    public void setToken(String token) {
        Token = token;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    /**
     * 用户Token
     */
    public String Token;

    /**
     * 用户id
     */
    public String UserId;

    /**
     * 人物id
     */
    public String Pid;

    /**
     * 道具类型
     */
    public int Type;

    /**
     * 道具价格
     */
    public int Price;

    /**
     * 需要购买的图片链接
     */
    public String PictureUrl;

    /**
     * 购买数量
     */
    public int Count;

    /**
     * Not a BaseResponse subclass; it declares ret and info itself.
     */
    public static class Bean {
        /**
         * Starts at 0 until filled from the reply.
         */
        public int ret = 0;
        public String info;
    }
}
