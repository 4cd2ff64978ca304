/*
 * Keeps the locally cached group channel list in step with the server, separately for each list
 * order, and persists its progress in PreferenceCache. setChannelQuery registers a paging query
 * and an empty URL set for an order, then calls clear, which starts the sync. Before full sync is
 * done, clear runs one background page sync per registered query plus a change log sync per order.
 * After it is done, clear runs only a change log sync for the stored fastest order. Page results
 * are upserted into channelDataSource, and their URLs and tokens are saved so a restart resumes
 * where it stopped. stop cancels running executors and forgets all registered queries and URL
 * sets.
 */
package app.channel

import chat.callbacks.ChannelSyncCallback
import app.chat.sync.ChannelDataSource
import app.chat.sync.PreferenceCache
import app.client.AppClient
import app.log.Logger
import app.params.ChannelListQuery
import app.sendbird.storage.TokenStore
import app.util.DefensiveCopies
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.exception.SendbirdException
import app.params.GroupChannelChangeLogsParams
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The init block runs restoreSyncedUrls, so getSyncedChannelUrls can return persisted URLs before
 * any query is registered.
 */
class ChannelSyncManager(
    private val context: AppClient,
    private val channelDataSource: ChannelDataSource,
) : ChannelCache {

    /**
     * runChannelSync calls these from its executor thread, not from the thread that called
     * setChannelQuery or clear.
     */
    interface SyncCallback {
        fun onChannelsLoaded(channels: List<GroupChannel>)
        fun onSyncCompleted()
        fun onSyncError(e: java.lang.Exception)

    }

    companion object {
        @JvmStatic
        var syncRunning = false
    }

    var syncCallback: SyncCallback? = null
    private var changeLogListener: ChangeLogListener? = null
    /**
     * This is the lower bound for the page size of sync queries; buildSyncQuery takes the larger
     * of this value and the caller's limit.
     */
    private var minQueryLimit = 40
    /**
     * Only the first query registered for an order is kept, because setChannelQuery skips an order
     * that already has an entry.
     */
    private val queriesByOrder = ConcurrentHashMap<GroupChannelListQueryOrder, GroupChannelListQuery>()
    /**
     * These are the channel URLs already fetched per order. applyChannelChanges ignores any order
     * that has no entry here.
     */
    private val syncedUrlsByOrder = ConcurrentHashMap<GroupChannelListQueryOrder, MutableSet<String>>()
    /**
     * Executors started by clear are kept here so that stop can interrupt them with shutdownNow.
     */
    private val executors = mutableListOf<ExecutorService>()

    init {
        restoreSyncedUrls()
    }

    interface ChangeLogListener {
        fun onChannelsChanged(updated: List<GroupChannel>, deleted: List<String>, hasMore: Boolean)
        fun onError(exception: java.lang.Exception)
    }

    /**
     * Merges added and deleted channels into the order's URL set, then rewrites the whole set to
     * preferences. For example, with a set of {a, b}, adding [c] and deleting [a] leaves {b, c}. A
     * null or empty delete list removes nothing. The method is synchronized because both page sync
     * and change log results call it.
     */
    @Synchronized
    fun applyChannelChanges(
        order: GroupChannelListQueryOrder,
        addedChannelList: List<GroupChannel>,
        deletedChannelUrlList: List<String>?
    ) {
        Logger.devFormat("order : $order, added : ${addedChannelList.size}, deleted : ${deletedChannelUrlList?.size ?: -1}")
        // Returns without saving when the order was never registered or restored, or when stop has
        // cleared the map.
        val syncedUrls = syncedUrlsByOrder[order] ?: return
        addedChannelList.forEach { syncedUrls.add(it.url) }
        deletedChannelUrlList
            ?.takeIf { it.isNotEmpty() }
            ?.let { syncedUrls.removeAll(it) }

        // restoreSyncedUrls reads this value back by splitting it on commas.
        PreferenceCache.putString(
            ChannelSyncKeys.getSyncedUrlsKey(order),
            DefensiveCopies.toCommaSeparatedString(syncedUrls)
        )
    }

    /**
     * Sets the global completion flag and copies this order's change log token into the shared
     * key, which later change log runs use. It also records this order as the fastest completed
     * one and stores the cache timestamp for later change log requests.
     */
    private fun markSyncCompleted(order: GroupChannelListQueryOrder) {
        Logger.devFormat(">> ChannelSyncManager::setSyncCompleted() order=$order")
        with(PreferenceCache) {
            putBoolean("KEY_CHANNEL_SYNC_COMPLETE", true)
            getChangeLogsTokenFor(order)?.let { token ->
                putString("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN", token)
            }
            putInt("KEY_FASTEST_COMPLETED_ORDER", order.numValue)
            putLong("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS", context.cacheStore.getTimestamp())
            // The per-order URL lists are deleted from storage once sync is complete, but the
            // in-memory sets stay until stop.
            remove("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL")
            remove("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE")
            remove("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL")
        }
    }

    /**
     * Returns false when the flag has never been stored.
     */
    override fun isSyncCompleted(): Boolean = PreferenceCache.getBoolean("KEY_CHANNEL_SYNC_COMPLETE") ?: false

    /**
     * Returns the live set held in syncedUrlsByOrder, so the caller sees later additions and
     * removals.
     */
    override fun getSyncedChannelUrls(channelsListOrder: GroupChannelListQueryOrder): Set<String> {
        return syncedUrlsByOrder[channelsListOrder] ?: emptySet()
    }

    @Synchronized
    override fun setChannelQuery(query: GroupChannelListQuery) {
        Logger.devFormat(">> ChannelSyncManager::startSync() order=${query.order}")

        // Registering the same order again keeps the existing query and URL set, but it still
        // triggers another sync through clear.
        if (!queriesByOrder.containsKey(query.order)) {
            queriesByOrder[query.order] = buildSyncQuery(query)
        }

        if (!syncedUrlsByOrder.containsKey(query.order)) {
            syncedUrlsByOrder[query.order] = HashSet()
        }

        // clear starts the sync, not a reset; every registration therefore re-runs it for all
        // registered orders.
        clear()
    }

    private fun buildSyncQuery(query: GroupChannelListQuery): GroupChannelListQuery {
        // With no stored page token, an empty token is used, which is the same value
        // runChannelSync writes after error 400111.
        val token = getLastSyncedToken(query.order) ?: ""
        // The sync query always includes empty channels, and it pages at least minQueryLimit rows.
        // For example, a caller limit of 20 gives 40, and a limit of 100 stays 100.
        val syncQuery = ChannelListQuery(
            order = query.order,
            includeEmpty = true,
            limit = maxOf(query.limit, minQueryLimit)
        ).also {
            // Only metadata ordering needs the sort key copied over from the caller's query.
            if (query.order == GroupChannelListQueryOrder.METADATA_VALUE_ALPHABETICAL) {
                it.setMetaDataOrderKey(query.metaDataOrderKey)
            }
        }

        return GroupChannelListQuery(context, syncQuery).apply {
            this.token = token
        }
    }

    fun getChangeLogListener() : ChangeLogListener? {
        return changeLogListener
    }

    /**
     * Gives the starting timestamp for change logs when no stored timestamp applies. With no
     * cached channel it returns context.cacheTimeout. Otherwise it uses the first cached channel's
     * createdAt for CHRONOLOGICAL, or its last message time for LATEST_LAST_MESSAGE, falling back
     * to createdAt when there is no last message. Other orders use cacheTimeout, or the current
     * time when cacheTimeout is Long.MAX_VALUE.
     */
    fun getChangeLogTimestamp(order: GroupChannelListQueryOrder): Long {
        val firstChannel = channelDataSource.getFirstChannel(order)
        if (firstChannel == null) {
            Logger.devFormat("__ changeLogs default timestamp(changelogBaseTs)=${context.cacheTimeout}")
            return context.cacheTimeout
        }
        val ts = when (order) {
            GroupChannelListQueryOrder.CHRONOLOGICAL -> firstChannel.createdAt
            GroupChannelListQueryOrder.LATEST_LAST_MESSAGE ->
                firstChannel.lastMessage?.createdAt ?: firstChannel.createdAt
            else -> when (context.cacheTimeout) {
                Long.MAX_VALUE -> System.currentTimeMillis()
                else -> context.cacheTimeout
            }
        }
        Logger.devFormat("__ changeLogs default timestamp=$ts")
        return ts
    }

    /**
     * Starts synchronization. It does nothing when local caching is off, when syncRunning is set
     * or when the user is logged out.
     */
    @Synchronized
    override fun clear() {
        Logger.devFormat(">> ChannelSyncManager::syncChannels()")

        if (!context.useLocalCaching || syncRunning) return
        if (context.isLoggedOut) {
            Logger.devFormat("-- return (A user is not exists. Connection must be made first.)")
            return
        }

        // 1. If channel sync is completed.
        val fastOrder = getFastestCompletedOrder()
        // Both the completion flag and a stored fastest order are needed. If either is missing,
        // the full per-order sync runs again.
        if (isSyncCompleted() && fastOrder != null) {
            requestChangeLogs3(fastOrder)
        } else {
            // 2-1. Start synchronize all channels.
            // 2-2. Start the query with different order.
            queriesByOrder.values.forEach { query ->
                startQueryExecutor(query)?.also { executor ->
                    executors.add(executor)
                }

                // 2-3. Change log sync is performed.
                requestChangeLogs3(query.order)
            }
        }
    }

    private fun getFastestCompletedOrder(): GroupChannelListQueryOrder? {
        // Gives null when no order was stored. Otherwise it turns the stored numValue back into an
        // order.
        return PreferenceCache.getInt("KEY_FASTEST_COMPLETED_ORDER")?.let {
            GroupChannelListQueryOrder.from(it)
        }
    }

    private fun getChangeLogsTokenFor(order: GroupChannelListQueryOrder): String? {
        return PreferenceCache.getString(ChannelSyncKeys.getChangeLogsTokenKey(order))
    }

    private fun getLastChangeLogsToken(): String? {
        return PreferenceCache.getString("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN")
    }

    private fun getLastSyncedToken(order: GroupChannelListQueryOrder): String? {
        return PreferenceCache.getString(ChannelSyncKeys.getSyncedTokenKey(order))
    }

    private fun getLastSyncTimestampValue(): Long? {
        return PreferenceCache.getLong("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS")
    }

    private fun getSyncedUrlsByOrder(): MutableMap<GroupChannelListQueryOrder, MutableSet<String>> {
        return syncedUrlsByOrder
    }

    /**
     * After this call, applyChannelChanges ignores every order until setChannelQuery registers it
     * again. shutdownNow interrupts any page sync still running.
     */
    override fun stop() {
        Logger.devFormat(">> ChannelSyncManager::disposeChannelSyncManager()")

        queriesByOrder.clear()
        syncedUrlsByOrder.clear()

        executors.forEach { executor ->
            executor.shutdownNow()
        }
        executors.clear()
    }

    /**
     * Rebuilds the in-memory URL sets from preferences for the three orders that have keys. A
     * missing or empty string leaves that order without an entry. The keys match
     * ChannelSyncKeys.syncedUrlsKeyFor for the same orders.
     */
    private fun restoreSyncedUrls() {
        with(PreferenceCache) {
            getString("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE")?.also { urlString ->
                urlString.takeIf { it.isNotEmpty() }
                    ?.let { urlString.split(",").also { url -> Logger.devFormat("last message : " + url.joinToString(prefix = "[", postfix = "]")) } }
                    ?.also { urlList ->
                        getSyncedUrlsByOrder()[GroupChannelListQueryOrder.LATEST_LAST_MESSAGE] = urlList.toHashSet()
                    }
            }
            getString("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL")?.also { urlString ->
                urlString.takeIf { it.isNotEmpty() }
                    ?.let { urlString.split(",").also { url -> Logger.devFormat("chronological : " + url.joinToString(prefix = "[", postfix = "]")) } }
                    ?.also { urlList ->
                        getSyncedUrlsByOrder()[GroupChannelListQueryOrder.CHRONOLOGICAL] = urlList.toHashSet()
                    }
            }
            getString("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL")?.also { urlString ->
                urlString.takeIf { it.isNotEmpty() }
                    ?.let { urlString.split(",").also { url -> Logger.devFormat("alpha: " + url.joinToString(prefix = "[", postfix = "]")) } }
                    ?.also { urlList ->
                        getSyncedUrlsByOrder()[GroupChannelListQueryOrder.CHANNEL_NAME_ALPHABETICAL] = urlList.toHashSet()
                    }
            }
        }
    }

    /**
     * Runs a change log sync for one order through ChangeLogLoader. The TokenStore reads and
     * writes the shared token and timestamp once sync is complete, and the per-order token before
     * that. Results go to the change log listener and into the order's URL set.
     */
    private fun requestChangeLogs3(order: GroupChannelListQueryOrder) {
        Logger.devFormat(">> ChannelSyncManager::requestChangeLogs()")

        val params = GroupChannelChangeLogsParams(isIncludeEmpty = true)
        val loader = ChangeLogLoader(params)

        loader.syncChangeLogs(
            object : TokenStore {
                override fun getToken(): String? {
                    // The completion flag is checked again on every call, so a run that starts
                    // before completion switches to the shared token once markSyncCompleted has
                    // run.
                    return when {
                        isSyncCompleted() -> {
                            Logger.devFormat("syncCompleted. lastToken: ${getLastChangeLogsToken()}")
                            getLastChangeLogsToken()
                        }
                        else -> {
                            Logger.devFormat("lastToken order: ${order.let{ it.toString() }}, ${getChangeLogsTokenFor(order)}")
                            getChangeLogsTokenFor(order)
                        }
                    }
                }

                override fun getTimestamp(): Long {
                    return when {
                        // After completion, the timestamp saved by markSyncCompleted is used;
                        // getChangeLogTimestamp is used when none was saved.
                        isSyncCompleted() -> {
                            getLastSyncTimestampValue()
                                ?: getChangeLogTimestamp(order)
                        }
                        else -> getChangeLogTimestamp(order)
                    }
                }

                override fun reset() {
                    Logger.devFormat("isChannelSyncCompleted: ${isSyncCompleted()}")
                    when {
                        // Reset blanks whichever token getToken is currently reading.
                        isSyncCompleted() -> saveLastChangeLogsToken("")
                        else -> saveChangeLogsToken(order, "")
                    }
                }
            },
            object : ChannelSyncCallback {
                override fun onError(e: SendbirdException) {
                    getChangeLogListener()?.onError(e)
                }

                override fun onSyncResult(
                    updatedChannels: List<GroupChannel>,
                    deletedChannelUrls: List<String>,
                    token: String?,
                    hasMore: Boolean
                ) {
                    Logger.devFormat("++ updatedChannels size=${updatedChannels.size}, deletedChannelUrls size=${deletedChannelUrls.size}, token=$token")
                    getChangeLogListener()?.onChannelsChanged(updatedChannels, deletedChannelUrls, hasMore)

                    // The URL set is only touched when something changed; the listener is informed
                    // either way.
                    if (updatedChannels.isNotEmpty() || deletedChannelUrls.isNotEmpty()) {
                        applyChannelChanges(order, updatedChannels, deletedChannelUrls)
                    }
                    // A null token leaves the stored token as it is, so the next run resumes from
                    // the previous one.
                    if (token == null) return

                    when {
                        isSyncCompleted() -> saveLastChangeLogsToken(token)
                        else -> saveChangeLogsToken(order, token)
                    }
                }
            }
        )
    }

    /**
     * Runs runChannelSync on a new single-thread executor. shutdown right after submit lets the
     * submitted task finish but accepts no further tasks.
     */
    private fun startQueryExecutor(query: GroupChannelListQuery): ExecutorService? {
        Logger.devFormat(">> ChannelSyncManager::requestMyGroupChannels()")

        if (query.isLoading) {
            Logger.devFormat("-- return (channel sync already running)")
            return null
        }

        return Executors.newSingleThreadExecutor().also {
            it.submit { runChannelSync(this@ChannelSyncManager, query) }
            it.shutdown()
        }
    }

    private fun saveChangeLogsToken(order: GroupChannelListQueryOrder, token: String) {
        PreferenceCache.putString(ChannelSyncKeys.getChangeLogsTokenKey(order), token)
    }

    private fun saveLastChangeLogsToken(lastChangeLogsToken: String) {
        PreferenceCache.putString(
            "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN",
            lastChangeLogsToken
        )
    }

    private fun saveSyncedToken(order: GroupChannelListQueryOrder, token: String) {
        PreferenceCache.putString(ChannelSyncKeys.getSyncedTokenKey(order), token)
    }

    /**
     * Pages are fetched until query.hasNext is false. Each page is stored before its URLs and token
     * are recorded.
     */
    private fun runChannelSync(manager: ChannelSyncManager, query: GroupChannelListQuery) {
        // The flag is checked only at the start, so a sync for another order that is already past
        // this point keeps paging after the first order completes.
        if (manager.isSyncCompleted()) {
            Logger.devFormat("-- return (channel sync already done)")
            return
        }
        try {
            // Each pass loads one page, stores it, and then records its URLs and the query's
            // current token. That saved token is what buildSyncQuery restores after a restart.
            while (query.hasNext) {
                val oldToken = query.token
                val results = try {
                    query.loadNextBlocking(true)
                } catch (e: SendbirdException) {
                    // On error 400111, clear the synced token and query again from the first page.
                    if (e.code == 400111) {
                        // After the token is blanked and hasNext is set to true, continue re-tests
                        // the loop condition and reloads from the first page.
                        saveSyncedToken(query.order, "")
                        query.token = ""
                        query.hasNext = true
                        continue
                    }
                    throw e
                }
                // Listeners get every page, including an empty one, before it is written to
                // storage.
                syncCallback?.onChannelsLoaded(results)

                Logger.devFormat("__ [${query.order}] sync result size=${results.size}")

                if (results.isNotEmpty()) {
                    manager.channelDataSource.upsertChannels(results, true)
                    // The URLs and token are recorded only after the upserted channels are found
                    // in storage. A failed write therefore never advances the saved progress.
                    if (manager.channelDataSource.containsChannels(results)) {
                        applyChannelChanges(query.order, results, null)
                        saveSyncedToken(query.order, query.token)
                    } else {
                        // The query is rewound to the page that failed and left resumable; the
                        // method returns without marking sync complete.
                        query.token = oldToken
                        query.hasNext = true
                        Logger.warn("-- return (upsertAll failed)")
                        return
                    }
                }
            }

            // This is reached only when hasNext becomes false without an early return.
            markSyncCompleted(query.order)
            syncCallback?.onSyncCompleted()

        } catch (e: Exception) {
            // Any failure, including a rethrown SendbirdException, ends this order's sync without
            // setting the completion flag.
            syncCallback?.onSyncError(e)
            Logger.devThrowable(e)
        }
    }

}
