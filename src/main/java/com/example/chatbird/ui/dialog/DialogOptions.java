/*
 * Empty abstract base type with no members of its own.
 */
package com.example.chatbird.ui.dialog;

public abstract class DialogOptions {
}
