/*
 * Describes the request that sets a user's push trigger option for one group channel. The URL is
 * built once, at construction, from the API path template filled with the URL-encoded user id and
 * channel URL. The body is rebuilt on every read as a JSON object holding only the option's value.
 */
package app.push.preference

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.urlEncoded
import com.sendbird.android.user.User
import com.google.gson.JsonObject
import okhttp3.RequestBody
import util.toJsonBody
import ws.command.ReadableRequest

internal class ChannelPushPreferenceRequest(
    channelUrl: String,
    private val pushTriggerOption: GroupChannel.PushTriggerOption,
    private val currentUser: User?
) : ReadableRequest {
    /**
     * Computed once when the object is created, so the URL keeps the user and channel given at
     * construction even if the current user changes later.
     */
    override val url: String = String.format(
        API.USERS_USERID_PUSHPREFERENCE_CHANNELURL.publicUrl(),
        currentUser?.userId.urlEncoded(),
        channelUrl.urlEncoded()
    )

    override val user: User?
        get() = currentUser

    /**
     * Each read builds a fresh JSON object, so the request body always reflects the push trigger
     * option passed to the constructor.
     */
    override val request: RequestBody
        get() {
            val body = JsonObject()
            // The option is sent as its value property under the key push_trigger_option, not as
            // the enum's name.
            body.addProperty("push_trigger_option", pushTriggerOption.value)
            return body.toJsonBody()
        }
}
