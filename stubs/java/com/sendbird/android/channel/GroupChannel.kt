// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.channel

import com.google.gson.JsonObject
import com.sendbird.android.SendbirdChat
import com.sendbird.android.SortOrder
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.exception.SendbirdConnectionRequiredException
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.handler.GroupChannelCallbackHandler
import com.sendbird.android.handler.UserMessageHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.user.Member
import com.sendbird.android.user.MemberState

class GroupChannel internal constructor(url: String) : BaseChannel(url, ChannelType.GROUP) {
    var isSuper: Boolean = false
        internal set
    var isBroadcast: Boolean = false
        internal set
    var isExclusive: Boolean = false
        internal set
    var isPublic: Boolean = false
        internal set
    // An ephemeral channel keeps no messages, so none of them are synced into a local cache.
    var isEphemeral: Boolean = false
        internal set
    var myMemberState: MemberState = MemberState.JOINED
        internal set
    var myPushTriggerOption: PushTriggerOption = PushTriggerOption.DEFAULT
        internal set

    internal val members: MutableList<Member> = mutableListOf()

    val memberCount: Int
        get() = members.size

    fun getMember(userId: String): Member? = members.firstOrNull { it.userId == userId }

    // The newest message of this channel's conversation; null before any is sent.
    val lastMessage: UserMessage?
        get() = synchronized(conversations) { conversations[url]?.lastOrNull() }

    // The message is kept in this channel's conversation, sent by the connected user.
    fun sendUserMessage(params: UserMessageCreateParams, handler: UserMessageHandler?): UserMessage? {
        val sender = SendbirdChat.currentUser
        if (sender == null) {
            handler?.onResult(null, SendbirdConnectionRequiredException(NOT_CONNECTED))
            return null
        }
        val message = synchronized(conversations) {
            val conversation = conversations.getOrPut(url) { mutableListOf() }
            UserMessage(url, System.currentTimeMillis(), ++lastMessageId, params.message, sender).also { conversation.add(it) }
        }
        handler?.onResult(message, null)
        return message
    }

    // The conversation's messages sent at or before the timestamp, oldest first; params stands for the app's list settings.
    fun getMessagesByTimestamp(ts: Long, params: Any?, handler: BaseMessagesHandler) {
        val messages: List<BaseMessage> = synchronized(conversations) {
            conversations[url].orEmpty().filter { it.createdAt <= ts }
        }
        handler.onResult(messages, null)
    }

    override fun toJson(): JsonObject = super.toJson().apply {
        addProperty("is_super", isSuper)
        addProperty("is_broadcast", isBroadcast)
        addProperty("is_exclusive", isExclusive)
        addProperty("is_public", isPublic)
        addProperty("is_ephemeral", isEphemeral)
        addProperty("member_state", myMemberState.value)
        addProperty("push_trigger_option", myPushTriggerOption.value)
    }

    override fun applyJson(obj: JsonObject) {
        super.applyJson(obj)
        isSuper = obj.get("is_super")?.asBoolean ?: false
        isBroadcast = obj.get("is_broadcast")?.asBoolean ?: false
        isExclusive = obj.get("is_exclusive")?.asBoolean ?: false
        isPublic = obj.get("is_public")?.asBoolean ?: false
        isEphemeral = obj.get("is_ephemeral")?.asBoolean ?: false
        val state = obj.get("member_state")?.asString
        myMemberState = MemberState.values().firstOrNull { it.value == state } ?: MemberState.JOINED
        val option = obj.get("push_trigger_option")?.asString
        myPushTriggerOption = PushTriggerOption.values().firstOrNull { it.value == option } ?: PushTriggerOption.DEFAULT
    }

    enum class PushTriggerOption(val value: String) {
        DEFAULT("default"), ALL("all"), MENTION_ONLY("mention_only"), OFF("off")
    }

    companion object {
        private const val NOT_CONNECTED = "Connection should be made first."

        // The messages of each channel by its url: what the chat server would keep, for this process.
        private val conversations = mutableMapOf<String, MutableList<UserMessage>>()
        private var lastMessageId = 0L

        // The channel with the connected user as its member.
        @JvmStatic
        fun getChannel(channelUrl: String, handler: GroupChannelCallbackHandler) {
            val user = SendbirdChat.currentUser
            if (user == null) {
                handler.onResult(null, SendbirdConnectionRequiredException(NOT_CONNECTED))
                return
            }
            val channel = GroupChannel(channelUrl)
            channel.members.add(Member(user.userId, user.nickname, user.profileUrl))
            handler.onResult(channel, null)
        }

        // Orders two channels as a channel list with the given order would.
        @JvmStatic
        fun compareTo(channelA: GroupChannel, channelB: GroupChannel, order: GroupChannelListQueryOrder, sortOrder: SortOrder): Int {
            val result = when (order) {
                GroupChannelListQueryOrder.CHANNEL_NAME_ALPHABETICAL -> channelA.name.compareTo(channelB.name)
                else -> channelA.createdAt.compareTo(channelB.createdAt)
            }
            return if (sortOrder == SortOrder.DESC) -result else result
        }

        // The argument stands for the app's list query settings; the stand-in keeps no server-side list.
        @JvmStatic
        fun createMyGroupChannelListQuery(params: Any?): GroupChannelListQuery = GroupChannelListQuery(null, params)
    }
}
