package kvstore

import app.imageutils.Logger

/**
 * Singleton object for managing a key-value store using platform-specific callbacks.
 */
internal object KeyValueStore {

    /**
     * Callback for putting an integer value into the key-value store.
     */
    private var putIntCallback: ((String, Int) -> Boolean)? = null

    /**
     * Each setter replaces any earlier callback; none of them can reset a callback back to null.
     */
    fun setPutIntCallback(callback: (String, Int) -> Boolean) {
        putIntCallback = callback
        Logger.debug(TAG, "[setPutIntCallback] callback=$callback")
    }

    /**
     * Callback for putting a 64-bit integer value into the key-value store.
     */
    private var putLongCallback: ((String, Long) -> Boolean)? = null

    fun setPutLongCallback(callback: (String, Long) -> Boolean) {
        putLongCallback = callback
        Logger.debug(TAG, "[setPutLongCallback] callback=$callback")
    }

    /**
     * Callback for putting a float value into the key-value store.
     */
    private var putFloatCallback: ((String, Float) -> Boolean)? = null

    fun setPutFloatCallback(callback: (String, Float) -> Boolean) {
        putFloatCallback = callback
        Logger.debug(TAG, "[setPutFloatCallback] callback=$callback")
    }

    /**
     * Callback for putting a string value into the key-value store.
     */
    private var putStringCallback: ((String, String) -> Boolean)? = null

    fun setPutStringCallback(callback: (String, String) -> Boolean) {
        putStringCallback = callback
        Logger.debug(TAG, "[setPutStringCallback] callback=$callback")
    }

    /**
     * Callback for putting a boolean value into the key-value store.
     */
    private var putBooleanCallback: ((String, Boolean) -> Boolean)? = null

    fun setPutBooleanCallback(callback: (String, Boolean) -> Boolean) {
        putBooleanCallback = callback
        Logger.debug(TAG, "[setPutBooleanCallback] callback=$callback")
    }

    /**
     * Callback for putting a byte array value into the key-value store.
     */
    private var putBytesCallback: ((String, ByteArray) -> Boolean)? = null

    fun setPutBytesCallback(callback: (String, ByteArray) -> Boolean) {
        putBytesCallback = callback
        Logger.debug(TAG, "[setPutBytesCallback] callback=$callback")
    }

    /**
     * Callback for retrieving an integer value from the key-value store.
     */
    private var getIntCallback: ((String) -> Int?)? = null

    /**
     * Getter callbacks return null for an absent key, and that null is passed straight to the
     * caller.
     */
    fun setGetIntCallback(callback: (String) -> Int?) {
        getIntCallback = callback
        Logger.debug(TAG, "[setGetIntCallback] callback=$callback")
    }

    /**
     * Callback for retrieving a 64-bit integer value from the key-value store.
     */
    private var getLongCallback: ((String) -> Long?)? = null

    fun setGetLongCallback(callback: (String) -> Long?) {
        getLongCallback = callback
        Logger.debug(TAG, "[setGetLongCallback] callback=$callback")
    }

    /**
     * Callback for retrieving a float value from the key-value store.
     */
    private var getFloatCallback: ((String) -> Float?)? = null

    fun setGetFloatCallback(callback: (String) -> Float?) {
        getFloatCallback = callback
        Logger.debug(TAG, "[setGetFloatCallback] callback=$callback")
    }

    /**
     * Callback for retrieving a string value from the key-value store.
     */
    private var getStringCallback: ((String) -> String?)? = null

    fun setGetStringCallback(callback: (String) -> String?) {
        getStringCallback = callback
        Logger.debug(TAG, "[setGetStringCallback] callback=$callback")
    }

    /**
     * Callback for retrieving a boolean value from the key-value store.
     */
    private var getBooleanCallback: ((String) -> Boolean?)? = null

    fun setGetBooleanCallback(callback: (String) -> Boolean?) {
        getBooleanCallback = callback
        Logger.debug(TAG, "[setGetBooleanCallback] callback=$callback")
    }

