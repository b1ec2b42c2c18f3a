/*
 * Abstract class with no members, so it adds no state or behavior.
 */
package com.example.chatbird.ui.dialog;

public abstract class EmptyDialogHelper {
}
