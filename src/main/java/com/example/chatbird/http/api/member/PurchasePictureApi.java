/*
 * Request to buy one picture, named by its URL, for a pid and a user. The fields are filled
 * through chained setters, and the reply Bean adds a String data to BaseResponse.
 */
package com.example.chatbird.http.api.member;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

/**
 * 购买图片
 */
public class PurchasePictureApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/virtual-person-api/picture/purchasePicture";
    }

    private String pictureUrl; //图片链接
    /**
     * No defaults are given, so all three fields stay null until their setters run.
     */
    private String pid;
    private String userId;

    public PurchasePictureApi setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
        return this;
    }

    public PurchasePictureApi setPid(String pid) {
        this.pid = pid;
        return this;
    }

    public PurchasePictureApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public static class Bean extends BaseResponse {

        public String data;

    }
}
