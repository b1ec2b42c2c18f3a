/*
 * Converts between EpochInstant and Instant by copying the epoch seconds and nanosecond fields.
 */
package app.temporal

import clock.EpochInstant

fun EpochInstant.toTimestamp(): Instant = Instant.of(epochSeconds, nanosecondsOfSecond)

fun Instant.toInstant(): EpochInstant = EpochInstant.fromEpochSeconds(epochSeconds, nanosecondsOfSecond)
