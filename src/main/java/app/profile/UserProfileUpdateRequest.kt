package app.profile

import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.e
import com.sendbird.android.user.User
import ws.command.ReadableRequest
import okhttp3.RequestBody
import com.google.gson.JsonObject
import network.JsonUtils

/**
 * The three profile fields stay public so callers can read what was sent.
 */
@Suppress("MemberVisibilityCanBePrivate")
internal class UserProfileUpdateRequest(
    val nickname: String?,
    val profileUrl: String?,
    val preferredLanguages: List<String>?,
    private val currentUser: User?,
) : ReadableRequest {

    /**
     * Fixed at construction from the current user, like the image-upload request.
     */
    private val url: String = String.format(API.USERS_USERID.publicUrl(), currentUser?.f()?.e())

    /**
     * All three fields always go into one JSON body. How a null value is written is left to
     * JsonUtils.put.
     */
    override fun getRequest(): RequestBody {
        val body = JsonObject()
        JsonUtils.put(body, "nickname", nickname)
        JsonUtils.put(body, "profile_url", profileUrl)
        JsonUtils.put(body, "preferred_languages", preferredLanguages)
        return JsonUtils.toJsonBody(body)
    }

    override fun getUrl(): String = url

    override fun getUser(): User? = currentUser
}
