/*
 * Holds the settings for a member list query: sort order, operator, mute and member-state filters,
 * an optional nickname prefix and a page size. The defaults are alphabetical order by nickname, no
 * filtering and a page size of 20.
 */
package app.params

import com.sendbird.android.channel.query.MemberStateFilter
import com.sendbird.android.user.query.MemberListQuery
import com.sendbird.android.user.query.MutedMemberFilter
import com.sendbird.android.user.query.OperatorFilter

data class MemberListQueryParams @JvmOverloads constructor(
    var order: MemberListQuery.Order = MemberListQuery.Order.MEMBER_NICKNAME_ALPHABETICAL,
    var operatorFilter: OperatorFilter = OperatorFilter.ALL,
    var mutedMemberFilter: MutedMemberFilter = MutedMemberFilter.ALL,
    var memberStateFilter: MemberStateFilter = MemberStateFilter.ALL,
    var nicknameStartsWithFilter: String? = null,
    var limit: Int = 20
)
