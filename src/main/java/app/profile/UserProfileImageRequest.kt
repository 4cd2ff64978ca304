/*
 * Builds a multipart request that updates the current user's nickname and profile image file. The
 * URL is fixed when the object is created, while the body is rebuilt on each read of request.
 */
package app.profile

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.putIfNonNull
import com.sendbird.android.internal.utils.urlEncoded
import com.sendbird.android.user.User
import ws.command.ReadableRequest
import okhttp3.RequestBody
import util.FileUploader
import java.io.File

internal class UserProfileImageRequest(
    private val nickname: String?,
    private val profileFile: File,
    private val currentUser: User?,
) : ReadableRequest {
    override val url: String = String.format(API.USERS_USERID.publicUrl(), currentUser?.userId?.urlEncoded())

    override val request: RequestBody
        @Throws(SendbirdException::class)
        get() {
            val params = HashMap<String, String>()
            // The nickname is sent only when it is non-null, while the file always goes under the
            // profile_file part.
            params.putIfNonNull("nickname", nickname)

            return FileUploader.buildMultipartBody(profileFile, params, "profile_file")
        }

    override val user: User? get() = currentUser
}
