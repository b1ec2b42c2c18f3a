/*
 * Runs an Alipay or WeChat Pay purchase of diamonds. Each perform method first requests an order
 * through OrderRepository, passes the returned DataDTO to the matching SDK, and turns the outcome
 * into a nested PayResult. Alipay blocks inside PayTask, so it runs on an io thread and its status
 * code goes through alipayResultTips. WeChat reports back later, so performWeChatPay stores a
 * listener keyed by extData in this instance's map and waits for notifyWeChatPayResult with that
 * key. Because the map belongs to the instance, the notify call must reach the same instance that
 * ran performWeChatPay, normally the one from getInstance.
 */
package com.ralsadex.chatbird.payment;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.ralsadex.chatbird.payment.api.OrderApi;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.HashMap;

public class PaymentUtils {

    public static final String WX_PAY_EXT = "";

    private static final String TAG = "PaymentUtils";

    /**
     * Listeners keyed by extData. put replaces any earlier listener under the same key, so of two
     * payments sharing one extData only the later one hears a result.
     */
    private HashMap<String, PaymentUtils.WeChatPayListener> mWeChatPayListenerMap = new HashMap<>();

    public interface WeChatPayListener {
        void onPayFail(int i, String str);

        void onPaySuccess(int i, String str);
    }

    /**
     * status is SUCCESS (0) or FAIL (-1). message carries the tip text, and productId echoes the
     * product that was ordered.
     */
    public static class PayResult {

        public static final int FAIL = -1;

        public static final int SUCCESS = 0;

        public int status;

        public String message;

        public int productId;

        public PayResult(int status, String message, int productId) {
            this.status = status;
            this.message = message;
            this.productId = productId;
        }
    }

    /**
     * The instance is created when this holder class is first initialized, on the first
     * getInstance call. JVM class initialization runs only once, so that happens a single time.
     */
    public static class PaymentUtilsHolder {
        private static final PaymentUtils INSTANCE = new PaymentUtils();

        private PaymentUtilsHolder() {
        }
    }

    public static class WeChatNotInstallError extends Exception {
        public WeChatNotInstallError() {
            super("微信未安装");
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, which yields false.
     * Any other exception propagates to the caller.
     */
    public static boolean checkWeChatApp(Context context) {
        boolean installed;
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 1);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            Log.d(TAG, "WeChat is not installed " + e);
            installed = false;
        }
        return installed;
    }

    /**
     * Divides by 100 and keeps two decimals. For example 1999 gives "19.99", 5 gives "0.05" and 0
     * gives "0.00".
     */
    public static String formatPrice(int i) {
        return new DecimalFormat("0.00").format(((float) i) / 100.0f);
    }

    public static PaymentUtils getInstance() {
        return PaymentUtilsHolder.INSTANCE;
    }

    /**
     * TextUtils.equals accepts null, so null or any unrecognized type returns "".
     */
    public static String translatePayMethod(String str) {
        if (TextUtils.equals(str, PaymentConstant.TYPE_WXPAY)) {
            return "微信支付";
        }
        return TextUtils.equals(str, PaymentConstant.TYPE_ALIPAY) ? "支付宝" : TextUtils.equals(str, PaymentConstant.TYPE_APPLY_PAY) ? "apple store" : "";
    }

    /**
     * A Java switch on a null String throws NullPointerException, so resultStatus must be
     * non-null. Codes outside the listed cases fall to the generic error tip.
     */
    public String alipayResultTips(String resultStatus) {
        switch (resultStatus) {
            case "4000":
                return "充值失败";
            case "5000":
                return "重复请求";
            case "6001":
                return "支付取消";
            case "6002":
                return "网络连接出错";
            case "6004":
                return "支付结果未知（有可能已经支付成功），请查询商家订单列表中订单的支付状态。";
            case "8000":
                return "正在处理中，支付结果未知（有可能已经支付成功），请查询商家订单列表中订单的支付状态。";
            case "9000":
                return "成功";
            default:
                return "支付错误";
        }
    }

    /**
     * Joins the server's fields in a fixed key order, inserting each value exactly as received.
     * Anything that changes the order or the values must still match what the server's sign
     * covers.
     */
    public String assembleAliPayOrderInfo(OrderApi.Bean.DataDTO dataDTO) {
        return "app_id=YOUR_ALIPAY_APP_ID&biz_content=" + dataDTO.getBizContent() + "&charset=" + dataDTO.getCharset() + "&method=" + dataDTO.getMethod() + "&sign_type=" + dataDTO.getSignType() + "&timestamp=" + dataDTO.getTimestamp() + "&version=" + dataDTO.getVersion() + "&sign=" + dataDTO.getSign() + "&notify_url=" + dataDTO.getNotifyUrl();
    }

    public void clearWeChatPayListener() {
        this.mWeChatPayListenerMap.clear();
    }

