/*
 * Describes the request that removes one push token for the current user. Everything needed is in
 * the public URL, and the body is an empty JSON object.
 */
package app.push

import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.urlEncode
import com.sendbird.android.push.PushTokenType
import com.sendbird.android.user.User
import ws.command.ParamsRequest
import com.google.gson.JsonObject
import okhttp3.RequestBody
import util.toJsonBody as toBody

internal class PushUnregisterRequest(
    private val tokenType: PushTokenType,
    private val token: String,
    private val currentUser: User?
) : ParamsRequest {
    /**
     * The token goes in the URL path, so it is URL-encoded like the user id. The type value is not
     * encoded.
     */
    override val url = String.format(API.USERS_USERID_PUSH_UNREGISTER.publicUrl(), urlEncode(currentUser?.userId), tokenType.value, urlEncode(token))
    override val user = currentUser
    override val request: RequestBody
        get() = JsonObject().toBody()
}
