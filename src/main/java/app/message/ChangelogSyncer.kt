/*
 * Pulls message changelogs for one channel on a single background thread and passes each page to a
 * callback. syncAsync queues fetchChangelogs on the executor, or returns an already-completed null
 * future once dispose has shut the executor. fetchChangelogs starts from the stored token, or from
 * the stored timestamp when there is none, and then keeps paging with each returned token while
 * hasMore is true. Error 400111 resets the store and queues a fresh run. When three such restarts
 * have piled up, the next run reports an error instead and clears the count. Only GroupChannel
 * instances are synced; any other channel yields null.
 */
package app.message

import chat.callbacks.MessageChangeLogCallback
import app.client.AppClient
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicReference
import app.log.Logger
import app.params.MessageChangeLogsParams
import app.sendbird.storage.TokenStore
import app.util.Either
import java.util.concurrent.CompletableFuture
import app.concurrent.TaskExecutor

internal class ChangelogSyncer(
    private val context: AppClient,
    private val channel: BaseChannel
) {
    /**
     * Default params that supply the payload filter and reply type for every syncMessages call.
     */
    private val config: MessageChangeLogsParams = MessageChangeLogsParams.Factory.createDefault()

    /**
     * One worker thread, so queued fetches run one at a time in submit order, and retryCount is
     * only touched from that thread.
     */
    private val executor: TaskExecutor = TaskExecutor(Executors.newSingleThreadExecutor())

    /**
     * Invalid-token restarts queued since the last finished run. It goes back to 0 when a run
     * completes or when the limit of 3 is hit.
     */
    private var retryCount: Int = 0

    fun dispose() {
        Logger.devFormat("dispose")
        executor.shutdown()
    }

    fun syncAsync(
        source: TokenStore,
        handler: MessageChangeLogCallback
    ): Future<String?> {
        // After dispose, nothing is queued and callers get a future already holding null.
        return if (!executor.isEnabled()) {
            CompletableFuture.completedFuture(null)
        } else {
            // The future yields the last token received, or null on the retry-limit and
            // invalid-token paths.
            executor.submit {
                fetchChangelogs(source, handler)
            }
        }
    }

    private fun fetchChangelogs(source: TokenStore, handler: MessageChangeLogCallback): String? {
        // Third restart reached: the handler gets error 400111 and no request is made.
        if (retryCount >= 3) {
            Logger.devFormat("exceeded max retry count")
            handler.onError(
                SendbirdException(
                    "Invalid token error exceeded max retry count",
                    400111
                )
            )
            // Cleared so that a later syncAsync starts counting from zero again.
            retryCount = 0
            return null
        }

        var newToken: String? = null
        // Holds the token for the next request; a null or empty value ends the paging loop.
        val currentToken = AtomicReference(source.getToken())
        try {
            if (channel is GroupChannel) {
                // No saved token, so the first page is requested by the stored timestamp.
                if (currentToken.get().isNullOrEmpty()) {
                    Logger.devFormat("++ changelogs token=${currentToken.get()}")
                    val defaultTimestamp = source.getTimestamp()
                    Logger.devFormat("++ changelogs default timestamp=$defaultTimestamp")
                    val result = context.messageManager.syncMessages(
                        channel,
                        Either.Right(defaultTimestamp),
                        config.messagePayloadFilter,
                        config.replyType,
                        true
                    )
                    // hasMore is not checked here, unlike in the loop, so any non-empty token
                    // sends the loop at least one more request.
                    currentToken.set(result.token)
                    newToken = result.token
                    handler.onSyncResult(result.updatedMessages, result.deletedMessageIds, result.token)
                }
                while (!currentToken.get().isNullOrEmpty()) {
                    val result = try {
                        context.messageManager.syncMessages(
                            channel,
                            Either.Left(currentToken.get()),
                            config.messagePayloadFilter,
                            config.replyType,
                            true
                        )
                    } catch (e: SendbirdException) {
                        Logger.devFormat("message changelog api error with token: $e")
                        // Invalid token: clear the store and queue a new run. Returning here skips
                        // the reset at the end, so the count carries into that run.
                        if (e.code == 400111) {
                            // Invalid token: reset the stored token and start a new sync
                            source.reset()
                            retryCount += 1
                            syncAsync(source, handler)
                            return null
                        } else {
                            // Any other API error leaves the loop and reaches the outer catch,
                            // which reports it to the handler.
                            throw e
                        }
                    }
                    // A page with hasMore false ends the loop, yet its token is still returned and
                    // passed to the handler.
                    currentToken.set(if (result.hasMore) result.token else null)
                    newToken = result.token
                    handler.onSyncResult(result.updatedMessages, result.deletedMessageIds, result.token)
                }
            }
        } catch (e: Exception) {
            // Every failure, including rethrown API errors, is logged and handed to the handler;
            // newToken keeps the last successful page's token.
            Logger.warnThrowable(e)
            handler.onError(SendbirdException(e))
        }
        Logger.devFormat("retryCount: $retryCount")
        // Reached after success or a reported error, so the next run starts with no retries
        // counted.
        retryCount = 0
        return newToken
    }
}
