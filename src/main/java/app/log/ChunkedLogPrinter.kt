/*
 * Writes a message to Android's Log in slices of at most MAX_LOG_LENGTH characters, at the
 * priority that matches the level. print walks the message and hands each slice to printChunk.
 * printChunk prefixes each slice after the first with "Cont(n) ". The returned total is the sum of
 * the individual Log call results.
 */
package app.log

import android.util.Log
import com.sendbird.android.internal.log.InternalLogLevel
import java.util.Locale
import kotlin.math.min

internal class ChunkedLogPrinter : Printer {
    override fun print(level: InternalLogLevel, tag: String, msg: String): Int {
        var retValue = 0
        val length = msg.length
        var from = 0
        var i = 0
        // An empty message skips the loop, logs nothing and returns 0. A 4500-character message
        // logs slices 0–2000, 2000–4000 and 4000–4500 with i equal to 0, 1 and 2.
        while (from < length) {
            val maxLength = MAX_LOG_LENGTH
            val remain = length - from
            val to = from + min(remain, maxLength)
            retValue += printChunk(level, tag, msg, from, to - from, i)
            from = to
            i++
        }
        return retValue
    }

    companion object {
        // Longest slice of the message passed to a single Log call.
        private const val MAX_LOG_LENGTH = 2000
        private fun printChunk(level: InternalLogLevel, tag: String, msg: String, from: Int, length: Int, continuedCount: Int): Int {
            var retValue: Int
            val logBuilder = StringBuilder()
            // Only continuation slices get the prefix, and the prefix makes those lines slightly
            // longer than MAX_LOG_LENGTH.
            if (continuedCount > 0) {
                logBuilder.append(String.format(Locale.US, "Cont(%d) ", continuedCount))
            }
            logBuilder.append(msg.substring(from, from + length))
            retValue = when (level) {
                InternalLogLevel.VERBOSE -> {
                    Log.v(tag, logBuilder.toString())
                }
                // Three internal levels share the debug priority.
                InternalLogLevel.DEBUG, InternalLogLevel.DEV, InternalLogLevel.INTERNAL -> {
                    Log.d(tag, logBuilder.toString())
                }
                InternalLogLevel.INFO -> {
                    Log.i(tag, logBuilder.toString())
                }
                InternalLogLevel.WARN -> {
                    Log.w(tag, logBuilder.toString())
                }
                InternalLogLevel.ERROR -> {
                    Log.e(tag, logBuilder.toString())
                }
                else -> {
                    // Any other level throws here, stopping the remaining slices after earlier
                    // ones were already logged.
                    throw java.lang.IllegalArgumentException(String.format("unexpected level %s in print.", level))
                }
            }
            return retValue
        }
    }
}
