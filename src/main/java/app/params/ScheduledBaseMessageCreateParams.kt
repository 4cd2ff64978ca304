package app.params

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import app.serializer.UserListTypeAdapter
import app.util.Either
import com.sendbird.android.message.MentionType
import com.sendbird.android.message.PushNotificationDeliveryOption
import com.sendbird.android.user.User
import message.AppleCriticalAlertOptions
import message.MetaArray

/**
 * Each field is stored under its SerializedName name. scheduledAt starts at 0 and is private, with no
 * setter here.
 */
sealed class ScheduledBaseMessageCreateParams {
    // region properties
    @field:SerializedName("scheduledAt")
    private var scheduledAt: Long = 0L

    /**
     * The data of the message.
     */
    @field:SerializedName("data")
    var data: String? = null

    /**
     * The custom type of the message.
     */
    @field:SerializedName("customType")
    var customType: String? = null

    /**
     * A [MentionType] for the message.
     */
    @field:SerializedName("mentionType")
    lateinit var mentionType: MentionType

    /**
     * Mentions are either users (Left) or IDs (Right), never both. The key is "mentionedUsers",
     * with "mentionedUserIds" as the alternate.
     */
    @field:JsonAdapter(UserListTypeAdapter::class)
    @field:SerializedName("mentionedUsers", alternate = ["mentionedUserIds"])
    private var mentionedUserSource: Either<List<User>, List<String>>? = null

    /**
     * Meta arrays of the message to send.
     */
    @field:SerializedName("metaArrays")
    var metaArrays: List<MetaArray>? = null
        get() = field?.toList()

    /**
     * Critical alert options for Apple push notifications.
     */
    @field:SerializedName("appleCriticalAlertOptions")
    var appleCriticalAlertOptions: AppleCriticalAlertOptions? = null

    /**
     * Represents push notification delivery option.
     */
    @field:SerializedName("pushNotificationDeliveryOption")
    private var pushNotificationDeliveryOption: PushNotificationDeliveryOption? = null
    // endregion

    // Only set when the mentions were given as user IDs.
    val mentionedUserIds: List<String>?
        get() {
            // A local copy is needed because Kotlin cannot smart-cast a mutable property to
            // Either.Right.
            val source = mentionedUserSource
            return if (source is Either.Right) source.value else null
        }

    override fun toString(): String {
        // Throws if mentionType was never set, because it is lateinit.
        return "ScheduledBaseMessageCreateParams(scheduledAt=$scheduledAt, data=$data, customType=$customType, mentionType=$mentionType, mentionedUserIds=$mentionedUserIds, metaArrays=$metaArrays, appleCriticalAlertOptions=$appleCriticalAlertOptions, pushNotificationDeliveryOption=$pushNotificationDeliveryOption)"
    }
}
