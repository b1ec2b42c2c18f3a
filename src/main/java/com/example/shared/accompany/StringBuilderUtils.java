/*
 * Appends a string and one character to a builder and returns the whole contents.
 */
package com.example.shared.accompany;

public abstract class StringBuilderUtils {
    public static String appendWithChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }
}
