package app.profile

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.e
import com.sendbird.android.user.User
import ws.command.ReadableRequest
import okhttp3.RequestBody
import network.FileUploader
import java.io.File

internal class UserProfileImageRequest(
    private val nickname: String?,
    private val profileFile: File,
    private val currentUser: User?,
) : ReadableRequest {
    /**
     * Built once at construction, so the URL keeps the user this request was created with.
     */
    private val url: String = String.format(API.USERS_USERID.publicUrl(), currentUser?.f()?.e())

    @Throws(SendbirdException::class)
    override fun getRequest(): RequestBody {
        val params = HashMap<String, String?>()
        params.e("nickname", nickname)

        // Sent as multipart: the file goes in the "profile_file" part and the nickname as a form
        // field.
        return FileUploader.createMultipartBody(profileFile, params, "profile_file")
    }

    override fun getUrl(): String = url

    override fun getUser(): User? = currentUser
}
