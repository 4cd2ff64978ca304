/*
 * Declares the message operations a channel supports: loading, sending, creating, updating,
 * resending and deleting messages, adding and removing reactions, and syncing change logs, plus
 * lifecycle controls (clear, reset, stop, pause). Each operation takes the target BaseChannel
 * first. loadMessages and syncMessages hand back their results directly and may throw. The other
 * operations report through callback parameters, and all but resendFileMessage let that callback
 * be null. Paging and sync anchors come as an Either, so the caller picks exactly one of two
 * anchor forms per call.
 */
package app.message

import chat.callbacks.ErrorCallback
import chat.callbacks.FileMessageCallback
import chat.callbacks.MessageChangeCallback
import chat.callbacks.MessageListCallback
import chat.callbacks.ReactionEventCallback
import chat.callbacks.ThreadMessageCallback
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.ReplyType
import filter.MessageFilter
import message.BaseMessage
import message.FileMessage
import message.UserMessage
import app.params.FileMessageCreateParams
import app.params.MessageChangeLogsParams
import app.params.MessageListParams
import app.params.UserMessageCreateParams
import app.params.UserMessageUpdateParams
import app.util.Either
import java.io.File
import java.util.concurrent.ExecutionException

internal interface MessageApi {
    @Throws(SendbirdException::class, InterruptedException::class, ExecutionException::class)
    fun loadMessages(channel: BaseChannel, idOrTimestamp: Either<Long, Long>, params: MessageListParams): List<BaseMessage>

    fun sendUserMessage(channel: BaseChannel, userMessage: UserMessage, handler: ThreadMessageCallback?)

    /**
     * Both the file and the callback are nullable, and the result is a nullable FileMessage, so
     * callers must handle a null return.
     */
    fun sendFileMessage(channel: BaseChannel, fileMessage: FileMessage, file: File?, handler: FileMessageCallback?): FileMessage?

    fun fetchMessages(channel: BaseChannel, idOrTimestamp: Either<Long, Long>, params: MessageListParams, handler: MessageListCallback?)

    /**
     * Returns the change-log result directly. The token side of the Either is itself nullable, so
     * a Left of null is a legal anchor; updateLastSyncedTs controls whether this call advances the
     * stored sync point.
     */
    @Throws(SendbirdException::class)
    fun syncMessages(channel: BaseChannel, tokenOrTimestamp: Either<String?, Long>, messagePayloadFilter: MessageFilter, replyType: ReplyType, updateLastSyncedTs: Boolean): MessageChangeLogsResult

    fun addReaction(channel: BaseChannel, message: BaseMessage, key: String, handler: ReactionEventCallback?)

    fun updateMessage(channel: BaseChannel, messageId: Long, params: UserMessageUpdateParams, handler: ThreadMessageCallback?)

    /**
     * Returns the created UserMessage right away as well as reporting through the optional
     * callback.
     */
    fun createUserMessage(channel: BaseChannel, params: UserMessageCreateParams, handler: ThreadMessageCallback?): UserMessage

    fun clear()

    fun deleteMessage(channel: BaseChannel, messageId: Long, handler: ErrorCallback?)

    fun resendUserMessage(channel: BaseChannel, userMessage: UserMessage, handler: ThreadMessageCallback?): UserMessage

    fun reset()

    fun removeReaction(channel: BaseChannel, message: BaseMessage, key: String, handler: ReactionEventCallback?)

    fun stop()

    fun loadMessagesByToken(channel: BaseChannel, tokenOrTimestamp: Either<String?, Long>, params: MessageChangeLogsParams, handler: MessageChangeCallback?)

    fun createFileMessage(channel: BaseChannel, params: FileMessageCreateParams, handler: FileMessageCallback?): FileMessage?

    fun pause()

    /**
     * Unlike the other callback-taking operations, this one requires a non-null handler.
     */
    fun resendFileMessage(channel: BaseChannel, fileMessage: FileMessage, handler: FileMessageCallback)
}
