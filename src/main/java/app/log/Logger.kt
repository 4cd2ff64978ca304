/*
 * Routes log calls at several levels through one dispatch step that drops anything below a mutable
 * minimum level and hands the text to every registered printer. Entry points are layered:
 * default-tag variants call the PredefinedTag variants, which pass the tag string to the
 * string-tag variants, which build the message and call dispatch. When enabled is set, dispatch
 * prepends a caller prefix found by walking the current thread's stack past this object's own
 * frames. Throwables are first turned into text, using Android's Log utility except under tests.
 * minLevel, enabled and writers are shared mutable state read on every call, and setLogLevel or
 * setPublicLogLevel changes the threshold.
 */
package app.log

import android.util.Log
import com.sendbird.android.LogLevel
import com.sendbird.android.internal.log.InternalLogLevel
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.utils.isRunningOnTest
import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Locale

internal object Logger {

    // When set, each message is prefixed with the time and the calling class, method and line
    @JvmField
    var enabled = true

    /**
     * Every entry in this mutable list receives each message that passes the level check; it
     * starts with a single ChunkedLogPrinter.
     */
    @JvmField
    val writers = mutableListOf<Printer>().apply {
        add(ChunkedLogPrinter())
    }

    @JvmField
    val defaultTag = PredefinedTag.DEFAULT
    /**
     * callerInfo skips frames whose class is in this set, as well as frames whose class name
     * starts with this object's name.
     */
    @JvmField
    val loggerClassNames = setOf(Logger::class.java.name)
    /**
     * SimpleDateFormat is not thread-safe, so callerInfo formats under a lock on this instance.
     */
    @JvmField
    val timeFormat = SimpleDateFormat("HH:mm:ss.SSS", Locale.US)
    /**
     * isLoggable compares level orders against this; it starts at WARN.
     */
    @JvmField
    var minLevel: InternalLogLevel = InternalLogLevel.WARN


    @JvmStatic
    fun verboseFormat(format: String, vararg args: Any) {
        verboseFormatTagged(defaultTag, format, *args)
    }

    @JvmStatic
    fun warn(message: String?) {
        warnTagged(defaultTag, message)
    }

    @JvmStatic
    fun warnFormat(format: String?, vararg args: Any?) {
        warnFormatTagged(defaultTag, format, *args)
    }

    @JvmStatic
    fun warnThrowable(tr: Throwable?) {
        warnThrowableTagged(defaultTag, tr)
    }

    @JvmStatic
    fun warnTagged(tag: PredefinedTag, msg: String?) {
        warnWithTag(tag.tag(), msg)
    }

    @JvmStatic
    fun warnFormatTagged(tag: PredefinedTag, format: String?, vararg args: Any?) {
        warnFormatWithTag(tag.tag(), format, *args)
    }

    @JvmStatic
    fun warnThrowableTagged(tag: PredefinedTag, tr: Throwable?) {
        warnThrowableWithTag(tag.tag(), tr)
    }

    // LogLevel.WARN

    @JvmStatic
    fun warnWithTag(tag: String, msg: String?) {
        dispatch(tag, InternalLogLevel.WARN, msg)
    }

    @JvmStatic
    fun warnFormatWithTag(tag: String, format: String?, vararg args: Any?) {
        val logLevel = InternalLogLevel.WARN
        // Checking here skips the String.format work when WARN is filtered out; dispatch repeats
        // the check.
        if (!isLoggable(logLevel)) return

        // Formats even when args is empty, whereas the INFO, ERROR, DEV and VERBOSE variants pass
        // the text through unchanged in that case; a null format becomes a null message, which
        // dispatch prints as empty text.
        val message = if (format == null) null else String.format(format, *args)
        dispatch(tag, logLevel, message)
    }

    @JvmStatic
    fun warnThrowableWithTag(tag: String, tr: Throwable?) {
        warnWithTag(tag, describeThrowable(tr))
    }

    // End of LogLevel.WARN


    // LogLevel.DEBUG
    @JvmStatic
    fun debug(message: String?) {
        debugTagged(defaultTag, message)
    }

