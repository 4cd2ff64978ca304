/*
 * Schedules message syncs for group channels, running one consumer thread and a pool of worker
 * threads and bounding concurrent API calls with a semaphore. addChannels and runFirst put
 * MessageSync items into a priority queue that is read in reverse natural order. The consumer
 * takes each item, skips a channel that already has a live sync, acquires permits, registers the
 * sync in runningSyncs and hands it to a worker. The worker runs the sync, then unregisters it,
 * releases its permits and notifies the callbacks. Nothing runs until startSynchronizer, usually
 * through restartSync, sets a positive limit: the initial semaphore has no permits and isActive
 * starts false.
 */
package com.sendbird.android.internal.message

import app.client.AppClient
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.user.MemberState
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.utils.invokeHandler
import app.log.Logger
import app.message.isActive
import app.message.messageChunk
import app.message.MessageSync
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.min

internal class MessageSyncManager(private val syncContext: AppClient) {

    companion object {
        /**
         * Checked only by restartSync, which calls stopAll instead of starting while this is true.
         */
        var syncDisabled: Boolean = false

        /**
         * Runs on the consumer executor's single thread and loops while that executor reports
         * active. The thread is recorded so runFirst can interrupt it. The loop ends only when the
         * executor has been shut down.
         */
        private fun consumeQueue(syncManager: MessageSyncManager, consumer: ExecutorService) {
            syncManager.consumerThread.set(Thread.currentThread())

            while (consumer.isActive()) {
                var messageSync: MessageSync? = null
                // Any exception, including the interrupt from runFirst or shutdownNow, lands in
                // the catch. A sync already taken goes back into the queue as a fresh copy. If the
                // interrupt came while waiting for permits, no permits are held.
                try {
                    // If interrupted, it's going to throw an InterruptedException here.
                    messageSync = syncManager.pendingQueue.take()
                    Logger.devFormatTagged(
                        PredefinedTag.MESSAGE_SYNC,
                        "consumer take $messageSync, queueSize: ${syncManager.pendingQueue.size}"
                    )
                    // A duplicate of a running channel is dropped here, not requeued.
                    if (syncManager.runningSyncs[messageSync.channel.url]?.isLive == true) {
                        // sync is already running
                        Logger.devFormatTagged(
                            PredefinedTag.MESSAGE_SYNC,
                            "already running : $messageSync"
                        )
                        continue
                    }

                    // The permits are taken from, and later given back to, this semaphore even if
                    // restartSync replaces it meanwhile.
                    val permits = syncManager.apiCallPermits
                    // Capping at the limit keeps the acquire possible. With a limit of 1, a
                    // channel that needs 2 asks for 1; otherwise acquire(2) on a one-permit
                    // semaphore would never return.
                    val requiredApiCall = min(
                        syncManager.getRequiredApiCall(messageSync.channel),
                        syncManager.apiCallLimit.get()
                    )
                    Logger.devFormatTagged(
                        PredefinedTag.MESSAGE_SYNC,
                        "requiredApiCall: $requiredApiCall"
                    )
                    // Blocked here until the api call permits are secured.
                    val apiCallCount =
                        if (requiredApiCall == 1) { // we have to secure 1 anyway
                            permits.acquire(requiredApiCall)
                            requiredApiCall
                        } else {
                            // Example: required 2 with 1 permit free. tryAcquire takes nothing and
                            // fails, the loop then waits for one permit, and the sync runs with a
                            // count of 1.
                            if (!permits.tryAcquire(requiredApiCall)) {
                                // not enough permits
                                // blocking wait for a single permit, allowing interrupt
                                permits.acquire(1)
                                1
                            } else {
                                requiredApiCall
                            }
                        }

                    Logger.devFormatTagged(
                        PredefinedTag.MESSAGE_SYNC,
                        "api call count acquired : $apiCallCount"
                    )

                    // The count passed on is what was actually acquired, and the worker releases
                    // exactly that many.
                    syncManager.startSync(messageSync, apiCallCount, permits)
                } catch (e: Exception) {
                    // interrupted and should retry.
                    if (messageSync != null) {
                        // restore the message sync
                        syncManager.pendingQueue.offer(
                            MessageSync.from(messageSync)
                        )
                    }

                    Logger.devFormatTagged(
                        PredefinedTag.MESSAGE_SYNC, "consumer interrupted. messageSync: $messageSync"
                    )
                }
            }

            Logger.devFormatTagged(
                PredefinedTag.MESSAGE_SYNC,
                "consumer enabled: ${consumer.isActive()}"
            )

            // compareAndSet leaves a newer consumer's thread in place if restartSync has already
            // started one.
            syncManager.consumerThread.compareAndSet(Thread.currentThread(), null)
            syncManager.startIfNeeded()
        }

        /**
         * Runs on a worker pool thread. It announces the start to every callback, runs the sync
         * with the permits it holds, and in finally always disposes the sync, unregisters it and
         * releases its permits, even when sync throws.
         */
        private fun startWorker(
            messageSync: MessageSync, syncManager: MessageSyncManager, apiCallCount: Int,
            permits: Semaphore
        ) {
            Logger.devFormatTagged(
                PredefinedTag.MESSAGE_SYNC, "starting worker $messageSync"
            )

            // after queue consume
            syncManager.callbacks.entries.forEach {
                invokeHandler(it.value) { callback ->
                    callback.onSyncStart(messageSync.channel)
                }
            }

            var interrupted: Exception? = null
            try {
                Logger.devFormatTagged(
                    PredefinedTag.MESSAGE_SYNC, "start for $messageSync"
                )
                messageSync.sync(apiCallCount)
                Logger.devFormatTagged(
                    PredefinedTag.MESSAGE_SYNC, "run done for $messageSync"
                )
            } catch (ie: Exception) {
                interrupted = ie
                Logger.devFormatTagged(
                    PredefinedTag.MESSAGE_SYNC, "interrupted $messageSync"
                )
            } finally {
                messageSync.dispose()
                // equals compares channel urls only, so the entry is matched by identity: a newer
                // sync of the same channel stays registered.
                synchronized(syncManager.runningSyncs) {
                    // This locks the same map as startSync, so no registration can slip between
                    // this check and the removal.
                    if (syncManager.runningSyncs[messageSync.channel.url] === messageSync) {
                        syncManager.runningSyncs.remove(messageSync.channel.url)
                    }
                }
                // A sync that needed 2 permits but was given 1 returns 1 here, so the semaphore's
                // total stays at its starting size.
                permits.release(apiCallCount) // give back the api call to others
            }

            // onSyncError is called after every run; interrupted is null when sync finished
            // without throwing.
            syncManager.callbacks.entries.forEach {
                invokeHandler(it.value) { callback ->
                    callback.onSyncError(
                        messageSync.channel, interrupted
                    )
                }
            }
        }
    }

