/*
 * Holds a user's new nickname and profile image. The image is stored as either a URL (`Left`) or a
 * local `File` (`Right`) in one field, so setting one clears the other.
 */
package app.params

import app.util.Either
import util.Fallbacks
import java.io.File

class UserUpdateParams {
    /**
     * Either side may be set, but never both at once; null means no image change is carried.
     */
    var profileImage: Either<String, out File>? = null
    var nickname: String? = null

    /**
     * Setting null clears the image slot even when it currently holds a URL.
     */
    var profileImageFile: File?
        get() = profileImage?.rightOrNull()
        set(value) {
            profileImage = value?.let { Either.Right(it) }
        }

    var profileImageUrl: String?
        get() = profileImage?.leftOrNull()
        set(value) {
            profileImage = value?.let { Either.Left(it) }
        }

    /**
     * The nickname is taken as given, while the image pair goes through `Fallbacks.resolve`. The
     * URL is applied last, so if both resolved values are non-null, the copy keeps the URL.
     */
    fun copy(
        nickname: String? = this.nickname,
        profileImageUrl: String? = this.profileImageUrl,
        profileImageFile: File? = this.profileImageFile
    ): UserUpdateParams {
        val source = UserUpdateParams()
        source.nickname = nickname
        val (_profileImageFile, _profileImageUrl) = Fallbacks.resolve(
            this.profileImageFile,
            profileImageFile,
            this.profileImageUrl,
            profileImageUrl
        )
        _profileImageFile?.let { source.profileImageFile = it }
        _profileImageUrl?.let { source.profileImageUrl = it }
        return source
    }

    override fun toString(): String {
        return "UserUpdateParams(" +
            "nickname=$nickname, " +
            "profileImageUrl=$profileImageUrl, " +
            "profileImageFile=$profileImageFile)"
    }
}
