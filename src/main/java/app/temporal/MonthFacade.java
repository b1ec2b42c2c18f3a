/*
 * Abstract class with no members, so it holds no state or behavior.
 */
package app.temporal;

public abstract class MonthFacade {
}
