/*
 * Describes a channel's prev and next timestamp ranges with their message counts. It works as a
 * value key: equality and hashing cover the URL, the timestamps and the counts.
 */
package app.params

import util.HashCodes
import com.sendbird.android.channel.ChannelType

class GapCheckParams(
    val channelUrl: String,
    val channelType: ChannelType,
    val prevStartTs: Long,
    val prevEndTs: Long,
    val prevCount: Int,
    val nextStartTs: Long,
    val nextEndTs: Long,
    val nextCount: Int
) {
    /**
     * `channelType` takes no part in the comparison, so two params that differ only in channel
     * type are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is GapCheckParams) {
            return false
        }

        if (channelUrl != other.channelUrl) {
            return false
        }

        if (prevStartTs != other.prevStartTs) {
            return false
        }

        if (prevEndTs != other.prevEndTs) {
            return false
        }

        if (prevCount != other.prevCount) {
            return false
        }

        if (nextStartTs != other.nextStartTs) {
            return false
        }

        if (nextEndTs != other.nextEndTs) {
            return false
        }

        return nextCount == other.nextCount
    }

    /**
     * Uses the same fields as `equals` and also leaves out `channelType`, which keeps equal
     * objects hashing alike.
     */
    override fun hashCode(): Int {
        return HashCodes.hash(channelUrl, prevStartTs, prevEndTs, prevCount, nextStartTs, nextEndTs, nextCount)
    }

    override fun toString(): String {
        return "GapCheckParams(" +
            "channelUrl=$channelUrl, " +
            "channelType=$channelType, " +
            "prevStartTs=$prevStartTs, " +
            "prevEndTs=$prevEndTs, " +
            "prevCount=$prevCount, " +
            "nextStartTs=$nextStartTs, " +
            "nextEndTs=$nextEndTs, " +
            "nextCount=$nextCount)"
    }
}
