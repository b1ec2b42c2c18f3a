/*
 * Holds the parsed outcome of an Alipay app payment. PaymentUtils.newAliPayTask copies
 * resultStatus and memo straight from the SDK's result map, and has Gson fill result from that
 * map's "result" JSON string. That string nests a trade response object next to signature fields.
 * The @SerializedName values bind the JSON's snake_case keys to the camelCase fields, so Java
 * fields can be renamed freely, but changing an annotation string stops that key from parsing. The
 * toString methods exist to print the whole tree for logging.
 */
package com.ralsadex.chatbird.payment;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class AliPayResult {

    /**
     * Status code string from the SDK. PaymentUtils.alipayResultTips turns it into tip text, and
     * performAliPay counts only "9000" as success. performAliPay also sets "4000" itself when the
     * order response has no data.
     */
    public String resultStatus;

    /**
     * Stays null when the SDK map is null or its "result" entry is null or empty.
     */
    public ResultDTO result;

    public String memo;

    /**
     * Mirrors the top-level object of the "result" JSON. Gson writes the private fields directly,
     * so parsing does not go through the setters.
     */
    public static class ResultDTO {

        /**
         * The nested trade details; null when the JSON lacks this key.
         */
        @SerializedName("alipay_trade_app_pay_response")
        private AlipayTradeAppPayResponseDTO alipayTradeAppPayResponse;

        /**
         * Signature fields are stored exactly as received; the code shown does not read them.
         */
        @SerializedName("sign")
        private String sign;

        @SerializedName("sign_type")
        private String signType;

        public AlipayTradeAppPayResponseDTO getAlipayTradeAppPayResponse() {
            return this.alipayTradeAppPayResponse;
        }

        public String getSign() {
            return this.sign;
        }

        public String getSignType() {
            return this.signType;
        }

        public void setAlipayTradeAppPayResponse(AlipayTradeAppPayResponseDTO alipayTradeAppPayResponseDTO) {
            this.alipayTradeAppPayResponse = alipayTradeAppPayResponseDTO;
        }

        public void setSign(String str) {
            this.sign = str;
        }

        public void setSignType(String str) {
            this.signType = str;
        }

        /**
         * Nested objects print through their own toString, and null fields print as the text
         * "null".
         */
        @Override
        @NonNull
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ResultDTO{alipayTradeAppPayResponse=");
            sb.append(this.alipayTradeAppPayResponse);
            sb.append(", sign='");
            sb.append(this.sign);
            sb.append('\'');
            sb.append(", signType='");
            sb.append(this.signType);
            sb.append('\'');
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * Every field is a String, including total_amount and timestamp, so any numeric or date
     * handling is left to the caller.
     */
    public static class AlipayTradeAppPayResponseDTO {

        @SerializedName("app_id")
        private String appId;

        @SerializedName("auth_app_id")
        private String authAppId;

        @SerializedName("charset")
        private String charset;

        @SerializedName("code")
        private String code;

        @SerializedName("msg")
        private String msg;

        @SerializedName("out_trade_no")
        private String outTradeNo;

        @SerializedName("seller_id")
        private String sellerId;

        @SerializedName("timestamp")
        private String timestamp;

        @SerializedName("total_amount")
        private String totalAmount;

        @SerializedName("trade_no")
        private String tradeNo;

        public String getAppId() {
            return this.appId;
        }

        public String getAuthAppId() {
            return this.authAppId;
        }

        public String getCharset() {
            return this.charset;
        }

        public String getCode() {
            return this.code;
        }

        public String getMsg() {
            return this.msg;
        }

        public String getOutTradeNo() {
            return this.outTradeNo;
        }

        public String getSellerId() {
            return this.sellerId;
        }

        public String getTimestamp() {
            return this.timestamp;
        }

        public String getTotalAmount() {
            return this.totalAmount;
        }

        public String getTradeNo() {
            return this.tradeNo;
        }

        public void setAppId(String str) {
            this.appId = str;
        }

        public void setAuthAppId(String str) {
            this.authAppId = str;
        }

        public void setCharset(String str) {
            this.charset = str;
        }

        public void setCode(String str) {
            this.code = str;
        }

        public void setMsg(String str) {
            this.msg = str;
        }

        public void setOutTradeNo(String str) {
            this.outTradeNo = str;
        }

        public void setSellerId(String str) {
            this.sellerId = str;
        }

        public void setTimestamp(String str) {
            this.timestamp = str;
        }

        public void setTotalAmount(String str) {
            this.totalAmount = str;
        }

        public void setTradeNo(String str) {
            this.tradeNo = str;
        }

        /**
         * Prints code and msg first, which is not the order the fields are declared in, so the
         * outcome shows at the start of a log line.
         */
        @Override
        @NonNull
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("AlipayTradeAppPayResponseDTO{code='");
            sb.append(this.code);
            sb.append('\'');
            sb.append(", msg='");
            sb.append(this.msg);
            sb.append('\'');
            sb.append(", appId='");
            sb.append(this.appId);
            sb.append('\'');
            sb.append(", authAppId='");
            sb.append(this.authAppId);
            sb.append('\'');
            sb.append(", charset='");
            sb.append(this.charset);
            sb.append('\'');
            sb.append(", timestamp='");
            sb.append(this.timestamp);
            sb.append('\'');
            sb.append(", outTradeNo='");
            sb.append(this.outTradeNo);
            sb.append('\'');
            sb.append(", totalAmount='");
            sb.append(this.totalAmount);
            sb.append('\'');
            sb.append(", tradeNo='");
            sb.append(this.tradeNo);
            sb.append('\'');
            sb.append(", sellerId='");
            sb.append(this.sellerId);
            sb.append('\'');
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * The result field prints through ResultDTO.toString, so one call logs the whole parsed tree.
     */
    @Override
    @NonNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AliPayResult{resultStatus='");
        sb.append(this.resultStatus);
        sb.append('\'');
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", memo='");
        sb.append(this.memo);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
