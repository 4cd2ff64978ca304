/*
 * Holds the filters and page size for listing application users: optional user IDs, nickname
 * prefix and metadata key/values, with a limit defaulting to 20.
 */
package app.params

data class ApplicationUserListQueryParams @JvmOverloads constructor (
    val userIdsFilter: List<String>? = null,
    val nicknameStartsWithFilter: String? = null,
    val metaDataFilter: Pair<String, List<String>>? = null,
    var limit: Int = 20
) {
    override fun toString(): String {
        return "ApplicationUserListQueryParams(" +
            "userIdsFilter=$userIdsFilter, " +
            "nicknameStartsWithFilter=$nicknameStartsWithFilter, " +
            "metaDataFilter=$metaDataFilter, " +
            "limit=$limit)"
    }
}
