package com.ralsadex.chatbird.wxapi;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.ralsadex.chatbird.payment.PaymentUtils;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * WeChat hands its pay result to WXPayEntryActivity; the activity passes it on to the pay flow
 * that PaymentUtils keeps under the order's extData, so a cancelled payment ends that flow as
 * failed. The intent is built as WeChat builds it (token, content, sdk version, package,
 * checksum, the response's bundle).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WXPayEntryActivityTest {

    @Test
    public void cancelledPayEndsTheWaitingPayFlowAsFailed() {
        List<String> outcomes = new ArrayList<>();
        PaymentUtils.getInstance().setWeChatPayListener("order-7", new PaymentUtils.WeChatPayListener() {
            @Override
            public void onPayFail(int code, String msg) {
                outcomes.add("fail " + code + " " + msg);
            }

            @Override
            public void onPaySuccess(int code, String msg) {
                outcomes.add("success " + code + " " + msg);
            }
        });

        PayResp resp = new PayResp();
        resp.errCode = -2;
        resp.extData = "order-7";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        int sdkVersion = 0x28000000;
        String appPackage = "com.tencent.mm";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)
                .putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", appPackage)
                .putExtra("_mmessage_checksum",
                        com.tencent.mm.opensdk.channel.a.b.a(content, sdkVersion, appPackage));

        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class, intent).create().get();

        assertEquals(List.of("fail -1 支付取消"), outcomes);
        assertEquals(true, activity.isFinishing());
    }
}
