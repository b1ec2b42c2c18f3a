/*
 * Helpers that pick awards out of a list by their type code (-1, 0 or 1) and flag high-priority
 * tasks; none of them changes the receiving list.
 */
package com.example.chatbird.viewmodel

import com.example.chatbird.http.api.Award
import com.example.chatbird.http.api.TaskApi

/**
 * Keeps every award whose type is none of -1, 0 and 1; for example, types [2, 0, 5] give [2, 5].
 */
fun List<Award>.filterUnrecognizedAwards(): List<Award> {
    return this.filter { it.type != -1 && it.type != 0 && it.type != 1 }
}

fun List<Award>.findFirstTypeZero(): Award? {
    return this.firstOrNull { it.type == 0 }
}

fun List<Award>.filterTypeZeroAwards(): List<Award> {
    return this.filter { it.type == 0 }
}

fun List<Award>.findFirstTypeMinusOne(): Award? {
    return this.firstOrNull { it.type == -1 }
}

fun List<Award>.findFirstTypeOne(): Award? {
    return this.firstOrNull { it.type == 1 }
}

/**
 * The limit is inclusive, so priority 100 counts as high and 99 does not.
 */
fun TaskApi.TaskData.isHighPriority(): Boolean{
    return this.priority >= 100
}
