package analytics;

/**
 * URL 过滤工具类
 * 提供 URL 分类判断，用于区分内部地址与外部地址
 */
public abstract class UrlFilter {

    /**
     * Plain substring checks, so a match anywhere in the url counts as internal. A null url throws
     * NullPointerException.
     */
    public static boolean isExternalUrl(String url) {
        // 既不属于后端域名，也不属于虚拟人上传路径
        return !url.contains("https://api.example") && !url.contains("/upload/virtual-person");
    }

    /**
     * 是否为故事改写(Story Rewrite)相关的 URL
     */
    public static boolean isStoryRewriteUrl(String url) {
        return url.contains("/virtual-person-api/story/rewriteStorySse");
    }

}
