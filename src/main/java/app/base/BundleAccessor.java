package app.base;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Bundle访问器接口
 * 提供安全的Bundle数据访问方法，避免空指针异常
 */
public interface BundleAccessor {

    // ========== 需要子类实现的抽象方法 ==========

    /**
     * 获取Bundle对象
     * 子类需要实现此方法来提供Bundle数据
     *
     * @return Bundle对象，可能为null
     */
    @Nullable
    Bundle getBundle();

    // ========== Boolean类型方法 ==========

    /**
     * 获取boolean值，默认值为false
     *
     * @param key Bundle的key
     * @return boolean值
     */
    default boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    /**
     * 获取boolean值
     *
     * @param key          Bundle的key
     * @param defaultValue 默认值
     * @return boolean值或默认值
     */
    default boolean getBoolean(String key, boolean defaultValue) {
        // Every getter calls getBundle() again and treats a null Bundle like a missing key:
        // primitive getters return defaultValue, object getters return null.
        Bundle bundle = getBundle();
        return bundle != null ? bundle.getBoolean(key, defaultValue) : defaultValue;
    }

    // ========== Double类型方法 ==========

    /**
     * 获取double值，默认值为0
     *
     * @param key Bundle的key
     * @return double值
     */
    default double getDouble(String key) {
        return getDouble(key, 0);
    }

    /**
     * 获取double值
     *
     * @param key          Bundle的key
     * @param defaultValue 默认值
     * @return double值或默认值
     */
    default double getDouble(String key, int defaultValue) {
        // defaultValue is an int widened to double, so fractional defaults cannot be passed;
        // getDouble(key) yields 0.0 when the key is absent.
        Bundle bundle = getBundle();
        return bundle != null ? bundle.getDouble(key, defaultValue) : defaultValue;
    }

    // ========== Float类型方法 ==========

    /**
     * 获取float值，默认值为0
     *
     * @param key Bundle的key
     * @return float值
     */
    default float getFloat(String key) {
        return getFloat(key, 0);
    }

    /**
     * 获取float值
     *
     * @param key          Bundle的key
     * @param defaultValue 默认值
     * @return float值或默认值
     */
    default float getFloat(String key, int defaultValue) {
        // The int default is widened to float, e.g. 3 becomes 3.0f.
        Bundle bundle = getBundle();
        return bundle != null ? bundle.getFloat(key, defaultValue) : defaultValue;
    }

    // ========== Integer类型方法 ==========

    /**
     * 获取int值，默认值为0
     *
     * @param key Bundle的key
     * @return int值
     */
    default int getInt(String key) {
        return getInt(key, 0);
    }

    /**
     * 获取int值
     *
     * @param key          Bundle的key
     * @param defaultValue 默认值
     * @return int值或默认值
     */
    default int getInt(String key, int defaultValue) {
        Bundle bundle = getBundle();
        // Bundle also returns defaultValue when the key is absent or holds a value of another
        // type.
        return bundle != null ? bundle.getInt(key, defaultValue) : defaultValue;
    }

    /**
     * 获取整数列表
     *
     * @param key Bundle的key
     * @return ArrayList<Integer>或null
     */
    default ArrayList getIntegerArrayList(String key) {
        // The raw ArrayList carries no element type, so callers cast to ArrayList<Integer>. It is
        // null when the key or the bundle is missing.
        Bundle bundle = getBundle();
        return bundle != null ? bundle.getIntegerArrayList(key) : null;
    }

    // ========== Long类型方法 ==========

    /**
     * 获取long值，默认值为0
     *
     * @param key Bundle的key
     * @return long值
     */
    default long getLong(String key) {
        return getLong(key, 0);
    }

    /**
     * 获取long值
     *
     * @param key          Bundle的key
     * @param defaultValue 默认值
     * @return long值或默认值
     */
    default long getLong(String key, int defaultValue) {
        // The int default is widened to long, so defaults outside the int range cannot be passed
        // here.
        Bundle bundle = getBundle();
        return bundle != null ? bundle.getLong(key, defaultValue) : defaultValue;
    }

    // ========== Parcelable类型方法 ==========

    /**
     * 获取Parcelable对象
     *
     * @param key Bundle的key
     * @return Parcelable对象或null
     */
    default Parcelable getParcelable(String key) {
        Bundle bundle = getBundle();
        // Null when the key is missing, the bundle is null, or the stored value has another type.
        return bundle != null ? bundle.getParcelable(key) : null;
    }

    // ========== Serializable类型方法 ==========

    /**
     * 获取Serializable对象
     *
     * @param key Bundle的key
     * @return Serializable对象或null
     */
    default Serializable getSerializable(String key) {
        Bundle bundle = getBundle();
        return bundle != null ? bundle.getSerializable(key) : null;
    }

    // ========== String类型方法 ==========

    /**
     * 获取String值
     *
     * @param key Bundle的key
     * @return String值或null
     */
    default String getString(String key) {
        Bundle bundle = getBundle();
        return bundle != null ? bundle.getString(key) : null;
    }

    /**
     * 获取字符串列表
     *
     * @param key Bundle的key
     * @return ArrayList<String>或null
     */
    default ArrayList getStringArrayList(String key) {
        Bundle bundle = getBundle();
        return bundle != null ? bundle.getStringArrayList(key) : null;
    }

}
