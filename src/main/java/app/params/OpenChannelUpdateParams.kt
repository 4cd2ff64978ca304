/*
 * Collects optional changes to an open channel. The cover is held in one Either, a URL on the left
 * or a file on the right, so setting one form replaces the other. Operators work the same way, as
 * either user IDs or User objects. The public properties read and write these two backing fields,
 * which only this class can assign. update builds a copy: it passes the old and new values of each
 * pair to resolveEither and sets whichever results are non-null.
 */
package app.params

import app.util.Either
import util.Fallbacks.resolve as resolveEither
import com.sendbird.android.user.User
import java.io.File

class OpenChannelUpdateParams {
    // region properties

    var coverUrl: String?
        get() = cover?.leftOrNull()
        set(value: String?) {
            // Assigning null clears cover entirely, so it also drops a file set earlier: setting
            // coverImage to f and then coverUrl to null leaves both null.
            cover = value?.let { Either.Left(it) }
        }

    var coverImage: File?
        get() = cover?.rightOrNull()
        set(value: File?) {
            cover = value?.let { Either.Right(it) }
        }

    /**
     * The new name of the channel.
     */
    var name: String? = null

    /**
     * The new data of the channel.
     */
    var data: String? = null

    /**
     * The new custom type of the channel.
     */
    var customType: String? = null

    /**
     * User IDs of the channel operators. Empty IDs are dropped.
     */
    var operatorUserIds: List<String>?
        get() = operatorSource?.leftOrNull()
        set(value: List<String>?) {
            // Empty strings are filtered out, so ["a", "", "b"] is stored as ["a", "b"], and this
            // replaces any stored User list.
            operatorSource = value?.let { ids -> Either.Left(ids.filter { it.isNotEmpty() }) }
        }

    /**
     * Users to be set as operators of the channel. Users with an empty value are dropped.
     */
    var operators: List<User>?
        get() = operatorSource?.rightOrNull()
        set(value: List<User>?) {
            operatorSource = value?.let { users -> Either.Right(users.filter { it.userId.isNotEmpty() }) }
        }

    internal var cover: Either<String, File>? = null
        private set
    internal var operatorSource: Either<List<String>, List<User>>? = null
        private set

    override fun toString(): String {
        return "OpenChannelUpdateParams(coverUrl=$coverUrl, coverImage=$coverImage, name=$name, data=$data, customType=$customType, operatorUserIds=$operatorUserIds, operatorUsers=$operators)"
    }

    fun update(
        coverUrl: String? = this.coverUrl,
        coverImage: File? = this.coverImage,
        name: String? = this.name,
        data: String? = this.data,
        customType: String? = this.customType,
        operatorUserIds: List<String>? = this.operatorUserIds,
        operators: List<User>? = this.operators
    ): OpenChannelUpdateParams {
        // Returns a new object and leaves this one unchanged.
        return OpenChannelUpdateParams().also { obj ->
            obj.name = name
            obj.data = data
            obj.customType = customType

            val (resolvedCoverImage, resolvedCoverUrl) = resolveEither(
                this.coverImage,
                coverImage,
                this.coverUrl,
                coverUrl
            )
            resolvedCoverImage?.let { obj.coverImage = it }
            resolvedCoverUrl?.let { obj.coverUrl = it }

            val (resolvedOperators, resolvedOperatorUserIds) = resolveEither(
                this.operators,
                operators,
                this.operatorUserIds,
                operatorUserIds
            )
            resolvedOperators?.let { obj.operators = it.toList() }
            resolvedOperatorUserIds?.let { obj.operatorUserIds = it.toList() }
        }

    }

    // endregion
}
