package chat.callbacks

import com.sendbird.android.user.Member
import com.sendbird.android.exception.SendbirdException

@JvmSuppressWildcards
interface MemberListCallback {
    /**
     * Members are typed Member. Both the list and e are nullable.
     */
    fun onResult(members: List<Member>?, e: SendbirdException?)
}
