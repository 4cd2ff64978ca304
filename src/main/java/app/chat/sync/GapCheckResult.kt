/*
 * Holds the messages found before and after a gap check, whether each side has more, and the
 * resulting upsert outcomes.
 */
package app.chat.sync

import com.sendbird.android.internal.caching.MessageUpsertResult
import message.BaseMessage

internal data class GapCheckResult(
	val prevMessages: List<BaseMessage>,
	val nextMessages: List<BaseMessage>,
	val prevHasMore: Boolean,
	val nextHasMore: Boolean,
	val upsertResults: List<MessageUpsertResult>,
)
