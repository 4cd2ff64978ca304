/*
 * Holds optional settings for updating a group channel: a few flags and text fields as plain
 * nullables, plus a cover and an operator list. The cover and the operators are each kept in one
 * Either, so only one of their two forms is stored. copy makes a new instance, copying the plain
 * fields and passing the cover and operator values through Fallbacks.resolve.
 */
package app.params

import com.sendbird.android.user.User
import java.io.File
import app.util.Either
import util.Fallbacks

class GroupChannelUpdateParams {
    internal var cover: Either<String, File>? = null
        private set
    /**
     * Holds operators only, as IDs on the Left or User objects on the Right, and both operator
     * accessors read and write it.
     */
    internal var userPair: Either<List<String>, List<User>>? = null
        private set
    var isPublic: Boolean? = null
    var isDistinct: Boolean? = null
    var isDiscoverable: Boolean? = null

    var name: String? = null
    var data: String? = null
    var customType: String? = null
    var accessCode: String? = null
    var messageSurvivalSeconds: Int? = null
    var coverImage: File?
        get() = cover?.rightOrNull()
        set(value) { cover = value?.let { Either.Right(it) } }
    /**
     * Setting a URL replaces any cover image, and setting null clears the cover in either form.
     */
    var coverUrl: String?
        get() = cover?.leftOrNull()
        set(value) { cover = value?.let { Either.Left(it) } }

    var operators: List<User>?
        get() = userPair?.rightOrNull()
        set(value) { userPair = value?.filter { it.userId.isNotEmpty() }?.let { Either.Right(it) } }
    /**
     * Empty IDs are dropped before storing, so listOf("a", "") keeps only "a"; a null list clears
     * the stored operators.
     */
    var operatorUserIds: List<String>?
        get() = userPair?.leftOrNull()
        set(value) { userPair = value?.filter { userId -> userId.isNotEmpty() }?.let { Either.Left(it) } }

    override fun toString(): String {
        return "GroupChannelUpdateParams(" +
                "coverUrl=${coverUrl}, " +
                "coverImage=${coverImage}, " +
                "operatorUserIds=${operatorUserIds}, " +
                "operatorUsers=${operators}, " +

                "isPublic=${isPublic}, " +
                "isDistinct=${isDistinct}, " +
                "isDiscoverable=${isDiscoverable}, " +

                "name=${name}, " +
                "data=${data}, " +
                "customType=${customType}, " +
                "accessCode=${accessCode}, " +
                "messageSurvivalSeconds=${messageSurvivalSeconds}" +
                ")"
    }


    /**
     * @returns A new [GroupChannelUpdateParams] with the given values.
     * The cover and the operators are each chosen from the values of this object and the given ones.
     */
    @Suppress("UNCHECKED_CAST")
    fun copy(
        coverUrl: String? = this.coverUrl,
        coverImage: File? = this.coverImage,
        operatorUserIds: List<String>? = this.operatorUserIds,
        operators: List<User>? = this.operators,

        isPublic: Boolean? = this.isPublic,
        isDistinct: Boolean? = this.isDistinct,
        isDiscoverable: Boolean? = this.isDiscoverable,

        name: String? = this.name,
        data: String? = this.data,
        customType: String? = this.customType,
        accessCode: String? = this.accessCode,
        messageSurvivalSeconds: Int? = this.messageSurvivalSeconds,
    ): GroupChannelUpdateParams {
        val params = GroupChannelUpdateParams()
        params.isPublic = isPublic
        params.isDistinct = isDistinct
        params.isDiscoverable = isDiscoverable
        params.name = name
        params.data = data
        params.customType = customType
        params.accessCode = accessCode
        params.messageSurvivalSeconds = messageSurvivalSeconds
        val (value, urlOrFile) = Fallbacks.resolve(
            this.coverImage,
            coverImage,
            this.coverUrl,
            coverUrl)

        // A result is written only when non-null; when both are non-null, the URL is written
        // second and replaces the image, because both setters share the cover field.
        if (value != null) params.coverImage = value
        if (urlOrFile != null) params.coverUrl = urlOrFile

        val (value2, urlOrUsers2) = Fallbacks.resolve(
            this.operators,
            operators,
            this.operatorUserIds,
            operatorUserIds,
        )
        // toList gives the new object its own list, and the setters filter out empty IDs again.
        if (value2 != null) params.operators = value2.toList()
        if (urlOrUsers2 != null) params.operatorUserIds = urlOrUsers2.toList()
        return params
    }
}
