package app.content

import app.util.orZero

data class SameDayWhiteList(
    val isWhiteListActive: Boolean,
    val whiteListUsers: List<Int>
) {
    /**
     * An active list that is empty denies everyone, and an inactive list allows everyone.
     */
    fun isAccountAllowed(accountId : Long?) : Boolean {
        if (isWhiteListActive) {
            if (whiteListUsers.isNotEmpty()) {
                whiteListUsers.forEach { whiteListUser ->
                    if (whiteListUser == accountId?.toInt().orZero()) {
                        return true
                    }
                }

                return false // not registered in white list
            }
            return false // white list active and empty
        }

        return true // no whitelist registration required
    }
}