    @JvmStatic
    fun debugWithThrowable(message: String?, tr: Throwable?) {
        debugWithThrowableTagged(defaultTag, message, tr)
    }

    @JvmStatic
    fun debugThrowable(tr: Throwable?) {
        debugThrowableTagged(defaultTag, tr)
    }

    @JvmStatic
    fun debugTagged(tag: PredefinedTag, msg: String?) {
        debugWithTag(tag.tag(), msg)
    }

    @JvmStatic
    fun debugWithThrowableTagged(tag: PredefinedTag, msg: String?, tr: Throwable?) {
        debugMessageWithThrowable(tag.tag(), msg, tr)
    }

    @JvmStatic
    fun debugThrowableTagged(tag: PredefinedTag, tr: Throwable?) {
        debugThrowableWithTag(tag.tag(), tr)
    }

    // LogLevel.DEBUG

    @JvmStatic
    fun debugWithTag(tag: String, msg: String?) {
        dispatch(tag, InternalLogLevel.DEBUG, msg)
    }

    @JvmStatic
    fun debugMessageWithThrowable(tag: String, msg: String?, tr: Throwable?) {
        // A null msg is concatenated as the text "null", and a null tr leaves an empty line after
        // the newline.
        debugWithTag(tag, msg + "\n" + describeThrowable(tr))
    }

    @JvmStatic
    fun debugThrowableWithTag(tag: String, tr: Throwable?) {
        debugWithTag(tag, describeThrowable(tr))
    }

    // End of LogLevel.DEBUG


    // LogLevel.INTERNAL
    @JvmStatic
    fun internal(msg: String) {
        internalTagged(defaultTag, msg)
    }

    @JvmStatic
    fun internalTagged(tag: PredefinedTag, msg: String) {
        val level = InternalLogLevel.INTERNAL
        // INTERNAL goes through the same order comparison as every other level; setLogLevel never
        // stores INTERNAL as the threshold.
        if (isLoggable(level)) {
            dispatch(tag.tag(), level, msg)
        }
    }
    // End of LogLevel.INTERNAL

    // LogLevel.DEV
    @JvmStatic
    fun devFormat(format: String, vararg args: Any) {
        devFormatTagged(defaultTag, format, *args)
    }

    @JvmStatic
    fun devThrowable(tr: Throwable?) {
        devThrowableTagged(defaultTag, tr)
    }

    fun devFormatTagged(tag: PredefinedTag, format: String, vararg args: Any?) {
        devFormatWithTag(tag.tag(), format, *args)
    }

    @JvmStatic
    fun devThrowableTagged(tag: PredefinedTag, tr: Throwable?) {
        devThrowableWithTag(tag.tag(), tr)
    }

    fun devFormatWithTag(tag: String, format: String, vararg args: Any?) {
        val logLevel = InternalLogLevel.DEV
        if (!isLoggable(logLevel)) return

        // With no args the format is used verbatim, so "100%" is logged as is rather than being
        // parsed as a format specifier.
        val message = if (args.isEmpty()) {
            format
        } else {
            String.format(format, *args)
        }
        dispatch(tag, logLevel, message)
    }

    @JvmStatic
    fun devThrowableWithTag(tag: String, tr: Throwable?) {
        // No args are passed, so the stack trace text is logged verbatim and never parsed as a
        // format string.
        devFormatWithTag(tag, describeThrowable(tr))
    }
    // End of LogLevel.DEV

    // LogLevel.INFO
    @JvmStatic
    fun infoFormat(format: String?, vararg args: Any?) {
        infoFormatTagged(defaultTag, format, *args)
    }

    @JvmStatic
    fun infoTagged(tag: PredefinedTag, msg: String?) {
        infoWithTag(tag.tag(), msg)
    }

    @JvmStatic
    fun infoFormatTagged(tag: PredefinedTag, format: String?, vararg args: Any?) {
        infoFormatWithTag(tag.tag(), format, *args)
    }

