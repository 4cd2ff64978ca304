package util

/**
 * Keeps the latest of the timestamps it is given, starting from [initial].
 */
class ChangeTimestamp(initial: Long) {
    private var latest: Long = initial

    /**
     * Moves the value to [ts] when [ts] is later; an earlier one leaves it as it is.
     */
    @Synchronized
    fun update(ts: Long) {
        if (ts > latest) latest = ts
    }

    @Synchronized
    fun value(): Long = latest
}
