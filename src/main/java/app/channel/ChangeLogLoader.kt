/*
 * Pulls group channel change logs on a background worker and reports them page by page to a
 * ChannelSyncCallback. syncChangeLogs reads the stored token; without one it uses the stored
 * timestamp to fetch the first page, then follows tokens until the server reports no more pages.
 * Each SDK call is asynchronous, so the worker blocks on a CountDownLatch. A callback helper
 * releases that latch after writing the page into shared atomics and lists. An invalid-token error
 * (code 400111) resets the store and resubmits the sync, and retryCount caps this at three
 * retries.
 */
package app.channel

import java.util.concurrent.CompletableFuture
import app.concurrent.TaskExecutor
import app.log.Logger
import app.sendbird.storage.TokenStore
import chat.callbacks.ChannelSyncCallback
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import app.params.GroupChannelChangeLogsParams
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

internal class ChangeLogLoader(
    private val params: GroupChannelChangeLogsParams
) {

    /**
     * Counts back-to-back invalid-token resubmissions; it is cleared when the cap is hit and when
     * a sync finishes or fails through the catch block.
     */
    private var retryCount: Int = 0

    /**
     * Wraps a single-thread executor, so the sync task runs off the caller's thread.
     */
    private val executor = TaskExecutor(
        Executors.newSingleThreadExecutor()
    )

    fun syncChangeLogs(
        source: TokenStore,
        handler: ChannelSyncCallback
    ) : Future<String?> {
        // When the executor reports it is not enabled, no work is queued and the caller gets an
        // already completed future holding null.
        if (!executor.isEnabled()) return CompletableFuture.completedFuture(null)

        return executor.submit {
            // After three retries the sync gives up: the handler gets a 400111 error, the counter
            // is cleared for the next call and the future yields null. For example, three 400111
            // failures in a row leave retryCount at 3, so the fourth task stops here.
            if (retryCount >= 3) {
                Logger.devFormat("exceeded max retry count")
                handler.onError(
                    SendbirdException(
                        "Invalid token error exceeded max retry count",
                        400111
                    )
                )
                retryCount = 0;
                return@submit null
            }

            val syncToken = source.getToken()
            // These collections and atomics are shared with the callback helpers, which fill them
            // from the SDK callback before releasing the latch.
            val updatedChannels: MutableList<GroupChannel> = ArrayList()
            val deletedChannelUrls: MutableList<String> = ArrayList()
            val apiError = AtomicReference<SendbirdException?>()
            val hasMore = AtomicBoolean(true)
            val currentToken = AtomicReference<String?>(syncToken)
            try {
                Logger.devFormat("++ changeLogs token=$syncToken")

                // With no token, the first page is fetched by the stored timestamp. A timestamp of
                // zero or less gives no starting point, so the task returns the null or empty
                // token without calling the handler.
                if (syncToken == null || syncToken.isEmpty()) {
                    val timestamp = source.getTimestamp()
                    Logger.devFormat("++ changeLogs default timestamp=$timestamp")
                    if (timestamp > 0) {
                        val lock = CountDownLatch(1)
                        SendbirdChat.getMyGroupChannelChangeLogsByTimestamp(
                            timestamp, params
                        ) { channels, urls, more, newToken, e ->
                            onChannelsFetched(
                                apiError,
                                currentToken,
                                hasMore,
                                lock,
                                updatedChannels,
                                deletedChannelUrls,
                                channels, urls, more, newToken, e
                            )
                        }
                        // Blocks until the callback counts down; the helpers do this in a finally
                        // block, so the wait ends even if copying the results throws.
                        lock.await()
                        apiError.get()?.let { throw it }
                    } else {
                        return@submit currentToken.get()
                    }
                    // Reports the first page before the loop; if the server said nothing more
                    // remains, hasMore is false and the loop below is skipped.
                    handler.onSyncResult(
                        updatedChannels,
                        deletedChannelUrls,
                        currentToken.get(),
                        hasMore.get()
                    )
                }

                while (hasMore.get() && apiError.get() == null) {
                    // The lists are cleared for each page, so each onSyncResult call carries only
                    // that page's changes, not everything collected so far.
                    updatedChannels.clear()
                    deletedChannelUrls.clear()

                    val lock = CountDownLatch(1)
                    SendbirdChat.getMyGroupChannelChangeLogsByToken(
                        currentToken.get(),
                        params
                    ) { fetchedChannels, fetchedDeletedUrls, moreChannels, newToken, error ->
                        onMoreChannelsFetched(
                            apiError,
                            currentToken,
                            hasMore,
                            lock,
                            updatedChannels,
                            deletedChannelUrls,
                            fetchedChannels,
                            fetchedDeletedUrls,
                            moreChannels,
                            newToken,
                            error
                        )
                    }
                    lock.await()
                    if (apiError.get() == null) {
                        handler.onSyncResult(
                            updatedChannels,
                            deletedChannelUrls,
                            currentToken.get(),
                            hasMore.get()
                        )
                    } else {
                        Logger.devFormat("channel changelog api error with token: " + apiError.get())
                        // An invalid-token error drops the stored token, bumps the counter and
                        // resubmits a fresh sync. This task then ends with null and does not reset
                        // the counter, so the next attempt sees the increased count.
                        if (apiError.get()?.code == 400111) {
                            source.reset()
                            retryCount++
                            syncChangeLogs(source, handler)
                            return@submit null
                        } else {
                            // Any other API error is rethrown so the catch below reports it
                            // through onError.
                            apiError.get()?.let { throw it }
                        }
                    }
                }
            } catch (e: Exception) {
                // Errors thrown while fetching, including rethrown API errors, are logged and
                // passed to the handler; the task then still clears retryCount and returns the
                // last token it holds.
                Logger.warnThrowable(e)
                handler.onError(SendbirdException(e))
            }
            Logger.devFormat("retryCount: $retryCount")
            retryCount = 0
            return@submit currentToken.get()
        }
    }

    /**
     * Callback for the timestamp request. On error it only records the exception; otherwise it
     * stores the next token, the more flag, the page's channels and its deleted URLs, and null
     * lists add nothing. The latch is released in every case.
     */
    private fun onChannelsFetched(
        apiError: AtomicReference<SendbirdException?>,
        currentToken: AtomicReference<String?>,
        hasMore: AtomicBoolean,
        lock: CountDownLatch,
        updatedChannels: MutableList<GroupChannel>,
        deletedChannelUrls: MutableList<String>,
        channels: List<GroupChannel>?,
        deletedChangeLogs: List<String>?,
        more: Boolean,
        newToken: String?,
        e: SendbirdException?
    ) {
        try {
            if (e != null) {
                apiError.set(e)
                return
            }
            currentToken.set(newToken)
            hasMore.set(more)
            channels?.let(updatedChannels::addAll)
            deletedChangeLogs?.let(deletedChannelUrls::addAll)
        } finally {
            lock.countDown()
        }
    }

    /**
     * Same handling as onChannelsFetched, used for each token-based page inside the loop.
     */
    private fun onMoreChannelsFetched(
        apiError: AtomicReference<SendbirdException?>,
        currentToken: AtomicReference<String?>,
        hasMore: AtomicBoolean,
        lock: CountDownLatch,
        updatedChannels: MutableList<GroupChannel>,
        deletedChannelUrls: MutableList<String>,
        channels: List<GroupChannel>?,
        deletedChangeLogs: List<String>?,
        more: Boolean,
        newToken: String?,
        e: SendbirdException?
    ) {
        try {
            if (e != null) {
                apiError.set(e)
                return
            }
            currentToken.set(newToken)
            hasMore.set(more)

            channels?.let(updatedChannels::addAll)
            deletedChangeLogs?.let(deletedChannelUrls::addAll)
        } finally {
            lock.countDown()
        }
    }

    /**
     * Shuts down the worker executor; ChannelRepository.dispose calls this.
     */
    fun dispose() {
        Logger.devFormat("dispose")
        executor.shutdown()
    }
}
