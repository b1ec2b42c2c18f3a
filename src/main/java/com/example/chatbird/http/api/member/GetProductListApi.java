/*
 * Request for the product list of one type, together with the Gson-mapped reply. The caller sets
 * type, then reads Bean.getData(), a DataDTO holding a type, a purchased flag and a list of
 * ProductListDTO entries. Each entry gives a product's name, code, icons, price, quantities,
 * duration and priority. Response fields are private behind getters and setters, and every JSON
 * key is fixed with @SerializedName.
 */
package com.example.chatbird.http.api.member;

import com.example.chatbird.http.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import com.hjq.http.config.IRequestApi;

import java.util.List;

public class GetProductListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/virtual-person-api/userMember/getProductList";
    }

    /**
     * Primitive int, so it holds 0 until setType is called; setType returns this so it can be
     * chained.
     */
    private int type;
    public GetProductListApi setType(int type) {
        this.type = type;
        return this;
    }

    public static class Bean extends BaseResponse {

        /**
         * Null when the reply lacks a data key, and getData returns it without any check.
         */
        @SerializedName("data")
        private DataDTO data;

        public DataDTO getData() {
            return data;
        }

        public void setData(DataDTO data) {
            this.data = data;
        }

        /**
         * All three fields are boxed and stay null when their keys are missing.
         */
        public static class DataDTO {
            @SerializedName("hasPurchased")
            private Boolean hasPurchased;
            @SerializedName("productList")
            private List<ProductListDTO> productList;
            @SerializedName("type")
            private Integer type;

            /**
             * Returns the list as parsed: null when the key is missing, and an empty list when the
             * reply sends [].
             */
            public List<ProductListDTO> getProductList() {
                return productList;
            }

            public Integer getType() {
                return type;
            }

            /**
             * The getter is named isHasPurchased but returns a boxed Boolean, which is null when
             * absent. if (isHasPurchased()) then throws NullPointerException, whereas
             * Boolean.TRUE.equals(isHasPurchased()) reads null as false.
             */
            public Boolean isHasPurchased() {
                return hasPurchased;
            }

            public void setHasPurchased(Boolean hasPurchased) {
                this.hasPurchased = hasPurchased;
            }

            public void setProductList(List<ProductListDTO> productList) {
                this.productList = productList;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            /**
             * One product entry; every field is boxed, so an absent key reads as null.
             */
            public static class ProductListDTO {
                /**
                 * createTime and updateTime are 32-bit Integers here, so they hold values only up
                 * to 2147483647, and a larger JSON number fails to parse.
                 */
                @SerializedName("createTime")
                private Integer createTime;
                @SerializedName("currency")
                private Integer currency;
                @SerializedName("description")
                private String description;
                @SerializedName("duration")
                private Integer duration;
                /**
                 * enabled is an Integer rather than a Boolean, so a check needs a null guard and a
                 * numeric comparison.
                 */
                @SerializedName("enabled")
                private Integer enabled;
                @SerializedName("firstIcon")
                private String firstIcon;
                /**
                 * quantity and givenQuantity are separate fields; nothing in this class combines
                 * them.
                 */
                @SerializedName("givenQuantity")
                private Integer givenQuantity;
                @SerializedName("id")
                private Integer id;
                /**
                 * price and currency are Integers taken as sent; nothing here scales or formats
                 * them.
                 */
                @SerializedName("price")
                private Integer price;
                /**
                 * priority is kept as received, and this class does not sort the list by it.
                 */
                @SerializedName("priority")
                private Integer priority;
                @SerializedName("productCode")
                private String productCode;
                @SerializedName("productIcon")
                private String productIcon;
                @SerializedName("productName")
                private String productName;
                @SerializedName("quantity")
                private Integer quantity;
                @SerializedName("type")
                private Integer type;
                @SerializedName("updateTime")
                private Integer updateTime;

                /**
                 * Getters return the boxed fields unchanged, so unboxing an Integer one, such as
                 * using getPrice() in arithmetic, throws NullPointerException when its key was
                 * absent.
                 */
                public Integer getCreateTime() {
                    return createTime;
                }

                public Integer getCurrency() {
                    return currency;
                }

                public String getDescription() {
                    return description;
                }

                public Integer getDuration() {
                    return duration;
                }

                public Integer getEnabled() {
                    return enabled;
                }

                public String getFirstIcon() {
                    return firstIcon;
                }

                public Integer getGivenQuantity() {
                    return givenQuantity;
                }

                public Integer getId() {
                    return id;
                }

                public Integer getPrice() {
                    return price;
                }

                public Integer getPriority() {
                    return priority;
                }

                public String getProductCode() {
                    return productCode;
                }

                public String getProductIcon() {
                    return productIcon;
                }

                public String getProductName() {
                    return productName;
                }

                public Integer getQuantity() {
                    return quantity;
                }

                public Integer getType() {
                    return type;
                }

                public Integer getUpdateTime() {
                    return updateTime;
                }

                /**
                 * Setters assign without validation and accept null.
                 */
                public void setCreateTime(Integer createTime) {
                    this.createTime = createTime;
                }

                public void setCurrency(Integer currency) {
                    this.currency = currency;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setDuration(Integer duration) {
                    this.duration = duration;
                }

                public void setEnabled(Integer enabled) {
                    this.enabled = enabled;
                }

                public void setFirstIcon(String firstIcon) {
                    this.firstIcon = firstIcon;
                }

                public void setGivenQuantity(Integer givenQuantity) {
                    this.givenQuantity = givenQuantity;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public void setPrice(Integer price) {
                    this.price = price;
                }

                public void setPriority(Integer priority) {
                    this.priority = priority;
                }

                public void setProductCode(String productCode) {
                    this.productCode = productCode;
                }

                public void setProductIcon(String productIcon) {
                    this.productIcon = productIcon;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public void setQuantity(Integer quantity) {
                    this.quantity = quantity;
                }

                public void setType(Integer type) {
                    this.type = type;
                }

                public void setUpdateTime(Integer updateTime) {
                    this.updateTime = updateTime;
                }
            }
        }
    }
}
