package com.example.shared.accompany;

public abstract class StringConcatUtils {
    /**
     * Example: "page" and 3 give "page3".
     */
    public static String concatWithInt(String str, int i) {
        return new StringBuilder(str).append(i).toString();
    }
}
