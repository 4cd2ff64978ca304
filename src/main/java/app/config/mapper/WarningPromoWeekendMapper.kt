/*
 * Validates a WarningPromoWeekendConfig and builds a WarningPromoWeekend, throwing
 * MissingFieldsException when status, description or day is null.
 */
package app.config.mapper

import app.content.WarningPromoWeekend
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.config.entity.WarningPromoWeekendConfig
import app.base.Mapper

class WarningPromoWeekendMapper :
    Mapper<WarningPromoWeekendConfig, WarningPromoWeekend>() {
    override fun map(item: WarningPromoWeekendConfig): WarningPromoWeekend {
        // All three fields are tested before throwing; for example, a config with only status set
        // reports [description, day].
        val missingFieldsList = mutableListOf<String>().apply {
            if (item.status == null) {
                add("status")
            }
            if (item.description == null) {
                add("description")
            }
            if (item.day == null) {
                add("day")
            }
        }
        if (missingFieldsList.isNotEmpty()) {
            throw MissingFieldsException(missingFieldsList)
        }
        // The throw above guarantees each field is non-null, so none of these !! operators can
        // fail.
        return WarningPromoWeekend(
            status = item.status!!,
            description = item.description!!,
            day = item.day!!
        )
    }
}
