/*
 * Builds the request that adds a reaction to one message. The URL picks the open-channel or
 * group-channel reactions endpoint and fills in the URL-encoded channel URL and the message id.
 * The body is a JSON object holding the user id and the reaction key.
 */
package app.chat.request

import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.urlEncoded
import com.sendbird.android.user.User
import ws.command.RetryableRequest
import com.google.gson.JsonObject
import okhttp3.RequestBody
import util.putString
import util.toJsonBody

class AddReactionRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    messageId: Long,
    val key: String?,
    override val user: User?
) : RetryableRequest {

    /**
     * Computed once at construction. The channel URL is encoded before it is formatted into the
     * path.
     */
    override val url: String =
        if (isOpenChannel) String.format(API.OPENCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_REACTIONS.publicUrl(), channelUrl.urlEncoded(), messageId)
        else String.format(API.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_REACTIONS.publicUrl(), channelUrl.urlEncoded(), messageId)

    override val request: RequestBody
        get() = JsonObject().apply {
            addProperty("user_id", user?.userId)
            putString("reaction", key)
        }.toJsonBody()
}
