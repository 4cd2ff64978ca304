/*
 * Callback contract for hearing about message upserts and canceled messages from a cache.
 */
package app.chat.sync

import com.sendbird.android.internal.caching.MessageUpsertResult

import message.BaseMessage

interface CacheResultHandler {

    fun onMessageUpserted(upsertResult: MessageUpsertResult)

    fun onMessageCanceled(canceledMessage: BaseMessage)
}
