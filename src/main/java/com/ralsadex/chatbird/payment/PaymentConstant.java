/*
 * Shared keys and payment type tags. translatePayMethod compares against TYPE_WXPAY, TYPE_ALIPAY
 * and TYPE_APPLY_PAY. performAliPay and performWeChatPay send the same text as literals, not
 * through these fields.
 */
package com.ralsadex.chatbird.payment;

public class PaymentConstant {

    public static final String KEY_WECHATPAY = "YOUR_WECHAT_APP_ID";

    public static final String KEY_ALIPAY = "YOUR_ALIPAY_APP_ID";

    public static final String KEY = "Payment";

    public static final String KEY_WECHAT_ERR_CODE = "errCode";

    public static final String KEY_WECHAT_ERR_STR = "errStr";

    public static final String TYPE_ALIPAY = "alipay";

    public static final String TYPE_WXPAY = "wxpay";

    public static final String TYPE_APPLY_PAY = "iap";

    public static final String TYPE_MINIPAY = "minipay";
}
