/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.example.chatbird.util;

public abstract class ResourceBase {
}
