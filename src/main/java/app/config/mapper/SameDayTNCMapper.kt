/*
 * Builds a SameDayTNC, converting each term to a SameDayTNCItem and copying the other fields.
 */
package app.config.mapper

import app.base.Mapper
import app.content.SameDayTNC
import app.content.SameDayTNCItem
import com.quavivik.services.consumer.data.config.entity.SameDayTNCConfig

/**
 * Copies the same-day terms config, each term in list order.
 */
class SameDayTNCMapper : Mapper<SameDayTNCConfig, SameDayTNC>() {

    override fun map(item: SameDayTNCConfig): SameDayTNC {
        // Kotlin's map keeps order and size, so an empty terms list stays empty; terms itself is
        // read without a null check.
        return SameDayTNC(
            illustration = item.illustration,
            terms = item.terms.map { SameDayTNCItem(icon = it.icon, label = it.label) },
            autoCheck = item.autoCheck,
            requiredCheckEachTime = item.requiredCheckEachTime
        )
    }
}
