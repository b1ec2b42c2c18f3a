/*
 * Joins a prefix and an int's decimal text; for example "id" and 7 give "id7".
 */
package com.example.shared.accompany;

public abstract class StringConcatUtils {
    public static String concatWithInt(String prefix, int number) {
        return new StringBuilder(prefix).append(number).toString();
    }
}