    /**
     * Callback for retrieving a byte array value from the key-value store.
     */
    private var getBytesCallback: ((String) -> ByteArray?)? = null

    fun setGetBytesCallback(callback: (String) -> ByteArray?) {
        getBytesCallback = callback
        Logger.debug(TAG, "[setGetBytesCallback] callback=$callback")
    }

    /**
     * Callback for removing a value from the key-value store.
     */
    private var removeCallback: ((String) -> Unit)? = null

    /**
     * Remove reports no result, so a failed removal is not visible to the caller.
     */
    fun setRemoveCallback(callback: (String) -> Unit) {
        removeCallback = callback
        Logger.debug(TAG, "[setRemoveCallback] callback=$callback")
    }

    /**
     * Callback for clearing all values from the key-value store.
     */
    private var clearCallback: (() -> Unit)? = null

    /**
     * Clear also reports no result; if no callback is registered, nothing happens.
     */
    fun setClearCallback(callback: () -> Unit) {
        clearCallback = callback
        Logger.debug(TAG, "[setClearCallback] callback=$callback")
    }

    /**
     * Retrieves a boolean value from the store associated with the specified [key].
     *
     * @param key The key to retrieve the value for.
     * @return The boolean value associated with the key, or null if none is available.
     */
    fun getBoolean(key: String): Boolean? {
        // A null result can mean either that the key is absent or that no callback has been set;
        // callers cannot tell which.
        val result = getBooleanCallback?.invoke(key)
        // All getters log under the same "[getValue]" label, so the log line does not show which
        // type was read.
        Logger.debug(TAG, "[getValue] key=$key, result=$result")
        return result
    }

    /**
     * Retrieves a 64-bit integer value from the store associated with the specified [key].
     *
     * @param key The key to retrieve the value for.
     * @return The 64-bit integer value associated with the key, or null if none is available.
     */
    fun getLong(key: String): Long? {
        // Returns null until setGetLongCallback has been called.
        val result = getLongCallback?.invoke(key)
        Logger.debug(TAG, "[getValue] key=$key, result=$result")
        return result
    }

    /**
     * Retrieves a string value from the store associated with the specified [key].
     *
     * @param key The key to retrieve the value for.
     * @return The string value associated with the key, or null if none is available.
     */
    fun getString(key: String): String? {
        // Returns null until setGetStringCallback has been called.
        val result = getStringCallback?.invoke(key)
        Logger.debug(TAG, "[getValue] key=$key, result=$result")
        return result
    }

    /**
     * Stores a boolean value in the store associated with the specified [key].
     *
     * @param key The key to store the value under.
     * @param value The boolean value to store.
     */
    fun putBoolean(key: String, value: Boolean): Boolean {
        // With no callback registered this returns false, the same as a failed write.
        val result = putBooleanCallback?.invoke(key, value) ?: false
        Logger.debug(TAG, "[putBoolean] key=$key, value=$value result=$result")
        return result
    }

    /**
     * Stores a 64-bit integer value in the store associated with the specified [key].
     *
     * @param key The key to store the value under.
     * @param value The 64-bit integer value to store.
     */
    fun putLong(key: String, value: Long): Boolean {
        // Returns false until setPutLongCallback has been called, so callers should check the
        // result.
        val result = putLongCallback?.invoke(key, value) ?: false
        Logger.debug(TAG, "[putLong] key=$key, value=$value result=$result")
        return result
    }

    /**
     * Stores a string value in the store associated with the specified [key].
     *
     * @param key The key to store the value under.
     * @param value The string value to store.
     */
    fun putString(key: String, value: String): Boolean {
        // Returns false when no callback is registered.
        val result = putStringCallback?.invoke(key, value) ?: false
        // The stored string value is written verbatim to the debug log.
        Logger.debug(TAG, "[putString] key=$key, value=$value result=$result")
        return result
    }

    /**
     * A single tag is shared by every log line from this store.
     */
    private const val TAG = "KmpKVUtils"
}
