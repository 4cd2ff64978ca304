package app.util

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Calls [onTimeout] once after [initialDelay] ms (start), or after [initialDelay] ms and then every
 * [interval] ms (startRepeating). Cancelling stops the pending call; the timer can be started
 * again afterwards. Each timer runs its calls on its own daemon thread.
 */
class TimeoutTimer(
    private val initialDelay: Long,
    private val interval: Long,
    private val repeat: Boolean,
    private val onTimeout: () -> Unit
) {

    constructor(timeoutMillis: Long, onTimeout: () -> Unit) :
        this(timeoutMillis, timeoutMillis, false, onTimeout)

    private val executor = Executors.newSingleThreadScheduledExecutor { runnable ->
        Thread(runnable, "TimeoutTimer").apply { isDaemon = true }
    }

    private var future: ScheduledFuture<*>? = null

    @Synchronized
    fun start() {
        cancel(false)
        future = executor.schedule({ onTimeout() }, initialDelay, TimeUnit.MILLISECONDS)
    }

    @Synchronized
    fun startRepeating() {
        cancel(false)
        future = executor.scheduleAtFixedRate({ onTimeout() }, initialDelay, interval, TimeUnit.MILLISECONDS)
    }

    /**
     * Starts over from the initial delay, in the mode the timer was made for.
     */
    @Synchronized
    fun reset() {
        if (repeat) startRepeating() else start()
    }

    @Synchronized
    fun stop() {
        cancel(false)
    }

    @Synchronized
    fun cancel(mayInterruptIfRunning: Boolean) {
        future?.cancel(mayInterruptIfRunning)
        future = null
    }
}
