/*
 * Loads data for a key by first replaying either a JSON copy stored in ChatPrefs or a default JSON
 * through applyData, then leaving fresh results to the subclass, which reports back through
 * notifyResult or notifyError. Results go to a weakly held LoadListener, and fresh results are
 * wrapped in a timestamped CacheEntry and written back under cacheKey. A loading flag turns load
 * into a no-op until a fresh result or an error clears it. In paged mode the page counter advances
 * after each non-empty fresh list.
 */
package app.cache;

import app.core.ChatPrefs;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.example.chatbird.app.AppApplication;
import com.example.chatbird.util.GenericUtils;
import com.example.chatbird.util.LogUtils;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 负责加载数据，并将数据封装成 CacheEntry 以 JSON 形式缓存到本地
 */
public abstract class CachedDataLoader implements DataSink {
    /**
     * Held weakly so the loader does not keep the listener alive; bindListener or
     * setReferenceBaseModelListener must set it before notifyResult or notifyError dereference it.
     */
    public WeakReference listenerRef;
    public boolean paged = false;
    public final int pageSize;
    public int page = 1;
    public String cacheKey;
    public String defaultJson;
    public boolean loading;
    public androidx.lifecycle.LifecycleOwner lifecycleOwner;

    /**
     * pageSize takes the first extra argument only when paged is true; otherwise it is -1, so new
     * X(false, k, d, 20) still stores -1.
     */
    public CachedDataLoader(boolean paged, String cacheKey, String defaultJson, int... pageSize) {
        this.paged = paged;
        if (paged && pageSize != null && pageSize.length > 0) {
            this.pageSize = pageSize[0];
        } else {
            this.pageSize = -1;
        }
        this.cacheKey = cacheKey;
        this.defaultJson = defaultJson;
    }

    public abstract void onFinish();

    public void load() {
        if (!loading) {
            // Stays true until notifyError or a notifyResult with isCache false clears it, so
            // calls in between do nothing.
            loading = true;
            if (cacheKey != null) {
                String cachedJson = (String) ChatPrefs.getInstance().getValue(AppApplication.requireInstance().getAppContext(), cacheKey, "");
                if (!TextUtils.isEmpty(cachedJson)) {
                    try {
                        // The stored JSON is a serialized CacheEntry, and its data field is parsed
                        // again by Gson into the class GenericUtils.getGenericType returns for
                        // this loader.
                        Object cached = new Gson().fromJson(new JSONObject(cachedJson).getString("data"), GenericUtils.getGenericType(this));
                        if (cached != null) {
                            applyData(cached, true);
                        }
                        long updateTime = Long.parseLong(new JSONObject(cachedJson).getString("updateTimeInMillis"));
                        // Cached data is applied before its age is checked, and the base
                        // isCacheExpired returns true, so any readable cache entry ends load here
                        // and the default JSON is skipped.
                        if (isCacheExpired(updateTime)) {
                            onFinish();
                            return;
                        }

                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                // Defaults are reached only when nothing was stored under cacheKey or the stored
                // entry was judged not expired.
                if (defaultJson != null) {
                    Class clazz = GenericUtils.getGenericType(this);
                    if (clazz != null) {
                        Object defaults = new Gson().fromJson(defaultJson, clazz);
                        if (defaults != null) {
                            applyData(defaults, true);
                        }
                    }
                }
            }
            // onFinish runs once on each path of a load call that passes the loading check.
            onFinish();
        }


    }

    public boolean isCacheExpired(long updateTime) {
        return true;
    }

    public void notifyError(String errorMsg) {
        LoadListener listener = (LoadListener) listenerRef.get();
        if (listener != null) {
            if (paged) {
                // pageSize is compared as a page number: page 3 with pageSize 3 reports the last
                // page, while an error always reports empty with no items.
                boolean isLastPage = this.page == this.pageSize;
                listener.onError(this, errorMsg, new PageState(isLastPage, true, false));
            } else {
                listener.onError(this, errorMsg);
            }
        }
        loading = false;
    }

    /**
     * data is what gets cached; result is what the listener sees.
     */
    public void notifyResult(Object data, Object result, boolean isCache) {
        LoadListener listener = (LoadListener) listenerRef.get();
        if (listener != null) {
            List list = null;
            if (result instanceof List) {
                list = (List) result;
            }
            // A paged result that is an empty List, or is not a List at all, is reported as empty
            // with hasItems false.
            if (paged) {
                boolean isLastPage = this.page == this.pageSize;
                boolean isEmpty = (list == null || list.isEmpty());
                boolean hasItems = (list != null && !list.isEmpty());
                listener.onResult(this, result, new PageState(isLastPage, isEmpty, hasItems));
            } else if (list != null) {
                LogUtils.d("KJSFVKJSDFGSDFSD", list.size() + "--->notifyResultToListener");
                listener.onResult(this, list);
            } else if (result != null) {
                listener.onResult(this, result);
            }

            if (paged) {
                LogUtils.d("SKLNCKLSDVSDVS", cacheKey + "--->" + (this.page == this.pageSize) + "---->" + isCache + "-----" + ">" + page + "--->" + pageSize);
                // In paged mode data is written only when page equals pageSize, for example page 5
                // of pageSize 5, and never for replayed cache data.
                if (cacheKey != null && this.page == this.pageSize && !isCache) {
                    saveToCache(data);
                }
            } else {
                if (cacheKey != null && !isCache) {
                    saveToCache(data);
                }
            }
            if (paged) {
                // The page advances only after a fresh non-empty list, so an empty page or a cache
                // replay leaves it unchanged.
                if (!isCache && list != null && !list.isEmpty()) {
                    this.page = this.page + 1;
                }
            }

        } else {
            LogUtils.d("KJSFVKJSDFGSDFSD", "KONG");
        }
        // Only fresh results end the loading state, and they do so even when the listener is gone;
        // cache replays leave it set.
        if (!isCache) {
            loading = false;
        }
    }

    public void bindListener(LoadListener listener, LifecycleOwner lifecycleOwner) {
        // A null listener is ignored and the previous reference and owner are kept.
        if (listener != null) {
            this.listenerRef = new WeakReference<>(listener);
            this.lifecycleOwner = lifecycleOwner;
        }

    }

    public void saveToCache(Object data) {
        if (data != null) {
            // Writes the shape that load reads back, data plus updateTimeInMillis set to now; null
            // data writes nothing.
            CacheEntry cacheEntry = new CacheEntry();
            cacheEntry.data = data;
            cacheEntry.updateTimeInMillis = System.currentTimeMillis();
            ChatPrefs.getInstance().putValue(AppApplication.requireInstance().getAppContext(), cacheKey, new Gson().toJson(cacheEntry));
        }
    }

    public void setReferenceBaseModelListener(WeakReference<LoadListener> listenerRef) {
        this.listenerRef = listenerRef;
    }

}
