package app.log

import com.sendbird.android.internal.log.InternalLogLevel

/**
 * Prints log messages.
 */
internal interface Printer {
    /**
     * Prints the message with the given tag.
     * @param level class of the log level
     * @param tag tag for this log
     * @param msg message for printing
     * @return the number of bytes written.
     */
    fun print(level: InternalLogLevel, tag: String, msg: String): Int
}
