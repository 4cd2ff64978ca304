/*
 * Converts a WordingCodToggleConfig into a WordingCodToggle and requires all three of
 * enableWording, disableWording and editDisableWording to be present.
 */
package app.config.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.config.entity.WordingCodToggleConfig
import com.quavivik.services.consumer.domain.config.entity.WordingCodToggle
import app.base.Mapper

class WordingCodToggleMapper : Mapper<WordingCodToggleConfig, WordingCodToggle>() {

    override fun map(item: WordingCodToggleConfig): WordingCodToggle {
        // Missing fields are collected and reported together before any value is used.
        val missingFields = mutableListOf<String>()
        if (item.enableWording == null) {
            missingFields.add("enableWording")
        }
        if (item.disableWording == null) {
            missingFields.add("disableWording")
        }
        if (item.editDisableWording == null) {
            missingFields.add("editDisableWording")
        }

        // Example: if only editDisableWording is null, the exception carries
        // ["editDisableWording"]; if all three are null, it carries all three names in check
        // order. The !! below are reached only after all three checks have passed.
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        return WordingCodToggle(
            enableWording = item.enableWording!!,
            disableWording = item.disableWording!!,
            editDisableWording = item.editDisableWording!!
        )
    }
}
