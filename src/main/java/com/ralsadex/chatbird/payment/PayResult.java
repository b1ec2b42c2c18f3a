/*
 * Plain mutable holder for a payment outcome: a code, a message, a pay type and a diamond count.
 * diamondAmount is 0 until it is set. It is separate from the nested PaymentUtils.PayResult that
 * the perform methods emit.
 */
package com.ralsadex.chatbird.payment;

public class PayResult {

    private String code;

    private int diamondAmount;

    private String message;

    private String payType;

    public String getCode() {
        return this.code;
    }

    public int getDiamondAmount() {
        return this.diamondAmount;
    }

    public String getMessage() {
        return this.message;
    }

    public String getPayType() {
        return this.payType;
    }

    public void setCode(String str) {
        this.code = str;
    }

    public void setDiamondAmount(int i) {
        this.diamondAmount = i;
    }

    public void setMessage(String str) {
        this.message = str;
    }

    public void setPayType(String str) {
        this.payType = str;
    }
}
