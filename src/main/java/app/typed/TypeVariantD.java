/*
 * Marker interface adding nothing beyond the getType contract of Typed.
 */
package app.typed;

public interface TypeVariantD extends Typed {}
