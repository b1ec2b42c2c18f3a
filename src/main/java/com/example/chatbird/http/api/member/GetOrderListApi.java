package com.example.chatbird.http.api.member;

import com.example.chatbird.http.model.BaseResponse;
import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * The user's diamond orders, newest first.
 */
public class GetOrderListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/virtual-person-api/userMember/getOrderList";
    }

    private String userId;

    public GetOrderListApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public static class Bean extends BaseResponse {
        private List<DataDTO> data;

        public List<DataDTO> getData() {
            return data;
        }

        public static class DataDTO {
            private String orderId;
            private String productName;
            private String productIcon;
            private int quantity;
            /** Price in cents, as PaymentUtils.formatPrice takes it. */
            private Integer amount;
            private String payType;
            /** 1 paid, anything else failed or unpaid. */
            private int success;
            /** Seconds. */
            private long createTime;

            public String getOrderId() {
                return orderId;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductIcon() {
                return productIcon;
            }

            public int getQuantity() {
                return quantity;
            }

            public Integer getAmount() {
                return amount;
            }

            public String getPayType() {
                return payType;
            }

            public int getSuccess() {
                return success;
            }

            public long getCreateTime() {
                return createTime;
            }
        }
    }
}