    @JvmStatic
    fun infoWithTag(tag: String, msg: String?) {
        dispatch(tag, InternalLogLevel.INFO, msg)
    }

    @JvmStatic
    fun infoFormatWithTag(tag: String, format: String?, vararg args: Any?) {
        val logLevel = InternalLogLevel.INFO
        if (!isLoggable(logLevel)) return

        // A null format gives a null message whether or not args are present; dispatch turns it
        // into empty text.
        val message = if (args.isEmpty()) {
            format
        } else {
            if (format == null) {
                null
            } else {
                String.format(format, *args)
            }
        }
        dispatch(tag, logLevel, message)
    }
    // End of LogLevel.INFO


    // LogLevel.ERROR
    @JvmStatic
    fun error(message: String?) {
        errorTagged(defaultTag, message)
    }

    @JvmStatic
    fun errorWithThrowable(message: String?, tr: Throwable?) {
        errorWithThrowableTagged(defaultTag, message, tr)
    }

    @JvmStatic
    fun errorThrowable(tr: Throwable?) {
        errorThrowableTagged(defaultTag, tr)
    }

    @JvmStatic
    fun errorTagged(tag: PredefinedTag, msg: String?) {
        errorWithTag(tag.tag(), msg)
    }

    @JvmStatic
    fun errorWithThrowableTagged(tag: PredefinedTag, msg: String?, tr: Throwable?) {
        errorMessageWithThrowable(tag.tag(), msg, tr)
    }

    @JvmStatic
    fun errorThrowableTagged(tag: PredefinedTag, tr: Throwable?) {
        errorThrowableWithTag(tag.tag(), tr)
    }

    @JvmStatic
    fun errorWithTag(tag: String, msg: String?) {
        dispatch(tag, InternalLogLevel.ERROR, msg)
    }

    @JvmStatic
    fun errorMessageWithThrowable(tag: String, msg: String?, tr: Throwable?) {
        // String.format renders a null msg as "null", and a null tr gives an empty second line, so
        // msg "fail" with tr null yields "fail\n".
        errorFormatWithTag(tag, "%s\n%s", msg, describeThrowable(tr))
    }
    @JvmStatic
    fun errorFormatWithTag(tag: String, format: String?, vararg args: Any?) {
        val logLevel = InternalLogLevel.ERROR
        if (!isLoggable(logLevel)) return

        val message = if (args.isEmpty()) {
            format
        } else {
            if (format == null) {
                null
            } else {
                String.format(format, *args)
            }
        }
        dispatch(tag, logLevel, message)
    }

    @JvmStatic
    fun errorThrowableWithTag(tag: String, tr: Throwable?) {
        errorWithTag(tag, describeThrowable(tr))
    }
    // End of LogLevel.ERROR


    fun describeThrowable(tr: Throwable?) =
        if (tr == null) {
            ""
        } else if (isRunningOnTest()) {
            // Under tests the local stackTraceToString renders the trace; like
            // Log.getStackTraceString, it returns an empty string when the cause chain contains an
            // UnknownHostException.
            stackTraceToString(tr)
        } else {
            Log.getStackTraceString(tr)
        }

    // Returns "[time Class:method():line]" for the first stack frame outside this logger
    fun callerInfo(stacks: Array<StackTraceElement>): String? {
        val logLoggerStackName = Logger::class.java.name

        // Frames above the first Logger frame, such as Thread.getStackTrace itself, are ignored
        // until a Logger frame has been seen. After that, the first frame whose class is neither
        // Logger-prefixed (so Logger$ inner classes are also skipped) nor listed in
        // loggerClassNames is the caller. For example, [getStackTrace, Logger.callerPrefix,
        // Logger.dispatch, Logger.warnWithTag, app.net.Client.send] selects Client.send.
        var isInLogger = false
        val callerStack = stacks.firstOrNull {
            val thisClassName = it.className

            if (thisClassName.equals(logLoggerStackName, ignoreCase = true)) {
                isInLogger = true
            }

            if (isInLogger) {
                !thisClassName.startsWith(logLoggerStackName) && !loggerClassNames.contains(thisClassName)
            } else {
                false
            }
        } ?: return null
        val callerClassName = callerStack.className
        // Only the last dotted segment is kept, so "app.net.Client" becomes "Client", while a
        // nested class keeps its "$" suffix, as in "Client$Inner".
        val fileName = callerClassName.split(".")
        val lineNumber = callerStack.lineNumber
        val methodName = callerStack.methodName

        // The result looks like "[12:03:04.005 Client:send():42]".
        val prefix = synchronized(timeFormat) { timeFormat.format(System.currentTimeMillis()) }
        return "[" + prefix + " " +
                fileName[fileName.size - 1] + ":" + methodName + "():" + lineNumber +
                "]"
    }

