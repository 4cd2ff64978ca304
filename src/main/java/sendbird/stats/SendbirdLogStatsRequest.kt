package sendbird.stats

import com.sendbird.android.internal.network.client.OkHttpType
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.user.User
import com.google.gson.JsonObject
import okhttp3.RequestBody
import util.JsonUtils
import ws.command.RetryableRequest

/**
 * Request that sends the collected SDK statistics.
 *
 * @property deviceId device id
 * @property stats collected log entries
 */
class SendbirdLogStatsRequest(
    private val deviceId: String,
    val stats: Collection<JsonObject>
) : RetryableRequest {

    override val isTrusted: Boolean = false

    /**
     * The body is rebuilt on each call, so a retry sends whatever stats holds at that moment.
     */
    override fun getRequest(): RequestBody {
        val json = JsonObject()
        json.put("device_id", deviceId)
        // Body shape is {"device_id": ..., "log_entries": [...]}, entries in stats iteration
        // order.
        json.put("log_entries", JsonUtils.toJsonArray(stats))
        return JsonUtils.toJsonBody(json)
    }

    override fun getUrl(): String {
        return API.SDK_STATISTICS.url(true)
    }
}
