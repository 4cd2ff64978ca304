/*
 * Backs the poll cache with a PollDao reached through CachedDataSource helpers. Each public method
 * logs its call and then runs a private helper on the DAO inside readFromDb, or inside
 * runDbJobForced for clearAll2. The first argument passed to readFromDb is null, or the poll
 * itself for an upsert. Update and vote events change only polls already stored, and an unknown
 * poll id gives null. clear does nothing, while clearAll2 empties the DAO and reports true.
 */
package app.chat.sync

import app.client.AppClient
import app.log.Logger
import app.chat.store.PollDao
import app.poll.Poll
import app.poll.PollUpdateEvent
import app.poll.PollVoteEvent
import com.sendbird.android.internal.caching.DB
import com.sendbird.android.poll.PollStatus

internal class PollDataSourceImpl(private val context2: AppClient, database: DB) : CachedDataSource<PollDao>(context2, database), PollDataSource {
    override fun updatePollUpdateEvent2(event: PollUpdateEvent): Poll? {
        Logger.devFormat(">> " + "PollDataSource::updatePollUpdateEvent(): $event")

        return readFromDb(null) { applyPollUpdate(event, it) }
    }

    override fun clear() {

    }

    override fun updatePollVoteEvent2(event: PollVoteEvent): Poll? {
        Logger.devFormat(">> " + "PollDataSource::updatePollVoteEvent(): $event")

        return readFromDb(null) { applyPollVote(event, it) }
    }

    override val preferences: AppClient
        get() = context2

    override val database: DB = database

    override val dao: PollDao?
        get() = database.dao()

    override fun clearAll2(): Boolean {
        Logger.devFormat(">> " + "PollDataSource::clearAll()")

        return runDbJobForced(true, true) { dao ->
            return@runDbJobForced clearAllPolls(dao)
        }
    }

    override fun upsertPoll2(poll: Poll): Poll {
        Logger.devFormat(">> " + "PollDataSource::upsertPoll(poll: $poll)")

        return readFromDb(poll) { upsertPollInDao(poll, it) }
    }

    private fun clearAllPolls(dao: PollDao): Boolean {
        dao.clear()

        return true
    }

    override fun getPoll2(pollId: Long): Poll? {
        Logger.devFormat(">> " + "PollDataSource::getPoll(pollId: $pollId)")

        return readFromDb(null) {
            return@readFromDb getPollFromDao(pollId, it)
        }
    }

    private fun getPollFromDao(pollId: Long, dao: PollDao) = dao.findPollById(pollId)

    /**
     * A REMOVED status marks the stored poll removed and saves that poll, ignoring the event's
     * copy. Otherwise a stored poll that is newer than the event's poll is returned unchanged. In
     * every other case the event's poll is saved over it. A null result from isNewerThan counts as
     * not newer.
     */
    private fun applyPollUpdate(event: PollUpdateEvent, dao: PollDao): Poll? {
        val poll = dao.findPollById(event.poll.id) ?: return null

        if (event.status == PollStatus.REMOVED) {
            poll.markRemoved()

            return dao.upsertPoll(poll)
        } else if (poll.isNewerThan(event.poll) == true) {
            return poll
        }

        return dao.upsertPoll(event.poll)
    }

    private fun applyPollVote(event: PollVoteEvent, dao: PollDao): Poll? {
        val poll = dao.findPollById(event.pollId) ?: return null
        val details = poll.details
        // A poll with no details has no options to vote on, so it is returned unsaved after a
        // warning.
        if (details == null) {
            Logger.warn("cached poll detail is empty")

            return poll
        }

        // The non-short-circuit or calls applyVote on every option even after an earlier one
        // reports a change. The poll is saved only if at least one option changed.
        var updated = false
        for (option in details.options) {
            updated = updated or option.applyVote(event)
        }

        if (updated) return dao.upsertPoll(poll)
        return poll
    }

    private fun upsertPollInDao(poll: Poll, dao: PollDao) = dao.upsertPoll(poll)
}
