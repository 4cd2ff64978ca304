package app.params

import com.sendbird.android.message.MentionType
import com.sendbird.android.params.BaseMessageUpdateParams
import com.sendbird.android.user.User
import com.google.gson.annotations.SerializedName
import util.Fallbacks

/**
 * Unlike the create params, message is nullable and defaults to null, so an update can be built
 * without new text.
 */
public class UserMessageUpdateParams @JvmOverloads constructor(
    message: String? = null
) : BaseMessageUpdateParams(null) {
    @SerializedName("message")
    public val message: String? = message

    @SerializedName("pollId")
    public var pollId: Long? = null
    @SerializedName("mentionedMessageTemplate")
    public var mentionedMessageTemplate: String? = null

    override fun toString(): String {
        return "UserMessageUpdateParams(message=$message, pollId=$pollId, mentionedMessageTemplate=$mentionedMessageTemplate) ${super.toString()}"
    }
    /**
     * Sets the new values for specified properties and copies to a new instance of [UserMessageUpdateParams].
     *
     * @param message A new message text
     * @param pollId A new poll ID of the poll to be attached
     * @param mentionedMessageTemplate A new mentionedMessageTemplate string
     * @param data A new additional data
     * @param customType A new custom type
     * @param mentionType A new mention type
     * @param mentionedUserIds A new collection of user IDs of the users who have to be notified.
     * @param mentionedUsers A new collection of the mentioned [User] instances of the users who have to be notified.
     * @return The new [UserMessageUpdateParams] instance
     */
    public fun copy(
        message: String? = this.message,
        pollId: Long? = this.pollId,
        mentionedMessageTemplate: String? = this.mentionedMessageTemplate,
        data: String? = this.data,
        customType: String? = this.customType,
        mentionType: MentionType = this.mentionType,
        mentionedUserIds: List<String>? = this.mentionedUserIds,
        mentionedUsers: List<User>? = this.mentionedUsers,
    ): UserMessageUpdateParams {
        // Only the listed properties reach the new instance; unlike the create params, no step
        // here carries over other base state.
        return UserMessageUpdateParams(message).apply {
            this.pollId = pollId
            this.mentionedMessageTemplate = mentionedMessageTemplate
            this.data = data
            this.customType = customType
            setMentionType(mentionType)

            // Users and user IDs are resolved as a pair. A null result leaves that property unset
            // on the copy, and non-null results are snapshotted with toList.
            val (users, userIds) = Fallbacks.set(
                this@UserMessageUpdateParams.mentionedUsers, mentionedUsers,
                this@UserMessageUpdateParams.mentionedUserIds, mentionedUserIds
            )
            users?.let { this.mentionedUsers = it.toList() }
            userIds?.let { this.mentionedUserIds = it.toList() }
        }
    }

    public companion object
}
