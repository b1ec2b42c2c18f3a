/*
 * Produces a random UUID as 32 hexadecimal characters with no hyphens.
 */
package com.example.chatbird.util;

import java.util.UUID;

public class UUIDHelper {

    public static String generateUUIDWithoutHyphens() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
