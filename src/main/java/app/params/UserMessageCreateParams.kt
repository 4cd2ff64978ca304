package app.params

import com.sendbird.android.message.MentionType
import com.sendbird.android.message.PushNotificationDeliveryOption
import com.sendbird.android.params.BaseMessageCreateParams
import com.sendbird.android.user.User
import com.google.gson.annotations.SerializedName
import message.AppleCriticalAlertOptions
import message.MetaArray
import util.Fallbacks

/**
 * The text is fixed at construction. The fields declared here start null, so a bare instance
 * carries only the message.
 */
public class UserMessageCreateParams @JvmOverloads constructor(
    message: String = ""
) : BaseMessageCreateParams(null) {
    /**
     * Read-only; use copy to send different text.
     */
    @SerializedName("message")
    public val message: String = message

    @SerializedName("translationTargetLanguages")
    public var translationTargetLanguages: List<String>? = null

    @SerializedName("pollId")
    public var pollId: Long? = null

    @SerializedName("mentionedMessageTemplate")
    public var mentionedMessageTemplate: String? = null

    @SerializedName("metaArrays")
    public var metaArrays: List<MetaArray>? = null

    @SerializedName("appleCriticalAlertOptions")
    public var appleCriticalAlertOptions: AppleCriticalAlertOptions? = null

    /**
     * The base class's description is appended after this class's own fields.
     */
    override fun toString(): String {
        return "UserMessageCreateParams(message='$message', translationTargetLanguages=$translationTargetLanguages, pollId=$pollId, mentionedMessageTemplate=$mentionedMessageTemplate) ${super.toString()}"
    }

    /**
     * Sets the new values for specified properties and copies to a new instance of [UserMessageCreateParams].
     *
     * @param message A new message text
     * @param translationTargetLanguages A new collection of target language codes to translate into
     * @param pollId A new poll ID of the poll to be added
     * @param mentionedMessageTemplate A new mentionedMessageTemplate string
     * @param data A new additional data string
     * @param customType A new custom type string
     * @param mentionType A new mention type of the message
     * @param mentionedUserIds A new collection of user IDs of the users who have to be notified
     * @param mentionedUsers A new collection of mentioned [User] instances of the users who have to be notified
     * @param pushNotificationDeliveryOption A new push notification delivery option
     * @param metaArrays A new meta array
     * @param parentMessageId A new message ID of the parent message
     * @param replyToChannel Specifies whether a new reply message will be sent in a channel
     * @param appleCriticalAlertOptions A new critical alert options to apply for a message
     * @return The new [UserMessageCreateParams] instance
     */
    public fun copy(
        message: String = this.message,
        translationTargetLanguages: List<String>? = this.translationTargetLanguages,
        pollId: Long? = this.pollId,
        mentionedMessageTemplate: String? = this.mentionedMessageTemplate,
        data: String? = this.data,
        customType: String? = this.customType,
        mentionType: MentionType = this.mentionType,
        mentionedUserIds: List<String>? = this.mentionedUserIds,
        mentionedUsers: List<User>? = this.mentionedUsers,
        pushNotificationDeliveryOption: PushNotificationDeliveryOption? = this.pushNotificationDeliveryOption,
        metaArrays: List<MetaArray>? = this.metaArrays,
        parentMessageId: Long = this.parentMessageId,
        replyToChannel: Boolean = this.replyToChannel,
        appleCriticalAlertOptions: AppleCriticalAlertOptions? = this.appleCriticalAlertOptions,
    ): UserMessageCreateParams {
        // Every default takes this instance's current value, so copy() with no arguments
        // duplicates it into a fresh instance.
        return UserMessageCreateParams(message).apply {
            // toList takes a shallow snapshot. Later changes to the caller's list do not reach the
            // copy, but the elements themselves are shared.
            this.translationTargetLanguages = translationTargetLanguages?.toList()
            this.pollId = pollId
            this.mentionedMessageTemplate = mentionedMessageTemplate
            this.data = data
            this.customType = customType
            setMentionType(mentionType)
            this.pushNotificationDeliveryOption = pushNotificationDeliveryOption
            this.metaArrays = metaArrays?.toList()
            this.parentMessageId = parentMessageId
            this.replyToChannel = replyToChannel
            this.appleCriticalAlertOptions = appleCriticalAlertOptions

            // Users and user IDs are resolved as a pair from the source and requested values. A
            // null result leaves that property at the new instance's default.
            val (users, userIds) = Fallbacks.set(
                this@UserMessageCreateParams.mentionedUsers, mentionedUsers,
                this@UserMessageCreateParams.mentionedUserIds, mentionedUserIds
            )
            users?.let { this.mentionedUsers = it.toList() }
            userIds?.let { this.mentionedUserIds = it.toList() }

            // carry over the remaining base setting from the source instance
            isPinnedMessage = this@UserMessageCreateParams.isPinnedMessage
        }
    }
}
