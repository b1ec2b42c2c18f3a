package com.example.shared.accompany;

public abstract class HashUtils {
    /**
     * Int arithmetic may wrap. Example: hash 5, offset 2, multiplier 31 gives 217.
     */
    public static int hashMix(String str, int offset, int multiplier) {
        return (str.hashCode() + offset) * multiplier;
    }
}
