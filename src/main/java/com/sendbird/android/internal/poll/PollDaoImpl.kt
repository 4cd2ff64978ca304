/*
 * Caches polls in a SQLite table, one row per poll_id, holding the title, timestamps and the whole
 * poll serialized as a blob. A write starts at upsertPoll, which tries a plain insert and, if that
 * insert throws SQLException, goes to updatePoll. updatePoll merges the incoming poll into the
 * stored row and overwrites that row only when the stored timestamp is not newer. Reads go through
 * fetchPoll, which runs the query and rebuilds the poll from the first matching row with readPoll.
 * toContentValues and readPoll are the two directions of the row mapping, and they must agree on
 * column names such as serialized_data.
 */
package com.sendbird.android.internal.poll

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import app.message.MessageChunk
import app.sync.columns.SyncColumns
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.internal.caching.db.ContentProvider
import com.sendbird.android.internal.log.PredefinedTag
import app.log.Logger
import message.AdminMessage
import message.BaseMessage
import message.FileMessage
import message.UserMessage
import app.poll.Poll
import app.poll.PollOption
import app.chat.store.PollDao
import app.chat.store.runInTransaction
import app.message.messageChunk
import app.message.updateMessageChunk
import kotlin.math.max

internal class PollDaoImpl(
    writer: SQLiteDatabase,
    reader: SQLiteDatabase
) : ContentProvider<Poll>(writer, reader), PollDao {

    /**
     * Exposed as a plain JVM field; queries and writes spell out the same literal table name, so
     * both must change together.
     */
    @JvmField
    val tableName: String = "sendbird_poll_table"

    private fun fetchPoll(pollId: Long, includeDeleted: Boolean): Poll? {
        Logger.infoTagged(
            tag = PredefinedTag.DB,
            msg = ">> PollDaoImpl::get(). pollId: $pollId, includeDeleted: $includeDeleted"
        )
        // Without includeDeleted, rows flagged as deleted are filtered out by matching the deleted
        // column against the string "0".
        val selection = if (includeDeleted) {
            "poll_id = ?"
        } else {
            "poll_id = ? AND deleted = ?"
        }
        val selectionArgs = if (includeDeleted) {
            arrayOf(pollId.toString())
        } else {
            arrayOf(pollId.toString(), "0")
        }
        var cursor: Cursor? = null
        try {
            // The query has no ordering, so when several rows match, whichever the cursor yields
            // first is returned.
            cursor = query(
                "sendbird_poll_table",
                SyncColumns.pollColumns,
                selection,
                selectionArgs,
                null
            )
            // A null cursor and an empty result are both treated as "not found"; the finally block
            // still runs on this early return.
            if (cursor == null || cursor.count == 0) {
                return null
            }
            cursor.moveToFirst()
            return readPoll(cursor)
        } finally {
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }
    }

    override fun findPollById(pollId: Long): Poll? {
        // Lookups made by callers never return rows flagged as deleted; only the merge path in
        // updatePoll sees them.
        return fetchPoll(pollId, false)
    }

    override fun upsertPoll(poll: Poll): Poll =
        Logger.infoTagged(
            tag = PredefinedTag.DB,
            msg = ">> PollDaoImpl::upsert(): $poll"
        ).run {
            try {
                // The poll passed in is returned unchanged on a successful insert; only the update
                // path returns a merged copy.
                insert("sendbird_poll_table", toContentValues(poll))
                poll
            } catch (e: SQLException) {
                // Any SQLException from the insert is treated as "row already exists" and routed
                // to the merging update.
                updatePoll(poll)
            }
        }

    private fun updatePoll(source: Poll): Poll =
        Logger.infoTagged(
            tag = PredefinedTag.DB,
            msg = ">> PollDaoImpl::update(): $source"
        ).run {
            writer.runInTransaction {
                // Uses the same formula as the updated_at column in toContentValues, so the
                // comparison below is like for like. Example: details.updatedAt 100 and option
                // updatedAts 150 and 120 give 150. With no options the option side is -1, and with
                // no details the result is -1.
                val sourceUpdatedAt = source.details?.let { details ->
                    max(details.updatedAt, details.options.maxOfOrNull(PollOption::updatedAt) ?: -1L)
                } ?: -1L
                // Deleted rows are included so an existing row is still merged. If no row exists,
                // nothing is written and the incoming poll is returned as is.
                val target = fetchPoll(source.id, true) ?: return@runInTransaction source
                val mergedPoll = target.applyUpdate(source)
                val values = toContentValues(mergedPoll)
                // Only overwrite a stored row that is not newer than the incoming poll.
                if (sourceUpdatedAt > 0L) {
                    // If the stored updated_at is greater than sourceUpdatedAt, no row matches and
                    // nothing changes, yet the merged poll is still returned to the caller.
                    update("sendbird_poll_table", values, "poll_id = ? AND updated_at <= ?", arrayOf(source.id.toString(), sourceUpdatedAt.toString()))
                } else {
                    update("sendbird_poll_table", values, "poll_id = ?", arrayOf(source.id.toString()))
                }
                Logger.infoTagged(
                    tag = PredefinedTag.DB,
                    msg = "mergedPoll: $mergedPoll"
                )
                // This is the value that runInTransaction yields, and updatePoll returns it.
                mergedPoll
            }
        }

    override fun toContentValues(content: Poll): ContentValues = ContentValues().also { contentValues ->
        when (Poll::class) {
            GroupChannel::class -> {
                val channel = content as GroupChannel
                contentValues.put("channel_url", channel.url)
                contentValues.put("created_at", channel.createdAt)
                contentValues.put("has_last_message", if (channel.lastMessage != null) 1 else 0)
                contentValues.put("is_frozen", if (channel.isFrozen) 1 else 0)
                contentValues.put("is_super", if (channel.isSuper) 1 else 0)
                contentValues.put("is_broadcast", if (channel.isBroadcast) 1 else 0)
                contentValues.put("is_exclusive", if (channel.isExclusive) 1 else 0)
                contentValues.put("is_public", if (channel.isPublic) 1 else 0)
                contentValues.put("custom_type", channel.customType)
                contentValues.put("member_count", channel.memberCount)
                contentValues.put("member_state", channel.myMemberState.value)
                contentValues.put("channel_name", channel.name)
                contentValues.put("last_message_ts", channel.lastMessage?.createdAt ?: channel.createdAt)
                contentValues.put("serialized_data", channel.serialize())
                contentValues.put("synced_range_oldest", channel.messageChunk?.oldestTs ?: 0L)
                contentValues.put("synced_range_latest", channel.messageChunk?.latestTs ?: 0L)
                contentValues.put("synced_range_prev_done", if (channel.messageChunk?.prevSyncDone == true) 1 else 0)
            }

            BaseMessage::class -> {
                val message = content as BaseMessage
                contentValues.put("channel_url", message.channelUrl)
                contentValues.put("message_id", message.messageId)
                contentValues.put("request_id", message.requestId)
                contentValues.put("created_at", message.createdAt)
                contentValues.put("updated_at", message.updatedAt)
                contentValues.put("sending_status", message.sendingStatus.value)
                contentValues.put("custom_type", message.customType)
                contentValues.put("sender_user_id", message.sender?.userId ?: "")
                val messageType = when (message) {
                    is UserMessage -> MessageTypeFilter.USER.value
                    is FileMessage -> MessageTypeFilter.FILE.value
                    is AdminMessage -> MessageTypeFilter.ADMIN.value
                    else -> ""
                }
                contentValues.put("message_type", messageType)
                contentValues.put("parent_message_id", message.timestamp)
                contentValues.put("is_reply_to_channel", message.isReplyToChannel)
                if (message is UserMessage) {
                    contentValues.put("poll_id", message.getPoll()?.id ?: 0L)
                } else {
                    contentValues.put("poll_id", 0)
                }
                contentValues.put("serialized_data", message.serialize())
                contentValues.put("auto_resend_registered", message.autoResendRegistered)
            }

            // When details is null, only poll_id and title are written, so serialized_data,
            // created_at and updated_at are left out of the values.
            Poll::class -> {
                contentValues.put("poll_id", content.id)
                contentValues.put("title", content.title)
                content.details?.also { details ->
                    contentValues.put("serialized_data", content.serialize())
                    contentValues.put("created_at", details.createdAt)
                    // Stores the newest timestamp among the poll and its options, so an option
                    // change alone counts as a newer poll when updatePoll compares rows.
                    contentValues.put("updated_at", max(details.updatedAt, details.options.maxOfOrNull(PollOption::updatedAt) ?: -1L))
                }
            }
        }
    }

    override fun readPoll(cursor: Cursor): Poll? {
        // getColumnIndexOrThrow throws IllegalArgumentException if the cursor was queried without
        // the serialized_data column.
        val byteArray = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data"))
        return when (Poll::class) {
            GroupChannel::class -> {
                BaseChannel.deserialize(byteArray).let { channel ->
                    channel as? GroupChannel
                }?.apply {
                    val oldest = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_oldest"))
                    if (oldest > 0) {
                        updateMessageChunk(
                            MessageChunk(
                                oldestTs = oldest,
                                latestTs = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_latest")),
                                prevSyncDone = cursor.getInt(cursor.getColumnIndexOrThrow("synced_range_prev_done")) == 1
                            )
                        )
                    }
                } as? Poll
            }

            BaseMessage::class -> {
                val message = BaseMessage.fromJson(byteArray)
                message as? Poll
            }

            Poll::class -> {
                // The poll is rebuilt from the blob alone; the title and timestamp columns are not
                // read back.
                val poll = Poll.fromBytes(byteArray)
                // A decoded value that is not a Poll comes back as null instead of failing the
                // read.
                if (poll is Poll) poll else null
            }

            else -> null
        }
    }

    override fun clear() {
        Logger.infoTagged(
            tag = PredefinedTag.DB,
            msg = ">> PollDaoImpl::clear()"
        )
        // No selection or arguments are passed, so no row filter is applied; deleted-flagged rows
        // are removed along with the rest.
        delete(tableName, null, null)
    }

}
