package util

/** The step of a generated hashCode: adds one field's hash to the running result, then multiplies. */
object HashCodes {
    fun combine(value: Int, partial: Int, multiplier: Int): Int = (partial + value.hashCode()) * multiplier
}
