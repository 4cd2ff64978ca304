/*
 * Holds the settings for a message search: a fixed keyword plus mutable options, defaulting to 20
 * results ordered by score across timestamps 0 through Long.MAX_VALUE.
 */
package app.params

import com.sendbird.android.message.query.MessageSearchQuery

data class MessageSearchQueryParams @JvmOverloads constructor(
    val keyword: String,
    var reverse: Boolean = false,
    var exactMatch: Boolean = false,
    var limit: Int = 20,
    var messageTimestampFrom: Long = 0L,
    var messageTimestampTo: Long = Long.MAX_VALUE,
    var channelUrl: String? = "",
    var channelCustomType: String? = null,
    var order: MessageSearchQuery.Order = MessageSearchQuery.Order.SCORE,
    var advancedQuery: Boolean = false,
    var targetFields: List<String>? = null
)
