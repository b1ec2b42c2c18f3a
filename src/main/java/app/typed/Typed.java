/*
 * Contract for objects that report their ValueType through getType.
 */
package app.typed;

public interface Typed {
    ValueType getType();
}
