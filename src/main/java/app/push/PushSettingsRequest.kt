/*
 * Describes the request for the current user's push settings, built from the public URL and an
 * empty JSON body.
 */
package app.push

import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.urlEncode
import com.sendbird.android.user.User
import ws.command.ParamsRequest
import com.google.gson.JsonObject
import okhttp3.RequestBody
import util.toJsonBody as toBody

internal class PushSettingsRequest(private val currentUser: User?) : ParamsRequest {
    override val url = String.format(API.USERS_USERID_PUSH.publicUrl(), urlEncode(currentUser?.userId))
    override val user = currentUser
    /**
     * An empty JSON object is rebuilt on every read.
     */
    override val request: RequestBody
        get() = JsonObject().toBody()
}