    /**
     * A level passes when its order is at least the threshold's order, so equal levels are logged.
     */
    fun isLoggable(level: InternalLogLevel): Boolean = level.order >= minLevel.order

    // Logs only the loggable entry with the lowest level order
    fun logLowestPriority(tag: PredefinedTag, vararg logs: Pair<InternalLogLevel, String>) {
        // If no entry passes the threshold, nothing is logged. If several share the lowest order,
        // minByOrNull keeps the first of them.
        logs.filter { (level: InternalLogLevel) -> isLoggable(level) }
            .minByOrNull { (level: InternalLogLevel) -> level.order }
            ?.let { (level: InternalLogLevel, msg: String) -> dispatch(tag.tag(), level, msg) }
    }

    fun dispatch(tag: String, logLevel: InternalLogLevel, msg: String?) {
        if (!isLoggable(logLevel)) return

        for (writer in writers) {
            // The caller prefix is computed inside the loop, so each writer triggers its own stack
            // walk and timestamp.
            var logMessage = msg ?: ""
            if (enabled) {
                // If callerInfo finds no caller frame, the prefix is empty and the message starts
                // with a single space.
                logMessage = callerPrefix() + " " + logMessage
            }
            writer.print(logLevel, tag, logMessage)
        }
    }

    fun callerPrefix(): String {
        // The captured trace includes this method and dispatch near the top; callerInfo skips past
        // them to reach the caller.
        val stackTrace = Thread.currentThread().stackTrace
        return callerInfo(stackTrace) ?: ""
    }

    // Stack trace text, empty when any cause is an UnknownHostException
    fun stackTraceToString(tr: Throwable): String {
        var throwable: Throwable? = tr
        // Follows the cause chain until it ends with a null cause.
        while (throwable != null) {
            if (throwable is UnknownHostException) {
                return ""
            }
            throwable = throwable.cause
        }

        val sw = StringWriter()
        val pw = PrintWriter(sw)
        tr.printStackTrace(pw)
        // Flushing pushes any text the PrintWriter has buffered into the StringWriter before it is
        // read.
        pw.flush()
        return sw.toString()
    }

    // INTERNAL is stored as VERBOSE
    fun setLogLevel(value: InternalLogLevel) {
        // Setting INTERNAL therefore lets through exactly what VERBOSE lets through.
        minLevel = if (value == InternalLogLevel.INTERNAL) {
            InternalLogLevel.VERBOSE
        } else {
            value
        }
    }

    fun setPublicLogLevel(value: LogLevel) {
        // The public level is mapped through InternalLogLevel.from, then follows the same INTERNAL
        // rule as setLogLevel.
        setLogLevel(InternalLogLevel.from(value))
    }

    fun verboseFormatTagged(tag: PredefinedTag, format: String, vararg args: Any) {
        verboseFormatWithTag(tag.tag(), format, *args)
    }

    fun verboseFormatWithTag(tag: String, format: String, vararg args: Any) {
        val logLevel = InternalLogLevel.VERBOSE
        if (!isLoggable(logLevel)) return

        // As in the DEV path, an empty args array leaves the text unformatted, so a literal
        // percent sign survives.
        val message = if (args.isEmpty()) {
            format
        } else {
            String.format(format, *args)
        }
        dispatch(tag, logLevel, message)
    }
}
