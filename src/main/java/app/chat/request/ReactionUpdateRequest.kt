/*
 * Builds a reaction request for one message on the same reactions endpoint as AddReactionRequest.
 * Besides the user id and the reaction key, its JSON body also carries the message id and the time
 * the body was built.
 */
package app.chat.request

import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.urlEncoded
import com.sendbird.android.user.User
import ws.command.ParamsRequest
import com.google.gson.JsonObject
import okhttp3.RequestBody
import util.putString
import util.toJsonBody

class ReactionUpdateRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    val messageId: Long,
    val key: String?,
    override val user: User?
) : ParamsRequest {

    override val url: String =
        if (isOpenChannel) String.format(API.OPENCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_REACTIONS.publicUrl(), channelUrl.urlEncoded(), messageId)
        else String.format(API.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_REACTIONS.publicUrl(), channelUrl.urlEncoded(), messageId)

    override val request: RequestBody
        get() = JsonObject().apply {
            addProperty("user_id", user?.userId)
            addProperty("msg_id", messageId)
            putString("reaction", key)
            // The clock is read on every access of request, so building the body twice can give
            // two different updated_at values, in epoch milliseconds.
            addProperty("updated_at", System.currentTimeMillis())
        }.toJsonBody()
}
