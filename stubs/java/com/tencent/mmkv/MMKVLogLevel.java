package com.tencent.mmkv;

/**
 * Replacement for MMKV's MMKVLogLevel (com.tencent:mmkv), used instead of the served AAR because
 * its native library is built for Android only and cannot load on the JVM under Robolectric.
 */
public enum MMKVLogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone
}
