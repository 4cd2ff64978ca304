/*
 * Describes the retryable request that registers a push token for the current user. The URL
 * carries the user id and token type, and the JSON body carries the token and two flags. Internal
 * requests use the internal URL and are marked as not secure.
 */
package app.push

import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.urlEncode
import com.sendbird.android.push.PushTokenType
import com.sendbird.android.user.User
import ws.command.RetryableRequest
import com.google.gson.JsonObject
import okhttp3.RequestBody
import util.toJsonBody as toBody

internal class PushRegisterCommand(
    val tokenType: PushTokenType,
    val token: String,
    val isUnique: Boolean,
    val isAlwaysPushOn: Boolean,
    private val isInternal: Boolean,
    private val currentUser: User?
) : RetryableRequest {
    /**
     * The user id is URL-encoded, but the token type value is inserted as it is.
     */
    override val url: String = String.format(API.USERS_USERID_PUSH_REGISTER.url(isInternal), urlEncode(currentUser?.userId), tokenType.value)
    override val isSecure: Boolean = !isInternal
    override val user: User? = currentUser
    /**
     * Because this is a getter, a fresh body is built each time the property is read.
     */
    override val request: RequestBody
        get() = JsonObject().apply {
            addProperty(
                when (tokenType) {
                    PushTokenType.HMS -> "huawei_device_token"
                    PushTokenType.GCM, PushTokenType.APNS, PushTokenType.APNS_VOIP -> "gcm_reg_token"
                }, this@PushRegisterCommand.token
            )
            addProperty("is_unique", isUnique)
            addProperty("always_push", isAlwaysPushOn)
        }.toBody()
}
