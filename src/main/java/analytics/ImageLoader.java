/*
 * Logs the URL, then has Glide load it into the view with a center crop, tying the request to the
 * given context's lifecycle.
 */
package analytics;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.chatbird.util.LogUtils;

/**
 * 图片加载工具类
 */
public abstract class ImageLoader {

    public static void load(Context context, ImageView imageView, String url) {
        LogUtils.d("GlideManager", "load", "url:" + url);
        Glide.with(context).load(url)
                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop()).into(imageView);
    }

}
