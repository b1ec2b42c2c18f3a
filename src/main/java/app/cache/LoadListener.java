/*
 * These are the callbacks from CachedDataLoader, and PageState is passed only when the loader is
 * paged.
 */
package app.cache;

public interface LoadListener {
    void onResult(CachedDataLoader loader, Object object, PageState... pageState);

    void onError(CachedDataLoader loader, String errorMsg, PageState... pageState);
}
