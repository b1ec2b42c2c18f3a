/*
 * Maps each element of from.o() and of to.o(), pairs the results by position, and passes the map
 * to w0_2.e.
 */
package typeutils

import S7.w0_2
import X6.m0_2
import X7.d_2

fun createTypeSubstitutor(from: X6.e, to: X6.e): w0_2 {
    val fromCnt = from.o().size
    val toCnt = to.o().size

    val fromTypes =
        from.o().map(m0_2::h)
    val toTypes = to.o().map { d_2.d(it.n()) }

    // zip drops the surplus of the longer list, and toMap keeps the last value for a repeated key.
    val zipped = fromTypes.zip(toTypes)

    return w0_2.e(zipped.toMap())
}
