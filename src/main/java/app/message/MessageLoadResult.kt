/*
 * Carries loaded messages, whether they came from cache, and optional upsert results, empty by
 * default.
 */
package app.message

import com.sendbird.android.internal.caching.MessageUpsertResult
import message.BaseMessage

internal class MessageLoadResult @JvmOverloads constructor(
    val fromCache: Boolean,
    val messages: List<BaseMessage>,
    val upsertResults: List<MessageUpsertResult> = emptyList()
)
