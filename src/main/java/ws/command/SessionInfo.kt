/*
 * Shared request settings where only url must be supplied: user defaults to null, headers to an
 * empty map, all four Boolean flags to true and httpType to DEFAULT.
 */
package ws.command

import com.sendbird.android.internal.network.client.OkHttpType
import com.sendbird.android.user.User

internal interface SessionInfo {
    val user: User? get() = null
    val url: String
    val headers: Map<String, String> get() = emptyMap()
    val isSecure: Boolean get() = true
    val isRetryable: Boolean get() = true
    val isTrusted: Boolean get() = true
    val isAutoReconnect: Boolean get() = true
    val httpType: OkHttpType get() = OkHttpType.DEFAULT
}
