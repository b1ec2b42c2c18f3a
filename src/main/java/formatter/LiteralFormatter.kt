/*
 * Declares a Formatter that carries one fixed string given at construction.
 */
package formatter

class LiteralFormatter(val string: String) : Formatter
