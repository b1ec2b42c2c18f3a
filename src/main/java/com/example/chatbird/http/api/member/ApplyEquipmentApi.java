/*
 * Request that applies a count of one equipment item to a pid for a user, built through chained
 * setters. The reply Bean carries one Integer result.
 */
package com.example.chatbird.http.api.member;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

public class ApplyEquipmentApi implements IRequestApi {


    @Override
    public String getApi() {
        return "/virtual-person-api/equipment/applyEquipment";
    }

    /**
     * Boxed, so each field stays null until it is set, whereas primitive fields would default to
     * 0.
     */
    private Integer count;
    private Integer equipmentId;
    private String pid;
    private String userId;

    public ApplyEquipmentApi setCount(Integer count) {
        this.count = count;
        return this;
    }

    public ApplyEquipmentApi setEquipmentId(Integer equipmentId) {
        this.equipmentId = equipmentId;
        return this;
    }

    public ApplyEquipmentApi setPid(String pid) {
        this.pid = pid;
        return this;
    }

    public ApplyEquipmentApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public static class Bean extends BaseResponse {

        /**
         * Boxed Integer that is null when the reply has no data, so unbox it only after a null
         * check.
         */
        private Integer data;

        public Integer getData() {
            return data;
        }

        public void setData(Integer data) {
            this.data = data;
        }
    }
}
