/*
 * Keeps the socket alive by sending periodic pings and watching for a reply. A repeating ping
 * timer calls sendPing, which skips the ping if there was activity within the interval. Every ping
 * sent arms a pong timer, and onActive records the activity time and disarms it. If the pong timer
 * expires first, onPongTimedOut receives a network exception.
 */
package app.chat.transport

import app.client.AppClient
import app.command.Command
import app.command.PingCommand
import app.log.Logger
import app.util.TimeoutTimer
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdNetworkException
import com.sendbird.android.internal.log.PredefinedTag
import java.util.concurrent.atomic.AtomicBoolean

internal class Pinger(
    private val context: AppClient,
    private val pingInterval: Int,
    private val pongInterval: Int,
    private val send: (Command) -> Unit,
    private val onPongTimedOut: (SendbirdException) -> Unit
) {
    private var pingTimer: TimeoutTimer? = null
    private var pongTimer: TimeoutTimer? = null

    /**
     * This stays zero until onActive runs, so the first unforced check always sends a ping.
     */
    private var lastActiveMillis = 0L
    /**
     * True means the next timer tick forces a ping, and that tick clears it.
     */
    private val pending = AtomicBoolean(true)

    fun onActive() {
        Logger.devFormatTagged(PredefinedTag.PINGER, ">> Pinger::onActive()")
        lastActiveMillis = System.currentTimeMillis()
        stopPongTimer()
    }

    fun sendPing(forcedPing: Boolean) {
        // Adds 500 ms of slack. With pingInterval 15000 and activity 14600 ms ago, diff is 15100
        // and the ping goes out.
        val diff = ((System.currentTimeMillis() - lastActiveMillis) + 500)
        if (forcedPing || diff >= pingInterval) {
            Logger.devFormatTagged(PredefinedTag.PINGER, "[Pinger] sendPing(forcedPing: $forcedPing)")
            val command = PingCommand(context.isActive)
            send(command)

            startPongTimer()
        } else {
            Logger.devFormatTagged(PredefinedTag.PINGER, "-- skip sendPing interval=$pingInterval, diff=$diff")
        }
    }

    @Synchronized
    fun start() {
        Logger.devFormatTagged(PredefinedTag.PINGER, "[Pinger] start()")
        pending.set(true)
        // A stopped timer is reused through reset rather than rebuilt.
        pingTimer?.let {
            it.reset()
            stopPongTimer()
        } ?: run {
            val timer = TimeoutTimer(0L, pingInterval.toLong(), true, {
                Logger.devFormatTagged(PredefinedTag.PINGER, ">> Pinger::onTimeout(timer : $pingTimer)")
                // Only the first tick after each start forces a ping.
                sendPing(pending.getAndSet(false))
            })
            pingTimer = timer
            timer.startRepeating()
        }
    }

    @Synchronized
    fun stop() {
        Logger.devFormatTagged(PredefinedTag.PINGER, "[Pinger] stop ${pingTimer ?: "timer is null"}")
        // The timer instance is kept, so a later start takes the reset branch.
        pingTimer?.stop()
        stopPongTimer()
    }

    @Synchronized
    fun startPongTimer() {
        Logger.devFormatTagged(PredefinedTag.PINGER, "++ startPongTimer() pongTimer: $pongTimer")
        // Any earlier pong timer is cancelled, so only the latest ping is timed.
        pongTimer?.cancel(true)
        pongTimer = TimeoutTimer(pongInterval.toLong()) {
            Logger.devFormatTagged(PredefinedTag.PINGER, "[Pinger] sendPing timeout")
            onPongTimedOut(SendbirdNetworkException("sendPing timed out."))
        }.apply { start() }
    }

    @Synchronized
    fun stopPongTimer() {
        Logger.devFormatTagged(PredefinedTag.PINGER, "++ stopPongTimer() pongTimer: $pongTimer")
        pongTimer?.cancel(true)
        pongTimer = null
    }
}
