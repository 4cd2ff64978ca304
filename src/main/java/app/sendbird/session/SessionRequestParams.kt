/*
 * Describes the retryable request for the current user's session key. The request body asks for an
 * expiring session only when a session token handler is supplied. The headers always carry the app
 * id and add the access token only when one is present.
 */
package app.sendbird.session

import chat.callbacks.SessionTokenHandler
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.urlEncoded
import com.sendbird.android.user.User
import okhttp3.RequestBody
import com.google.gson.JsonObject
import util.toJsonBody
import utils.put
import ws.command.RetryableRequest

internal class SessionRequestParams(
    val appId: String,
    val authToken: String?,
    val sessionHandler: SessionTokenHandler?,
    private val currentUser: User
) : RetryableRequest {
    private var disconnecting: Boolean = false
    private var reconnecting: Boolean = false
    /**
     * The user id is URL-encoded before it is placed into the path template, and the URL is built
     * once when the object is created.
     */
    private val sessionUrl = API.USERS_USERID_SESSION_KEY.publicUrl().format(currentUser.userId.urlEncoded())

    override val request: RequestBody
        get() {
            val obj = JsonObject()
            // Without a handler, the body is an empty JSON object.
            if (sessionHandler != null) {
                obj.put("expiring_session", true)
            }
            return obj.toJsonBody()
        }

    override val user: User
        get() = currentUser

    override val url: String
        get() = sessionUrl
    override val isRetryable: Boolean
        get() = disconnecting
    override val isAutoReconnect: Boolean
        get() = reconnecting
    override val headers: Map<String, String> get() {
        val headers: MutableMap<String, String> = mutableMapOf()
        headers["App-Id"] = appId
        // A null token and an empty token both leave out the Access-Token header.
        if (!authToken.isNullOrEmpty()) {
            headers["Access-Token"] = authToken
        }
        return headers
    }
}
