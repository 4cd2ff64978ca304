/*
 * Holds one client's settings and shared state: the app id, context, session and user values,
 * reconnect and push flags, and the managers and caches. The managers and caches are lateinit and
 * must be assigned before first use. Local caching is kept in an atomic flag that changes only
 * through a compare-and-set. The user agent is rebuilt from the SDK version and the registered
 * extensions on each read. Constructing a client makes it the companion's current client.
 */
package app.client

import android.content.Context
import android.os.Build
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.ExtensionFrom
import com.sendbird.android.internal.main.Options
import com.sendbird.android.internal.stats.StatCollector
import com.sendbird.android.user.User
import connection.CacheStore
import app.chat.sync.ChannelRepository
import app.message.MessageApi
import app.net.rpc.RequestChannel
import app.core.ListenerRegistry
import app.net.rpc.SessionKeyStore
import chat.callbacks.SessionTokenHandler
import chat.callbacks.UserBlockHandler
import app.chat.sync.PollDataSource
import poll.PollManager
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration

class AppClient(
    val appId: String,
    useLocalCache: Boolean,
    val applicationContext: Context,
    val connectionHandlerBroadcaster: ListenerRegistry<UserBlockHandler>,
    var isActive: Boolean,
) {

    var connection: SessionTokenHandler? = null
    var sessionKey: String? = null
    var appVersion: String? = null
    var currentUser: User? = null
    var sessionListener: SessionTokenHandler? = null
    /**
     * True whenever currentUser is null; no other field affects it.
     */
    internal val isLoggedOut: Boolean
        get() {
            return currentUser == null
        }
    /**
     * Each lateinit manager below throws UninitializedPropertyAccessException if it is read before
     * being assigned.
     */
    internal lateinit var statCollector: StatCollector
    internal lateinit var requestQueue: RequestChannel
    internal lateinit var channelManager: ChannelManager
    internal lateinit var messageManager: MessageApi
    internal lateinit var channelCacheManager: ChannelRepository
    internal lateinit var pollManager: PollManager
    internal lateinit var pollCacheManager: PollDataSource
    internal var cacheStore = CacheStore()
    var sessionId = ""
    @OptIn(kotlin.time.ExperimentalTime::class)
    var cacheTimeout = Duration.INFINITE.inWholeMilliseconds
    val storage = SessionKeyStore(applicationContext)

    val reconnecting = AtomicBoolean(false)
    var autoReconnect = true
    var pushEnabled = true
    val options = Options()

    private val localCacheEnabled = AtomicBoolean(useLocalCache)
    val useLocalCaching: Boolean
        get() = localCacheEnabled.get()
    /**
     * Returns true only when the flag actually changes: with the flag true,
     * trySetLocalCacheEnabled(false) returns true, and a second identical call returns false.
     */
    internal fun trySetLocalCacheEnabled(value: Boolean) = localCacheEnabled.compareAndSet(!value, value)

    val sdkVersion = "4.0.5"
    val osVersion = Build.VERSION.SDK_INT.toString()
    val extensions = ConcurrentHashMap<ExtensionFrom, String>()
    val sdkUserAgent: String
        get() {
            // Built as Android/<core value>/<extension value>..., with the extensions in the map's
            // unspecified iteration order.
            val userAgent = StringBuilder("Android")
            userAgent.append("/").append(ExtensionFrom.Core.getValue(sdkVersion))
            extensions.entries.forEach { (extensionFrom, value) ->
                userAgent.append("/").append(extensionFrom.getValue(value))
            }
            return userAgent.toString()
        }

    var initialized: Boolean = false

    /**
     * Socket host that connection stats report when a connection names none; set with the
     * connection settings.
     */
    var defaultHostUrl: String = ""

    /**
     * Runs after every property initializer above, so current never points to an instance whose
     * non-lateinit fields are still unset.
     */
    init {
        current = this
    }

    companion object {
        /**
         * The client made last; stored messages and polls are read back with it.
         */
        @Volatile
        @JvmStatic
        var current: AppClient? = null
            private set
    }
}
