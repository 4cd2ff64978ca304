// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.channel

import com.google.gson.JsonObject
import com.sendbird.android.SortOrder
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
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
    var myMemberState: MemberState = MemberState.JOINED
        internal set
    var myPushTriggerOption: PushTriggerOption = PushTriggerOption.DEFAULT
        internal set

    internal val members: MutableList<Member> = mutableListOf()

    val memberCount: Int
        get() = members.size

    fun getMember(userId: String): Member? = members.firstOrNull { it.userId == userId }

    override fun toJson(): JsonObject = super.toJson().apply {
        addProperty("is_super", isSuper)
        addProperty("is_broadcast", isBroadcast)
        addProperty("is_exclusive", isExclusive)
        addProperty("is_public", isPublic)
        addProperty("member_state", myMemberState.value)
        addProperty("push_trigger_option", myPushTriggerOption.value)
    }

    override fun applyJson(obj: JsonObject) {
        super.applyJson(obj)
        isSuper = obj.get("is_super")?.asBoolean ?: false
        isBroadcast = obj.get("is_broadcast")?.asBoolean ?: false
        isExclusive = obj.get("is_exclusive")?.asBoolean ?: false
        isPublic = obj.get("is_public")?.asBoolean ?: false
        val state = obj.get("member_state")?.asString
        myMemberState = MemberState.values().firstOrNull { it.value == state } ?: MemberState.JOINED
        val option = obj.get("push_trigger_option")?.asString
        myPushTriggerOption = PushTriggerOption.values().firstOrNull { it.value == option } ?: PushTriggerOption.DEFAULT
    }

    enum class PushTriggerOption(val value: String) {
        DEFAULT("default"), ALL("all"), MENTION_ONLY("mention_only"), OFF("off")
    }

    companion object {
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
