/*
 * Receives WeChat SDK callbacks for payments, passes the result on, and closes. onCreate creates
 * the API handle and gives it the launch intent, which makes the SDK call onReq or onResp on this
 * handler. For a pay response, onResp logs the result. When extData names the mall screen, it
 * brings that screen forward with the error code and error text. It then notifies PaymentUtils in
 * every pay case. Responses of any type end with finish(), while onReq only logs.
 */
package com.ralsadex.chatbird.wxapi;

import app.base.ToastHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.example.chatbird.ui.activity.settings.ShopMallActivity;
import com.example.chatbird.util.LogUtils;
import com.ralsadex.chatbird.payment.PaymentUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 通知微信支付结果
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler, ToastHelper {
    /**
     * Created in onCreate. There is no onNewIntent override, so only the launch intent is passed
     * to it.
     */
    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.handleIntent(getIntent(), this);
    }

    /**
     * Only logs the request, dumped through toBundle; unlike onResp it does not call finish().
     */
    @Override
    public void onReq(BaseReq req) {
        LogUtils.d("WXPayEntryActivity", "on Request " + req);
        Bundle bundle = new Bundle();
        req.toBundle(bundle);
        LogUtils.d("WXPayEntryActivity", "on Request bundle " + bundle);
    }

    @Override
    public void onResp(BaseResp resp) {
        // The PayResp cast below depends on this type check; any other response type only gets
        // logged before the activity closes.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayResp payResp = (PayResp) resp;
            LogUtils.d("WXPayEntryActivity", "on wechat response: " + payResp.extData);
            LogUtils.d("WXPayEntryActivity", "onPayFinish,errCode=" + resp.errCode);
            LogUtils.d("WXPayEntryActivity", "onPayFinish,error str=" + resp.errStr);
            // extData is compared with the literal "ShopMallActivity"; TextUtils.equals returns
            // false for a null extData instead of throwing.
            if (TextUtils.equals("ShopMallActivity", payResp.extData)) {
                Intent intent = new Intent(this, ShopMallActivity.class);
                // The "Payment" extra carries the same app id string that onCreate passes to
                // createWXAPI.
                intent.putExtra("Payment", "YOUR_WECHAT_APP_ID");
                intent.putExtra("errCode", resp.errCode);
                intent.putExtra("errStr", resp.errStr);
                // REORDER_TO_FRONT moves an existing mall activity in the task to the front rather
                // than stacking a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }
            // 支付结果回调
            PaymentUtils.getInstance().notifyWeChatPayResult(payResp.extData, resp.errCode, resp.errStr);
        } else {
            LogUtils.d("WXPayEntryActivity", "wx pay activity, other resp=" + resp.getType());
        }
        // Runs for both pay and non-pay responses, so this activity never stays open after a
        // response.
        finish();

    }

}
