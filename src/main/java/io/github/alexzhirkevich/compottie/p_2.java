/*
 * An empty abstract class; n_2 takes it only as a spec argument that it ignores.
 */
package io.github.alexzhirkevich.compottie;

public abstract class p_2 {}
