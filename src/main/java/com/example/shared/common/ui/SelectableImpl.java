/*
 * Memberless implementation of the Selectable marker interface.
 */
package com.example.shared.common.ui;

public final class SelectableImpl implements Selectable {
}
