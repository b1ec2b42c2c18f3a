package app.core;

public abstract class UrlFilter {
    public static boolean isRewriteStorySse(String url) {
        return url.contains("/virtual-person-api/story/rewriteStorySse");
    }

    public static boolean isExternalUrl(String url) {
        // False when the URL contains the API host or the upload path.
        return !(url.contains("https://api.service.example") || url.contains("/upload/virtual-person"));
    }
}
