package util

import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * How much later date1 is than date2, in the given unit; negative when date1 is earlier. The
 * result is truncated, e.g. 1999 ms is 1 second.
 */
fun getTimeDiff(date1: Date, date2: Date, timeUnit: TimeUnit): Long =
    timeUnit.convert(date1.time - date2.time, TimeUnit.MILLISECONDS)