    /**
     * Zero until startSynchronizer sets it. It sets the semaphore's size and caps the permits a
     * single sync may take.
     */
    private val apiCallLimit = AtomicInteger(0)

    // waiting queue for sync. if interrupted, retry.
    private val pendingQueue: BlockingQueue<MessageSync> =
        PriorityBlockingQueue(11, Collections.reverseOrder())
    /**
     * A single thread, so at most one consumeQueue loop runs per executor; startSynchronizer
     * replaces the executor instead of reusing it.
     */
    private var consumerExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    private val consumerThread: AtomicReference<Thread?> = AtomicReference()

    /**
     * A cached pool adds threads as needed, so concurrency is bounded by the permits, not by the
     * pool.
     */
    private var workerExecutor = Executors.newCachedThreadPool()
    /**
     * With zero permits, runFirst's tryAcquire fails and the consumer would block until
     * startSynchronizer installs a semaphore of apiCallLimit permits.
     */
    private var apiCallPermits: Semaphore = Semaphore(0)
    /**
     * Set by createConsumer and cleared by stopAll; startIfNeeded does nothing while this is
     * false.
     */
    private val isActive: AtomicBoolean = AtomicBoolean()

    /**
     * Keyed by channel url, so each channel has at most one registered running sync.
     */
    private val runningSyncs: MutableMap<String, MessageSync> = ConcurrentHashMap()
    /**
     * Iterated by worker threads in insertion order when calling back.
     */
    private val callbacks: MutableMap<String, SyncCallback> = LinkedHashMap()

    /**
     * A running sync is only disposed here. Its runningSyncs entry stays until its worker's
     * finally block removes it.
     */
    internal fun dispose(channelUrls: Collection<String>) {
        if (channelUrls.isEmpty()) {
            return
        }

        Logger.devFormatTagged(
            PredefinedTag.MESSAGE_SYNC, "dispose ${channelUrls.size} channels"
        )
        channelUrls.forEach { channelUrl ->
            Logger.devFormatTagged(
                PredefinedTag.MESSAGE_SYNC, "dispose $channelUrl"
            )

            pendingQueue.removeAll { it.channel.url == channelUrl } // remove in the waiting queue
            runningSyncs[channelUrl]?.dispose() // running sync
        }
    }

