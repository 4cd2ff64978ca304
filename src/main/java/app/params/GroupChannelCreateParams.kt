/*
 * Collects optional settings for creating a group channel. The cover, the members and the
 * operators are each stored as one Either, so a URL or ID form and a File or User form are never
 * held at the same time. The public accessors wrap values into those fields and drop empty user
 * IDs on the way in. Flags and text fields stay plain nullables, where null means unset. copy
 * builds a fresh instance from the plain fields, then passes each pair of current and given values
 * through Fallbacks.resolve.
 */
package app.params

import com.sendbird.android.user.User
import java.io.File
import app.util.Either
import util.Fallbacks

class GroupChannelCreateParams {
    /**
     * Written only through coverImage and coverUrl, with a File on the Right and a URL string on
     * the Left, so setting either one replaces whatever the other set.
     */
    internal var cover: Either<String, File>? = null
        private set
    /**
     * Holds members as IDs on the Left or as User objects on the Right, and is written only
     * through users and userIds.
     */
    internal var userPair: Either<List<String>, List<User>>? = null
        private set
    /**
     * Has the same layout as userPair but for operators; because its accessors are nullable, it
     * can be cleared back to null.
     */
    internal var operatorPair: Either<List<String>, List<User>>? = null
        private set
    var isSuper: Boolean? = null
    var isBroadcast: Boolean? = null
    var isExclusive: Boolean? = null
    var isPublic: Boolean? = null
    var isEphemeral: Boolean? = null
    var isDistinct: Boolean? = null
    var isDiscoverable: Boolean? = null

    var channelUrl: String? = null
    var name: String? = null
    var data: String? = null
    var customType: String? = null
    var accessCode: String? = null
    var strict: Boolean? = null
    var messageSurvivalSeconds: Int? = null
    var coverImage: File?
        get() = cover?.rightOrNull()
        set(value) { cover = value?.let { Either.Right(it) } }
    /**
     * Assigning null sets cover to null, which also drops any cover image set earlier.
     */
    var coverUrl: String?
        get() = cover?.leftOrNull()
        set(value) { cover = value?.let { Either.Left(it) } }

    /**
     * Users with an empty userId are filtered out before storing; for example, three users where
     * one has an empty ID store a list of two.
     */
    var operators: List<User>?
        get() = operatorPair?.rightOrNull()
        set(value) { operatorPair = value?.filter { user -> user.userId.isNotEmpty() }?.let { Either.Right(it) } }
    var operatorUserIds: List<String>?
        get() = operatorPair?.leftOrNull()
        set(value) { operatorPair = value?.filter { userId -> userId.isNotEmpty() }?.let { Either.Left(it) } }

    /**
     * Unlike operators, this is non-null: with no stored pair the getter gives an empty list, and
     * the setter always stores a Right, even for an empty list.
     */
    var users: List<User>
        get() = userPair?.rightOrNull() ?: emptyList()
        set(value) { userPair = value.filter { user -> user.userId.isNotEmpty() }.let { Either.Right(it) } }
    var userIds: List<String>
        get() = userPair?.leftOrNull() ?: emptyList()
        set(value) { userPair = value.filter { userId -> userId.isNotEmpty() }.let { Either.Left(it) } }

    override fun toString(): String {
        return "GroupChannelCreateParams(" +
                "coverUrl=${coverUrl}, " +
                "coverImage=${coverImage}, " +
                "userIds=${userIds}, " +
                "users=${users}, " +
                "operatorUserIds=${operatorUserIds}, " +
                "operatorUsers=${operators}, " +

                "isSuper=${isSuper}, " +
                "isBroadcast=${isBroadcast}, " +
                "isExclusive=${isExclusive}, " +
                "isPublic=${isPublic}, " +
                "isEphemeral=${isEphemeral}, " +
                "isDistinct=${isDistinct}, " +
                "isDiscoverable=${isDiscoverable}, " +

                "channelUrl=${channelUrl}, " +
                "name=${name}, " +
                "data=${data}, " +
                "customType=${customType}, " +
                "accessCode=${accessCode}, " +
                "strict=${strict}, " +
                "messageSurvivalSeconds=${messageSurvivalSeconds}" +
                ")"
    }

    /**
     * @returns A new [GroupChannelCreateParams] with the given values.
     * The cover, the users and the operators are each chosen from the values of this object and the given ones.
     */
    @Suppress("UNCHECKED_CAST")
    fun copy(
        coverUrl: String? = this.coverUrl,
        coverImage: File? = this.coverImage,
        userIds: List<String> = this.userIds,
        users: List<User> = this.users,
        operatorUserIds: List<String>? = this.operatorUserIds,
        operators: List<User>? = this.operators,

        isSuper: Boolean? = this.isSuper,
        isBroadcast: Boolean? = this.isBroadcast,
        isExclusive: Boolean? = this.isExclusive,
        isPublic: Boolean? = this.isPublic,
        isEphemeral: Boolean? = this.isEphemeral,
        isDistinct: Boolean? = this.isDistinct,
        isDiscoverable: Boolean? = this.isDiscoverable,
        channelUrl: String? = this.channelUrl,
        name: String? = this.name,
        data: String? = this.data,
        customType: String? = this.customType,
        accessCode: String? = this.accessCode,
        strict: Boolean? = this.strict,
        messageSurvivalSeconds: Int? = this.messageSurvivalSeconds,
    ): GroupChannelCreateParams {
        val params = GroupChannelCreateParams()
        params.isSuper = isSuper
        params.isBroadcast = isBroadcast
        params.isExclusive = isExclusive
        params.isPublic = isPublic
        params.isEphemeral = isEphemeral
        params.isDistinct = isDistinct
        params.isDiscoverable = isDiscoverable
        params.channelUrl = channelUrl
        params.name = name
        params.data = data
        params.customType = customType
        params.accessCode = accessCode
        params.strict = strict
        params.messageSurvivalSeconds = messageSurvivalSeconds
        val (value, urlOrFile) = Fallbacks.resolve(
            this.coverImage,
            coverImage,
            this.coverUrl,
            coverUrl)
        // Each result is applied only when non-null; if both are non-null, coverUrl is written
        // last and replaces the image, since both setters write the same cover field.
        if (value != null) params.coverImage = value
        if (urlOrFile != null) params.coverUrl = urlOrFile

        val (value2, urlOrUsers) = Fallbacks.resolve(
            this.users.takeIf { it.isNotEmpty() },
            users.takeIf { it.isNotEmpty() },
            this.userIds.takeIf { it.isNotEmpty() },
            userIds.takeIf { it.isNotEmpty() },
        )
        // toList gives the new object its own list, and the setters filter out empty IDs again.
        if (value2 != null) params.users = value2.toList()
        if (urlOrUsers != null) params.userIds = urlOrUsers.toList()

        val (value3, urlOrUsers2) = Fallbacks.resolve(
            this.operators,
            operators,
            this.operatorUserIds,
            operatorUserIds,
        )
        if (value3 != null) params.operators = value3.toList()
        if (urlOrUsers2 != null) params.operatorUserIds = urlOrUsers2.toList()
        return params
    }
}
