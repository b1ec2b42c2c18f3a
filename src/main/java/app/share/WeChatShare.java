/*
 * Wraps the WeChat OpenSDK IWXAPI in a lazily created singleton that sends webpage-link shares.
 * register must run before any share, because shareWebpage logs and returns while api is null.
 * shareWebpage builds a webpage object and a message with a fixed title, description and
 * thumbnail, then sends it as a request with a time-based transaction id and a chosen scene. The
 * two convenience methods only choose the session or the timeline scene.
 */
package app.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.example.chatbird.R;
import com.example.chatbird.util.LogUtils;
import com.example.chatbird.util.WxBitMapUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatShare {
    public final String tag = this.getClass().getSimpleName();
    public IWXAPI api;
    public int sceneSession = SendMessageToWX.Req.WXSceneSession;
    // 分享到朋友圈
    public int sceneTimeline = SendMessageToWX.Req.WXSceneTimeline;

    /**
     * Volatile is needed for the double-checked locking below, so a thread that skips the lock
     * still sees a fully built instance.
     */
    public static volatile WeChatShare instance;

    public static WeChatShare getInstance() {
        if (instance == null) {
            synchronized (WeChatShare.class) {
                // Second check inside the lock stops two threads that both passed the first check
                // from each creating an instance.
                if (instance == null) {
                    instance = new WeChatShare();
                }
            }
        }
        return instance;
    }

    /**
     * Prefixes the current millisecond time with type, so "webpage" at time 12345 gives
     * "webpage12345", and null gives just "12345"; two calls in the same millisecond give the same
     * id.
     */
    public final String createTransaction(String type) {
        if (type == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        return type + System.currentTimeMillis();
    }

    public void register(Context ctx) {
        api = WXAPIFactory.createWXAPI(ctx, "", true);

        api.registerApp("");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The receiver is registered only on API 33 and up, where RECEIVER_EXPORTED lets a
            // broadcast from another app such as WeChat reach it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Registers the app again whenever WeChat broadcasts a refresh
                ctx.registerReceiver(new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        api.registerApp("");
                    }
                }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), Context.RECEIVER_EXPORTED);
            }
        }
    }

    public void shareWebpage(Context ctx, String url, int scene) {
        if (api == null) {
            LogUtils.e(tag, "");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        // Concatenating with an empty string turns a null url into the text "null" rather than
        // throwing.
        webpage.webpageUrl = "" + url;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "ChatBird";
        msg.description = "情境模拟升级打怪，长期陪伴心中所爱";

        // The thumbnail is decoded from resources on every call.
        Bitmap thumb = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.share_icon);
        msg.thumbData = WxBitMapUtil.bmpToByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransaction("webpage");
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    // 分享链接到会话
    public void shareWebpageToSession(Context ctx , String url) {
        shareWebpage (ctx ,url ,sceneSession);
    }

    public void shareWebpageToTimeline(Context ctx ,String url) {
        shareWebpage(ctx, url, sceneTimeline);
    }
}
