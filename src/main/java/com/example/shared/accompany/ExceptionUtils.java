/*
 * Appends an exception's message to a builder and returns the full text.
 */
package com.example.shared.accompany;

public abstract class ExceptionUtils {
    public static String appendExceptionMessage(Exception exc, StringBuilder sb) {
        sb.append(exc.getMessage());
        return sb.toString();
    }
}