    /**
     * The order string is built as soon as this is called, but payV2 runs only on subscribe. It
     * runs on an io thread because it blocks, and the result is delivered on the main thread.
     */
    public Observable<AliPayResult> newAliPayTask(Activity activity, OrderApi.Bean.DataDTO dataDTO) {
        String orderInfo = assembleAliPayOrderInfo(dataDTO);
        return Observable.fromCallable(() -> new PayTask(activity).payV2(orderInfo, true)).map(map -> {
            Log.d(TAG, "alipay result:" + map);
            AliPayResult aliPayResult = new AliPayResult();
            // With a null map, every field of the returned AliPayResult stays null.
            if (map != null) {
                aliPayResult.resultStatus = map.get("resultStatus");
                String resultJson = map.get("result");
                if (!TextUtils.isEmpty(resultJson)) {
                    // Malformed JSON makes Gson throw, and inside map that reaches the subscriber
                    // as onError.
                    aliPayResult.result = new Gson().fromJson(resultJson, AliPayResult.ResultDTO.class);
                }
                aliPayResult.memo = map.get("memo");
            }
            return aliPayResult;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Copies the server-signed fields into a PayReq and hands it to the WeChat SDK. Nothing comes
     * back here; the outcome arrives later through notifyWeChatPayResult. extData is also the key
     * performWeChatPay uses for the listener.
     */
    public void newWeChatPayTask(Context context, OrderApi.Bean.DataDTO dataDTO, String extData) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        PayReq payReq = new PayReq();
        payReq.appId = "YOUR_WECHAT_APP_ID";
        payReq.partnerId = dataDTO.getPartnerid();
        payReq.prepayId = dataDTO.getPrepayid();
        payReq.packageValue = dataDTO.getPackageX();
        payReq.nonceStr = dataDTO.getNoncestr();
        payReq.timeStamp = dataDTO.getTimestamp();
        payReq.sign = dataDTO.getSign();
        payReq.extData = extData;
        iwxapi.sendReq(payReq);
    }

    /**
     * Does nothing when no listener is stored under key, and never removes the listener itself.
     * Disposal in performWeChatPay handles removal.
     */
    public void notifyWeChatPayResult(String key, int errCode, String errStr) {
        PaymentUtils.WeChatPayListener weChatPayListener = this.mWeChatPayListenerMap.get(key);
        if (weChatPayListener != null) {
            if (errCode == 0) {
                // Only a null errStr gets the default success text; an empty string is passed on
                // as it is.
                weChatPayListener.onPaySuccess(errCode, errStr == null ? "支付成功" : errStr);
                return;
            }
            // Codes -2 and -1 get default text when errStr is null or empty, and other codes keep
            // errStr, even null. For example, errCode -2 with errStr "" calls onPayFail(-1,
            // "支付取消").
            switch (errCode) {
                case -2:
                    if (TextUtils.isEmpty(errStr)) {
                        errStr = "支付取消";
                    }
                    break;
                case -1:
                    if (TextUtils.isEmpty(errStr)) {
                        errStr = "充值失败 -1";
                    }
                    break;
            }
            // The listener always receives -1 here, whatever errCode was.
            weChatPayListener.onPayFail(-1, errStr);
        }
    }

    public Observable<PaymentUtils.PayResult> performAliPay(Activity activity, LifecycleOwner lifecycleOwner, String userId, int productId) {
        // concatMap starts the Alipay task only after the order response arrives.
        return new OrderRepository().diamondOrder(lifecycleOwner, userId, productId, "alipay").concatMap(bean -> {
            if (bean != null && bean.getData() != null) {
                return newAliPayTask(activity, bean.getData());
            }
            AliPayResult failResult = new AliPayResult();
            failResult.resultStatus = "4000";
            return Observable.just(failResult);
        }).map(aliPayResult -> {
            if (aliPayResult == null) {
                return null;
            }
            String tips = alipayResultTips(aliPayResult.resultStatus);
            // Success is decided by comparing tip text, so only "9000" maps to SUCCESS. Changing
            // that tip string would make every payment report FAIL.
            int status = TextUtils.equals(tips, "成功") ? PayResult.SUCCESS : PayResult.FAIL;
            return new PayResult(status, tips, productId);
        });
    }

    public Observable<PaymentUtils.PayResult> performWeChatPay(Activity activity, LifecycleOwner lifecycleOwner, String userId, int productId, String extData) {
        return new OrderRepository().diamondOrder(lifecycleOwner, userId, productId, "wxpay").concatMap(bean -> {
            if (bean != null && bean.getData() != null) {
                // create defers the app check and the send until subscription. The listener is
                // registered right after sendReq, inside this same block.
                return Observable.<PaymentUtils.PayResult>create(emitter -> {
                    if (checkWeChatApp(activity)) {
                        newWeChatPayTask(activity, bean.getData(), extData);
                        // The outcome arrives later through notifyWeChatPayResult.
                        setWeChatPayListener(extData, new WeChatPayListener() {
                            @Override
                            public void onPayFail(int code, String msg) {
                                emitter.onNext(new PayResult(PayResult.FAIL, msg, productId));
                                emitter.onComplete();
                            }

                            @Override
                            public void onPaySuccess(int code, String msg) {
                                emitter.onNext(new PayResult(PayResult.SUCCESS, msg, productId));
                                emitter.onComplete();
                            }
                        });
                    } else {
                        emitter.onNext(new PayResult(PayResult.FAIL, "微信未安装", productId));
                        emitter.onComplete();
                    }
                    // CreateEmitter disposes after onComplete as well as when the subscriber
                    // disposes, so this removes the listener under extData in every case. If
                    // onComplete has already run in the not-installed branch, the action fires
                    // immediately.
                    emitter.setDisposable(Disposables.fromAction(() -> unregisterWeChatPayListener(extData)));
                });
            }
            // Missing order data fails with the failure tip, without checking for or opening
            // WeChat.
            return Observable.just(new PayResult(PayResult.FAIL, "充值失败", productId));
        });
    }

    /**
     * Replaces any listener already stored under the same key.
     */
    public void setWeChatPayListener(String key, PaymentUtils.WeChatPayListener weChatPayListener) {
        this.mWeChatPayListenerMap.put(key, weChatPayListener);
    }

    public void unregisterWeChatPayListener(String key) {
        this.mWeChatPayListenerMap.remove(key);
    }
}
