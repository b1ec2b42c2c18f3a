/*
 * Receives each loaded value, flagged by whether it came from the local cache.
 */
package app.cache;

/**
 * 数据的目的地，负责统一的数据最终处理
 */
public interface DataSink {
    void applyData(Object data, boolean isCache);

}