    /**
     * Shares the instance lock with startIfNeeded, runFirst and startSynchronizer. It checks for
     * no duplicates: a channel can sit in the queue several times, and the consumer skips copies
     * whose channel has a live running sync.
     */
    @Synchronized
    internal fun addChannels(channels: Collection<GroupChannel>, fetchCount: Int = 100) {
        if (!syncContext.useLocalCaching) {
            return
        }

        if (channels.isEmpty()) {
            return
        }

        Logger.devFormatTagged(
            PredefinedTag.MESSAGE_SYNC, "add ${channels.size} channels"
        )

        // Ephemeral channels and channels the user has not joined are never synced.
        val targetChannels = channels.filter { it.isEphemeral.not() && it.myMemberState == MemberState.JOINED }
        targetChannels.forEach {
            pendingQueue.offer(
                MessageSync(
                    syncContext, it,
                    (1 to -1), fetchCount
                )
            )
        }

        startIfNeeded()
    }

    /**
     * Example: metadata with prevSyncDone false and latestTs 500, and a last message created at
     * 700, gives 2. With no last message, latestTs is compared with null and also gives 2.
     */
    internal fun getRequiredApiCall(channel: GroupChannel): Int {
        Logger.devFormatTagged(
            PredefinedTag.MESSAGE_SYNC, "getting required apicall for ${channel.url}"
        )

        val syncMetaData = channel.messageChunk
        // Two calls when metadata exists, isPrevSyncDone is false and latestTs differs from
        // createdAt of the last message; otherwise one.
        if ((syncMetaData != null) && !syncMetaData.prevSyncDone &&
            (syncMetaData.latestTs != channel.lastMessage?.createdAt)
        ) {
            return 2
        }

        return 1
    }

    /**
     * Only relaunches when the manager is active and the current consumer executor no longer
     * reports active; the current limit is passed on unchanged.
     */
    @Synchronized
    internal fun startIfNeeded() {
        Logger.devFormatTagged(
            PredefinedTag.MESSAGE_SYNC, "active: ${isActive.get()}, enabled: ${
                consumerExecutor.isActive()
            }"
        )

        if (!isActive.get() || consumerExecutor.isActive()) {
            return
        }

