/*
 * Request to the purchaseEquipment endpoint for a count of one product for a user, built through
 * chained setters. The reply Bean adds a String data to BaseResponse.
 */
package com.example.chatbird.http.api.member;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

/**
 * 购买装备
 */
public class PurchaseEquipmentApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/virtual-person-api/equipment/purchaseEquipment";
    }

    /**
     * Boxed, so each field stays null until set; setCount(2).setProductId(5).setUserId(u) fills
     * all three in one chain.
     */
    private Integer count;
    private Integer productId;
    private String userId;

    public PurchaseEquipmentApi setCount(Integer count) {
        this.count = count;
        return this;
    }

    public PurchaseEquipmentApi setProductId(Integer productId) {
        this.productId = productId;
        return this;
    }

    public PurchaseEquipmentApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public static class Bean extends BaseResponse {

        public String data;

    }
}
