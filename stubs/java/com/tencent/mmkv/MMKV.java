package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.File;
import java.util.Set;

/**
 * Replacement for MMKV (com.tencent:mmkv), used instead of the served AAR because its native
 * library is built for Android only and cannot load on the JVM under Robolectric. Each mmapID is
 * one SharedPreferences file ("mmkv_" + id) holding the values for real; doubles and byte arrays,
 * which SharedPreferences lacks, are kept as marked strings. A read of the wrong type answers the
 * default value. Only the members the app calls are here.
 */
public final class MMKV {

    public static final int MULTI_PROCESS_MODE = 2;

    private static final String DEFAULT_ID = "mmkv.default";
    private static final String BYTES = "\u0000bytes:";
    private static final String DOUBLE = "\u0000double:";

    private static Context sContext;

    private final SharedPreferences mPreferences;

    private MMKV(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    /** Must run before any instance is opened; returns the storage directory. */
    public static String initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new File(sContext.getFilesDir().getParentFile(), "shared_prefs").getAbsolutePath();
    }

    public static void setLogLevel(MMKVLogLevel level) {
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID, 0);
    }

    public static MMKV mmkvWithID(String mmapID, int mode) {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(sContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    public String[] allKeys() {
        return mPreferences.getAll().keySet().toArray(new String[0]);
    }

    public boolean containsKey(String key) {
        return mPreferences.contains(key);
    }

    private Object get(String key) {
        return mPreferences.getAll().get(key);
    }

    private MMKV put(String key, Object value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Set) {
            @SuppressWarnings("unchecked")
            Set<String> set = (Set<String>) value;
            editor.putStringSet(key, set);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
        return this;
    }

    // Typed reads.

    public String decodeString(String key, String defaultValue) {
        Object value = get(key);
        return value instanceof String && !((String) value).startsWith("\u0000") ? (String) value : defaultValue;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public int decodeInt(String key, int defaultValue) {
        Object value = get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public long decodeLong(String key, long defaultValue) {
        Object value = get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public float decodeFloat(String key, float defaultValue) {
        Object value = get(key);
        return value instanceof Float ? (Float) value : defaultValue;
    }

    public float decodeFloat(String key) {
        return decodeFloat(key, 0f);
    }

    public double decodeDouble(String key, double defaultValue) {
        Object value = get(key);
        return value instanceof String && ((String) value).startsWith(DOUBLE)
                ? Double.parseDouble(((String) value).substring(DOUBLE.length())) : defaultValue;
    }

    public double decodeDouble(String key) {
        return decodeDouble(key, 0d);
    }

    public byte[] decodeBytes(String key, byte[] defaultValue) {
        Object value = get(key);
        return value instanceof String && ((String) value).startsWith(BYTES)
                ? Base64.decode(((String) value).substring(BYTES.length()), Base64.NO_WRAP) : defaultValue;
    }

    public byte[] decodeBytes(String key) {
        return decodeBytes(key, null);
    }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object value = get(key);
        return value instanceof Set ? (Set<String>) value : defaultValue;
    }

    public Set<String> decodeStringSet(String key) {
        return decodeStringSet(key, null);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    // Writes; each replaces any value of another type under the key.

    public boolean encode(String key, String value) {
        put(key, value);
        return true;
    }

    public boolean encode(String key, int value) {
        put(key, value);
        return true;
    }

    public boolean encode(String key, long value) {
        put(key, value);
        return true;
    }

    public boolean encode(String key, float value) {
        put(key, value);
        return true;
    }

    public boolean encode(String key, double value) {
        put(key, DOUBLE + value);
        return true;
    }

    public boolean encode(String key, byte[] value) {
        put(key, value == null ? null : BYTES + Base64.encodeToString(value, Base64.NO_WRAP));
        return true;
    }

    public boolean encode(String key, Set<String> value) {
        put(key, value);
        return true;
    }

    public boolean encode(String key, boolean value) {
        put(key, value);
        return true;
    }

    // The SharedPreferences-style names.

    public String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return decodeInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return decodeLong(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return decodeFloat(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return decodeBool(key, defaultValue);
    }

    public byte[] getBytes(String key, byte[] defaultValue) {
        return decodeBytes(key, defaultValue);
    }

    public MMKV putString(String key, String value) {
        return put(key, value);
    }

    public MMKV putInt(String key, int value) {
        return put(key, value);
    }

    public MMKV putLong(String key, long value) {
        return put(key, value);
    }

    public MMKV putFloat(String key, float value) {
        return put(key, value);
    }

    public MMKV putBoolean(String key, boolean value) {
        return put(key, value);
    }

    public MMKV putBytes(String key, byte[] value) {
        encode(key, value);
        return this;
    }

    public MMKV remove(String key) {
        return put(key, null);
    }

    public void removeValueForKey(String key) {
        remove(key);
    }
}
