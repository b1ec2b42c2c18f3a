package dispatch

import random.RandomBytes

/**
 * Returns the string form of the value produced by [RandomBytes.generate]; the receiver itself is not read.
 */
fun PromptData.defaultText(): String = RandomBytes.generate().toString()
