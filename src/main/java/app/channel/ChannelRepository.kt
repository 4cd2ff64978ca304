/*
 * Serves pages of group channels for one GroupChannelListQuery, either straight from the server or
 * from a local cache that a background sync fills. load picks the source from
 * context.useLocalCaching. In cache mode it polls loadFromCache until enough channels arrive, the
 * sync finishes or pushEnabled is false. loadFromCache filters cached channels through the query,
 * sorts them by the query's order and slices one page from an offset. Change-log syncing goes to a
 * ChangeLogLoader built from the same query, and dispose stops its worker.
 */
package app.channel

import app.client.AppClient
import app.log.Logger
import app.sendbird.storage.TokenStore
import chat.callbacks.ChannelSyncCallback
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQuery
import app.params.GroupChannelChangeLogsParams
class ChannelRepository(
    private val context: AppClient,
    private val query: GroupChannelListQuery
) {

    private val changeLogLoader = ChangeLogLoader(
        GroupChannelChangeLogsParams.from(query)
    )

    /**
     * Registers the query with the cache manager at construction, before any load or sync uses it.
     */
    init {
        context.channelCacheManager
            .setChannelQuery(query)
    }

    fun dispose() {
        Logger.devFormat(">> ChannelRepository::dispose()")
        changeLogLoader.dispose()
    }

    /**
     * Returns whether more channels follow, paired with the page itself; the server path blocks on
     * the network and the cache path may sleep between polls.
     */
    @Throws(Exception::class)
    fun load(
        initialOffset: Int
    ) : Pair<Boolean, List<GroupChannel>> {

        var hasMore: Boolean
        var feed: List<GroupChannel>
        if (!context.useLocalCaching) {
            Logger.devFormat(">> ChannelRepository::load() from API")
            // API mode fetches one blocking page from the query and writes it into the cache;
            // hasMore comes from the query's own cursor.
            feed = query.loadNextBlocking()
            context.channelCacheManager.upsertChannels(feed, true)

            hasMore = query.hasNext
        }
        else {
            Logger.devFormat(">> ChannelRepository::load() from cache")

            var loopCount = 1
            var networkConnected: Boolean
            do {
                loopCount++

                val isSyncCompleted = context.channelCacheManager.isSyncCompleted()
                val (more, channels) = loadFromCache(initialOffset, isSyncCompleted)
                hasMore = more
                feed = channels
                networkConnected = context.pushEnabled
                // Polling continues only while the sync is still running, the page is short of
                // query.limit and pushEnabled is true. For example, with limit 20, 12 synced
                // matches and the sync in progress, the loop sleeps 500 ms and reads the cache
                // again.
                val shouldLoadNext = !isSyncCompleted
                        && feed.size < query.limit && networkConnected

                Logger.devFormat(
                    "++ loop count=$loopCount, hasMore=$hasMore, channelsSize=${feed.size}, isSyncCompleted=$isSyncCompleted, "
                            + "networkConnected=${context.pushEnabled}, shouldLoadNext=$shouldLoadNext"
                )

                if (shouldLoadNext) {
                    val sleepInterval = 500L
                    java.lang.Thread.sleep(sleepInterval)
                }
            } while (shouldLoadNext)

            // When not connected, the caller is told more may exist so it can ask again later.
            hasMore = if (networkConnected) { // return `hasMore` only when network is connected
                hasMore
            } else {
                true
            }
        }

        return hasMore to feed
    }

    /**
     * Returns feed from [query] and [initialOffset].
     *
     * @return 만일 피드가 더 이상 없다면 emptyList를 반환 해줌
     */
    fun loadFromCache(
        initialOffset: Int,
        isSyncCompleted: Boolean
    ) : Pair<Boolean, List<GroupChannel>> {
        Logger.devFormat(">> ChannelRepository::loadFromCache() initialOffset: $initialOffset, syncCompleted: $isSyncCompleted")

        val queryResults: MutableList<GroupChannel> = ArrayList()
        // Once sync is complete, every cached channel is a candidate. Before that, only channels
        // whose URLs were synced for the query's order are used, so pages never include unsynced
        // channels.
        if (isSyncCompleted) {
            context.channelCacheManager.getAllChannels()
                .forEach { channel ->
                    if (query.belongsTo(channel)) {
                        queryResults.add(channel)
                    }
                }
        } else {
            val syncedChannelUrls = context.channelCacheManager
                .getSyncedChannelUrls(query.order)
            Logger.devFormat(">> syncedChannels : $syncedChannelUrls")
            context.channelCacheManager.getChannelsByUrls(syncedChannelUrls.toList())
                .forEach { channel ->
                    if (query.belongsTo(channel)) {
                        queryResults.add(channel)
                    }
                }
        }
        // Sorting gives a consistent order to slice pages from across calls.
        val syncedChannels = queryResults
            .sortedWith { o1, o2 ->
                compareChannels(o1, o2)
            }

        Logger.devFormat("++ syncedChannels size: " + syncedChannels.size)

        // There's no more data which needs to be returned
        if (initialOffset > syncedChannels.size) {
            // An initialOffset equal to the size passes this check; the loop below then adds
            // nothing, and hasMore becomes just !isSyncCompleted.
            return false to emptyList()
        }

        // Example: with 25 sorted channels, offset 20 and limit 10, the loop takes indices 20 to
        // 24, five channels; hasMore is then false if the sync is complete and true otherwise.
        val limit = query.limit
        val localResults: MutableList<GroupChannel> = ArrayList()

        Logger.devFormat("++ current offset=$initialOffset, limit=$limit")
        var offset = initialOffset
        var acceptCount = 0

        // 목표 개수를 채우기 위해 feeds 캐시에서 찾아본다
        for (i in initialOffset until syncedChannels.size) {
            val channel = syncedChannels[i]
            if (query.belongsTo(channel)) {
                localResults.add(channel)
                acceptCount++
            } else {
                Logger.devFormat("__ skip lastMessage=" + (channel.lastMessage?.message ?: "last message is null"))
            }

            offset++
            if (acceptCount >= limit) { // found results which is over minimum feeds limit
                break
            }
        }

        // if locals.size is smaller than limit, `isSyncCompleted=true` means there's no more data to load.
        val hasMore = localResults.size >= limit || !isSyncCompleted

        Logger.devFormat(
            "++ offset=$offset, results.size=${localResults.size}, isSyncCompleted=$isSyncCompleted, hasMore=$hasMore"
        )
        return hasMore to localResults
    }

    /**
     * Delegates to GroupChannel.compareTo with the query's order and that order's channel sort
     * order.
     */
    private fun compareChannels(o1: GroupChannel, o2: GroupChannel): Int {
        return GroupChannel.compareTo(
            o1,
            o2,
            query.order,
            query.order.channelSortOrder
        )
    }

    /**
     * Starts a background change-log sync; the returned future is discarded, so results and errors
     * reach the caller only through handler.
     */
    internal fun requestChangeLogs(
        dataSource: TokenStore,
        handler: ChannelSyncCallback
    ) {
        Logger.devFormat(">> ChannelRepository::requestChangeLogs()")
        changeLogLoader.syncChangeLogs(dataSource, handler)
    }
}
