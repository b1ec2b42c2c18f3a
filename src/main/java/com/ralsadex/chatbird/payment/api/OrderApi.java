/*
 * Builds the request for a pre-order call and models its JSON reply. Callers fill the request
 * fields through chained setters and pass the object to the com.hjq.http library, which takes the
 * endpoint path from getApi. Gson reads the reply into Bean, with the order details under the data
 * key in DataDTO. DataDTO keeps those details as received, with no checks or conversion.
 */
package com.ralsadex.chatbird.payment.api;

import com.google.gson.annotations.SerializedName;
import com.hjq.http.config.IRequestApi;

public class OrderApi implements IRequestApi {

    /**
     * A field never set stays null, or 0 for productId; nothing here checks the values before the
     * request goes out.
     */
    private String userId;
    private int productId;
    private String openid;
    private String payType;


    /**
     * Returns only a relative path; no host is set anywhere in this class.
     */
    @Override
    public String getApi() {
        return "/virtual-person-api/userMember/preOrder";
    }


    /**
     * Each setter returns this so calls chain, e.g. new OrderApi().setUserId(id).setProductId(3);
     * a repeated call overwrites the earlier value.
     */
    public OrderApi setOpenid(String openid) {
        this.openid = openid;
        return this;
    }

    public OrderApi setPayType(String payType) {
        this.payType = payType;
        return this;
    }

    public OrderApi setProductId(int productId) {
        this.productId = productId;
        return this;
    }

    public OrderApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public static class Bean {

        /**
         * Gson leaves keys absent from the reply at their Java defaults, so statusCode reads 0 and
         * errorCode and message stay null.
         */
        public int statusCode;
        public String errorCode;
        public String message;
        /**
         * data stays null when the reply has no data object, so callers of getData must check
         * before reading DataDTO.
         */
        @SerializedName("data")
        private DataDTO data;
        public DataDTO getData() {
            return data;
        }
        public void setData(DataDTO data) {
            this.data = data;
        }

        public static class DataDTO {
            /**
             * appId reads the JSON key app_id while appid reads appid, so a reply may fill one,
             * both or neither.
             */
            @SerializedName("app_id")
            private String appId;

            private String appid;
            @SerializedName("biz_content")
            private String bizContent;
            @SerializedName("charset")
            private String charset;
            @SerializedName("merchant_code")
            private String merchantCode;
            @SerializedName("method")
            private String method;
            /**
             * Unannotated fields such as noncestr, partnerid, prepayid, timestamp and appid match
             * JSON keys by field name, so renaming them changes which key they read.
             */
            private String noncestr;
            @SerializedName("notify_url")
            private String notifyUrl;
            @SerializedName("out_trade_no")
            private String outTradeNo;
            /**
             * package is a Java keyword and cannot name a field, so the annotation maps that key
             * to packageX.
             */
            @SerializedName("package")
            private String packageX;
            private String partnerid;
            private String prepayid;
            @SerializedName("sign")
            private String sign;
            @SerializedName("sign_type")
            private String signType;
            private String timestamp;
            /**
             * Declared as Object, so Gson picks the type from the JSON value: a string gives a
             * String, a number a Double, an object a map; check the type before casting.
             */
            @SerializedName("traceNo")
            private Object traceNo;
            @SerializedName("trade_no")
            private String tradeNo;
            @SerializedName("version")
            private String version;

            public String getAppId() {
                return appId;
            }

            public String getAppid() {
                return appid;
            }

            public String getBizContent() {
                return bizContent;
            }

            public String getCharset() {
                return charset;
            }

            public String getMerchantCode() {
                return merchantCode;
            }

            public String getMethod() {
                return method;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getNotifyUrl() {
                return notifyUrl;
            }

            public String getOutTradeNo() {
                return outTradeNo;
            }

            public String getPackageX() {
                return packageX;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getSign() {
                return sign;
            }

            public String getSignType() {
                return signType;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public Object getTraceNo() {
                return traceNo;
            }

            public String getTradeNo() {
                return tradeNo;
            }

            public String getVersion() {
                return version;
            }

            /**
             * Setters only store values; Gson fills fields directly rather than through them, so
             * they serve code that builds a DataDTO by hand.
             */
            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public void setBizContent(String bizContent) {
                this.bizContent = bizContent;
            }

            public void setCharset(String charset) {
                this.charset = charset;
            }

            public void setMerchantCode(String merchantCode) {
                this.merchantCode = merchantCode;
            }

            public void setMethod(String method) {
                this.method = method;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public void setNotifyUrl(String notifyUrl) {
                this.notifyUrl = notifyUrl;
            }

            public void setOutTradeNo(String outTradeNo) {
                this.outTradeNo = outTradeNo;
            }

            public void setPackageX(String packageX) {
                this.packageX = packageX;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public void setSignType(String signType) {
                this.signType = signType;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            public void setTraceNo(Object traceNo) {
                this.traceNo = traceNo;
            }

            public void setTradeNo(String tradeNo) {
                this.tradeNo = tradeNo;
            }

            public void setVersion(String version) {
                this.version = version;
            }
        }
    }


}
