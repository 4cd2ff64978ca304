/*
 * Converts a BossPackTimeLimitConfig into a BossPackTimeLimit and rejects configs without a usable
 * time limit. A timeLimit that is null or empty throws MissingFieldsException naming "timeLimit".
 * Otherwise the active flag passes through orFalse and timeLimit is copied.
 */
package app.config.mapper

import app.content.BossPackTimeLimit
import app.util.orFalse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.config.entity.BossPackTimeLimitConfig
import app.base.Mapper

class BossPackTimeLimitMapper : Mapper<BossPackTimeLimitConfig, BossPackTimeLimit>() {
    override fun map(item: BossPackTimeLimitConfig): BossPackTimeLimit {
        if (item.timeLimit.isNullOrEmpty()) {
            throw MissingFieldsException(listOf("timeLimit"))
        }

        return BossPackTimeLimit(
            isTimeLimitActive = item.isTimeLimitActive.orFalse(),
            timeLimit = item.timeLimit
        )
    }
}
