/*
 * Converts a scheduled message's status to the sending status used for messages, so pending
 * becomes scheduled and sent becomes succeeded.
 */
package app.sendbird.scheduled

import com.sendbird.android.message.SendingStatus
import com.sendbird.android.scheduled.ScheduledStatus

internal fun ScheduledStatus.toSendingStatus(): SendingStatus {
    return when (this) {
        ScheduledStatus.PENDING -> SendingStatus.SCHEDULED
        ScheduledStatus.SENT -> SendingStatus.SUCCEEDED
        ScheduledStatus.FAILED -> SendingStatus.FAILED
        ScheduledStatus.CANCELED -> SendingStatus.CANCELED
    }
}
