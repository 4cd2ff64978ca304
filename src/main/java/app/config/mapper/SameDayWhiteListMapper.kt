/*
 * Validates a SameDayWhiteListConfig and turns it into a SameDayWhiteList, rejecting any config
 * where the active flag or the user list is null.
 */
package app.config.mapper

import app.content.SameDayWhiteList
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.config.entity.SameDayWhiteListConfig
import app.base.Mapper

class SameDayWhiteListMapper : Mapper<SameDayWhiteListConfig, SameDayWhiteList>() {
    override fun map(item: SameDayWhiteListConfig): SameDayWhiteList {
        // Both fields are tested before throwing, so a config lacking both yields
        // MissingFieldsException with [isWhiteListActive, whiteListUsers].
        val missingFieldsList = mutableListOf<String>().apply {
            if (item.isWhiteListActive == null) {
                add("isWhiteListActive")
            }
            if (item.whiteListUsers == null) {
                add("whiteListUsers")
            }
        }
        if (missingFieldsList.isNotEmpty()) {
            throw MissingFieldsException(missingFieldsList)
        }
        // whiteListUsers is not filtered, and an empty list passes the check above.
        return SameDayWhiteList(
            isWhiteListActive = item.isWhiteListActive!!,
            whiteListUsers = item.whiteListUsers!!
        )
    }
}
