package app.core;

import com.example.chatbird.http.model.RequestServer;

public abstract class UrlFilter {
    public static boolean isRewriteStorySse(String url) {
        return url.contains("/virtual-person-api/story/rewriteStorySse");
    }

    public static boolean isExternalUrl(String url) {
        // False when the URL contains the API host (RequestServer's) or the upload path.
        return !(url.contains(new RequestServer().getHost()) || url.contains("/upload/virtual-person"));
    }
}
