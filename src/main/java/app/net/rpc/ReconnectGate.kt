package app.net.rpc

import app.client.AppClient

/**
 * Holds callers back while paused. awaitReconnect(true) waits until the gate is unpaused, released
 * or the ack timeout of the client's options has passed; awaitReconnect(false) returns at once.
 */
internal class ReconnectGate(private val context: AppClient) {
    private val lock = Object()
    private var releases = 0L

    var isPaused: Boolean = false
        set(value) {
            synchronized(lock) {
                field = value
                lock.notifyAll()
            }
        }

    fun awaitReconnect(wait: Boolean) {
        if (!wait) return
        val deadline = System.currentTimeMillis() + context.options.ackTimeout
        synchronized(lock) {
            val releasedAt = releases
            while (isPaused && releases == releasedAt) {
                val left = deadline - System.currentTimeMillis()
                if (left <= 0) return
                lock.wait(left)
            }
        }
    }

    /**
     * Lets every caller waiting now go on, paused or not.
     */
    fun releaseWaiters() {
        synchronized(lock) {
            releases++
            lock.notifyAll()
        }
    }
}
