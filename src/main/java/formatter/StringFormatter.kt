/*
 * Declares a Formatter whose string is computed by a function of any input.
 */
package formatter

class StringFormatter(val string: (Any?) -> String) : Formatter