        startSynchronizer(apiCallLimit.get())
    }

    /**
     * Moves one channel ahead of the queue. A channel that is already running only has its
     * priority refreshed. Otherwise a new sync with a refreshed priority is queued and the
     * consumer is interrupted. If there are not enough free permits, one running sync is stopped
     * to make room.
     */
    @Synchronized
    internal fun runFirst(channel: GroupChannel) {
        if (!syncContext.useLocalCaching) {
            return
        }

        if (channel.myMemberState != MemberState.JOINED || channel.isEphemeral) {
            return
        }

        Logger.devFormatTagged(
            PredefinedTag.MESSAGE_SYNC, "runFirst : ${channel.url}"
        )

        val runningSync = runningSyncs[channel.url]
        if (runningSync != null) {
            // update the priority
            runningSync.refreshPriority()
            Logger.devFormatTagged(
                PredefinedTag.MESSAGE_SYNC, "already running : $runningSync"
            )
            return
        }

        val messageSync = MessageSync(syncContext, channel)
        messageSync.refreshPriority()

        val required = getRequiredApiCall(channel)
        Logger.devFormatTagged(
            PredefinedTag.MESSAGE_SYNC,
            "requiredApiCall: $required, available: ${apiCallPermits.availablePermits()}"
        )
        // A probe only: the permits are returned below either way.
        val success = apiCallPermits.tryAcquire(required)
        Logger.devFormatTagged(
            PredefinedTag.MESSAGE_SYNC, "acquired: $success"
        )

        // Offering and then interrupting makes the consumer requeue whatever it held and take
        // again, so this higher priority sync is considered next.
        Logger.devFormatTagged(
            PredefinedTag.MESSAGE_SYNC, "offer: $messageSync"
        )
        // put this on the priority queue
        pendingQueue.offer(messageSync)

        // take precedence of queue
        consumerThread.get()?.interrupt()
        // Releasing at once leaves the free permits for the consumer to take for the new sync.
        if (success) {
            apiCallPermits.release(required)
        } else {
            // remove one from existing sync to add more room for this one
            Logger.devFormatTagged(
                PredefinedTag.MESSAGE_SYNC, "not enough api call. removing other"
            )
            // The smallest running sync in natural order, the opposite end from what the queue
            // serves first; with nothing running this is null and nothing is stopped.
            val toRemove = runningSyncs.values.minOrNull()
            toRemove?.let {
                Logger.devFormatTagged(
                    PredefinedTag.MESSAGE_SYNC, "force dispose : $it and add again"
                )
                // Its permits come back only when its worker's finally block runs; the copy
                // offered below lets it resume later.
                it.dispose()
                pendingQueue.offer(
                    MessageSync.from(it)
                )
            }
        }

        startIfNeeded()
    }

    /**
     * The limit is the cache store's maxApiCall capped at 4, so 10 gives 4. A value of 0 or less
     * stops everything, unless the limit is already that value, in which case nothing changes.
     */
    internal fun restartSync() {
        if (!syncContext.useLocalCaching || syncDisabled) {
            stopAll()
            return
        }

        startSynchronizer(min(syncContext.cacheStore.maxApiCall, 4))
    }

    /**
     * An unchanged limit returns early and leaves the executors, semaphore and queue as they are.
     * A change requeues copies of the running syncs, interrupts both executors and clears
     * runningSyncs. Then it either stops or installs a full semaphore, new executors and a new
     * consumer. Old workers release into the semaphore they acquired from, so the new one starts
     * with every permit free.
     */
    @Synchronized
    internal fun startSynchronizer(maxApiCall: Int) {
        if (!syncContext.useLocalCaching) {
            stopAll()
            return
        }

        Logger.devFormatTagged(
            PredefinedTag.MESSAGE_SYNC, "start synchronizer. maxApiCall: $maxApiCall"
        )

        if (apiCallLimit.getAndSet(maxApiCall) == maxApiCall) {
            // no new tasks. same number of workers
            Logger.devFormatTagged(
                PredefinedTag.MESSAGE_SYNC, "same number of workers"
            )
            return
        }

        // Copies are queued before the shutdown interrupts the originals, so their channels resume
        // under the new executors.
        runningSyncs.values.forEach {
            pendingQueue.offer(
                MessageSync.from(it)
            )
        }

        // stop running first
        consumerExecutor.shutdownNow()
        workerExecutor.shutdownNow()
        // Old workers' finally blocks find no identical entry after this, so they cannot remove a
        // newer registration.
        runningSyncs.clear()

        val apiCallMax = apiCallLimit.get()
        // A non-positive limit leaves the manager stopped; stopAll also resets the limit to 0.
        if (apiCallMax <= 0) {
            stopAll()
            return
        }

        // create the new request permit
        apiCallPermits = Semaphore(apiCallMax)
        consumerExecutor = Executors.newSingleThreadExecutor()
        workerExecutor = Executors.newCachedThreadPool()
        createConsumer(consumerExecutor)
    }

    /**
     * Marks the manager active before the loop starts, so startIfNeeded can later relaunch it.
     */
    private fun createConsumer(consumer: ExecutorService) {
        if (!syncContext.useLocalCaching) {
            return
        }

        Logger.devFormatTagged(
            PredefinedTag.MESSAGE_SYNC, "createConsumer. max permit : ${apiCallPermits.availablePermits()}"
        )

        isActive.set(true)
        consumer.submit { consumeQueue(this, consumer) }
    }

    /**
     * Registration happens before submission, so a duplicate the consumer takes meanwhile sees
     * this entry and is skipped.
     */
    private fun startSync(messageSync: MessageSync, apiCallCount: Int, permits: Semaphore) {
        Logger.devFormatTagged(
            PredefinedTag.MESSAGE_SYNC, "apiCallCount: $apiCallCount"
        )
        synchronized(runningSyncs) {
            runningSyncs[messageSync.channel.url] = messageSync
        }
        workerExecutor.submit { startWorker(messageSync, this, apiCallCount, permits) }
    }

    /**
     * The limit is reset to 0, so a later startSynchronizer with any positive value gets past the
     * unchanged-limit check. Queued syncs are dropped without being disposed, while running ones
     * are interrupted through shutdownNow.
     */
    internal fun stopAll() {
        Logger.devFormatTagged(
            PredefinedTag.MESSAGE_SYNC, "disposing message syncmanager"
        )

        isActive.compareAndSet(true, false)
        apiCallLimit.set(0)
        consumerExecutor.shutdownNow()
        workerExecutor.shutdownNow()
        runningSyncs.clear()
        pendingQueue.clear()
    }

    /**
     * Each worker calls onSyncStart before running and onSyncError after every run, with a null
     * exception when the sync completed.
     */
    internal interface SyncCallback {
        fun onSyncStart(channel: GroupChannel)
        fun onSyncError(
            channel: GroupChannel, exception: Exception?
        )
    }
}
