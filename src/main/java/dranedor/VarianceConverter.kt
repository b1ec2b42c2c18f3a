/*
 * Maps each N0_2 constant to the v_2 constant of matching variance.
 */
package dranedor

import S7.N0_2
import W7.v_2

fun N0_2.toVariance(): v_2 =
    when (this) {
        N0_2.INVARIANT -> v_2.INV
        N0_2.IN_VARIANCE -> v_2.IN
        N0_2.OUT_VARIANCE -> v_2.OUT
    }
