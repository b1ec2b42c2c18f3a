/*
 * Marker interface with no members.
 */
package com.example.shared.common.ui;

public interface Displayable {
}
