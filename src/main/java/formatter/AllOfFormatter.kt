/*
 * Declares a Formatter that holds an ordered list of other formatters.
 */
package formatter

class AllOfFormatter(val formatters: List<Formatter>) : Formatter
