/*
 * Times connection attempts and reports each outcome as a WebSocketConnectionStat to the client's
 * stat collector. startTracking records the host and the start time. trackCommand or trackError
 * then computes the elapsed time, appends one stat and resets the start time. All three methods
 * are synchronized on the tracker, so the host and start time are read and written together.
 */
package connection

import app.client.AppClient
import app.stats.WebSocketConnectionStat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.utils.orDefault
import app.command.LogiCommand

/**
 * Tracks connection status, duration, and other data
 */
internal class ConnectionTracker(private val context: AppClient) {
    private var hostUrl: String? = null
    /**
     * A value of 0 means no attempt is being timed, and reports made in that state get a duration
     * of -1.
     */
    private var connectStartTime: Long = 0

    @Synchronized
    fun startTracking(hostUrl: String?) {
        this.hostUrl = hostUrl
        this.connectStartTime = System.currentTimeMillis()
    }

    @Synchronized
    fun trackCommand(command: LogiCommand) {
        val duration =
            if (connectStartTime == 0L) -1L else System.currentTimeMillis() - connectStartTime
        // A command that is neither a success nor an error is reported as unsuccessful with a null
        // error code and message.
        val isSuccess =
            command is LogiCommand.LogiSuccessCommand
        val isError =
            command is LogiCommand.LogiErrorCommand
        val errorCommand = if (isError) command as LogiCommand.LogiErrorCommand else null
        val errorCode = errorCommand?.exception?.code
        val errorMessage = errorCommand?.exception?.let { it.message }
        val stat = WebSocketConnectionStat(
            hostUrl.orDefault(context.defaultHostUrl), isSuccess,
            duration, errorCode, errorMessage
        )
        context.statCollector.append(stat)
        // Resetting marks the attempt as reported, so a second report before the next
        // startTracking gets a duration of -1.
        connectStartTime = 0
    }

    @Synchronized
    fun trackError(e: SendbirdException) {
        val duration =
            if (connectStartTime == 0L) -1L else System.currentTimeMillis() - connectStartTime
        val errorCode = e.code
        val errorMessage = e.message
        val stat = WebSocketConnectionStat(
            hostUrl.orDefault(context.defaultHostUrl), false,
            duration, errorCode, errorMessage
        )
        context.statCollector.append(stat)
        // The host is kept, so a later report without startTracking still names the last recorded
        // host.
        connectStartTime = 0
    }
}
