package com.example.chatbird.http.api.member;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * The props of one type in the user's backpack, each with the count the user holds (value).
 */
public class GetEquipmentsByTypeApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/virtual-person-api/equipment/getEquipmentsByType";
    }

    private Integer type;

    public GetEquipmentsByTypeApi setType(Integer type) {
        this.type = type;
        return this;
    }

    public static class Bean extends BaseResponse {
        private List<DataDTO> data;

        public List<DataDTO> getData() {
            return data;
        }

        public static class DataDTO {
            private int id;
            private int productId;
            private String name;
            private String productCode;
            private String productIcon;
            private int type;
            private int value;

            public int getId() {
                return id;
            }

            public int getProductId() {
                return productId;
            }

            public String getName() {
                return name;
            }

            public String getProductCode() {
                return productCode;
            }

            public String getProductIcon() {
                return productIcon;
            }

            public int getType() {
                return type;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }
    }
}
