package app.cache;

import java.io.Serializable;

/**
 * 数据缓存
 */
public class CacheEntry implements Serializable {
    /**
     * 需要缓存的数据
     */
    public Object data;
    /**
     * 缓存的时间戳
     */
    public long updateTimeInMillis;

}
