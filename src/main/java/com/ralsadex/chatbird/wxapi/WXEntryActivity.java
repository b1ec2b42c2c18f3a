/*
 * Receives the callbacks the WeChat SDK routes to this activity and then closes. onCreate builds
 * the API handle and hands it the launch intent, and onNewIntent does the same for an intent
 * delivered to a reused instance. Both onReq and onResp end with finish(). onResp first returns to
 * the Unity game view when ShareHelper.ready marks a pending share.
 */
package com.ralsadex.chatbird.wxapi;

import app.base.ToastHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.share.ShareHelper;

import com.example.chatbird.util.LogUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unity3d.player.UnityGameHelp;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler, ToastHelper {
    public final String tag = getClass().getSimpleName();
    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent() calls return this newest intent
        // instead of the one that first created the activity.
        setIntent(intent);
        if (api != null) {
            api.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq req) {
        LogUtils.d(tag, "向微信请求信息>" + req.toString());
        req.getType();
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.d(tag, "微信响应信息>" + resp.errCode);
        //微信分享返回后回到游戏页面
        if (ShareHelper.ready) {
            UnityGameHelp.getInstance().toUnityFragment(this);
            // Clearing the flag means only the first response after a share triggers the jump back
            // to the game; later responses only log and finish.
            ShareHelper.ready = false;
        }
        finish();
    }


}
