/*
 * Joins a message cache, a channel data source and a channel sync manager into one object through
 * Kotlin delegation, so any call it does not override goes straight to the matching part. Deletion
 * is overridden so that message sync for the URLs is disposed and both caches are purged before
 * the channel source deletes. clearCache and isEnabled are overridden to cover both sources. A
 * listener registered at construction disposes message sync for each channel reported as changed.
 * The other methods forward start, stop and fetch requests to the MessageSyncManager this object
 * creates.
 */
package app.chat.sync

import android.content.Context
import app.channel.ChannelCache
import app.channel.ChannelSyncManager
import app.client.AppClient
import app.log.Logger
import app.net.rpc.RequestChannel
import app.sendbird.storage.DatabaseSchema
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.caching.ChannelDataSourceImpl
import com.sendbird.android.internal.caching.DB
import com.sendbird.android.internal.caching.MessageDataSourceImpl
import com.sendbird.android.internal.message.MessageSyncManager

/**
 * Each default builds on the same context and database, and the default sync manager wraps
 * whichever channel source is in use, so a substituted channel source is also the one the sync
 * manager reads.
 */
internal class ChannelRepository(
    val context: AppClient,
    val requestQueue: RequestChannel,
    val database: DB,
    val messageDataSource: MessageCache = MessageDataSourceImpl(context, database),
    val channelDataSource: ChannelDataSource = ChannelDataSourceImpl(context, database),
    val channelSyncManager: ChannelCache = ChannelSyncManager(context, channelDataSource)
) : MessageCache by messageDataSource, ChannelDataSource by channelDataSource, ChannelCache by channelSyncManager {
    val messageSyncManager = MessageSyncManager(context)

    private val channelListener = object : GroupChannelListener {
        override fun onChannelChanged(channel: GroupChannel) {
            messageSyncManager.dispose(listOf(channel.url))
        }
    }

    init {
        channelDataSource.register(channelListener)
    }

    override fun deleteChannels(channelUrls: List<String>, keepMemCache: Boolean): Int {
        cancelSyncForChannels(channelUrls)
        removeChannelsFromCache(channelUrls)

        return channelDataSource.deleteChannels(channelUrls, keepMemCache)
    }

    /**
     * Single-URL form of deleteChannels, so it follows the same dispose, purge and delete steps
     * and returns the same count.
     */
    fun deleteChannel(channelUrl: String, keepMemCache: Boolean = false): Int {
        return deleteChannels(listOf(channelUrl), keepMemCache)
    }

    fun removeChannelsFromCache(channelUrls: List<String>) {
        channelDataSource.deleteChannelsByUrls(channelUrls)
        messageDataSource.deleteMessagesForChannels(channelUrls)
    }

    fun cancelSyncForChannel(channelUrl: String) {
        cancelSyncForChannels(listOf(channelUrl))
    }

    fun cancelSyncForChannels(channelUrls: Collection<String>) {
        messageSyncManager.dispose(channelUrls)
    }

    /**
     * With no count given, 100 is passed to addChannels for every channel in the collection.
     */
    fun fetchMessagesForChannels(channels: Collection<GroupChannel>, fetchCount: Int = 100) {
        messageSyncManager.addChannels(channels, fetchCount)
    }

    // Both the channel and the message source declare this; run it on both.
    override fun clearCache() {
        channelDataSource.clearCache()
        messageDataSource.clearCache()
    }

    override fun isEnabled(): Boolean {
        return channelDataSource.isEnabled() && messageDataSource.isEnabled()
    }

    fun initDatabase(context: Context, handler: DatabaseSchema) {
        database.open(context, handler)
    }

    fun startSyncForChannel(channel: GroupChannel, first: Boolean) {
        // A first start goes through runFirst. Later starts pass the single channel to addChannels
        // without a fetch count.
        if (first) {
            messageSyncManager.runFirst(channel)
        } else {
            messageSyncManager.addChannels(listOf(channel))
        }
    }

    /**
     * The channel sync manager is cleared before message sync restarts, so the restart does not
     * run alongside stale channel sync state.
     */
    fun startSyncManagers2() {
        Logger.devFormat("startSyncManagers() called")
        channelSyncManager.clear()
        messageSyncManager.restartSync()
    }

    fun cancelSync(channel: GroupChannel) {
        messageSyncManager.dispose(listOf(channel.url))
    }

    fun stopSyncManagers2() {
        Logger.devFormat("stopSyncManagers() called")
        channelSyncManager.stop()
        messageSyncManager.stopAll()
    }

    companion object {
        /**
         * Only the three required arguments are passed, so the constructor defaults create new
         * message, channel and sync-manager instances on db.
         */
        fun create(context: AppClient, requestQueue: RequestChannel, db: DB): ChannelRepository =
            ChannelRepository(context, requestQueue, db)
    }
}
