package chat.callbacks

import app.restriction.ThreadInfoUpdate
import com.sendbird.android.exception.SendbirdException

@JvmSuppressWildcards
interface MemberListCallback {
    /**
     * Members are typed ThreadInfoUpdate. Both the list and e are nullable.
     */
    fun onResult(members: List<ThreadInfoUpdate>?, e: SendbirdException?)
}
