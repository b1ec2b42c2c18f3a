package com.example.shared.accompany;

public abstract class HashUtils {
    /**
     * Int arithmetic may wrap. Example: hash 5, i 2, i2 31 gives 217.
     */
    public static int hashMix(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }
}
