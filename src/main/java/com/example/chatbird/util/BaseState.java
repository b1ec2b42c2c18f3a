/*
 * An abstract class with an empty body, so any subclass inherits nothing from it.
 */
package com.example.chatbird.util;

public abstract class BaseState {
}
