package util

/** One step of the usual 31-based hash: (hash so far + the value's hash) times the multiplier. */
object HashCodes {
    @JvmStatic
    fun combine(value: Any?, hashSoFar: Int, multiplier: Int): Int =
        (hashSoFar + (value?.hashCode() ?: 0)) * multiplier
}
