/*
 * Builds a JSON request that updates the current user's nickname, profile URL and preferred
 * languages. The URL is set once at construction, and the body is rebuilt on each read of request.
 */
package app.profile

import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.urlEncoded
import com.sendbird.android.user.User
import ws.command.ReadableRequest
import okhttp3.RequestBody
import com.google.gson.JsonObject
import util.putNullable
import util.putNullableList
import util.toJsonBody

@Suppress("MemberVisibilityCanBePrivate")
internal class UserProfileUpdateRequest(
    val nickname: String?,
    val profileUrl: String?,
    val preferredLanguages: List<String>?,
    private val currentUser: User?,
) : ReadableRequest {

    /**
     * The user id is URL-encoded so characters such as spaces or slashes don't break the path.
     */
    override val url: String = String.format(API.USERS_USERID.publicUrl(), currentUser?.userId?.urlEncoded())

    /**
     * All three fields go into one JSON body; a null field is left out.
     */
    override val request: RequestBody
        get() {
            val body = JsonObject()
            body.putNullable("nickname", nickname)
            body.putNullable("profile_url", profileUrl)
            body.putNullableList("preferred_languages", preferredLanguages)
            return body.toJsonBody()
        }

    /**
     * Returns the same user the URL was built from.
     */
    override val user: User? get() = currentUser
}
