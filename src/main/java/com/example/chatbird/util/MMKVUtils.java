/*
 * Holds one shared multi-process MMKV instance, which init opens. Other code reaches that instance
 * in three ways: JSON objects through Gson, the typed get and put callbacks of KeyValueStore, or
 * getMMKV directly. The first time that instance is empty, init copies every key into it from
 * MMKV's default instance. init must run before any other method here, because mmkv stays null
 * until then.
 */
package com.example.chatbird.util;

import android.content.Context;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import com.tencent.mmkv.MMKVLogLevel;

import kvstore.KeyValueStore;

public class MMKVUtils {

    /**
     * Assigned only in init and read by every other method through getMMKV.
     */
    private static MMKV mmkv;

    public static final String TAG = MMKVUtils.class.getSimpleName();

    private static final String MMAP_ID = "com.example.chatbird";

    public static MMKV getMMKV() {
        return mmkv;
    }

    /**
     * 根据key获取value对象
     */
    public static <T> T getObject(String key, Class<T> clazz) {
        // Reads the string that putObject writes under the same key. An absent key returns null; a
        // malformed string makes Gson throw.
        String json = getMMKV().getString(key, null);
        if (json != null) {
            return new Gson().fromJson(json, clazz);
        }
        return null;
    }

    public static void init(Context context) {
        MMKV.initialize(context);
        MMKV.setLogLevel(MMKVLogLevel.LevelDebug);

        // 非加密
        MMKV defaultMMKV = MMKV.defaultMMKV();
        // 多进程
        mmkv = MMKV.mmkvWithID(MMAP_ID, MMKV.MULTI_PROCESS_MODE);

        String[] allKeyDefault = defaultMMKV.allKeys();

        // Migration runs only when this instance has no keys, so later launches skip it after one
        // copy; the default instance keeps its data.
        String[] allKeyMmkv = mmkv.allKeys();

        // 新实例为空时，从默认实例迁移数据
        if (allKeyMmkv == null || allKeyMmkv.length == 0) {
            if (allKeyDefault != null) {
                for (String key : allKeyDefault) {
                    if (defaultMMKV.containsKey(key)) {
                        // The stored type is not known, so each decoder is tried in a fixed order
                        // with a sentinel default. The first result that differs from its sentinel
                        // decides which encode is used. A value equal to a sentinel, such as an
                        // int of Integer.MAX_VALUE, fails its test and falls through to later
                        // checks.
                        if (defaultMMKV.decodeString(key, null) != null) {
                            mmkv.encode(key, defaultMMKV.decodeString(key));
                        } else if (defaultMMKV.decodeInt(key, Integer.MAX_VALUE) != Integer.MAX_VALUE) {
                            mmkv.encode(key, defaultMMKV.decodeInt(key));
                        } else if (defaultMMKV.decodeLong(key, Long.MAX_VALUE) != Long.MAX_VALUE) {
                            mmkv.encode(key, defaultMMKV.decodeLong(key));
                        } else if (defaultMMKV.decodeFloat(key, Float.MAX_VALUE) != Float.MAX_VALUE) {
                            mmkv.encode(key, defaultMMKV.decodeFloat(key));
                        } else if (defaultMMKV.decodeDouble(key, Double.MAX_VALUE) != Double.MAX_VALUE) {
                            mmkv.encode(key, defaultMMKV.decodeDouble(key));
                        } else if (defaultMMKV.decodeBytes(key, null) != null) {
                            mmkv.encode(key, defaultMMKV.decodeBytes(key));
                        } else if (defaultMMKV.decodeStringSet(key, null) != null) {
                            mmkv.encode(key, defaultMMKV.decodeStringSet(key));
                        } else if (defaultMMKV.decodeBool(key, false)) {
                            // Reached only when decodeBool reads true, so a key that gets this far
                            // reading false is not copied.
                            mmkv.encode(key, defaultMMKV.decodeBool(key));
                        }
                    }
                }
            }
        }
    }


    /**
     * Registers lambdas on the shared KeyValueStore so its typed puts and gets go to this
     * instance. Each lambda calls getMMKV() at call time, so registration may come before init,
     * but a call made before init dereferences null.
     */
    public static void initKmpCallback() {
        KeyValueStore store = KeyValueStore.INSTANCE;
        store.setPutIntCallback(
                (key, value) -> {
                    getMMKV().putInt(key, value);
                    // Every put callback reports success with true, whatever the write did.
                    return true;
                });

        store.setPutStringCallback(
                (key, value) -> {
                    getMMKV().putString(key, value);
                    return true;
                });

        store.setPutLongCallback(
                (key, value) -> {
                    getMMKV().putLong(key, value);
                    return true;
                });

        store.setPutFloatCallback(
                (key, value) -> {
                    getMMKV().putFloat(key, value);
                    return true;
                });

        store.setPutBooleanCallback(
                (key, value) -> {
                    getMMKV().putBoolean(key, value);
                    return true;
                });

        store.setPutBytesCallback(
                (key, value) -> {
                    getMMKV().putBytes(key, value);
                    return true;
                });

        // Missing keys read as 0, 0.0f, false or null, so a stored zero or false cannot be told
        // apart from a missing key.
        store.setGetIntCallback(key -> getMMKV().getInt(key, 0));

        store.setGetStringCallback(key -> getMMKV().getString(key, null));

        store.setGetLongCallback(key -> getMMKV().getLong(key, 0));

        store.setGetFloatCallback(key -> getMMKV().getFloat(key, 0.0f));

        store.setGetBooleanCallback(key -> getMMKV().getBoolean(key, false));

        store.setGetBytesCallback(key -> getMMKV().getBytes(key, null));
    }

    /**
     * 以key作为键存入mmkv的value
     */
    public static void putObject(String key, Object value) {
        // Stores the value as a Gson JSON string, which getObject reads back under the same key;
        // each call makes a new Gson.
        getMMKV().putString(key, new Gson().toJson(value));
    }
}
