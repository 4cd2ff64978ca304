/*
 * Sends the device id and a collection of collected SDK statistics entries as a JSON body to the
 * SDK statistics endpoint, as a request that can be retried.
 */
package sendbird.stats

import com.sendbird.android.internal.network.client.OkHttpType
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.user.User
import com.google.gson.JsonObject
import okhttp3.RequestBody
import util.toJsonArray
import util.toJsonBody
import utils.put
import ws.command.RetryableRequest

/**
 * Request that sends the collected SDK statistics.
 *
 * @property deviceId device id
 * @property stats collected log entries
 */
internal class SendbirdLogStatsRequest(
    private val deviceId: String,
    val stats: Collection<JsonObject>
) : RetryableRequest {

    override val isTrusted: Boolean = false

    /**
     * The body is rebuilt on every read, so it reflects whatever the stats collection holds at
     * that moment.
     */
    override val request: RequestBody get() {
        val json = JsonObject()
        json.put("device_id", deviceId)
        json.put("log_entries", stats.toJsonArray())
        return json.toJsonBody()
    }

    override val url: String get() {
        return API.SDK_STATISTICS.url(true)
    }
}
