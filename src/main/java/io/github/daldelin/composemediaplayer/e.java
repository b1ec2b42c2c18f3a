/*
 * An empty abstract class that declares no members of its own.
 */
package io.github.daldelin.composemediaplayer;

public abstract class e {}
